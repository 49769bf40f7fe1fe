/*
 * Edits one work-order hour entry (worker, date, time in hours, remark) stored in Realm, and keeps
 * unsaved edits in local fields until the user saves. onCreate reads the arguments and any
 * restored state and registers the worker-picker result handler. It then calls onUpdateList, which
 * builds the four list rows from the local values and falls back to the stored record where a
 * local value is unset. Row clicks open a picker or dialog that writes into the local fields, sets
 * isDirty and rebuilds the list. Saving either merges into another active entry with the same work
 * order, worker and date, or creates or updates this record, and then finishes the activity; time
 * is shown in hours but stored multiplied by 60.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.EditValueNumericItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class WorkOrderHourFragment extends ListFragmentEditingBase {

    /**
     * Pending edits. A null value, or 0 for the worker, means "keep the stored value".
     * localTimeDoneDirty marks localTimeDone as user-edited, so onUpdateList stops reloading it
     * from the record.
     */
    private Date localDoneDate;
    private String localRemark;
    private int localWorkerEmployeeID = 0;
    private boolean localTimeDoneDirty = false;
    private Double localTimeDone;
    private WorkOrderDetailArrayAdapter adapter = null;

    /**
     * Row ids given to the list items; onListItemClick compares the clicked row's id against these
     * values, so they must stay distinct.
     */
    private static final int kCellWorker = 1;
    private static final int kCellDoneDate = 2;
    private static final int kCellTimeDone = 3;
    private static final int kCellRemark = 4;


    /**
     * createWorkOrderHour replaces this with a newly allocated id, so later lookups by this field
     * find the created record.
     */
    private int workOrderHourID;
    private boolean newWorkOrderHour = false;

    private int workOrderID;
    /**
     * Integer.MIN_VALUE means there is no work order to link. It is set only for new entries, and
     * createWorkOrderHour checks for it.
     */
    private int localWorkOrderID = Integer.MIN_VALUE;
    private boolean isActive;
    private boolean withUTC;

    /**
     * Packs the four values under the keys that onCreate reads back; the keys in both places must
     * match.
     */
    public static WorkOrderHourFragment newInstance(int workOrderHourID,
                                                    boolean newWorkOrderHour,
                                                    int workOrderID,
                                                    boolean isActive) {
        WorkOrderHourFragment fragment = new WorkOrderHourFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderHourID", workOrderHourID);
        args.putBoolean("newWorkOrderHour", newWorkOrderHour);
        args.putInt("workOrderID", workOrderID);
        args.putBoolean("isActive", isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getActivity() != null) {
            getActivity().setTitle(Utility.getString(getActivity(), R.string.hours));
        }

        if (getArguments() != null) {
            workOrderHourID = getArguments().getInt("workOrderHourID", 0);
            newWorkOrderHour = getArguments().getBoolean("newWorkOrderHour", false);
            workOrderID = getArguments().getInt("workOrderID", 0);
            isActive = getArguments().getBoolean("isActive", false);
        }

        // Only a new entry needs the work order id for createWorkOrderHour to link; an existing
        // entry already carries its work order.
        if (newWorkOrderHour) {
            localWorkOrderID = workOrderID;
        }

        // Restores pending edits after recreation. Absent keys leave the fields null, so stored
        // values still show. The date travels as a JSON date string.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("localDoneDate")) {
                localDoneDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localDoneDate", "").toString());
            }
            if (savedInstanceState.containsKey("localRemark")) {
                localRemark = savedInstanceState.getCharSequence("localRemark", "").toString();
            }
            if (savedInstanceState.containsKey("localTimeDone")) {
                localTimeDone = savedInstanceState.getDouble("localTimeDone", 0);
            }
            localWorkerEmployeeID = savedInstanceState.getInt("localWorkerEmployeeID", 0);
            localTimeDoneDirty = savedInstanceState.getBoolean("localTimeDoneDirty", false);
        }

        // When the worker picker returns OK with data, its employeeID extra becomes the pending
        // worker and the rows are rebuilt. A cancelled pick changes nothing.
        selectWorkerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            localWorkerEmployeeID = result.getData().getIntExtra("employeeID", 0);
                            isDirty = true;
                            onUpdateList();
                        }
                    }
                }
        );

        // withUTC is true when Utility.WSVersion() is below 331 (for example 330 gives true and
        // 331 gives false). It affects how the date is displayed and which time zone the date
        // picker result uses.
        withUTC = !(Utility.WSVersion() >= 331);

        // Builds the rows at once; for an entry with no stored record this also fills in the
        // defaults.
        onUpdateList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Only non-null pending values are written, so after a restore null still means
        // "unchanged". The worker id and the time dirty flag are always written.
        if (localDoneDate != null) {
            outState.putCharSequence("localDoneDate", Utility.stringDateToJSON(localDoneDate));
        }

        if (localRemark != null) {
            outState.putCharSequence("localRemark", localRemark);
        }

        outState.putInt("localWorkerEmployeeID", localWorkerEmployeeID);

        if (localTimeDone != null) {
            outState.putDouble("localTimeDone", localTimeDone);
        }
        outState.putBoolean("localTimeDoneDirty", localTimeDoneDirty);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem != null) {
                if (menuItem.getItemId() == R.id.action_delete) {
                    // Delete is enabled only for ids of 0 or below, and deleteWorkOrderHour
                    // removes only records with negative ids. Save follows isActive.
                    menuItem.setEnabled(workOrderHourID <= 0);
                } else if (menuItem.getItemId() == R.id.action_save) {
                    menuItem.setEnabled(isActive);
                }
            }
        }

    }

    @Override
    protected boolean onSaveEditingFragment() {

        // Looks up the record being edited; this is null for a new entry that has not been created
        // yet.
        WorkOrderHour hour = realm.where(WorkOrderHour.class)
                .equalTo("workOrderHourID", workOrderHourID)
                .findFirst();

        WorkOrderHour hourToChange = null;
        // New entry: searches for an active, undeleted hour already booked for the same work
        // order, worker and date, so it can be merged into.
        if (hour == null) {
            hourToChange = realm.where(WorkOrderHour.class)
                    .equalTo("workOrder.workOrderID", workOrderID)
                    .equalTo("employee.employeeID", localWorkerEmployeeID)
                    .equalTo("dtDoneDate", localDoneDate)
                    .equalTo("isActive", true)
                    .equalTo("isDeleted", false)
                    .findFirst();
        } else {
            // Existing record: the duplicate search excludes the record itself and uses the
            // pending worker and date, falling back to the record's own values.
            hourToChange = realm.where(WorkOrderHour.class)
                    .notEqualTo("workOrderHourID", hour.getworkOrderHourID())
                    .equalTo("workOrder.workOrderID", hour.getWorkOrder().getworkOrderID())
                    .equalTo("employee.employeeID", (localWorkerEmployeeID > 0 ?
                            localWorkerEmployeeID
                            : hour.getEmployee().getemployeeID()))
                    .equalTo("dtDoneDate", (localDoneDate == null) ? hour.getdtDoneDate() : localDoneDate)
                    .equalTo("isActive", true)
                    .equalTo("isDeleted", false)
                    .findFirst();
        }

        // Merge path: the new time is added to the duplicate's total, for example stored 120 plus
        // 1.5 hours × 60 gives 210. The remark is copied only if the duplicate has none.
        if (hourToChange != null) {

            realm.beginTransaction();

            if (localTimeDone != null) {
                hourToChange.settimeDone(hourToChange.gettimeDone() + localTimeDone * 60.0);
            }
            if (localRemark != null && TextUtils.isEmpty(hourToChange.getremark())) {
                hourToChange.setremark(localRemark);
            }
            // Marks the hour as changed and ORs 0x10 into the work order's flag, which keeps its
            // other bits.
            hourToChange.setdirtyFlag(1);
            WorkOrder order = hourToChange.getWorkOrder();
            if (order != null) {
                order.setdirtyFlag(order.getdirtyFlag() | 0x10);
            }

            // The edited record then goes away. A negative id is deleted from Realm inside the
            // transaction already open (hence false). Any other id is soft-deleted and flagged
            // instead.
            if (hour != null) {
                if (hour.getworkOrderHourID() < 0) {
                    deleteWorkOrderHour(false);
                } else {
                    hour.setisDeleted(true);
                    hour.setisActive(false);
                    hour.setdirtyFlag(1);
                    WorkOrder o = hour.getWorkOrder();
                    if (o != null) {
                        o.setdirtyFlag(hour.getWorkOrder().getdirtyFlag() | 0x10);
                    }
                }
            }

        } else {

            // No duplicate: creates the record first if needed. createWorkOrderHour opens and
            // commits its own transaction, so it must run before beginTransaction here; Realm
            // rejects a nested write transaction.
            if (hour == null) {
                hour = createWorkOrderHour(realm);
            }

            realm.beginTransaction();

            // Only pending values overwrite the record; a worker id of 0 or null fields leave the
            // stored values as they are.
            if (localWorkerEmployeeID > 0) {
                hour.setEmployee(realm.where(Employee.class)
                        .equalTo("employeeID", localWorkerEmployeeID)
                        .findFirst());
            }

            if (localDoneDate != null) {
                hour.setdtDoneDate(localDoneDate);
            }
            if (localTimeDone != null) {
                // Converts hours to stored units, for example 2.5 becomes 150.
                hour.settimeDone(localTimeDone * 60.0);
            }
            if (localRemark != null) {
                hour.setremark(localRemark);
            }

            hour.setdirtyFlag(1);
            WorkOrder order = hour.getWorkOrder();
            // Adds the hour to the order's list only if it is not there already. workOrderHourID
            // already holds any newly created id, so re-saving does not add it twice.
            if (order != null) {
                if (order.getHours().where()
                        .equalTo("workOrderHourID", workOrderHourID)
                        .findFirst() == null) {
                    order.getHours().add(hour);
                }
                order.setdirtyFlag(hour.getWorkOrder().getdirtyFlag() | 0x10);
            }

        }

        // Commits the transaction opened in whichever branch ran.
        realm.commitTransaction();

        // Closes the screen after every save; the method always reports the item as handled.
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Writes only when something changed; otherwise the screen just closes.
        if (item.getItemId() == R.id.action_save) {
            if (isDirty) {
                return onSaveEditingFragment();
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        } else if (item.getItemId() == R.id.action_delete) {
            // Deletes a record with a negative id, then closes.
            deleteWorkOrderHour();
            if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void deleteWorkOrderHour() {
        deleteWorkOrderHour(true);
    }

    /**
     * createTransaction is false when the caller already holds a write transaction, as the merge
     * path in onSaveEditingFragment does. Only records with negative ids are unlinked from their
     * order's hours and deleted; others are left untouched.
     */
    private void deleteWorkOrderHour(boolean createTransaction) {

        WorkOrderHour hour = realm.where(WorkOrderHour.class)
                .equalTo("workOrderHourID", workOrderHourID)
                .findFirst();

        if (hour != null) {
            if (createTransaction) {
                realm.beginTransaction();
            }

            if (hour.getworkOrderHourID() < 0) {
                WorkOrder order = hour.getWorkOrder();
                if (order != null) {
                    order.getHours().remove(hour);
                }
                hour.deleteFromRealm();
            }

            if (createTransaction) {
                realm.commitTransaction();
            }
        }
    }

    private void onUpdateList() {

        // A new entry always counts as dirty, so Save writes it even when nothing was edited.
        if (newWorkOrderHour && !isDirty) {
            isDirty = true;
        }

        WorkOrderHour hour = realm.where(WorkOrderHour.class)
                .equalTo("workOrderHourID", workOrderHourID)
                .findFirst();

        List<BaseListItem> list = new ArrayList<>();

        // No stored record yet: the defaults are the "currentEmployee" property as worker, today
        // at local midnight passed through convertLocalDateToGmt as the date, and 0 hours.
        if (hour == null) {
            if (localWorkerEmployeeID <= 0) {
                localWorkerEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
            }
            if (localDoneDate == null) {
                Calendar currentTime = Calendar.getInstance();

                currentTime.set(Calendar.HOUR_OF_DAY, 0);
                currentTime.set(Calendar.MINUTE, 0);
                currentTime.set(Calendar.SECOND, 0);
                currentTime.set(Calendar.MILLISECOND, 0);

                localDoneDate = Utility.convertLocalDateToGmt(currentTime.getTime());
            }
            if (localTimeDone == null) {
                localTimeDone = 0.0;
            }
        }

        // The worker row is editable only with the MNTN_HOURS permission on an active entry; the
        // other rows depend on isActive alone.
        boolean canChangeHours = isActive && Utility.hasPermission(realm, "MNTN_HOURS");

        Employee employee = null;
        // A pending worker takes precedence over the stored one; without either, the row shows an
        // empty name.
        if (localWorkerEmployeeID > 0) {
            employee = realm.where(Employee.class)
                    .equalTo("employeeID", localWorkerEmployeeID)
                    .findFirst();
        } else if (hour != null) {
            employee = hour.getEmployee();
        }

        String value;
        if (employee != null) {
            value = employee.getfirstName() + " " + employee.getlastName();
            list.add(new EditDetailListItem(kCellWorker,
                    Utility.getString(getActivity(), R.string.worker),
                    value, canChangeHours));
        } else {
            value = "";
            list.add(new EditDetailListItem(kCellWorker,
                    Utility.getString(getActivity(), R.string.worker),
                    value, canChangeHours));
        }

        Date doneDate = null;
        if (localDoneDate != null) {
            doneDate = localDoneDate;
        } else if (hour != null) {
            doneDate = hour.getdtDoneDate();
        }
        value = Utility.getLayoutDate(doneDate, withUTC);
        list.add(new EditDetailListItem(kCellDoneDate,
                Utility.getString(getActivity(), R.string.date),
                value, isActive));

        // Until the user edits the time, each rebuild reloads it from the record in hours, for
        // example 90 stored becomes 1.5.
        if (!localTimeDoneDirty && hour != null) {
            localTimeDone = hour.gettimeDone() / 60.0;
        }
        // Prints up to six decimals without trailing zeros, for example 1.5 shows as "1.5" and 2.0
        // as "2".
        value = new DecimalFormat("#.######").format(localTimeDone);
        list.add(new EditValueNumericItem(kCellTimeDone,
                Utility.getString(getActivity(), R.string.time_done_hour),
                value, v -> {
            localTimeDoneDirty = true;
            localTimeDone = localTimeDone + 1;
            isDirty = true;
            onUpdateList();
        }, v -> {
            localTimeDoneDirty = true;
            localTimeDone = Math.max(localTimeDone - 1, 0);
            isDirty = true;
            onUpdateList();
        }, isActive));

        if (localRemark != null) {
            value = localRemark;
        } else if (hour != null) {
            value = hour.getremark();
        } else {
            value = null;
        }
        list.add(new EditNoteListItem(kCellRemark,
                Utility.getString(getActivity(), R.string.remarks),
                value, isActive));

        // The adapter is created once; later rebuilds replace its contents in place, so the list
        // keeps the same adapter.
        if (adapter == null) {

            FragmentActivity activity = getActivity();
            adapter = new WorkOrderDetailArrayAdapter(activity, list);

            setListAdapter(adapter);

        } else {
            adapter.clear();
            adapter.addAll(list);
        }

    }

    /**
     * Returns null without a Realm. Otherwise it commits its own transaction, so it must not be
     * called inside one, and it returns the managed copy from copyToRealm.
     */
    private WorkOrderHour createWorkOrderHour(Realm localRealm) {

        if (localRealm == null) {
            return null;
        }

        WorkOrderHour hour = new WorkOrderHour();

        // Stores the allocated id in the field as well, so every later lookup by workOrderHourID
        // targets this record.
        workOrderHourID = Utility.getFreeIndex(localRealm, hour, "workOrderHourID");
        hour.setworkOrderHourID(workOrderHourID);

        // Links the work order only for new entries, where localWorkOrderID was set in onCreate.
        if (localWorkOrderID != Integer.MIN_VALUE) {
            hour.setWorkOrder(localRealm.where(WorkOrder.class)
                    .equalTo("workOrderID", localWorkOrderID)
                    .findFirst());
        }

        hour.setisActive(true);
        hour.setisDeleted(false);

        hour.setdirtyFlag(1);
        hour.setUniqueNewID(UUID.randomUUID().toString());

        localRealm.beginTransaction();
        hour = localRealm.copyToRealm(hour);
        localRealm.commitTransaction();

        isDirty = true;

        return hour;
    }


    private ActivityResultLauncher<Intent> selectWorkerLauncher;

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Clicks on disabled rows are ignored, which also enforces the permission rule for the
        // worker row.
        if (getListAdapter() == null) {
            return;
        }

        Object object = getListAdapter().getItem(position);
        if (object instanceof BaseListItem) {
            if (!((BaseListItem) object).isEnabled()) {
                return;
            }
        }

        WorkOrderHour hour;

        switch ((int) id) {
            case kCellWorker: {

                hour = realm.where(WorkOrderHour.class)
                        .equalTo("workOrderHourID", workOrderHourID)
                        .findFirst();

                Employee employee = null;
                if (localWorkerEmployeeID > 0) {
                    employee = realm.where(Employee.class)
                            .equalTo("employeeID", localWorkerEmployeeID)
                            .findFirst();
                } else if (hour != null) {
                    employee = hour.getEmployee();
                }

                // Passes the current worker, or 0 if there is none, to the picker; the choice
                // returns through selectWorkerLauncher.
                int employeeID = employee != null ? employee.getemployeeID() : 0;
                if (getActivity() != null) {
                    Intent in = new Intent().setClass(getActivity(), SelectEmployeeActivity.class);
                    in.putExtra("employeeID", employeeID);
                    in.putExtra("listType", Constants.kEmployeeSelectWorker);
                    selectWorkerLauncher.launch(in);
                }
                break;
            }
            case kCellDoneDate: {

                hour = realm.where(WorkOrderHour.class)
                        .equalTo("workOrderHourID", workOrderHourID)
                        .findFirst();

                Date date = localDoneDate;
                if (date == null) {
                    if (hour != null) {
                        date = hour.getdtDoneDate();
                    }
                }

                // The picker opens on today in GMT, unless a real date (not
                // Utility.getDefaultDate()) exists, which is then read in GMT.
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTimeZone(TimeZone.getTimeZone("GMT"));

                if (date != null && !date.equals(Utility.getDefaultDate())) {
                    currentTime.setTime(date);
                }

                int year = currentTime.get(Calendar.YEAR);
                int month = currentTime.get(Calendar.MONTH);
                int day = currentTime.get(Calendar.DATE);

                if (getActivity() != null) {
                    DatePickerDialog alert = new DatePickerDialog(getActivity(),
                            (view, year1, monthOfYear, dayOfMonth) -> {

                                Calendar c = Calendar.getInstance();

                                // When withUTC is false the picked day is built in GMT; otherwise
                                // it is built in the local zone. Either way the result passes
                                // through convertLocalDateToGmt.
                                if (!withUTC) {
                                    c.setTimeZone(TimeZone.getTimeZone("GMT"));
                                }
                                c.set(year1, monthOfYear, dayOfMonth, 0, 0, 0);
                                c.set(Calendar.MILLISECOND, 0);

                                localDoneDate = Utility.convertLocalDateToGmt(c.getTime());

                                isDirty = true;
                                onUpdateList();
                            }, year, month, day);

                    // The screen stays locked while the dialog is up and is unlocked on dismiss,
                    // whether the date was set or cancelled.
                    alert.setOnDismissListener(dialog -> LockScreen(false));
                    LockScreen(true);
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                }
                break;
            }
            case kCellTimeDone: {

                hour = realm.where(WorkOrderHour.class)
                        .equalTo("workOrderHourID", workOrderHourID)
                        .findFirst();

                // Seeds the dialog with the pending time if it was edited, else the stored time in
                // hours, else 0.
                double time = localTimeDoneDirty ? localTimeDone : hour != null ? hour.gettimeDone() / 60.0 : 0;

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                alert.setTitle(Utility.getString(getActivity(), R.string.value));

                EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Replaces a decimal comma with a dot, so locales that format 1,5 still give text
                // the decimal input accepts.
                input.setText(new DecimalFormat("#.######").format(time).replace(",", "."));
                input.selectAll();
                alert.setView(input);

                alert.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, whichButton) -> {

                    localTimeDone = Utility.safeStringToDouble(input);

                    localTimeDoneDirty = true;

                    isDirty = true;
                    onUpdateList();
                });
                alert.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
                // The Enter key confirms exactly like OK: it dismisses the dialog, stores the
                // parsed value and marks it dirty.
                alert.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        dialog.dismiss();
                        localTimeDone = Utility.safeStringToDouble(input);

                        localTimeDoneDirty = true;

                        isDirty = true;
                        onUpdateList();
                        return true;
                    }
                    return false;
                });

                AlertDialog alertDialog = alert.create();

                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                // Unlocks the screen however the dialog closes.
                alertDialog.setOnDismissListener(dialog -> LockScreen(false));

                LockScreen(true);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

                break;
            }
            case kCellRemark: {

                hour = realm.where(WorkOrderHour.class)
                        .equalTo("workOrderHourID", workOrderHourID)
                        .findFirst();

                String remarks;

                if (localRemark != null) {
                    remarks = localRemark;
                } else if (hour != null) {
                    remarks = hour.getremark();
                } else {
                    remarks = null;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                // The back key does not close this dialog; only OK or Cancel does.
                alert.setCancelable(false);
                alert.setTitle(Utility.getString(getActivity(), R.string.remarks));

                // Prefilled with the pending remark, or else the stored one.
                EditText input = new EditTextCustom(getActivity(), remarks, 2000);
                alert.setView(input);

                alert.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, whichButton) -> {
                    // Even an empty text is stored as a non-null remark, so saving clears the
                    // stored remark.
                    localRemark = input.getText().toString();
                    isDirty = true;
                    onUpdateList();
                });
                alert.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                AlertDialog alertDialog = alert.create();

                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                alertDialog.setOnDismissListener(dialog -> LockScreen(false));

                LockScreen(true);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
            break;
        }
    }
}
