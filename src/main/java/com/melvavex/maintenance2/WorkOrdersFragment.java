/*
 * Hosts a two-page pager of work orders: a list page that is always present, and a map page that
 * exists only while the sort-order preference is by distance. When the list is alone, the tab
 * strip and spacer view are hidden. updateInterface applies that choice when the view is built and
 * on each sort-order preference change. SectionsPagerAdapter keeps a handle on the live list
 * fragment so that selectWorkOrder can forward to it. A footer in the host activity is visible
 * only while WorkOrderTimer is running, and on resume three cache-cleaning services run when the
 * interval check passes.
 */
package com.melvavex.maintenance2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.maintenance2.services.CleanInspectionRoundEntry;
import com.melvavex.maintenance2.services.CleanLogBookEntry;
import com.melvavex.maintenance2.services.CleanSearchCache;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import java.util.Calendar;

public class WorkOrdersFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private TabLayout	tabs;
    private View 		spacerView;
    private ViewPager 	pager;
    private SectionsPagerAdapter adapter;

    /**
     * Both timer receivers only re-evaluate footer visibility; they are registered in onCreateView
     * and removed in onDestroy.
     */
    private final BroadcastReceiver timerStartNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ShowFooter();
        }
    };

    private final BroadcastReceiver timerStopNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ShowFooter();
        }
    };

    public WorkOrdersFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_work_orders, container, false);

        spacerView      = rootView.findViewById(R.id.spacerView);
        tabs    = (TabLayout) rootView.findViewById(R.id.tabs);
        pager   = (ViewPager) rootView.findViewById(R.id.pager);

        // The child fragment manager makes the page fragments owned and restored with this
        // fragment rather than with the activity.
        adapter = new SectionsPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        // Updating UI
        updateInterface();

        TimerView timerLayout = rootView.findViewById(R.id.timerView);
        // Opens the work order the timer is currently tracking. With a MainActivity host in
        // master-detail layout it goes into the detail pane; otherwise a WorkOrderDetailActivity
        // starts with the ID under the "workOrderID" extra. With no activity attached, the click
        // does nothing.
        timerLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (getActivity() instanceof MainActivity &&
                        ((MainActivity) getActivity()).isMasterDetailLayout()) {
                    WorkOrderDetailFragment workOrderDetailFragment = WorkOrderDetailFragment.newInstance(WorkOrderTimer.getInstance().getCurrentWorkOrderID());
                    ((MainActivity) getActivity()).setDetailFragment(workOrderDetailFragment, false);
                } else  {
                    if (getActivity() != null) {
                        Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                        intent.putExtra("workOrderID", WorkOrderTimer.getInstance().getCurrentWorkOrderID());
                        startActivity(intent);
                    }
                }
            }
        });

        // Notifications
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStartNotificationReceiver, new IntentFilter("kWorkOrderTimerStartNotification"));
        // Registered through LocalBroadcastManager on the application context, so only in-process
        // broadcasts with these exact action strings reach the receivers.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStopNotificationReceiver, new IntentFilter("kWorkOrderTimerStopNotification"));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Notifications
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStartNotificationReceiver);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStopNotificationReceiver);

        super.onDestroy();
    }

    /**
     * Serves page 0 as the list and page 1 as the map, and remembers the list fragment so the
     * outer class can reach it. The page count is 2 or 1, depending on mapEnabled.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Null until the pager has created or restored page 0.
         */
        private WorkOrdersListFragment listFragment;
        private Boolean mapEnabled = true;

        SectionsPagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen is resumed; the other page stays at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position)
            {
                case 0:
                    listFragment = new WorkOrdersListFragment();
                    fragment = listFragment;
                    break;
                case 1:
                    fragment = new WorkOrdersMapFragment();
                    break;
                default:
                    listFragment = new WorkOrdersListFragment();
                    fragment = listFragment;
                    break;
            }

            return fragment;
        }

        WorkOrdersListFragment getWorkOrderListFragment() {
            return listFragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // On recreation the base class hands back the fragment already held by the fragment
            // manager without calling getItem, so the list reference is captured here too;
            // otherwise it would stay null after a configuration change.
            Object item = super.instantiateItem(container, position);
            if (item instanceof WorkOrdersListFragment)
                listFragment = (WorkOrdersListFragment) item;
            return item;
        }

        @Override
        public int getCount() {
            if (mapEnabled)
                return 2;
            else
                return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return Utility.getString(getActivity(), R.string.list);
                case 1:
                    return Utility.getString(getActivity(), R.string.map);
            }
            return null;
        }

        void setMapEnabled(Boolean mapEnabled) {
            this.mapEnabled = mapEnabled;
            // Makes the pager re-read getCount, which adds or drops the map page.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Paired with the unregister in onDetach. The listener can fire before the views exist,
        // which updateInterface guards against.
        MaintenanceApplication.getAppSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        MaintenanceApplication.getAppSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only sort-order keys matter here, since they decide whether the map tab exists.
        if (Utility.isSortOrderPreference(key)) {
            updateInterface();
        }
    }

    /**
     * The cache check compares getLastCacheCleanInterval with now minus 600000 ms: with now at
     * 1,000,000 the cleaners run when that value is below 400,000. Footer visibility and selection
     * are then refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Clean the caches if the last clean is older than ten minutes
        if (Utility.getLastCacheCleanInterval() < (Calendar.getInstance().getTimeInMillis() - 600000L)) {
            CleanSearchCache();
            CleanLogBookEntry();
            CleanInspectionRoundEntry();
        }

        // Show footer
        ShowFooter();

        // Select position
        selectWorkOrder(Integer.MIN_VALUE);
    }


    /**
     * Each Clean helper returns silently when getInstances gives null.
     */
    private void CleanSearchCache() {
        CleanSearchCache cleanSearchCache = CleanSearchCache.getInstances();
        if (cleanSearchCache != null) {
            //noinspection deprecation
            cleanSearchCache.execute();
        }
    }

    private void CleanLogBookEntry() {
        CleanLogBookEntry cleanLogBookEntry = CleanLogBookEntry.getInstances();
        if (cleanLogBookEntry != null) {
            //noinspection deprecation
            cleanLogBookEntry.execute();
        }
    }

    private void CleanInspectionRoundEntry() {
        CleanInspectionRoundEntry cleanInspectionRoundEntry = CleanInspectionRoundEntry.getInstances();
        if (cleanInspectionRoundEntry != null) {
            //noinspection deprecation
            cleanInspectionRoundEntry.execute();
        }
    }

    /**
     * Returns early when called before onCreateView has found the views, for example from a
     * preference change.
     */
    private void updateInterface() {
        // Nothing to do if this is called very early
        if ((tabs == null) || (pager == null))
            return;

        // Show the map tab only when sorting by distance
        if (Utility.isSortOrderNearby())
        {
            adapter.setMapEnabled(true);
            pager.setCurrentItem(0);
            tabs.setVisibility(View.VISIBLE);
            spacerView.setVisibility(View.VISIBLE);
        }
        else
        {
            tabs.setVisibility(View.GONE);
            spacerView.setVisibility(View.GONE);
            // The pager moves to page 0 before the map page is removed, so its current item still
            // lies inside the one-page count that follows.
            pager.setCurrentItem(0);
            adapter.setMapEnabled(false);
        }
    }

    /**
     * Looks the footer up in the activity's layout, not in this fragment's view; with no activity
     * or no footer view, nothing changes.
     */
    private void ShowFooter() {
        // Get Footer
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            LinearLayout  rl_footer = activity.findViewById(R.id.footer);
            if (rl_footer != null)
                rl_footer.setVisibility(WorkOrderTimer.getInstance().isRunning() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forwards to the list fragment's click handler and does nothing while the adapter holds no
     * list fragment. onResume passes Integer.MIN_VALUE, on which that handler returns at once.
     */
    void selectWorkOrder(int position) {
        WorkOrdersListFragment listFragment = adapter.getWorkOrderListFragment();
        if (listFragment != null) {
            listFragment.onListItemClickEx(position);
        }
    }
}
