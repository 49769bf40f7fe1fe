package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Count of items waiting to be synchronized. It is enabled so a tap can expand or collapse the
 * per-kind counts below it; the label ends with "+" when collapsed and "-" when expanded.
 */
public class SyncHeaderListItem extends RightDetailListItem {
    private final boolean expanded;

    public SyncHeaderListItem(String labelString, String valueString, boolean expanded) {
        super(labelString, valueString, true);
        this.expanded = expanded;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.ITEM_SYNC_COUNT.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        ((ViewHolder) view.getTag()).textViewLabel.setText(String.format("%s %s", labelString, expanded ? "-" : "+"));
        return view;
    }
}
