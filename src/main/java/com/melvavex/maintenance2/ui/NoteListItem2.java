/*
 * Same read-only label and value row as NoteListItem, but inflated from list_item_note_2 while
 * reporting the same NOTE_ITEM view type. Its text views are cached in a ViewHolder stored in the
 * row's tag, so a recycled row only has its two texts replaced. The row is always disabled, with
 * item id 0.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class NoteListItem2  extends BaseListItem {
    private String labelString;
    private String valueString;

    public NoteListItem2(String labelString, String valueString) {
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
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_note_2, parent, false);
            viewHolder= new ViewHolder();
            viewHolder.textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
            viewHolder.textViewValue = (TextView)view.findViewById(R.id.textViewValue);
            view.setTag(viewHolder );
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }

        // Both texts are set on every bind, so a recycled row never shows the previous item's
        // values.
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
