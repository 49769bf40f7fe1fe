/*
 * Shows a read-only row with a name in the barcode text view and a time string, both fixed at
 * construction. Views are looked up on every bind rather than through a view holder. The row
 * reports ID 0 and is never enabled.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class InspectionRoundListItem extends BaseListItem {

    private final String name;
    private final String time;

    public InspectionRoundListItem(String name, String time) {
        this.name = name;
        this.time = time;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.INSPECTION_ROUND_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_inspection_round, parent, false);
        }

        TextView barcode = (TextView) convertView.findViewById(R.id.textViewBarcode);
        barcode.setText(this.name);

        TextView hours = (TextView) convertView.findViewById(R.id.textViewTime);
        hours.setText(this.time);

        return convertView;
    }


    @Override
    public int getItemId() {
        // Every inspection round row reports the same ID, 0, so the ID cannot tell these rows
        // apart.
        return 0;
    }


    @Override
    public boolean isEnabled() {
        return false;
    }
}
