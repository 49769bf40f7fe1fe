/*
 * Shows a list row that holds only a progress bar. The layout is inflated only when the list
 * offers no recycled view. Because the row binds no data, a reused view is returned as it is. The
 * row reports itself disabled and without a selection background, so it never reacts to taps or
 * gets highlighted.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvavex.maintenance2.R;

/**
 * Row holding only a spinning progress bar, shown while a request runs.
 */
public class SimpleProgressItem extends BaseListItem {

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.SIMPLE_PROGRESS_UPDATE_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_simple_progress, parent, false);
        }
        return convertView;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isBackgroundSelectedAllowed() {
        return false;
    }
}
