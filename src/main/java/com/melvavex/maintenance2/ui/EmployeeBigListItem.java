package com.melvavex.maintenance2.ui;

import android.view.View;

/**
 * Heading row of the employee detail: photo, name and employee number. A tap on the photo runs the
 * given listener.
 */
public class EmployeeBigListItem extends EquipmentBigListItem {

    public EmployeeBigListItem(String name, String number, byte[] thumbnail, View.OnClickListener onImageClickListener) {
        super(name, number, thumbnail, true, onImageClickListener);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.EMPLOYEE_BIG_LIST_ITEM.ordinal();
    }
}
