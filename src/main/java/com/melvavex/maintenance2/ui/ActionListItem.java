/*
 * Builds the list row for one work order action. getView reuses or inflates the layout, looks the
 * action up in Realm by its ID and derives the label and detail texts. It closes the Realm before
 * setting the views, so no Realm object is touched after closing. The constructor values are fixed
 * per item; only the stored action can change what a later bind shows.
 */
package com.melvavex.maintenance2.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.WorkOrderAction;

import io.realm.Realm;

/**
 * Row for one WorkOrderAction, read again by ID on every bind: the action code's description,
 * then its number, followed by the remark when showRemark is set. New actions (negative id) get
 * the new-item mark when showNewIcon is set.
 */
public class ActionListItem extends BaseListItem {
    private final int workOrderActionID;
    private final boolean showRemark;
    private final boolean enabled;
    private final boolean showNewIcon;

    public ActionListItem(int workOrderActionID, boolean showRemark, boolean enabled, boolean showNewIcon) {
        this.workOrderActionID = workOrderActionID;
        this.showRemark = showRemark;
        this.enabled = enabled;
        this.showNewIcon = showNewIcon;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.ACTION_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        // A recycled view is used as it is; views are looked up on every bind because no holder is
        // kept.
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_work_action, parent, false);
        } else {
            view = convertView;
        }
        TextView textViewLabel = view.findViewById(R.id.textViewLabel);
        TextView textViewDetail = view.findViewById(R.id.textViewDetail);
        ImageView imageViewNew = view.findViewById(R.id.imageViewNew);

        // Both texts stay empty when the action is gone or has no action code, so a recycled row
        // shows no old text.
        String label = "";
        String detail = "";
        Realm realm = null;
        // try/finally closes the Realm even when the query or a getter throws.
        try {
            realm = Utility.getRealmInstance();
            WorkOrderAction action = realm.where(WorkOrderAction.class)
                    .equalTo("workOrderActionID", workOrderActionID)
                    .findFirst();
            if (action != null) {
                if (action.getActionCode() != null) {
                    label = action.getActionCode().getdescription();
                    detail = action.getActionCode().getnumber();
                }
                // Number and remark, e.g. "A12 - replaced seal".
                if (showRemark && !TextUtils.isEmpty(action.getremark())) {
                    // With no number, the remark stands alone without the separator; an empty
                    // remark, or showRemark false, leaves the number unchanged.
                    detail = TextUtils.isEmpty(detail) ? action.getremark() : String.format("%s - %s", detail, action.getremark());
                }
            }
        } finally {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }

        textViewLabel.setText(label);
        textViewDetail.setText(detail);
        // The GONE branch also clears a mark left by a recycled row.
        imageViewNew.setVisibility(showNewIcon && workOrderActionID < 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public int getItemId() {
        // The action ID doubles as the adapter item id and may be negative.
        return workOrderActionID;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
