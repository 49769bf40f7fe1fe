package com.melvavex.maintenance2.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Section header row. An empty name gives a plain spacer between sections. Headers are never
 * selectable and always have id 0.
 */
public class Header2ListItem extends BaseListItem {
    protected String name;

    public Header2ListItem(String name) {
        this.name = name;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.HEADER2_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A row restyled by WorkOrderWarrantyListItem has no holder and no record of the layout's
        // own style, so it is not reused here.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            view = inflater.inflate(R.layout.list_item_header2, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewLabel = view.findViewById(R.id.textViewLabel);
            viewHolder.gravity = viewHolder.textViewLabel.getGravity();
            viewHolder.textColors = viewHolder.textViewLabel.getTextColors();
            viewHolder.background = viewHolder.textViewLabel.getBackground();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // The layout's style is put back on every bind, since a warranty row may have used this
        // view in between.
        viewHolder.textViewLabel.setGravity(viewHolder.gravity);
        viewHolder.textViewLabel.setTextColor(viewHolder.textColors);
        viewHolder.textViewLabel.setBackground(viewHolder.background);
        viewHolder.textViewLabel.setText(name);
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

    private static class ViewHolder {
        TextView textViewLabel;
        int gravity;
        ColorStateList textColors;
        Drawable background;
    }
}
