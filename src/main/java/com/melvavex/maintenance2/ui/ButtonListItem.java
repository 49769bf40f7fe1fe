/*
 * Base row for the settings buttons. Subclasses only pass a label. getView inflates or reuses the
 * button layout, sets the label and shows the spinner when progressBarVisible is set.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Settings row drawn as a button: a centred label and an optional spinner. The fragment tells the
 * buttons apart by their class in its click handler.
 */
public abstract class ButtonListItem extends BaseListItem {
    private final String labelString;
    /**
     * Read only in getView, so a change appears only after the row is bound again.
     */
    protected boolean progressBarVisible = false;

    protected ButtonListItem(String labelString) {
        this.labelString = labelString;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.BUTTON_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_button, parent, false);
        } else {
            view = convertView;
        }
        TextView textViewLabel = view.findViewById(R.id.textViewLabel);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        textViewLabel.setText(labelString);
        progressBar.setVisibility(progressBarVisible ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public int getItemId() {
        // Every button reports id 0, so the id cannot tell them apart.
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
