/*
 * Drives the first full synchronization: builds nine progress rows, hands each row's progress bar
 * to the SynchronizeDatabase singleton and calls syncFirstTime. onStart, after a demo-mode warning
 * when needed, starts a timer that keeps checking every 500 ms until the first row has a progress
 * bar, and only then starts the sync, at most once per fragment instance. Results arrive through
 * three local broadcasts registered in onCreate and unregistered in onDestroy: success opens
 * MainActivity, cancel returns to LoginActivity, and an error shows a dialog whose OK button
 * reveals the reset-database menu item.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.ListFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.ProgressUpdateItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * First synchronize fragment.
 */

public class FirstSyncFragment extends ListFragment {

    /**
     * Non-null only while polling for the progress bars; created and cleared only inside the
     * synchronized startTimer and cancelTimer.
     */
    private Timer timer;
    /**
     * Volatile because it is set on the timer thread and read in onStart on the main thread.
     */
    private volatile boolean bSyncStarted = false;
    private WorkOrderDetailArrayAdapter adapter = null;
    /**
     * Stays false until the user confirms an error dialog; onPrepareOptionsMenu uses it for the
     * scanResetDB item.
     */
    private boolean bResetAvailable = false;

    /**
     * Kept as fields so FirstSync can pass each row's progress bar to the singleton; all are
     * created in updateList.
     */
    private ProgressUpdateItem uploadUpdate;
    private ProgressUpdateItem startUpdate;
    private ProgressUpdateItem lookupUpdate;
    private ProgressUpdateItem employeeUpdate;
    private ProgressUpdateItem inventoryUpdate;
    private ProgressUpdateItem equipmentUpdate;
    private ProgressUpdateItem customerUpdate;
    private ProgressUpdateItem workOrderUpdate;
    private ProgressUpdateItem endUpdate;
    private SynchronizeDatabase synchronizeDatabase;

    public static FirstSyncFragment newInstance() {
        return new FirstSyncFragment();
    }

    public FirstSyncFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Rows exist before the receivers are registered and before onStart can begin polling.
        updateList();

