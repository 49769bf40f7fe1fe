/*
 * Lists the current employee's non-deleted log book entries from the Realm database, newest first,
 * under one header per start day that shows that day's summed minutes. When a work order ID is
 * passed in the arguments, the list is limited to that work order. onUpdateList rebuilds the list
 * on resume and, under MainActivity, on timer broadcasts, and it recomputes totalElapsedMinutes,
 * which actionBarSubTitle reads. The options menu opens LogBookEntryDetailActivity to add an entry
 * and, when no work order filter is set, runs approval, which validates local entries, pushes them
 * with SyncPushLogBook and then forces a refresh.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SyncLogBookEntry;
import com.melvavex.maintenance2.services.SyncPushLogBook;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.WorkOrderTimer;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.HeaderLogBookListItem;
import com.melvavex.maintenance2.ui.LogBookListRealmItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class LogBookEntryFragment
        extends ListFragmentFileView {

    private static final String TAG = "LogBookEntryFragment";

    /**
     * Integer.MIN_VALUE means "no work order filter": onUpdateList adds the work order condition
     * only when the value differs from it. onCreateOptionsMenu tests <= 0 instead, so an ID of 0
     * both filters the list and shows the approval item.
     */
    private int workOrderID = Integer.MIN_VALUE;

    /**
     * Result of the last onUpdateList query; onPrepareOptionsMenu narrows it further to enable
     * menu items, and it is null until the first rebuild.
     */
    private RealmResults<LogBookEntry> logBookEntries;
    /**
     * Read once in onCreate; it gates the add menu item and is handed to every list item.
     */
    boolean isWriteAllowed = false;

    public LogBookEntryFragment() {
        // Required empty public constructor
    }

    public static LogBookEntryFragment newInstance() {
        return new LogBookEntryFragment();
    }

    /**
     * Both values are read back in onCreate, where a non-empty work order number becomes the
     * activity title.
     */
    public static LogBookEntryFragment newInstance(int workOrderID, String workOrderNumber) {
        LogBookEntryFragment fragment = new LogBookEntryFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        args.putString("workOrderNumber", workOrderNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A bundle without the key falls back to the sentinel, so every entry of the employee
            // is shown.
            workOrderID = getArguments().getInt("workOrderID", Integer.MIN_VALUE);
            String workOrderNumber = getArguments().getString("workOrderNumber", "");
            if (!TextUtils.isEmpty(workOrderNumber) && getActivity() != null)
                getActivity().setTitle(workOrderNumber);
        }
        setHasOptionsMenu(true);

        // The timer-tick receiver is registered and the detail pane cleared only when the host is
        // MainActivity; under any other host the list is rebuilt only by onResume and refreshes.
        if (getActivity() instanceof com.melvavex.maintenance2.MainActivity) {
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(timerTickNotificationReceiver, new IntentFilter("kWorkOrderTimerTickNotification"));
            ((MainActivity) getActivity()).setDetailFragment(null);
        }

        // realm is the inherited database handle; the permission is checked once, so a permission
        // change takes effect only when the fragment is created again.
        isWriteAllowed = Utility.hasPermission(realm, "MNTN_WRITE");
    }

    @Override
    protected void onRefreshDataFromWeb() {
        // The done callback hands the result to onSyncDone and invalidates the menu so the add and
        // approval states follow the new data; errors go to onSyncError.
        new SyncLogBookEntry(getActivity(), null, false, new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput result) {
                // update the list
                onSyncDone(result);

                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }

            @Override
            public void error(String error) {
                onSyncError();
            }
        }).execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding here shows changes made in LogBookEntryDetailActivity, which this fragment
        // starts, once the user returns.
        onUpdateList();

        // update menu
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    /**
     * updates the list with data from the database
     */
    @Override
    protected void onUpdateList() {
        try {
            // Only entries of the employee stored under the "currentEmployee" property are listed.
            int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            RealmQuery<LogBookEntry> logBookEntriesQuery = realm.where(LogBookEntry.class)
                    .equalTo("employee.employeeID", employeeID)
                    .equalTo("isDeleted", false);
            // query data of realm database, if necessary filter by a given WorkOrder
            if (workOrderID != Integer.MIN_VALUE) {
                logBookEntriesQuery.equalTo("workOrder.workOrderID", workOrderID);
            }
            // Sorting by start date descending keeps entries of the same day next to each other,
            // which the grouping loop relies on: it starts a new header only when the formatted
            // date differs from the previous entry's date.
            logBookEntries = logBookEntriesQuery.sort("startDate", Sort.DESCENDING,
                    "stopDate", Sort.DESCENDING)
                    .findAll();

            // Create array for Cardview
            List<BaseListItem> items = new ArrayList<>();
            // Reset before the loop so the subtitle total covers only the entries of this query,
            // and stays 0 when the query is empty.
            totalElapsedMinutes = 0;

            // if there are some record
            if (logBookEntries.size() > 0) {
                long totalHeaderMinutes = 0;
                String currentDate = "";
                HeaderLogBookListItem hcli = null;
                for (LogBookEntry entry : logBookEntries) {
                    // The formatted start date is the grouping key, so an entry that runs past
                    // midnight is counted entirely under its start day.
                    String itemDate = Utility.getLayoutDate(entry.getstartDate());
                    long tStart = entry.getstartDate().getTime();
                    long tStop = entry.getstopDate().getTime();
                    // is default date ? (entry still running, count until now)
                    if (entry.getstopDate().equals(Utility.getDefaultDate())) {
                        // A stop date equal to Utility.getDefaultDate marks a running entry, which
                        // is counted up to now. getTime returns epoch milliseconds whatever the
                        // calendar's time zone is, so the GMT zone does not change the value.
                        tStop = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime().getTime();
                    }
                    // Integer division truncates each entry on its own. For example, 09:00:00 to
                    // 10:29:59 is 5,399,000 ms, giving 89 minutes, and the day and overall totals
                    // are sums of these truncated values.
                    long entryElapsedMinutes = (tStop - tStart) / 60000;

                    // is new header ?
                    if (!itemDate.equals(currentDate)) {
                        currentDate = itemDate;
                        // Add new Header
                        hcli = new HeaderLogBookListItem(currentDate);
                        items.add(hcli);
                        // Re-initialize totalHeaderMinutes for the new header
                        totalHeaderMinutes = 0;
                    }
                    // The header text is overwritten after each entry, so once the day's last
                    // entry is processed it shows the day total; entries of 30 and 45 minutes
                    // leave FormatTime(75).
                    totalHeaderMinutes += entryElapsedMinutes;
                    totalElapsedMinutes += entryElapsedMinutes;
                    if (hcli != null)
                        hcli.setElapsedTime(Utility.FormatTime(totalHeaderMinutes));

                    // Each row receives its own formatted duration and the write flag.
                    LogBookListRealmItem li = new LogBookListRealmItem(entry, Utility.FormatTime(entryElapsedMinutes), isWriteAllowed);
                    items.add(li);
                }
            }

            // set the ArrayAdapter into the ListFragment
            if (getListAdapter() == null) {
                // The adapter is created on the first rebuild only; later rebuilds clear and
                // refill the same adapter instead of setting a new one.
                WorkOrderDetailArrayAdapter adapter = new WorkOrderDetailArrayAdapter(getActivity(), items);
                setListAdapter(adapter);
            } else {
                if (getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
                    WorkOrderDetailArrayAdapter adapter =
                            (WorkOrderDetailArrayAdapter) getListAdapter();
                    adapter.clear();
                    adapter.addAll(items);
                }
            }
        } catch (Exception e) {
            // Any failure while querying or building is logged and not rethrown, and the adapter
            // keeps whatever it held at that point.
            Utility.LogD(TAG, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the fragment is already detached, getActivity returns null and unregistration is
        // skipped.
        if (getActivity() != null) {
            // Unregister since the activity is not visible
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(timerTickNotificationReceiver);
        }
    }

    /**
     * Sum of the truncated minutes of every listed entry, rewritten by each onUpdateList and
     * formatted by actionBarSubTitle.
     */
    private long totalElapsedMinutes = 0;
    // handler for the work order timer tick broadcast
    private final BroadcastReceiver timerTickNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The timer's formatted text is checked on each broadcast. The list is rebuilt only
            // when that text is longer than two characters and ends in "00", so a text ending in
            // "00" triggers a rebuild and one ending in "37" does not.
            String sTimerMinutes = WorkOrderTimer.getInstance().formattedTime();
            if (sTimerMinutes != null && sTimerMinutes.length() > 2 && TextUtils.substring(sTimerMinutes, sTimerMinutes.length() - 2, sTimerMinutes.length()).equals("00")) {
                // Update swipeList each minute
                onUpdateList();
                // Asks MainActivity to refresh its subtitle after the rebuild has changed the
                // total.
                if (getActivity() instanceof com.melvavex.maintenance2.MainActivity) {
                    ((MainActivity) getActivity()).updateSubtitle();
                }
            }
        }
    };

    /**
     * return true if the current WorkOrder timer is active (and so cannot be modified)
     * @param workOrder the work order where the timer has to be checked
     * @return true if the current WorkOrder timer is active
     */
    private boolean isCurrentTimer(WorkOrder workOrder) {
        if (workOrder == null) {
            return false;
        }

        // Compares the timer's current work order ID with the given work order's ID; a null work
        // order yields false before the timer is consulted.
        return (WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrder.getworkOrderID());
    }

    public String actionBarSubTitle() {
        // Inserts the formatted total from the last onUpdateList into the log_book_total string
        // resource.
        return String.format(Utility.getString(getActivity(), R.string.log_book_total), Utility.FormatTime(totalElapsedMinutes));
    }

    /**
     * handle the selection of a menu item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menu ui
        if (item.getItemId() == R.id.menuAdd) {

            if (getActivity() != null) {
                Intent intent = new Intent().setClass(getActivity(), LogBookEntryDetailActivity.class);
                // An entry ID of Integer.MIN_VALUE together with newLogBookEntry marks creation;
                // the current filter ID, possibly the sentinel, is passed on as the work order.
                intent.putExtra("logBookEntryID", Integer.MIN_VALUE);
                intent.putExtra("newLogBookEntry", true);
                intent.putExtra("workOrderID", workOrderID);
                startActivity(intent);
                return true;
            } else {
                // Returning false while detached leaves the menu event unconsumed.
                return false;
            }
        }
        if (item.getItemId() == R.id.action_approval) {
            // push logbooks
            approval();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * get the on click event on an item into the listview
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (getListAdapter() != null && getActivity() != null) {
            Object item = getListAdapter().getItem(position);
            if (item instanceof BaseListItem) {
                BaseListItem bli = (BaseListItem) item;
                // Taps on items that report themselves disabled are ignored.
                if (!bli.isEnabled()) {
                    return;
                }
            }

            if (item instanceof LogBookListRealmItem) {
                LogBookListRealmItem li = (LogBookListRealmItem) item;
                // The list item ID is passed as the log book entry ID.
                int logBookEntryID = li.getItemId();

                Intent intent = new Intent().setClass(getActivity(), LogBookEntryDetailActivity.class);
                intent.putExtra("logBookEntryID", logBookEntryID);
                intent.putExtra("workOrderID", workOrderID);
                startActivity(intent);

            }
        }
    }

    /**
     * Returns an empty string when approval may run, otherwise one or both messages separated by
     * the system line separator. Neither query filters by employee or work order, so entries
     * outside the displayed list also count.
     */
    private String validateBeforeApproval() {
        StringBuilder sbResult = new StringBuilder(); // user friendly string to give back
        RealmResults<LogBookEntry> lbSyncActive = realm.where(LogBookEntry.class)
                .equalTo("isActive", true)
                .equalTo("isDeleted", false)
                .equalTo("stopDate", Utility.getDefaultDate())
                .findAll();
        if (lbSyncActive.size() > 0) {
            // Fails when any active, undeleted entry still has the default stop date, meaning it
            // is still running.
            sbResult.append(Utility.getString(getActivity(), R.string.logBookStopDateRequired));
        }

        // lbSyncActive = all logbooks that have not been send to the server
        lbSyncActive = realm.where(LogBookEntry.class)
                .equalTo("isActive", true)
                .equalTo("isDeleted", false)
                .lessThan("workOrder.workOrderID", 0)
                .findAll();
        // Fails when any active, undeleted entry points to a work order with a negative ID, which
        // the comment above treats as not yet sent to the server.
        if (lbSyncActive.size() > 0) {
            if (sbResult.length() > 0) {
                sbResult.append(System.getProperty("line.separator"));
            }
            sbResult.append(Utility.getString(getActivity(), R.string.syncBeforeProcess));
        }

        return sbResult.toString();
    }

    // inflate menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        boolean isDrawerOpen = Utility.isDrawerOpen(getActivity());

        // Nothing is added while the navigation drawer is open. Approval is offered only without a
        // work order filter, an ID of 0 or less, which includes the sentinel.
        if (!isDrawerOpen) {
            if (workOrderID <= 0) {
                inflater.inflate(R.menu.menu_approval, menu);
            }
            inflater.inflate(R.menu.menu_add, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Icon alpha runs from 0 to 255; 130 dims a disabled item.
        final int ACTIVE_COLOR = 255;
        final int INACTIVE_COLOR = 130;
        // iterate
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.action_approval) {
                // Approval is enabled when at least one listed entry is active.
                item.setEnabled(logBookEntries != null && logBookEntries.where().equalTo("isActive", true).findAll().size() > 0);
                item.getIcon().setAlpha(item.isEnabled() ? ACTIVE_COLOR : INACTIVE_COLOR);

            } else if (item.getItemId() == R.id.menuAdd) {
                // Add is disabled without write permission, or while any listed active entry is
                // still running; for example, one running entry gives a count of 1 and disables
                // it.
                int logbookOpenCount = (isWriteAllowed && logBookEntries != null ?
                        logBookEntries.where().equalTo("isActive", true)
                                .equalTo("stopDate", Utility.getDefaultDate())
                                .findAll().size() : 0);
                item.setEnabled(logbookOpenCount == 0 && isWriteAllowed);
                item.getIcon().setAlpha(item.isEnabled() ? ACTIVE_COLOR : INACTIVE_COLOR);
            }
        }
    }

    /**
     * The push runs only when validateBeforeApproval returns empty; otherwise its messages are
     * shown and nothing is sent.
     */
    private void approval() {
        // validate before run
        String validationMessage = validateBeforeApproval();
        if (TextUtils.isEmpty(validationMessage)) {
            // OK it's valid
            final ProgressDialog waitDialog = ProgressDialog.show(getActivity(), Utility.getString(getActivity(), R.string.approval), Utility.getString(getActivity(), R.string.please_wait), true);

            // we can push logbooks
            new SyncPushLogBook(getActivity(), true, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput result) {
                    waitDialog.dismiss();
                    // After a successful push, forceRefresh(true) reloads the list so approved
                    // entries are reflected.
                    forceRefresh(true);
                }

                @Override
                public void error(String error) {
                    // display modal dialoag
                    waitDialog.dismiss();
                    // The error dialog cannot be cancelled, so its OK button is the only way out,
                    // and it also forces a refresh.
                    new AlertDialog.Builder(getActivity()).setCancelable(false)
                            .setTitle(Utility.getString(getActivity(), R.string.error))
                            .setMessage(error)
                            .setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, whichButton) -> {
                                // reload data from the web
                                forceRefresh(true);
                            }).show();
                }
            }).execute();

        } else {
            // Validation failures only inform the user; OK has no action.
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setTitle(Utility.getString(getActivity(), R.string.error))
                    .setMessage(validationMessage)
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
    }
}
