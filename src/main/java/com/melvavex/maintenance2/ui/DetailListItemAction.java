package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.melvavex.maintenance2.Constants;

/**
 * Phone or e-mail row with an icon and no label. A tap dials or writes to the value (see
 * EditDetailListItem); an empty value leaves the row disabled.
 */
public class DetailListItemAction extends DetailListItem2 {

    public DetailListItemAction(String value, Drawable iconDrawable, Constants.EListItemAction action) {
        super(null, value, iconDrawable, !TextUtils.isEmpty(value), action);
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.LIST_ITEM_ACTION.ordinal();
    }
}
