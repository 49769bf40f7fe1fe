/*
 * Binds one work order hour row in the work order detail list. The item keeps only the hour's ID.
 * On every getView call it opens a Realm instance, looks up the WorkOrderHour, and copies the
 * employee name, remark and time into the row, then closes the instance in a finally block. Row
 * colours follow the enabled flag. For an hour dated today on the work order the running
 * WorkOrderTimer tracks, the value shows the live timer in orange. A recycled convertView must
 * carry a ViewHolder tag set by this class.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.Realm;

import java.util.Locale;

/**
 * Represents an hour item in the work order detail list
 */

public class HourListItem extends BaseListItem {

    private Context context;
    /**
     * Only the ID is stored, and the record is read again from Realm on each bind, so the row
     * shows the stored data as it is at that moment.
     */
    private int workOrderHourID;
    private Boolean enabled;

    public HourListItem(Context context, int workOrderHourID, Boolean enabled) {
        this.workOrderHourID = workOrderHourID;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.HOUR_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_hour, parent, false);

            // Initialize new View Holder
            holder = new ViewHolder();
            holder.textViewLabel = convertView.findViewById(R.id.textViewLabel);
            holder.textViewDetail = convertView.findViewById(R.id.textViewDetail);
            holder.textViewValue = convertView.findViewById(R.id.textViewValue);
            holder.imageViewNew = convertView.findViewById(R.id.imageViewNew);
            holder.spaceHolder = convertView.findViewById(R.id.spaceHolder);
            // The tint is applied once, when the row is inflated, so recycled rows keep the tinted
            // drawable.
            holder.imageViewNew.getDrawable().setColorFilter(convertView.getResources().getColor(R.color.kColorYellowNewItem), PorterDuff.Mode.SRC_ATOP);

            // Set ViewHolder
            convertView.setTag(holder);
        } else {
            // Recycle existing view
            holder = (ViewHolder) convertView.getTag();
        }

        // Realm is opened per bind. Every value the row needs is read from the managed object
        // before the finally block closes the instance.
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            WorkOrderHour hour = realm.where(WorkOrderHour.class)
                    .equalTo("workOrderHourID", workOrderHourID)
                    .findFirst();

            // When no hour has this ID, all the text and colour setters below are skipped and only
            // the marker visibility is still set.
            if (hour != null) {
                // Set Label
                Employee employee = hour.getEmployee();
                if (employee != null) {
                    holder.textViewLabel.setText(String.format(Locale.getDefault(), "%s %s", employee.getfirstName(), employee.getlastName()));
                } else {
                    holder.textViewLabel.setText("");
                }

                // Set Detail
                if (TextUtils.isEmpty(hour.getremark())) {
                    holder.textViewDetail.setVisibility(View.GONE);
                } else {
                    holder.textViewDetail.setVisibility(View.VISIBLE);
                    holder.textViewDetail.setText(hour.getremark());
                }

                // Set Value
                final int totalMinutes = (int) hour.gettimeDone();
                // timeDone is treated as whole minutes, and the int cast drops any fraction. For
                // example, 130 gives hours 2 and minutes 10, shown as 02:10.
                final int hours = totalMinutes / 60;
                final int minutes = totalMinutes % 60;
                String formatted = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
                holder.textViewValue.setText(formatted);

                // enabled is a Boolean that is unboxed here, so it must be non-null.
                if (enabled) {
                    holder.textViewLabel.setTextColor(this.context.getResources().getColor(R.color.kColorBlack));
                    // text is black unless it is a timer
                    if (WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == hour.getWorkOrder().getworkOrderID() && Utility.isToday(hour.getdtDoneDate())) {
                        // The live timer replaces the stored value only when the timer is running,
                        // tracks this hour's work order, and the hour is dated today. Only the
                        // first five characters of its formatted time are shown. The work order is
                        // dereferenced only after isRunning returns true.
                        holder.textViewValue.setTextColor(this.context.getResources().getColor(R.color.kColorOrange));
                        holder.textViewValue.setText(WorkOrderTimer.getInstance().formattedTime().substring(0, 5));
                    } else {

                        holder.textViewValue.setTextColor(this.context.getResources().getColor(R.color.kColorBlack));
                    }
                } else {
                    // Disabled rows grey both the name and the value, while the detail text keeps
                    // its layout colour.
                    holder.textViewLabel.setTextColor(this.context.getResources().getColor(R.color.kColorCellLightGray));
                    holder.textViewValue.setTextColor(this.context.getResources().getColor(R.color.kColorCellLightGray));
                }
            }
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }

        // A negative ID shows the new-item marker in place of the spacer. Zero or positive IDs
        // show the spacer instead.
        holder.imageViewNew.setVisibility(getItemId() < 0 ? View.VISIBLE : View.GONE);
        holder.spaceHolder.setVisibility(getItemId() < 0 ? View.GONE : View.VISIBLE);

        return convertView;
    }

    @Override
    public int getItemId() {
        return workOrderHourID;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Caches the row's child views on the inflated row through setTag, so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        TextView textViewLabel;
        TextView textViewDetail;
        TextView textViewValue;
        ImageView imageViewNew;
        RelativeLayout spaceHolder;
    }
}
