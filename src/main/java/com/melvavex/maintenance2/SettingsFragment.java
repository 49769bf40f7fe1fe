/*
 * Builds the settings screen as a flat list of row items and reacts to taps on them. The rows
 * cover app and version info, sync status with an optional per-category breakdown of unsent items,
 * user and server, and actions for sync, logout, password change and database reset, plus a
 * diagnosis section revealed behind a password. onCreate reads the pending count and opens a Realm
 * before building the list; onDestroy unregisters and closes it. Local broadcasts for sync start,
 * sync stop and file uploads update the kept row references in place. Taps are dispatched by the
 * row's class, and logout and reset finish through the callbacks.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.services.WSDisconnect;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.ChangePasswordListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.RightDetailListItem;
import com.melvavex.maintenance2.ui.SettingDetailListItem;
import com.melvavex.maintenance2.ui.SettingEmailReportListItem;
import com.melvavex.maintenance2.ui.SettingForceDisconnectListItem;
import com.melvavex.maintenance2.ui.SettingLogoutListItem;
import com.melvavex.maintenance2.ui.SettingResetDBListItem;
import com.melvavex.maintenance2.ui.SettingSyncListItem;
import com.melvavex.maintenance2.ui.SettingVersionListItem;
import com.melvavex.maintenance2.ui.SubItemSyncCountListItem;
import com.melvavex.maintenance2.ui.SyncHeaderListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * SettingsFragment: Specify application properties.
 */
public class SettingsFragment extends ListFragmentBase {

    private final static String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Kept so the sync-stop receiver, the reset paths and the demo logout callback can change the
     * shown date without rebuilding the list; every updateList call assigns a new row to it.
     */
    private RightDetailListItem lastSyncItem = null;
    private SyncHeaderListItem itemToSync = null;
    /**
     * These seven sub-row references are non-null only while the sync header is expanded;
     * updateCount relies on the null checks to skip rows that are not in the list.
     */
    private SubItemSyncCountListItem woToSync = null;
    private SubItemSyncCountListItem logbookToSync = null;
    private SubItemSyncCountListItem employeeToSync = null;
    private SubItemSyncCountListItem equipmentToSync = null;
    private SubItemSyncCountListItem partToSync = null;
    private SubItemSyncCountListItem fileToSync = null;
    private SubItemSyncCountListItem inspectionRoundToSync = null;
    /**
     * Kept so the sync receivers can show or hide its progress bar.
     */
    private SettingSyncListItem syncButton = null;
    /**
     * Always the adapter that updateList installed most recently, so notifyDataSetChanged reaches
     * the rows currently shown.
     */
    private WorkOrderDetailArrayAdapter adapter = null;
    /**
     * Cached total of unsent items, shown on the sync header; refreshed in onCreate and
     * updateCount.
     */
    private int countItemToSync = 0;
    /**
     * Counts taps on the version row; reaching exactly 10 opens the diagnosis password dialog,
     * which resets it to 0.
     */
    private int versionHitCount = 0;

    // Be carefull devs diagnosis activate until pin confirm
    private boolean diagnonsisShown = false;
    /**
     * Toggled by tapping the sync header; updateList reads it to decide whether the seven
     * per-category rows are built.
     */
    private boolean itemExpended = false;

    /**
     * Opened in onCreate and closed in onDestroy, or earlier just before a database reset.
     */
    private Realm realm = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count and the Realm must be ready before updateList, which shows the count and
        // queries the current employee through the Realm.
        countItemToSync = SynchronizeDatabase.getInstance(getActivity()).countOfItemsDataDirty();
        realm = Utility.getRealmInstance();

        updateList();

