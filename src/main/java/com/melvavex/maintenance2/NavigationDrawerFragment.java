/*
 * Runs the app's navigation drawer: a list of menu entries gated by permissions, drawer open and
 * close behaviour tied to the action bar, and a sync action whose icon spins while a database
 * synchronization runs. The host activity must implement NavigationDrawerCallbacks and call setUp
 * once its layout exists. Until then, a selection only records the position and notifies the
 * activity. The entry list is rebuilt only when RefreshAdapter gets a value from Utility.WSVersion
 * higher than the last one. Local broadcasts registered in onCreate start and stop the spinner,
 * and onDestroy unregisters them.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.NavigationDrawerItem;

import io.realm.Realm;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * The drawer is shown on launch until the user manually opens it. This shared preference
     * tracks this.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * The version the current list was built for. Integer.MIN_VALUE means no list has been built
     * yet, so the first RefreshAdapter call with any larger value builds one.
     */
    private int wsVersion = Integer.MIN_VALUE;

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * These are null until setUp assigns them. Every method except setUp checks mDrawerLayout
     * before use, so calls made earlier are no-ops.
     */
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * This default is always overwritten in onCreate, either by the initial menu position or by
     * the saved one.
     */
    private int mCurrentSelectedPosition = Constants.WORK_ORDERS_FRAGMENT;
    private boolean mFromSavedInstanceState;
    private boolean mUserLearnedDrawer;

    /**
     * The sync menu item, captured when the global menu is inflated. The spinning action view is
     * attached to it.
     */
    private MenuItem refreshItem;

    public NavigationDrawerFragment() {
    }

    /**
     * These arrive through LocalBroadcastManager, so only broadcasts sent within this app's
     * process reach them.
     */
    private final BroadcastReceiver synchronizeStartNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startSyncAnimation();
        }
    };

    private final BroadcastReceiver synchronizeStopNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSyncAnimation();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in the flag indicating whether or not the user has demonstrated awareness of the
        // drawer. See PREF_USER_LEARNED_DRAWER for details.
        SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();
        // The default false means a first-time user has the drawer opened for them in setUp.
        mUserLearnedDrawer = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);

        mCurrentSelectedPosition = Utility.getInitialMenuPosition();

        // A restored position replaces the initial one and also stops the first-launch auto-open
        // in setUp. The selectItem call below runs before any view exists, so it only records the
        // position and notifies the activity set in onAttach.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }

        // Select either the initial menu item or the last selected item.

        selectItem(mCurrentSelectedPosition);

        Activity a = getActivity();
        if ( a != null) {
            // These registrations are undone in onDestroy. Moving one without the other would
            // leave a receiver registered after the fragment is gone.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeStartNotificationReceiver,
                    new IntentFilter("kSynchronizeStartNotification"));

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeStopNotificationReceiver,
                    new IntentFilter("kSynchronizeStopNotification"));
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if ( getActivity() != null ) {
            LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(synchronizeStartNotificationReceiver);
            LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(synchronizeStopNotificationReceiver);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root of this layout is the ListView itself, and it is returned as the fragment's
        // whole view.
        mDrawerListView = (ListView) inflater.inflate(
                R.layout.fragment_navigation_drawer, container, false);

        mDrawerListView.setOnItemClickListener((parent, view, position, id) -> {
            selectItem(position);
        });

        ActionBar actionBar = getActionBar();

        // The list is only built when the host has a support action bar, because RefreshAdapter
        // takes the row context from it.
        if ( actionBar != null ) {
            int wsV = Integer.MIN_VALUE;

            // If WSVersion throws, wsV stays Integer.MIN_VALUE. RefreshAdapter then does nothing,
            // so the list stays empty until a later call passes a real version.
            try {
                wsV = Utility.WSVersion();
            }
            catch (Exception e) {
            }

            RefreshAdapter(wsV);
        }

        return mDrawerListView;
    }

    /**
     * Rebuilds only on a strictly higher version. For example, after 320, a call with 330 rebuilds
     * the list, but a second call with 330 or any lower value is ignored. This keeps permission
     * lookups from rerunning needlessly.
     */
    public void RefreshAdapter(int wsV) {
        if ( wsVersion < wsV ) {
            wsVersion = wsV;

            Realm db = null;

            try {
                // The Realm stays open while the items are built, because each permission check
                // queries it. The finally block closes it even if building the list throws.
                db = Utility.getRealmInstance();

                Context context = null;

                if ( getActionBar() != null )
                    context = getActionBar().getThemedContext();

                // The themed context of the action bar makes the rows match the action bar's theme
                // rather than the activity's.
                NavigationDrawerAdapter adapter = new NavigationDrawerAdapter(context,
                        R.layout.list_item_navigation_drawer, getNavigationDrawerItem(db, wsVersion));
                mDrawerListView.setAdapter(adapter);
                // ListView.setAdapter clears the checked state, so the current selection is
                // checked again on the new adapter.
                mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
            } finally {
                Utility.closeRealmInstance(db);
            }
        }
    }

    /**
     * The array index is the position passed to selectItem and to the callbacks. Index 0 uses a
     * single boolean argument, 1 to 5 are lists gated by a read permission, 6 is a blank disabled
     * spacer, 7 is the log book, 8 is inspection rounds, 9 is options and 10 is help. Entries 7, 8
     * and 10 become blank disabled entries instead of being removed, so later positions never
     * shift. For example, with wsVersion 330 and demo mode off, inspection rounds shows (330 >=
     * 328) but help is blank (330 < 333).
     */
    private NavigationDrawerItem[] getNavigationDrawerItem(Realm realm, int wsVersion)
    {
        return new NavigationDrawerItem[] {
                new NavigationDrawerItem(true),
                new NavigationDrawerItem(R.drawable.menuworkorderorange, Utility.getString(getActivity(), R.string.title_work_orders), Utility.hasPermission(realm, "MNTN_READ")),
                new NavigationDrawerItem(R.drawable.menuequipment, Utility.getString(getActivity(), R.string.title_equipments), Utility.hasPermission(realm, "EQUP_READ")),
                new NavigationDrawerItem(R.drawable.menuinventory, Utility.getString(getActivity(), R.string.title_inventory), Utility.hasPermission(realm, "PART_READ")),
                new NavigationDrawerItem(R.drawable.menuemployee, Utility.getString(getActivity(), R.string.title_employees), Utility.hasPermission(realm, "EMPL_READ")),
                new NavigationDrawerItem(R.drawable.menucustomer, Utility.getString(getActivity(), R.string.title_customers), Utility.hasPermission(realm, "CUST_READ")),

                new NavigationDrawerItem(-1, null, false),

                Utility.isDemoMode() ? new NavigationDrawerItem(-1, null, false) : new NavigationDrawerItem(R.drawable.ic_date_range_white_36dp, Utility.getString(getActivity(), R.string.title_log_book), (Utility.hasPermission(realm, "MNTN_READ") && Utility.hasPermission(realm, "EMPL_TIMESHEET", true))),
                (wsVersion >= 328 && !Utility.isDemoMode()) ? new NavigationDrawerItem(R.drawable.baseline_directions_walk_white_36, Utility.getString(getActivity(), R.string.title_inspection_rounds), Utility.hasPermission(realm, "EMPL_INSPECTION_ROUND", true)) : new NavigationDrawerItem(-1, null, false),
                new NavigationDrawerItem(R.drawable.ic_autorenew_white_36dp, Utility.getString(getActivity(), R.string.title_options)),
                (wsVersion >= 333 && !Utility.isDemoMode()) ? new NavigationDrawerItem(R.drawable.baseline_help_white_36, Utility.getString(getActivity(), R.string.title_help), true) : new NavigationDrawerItem(-1, null, false),
        };
    }

    /**
     * Returns false before setUp has run.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Does nothing before setUp has run.
     */
    public void CloseDrawer() {
        if ( mDrawerLayout != null)
            mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {

        final Activity activity = getActivity();

        // Without an activity, setUp stops here and the drawer fields stay null. Drawer-dependent
        // methods then keep acting as no-ops.
        if ( activity == null ) return;

        mFragmentContainerView = activity.findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        ActionBar actionBar = getActionBar();

        if ( actionBar != null ) {
            actionBar.setHomeButtonEnabled(true);
        }

        // The toggle connects drawer slide events to the action bar's home indicator and drives
        // the two overrides below.
        mDrawerToggle = new ActionBarDrawerToggle(
                activity,                  /* host Activity */
                mDrawerLayout,             /* DrawerLayout object */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer events can arrive after the fragment has been removed. This guard keeps
                // the fragment from touching an activity it no longer belongs to.
                if (!isAdded()) {
                    return;
                }

                Activity activity = getActivity();

                if ( activity != null )
                    activity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                // The preference is written only on the first manual open. Later opens find the
                // flag already set in memory.
                if (!mUserLearnedDrawer) {
                    // The user manually opened the drawer; store this flag to prevent auto-showing
                    // the navigation drawer automatically in the future.
                    mUserLearnedDrawer = true;
                    SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }

                Activity activity = getActivity();

                if ( activity != null )
                    activity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            // A restored fragment never auto-opens the drawer, even if the user has not opened it
            // yet.
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(() -> {
            // syncState runs after the layout pass, so the indicator matches the drawer's restored
            // open or closed state.
            mDrawerToggle.syncState();
        });

        // Without this listener, the toggle receives no drawer events, so neither the
        // learned-drawer flag nor the menu invalidation would happen.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * Any position, including help, is still forwarded to the activity. For help, the list
     * re-checks the kept selection, so if the user is on position 2 and taps help, position 2
     * stays checked and the drawer stays open.
     */
    private void selectItem(int position) {

        // Selecting the help item (position 10) neither changes the current selection
        // nor closes the drawer.

        if ( position != Constants.HELP_WS ) {
            mCurrentSelectedPosition = position;
        }

        if (mDrawerListView != null) {
            mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);
        }

        if (mDrawerLayout != null && position != Constants.HELP_WS ) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }

        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    int getCurrentSelectedPosition()
    {
        return mCurrentSelectedPosition;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The failed cast is rethrown with a message naming the interface the host must
            // implement.
            mCallbacks = (NavigationDrawerCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the callback keeps later selections from calling into a detached activity.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, where it replaces the initial menu position.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The spinner on the previous sync item is cleared before a new menu is built. refreshItem
        // is only replaced when the drawer is open, so this also stops it when the drawer closes.
        stopSyncAnimation();

        // If the drawer is open, show the global app actions in the action bar.
        if (isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            showGlobalContextActionBar();

            refreshItem = menu.findItem(R.id.action_sync);

            // If a sync is already running when the drawer menu appears, the spinner starts at
            // once instead of waiting for the next start broadcast.
            if ( SynchronizeDatabase.getInstance(this.getActivity()).getIsSynchronizing()) {
                startSyncAnimation();
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance, so a tap on the home button opens or closes the
        // drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        if ( item.getItemId() == R.id.action_sync ) {
            // While a sync is running, the tap starts nothing but is still consumed by returning
            // true.
            if ( !SynchronizeDatabase.getInstance(this.getActivity()).getIsSynchronizing()) {
                LockEvent.getInstances().set(true);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }


    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();

        if ( actionBar != null ) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.app_name);
            actionBar.setSubtitle(null);
        }
    }

    private ActionBar getActionBar() {
        // Returns null for any host that is not an AppCompatActivity, so every caller checks the
        // result.
        if ( getActivity() instanceof AppCompatActivity ) {
            return ((AppCompatActivity)getActivity()).getSupportActionBar();
        }

        return null;
    }

    private void startSyncAnimation() {
        // The check for an existing action view means repeated start broadcasts never stack a
        // second spinner.
        if ( refreshItem != null && refreshItem.getActionView() == null ) {
            Activity a = this.getActivity();

            if ( a != null) {
                LayoutInflater inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if ( inflater != null) {
                    // Inflated with no parent, because the menu item takes ownership of it as its
                    // action view.
                    ImageView iv = (ImageView) inflater.inflate(R.layout.refresh_action_view, null);

                    Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.clockwise_refresh);
                    // The rotation repeats without end; only stopSyncAnimation clears it.
                    rotation.setRepeatCount(Animation.INFINITE);
                    iv.startAnimation(rotation);

                    refreshItem.setActionView(iv);
                }
            }
        }
    }

    private void stopSyncAnimation() {
        if (refreshItem != null && refreshItem.getActionView() != null) {
            refreshItem.getActionView().clearAnimation();
            // Removing the action view restores the item's normal icon.
            refreshItem.setActionView(null);
        }
    }
}
