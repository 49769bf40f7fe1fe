/*
 * Lists active equipment sorted by the normalizeName field, limited to one customer when a
 * customer ID above zero is given. A tapped item's ID goes back to the host activity as a
 * RESULT_OK result, and then the activity finishes. onCreate reads the preselected ID and the
 * customer ID from the arguments that newInstance builds, and only then runs the query. When the
 * tapped equipment has a warranty end that is set and still in the future, a confirmation dialog
 * comes first, and only its OK button completes the selection.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melvavex.maintenance2.model.Equipment;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public class SelectEquipmentFragment extends ListFragmentRealmBase {
    /**
     * Holds the preselected ID at first and is overwritten with the tapped item's ID before that
     * ID is returned.
     */
    private int equipmentID;
    private int customerID;
    private SelectEquipmentAdapter adapter;

    public static SelectEquipmentFragment newInstance(int equipmentID, int customerID) {
        SelectEquipmentFragment fragment = new SelectEquipmentFragment();
        Bundle args = new Bundle();
        args.putInt("equipmentID", equipmentID);
        args.putInt("customerID", customerID);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectEquipmentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key reads as 0, which turns off the customer filter and checks only a
            // record whose ID is 0.
            equipmentID = getArguments().getInt("equipmentID", 0);
            customerID = getArguments().getInt("customerID", 0);
        }

        setHasOptionsMenu(true);

        updateList();
    }

    /**
     * Reload data and set up list.
     */
    private void updateList() {
        RealmQuery<Equipment> query = this.realm.where(Equipment.class)
                .equalTo("isActive", true);
        // Only filter by customer when one is given.
        if (customerID > 0) {
            // Link query through the equipment's customer relations: it keeps equipment with a
            // linked customer of this ID.
            query.equalTo("customerEquipments.customer.customerID", customerID);
        }
        RealmResults<Equipment> equipments = query.sort("normalizeName").findAll();
        adapter = new SelectEquipmentAdapter(equipments, equipmentID);
        setListAdapter(adapter);
    }

    /**
     * Sends the current equipmentID back as the result. It does nothing once the fragment is
     * detached, because getActivity then returns null.
     */
    private void EquipmentSelected() {
        if (getActivity() != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("equipmentID", equipmentID);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

    @Override
    public void onListItemClick(ListView list, View theView, int position, long id) {
        Equipment equipment = adapter.getItem(position);
        if (equipment != null) {
            // Stored before the warranty check so that the dialog's OK button, which calls
            // EquipmentSelected later, returns this item's ID.
            equipmentID = equipment.getequipmentID();

            // Warranty warning.
            Date warrantyEnding = Utility.convertGmtDateToLocal(equipment.getdateGuaranteeEnding());
            Date now = new Date();
            // Utility.getDefaultDate marks an unset warranty. Example: an end date a month ahead
            // shows the dialog, while an end date last week, or none, selects at once.
            if (!warrantyEnding.equals(Utility.getDefaultDate()) && warrantyEnding.after(now)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Not cancelable, so the dialog closes only through Cancel, which leaves the
                // picker open, or through OK.
                builder.setCancelable(false);
                builder.setTitle(Utility.getString(getActivity(), R.string.equipment));
                String warningMessageFormat = Utility.getString(getActivity(), R.string.equipmentWarrantyWarning);
                builder.setMessage(String.format(warningMessageFormat, Utility.stringFromDate(warrantyEnding)));
                builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
                builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EquipmentSelected();
                    }
                });
                builder.show();
            } else {
                EquipmentSelected();
            }
        }
    }

}
