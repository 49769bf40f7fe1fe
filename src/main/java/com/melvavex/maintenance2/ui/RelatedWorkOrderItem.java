/*
 * Shows one work order in four text views and reports the work order ID as its item id. All six
 * values are fixed at construction and every bind copies the four strings back, so a reused row
 * shows nothing from the last work order.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Work order row of the related and history lists: number, short remark, and a labelled date
 * (due or done). The id is the work order ID, which the list opens on a tap.
 */
public class RelatedWorkOrderItem extends BaseListItem {
    private final int workOrderID;
    private final String numberString;
    private final String remarkString;
    private final String dateLabelString;
    private final String dateString;
    private final boolean enabled;

    public RelatedWorkOrderItem(int workOrderID, String number, String remark, String dateLabel, String date, boolean enabled) {
        this.workOrderID = workOrderID;
        this.numberString = number;
        this.remarkString = remark;
        this.dateLabelString = dateLabel;
        this.dateString = date;
        this.enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.RELATED_WORK_ORDER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // There is no view holder, so each bind looks up the four text views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_related_work_order, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewNumber)).setText(numberString);
        ((TextView) convertView.findViewById(R.id.textViewRemark)).setText(remarkString);
        ((TextView) convertView.findViewById(R.id.textViewDateLabel)).setText(dateLabelString);
        ((TextView) convertView.findViewById(R.id.textViewDate)).setText(dateString);
        return convertView;
    }

    @Override
    public int getItemId() {
        // The id is the work order ID, not the row's position, so two rows for the same work order
        // return the same id.
        return workOrderID;
    }

    @Override
    public boolean isEnabled() {
        // Only an enabled row is reported as enabled, so a disabled one does not take taps.
        return enabled;
    }
}
