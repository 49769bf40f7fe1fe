/*
 * Read-only row showing a part's stock at one plant warehouse and location, with the quantity
 * formatted to at most six decimals. getView keeps no view holder: it looks up the four text views
 * on every bind. The row is never enabled or clickable.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

import java.text.DecimalFormat;

public class PartStockListItem extends BaseListItem {
    protected String label;
    /**
     * Boxed, so it must be non-null when getView runs, because DecimalFormat.format rejects a null
     * argument with IllegalArgumentException.
     */
    protected Double quantity;
    protected String plantWarehouse;
    protected String location;

    public PartStockListItem(String label, String plantWarehouse, String location, Double quantity) {
        this.label = label;
        this.plantWarehouse = plantWarehouse;
        this.location = location;
        this.quantity = quantity;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.PART_STOCK_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent)
    {
        View view;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_part_stock, parent, false);
        } else {
            view = convertView;
        }
        TextView textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
        TextView textViewLocation = (TextView)view.findViewById(R.id.textViewLocation);
        TextView textViewQuantity = (TextView)view.findViewById(R.id.textViewQuantity);
        TextView textViewPlantWarehouse = (TextView)view.findViewById(R.id.textViewPlantWarehouse);
        textViewLabel.setText(label);
        textViewLocation.setText(location);
        // For example, 12.0 shows as "12" and 0.1234567 as "0.123457".
        textViewQuantity.setText(new DecimalFormat("#.######").format(quantity));
        textViewPlantWarehouse.setText(plantWarehouse);

        // isEnabled always returns false here, so this always makes the row non-clickable.
        view.setClickable(isEnabled());
        return view;
    }

    @Override
    public int getItemId() {
        // Every stock row reports the same id, -1.
        return -1;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
