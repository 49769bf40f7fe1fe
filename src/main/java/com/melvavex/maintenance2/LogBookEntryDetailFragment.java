/*
 * Edits a single log book entry: its work order, start and stop times, short remark and GPS
 * position. Edits are held in the local fields and layered over the stored Realm entry, where a
 * null local value (or Integer.MIN_VALUE for the work order) means "keep the stored value".
 * onUpdateList rebuilds the list from that merged view each time a picker, dialog or work order
 * selection changes a local field, and such changes also set isDirty. onSaveEditingFragment
 * validates, then writes the non-null local fields into Realm, creating the entry first if none
 * exists. An existing entry is locked in onCreate and unlocked in onDestroy, and pending edits
 * survive recreation through the saved instance state.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.EditValueDateTimeItem;
import com.melvavex.maintenance2.ui.LogBookDetailListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class LogBookEntryDetailFragment extends ListFragmentEditingBase {

    /**
     * Row id given to the remark row; onListItemClick compares the clicked row id against it to
     * open the remark dialog.
     */
    private static final int kCellRemark = 200;

    private int logBookEntryID;

    private int workOrderID;

    private String localRemark;
    /**
     * Integer.MIN_VALUE means no work order has been chosen in this screen; onSaveInstanceState
     * skips it, and validateData asks for a work order when there is also no stored entry.
     */
    private int localWorkOrderID = Integer.MIN_VALUE;
    /**
     * Null means the user has not changed this time, so the stored value applies; only non-null
     * values are written on save.
     */
    private Date localGMTStartDate, localGMTStopDate;
    /**
     * Filled only for new entries by the GPS callback; while null, the saved entry keeps its
     * stored coordinates.
     */
    private Double localLatitude, localLongitude;

    private ActivityResultLauncher<Intent> selectWOLauncher;

    public LogBookEntryDetailFragment() {

    }

    private WorkOrderDetailArrayAdapter adapter = null;
    private boolean newLogBookEntry = false;

    /**
     * Packs the three values into the argument bundle so they are restored by onCreate, also after
     * the system recreates the fragment.
     */
    public static LogBookEntryDetailFragment newInstance(int logBookEntryID, boolean newLogBookEntry, int workOrderID) {
        LogBookEntryDetailFragment fragment = new LogBookEntryDetailFragment();
        Bundle args = new Bundle();
        args.putInt("logBookEntryID", logBookEntryID);
        args.putBoolean("newLogBookEntry", newLogBookEntry);
        args.putInt("workOrderID", workOrderID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        boolean isToUpdate = true;

        if (getArguments() != null) {
            this.logBookEntryID = getArguments().getInt("logBookEntryID", 0);
            this.newLogBookEntry = getArguments().getBoolean("newLogBookEntry", false);
            this.workOrderID = getArguments().getInt("workOrderID", 0);
        }

        // A new entry starts with the passed work order preselected, where 0 means none. An
        // existing entry is locked instead, and if it is missing or Realm is unavailable the list
        // is not built.
        if (newLogBookEntry)
            localWorkOrderID = workOrderID != 0 ? workOrderID : Integer.MIN_VALUE;
        else
            isToUpdate = LockLogBookEntry(logBookEntryID, true);

        // Restored values run after the argument handling, so a work order chosen before
        // recreation replaces the one from the arguments. Keys are present only for values that
        // were non-null when saved.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("localRemark"))
                localRemark = savedInstanceState.getCharSequence("localRemark", "").toString();

            if (savedInstanceState.containsKey("localGMTStartDate"))
                localGMTStartDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localGMTStartDate", "").toString());

            if (savedInstanceState.containsKey("localGMTStopDate"))
                localGMTStopDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localGMTStopDate", "").toString());

            if (savedInstanceState.containsKey("localLongitude"))
                localLongitude = savedInstanceState.getDouble("localLongitude");

            if (savedInstanceState.containsKey("localLatitude"))
                localLatitude = savedInstanceState.getDouble("localLatitude");

            if (savedInstanceState.containsKey("localWorkOrderID"))
                localWorkOrderID = savedInstanceState.getInt("localWorkOrderID");
        }

        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment starts. A canceled result or one without data leaves the choice unchanged.
        selectWOLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null)
                return;

            // A missing extra reads as 0. Only a different id marks the screen dirty and rebuilds
            // the list, so picking the same work order again changes nothing.
            int woID = result.getData().getIntExtra("workOrderID", 0);
            if (localWorkOrderID != woID) {
                localWorkOrderID = woID;
                isDirty = true;
                onUpdateList();
            }
        });

        if (isToUpdate)
            onUpdateList();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);

        // Each value is written only when set, which mirrors the containsKey checks in onCreate.
        // Dates travel as JSON strings and come back through Utility.dateFromJSONWithDefault.
        if (localLongitude != null)
            outState.putDouble("localLongitude", localLongitude);

        if (localLatitude != null)
            outState.putDouble("localLatitude", localLatitude);

        if (localRemark != null)
            outState.putCharSequence("localRemark", localRemark);

        if (localGMTStartDate != null)
            outState.putCharSequence("localGMTStartDate", Utility.stringDateToJSON(localGMTStartDate));

        if (localGMTStopDate != null)
            outState.putCharSequence("localGMTStopDate", Utility.stringDateToJSON(localGMTStopDate));

        if (localWorkOrderID != Integer.MIN_VALUE)
            outState.putInt("localWorkOrderID", localWorkOrderID);
    }

    /**
     * Coordinates are kept only while creating an entry. For an existing entry they are dropped,
     * so its stored position is never replaced.
     */
    private final BaseActionBarActivity.GPSTrackerCallBack gpsTrackerCallBack = new BaseActionBarActivity.GPSTrackerCallBack() {

        @Override
        public void locationCallback(boolean success, double latitude, double longitude) {
            if (!newLogBookEntry)
                return;

            localLatitude = latitude;
            localLongitude = longitude;
        }
    };

    /**
     * Called on every list rebuild. Any exception from the tracker is shown to the user as a
     * non-cancelable alert with the exception message.
     */
    private void setCurrentGPSCoordinate() {

        try {
            if ((getActivity() instanceof BaseActionBarActivity))
                ((BaseActionBarActivity) getActivity()).GPSTracker(gpsTrackerCallBack, null);
        } catch (Exception e) {

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage(e.getMessage())
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                    .create();
            alertDialog.show();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        // Assumes the menu holds at least two items; Menu.getItem throws for an index past the end
        // rather than returning null.
        MenuItem item = menu.getItem(0);
        if (item != null)
            item.setVisible(true);

        item = menu.getItem(1);
        if (item != null)
            item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With pending edits, the save result is returned directly, because onSaveEditingFragment
        // finishes the activity only on success and a failed validation must keep the screen open.
        // With nothing to save, control falls through and the activity simply closes.
        if (item.getItemId() == R.id.action_save) {
            if (isDirty)
                return onSaveEditingFragment();
        } else if (item.getItemId() == R.id.action_delete) {
            // The activity is closed after deleting, whether or not an entry was found.
            deleteLogBookEntry();
        } else
            return super.onOptionsItemSelected(item);

        if (getActivity() != null)
            getActivity().finish();

        return true;
    }

    /**
     * Builds a message from every failed rule, with a blank line between messages; an empty string
     * means the data may be saved. Dates are resolved like the screen shows them: local edit
     * first, then the stored value unless it is the default date.
     */
    private String validateData() {

        StringBuilder stringBuilder = new StringBuilder();

        LogBookEntry logEntry = realm
                .where(LogBookEntry.class)
                .equalTo("logBookEntryID", logBookEntryID)
                .findFirst();

        Date stop = getDate(localGMTStopDate, logEntry != null ? logEntry.getstopDate() : null);
        Date start = getDate(localGMTStartDate, logEntry != null ? logEntry.getstartDate() : null);

        // A work order is required only when no stored entry exists yet and none has been chosen.
        if (logEntry == null && localWorkOrderID == Integer.MIN_VALUE)
            stringBuilder.append(Utility.getString(getActivity(), R.string.logBookWorkOrderRequired));

        // A missing or default stop date means the entry stays open, and only one open,
        // non-deleted entry per work order is accepted, so finding another open one is an error.
        if (stop == null || stop.equals(Utility.getDefaultDate())) {
            LogBookEntry logBookEntry = realm.where(LogBookEntry.class)
                    .equalTo("workOrder.workOrderID", localWorkOrderID)
                    .equalTo("stopDate", Utility.getDefaultDate())
                    .equalTo("isDeleted", false).findFirst();

            if (logBookEntry != null) {
                if (!stringBuilder.toString().isEmpty())
                    stringBuilder.append(System.getProperty("line.separator"))
                            .append(System.getProperty("line.separator"));

                stringBuilder.append(Utility.getString(getActivity(), R.string.logBookTimerAlreadyStart));
            }
        } else if (stop.before(start)) {
            if (!stringBuilder.toString().isEmpty())
                stringBuilder.append(System.getProperty("line.separator"))
                        .append(System.getProperty("line.separator"));

            stringBuilder.append(Utility.getString(getActivity(), R.string.logBookDateStartError));
        }

        return stringBuilder.toString();
    }

    private void deleteLogBookEntry() {

        // Entries with a positive id are only flagged deleted and marked with dirtyFlag 1. An id
        // of 0 or less is removed from Realm outright. Nothing happens if no entry has that id.
        LogBookEntry logBookEntry = realm.where(LogBookEntry.class)
                .equalTo("logBookEntryID", logBookEntryID).findFirst();

        if (logBookEntry != null) {
            realm.beginTransaction();
            if (logBookEntryID > 0) {
                logBookEntry.setisDeleted(true);
                logBookEntry.setdirtyFlag(1);
            } else
                logBookEntry.deleteFromRealm();

            realm.commitTransaction();
        }
    }

    private void onUpdateList() {
        // A new entry counts as changed from its first display on, so going back asks whether to
        // save it.
        if (newLogBookEntry && !isDirty)
            isDirty = true;

        setCurrentGPSCoordinate();

        LogBookEntry logEntry = realm
                .where(LogBookEntry.class)
                .equalTo("logBookEntryID", logBookEntryID)
                .findFirst();

        Date start = this.localGMTStartDate;
        Date stop = this.localGMTStopDate;

        List<BaseListItem> list = new ArrayList<>();
        WorkOrder workOrder;

        // A work order chosen in this screen wins over the one stored on the entry.
        if (localWorkOrderID != Integer.MIN_VALUE)
            workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", localWorkOrderID).findFirst();
        else
            workOrder = null;

        if (logEntry != null) {
            if (workOrder == null)
                workOrder = logEntry.getworkOrder();

            // Without a work order object, the header falls back to the stored work order number.
            // Its last argument is true only when the fragment was opened without a work order id.
            LogBookDetailListItem item =
                    new LogBookDetailListItem(
                            workOrder == null ? logEntry.getworkOrderNumber() : workOrder.getnumber(),
                            workOrder == null ? "" : workOrder.getsmallRemark(),
                            workOrder != null ? String.format("%s - %s", workOrder.getEquipment().getnumber(), workOrder.getEquipment().getname()) : "",
                            workOrder == null ? null : workOrder.getEquipment().getthumbnail(), workOrderID <= 0);

            list.add(item);

            // The start uses the stored value unless it is the default date. The stop keeps the
            // stored value as is, so an open entry passes the default date on and is treated as
            // running.
            start = getDate(this.localGMTStartDate, logEntry.getstartDate());
            stop = this.localGMTStopDate != null ? this.localGMTStopDate : logEntry.getstopDate();
        } else {

            // A new entry with no start yet gets the current time with seconds and milliseconds
            // cleared. It is stored in localGMTStartDate, so later rebuilds and the save reuse the
            // same value.
            if (this.localGMTStartDate == null) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                this.localGMTStartDate = cal.getTime();
                start = getDate(this.localGMTStartDate, Utility.getDefaultDate());
            }

            LogBookDetailListItem item =
                    new LogBookDetailListItem(
                            workOrder == null ? "" : workOrder.getnumber(),
                            workOrder == null ? "" : workOrder.getsmallRemark(),
                            workOrder != null ? String.format("%s - %s", workOrder.getEquipment().getnumber(), workOrder.getEquipment().getname()) : "",
                            workOrder == null ? null : workOrder.getEquipment().getthumbnail(), workOrderID <= 0);

            list.add(item);
        }

        if (getActivity() != null)
            getActivity().setTitle(Utility.getLayoutDate(start));

        // Computed before the rows are built so the duration row shows the same start and stop
        // values as the date rows.
        long elapsedTime = calculateElapsedMinutes(start, stop);

        // The start date and time turn red when they come after the stop. Example: start 4 May,
        // stop 3 May marks the date; start 3 May 14:00, stop 3 May 13:00 marks the time. An open
        // stop never marks either.
        EditValueDateTimeItem updateDateItem = new EditValueDateTimeItem(
                Utility.getString(getActivity(), R.string.start_date),
                Utility.getString(getActivity(), R.string.time),
                start != null ? start : Utility.getDefaultDate(),
                startDateListener, startTimeListener,
                isDateAfter(start, stop) ? R.color.kColorRed : Integer.MIN_VALUE,
                isTimeAfter(start, stop) ? R.color.kColorRed : Integer.MIN_VALUE);

        list.add(updateDateItem);

        updateDateItem = new EditValueDateTimeItem(
                Utility.getString(getActivity(), R.string.stop_date),
                Utility.getString(getActivity(), R.string.time),
                stop == null ? Utility.getDefaultDate() : stop,
                stopDateListener, stopTimeListener);

        list.add(updateDateItem);

        list.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.duration),
                Utility.FormatTime(elapsedTime), false));

        // The remark row's last flag depends on the web service version check against 300; if the
        // check throws, the flag stays false.
        boolean webServiceVersionOK = false;
        try {
            webServiceVersionOK = Utility.validateWSVersion(getContext(), 300);
        } catch (Exception ignore) {
        }

        list.add(new EditNoteListItem(kCellRemark,
                Utility.getString(getActivity(), R.string.short_remark),
                localRemark != null ? localRemark : logEntry == null ? null : logEntry.getRemark(),
                webServiceVersionOK));

        // The adapter is created and attached on the first build only. Later builds swap its
        // contents so the same adapter stays attached to the list.
        if (adapter == null)
            setListAdapter(adapter = new WorkOrderDetailArrayAdapter(getActivity(), list));
        else {
            adapter.clear();
            adapter.addAll(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the lock taken in onCreate. After a new entry is saved, logBookEntryID already
        // holds its new id, so the entry created locked is also unlocked here.
        LockLogBookEntry(logBookEntryID, false);
    }

    /**
     * Returns false when Realm is null or closed, or when locking finds no entry; in that last
     * case the activity is also finished. Each lock change commits its own transaction. On unlock
     * after edits, the shared LockEvent is set.
     */
    private boolean LockLogBookEntry(int logBookEntryID, boolean lockEntry) {
        if (realm == null || realm.isClosed())
            return false;

        LogBookEntry logBookEntry =
                realm.where(LogBookEntry.class).
                        equalTo("logBookEntryID", logBookEntryID).
                        findFirst();

        if (logBookEntry == null) {
            if (lockEntry) {
                if (getActivity() != null)
                    getActivity().finish();

                return false;
            }
        } else {
            realm.beginTransaction();
            logBookEntry.setisLocked(lockEntry);
            realm.commitTransaction();
        }

        if (isDirty && !lockEntry)
            LockEvent.getInstances().set();

        return true;
    }

    /**
     * Compares calendar days only: both dates are cut to local midnight first, so 3 May 23:00 is
     * not after 3 May 08:00. An open stop, null or the default date, always gives false.
     */
    private boolean isDateAfter(Date start, Date stop) {
        if (stop == null || stop.equals(Utility.getDefaultDate()))
            return false;

        Calendar first = Calendar.getInstance();
        first.setTime(start);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);

        Calendar second = Calendar.getInstance();
        second.setTime(stop);
        second.set(Calendar.HOUR_OF_DAY, 0);
        second.set(Calendar.MINUTE, 0);
        second.set(Calendar.SECOND, 0);
        second.set(Calendar.MILLISECOND, 0);

        return first.after(second);
    }

    /**
     * True when both dates fall on the same local day; an open stop gives false, as in
     * isDateAfter.
     */
    private boolean isDateEquals(Date start, Date stop) {
        if (stop == null || stop.equals(Utility.getDefaultDate()))
            return false;

        Calendar first = Calendar.getInstance();
        first.setTime(start);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);

        Calendar second = Calendar.getInstance();
        second.setTime(stop);
        second.set(Calendar.HOUR_OF_DAY, 0);
        second.set(Calendar.MINUTE, 0);
        second.set(Calendar.SECOND, 0);
        second.set(Calendar.MILLISECOND, 0);

        return first.equals(second);
    }

    /**
     * Checks the time of day only when the days match, so a start on an earlier day is never
     * flagged here.
     */
    private boolean isTimeAfter(Date start, Date stop) {
        return isDateEquals(start, stop) && start.after(stop);
    }

    /**
     * Returns null without a Realm. The employee comes from the "currentEmployee" mobile property
     * and is looked up before the transaction opens. The id from Utility.getFreeIndex is also
     * written back to logBookEntryID, so later queries, the save and the unlock in onDestroy find
     * the new entry.
     */
    private LogBookEntry createLogBookEntry(Realm realm) {

        if (realm == null)
            return null;

        int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
        Employee sender = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();

        realm.beginTransaction();

        LogBookEntry logBookEntry = new LogBookEntry();
        logBookEntry.setlogBookEntryID(logBookEntryID = Utility.getFreeIndex(realm, logBookEntry, "logBookEntryID"));
        logBookEntry.setisActive(true);
        logBookEntry.setisDeleted(false);
        logBookEntry.setemployee(sender);
        logBookEntry.setstartDate(Utility.getTimerTimeGMT());
        // The default stop date marks the new entry as open. It starts locked because this screen
        // is editing it.
        logBookEntry.setstopDate(Utility.getDefaultDate());
        logBookEntry.setdirtyFlag(1);
        logBookEntry.setisLocked(true);
        logBookEntry.setUniqueNewID(UUID.randomUUID().toString());
        // copyToRealm returns the managed copy; the caller edits that copy, not the unmanaged
        // object built above.
        logBookEntry = realm.copyToRealm(logBookEntry);

        realm.commitTransaction();

        isDirty = true;

        return logBookEntry;
    }

    private void modifyDate(Date date, boolean start) {
        LogBookEntry logBookEntry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", logBookEntryID).findFirst();
        // The seed date is the pending edit if any, otherwise the stored start or stop. A null or
        // default seed leaves the calendar at the current time.
        date = date == null ? (logBookEntry == null ? null : start ? logBookEntry.getstartDate() : logBookEntry.getstopDate()) : date;

        Calendar cal = Calendar.getInstance();
        if (date != null && !date.equals(Utility.getDefaultDate()))
            cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        if (getActivity() != null) {
            // Only the date is replaced; the seed's hour and minute are kept and seconds are
            // cleared. Example: seed 2 Mar 08:15 and a pick of 5 Mar give 5 Mar 08:15:00.000. The
            // month is zero-based, as Calendar expects.
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (dialog1, selectedYear, selectedMonth, selectedDay) -> {
                Calendar cal1 = Calendar.getInstance();
                cal1.set(selectedYear, selectedMonth, selectedDay, hour, minute, 0);
                cal1.set(Calendar.MILLISECOND, 0);

                if (start)
                    localGMTStartDate = cal1.getTime();
                else
                    localGMTStopDate = cal1.getTime();

                isDirty = true;
                onUpdateList();
            }, year, month, day);

            // The screen lock is taken before showing and released on dismiss, so it is released
            // whether the user picks a date or not.
            dialog.setOnDismissListener(dialog2 -> LockScreen(false));
            LockScreen(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void modifyTime(Date date, boolean start) {
        LogBookEntry logBookEntry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", logBookEntryID).findFirst();
        // Seeds like modifyDate: pending edit first, then the stored value, with the current time
        // for a null or default date.
        date = date == null ? (logBookEntry == null ? null : start ? logBookEntry.getstartDate() : logBookEntry.getstopDate()) : date;

        Calendar cal = Calendar.getInstance();
        if (date != null && !date.equals(Utility.getDefaultDate()))
            cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // Keeps the seed's day and replaces only hour and minute, using a 24-hour picker. Unlike
        // modifyDate, this does not check for an attached activity first.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), (timePicker, selectedHour, selectedMinute) -> {
            Calendar cal1 = Calendar.getInstance();
            cal1.set(year, month, day, selectedHour, selectedMinute, 0);
            cal1.set(Calendar.MILLISECOND, 0);

            if (start)
                localGMTStartDate = cal1.getTime();
            else
                localGMTStopDate = cal1.getTime();

            isDirty = true;
            onUpdateList();
        }, hour, minute, true);

        dialog.setOnDismissListener(dialog2 -> LockScreen(false));
        LockScreen(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Each listener passes the current local value, so a second edit starts from the first edit
     * rather than from the stored value.
     */
    private final View.OnClickListener startDateListener = view -> modifyDate(localGMTStartDate, true);
    private final View.OnClickListener startTimeListener = view -> modifyTime(localGMTStartDate, true);

    private final View.OnClickListener stopDateListener = view -> modifyDate(localGMTStopDate, false);
    private final View.OnClickListener stopTimeListener = view -> modifyTime(localGMTStopDate, false);

    /**
     * The local edit always wins. A stored date counts only when it is not the default date, which
     * marks "not set". Otherwise the result is null.
     */
    private Date getDate(Date localDate, Date storedDate) {
        if (localDate != null)
            return localDate;

        if (storedDate != null && !storedDate.equals(Utility.getDefaultDate()))
            return storedDate;

        return null;
    }

    /**
     * Returns whole minutes, or 0 if either date is null. An open entry, whose stop is the default
     * date, is measured up to the current time converted to GMT. Example: start 08:00 and stop
     * 09:45 give 6,300,000 ms, divided by 60000 this is 105. Partial minutes are dropped by the
     * integer division.
     */
    private long calculateElapsedMinutes(Date start, Date stop) {

        long elapsedTime = 0;

        if (start != null && stop != null) {

            // An open entry (stop still at the default date) runs until now
            Date now = Utility.convertLocalDateToGmt(new Date());
            if (now != null)
                elapsedTime = now.getTime();
            if (!stop.equals(Utility.getDefaultDate()))
                elapsedTime = stop.getTime();

            elapsedTime = (elapsedTime - start.getTime()) / 60000;
        }

        return elapsedTime;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        super.onListItemClick(l, v, position, id);

        // Rows whose BaseListItem reports disabled ignore clicks.
        if (getListAdapter() == null)
            return;

        Object object = getListAdapter().getItem(position);
        if (object instanceof BaseListItem && !((BaseListItem) object).isEnabled())
            return;

        if (object instanceof LogBookDetailListItem) {
            LogBookEntry logBookEntry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", logBookEntryID).findFirst();
            // The picker is seeded with the work order stored on the entry, or 0 when there is
            // none. A work order chosen earlier in this screen but not yet saved is not passed.
            Intent intent = new Intent().setClass(v.getContext(), SelectWorkOrderActivity.class);
            intent.putExtra("workOrderID", logBookEntry == null || logBookEntry.getworkOrder() == null ? 0 : logBookEntry.getworkOrder().getworkOrderID());
            selectWOLauncher.launch(intent);
        } else {
            switch ((int) id) {
                case kCellRemark: {
                    LogBookEntry logBookEntry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", logBookEntryID).findFirst();
                    // The dialog opens with the pending remark if one exists, otherwise the stored
                    // remark.
                    String value = localRemark == null ? logBookEntry == null ? null : logBookEntry.getRemark() : localRemark;

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(v.getContext());
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle(Utility.getString(v.getContext(), R.string.short_remark));

                    EditText input = new EditTextCustom(v.getContext(), value, 2000);
                    alertBuilder.setView(input);

                    // OK keeps the typed text, even an empty one, as the pending remark. Cancel
                    // discards it and leaves the screen unchanged.
                    alertBuilder.setPositiveButton(Utility.getString(v.getContext(), R.string.ok), (dialog, whichButton) -> {
                        localRemark = input.getText().toString();
                        isDirty = true;
                        onUpdateList();
                    });

                    alertBuilder.setNegativeButton(Utility.getString(v.getContext(), R.string.cancel), null);

                    AlertDialog dialog = alertBuilder.create();
                    // Forces the soft keyboard open so the remark can be typed at once; the window
                    // can be null, hence the check.
                    if (dialog.getWindow() != null)
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    dialog.setOnDismissListener(dialog1 -> LockScreen(false));
                    LockScreen(true);

                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            }
        }
    }

    @Override
    public boolean onSaveOnBackPressed() {

        // With unsaved edits, returns false and asks the user instead of letting the screen close.
        // Yes saves, and stays open if validation fails. No sets RESULT_CANCELED and closes.
        // Without a context no dialog appears, but false is still returned.
        if (isDirty) {

            if (getContext() != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(getString(R.string.quit_without_save_title))
                        .setMessage(getString(R.string.quit_without_save_message))
                        .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                            onSaveEditingFragment();
                            LockScreen(false);
                        })
                        .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                            LockScreen(false);

                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_CANCELED);
                                getActivity().finish();
                            }

                        }).create();

                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setOnDismissListener(dialog1 -> LockScreen(false));
                LockScreen(true);

                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }

            return false;
        }

        // Nothing to save, so returning true lets the back action go ahead.
        return true;
    }

    @Override
    protected boolean onSaveEditingFragment() {

        // On any validation message nothing is written and false keeps the screen open.
        String inputError = validateData();
        if (!TextUtils.isEmpty(inputError)) {

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle(Utility.getString(getActivity(), R.string.error))
                    .setMessage(inputError)
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                    .create();
            alertDialog.show();
            return false;
        }

        LogBookEntry logBookEntry = realm.where(LogBookEntry.class).equalTo("logBookEntryID", logBookEntryID).findFirst();
        // createLogBookEntry commits its own transaction, so it must run before the transaction
        // below opens, because Realm rejects nested transactions.
        if (logBookEntry == null)
            logBookEntry = createLogBookEntry(realm);

        realm.beginTransaction();

        // Only values changed in this screen overwrite the entry. If no WorkOrder row has the
        // chosen id, the query returns null and the entry's work order is cleared.
        if (localWorkOrderID != Integer.MIN_VALUE) {
            WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", localWorkOrderID).findFirst();
            logBookEntry.setworkOrder(workOrder);
        }

        if (localGMTStartDate != null)
            logBookEntry.setstartDate(localGMTStartDate);

        if (localGMTStopDate != null)
            logBookEntry.setstopDate(localGMTStopDate);

        if (localRemark != null)
            logBookEntry.setRemark(localRemark);

        if (localLatitude != null)
            logBookEntry.setgpsLatitude(localLatitude);

        if (localLongitude != null)
            logBookEntry.setgpsLongitude(localLongitude);

        // Each save sets dirtyFlag to 1, even when only unchanged fields were written.
        logBookEntry.setdirtyFlag(1);

        realm.commitTransaction();

        if (getActivity() != null)
            getActivity().finish();

        return true;
    }
}
