package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Read-only count of one kind of item waiting to be synchronized, indented under the
 * SyncHeaderListItem. The count is changed with setValueString.
 */
public class SubItemSyncCountListItem extends RightDetailListItem {

    public SubItemSyncCountListItem(String labelString, String valueString) {
        super(labelString, valueString);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.SUB_ITEM_SYNC_COUNT.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        // Indent the label by 24dp.
        int indent = (int) (24 * view.getResources().getDisplayMetrics().density);
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.textViewLabel.setPadding(indent, viewHolder.textViewLabel.getPaddingTop(), viewHolder.textViewLabel.getPaddingRight(), viewHolder.textViewLabel.getPaddingBottom());
        return view;
    }
}