        // Registered on the application context's LocalBroadcastManager, so the receivers stay
        // active from onCreate until onDestroy, including while the fragment is stopped; the
        // action strings must match the ones the senders use.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeSuccessNotification, new IntentFilter("kSynchronizeSuccessNotification"));
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeErrorNotification, new IntentFilter("kSynchronizeErrorNotification"));
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeCancelNotification, new IntentFilter("kSynchronizeCancelNotification"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the sync has started, returning to the screen does not start it again; if the
        // fragment was stopped before the timer fired, polling begins again here.
        if (bSyncStarted) {
            return;
        }

        // In demo mode polling waits until the user acknowledges the warning.
        if (Utility.isDemoMode()) {
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                                                  .setMessage(Utility.getString(getActivity(), R.string.warning_demo_mode))
                                                  .setPositiveButton(Utility.getString(getActivity(), R.string.ok), new DialogInterface.OnClickListener() {
                                                      @Override
                                                      public void onClick(DialogInterface dialog, int which) {
                                                          startTimer();
                                                      }
                                                  }).show();
        }
        else {
            startTimer();
        }
    }

    /**
     * Does nothing while a timer already exists, so repeated calls do not stack timers.
     */
    private synchronized void startTimer() {
        if(timer == null) {
            timer = new Timer();
            // Waits until the progress bars are available before starting the synchronization
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick cancels its own timer, then either starts the sync or creates a
                    // fresh timer; if the bar is missing at 500 ms, the next check comes about 500
                    // ms later on a new Timer.
                    cancelTimer();
                    if(isProgressBarAvailable()) {
                        bSyncStarted = true;
                        // FirstSync is called on the timer's background thread, not the main
                        // thread.
                        FirstSync();
                    }
                    else
                        startTimer();
                }
            };

            // The 500 ms period has little effect because the first run cancels the timer, so each
            // Timer fires once.
            timer.schedule(timerTask, 500, 500);
        }

    }

    /**
     * Every progress bar is handed over before syncFirstTime is called.
     */
    public void FirstSync() {
        synchronizeDatabase = SynchronizeDatabase.getInstance(getActivity());
        synchronizeDatabase.setUploadProgressBar(uploadUpdate.GetProgressBar());
        synchronizeDatabase.setUpdateProgressBar(startUpdate.GetProgressBar());
        synchronizeDatabase.setLookupCodeProgressBar(lookupUpdate.GetProgressBar());
        synchronizeDatabase.setEmployeeProgressBar(employeeUpdate.GetProgressBar());
        synchronizeDatabase.setInventoryProgressBar(inventoryUpdate.GetProgressBar());
        synchronizeDatabase.setEquipmentProgressBar(equipmentUpdate.GetProgressBar());
        synchronizeDatabase.setCustomerProgressBar(customerUpdate.GetProgressBar());
        synchronizeDatabase.setWorkOrderProgressBar(workOrderUpdate.GetProgressBar());
        synchronizeDatabase.setEndUpdateProgressBar(endUpdate.GetProgressBar());

        synchronizeDatabase.syncFirstTime();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_first_sync_list, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only scanResetDB is shown or hidden; every other item keeps its visibility.
        for(int i=0; i<menu.size(); i++)
        {
            MenuItem item = menu.getItem(i);
            if(item.getItemId() == R.id.scanResetDB)
            {
                item.setVisible(bResetAvailable);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Cancel asks for confirmation first; reset casts the host to BaseActionBarActivity,
            // which FirstSyncActivity extends. Every item, handled or not, returns true.
            case R.id.scanCancelSync:
                ShowCancelMessage();
                break;
            case R.id.scanResetDB:
                SynchronizeDatabase.getInstance(getActivity()).resetDatabase((BaseActionBarActivity)getActivity());
                break;
        }

        return true;
    }

    private void ShowCancelMessage(){
        String text = Utility.getString(getActivity(), R.string.cancel_synchonizing_data);
        // Yes only sets the cancel flag on the singleton; leaving the screen happens in
        // SynchronizeCancelNotification when its broadcast arrives.
        new AlertDialog.Builder(getActivity()).setCancelable(false)
                                              .setTitle(Utility.getString(getActivity(), R.string.cancel))
                                              .setMessage(text)
                                              .setPositiveButton(Utility.getString(getActivity(), R.string.yes),(dialog, which) -> SynchronizeDatabase.getInstance(getActivity()).SetCancel(true))
                                              .setNegativeButton(Utility.getString(getActivity(), R.string.no),null)
                                              .show();
    }


    // PRIVATE ///////////////////////////////////////////


    private boolean isProgressBarAvailable() {
        // Row 0, the upload row, stands for all rows; the cast holds because updateList adds only
        // ProgressUpdateItem objects.
        ProgressUpdateItem progressUpdateItem = (ProgressUpdateItem)adapter.getItem(0);
        if(progressUpdateItem != null)
        {
            if(progressUpdateItem.GetProgressBar() != null) return true;
        }
        return false;
    }

    /**
     * Stops future runs and clears the field so startTimer can create a new timer.
     */
    private synchronized void cancelTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void updateList() {
        // Create a list of whatever is to be listed
        List<BaseListItem> items = new ArrayList<>();
        // Each row gets a title string and a menu drawable; the order of the add calls below sets
        // the list order, and isProgressBarAvailable depends on the upload row being first.
        uploadUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_upload_update), ResourcesCompat.getDrawable(getResources(), R.drawable.menupushing, null));
        startUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_bd_update), ResourcesCompat.getDrawable(getResources(), R.drawable.menusettings, null));
        lookupUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_lookup_code), ResourcesCompat.getDrawable(getResources(), R.drawable.menulookupcode, null));
        employeeUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_employees), ResourcesCompat.getDrawable(getResources(), R.drawable.menuemployee, null));
        inventoryUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_inventory), ResourcesCompat.getDrawable(getResources(), R.drawable.menuinventory, null));
        equipmentUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_equipments), ResourcesCompat.getDrawable(getResources(), R.drawable.menuequipment, null));
        customerUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_customers), ResourcesCompat.getDrawable(getResources(), R.drawable.menucustomer, null));
        workOrderUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_work_orders), ResourcesCompat.getDrawable(getResources(), R.drawable.menuworkordergray, null));
        endUpdate = new ProgressUpdateItem(Utility.getString(getActivity(), R.string.title_terminate_update), ResourcesCompat.getDrawable(getResources(), R.drawable.menusync, null));
        items.add(uploadUpdate);
        items.add(startUpdate);
        items.add(lookupUpdate);
        items.add(employeeUpdate);
        items.add(inventoryUpdate);
        items.add(equipmentUpdate);
        items.add(customerUpdate);
        items.add(workOrderUpdate);
        items.add(endUpdate);

        // Setup the custom adapter
        adapter = new WorkOrderDetailArrayAdapter(getActivity(), items);
        setListAdapter(adapter);
    }

    /**
     * LoginActivity is started with CLEAR_TASK and NEW_TASK, which removes this task's activities;
     * synch_cancel is stored as true and the activity finished only while the fragment is
     * attached.
     */
    private final BroadcastReceiver SynchronizeCancelNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent i = new Intent(getActivity(), LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            if(getActivity() != null) {
                SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
                SharedPreferences.Editor editor = userSharedPreferences.edit();
                editor.putBoolean("synch_cancel", true);
                editor.apply();
                getActivity().finish();
            }
        }
    };

    private final BroadcastReceiver SynchronizeSuccessNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The type is used as an index into ESyncType.values(), with 0 when the extra is
            // absent.
            int nTypeBroadast = intent.getIntExtra("synchronizeType", 0);
            int unreadCount = intent.getIntExtra("unreadCount", 0);

            String unreadMessage = null;

            SynchronizeDatabase.ESyncType eType = SynchronizeDatabase.ESyncType.values()[nTypeBroadast];
            // A message exists only for a first-time sync with unread items: 3 gives the plural
            // format with 3, while 1 uses the singular string; otherwise null is passed on.
            if(eType == SynchronizeDatabase.ESyncType.firstTime) {
                if (unreadCount > 0) {
                    unreadMessage = String.format(Utility.getString(getActivity(), R.string.unread_notification), unreadCount);
                    if(unreadCount == 1)
                        unreadMessage = Utility.getString(getActivity(), R.string.single_unread_notification);
                }
            }

            SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
            SharedPreferences.Editor editor = userSharedPreferences.edit();
            // Both flags are cleared so the next start does not treat the sync as cancelled or ask
            // for a login.
            editor.putBoolean("synch_cancel", false); //Reset Synch Flag
            editor.putBoolean("user_login_required", false);
            editor.apply();

            // MainActivity starts in a cleared task, told the sync already ran and carrying the
            // unread message.
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("alreadySynchronize", true);
            i.putExtra("unreadWOMessage", unreadMessage);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);

            // Finish
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    private final BroadcastReceiver SynchronizeErrorNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int nTypeBroadast = intent.getIntExtra("synchronizeType", 0);
            SynchronizeDatabase.ESyncType eType = SynchronizeDatabase.ESyncType.values()[nTypeBroadast];

            // Errors of the workOrder type are neither logged nor shown here.
            if(eType != SynchronizeDatabase.ESyncType.workOrder)
            {
                int resid = intent.getIntExtra("IdResource", -1);
                String error = null;
                // A resource id above 0 is preferred; the "Error" string extra is the fallback
                // when there is no id or it resolves to an empty text.
                if(resid > 0) {
                    error = Utility.getString(getActivity(), resid);
                }
                if(TextUtils.isEmpty(error)) {
                    error = intent.getStringExtra("Error");
                }
                // The error is appended to the diagnostic file with a GMT timestamp before the
                // dialog is shown.
                String logError = String.format("%s [Synchronize] error:%s", Utility.formattedDateGMT(new Date()), error);
                DiagnosticFile.appendMessage(logError);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle(Utility.getString(getActivity(), R.string.error));
                alertDialogBuilder.setMessage(error);
                // OK makes the reset item available and invalidates the menu so
                // onPrepareOptionsMenu runs again.
                alertDialogBuilder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                    bResetAvailable = true;
                    if(getActivity() != null)
                        getActivity().invalidateOptionsMenu();
                });
                alertDialogBuilder.show();
            }
        }
    };

    @Override
    public void onStop() {
        // Stops polling so no sync starts while stopped; a sync already running is not affected.
        cancelTimer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters the same three receiver instances registered in onCreate.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeSuccessNotification);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeErrorNotification);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeCancelNotification);
        super.onDestroy();
    }

}
