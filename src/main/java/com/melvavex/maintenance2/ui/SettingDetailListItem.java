package com.melvavex.maintenance2.ui;

/**
 * Read-only settings row, such as the user or the server.
 */
public class SettingDetailListItem extends RightDetailListItem {

    public SettingDetailListItem(String labelString, String valueString) {
        super(labelString, valueString);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.SETTING_DETAIL_ITEM.ordinal();
    }
}
