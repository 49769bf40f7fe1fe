package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a WorkOrderDetailArrayAdapter list. Each row inflates and binds its own view; the
 * view type must be a WorkOrderDetailArrayAdapter.RowType ordinal so recycled views match.
 */
public abstract class BaseListItem {

    public abstract int getViewType();

    public abstract View getView(LayoutInflater inflater, View convertView, ViewGroup parent);

    public abstract int getItemId();

    /**
     * Disabled rows are ignored by the fragments' click handlers.
     */
    public abstract boolean isEnabled();

    /**
     * When true, the adapter replaces the row background with the list selector (enabled) or the
     * plain list drawable (disabled).
     */
    public boolean isBackgroundSelectedAllowed() {
        return true;
    }
}
