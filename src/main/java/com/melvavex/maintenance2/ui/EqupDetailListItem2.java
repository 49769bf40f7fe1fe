package com.melvavex.maintenance2.ui;

/**
 * Tool row linked to an equipment. It is enabled and its id is the equipment ID, which the list's
 * click handler opens.
 */
public class EqupDetailListItem2 extends DetailListItem2 {

    public EqupDetailListItem2(int equipmentID, String label, String value) {
        super(equipmentID, label, value, true);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.TOOL_ITEM.ordinal();
    }
}
