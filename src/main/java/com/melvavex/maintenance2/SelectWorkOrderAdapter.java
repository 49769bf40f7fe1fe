/*
 * Binds work orders from a Realm query to list rows showing number, equipment number and remark. A
 * red checkmark appears on each row whose ID is in a selection list. That list is either a single
 * ID wrapped in a new list or a list supplied by the caller and kept by reference. Changes the
 * caller later makes to that list show up on the next rebind.
 */
package com.melvavex.maintenance2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SelectWorkOrderAdapter extends RealmBaseAdapter<WorkOrder> implements ListAdapter {

    private static class ViewHolder {
        TextView textViewValue;
        TextView textViewDescription;
        ImageView imageViewCheckmark;
    }

    /**
     * Searched with contains for every row bound, so the cost grows with the number of selected
     * IDs.
     */
    private ArrayList<Integer> selectedWorkOrderIDs;

    public SelectWorkOrderAdapter(RealmResults<WorkOrder> realmResults, int workOrderID) {
        super(realmResults);
        selectedWorkOrderIDs = new ArrayList<>();
        selectedWorkOrderIDs.add(workOrderID);
    }

    public SelectWorkOrderAdapter(RealmResults<WorkOrder> realmResults, ArrayList<Integer> workOrderIDs) {
        super(realmResults);
        // The list is stored as given, not copied.
        selectedWorkOrderIDs = workOrderIDs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_work_order, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewValue = (TextView) convertView.findViewById(R.id.textViewValue);
            viewHolder.textViewDescription = (TextView) convertView.findViewById(R.id.textViewDescription);
            viewHolder.imageViewCheckmark = (ImageView) convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WorkOrder workOrder = getItem(position);
        viewHolder.textViewDescription.setText(workOrder.getsmallRemark());
        // Builds "number - equipment number". For number "WO12" with equipment "EQ3" this yields
        // "WO12 - EQ3"; with no equipment it yields "WO12 - ".
        viewHolder.textViewValue.setText(String.format("%s - %s", workOrder.getnumber(), workOrder.getEquipment() != null ? workOrder.getEquipment().getnumber() : ""));
        viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        // Both branches set visibility so a recycled row never keeps the checkmark of a previous
        // item.
        if (selectedWorkOrderIDs.contains(workOrder.getworkOrderID())) {
            viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageViewCheckmark.setVisibility(View.GONE);
        }

        return convertView;
    }
}
