/*
 * Lists work orders related to a customer or an equipment item, read from Realm in onCreate and
 * sorted by number in descending order. A tapped order opens either in the detail pane or in its
 * own activity. A non-zero customer ID wins over the equipment ID; when both are zero, no adapter
 * is set here.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.RelatedWorkOrderItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RelatedFragment extends ListFragmentPane {
    /**
     * Read from the arguments in onCreate; stays 0 when none were supplied.
     */
    protected int equipmentID;
    /**
     * Chooses how due dates are formatted; set in onCreate before the rows are built.
     */
    private boolean withUTC;

    /**
     * Stores both IDs in the arguments bundle so they survive fragment recreation.
     */
    public static RelatedFragment newInstance(int customerID, int equipmentID) {
        RelatedFragment f = new RelatedFragment();

        // Supply argument input.
        Bundle args = new Bundle();
        args.putInt("customerID", customerID);
        args.putInt("equipmentID", equipmentID);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int customerID = 0;
        // UTC formatting is used only for server versions below 331.
        withUTC = Utility.WSVersion() < 331;

        if (getArguments() != null) {
            customerID = getArguments().getInt("customerID", 0);
            equipmentID = getArguments().getInt("equipmentID", 0);
            // The options menu is enabled only when arguments were supplied.
            setHasOptionsMenu(true);

            // create new workorder list
            RealmResults<WorkOrder> wols = null;

            if (customerID != 0) {
                // The customer filter goes through the service call and includes inactive orders,
                // unlike the equipment query below, which keeps only active ones.
                wols = realm.where(WorkOrder.class).equalTo("serviceCall.customerID", customerID).sort("number", Sort.DESCENDING).findAll();
                addRelatedWorkOrder(wols);
            } else if (equipmentID != 0) {
                wols = realm.where(WorkOrder.class)
                        .equalTo("equipment.equipmentID", equipmentID)
                        .equalTo("isActive", true)
                        .sort("number", Sort.DESCENDING).findAll();
                addRelatedWorkOrder(wols);
            }
        }
    }

    private void addRelatedWorkOrder(RealmResults<WorkOrder> wols) {
        List<BaseListItem> values = new ArrayList<>();

        // Each row carries the work order ID used on tap, its number, short remark, a due label
        // and the formatted due date, and is created enabled.
        for (WorkOrder wo : wols)
            values.add(new RelatedWorkOrderItem(wo.getworkOrderID(), wo.getnumber(), wo.getsmallRemark(), Utility.getString(getActivity(), R.string.due), Utility.getLayoutDate(wo.getdtDueDate(), withUTC), true));
        // An empty result still sets an adapter, so the list shows no rows.
        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), values));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (getListAdapter() == null || getActivity() == null)
            return;

        Object o = getListAdapter().getItem(position);
        if (o instanceof BaseListItem && !((BaseListItem) o).isEnabled()) {
            return;
        }

        if (o instanceof RelatedWorkOrderItem) {
            // In two-pane mode the host is cast to MainActivity, so that layout needs that host;
            // otherwise WorkOrderDetailActivity is started with the ID as workOrderID.
            int workorderID = ((RelatedWorkOrderItem) o).getItemId();

            if (isTwoPane) {
                WorkOrderDetailFragment detailFragment = WorkOrderDetailFragment.newInstance(workorderID);
                ((MainActivity) getActivity()).setDetailFragment(detailFragment);
            } else {
                Intent workOrderDetailIntent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                workOrderDetailIntent.putExtra("workOrderID", workorderID);
                startActivity(workOrderDetailIntent);
            }
        }
    }
}
