/*
 * Shows a day header in the log book with a fixed date and a total time that can change after
 * construction. getView reads elapsedTime on each bind, so a value set later appears only once the
 * list rebinds the row.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Day header of the log book: the date and the day's total time, which the fragment updates with
 * setElapsedTime while it adds that day's entries.
 */
public class HeaderLogBookListItem extends BaseListItem {
    private final String dateString;
    /**
     * Null until setElapsedTime is called; a null value shows as empty text.
     */
    private String elapsedTime;

    public HeaderLogBookListItem(String dateString) {
        this.dateString = dateString;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.HEADER_LOG_BOOK_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_header_log_book, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewLabel)).setText(dateString);
        ((TextView) convertView.findViewById(R.id.textViewElapsedTime)).setText(elapsedTime);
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

    /**
     * Returns false, the same as isEnabled, so the header row has no selected background.
     */
    @Override
    public boolean isBackgroundSelectedAllowed() {
        return false;
    }
}
