/*
 * Shows a work order's checklists as swipeable pages, one WorkOrderCheckListDetailFragment each,
 * ordered by sequenceIndex. The activity opens its own Realm instance in onCreate and closes it in
 * onDestroy. The pager adapter's query results belong to that instance. Selecting a page clears
 * that checklist's conflict, and a page the pager destroys saves its checklist first. The pager
 * starts on the page of the checklist ID passed in the intent.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderCheckList;

import io.realm.Realm;
import io.realm.RealmResults;

public class WorkOrderCheckListDetailActivity extends BaseActionBarActivity {

    CheckListPagerAdapter mCheckListPagerAdapter;
    ViewPager mViewPager;
    private Realm realm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checklist_swipe);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(Utility.getString(this, R.string.check));
        }

        // Opened before the adapter is built, because the adapter queries through it.
        realm = Utility.getRealmInstance();

        // Get extras
        Intent intent = getIntent();
        // An ID of 0 means no such extra; a work order ID of 0 is used as-is in the query.
        int workOrderID = intent.getIntExtra("workOrderID", 0);
        int workOrderCheckListID = intent.getIntExtra("workOrderCheckListID", 0);
        boolean isActive = intent.getBooleanExtra("isActive", true);

        // Create an adapter that when requested, will return a fragment representing an object in
        // the collection.
        //
        // ViewPager and its adapters use support library fragments, so we must use
        // getSupportFragmentManager.
        mCheckListPagerAdapter = new CheckListPagerAdapter(realm, getSupportFragmentManager(), workOrderID, isActive);

        // Setup swipe views
        mViewPager = (ViewPager) findViewById(R.id.pagerchecklist);
        mViewPager.setAdapter(mCheckListPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Clear conflict
                if (mCheckListPagerAdapter != null && mCheckListPagerAdapter.checkLists != null) {
                    // Positions index the adapter's own sorted results, so the checklist here is
                    // the one shown on the selected page.
                    WorkOrderCheckList workOrderCheckList = mCheckListPagerAdapter.checkLists.get(position);
                    if (workOrderCheckList != null)
                        Utility.updateCheckListConflict(realm, workOrderCheckList.getWorkOrderCheckListID(), null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Re-queried with the same sort as the adapter so the loop index equals the pager
        // position. For IDs sorted as [12, 7, 30], asking for 30 selects page 2.
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null) {

            // With 0, or an ID not found, the pager stays on its first page.
            if (workOrderCheckListID != 0) {

                int index = 0;
                RealmResults<WorkOrderCheckList> checkLists = workOrder.getCheckLists().where().sort("sequenceIndex").findAll();

                if (checkLists != null && checkLists.size() > 0) {
                    for (WorkOrderCheckList checkList : checkLists) {
                        if (checkList.getWorkOrderCheckListID() == workOrderCheckListID) {
                            mViewPager.setCurrentItem(index);
                            break;
                        }

                        index++;
                    }
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mCheckListPagerAdapter = null;

        // Closed last because the adapter's results depend on this instance.
        if (realm != null)
            Utility.closeRealmInstance(realm);
    }

    public static class CheckListPagerAdapter extends FragmentStatePagerAdapter {

        RealmResults<WorkOrderCheckList> checkLists;
        boolean isActive;

        CheckListPagerAdapter(Realm realm, FragmentManager fm, int workOrderID, boolean isActive) {
            // Only the visible page is moved to the resumed state; neighbouring pages stay
            // started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
            // If the work order is missing, checkLists stays null and getCount reports no pages.
            if (workOrder != null)
                checkLists = workOrder.getCheckLists()
                    .where()
                    .sort("sequenceIndex")
                    .findAll();

            this.isActive = isActive;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return checkLists == null ? 0 : checkLists.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Saving after the pager releases the page means that swiping far enough away, or
            // tearing the pager down, persists the page's edits.
            super.destroyItem(container, position, object);

            if (object instanceof WorkOrderCheckListDetailFragment) {
                ((WorkOrderCheckListDetailFragment)object).SaveCheckList();
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new WorkOrderCheckListDetailFragment();

            // The fragment is created even if no checklist is found here, but then it has no
            // arguments.
            WorkOrderCheckList workOrderCheckList = checkLists.get(position);
            if (workOrderCheckList != null) {
                Bundle args = new Bundle();
                args.putInt("workOrderCheckListID", workOrderCheckList.getWorkOrderCheckListID());
                args.putBoolean("isActive", isActive);
                fragment.setArguments(args);
            }
            return fragment;
        }
    }

}
