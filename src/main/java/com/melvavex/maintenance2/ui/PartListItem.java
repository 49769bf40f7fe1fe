/*
 * Row for one work-order part that holds only the part's id and looks everything else up in Realm
 * each time the row is bound. getView opens a Realm instance, finds the WorkOrderPart by id, and
 * fills in the description, the part number plus remark, and the planned and replaced quantities.
 * It then closes the instance in a finally block. The replaced quantity adds the sum of matching
 * part transactions to the stored original figure. A "new" marker shows only for negative ids when
 * the caller asks for it.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.WorkOrderPart;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DecimalFormat;

public class PartListItem extends BaseListItem {
    private boolean enabled = false;
    private boolean showNewIcon = false;
    /**
     * Key of the WorkOrderPart record, also returned as the item id; only negative values can show
     * the new icon.
     */
    private int workOrderPartID;

    public PartListItem(int workOrderPartID, boolean enabled, boolean showNewIcon) {
        SetItemValue(workOrderPartID, enabled, showNewIcon);
    }

    private void SetItemValue(int workOrderPartID, boolean enabled, boolean showNewIcon) {
        this.workOrderPartID = workOrderPartID;
        this.enabled = enabled;
        this.showNewIcon = showNewIcon;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.PART_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        Realm realm = null;
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_part, parent, false);
            viewHolder= new ViewHolder();
            viewHolder.textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
            viewHolder.textViewDetail = (TextView)view.findViewById(R.id.textViewDetail);
            viewHolder.textViewQuantityPlanned = (TextView)view.findViewById(R.id.textViewQuantityPlanned);
            viewHolder.textViewQuantityReplaced = (TextView)view.findViewById(R.id.textViewQuantityReplaced);
            viewHolder.imageViewNew = (ImageView)view.findViewById(R.id.imageViewNew);
            viewHolder.spaceHolder = (RelativeLayout)view.findViewById(R.id.spaceHolder);
            // The tint is applied once, when the row is inflated, not on every bind.
            viewHolder.imageViewNew.getDrawable().setColorFilter(view.getResources().getColor(R.color.kColorYellowNewItem), PorterDuff.Mode.SRC_ATOP );
            view.setTag(viewHolder );
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }

        try {
            realm = Utility.getRealmInstance();
            // If no record matches, nothing below runs and the row's views keep whatever they
            // showed before.
            WorkOrderPart workOrderPart = realm.where(WorkOrderPart.class)
                    .equalTo("workOrderPartID", workOrderPartID)
                    .findFirst();
            if (workOrderPart != null) {
                if (workOrderPart.getPart() != null) {
                    viewHolder.textViewLabel.setText(workOrderPart.getPart().getdescription1());
                    // Example: number "A-100" with remark "left side" gives "A-100 - left side"; a
                    // null or empty remark gives just "A-100".
                    if (workOrderPart.getremark() != null &&  workOrderPart.getremark().length() > 0) {
                        viewHolder.textViewDetail.setText(workOrderPart.getPart().getnumber() + " - " + workOrderPart.getremark());
                    } else {
                        viewHolder.textViewDetail.setText(workOrderPart.getPart().getnumber());
                    }
                }
                // The pattern drops trailing zeros and keeps at most six decimals: 4.0 shows as
                // "4" and 2.25 as "2.25".
                viewHolder.textViewQuantityPlanned.setText(new DecimalFormat("#.######").format(workOrderPart.getqtyPlanned()));
                double sumQty = 0;
                if (workOrderPart.getPart() != null) {
                    // Only transactions for this part on this part's work order are summed;
                    // without a Part the sum stays 0.
                    RealmResults<PartTransaction> partTransations = realm.where(PartTransaction.class)
                            .equalTo("partID", workOrderPart.getPart().getpartID())
                            .equalTo("workOrderID", workOrderPart.getWorkOrder().getworkOrderID())
                            .findAll();
                    sumQty = partTransations.sum("qty").doubleValue();
                }
                // Example: an original replaced quantity of 2 with transactions of 1.5 and -0.5
                // shows 3.
                double quantity = workOrderPart.getqtyReplacedOriginal() + sumQty;
                viewHolder.textViewQuantityReplaced.setText(new DecimalFormat("#.######").format(quantity));
                // The icon and the space holder get opposite visibilities, so exactly one of them
                // occupies that spot.
                viewHolder.imageViewNew.setVisibility(showNewIcon && workOrderPartID < 0 ? View.VISIBLE : View.GONE);
                // When showing newIcon, not viewed so use empty relativelayout as space holder
                viewHolder.spaceHolder.setVisibility(showNewIcon && workOrderPartID < 0 ? View.GONE : View.VISIBLE);

            }
        } finally {
            // realm stays null if getRealmInstance throws, so close is attempted only on an
            // instance that was obtained.
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }

        return view;
    }

    @Override
    public int getItemId() {
        return workOrderPartID;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }


    private class ViewHolder {
        TextView textViewLabel, textViewDetail, textViewQuantityPlanned, textViewQuantityReplaced;
        ImageView imageViewNew;
        RelativeLayout spaceHolder;
    }
}
