/*
 * Displays a locking procedure row with a label, a detail text and an integer ID, all set at
 * construction. getView inflates the layout once, caches both text views in a ViewHolder tag, and
 * rebinds them on every call. The row is always enabled.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class LockingProcedureListItem extends BaseListItem {

    private String labelString;
    private String detailString;
    private int id;

    public LockingProcedureListItem(String label, String detail, int id) {
        this.labelString = label;
        this.detailString = detail;
        this.id = id;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.LOCKING_PROCEDURE_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_locking_procedure, parent, false);

            // Initialize new View Holder
            holder = new ViewHolder();
            holder.textViewLabel = convertView.findViewById(R.id.textViewLabel);
            holder.textViewDetail = convertView.findViewById(R.id.textViewDetail);

            // Set ViewHolder
            convertView.setTag(holder);
        } else {
            // A recycled view must carry a ViewHolder tag set by this class, or the cast fails.
            holder = (ViewHolder) convertView.getTag();
        }

        // Set item ID
        holder.id = getItemId();

        // Set Label
        holder.textViewLabel.setText(labelString);

        // Set Detail
        holder.textViewDetail.setText(detailString);

        return convertView;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The class and its id are public, and each bind overwrites id with the current item's ID.
     * Code holding a row view can therefore read that ID through the view's tag, even after the
     * view has been recycled.
     */
    public class ViewHolder {
        TextView textViewLabel;
        TextView textViewDetail;
        public int id;
    }
}
