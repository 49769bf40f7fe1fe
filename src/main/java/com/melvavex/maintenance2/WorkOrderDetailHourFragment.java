/*
 * Shows the hour entries of one work order as a list, newest first and grouped under date headers,
 * along with two totals: worked minutes, and minutes from log book entries. onCreate reads the
 * arguments that newInstance stores and registers three local broadcast receivers (timer start,
 * timer stop and synchronization success). Each receiver, like onResume, rebuilds the list and
 * both totals through updateInterface. Both totals are shown as hours and minutes. Tapping an
 * enabled hour row opens WorkOrderHourActivity for that entry, passing the same work order id and
 * edit flag.
 */
package com.melvavex.maintenance2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.tools.WorkOrderTimer;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.HourListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WorkOrderDetailHourFragment extends ListFragmentRealmBase {

    private static final String TAG = WorkOrderDetailHourFragment.class.getSimpleName();

    private int workOrderID;
    /**
     * Editing flag: set in onCreate from the argument combined with the MNTN_WRITE permission,
     * used to enable hour rows, and forwarded when an hour is opened.
     */
    private boolean isActive = false;

    private boolean isWS305 = false; // web service version 305 or later
    private int currentEmployeeID = -1; // connected user employee id
    /**
     * Set only when the service version is below 331, and passed to Utility.getLayoutDate when
     * hours are grouped by day; it stays false if the version check throws.
     */
    private boolean withUTC;

    // ui
    private TextView textViewTotalValue;
    private TextView textViewTotalValueNotApproved;

    public WorkOrderDetailHourFragment() {
    }

    /**
     * The keys written here must match the ones read back in onCreate; keeping them in the
     * arguments bundle lets a recreated fragment receive the same values.
     */
    public static WorkOrderDetailHourFragment newInstance(int workOrderID, boolean isActive) {
        WorkOrderDetailHourFragment fragment = new WorkOrderDetailHourFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        args.putBoolean("isActive", isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // header
        View view = inflater.inflate(R.layout.fragment_work_order_timer, container, false);

        // updateInterface writes both totals into these two views.
        textViewTotalValue = (TextView) view.findViewById(R.id.textViewTotalValue);
        textViewTotalValueNotApproved = (TextView) view.findViewById(R.id.textViewTotalValueNotApproved);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Rebuilding on every resume picks up hours added or changed while another screen was in
        // front.
        updateInterface();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            workOrderID = getArguments().getInt("workOrderID", 0);
            // A missing flag defaults to true, but editing still needs MNTN_WRITE; with no
            // arguments at all, workOrderID stays 0 and the flag stays false.
            isActive = getArguments().getBoolean("isActive", true) && Utility.hasPermission(realm, "MNTN_WRITE");
        }

        // These registrations are paired with the unregister calls in onDestroy and use the same
        // receiver instances.
        if(getActivity() != null) {

            // used to notify for timer stop
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(timerStopNotificationReceiver, new IntentFilter("kWorkOrderTimerStopNotification"));

            // used to notify for timer start
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(timerStartNotificationReceiver, new IntentFilter("kWorkOrderTimerStartNotification"));

            // used to notify for sync finish
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(SynchronizeSuccessNotification, new IntentFilter("kSynchronizeSuccessNotification"));
        }

        try {
            // If this throws, isWS305 stays false, so no hour row is enabled for editing.
            isWS305 = Utility.validateWSVersion(getContext(), 305);

		        withUTC =  Utility.WSVersion() >= 331 ? false : true;
        } catch (Exception ex) {
            if(ex.getLocalizedMessage() != null)
                Log.d(TAG, ex.getLocalizedMessage());
            else
                Log.d(TAG, "error : onCreate : validateWSVersion");
        }

        // get current user employee id
        currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if(getActivity() != null) {

            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(SynchronizeSuccessNotification);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(timerStopNotificationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(timerStartNotificationReceiver);
        }
    }

    private void updateInterface() {

        // If no work order matches, the list ends up empty and the worked total shows 00:00, but
        // the log book total is still computed.
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID",workOrderID).findFirst();

        List<BaseListItem> dataList = new ArrayList<>();
        String date = "";
        int totalMinutes = 0;

        if(workOrder != null) {

            if(workOrder.getHours().size() > 0) {

                boolean elapsedMinutesApplyed = false;

                // The descending date order keeps hours of the same day together, so a header is
                // added only when the formatted day changes; for example, two hours today and one
                // yesterday give header, hour, hour, header, hour.
                for (WorkOrderHour workOrderHour : workOrder.getHours().where().sort("dtDoneDate", Sort.DESCENDING).findAll()) {

                    // Inactive hours are neither listed nor counted in the total.
                    if(workOrderHour.getisActive()) {

                        String localDate = Utility.getLayoutDate(workOrderHour.getdtDoneDate(), withUTC);

                        if(!localDate.equals(date)) {

                            date = localDate;

                            dataList.add(new Header2ListItem(date));
                        }

                        boolean canModify = true;

                        // In read-only mode canModify stays true, but the row is still created
                        // with editing off because isActive is false.
                        if(isActive) {
                            canModify = Utility.hasPermission(realm, "MNTN_HOURS") || workOrderHour.getEmployee().getemployeeID() == currentEmployeeID;
                        }

                        dataList.add(new HourListItem(getActivity(), workOrderHour.getworkOrderHourID(), isActive && isWS305 && canModify));

                        // While the timer runs for this work order, its elapsed minutes are added
                        // once, to the first hour dated today; because of the descending sort,
                        // that is the latest one. The flag stops them being added again for other
                        // hours from today. Example: timeDone 30 plus elapsed 12.6 gives floor
                        // 42.6, so 42.
                        if (WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID && !elapsedMinutesApplyed && Utility.isToday(workOrderHour.getdtDoneDate()))
                        {
                            totalMinutes += Math.floor(workOrderHour.gettimeDone() + WorkOrderTimer.getInstance().getElapsedMinutes());
                            elapsedMinutesApplyed = true;
                        }
                        else {
                            // Each entry is floored on its own, so two entries of 10.5 minutes add
                            // up to 20, not 21.
                            totalMinutes += Math.floor(workOrderHour.gettimeDone());
                        }
                    }
                }
            }
        }

        // The adapter is created once; later rebuilds clear and refill the same instance.
        if(getListAdapter() == null) {
            setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), dataList));
        }
        else if(getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
            WorkOrderDetailArrayAdapter adapter = ((WorkOrderDetailArrayAdapter)getListAdapter());
            adapter.clear();
            adapter.addAll(dataList);
        }

        textViewTotalValueNotApproved.setText(getNotApprovedLogBook(realm ,workOrderID));


        // highlight the text color when the timer is currently running for this work order
        if(WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID) {
            textViewTotalValueNotApproved.setTextColor(getResources().getColor(R.color.kColorOrange));
        }
        else {
            textViewTotalValueNotApproved.setTextColor(getResources().getColor(R.color.kColorHeader));
        }

        // Example: 135 minutes gives 135 / 60 = 2 and 135 % 60 = 15, shown as "02:15".
        textViewTotalValue.setText(String.format(Locale.getDefault(),"%02d:%02d", totalMinutes / 60, totalMinutes % 60));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        if(getActivity() == null || getListAdapter() == null) {
            return;
        }

        Object listItem = getListAdapter().getItem(position);

        // Date headers and disabled rows ignore taps.
        if (listItem instanceof BaseListItem && !((BaseListItem)listItem).isEnabled()) {
            return;
        }

        if (listItem instanceof HourListItem) {

            HourListItem item = (HourListItem) listItem;

            Intent intent = new Intent().setClass(getActivity(), WorkOrderHourActivity.class);
            intent.putExtra("workOrderID", workOrderID);
            // The row's item id identifies which hour entry the activity opens.
            intent.putExtra("workOrderHourID", item.getItemId());
            intent.putExtra("isActive", isActive);

            startActivity(intent);
        }
    }


    /**
     * Starting or stopping the timer changes both the added elapsed minutes and the highlight
     * colour, so the whole screen is rebuilt.
     */
    private final BroadcastReceiver timerStopNotificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            updateInterface();
        }
    };

    private final BroadcastReceiver timerStartNotificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            updateInterface();
        }
    };

    /**
     * Sums the durations of active, non-deleted log book entries that belong to this work order,
     * counted in whole minutes.
     */
    private String getNotApprovedLogBook(Realm realm,int workOrderID){

        long minutes = 0;

        RealmResults<LogBookEntry> logBookEntries = realm.where(LogBookEntry.class)
                .equalTo("workOrder.workOrderID",workOrderID)
                .equalTo("isActive",true)
                .equalTo("isDeleted",false)
                .findAll();

        long logBookDuration;
        for (LogBookEntry entry : logBookEntries) {

            Date startDate = entry.getstartDate();
            Date stopDate = entry.getstopDate();

            // A stop date equal to Utility's default date marks an entry that is still open; it is
            // measured up to the current time.
            if (stopDate.equals(Utility.getDefaultDate())) {
                stopDate = new Date();
            }
            // Integer division truncates each entry, so an entry of 59 seconds adds 0 minutes.
            logBookDuration = (stopDate.getTime() - startDate.getTime()) / 60000;

            minutes = (minutes + logBookDuration);
        }

        // Example: 61 minutes gives "01:01"; an hours value of 100 or more simply shows more
        // digits.
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private final BroadcastReceiver SynchronizeSuccessNotification = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            int iSyncType = intent.getIntExtra("synchronizeType", 0);

            // The int extra is used as an index into ESyncType's values; a missing extra falls
            // back to index 0. Only a workOrder synchronization refreshes the screen.
            switch(SynchronizeDatabase.ESyncType.values()[iSyncType]) {

                case workOrder: {

                    updateInterface();
                }
                break;
            }
        }
    };
}
