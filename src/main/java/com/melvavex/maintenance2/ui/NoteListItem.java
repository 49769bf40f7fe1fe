/*
 * Read-only row showing a label string and a value string in the list_item_note layout. getView
 * inflates the layout only for a new row and keeps its two text views in a ViewHolder stored as
 * the view's tag. A recycled row reads the holder back, so each bind costs two setText calls. The
 * row is always disabled and reports item id 0.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class NoteListItem extends BaseListItem {
    private String labelString;
    private String valueString;

    public NoteListItem(String labelString, String valueString) {
        this.labelString = labelString;
        this.valueString = valueString;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.NOTE_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Reuse depends on the holder tag that was set when the row was inflated.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_note, parent, false);
            viewHolder= new ViewHolder();
            viewHolder.textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
            viewHolder.textViewValue = (TextView)view.findViewById(R.id.textViewValue);
            view.setTag(viewHolder );
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.textViewLabel.setText(labelString);
        viewHolder.textViewValue.setText(valueString);
        return view;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    private class ViewHolder {
        TextView textViewLabel;
        TextView textViewValue;
    }
}
