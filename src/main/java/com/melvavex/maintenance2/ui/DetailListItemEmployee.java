package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Employee row of the work order details. When enabled, a tap runs the given listener with the
 * employee ID as the id of the tapped view.
 */
public class DetailListItemEmployee extends DetailListItem2 {
    private final View.OnClickListener onClickListener;

    public DetailListItemEmployee(int employeeID, View.OnClickListener onClickListener, String label, String value, boolean enabled) {
        super(employeeID, label, value, enabled);
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        if (isEnabled() && onClickListener != null) {
            view.setId(getItemId());
            view.setOnClickListener(onClickListener);
        }
        return view;
    }
}
