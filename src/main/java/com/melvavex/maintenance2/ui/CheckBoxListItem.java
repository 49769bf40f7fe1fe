/*
 * Row with a label and a check box whose state is fixed when the item is built. getView inflates
 * or reuses the layout. On every bind it sets the text, checked state, listener and enabled state,
 * so nothing carries over from a recycled row.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Label with a check box. A tap on the box runs the given listener with the CheckBox as its view;
 * without a listener, or while disabled, the box is read-only.
 */
public class CheckBoxListItem extends BaseListItem {
    private final String labelString;
    private final boolean checked;
    private final View.OnClickListener onClickListener;
    private final boolean enabled;

    public CheckBoxListItem(String labelString, Boolean checked, View.OnClickListener onClickListener, boolean enabled) {
        this.labelString = labelString;
        // checked must not be null, because it is unboxed here.
        this.checked = checked;
        this.onClickListener = onClickListener;
        this.enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.CHECKBOX_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_checkbox, parent, false);
        } else {
            view = convertView;
        }
        TextView textViewLabel = view.findViewById(R.id.textViewLabel);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        textViewLabel.setText(labelString);
        // setChecked does not run the click listener, so rebinding fires no clicks.
        checkBox.setChecked(checked);
        // A null listener also clears one left by a recycled row.
        checkBox.setOnClickListener(onClickListener);
        checkBox.setEnabled(enabled && onClickListener != null);
        return view;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        // Reports the row's flag even when the box itself is disabled for lack of a listener.
        return enabled;
    }
}
