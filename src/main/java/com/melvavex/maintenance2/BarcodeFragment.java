/*
 * Holds the part barcodes scanned for the host activity and shows each one with plus and minus
 * quantity buttons. partBarcodeListStartActivityForResult starts the scanner through a launcher
 * registered in onCreate. A RESULT_OK reply carrying a "part_barcodes" list is merged in: a
 * barcode already held gets its quantity raised by 1 instead of a new row. The rows are then
 * rebuilt. The host reads the collected list through getScannedPartBarcodes when saving.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.ListFragment;

import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;
import com.melvavex.maintenance2.ui.EditValueBarcodeNumericItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class BarcodeFragment extends ListFragment {

    private ActivityResultLauncher<Intent> partBarcodeLauncher;

    public static BarcodeFragment newInstance() {
        return new BarcodeFragment();
    }

    private final ArrayList<ScannedPartBarcode> scannedPartBarcodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setListAdapter(null);

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        partBarcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                if(result.getData() != null) {
                    Bundle extras = result.getData().getExtras();
                    if(extras != null) {
                        ArrayList<ScannedPartBarcode> list = extras.getParcelableArrayList("part_barcodes");
                        if (list != null && list.size() > 0) {
                            for (ScannedPartBarcode item : list) {
                                AddItem(item, 1.00);
                            }
                            updateList();
                        }
                    }
                }

                // The barcode header and list stay hidden until at least one barcode is held. They
                // are shown even when this reply added nothing but earlier scans exist.
                if(scannedPartBarcodes.size() > 0 && getActivity() != null) {
                    getActivity().findViewById(R.id.barcode_header).setVisibility(View.VISIBLE);
                    getActivity().findViewById(R.id.barcode_list).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void partBarcodeListStartActivityForResult(Intent actionScan) {
        partBarcodeLauncher.launch(actionScan);
    }

    /**
     * Rebuilds every row and sets a new adapter. The plus and minus handlers call it again after
     * changing a quantity, so the display follows the list.
     */
    private void updateList(){
        List workOrderItemItemList = new ArrayList<>();
        for (ScannedPartBarcode part : scannedPartBarcodes) {
            if(getContext() != null) {
                workOrderItemItemList.add(new EditValueBarcodeNumericItem(getContext(), part, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditValueBarcodeNumericItem.ViewHolder viewHolder = (EditValueBarcodeNumericItem.ViewHolder) v.getTag();
                        if (viewHolder != null)
                            viewHolder.getPartBarcode().setQuantity(viewHolder.getPartBarcode().getQuantity() + 1.0);
                        updateList();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditValueBarcodeNumericItem.ViewHolder viewHolder = (EditValueBarcodeNumericItem.ViewHolder) v.getTag();
                        if (viewHolder != null)
                            viewHolder.getPartBarcode().setQuantity(Math.max(0.0, viewHolder.getPartBarcode().getQuantity() - 1.0));
                        updateList();
                    }
                }, getResources().getColor(R.color.primary), getResources().getColor(R.color.kColorCellLightGray), true));
            }
        }
        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), workOrderItemItemList));
    }

    /**
     * Merges by isEqual. Example: the same barcode twice in one reply gives one entry with
     * quantity 2.0. A new entry has its own quantity overwritten with the given amount.
     */
    private void AddItem(ScannedPartBarcode part, Double quantity){
        if(scannedPartBarcodes.size() > 0){
            for (ScannedPartBarcode item : scannedPartBarcodes){
                if(item.isEqual(part)){
                    item.setQuantity(item.getQuantity() + quantity);
                    return;
                }
            }
        }
        part.setQuantity(quantity);
        scannedPartBarcodes.add(part);
    }

    /**
     * Returns the field itself, so the caller sees later changes and edits made through it.
     */
    ArrayList<ScannedPartBarcode> getScannedPartBarcodes() {
        return scannedPartBarcodes;
    }
}
