/*
 * Draws a label and value pair and caches the two text views in a holder stored in the view's tag.
 * Its fields and holder are protected, so subclasses such as SettingDetailListItem reuse this
 * getView under their own view type.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Label on the left, value on the right. The value can be changed later with setValueString; the
 * row shows it on its next bind. The two-argument form is disabled.
 */
public class RightDetailListItem extends BaseListItem {
    protected String labelString;
    protected String valueString;
    /**
     * Defaults to false, which makes the two-argument form read-only.
     */
    protected boolean enabled = false;

    public RightDetailListItem(String labelString, String valueString) {
        this.labelString = labelString;
        this.valueString = valueString;
    }

    public RightDetailListItem(String labelString, String valueString, boolean enabled) {
        this.labelString = labelString;
        this.valueString = valueString;
        this.enabled = enabled;
    }

    /**
     * The only setter; it changes no view by itself.
     */
    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.RIGHT_DETAIL_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_right_detail, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewLabel = view.findViewById(R.id.textViewLabel);
            viewHolder.textViewValue = view.findViewById(R.id.textViewValue);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // The cast relies on the list handing back only views of the same view type, so the
            // tag always holds this holder.
            viewHolder = (ViewHolder) view.getTag();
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
        return enabled;
    }

    /**
     * Protected, so subclasses can reach the cached label and value views.
     */
    protected static class ViewHolder {
        TextView textViewLabel;
        TextView textViewValue;
    }
}
