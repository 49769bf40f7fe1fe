/*
 * Shows a warranty message as a header row that reuses the header2 layout, centred in both
 * directions, with white text on the primary colour.
 */
package com.melvavex.maintenance2.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class WorkOrderWarrantyListItem extends Header2ListItem {


    public WorkOrderWarrantyListItem(String warrantyMessage) {
        super(warrantyMessage);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, but sets gravity, colours and text again
        // every time so the row always shows this item's style and message.
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(R.layout.list_item_header2, parent, false);
        }
        TextView tvWarranty = (TextView)row.findViewById(R.id.textViewLabel);
        tvWarranty.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tvWarranty.setBackgroundColor(row.getResources().getColor(R.color.primary));
        tvWarranty.setTextColor(row.getResources().getColor(R.color.kColorWhite));

        // name is the inherited Header2ListItem field.
        tvWarranty.setText(name);
        return row;
    }
}
