/*
 * Binds a row for a LogBookEntry, deriving each shown value from the entry and its linked work
 * order and equipment on every getView call. An entry whose stop date equals
 * Utility.getDefaultDate() is treated as still open. When it is open and its work order is the one
 * WorkOrderTimer reports, the row shows the timer icon and cannot be selected. Elapsed time is
 * either passed in or computed on the first bind and then kept.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import java.util.Date;

/**
 * List item showing a log book entry
 */
public class LogBookListRealmItem extends BaseListItem {

    /**
     * The entry is read in getView and isEnabled without a null check, so it must be non-null
     * there. Only getItemId handles null.
     */
    private LogBookEntry logBookEntry;
    private boolean isEnabled;
    private String elapsedTime;

    public LogBookListRealmItem(LogBookEntry logBookEntry) {
        // Leaves elapsed time null so that getView computes it, and enables the row.
        SetItemValue(logBookEntry, null, true);
    }

    public LogBookListRealmItem(LogBookEntry logBookEntry, String elapsedTime, boolean enable) {
        SetItemValue(logBookEntry, elapsedTime, enable);
    }

    private void SetItemValue(LogBookEntry logBookEntry, String elapsedTime, boolean enable) {
        this.logBookEntry = logBookEntry;
        this.elapsedTime = elapsedTime;
        this.isEnabled = enable;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.LOG_BOOK_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_log_book, parent, false);
        }

        ImageView iconHolder = convertView.findViewById(R.id.imageViewIconHolder);

        // This is the same open-and-current test used by isEnabled, so a row with the timer icon
        // is never enabled and never reaches the check mark branch.
        if (logBookEntry.getstopDate().equals(Utility.getDefaultDate()) && isCurrentTimer(logBookEntry.getworkOrder())) {
            iconHolder.setImageDrawable(Utility.getDrawable(R.drawable.flagtimer));
            iconHolder.setVisibility(View.VISIBLE);
        } else if (!isEnabled()) {
            iconHolder.setImageDrawable(Utility.getDrawable(R.drawable.ic_check_white_36dp));
            iconHolder.setVisibility(View.VISIBLE);
        } else {
            // Hide layout to maintain alignment
            iconHolder.setVisibility(View.INVISIBLE);
        }

        iconHolder.getDrawable().setColorFilter(convertView.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);

        TextView workOrderNumber = (TextView) convertView.findViewById(R.id.textViewWorkOrderNumber);
        String orderNumberString;
        // The number falls back in order: the entry's own number, then the linked work order's
        // number, then the localized none string. The result is uppercased, so wo-12 shows as
        // WO-12.
        if (TextUtils.isEmpty(logBookEntry.getworkOrderNumber()))
        // no work order number on the entry, fall back to the linked work order
        {
            if (logBookEntry.getworkOrder() != null)
                orderNumberString = logBookEntry.getworkOrder().getnumber();
            else
                orderNumberString = Utility.getString(convertView.getContext(), R.string.none);
        } else {
            orderNumberString = logBookEntry.getworkOrderNumber();
        }
        if (!TextUtils.isEmpty(orderNumberString))
            workOrderNumber.setText(orderNumberString.toUpperCase());
        else
            workOrderNumber.setText("");

        TextView hourStart = (TextView) convertView.findViewById(R.id.textViewStartTime);
        hourStart.setText(Utility.getHourFromDate(logBookEntry.getstartDate()));

        String stopTimeString;

        if (logBookEntry.getstopDate().equals(Utility.getDefaultDate()))
            stopTimeString = "---";
        else
            stopTimeString = Utility.getHourFromDate(logBookEntry.getstopDate());

        TextView hourStop = (TextView) convertView.findViewById(R.id.textViewStopTime);
        // For --- the stop view is widened to the measured width of 00:00 plus its padding,
        // matching rows that show a real time.
        if (stopTimeString.equals("---")) {
            Float textWidth = hourStop.getPaint().measureText("00:00");
            hourStop.setWidth(hourStop.getPaddingLeft() + hourStop.getPaddingRight() + textWidth.intValue());
        }
        hourStop.setText(stopTimeString);


        // Computed only when no elapsed time was given. It is the minutes from start to stop, or
        // from start to the current time converted to GMT for an open entry. For example, start
        // 08:00 and stop 09:30 give 90, which is passed to Utility.FormatTime. The result is
        // stored in the field, so later binds reuse it.
        if (TextUtils.isEmpty(this.elapsedTime)) {
            Date convertedCurrentDate = Utility.convertLocalDateToGmt(new Date());
            // If the GMT conversion returns null, the current time counts as 0.
            Long currentTime = 0L;
            if (convertedCurrentDate != null)
                currentTime = convertedCurrentDate.getTime();

            long endTime = currentTime;
            if (!logBookEntry.getstopDate().equals(Utility.getDefaultDate())) {
                endTime = logBookEntry.getstopDate().getTime();
            }
            long diffMinutes = ((endTime - logBookEntry.getstartDate().getTime()) / (1000 * 60));
            this.elapsedTime = Utility.FormatTime(diffMinutes);
        }


        TextView workOrderElapsedTime = (TextView) convertView.findViewById(R.id.textViewElapsedTime);
        workOrderElapsedTime.setText(this.elapsedTime);

        TextView workOrderDescription = (TextView) convertView.findViewById(R.id.textViewLogBookDesc);
        workOrderDescription.setText(getDescription(convertView));

        return convertView;
    }

    /**
     * Without a work order, this returns the not-assigned string. Without a small remark, it
     * returns the equipment number and name, or an empty string if there is no equipment.
     * Otherwise it returns the equipment number and remark, with an empty number when equipment is
     * missing, as in " - Leaking valve".
     */
    private String getDescription(View view){

        if(this.logBookEntry.getworkOrder() == null){
            return Utility.getString(view.getContext(), R.string.logbookWorkorderNotAssignedToYou);
        }
        else if(TextUtils.isEmpty(this.logBookEntry.getworkOrder().getsmallRemark()))
        {
            if(this.logBookEntry.getworkOrder().getEquipment() == null)
            {
                return "";
            }
            else{
                return String.format("%s - %s", this.logBookEntry.getworkOrder().getEquipment().getnumber(), this.logBookEntry.getworkOrder().getEquipment().getname());
            }
        }
        else {
            String equipmentNumber = "";
            if(this.logBookEntry.getworkOrder().getEquipment() != null){
                equipmentNumber=this.logBookEntry.getworkOrder().getEquipment().getnumber();
            }
            return String.format("%s - %s", equipmentNumber, this.logBookEntry.getworkOrder().getsmallRemark());
        }
    }

    /**
     * Compares only the work order IDs and does not call WorkOrderTimer.isRunning().
     */
    private boolean isCurrentTimer(WorkOrder workOrder) {
        if (workOrder == null)
            return false;

        return WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrder.getworkOrderID();
    }

    @Override
    public int getItemId() {
        // A null entry yields Integer.MIN_VALUE as its ID.
        return this.logBookEntry == null ? Integer.MIN_VALUE : logBookEntry.getlogBookEntryID();
    }

    @Override
    public boolean isEnabled() {
        // Selectable only when constructed enabled, the entry is active, and the entry is not both
        // open and tracked by the timer.
        return isEnabled && logBookEntry.getisActive() && (!logBookEntry.getstopDate().equals(Utility.getDefaultDate()) || !isCurrentTimer(logBookEntry.getworkOrder()));
    }
}