        // Listen to synchronize start/stop for button label update.
        if (getActivity() != null) {
            // LocalBroadcastManager is a single process-wide instance, so the registration made
            // with the application context below reaches the same manager that onDestroy
            // unregisters from.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeStartNotificationReceiver, new IntentFilter("kSynchronizeStartNotification"));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(synchronizeStopNotificationReceiver, new IntentFilter("kSynchronizeStopNotification"));
            LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(fileCacheUploadedNotificationReceiver, new IntentFilter("kFileCacheUploadedNotification"));

            // Detail fragment is not relevant.
            ((MainActivity) getActivity()).setDetailFragment(null);
        }

    }

    /**
     * Rebuilds every row from scratch and installs a new adapter. It is called on create, when the
     * sync header is toggled and after the diagnosis password is accepted, and it refreshes the
     * kept row references each time.
     */
    private void updateList() {
        List<BaseListItem> listItems = new ArrayList<>();

        String server = MaintenanceApplication.getUserSharedPreferences().getString("server_url_preference", null);
        // A missing or empty server preference is shown as "DEMO".
        if (TextUtils.isEmpty(server)) {
            server = "DEMO";
        }

        String employeeText = null;
        int employeeId = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
        // If no employee matches the stored id, employeeText stays null and the user row is built
        // with a null value.
        Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeId).findFirst();

        if (employee != null) {
            employeeText = String.format("%s - %s %s", employee.getnumber(), employee.getfirstName(), employee.getlastName());
        }

        Calendar cal = Calendar.getInstance();
        String year = Integer.toString(cal.get(Calendar.YEAR));

        String fullVersionName = "Unknown";
        // If the package lookup fails, the row keeps showing "Unknown" as the version name.
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            fullVersionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        listItems.add(new Header2ListItem(Utility.getString(getActivity(), R.string.about)));
        // The value reads like "1.0 [340]": the version name, then Utility.WSVersion() in
        // brackets. The last argument is false in demo mode or once the diagnosis section is
        // shown.
        listItems.add(new SettingVersionListItem(Utility.getString(getActivity(), R.string.version), String.format(Locale.getDefault(), "%s [%d]", fullVersionName, Utility.WSVersion()), !Utility.isDemoMode() && !diagnonsisShown));
        listItems.add(new RightDetailListItem(String.format(Locale.getDefault(), getString(R.string.copyright), year), null));
        listItems.add(new Header2ListItem(Utility.getString(getActivity(), R.string.sync)));

        String lastSyncValue = lastSyncDate();
        listItems.add(lastSyncItem = new RightDetailListItem(Utility.getString(getActivity(), R.string.last_sync), lastSyncValue));

        // The header is told whether it is expanded so it can render its state; its value is the
        // cached total, e.g. "3".
        listItems.add(itemToSync = new SyncHeaderListItem(Utility.getString(getActivity(), R.string.item_to_sync), Integer.toString(countItemToSync), itemExpended));

        if (itemExpended) {
            // Each sub-row reads its own static counter from SynchronizeDatabase at build time;
            // updateCount later refreshes them in place.
            listItems.add(woToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.title_work_orders), Integer.toString(SynchronizeDatabase.getWoToSync())));

            listItems.add(logbookToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.timesheet_entries), Integer.toString(SynchronizeDatabase.getLogbookToSync())));

            listItems.add(employeeToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.employee_pictures), Integer.toString(SynchronizeDatabase.getEmployeeToSync())));

            listItems.add(equipmentToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.equipment_gps_pictures), Integer.toString(SynchronizeDatabase.getEquipmentToSync())));

            listItems.add(partToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.parts_pictures), Integer.toString(SynchronizeDatabase.getPartToSync())));

            listItems.add(fileToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.files_attachments), Integer.toString(SynchronizeDatabase.getFileToSync())));

            listItems.add(inspectionRoundToSync = new SubItemSyncCountListItem(Utility.getString(getActivity(), R.string.title_inspection_rounds), Integer.toString(SynchronizeDatabase.getInspectionRoundToSync())));
        }
        else {
            // Cleared so that updateCount does not write to rows that are no longer in the list.
            woToSync = null;
            logbookToSync = null;
            employeeToSync = null;
            equipmentToSync = null;
            partToSync = null;
            fileToSync = null;
            inspectionRoundToSync = null;
        }

        listItems.add(new SettingDetailListItem(Utility.getString(getActivity(), R.string.user), employeeText));
        listItems.add(new SettingDetailListItem(Utility.getString(getActivity(), R.string.server), server));
        listItems.add(syncButton = new SettingSyncListItem(Utility.getString(getActivity(), R.string.sync_now)));
        listItems.add(new Header2ListItem(""));
        listItems.add(new SettingLogoutListItem(Utility.getString(getActivity(), R.string.logout)));

        // The change-password row and its spacer appear only when Utility.WSVersion() returns 335
        // or more.
        if(Utility.WSVersion() >= 335) {
            listItems.add(new Header2ListItem(""));
            listItems.add(new ChangePasswordListItem(Utility.getString(getActivity(), R.string.change_password)));
        }

        listItems.add(new Header2ListItem(""));

        listItems.add(new SettingResetDBListItem(Utility.getString(getActivity(), R.string.reset_database)));

        // Diagnosis rows exist only after showHideMenu accepted the diagnostic password, and only
        // until the fragment is recreated, since the flag is not saved.
        if (diagnonsisShown) {
            listItems.add(new Header2ListItem(Utility.getString(getActivity(), R.string.diagnosis)));
            listItems.add(new SettingEmailReportListItem(Utility.getString(getActivity(), R.string.email_report)));
            listItems.add(new SettingForceDisconnectListItem(Utility.getString(getActivity(), R.string.force_disconnect)));
        }

        listItems.add(new Header2ListItem(""));
        setListAdapter(adapter = new WorkOrderDetailArrayAdapter(getActivity(), listItems));
    }

    /**
     * Refreshes counts in place instead of rebuilding. It needs updateList to have run first,
     * because itemToSync and adapter are dereferenced without checks; the sub-rows are updated
     * only when expanded.
     */
    private void updateCount() {
        countItemToSync = SynchronizeDatabase.getInstance(getActivity()).countOfItemsDataDirty();
        itemToSync.setValueString(Integer.toString(countItemToSync));

        if (woToSync != null)
            woToSync.setValueString(Integer.toString(SynchronizeDatabase.getWoToSync()));

        if (logbookToSync != null)
            logbookToSync.setValueString(Integer.toString(SynchronizeDatabase.getLogbookToSync()));

        if (employeeToSync != null)
            employeeToSync.setValueString(Integer.toString(SynchronizeDatabase.getEmployeeToSync()));

        if (equipmentToSync != null)
            equipmentToSync.setValueString(Integer.toString(SynchronizeDatabase.getEquipmentToSync()));

        if (partToSync != null)
            partToSync.setValueString(Integer.toString(SynchronizeDatabase.getPartToSync()));

        if (fileToSync != null)
            fileToSync.setValueString(Integer.toString(SynchronizeDatabase.getFileToSync()));

        if (inspectionRoundToSync != null)
            inspectionRoundToSync.setValueString(Integer.toString(SynchronizeDatabase.getInspectionRoundToSync()));

        // Row objects were changed directly, so the list redraws only after this notification.
        adapter.notifyDataSetChanged();
    }

    // Synchronize start for button label update.
    private final BroadcastReceiver synchronizeStartNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the sync button's spinner while a synchronization runs.
            syncButton.setProgressBarVisible(true);
            adapter.notifyDataSetChanged();
        }
    };

    // Synchronize stop for button label update.
    private final BroadcastReceiver synchronizeStopNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After a sync the stored last-sync date has changed, so it is read again before the
            // counts are refreshed; updateCount then notifies the adapter for both changes.
            lastSyncItem.setValueString(lastSyncDate());
            syncButton.setProgressBarVisible(false);
            updateCount();
        }
    };

    // File cache uploaded for file sync count !
    private final BroadcastReceiver fileCacheUploadedNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uploading cached files lowers the file count, so the totals are recounted.
            updateCount();
        }
    };

    @Override
    public void onDestroy() {
        // Receivers are removed before the Realm is closed, so no later broadcast updates rows of
        // a destroyed fragment.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(synchronizeStartNotificationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(synchronizeStopNotificationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fileCacheUploadedNotificationReceiver);
        }
        Utility.closeRealmInstance(realm);

        super.onDestroy();
    }

    /**
     * Used by logout outside demo mode: once the server disconnect succeeds, logs out through
     * SynchronizeDatabase if still hosted by a MainActivity; failures show the error for the given
     * message id.
     */
    final private SynchronizeCallback disconnectCallBack = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput output) {
            if (SettingsFragment.this.getActivity() instanceof MainActivity) {
                SynchronizeDatabase.getInstance(SettingsFragment.this.getActivity()).logOut((BaseActionBarActivity) SettingsFragment.this.getActivity());
            }
        }

        @Override
        public void error(final String errorMessageID) {
            Utility.showSynchronizeError(getContext(), errorMessageID);
        }
    };

    /**
     * Used by logout in demo mode: instead of a plain logout it resets the whole database, closing
     * this fragment's Realm first, in the same order as the reset dialog.
     */
    final private SynchronizeCallback resetCallBack = new SynchronizeCallback() {
        @Override
        public void done(SynchronizeOutput output) {
            lastSyncItem.setValueString(lastSyncDate());

            Utility.closeRealmInstance(realm);
            SynchronizeDatabase.getInstance(SettingsFragment.this.getActivity()).resetDatabase((BaseActionBarActivity) SettingsFragment.this.getActivity());
        }

        @Override
        public void error(final String errorMessageID) {
            Utility.showSynchronizeError(getContext(), errorMessageID);
        }
    };

    /**
     * The stored JSON date is parsed with a fallback; a missing or unparsable value yields
     * Utility.getDefaultDate(), which is shown as the "never" string, otherwise the date and time
     * are formatted with seconds.
     */
    public String lastSyncDate() {
        String lastSyncString = MobilePropertyHelper.getStringValue("lastSyncDate");
        Date lastSyncDate = Utility.dateFromJSONWithDefault(lastSyncString);
        String lastSyncValue;
        if (lastSyncDate.equals(Utility.getDefaultDate())) {
            lastSyncValue = Utility.getString(getActivity(), R.string.never);
        }
        else {
            lastSyncValue = Utility.getLayoutDateTimeWithSecond(lastSyncDate, true);
        }
        return lastSyncValue;
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        if (getListAdapter() == null) return;

        Object selectedItem = getListAdapter().getItem(position);
        if (selectedItem instanceof BaseListItem) {
            BaseListItem listItem = (BaseListItem) selectedItem;
            if (!listItem.isEnabled())
                return;
        }

        if (selectedItem instanceof SyncHeaderListItem) {
            // Toggle item;
            itemExpended = !itemExpended;
            updateList();
        }
        else if (selectedItem instanceof SettingVersionListItem) {
            versionHitCount++;
            // Equality rather than >= means only the tenth tap opens the dialog; showHideMenu sets
            // the counter back to 0, so ten more taps are needed to open it again.
            if (versionHitCount == 10) {
                showHideMenu();
            }
        }
        else if (selectedItem instanceof SettingSyncListItem) {
            // Starting a sync only sets the LockEvent flag, and only when no synchronization is
            // running; taps during a sync are ignored.
            if (!SynchronizeDatabase.getInstance(getActivity()).getIsSynchronizing())
                LockEvent.getInstances().set(true);
        }
        else if (selectedItem instanceof SettingLogoutListItem) {
            logout();
        } else if (selectedItem instanceof ChangePasswordListItem) {
            changePassword();
        } else if (selectedItem instanceof SettingResetDBListItem) {
            resetDB();
        } else if (selectedItem instanceof SettingEmailReportListItem) {
            sendErrorLogByMail();
        } else if (selectedItem instanceof SettingForceDisconnectListItem) {
            forceDisconnect();
        }
    }

    private void sendErrorLogByMail() {
        // An empty mailto address leaves the recipient to the user; only mail apps handle
        // ACTION_SENDTO.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Kompanion Diag");
        // The file content is read into the intent now, so removing the file afterwards does not
        // empty the message.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, DiagnosticFile.contentOfFile());
        startActivity(Intent.createChooser(emailIntent, "Send email..."));

        // startActivity returns at once, so the diagnostic file is removed as soon as the chooser
        // opens, whether or not a mail is sent.
        DiagnosticFile.removeDiagFile();
    }

    /**
     * Logs out locally through SynchronizeDatabase without calling the disconnect web service used
     * by logout.
     */
    private void forceDisconnect() {
        if (getActivity() instanceof MainActivity) {
            SynchronizeDatabase.getInstance(getActivity()).logOut((BaseActionBarActivity) getActivity());
        }
    }

    /**
     * Asks for a password in a non-cancelable dialog; only a value accepted by
     * PasswordManager.validateUserToken resets the database, and a wrong one just closes the
     * dialog with nothing changed.
     */
    private void resetDB() {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());

        adb.setCancelable(false);
        adb.setTitle(Utility.getString(getActivity(), R.string.reset_database));
        adb.setMessage(Utility.getString(getActivity(), R.string.reset_database_message));

        final EditText userText = new EditTextCustom(getActivity(), "", 80);
        userText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        adb.setView(userText);

        adb.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
            String inputPassword = userText.getText().toString();
            if (PasswordManager.validateUserToken(inputPassword)) {
                // The Realm is closed before resetDatabase runs, so this fragment no longer uses
                // it after the reset.
                lastSyncItem.setValueString(lastSyncDate());

                Utility.closeRealmInstance(realm);
                SynchronizeDatabase.getInstance(getActivity()).resetDatabase((BaseActionBarActivity) getActivity());
            }
        });

        adb.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

        AlertDialog dialog = adb.create();
        if (dialog.getWindow() != null) {
            // Forces the soft keyboard open so the password can be typed straight away.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    public void changePassword() {
        Intent intent = new Intent(getActivity(), PasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Blocks logout with an info dialog when unsent data exists outside demo mode; otherwise asks
     * for confirmation and calls the disconnect web service.
     */
    private void logout() {
        // Disable logout for dirty data.
        if (!Utility.isDemoMode() && Utility.isDirty()) {
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setTitle(Utility.getString(getActivity(), R.string.logout))
                    .setMessage(Utility.getString(getActivity(), R.string.dirty_data_logout_stop))
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                    .show();
        }
        else {
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setTitle(Utility.getString(getActivity(), R.string.logout))
                    .setMessage(Utility.getString(getActivity(), R.string.logout_message))
                    .setPositiveButton(Utility.getString(getActivity(), R.string.yes), (dialog, which) -> {
                        if (SettingsFragment.this.getActivity() instanceof MainActivity) {
                            // Demo mode picks resetCallBack, which wipes the database after
                            // disconnecting, instead of the plain logout callback.
                            WSDisconnect webService = new WSDisconnect(SettingsFragment.this.getActivity(), Utility.isDemoMode() ? resetCallBack : disconnectCallBack);
                            webService.execute();
                        }
                    }).setNegativeButton(Utility.getString(getActivity(), R.string.no), null).show();
        }
    }

    /**
     * Asks for the diagnostic password while the screen is locked. A valid password sets
     * diagnonsisShown and rebuilds the list, which adds the diagnosis rows and changes the version
     * row's flag.
     */
    private void showHideMenu() {
        LockScreen(true);

        versionHitCount = 0;
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());

        adb.setCancelable(false);
        adb.setMessage(Utility.getString(getActivity(), R.string.enter_password));

        final EditText userText = new EditTextCustom(getActivity(), "", 80);
        userText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        adb.setView(userText);

        adb.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {

            String inputPassword = userText.getText().toString();
            if (PasswordManager.validateDiagnostic(inputPassword)) {
                diagnonsisShown = true;
                updateList();
            }

        });
        adb.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), (dialog, which) -> LockScreen(false));

        AlertDialog dialog = adb.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Any dismissal, whether OK with a right or wrong password or Cancel, ends here, so the
        // screen is unlocked on every path.
        dialog.setOnDismissListener(dialog1 -> LockScreen(false));
        LockScreen(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
