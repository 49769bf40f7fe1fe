package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvavex.maintenance2.Constants;

/**
 * Read-only label and value row of the detail screens, drawn like EditDetailListItem: a drawable
 * with no abbreviation shows as a dot, with an abbreviation as a badge. Rows are disabled unless a
 * subclass says otherwise.
 */
public class DetailListItem2 extends EditDetailListItem {

    public DetailListItem2(String label, String value) {
        super(0, label, value, false);
    }

    public DetailListItem2(String label, String value, Drawable dotBackground) {
        super(0, label, value, null, dotBackground, false);
    }

    public DetailListItem2(String label, String value, String abbreviation, Drawable badgeBackground) {
        super(0, label, value, abbreviation, badgeBackground, false);
    }

    public DetailListItem2(String label, String value, String abbreviation, Drawable badgeBackground, int textColor, int backgroundColor) {
        super(0, label, value, abbreviation, badgeBackground, false, textColor, backgroundColor);
    }

    protected DetailListItem2(int itemId, String label, String value, boolean enabled) {
        super(itemId, label, value, enabled);
    }

    protected DetailListItem2(String label, String value, Drawable iconDrawable, boolean enabled, Constants.EListItemAction action) {
        super(label, value, iconDrawable, enabled, action);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // A recycled row may still carry the click handler and id an employee or action row set on
        // it. They are cleared so the tap reaches the list's own click handling again.
        if (convertView != null) {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            convertView.setId(View.NO_ID);
        }
        return super.getView(inflater, convertView, parent);
    }
}
