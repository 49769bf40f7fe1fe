/*
 * Adapts a list of BaseListItem objects for an Android list view by letting each item build its
 * own row, report its own view type and supply its own id. The adapter keeps only a
 * LayoutInflater, created once from the constructor context, and hands it to every item's getView.
 * After an item returns its row, the adapter may replace that row's background with one of two
 * drawables, depending on whether the item is enabled. The number of view types is the number of
 * RowType constants, so each item's getViewType must fall in 0 to that count minus one for
 * ListView row recycling to work.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melvavex.maintenance2.R;

import java.util.List;

public class WorkOrderDetailArrayAdapter extends ArrayAdapter<BaseListItem> {

    /**
     * Shared by all rows; built once so that items do not each look up an inflater.
     */
    private LayoutInflater mInflater;

    public WorkOrderDetailArrayAdapter(Context context, List<BaseListItem> list) {
        // Passes 0 as the layout resource because rows come from each item's own getView rather
        // than from an ArrayAdapter layout.
        super(context, 0, list);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Starts with an empty list; items are added later through the inherited ArrayAdapter methods.
     */
    public WorkOrderDetailArrayAdapter(Context context) {
        super(context, 0);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The count of these constants sets getViewTypeCount, so adding a row kind means adding a
     * constant here, which raises the count by one.
     */
    public enum RowType
    {
        HEADER_ITEM,
        LIST_ITEM,
        NOTE_ITEM,
        ATTACHMENT_ITEM,
        HEADER2_ITEM,
        CHECK_ITEM,
        PART_ITEM,
        ACTION_ITEM,
        HOUR_ITEM,
        TOOL_ITEM,
        BUTTON_ITEM,
        RIGHT_DETAIL_ITEM,
        CHECKBOX_ITEM,
        RELATED_ITEM,
        EDIT_DETAIL_LIST_ITEM,
        EQUIPMENT_BIG_LIST_ITEM,
        EMPLOYEE_BIG_LIST_ITEM,
        EDIT_EQUIPMENT_LIST_ITEM,
        EDIT_VALUE_LIST_ITEM,
        MAP_LIST_ITEM,
        PROGRESS_UPDATE_LIST_ITEM,
        EDIT_PART_QTY_LIST_ITEM,
        RELATED_WORK_ORDER_ITEM,
        EDIT_PART_BARCODE_QTY_LIST_ITEM,
        LIST_ITEM_ACTION,
        LOG_BOOK_LIST_ITEM,
        HEADER_LOG_BOOK_LIST_ITEM,
        DETAIL_LOG_BOOK_LIST_ITEM,
        EDIT_DATE_TIME_LIST_ITEM,
        LOCKING_PROCEDURE_LIST_ITEM,
        PART_STOCK_LIST_ITEM,
        PARAMETER_SWITCH_LIST_ITEM,
        SETTING_DETAIL_ITEM,
        EDIT_PART_PART_TRANS_QTY_LIST_ITEM,
        ELECTRONIC_SIGNATURE,
        SUB_ITEM_SYNC_COUNT,
        INSPECTION_ROUND_LIST_ITEM,
        ITEM_SYNC_COUNT,
        SIMPLE_PROGRESS_UPDATE_LIST_ITEM
    }

    @Override
    public int getViewTypeCount() {
        // With the 39 constants below HEADER_ITEM through SIMPLE_PROGRESS_UPDATE_LIST_ITEM, this
        // returns 39.
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        BaseListItem item = getItem(position);
        if (item != null){
            return  item.getViewType();
        }
        // -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so a row without an item is not recycled.
        return -1;
    }

    private void setDrawableBackground(View view, boolean state) {
        // The selector is used when the item is enabled and the plain drawable otherwise, and
        // either one overwrites any background the item's layout set.
        view.setBackgroundResource(state ? R.drawable.edit_list_selector : R.drawable.edit_list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        BaseListItem item = getItem(position);
        if (item != null) {
            view = item.getView(mInflater, convertView, parent);

            // Only items that allow it have their background replaced; for the rest, the row keeps
            // the look its item gave it.
            if (item.isBackgroundSelectedAllowed())
                setDrawableBackground(view, item.isEnabled());

        } else {
            view = super.getView(position, convertView, parent);
        }

        return view;
    }

    @Override
    public long getItemId(int position) {
        BaseListItem item = getItem(position);
        // Long.MIN_VALUE stands in as the id when the position has no item.
        return (item != null) ? item.getItemId() : Long.MIN_VALUE;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only delegates to the base class and adds no behaviour.
        super.notifyDataSetChanged();
    }
}
