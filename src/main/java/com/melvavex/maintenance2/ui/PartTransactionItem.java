/*
 * Editable row for one part transaction, showing a label, item text and quantity alongside add,
 * remove and delete icons. All click behavior comes from the four listeners passed in. getView
 * attaches them when a row is inflated and tags each clickable view with the shared ViewHolder,
 * whose id is refreshed with the transaction id on every bind. A handler can therefore read the
 * clicked view's tag and call getPartTransactionID. Icon tints and texts are reapplied on every
 * bind.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

import java.text.DecimalFormat;

public class PartTransactionItem extends BaseListItem {
    /**
     * Supplied by the caller and never replaced; getView only hands them to the row's views.
     */
    private final View.OnClickListener onAddPartClickListener;
    private final View.OnClickListener onRemovePartClickListener;
    private final View.OnClickListener onQuantityClickListener;
    private final View.OnClickListener onDeleteClickListener;
    private final String itemLabel;
    private final String itemString;
    private final int iconAddColor;
    private final int iconRemoveColor;
    /**
     * Returned as the item id and copied into the ViewHolder so click handlers can tell which
     * transaction a row belongs to.
     */
    private final int partTransactionID;
    private final double value;
    /**
     * Only reported through isEnabled; getView does not read it.
     */
    protected boolean _enabled;

    public PartTransactionItem(int partTransactionID, String itemLabel, String itemString, double value, View.OnClickListener onAddPartClickListener, View.OnClickListener onRemovePartClickListener, View.OnClickListener onQuantityClickListener, View.OnClickListener onDeleteClickListener, int iconAddColor, int iconRemoveColor, boolean enabled) {
        this.partTransactionID = partTransactionID;
        this.itemLabel = itemLabel;
        this.itemString = itemString;
        this.value = value;
        this.onAddPartClickListener = onAddPartClickListener;
        this.onRemovePartClickListener = onRemovePartClickListener;
        this.onQuantityClickListener = onQuantityClickListener;
        this.onDeleteClickListener = onDeleteClickListener;
        this.iconAddColor = iconAddColor;
        this.iconRemoveColor = iconRemoveColor;
        this._enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.EDIT_PART_PART_TRANS_QTY_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_edit_part_transaction_numeric_value, parent, false);
            viewHolder= new ViewHolder();
            viewHolder.imageViewAdd = (ImageView)view.findViewById(R.id.imageViewAddPart);
            viewHolder.imageViewRemove = (ImageView)view.findViewById(R.id.imageViewRemovePart);
            viewHolder.textViewValue = (TextView)view.findViewById(R.id.textViewValue);
            viewHolder.imageViewDelete = (ImageView)view.findViewById(R.id.imageViewDelete);
            viewHolder.imageViewAdd.setOnClickListener(onAddPartClickListener);
            viewHolder.imageViewRemove.setOnClickListener(onRemovePartClickListener);
            viewHolder.imageViewDelete.setOnClickListener(onDeleteClickListener);
            viewHolder.textViewValue.setOnClickListener(onQuantityClickListener);
            viewHolder.textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
            viewHolder.textViewItem = (TextView)view.findViewById(R.id.textViewItem);
            viewHolder.textViewValue.setTag(viewHolder);
            viewHolder.imageViewAdd.setTag(viewHolder);
            viewHolder.imageViewRemove.setTag(viewHolder);
            viewHolder.imageViewDelete.setTag(viewHolder);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }
        // Tints go on the icons' backgrounds, not their image drawables; the delete icon takes the
        // add color.
        viewHolder.imageViewAdd.getBackground().setColorFilter(iconAddColor, PorterDuff.Mode.SRC_ATOP);
        viewHolder.imageViewDelete.getBackground().setColorFilter(iconAddColor, PorterDuff.Mode.SRC_ATOP);
        viewHolder.imageViewRemove.getBackground().setColorFilter(iconRemoveColor, PorterDuff.Mode.SRC_ATOP);
        // Refreshed on every bind so a recycled row's holder names the transaction it now shows.
        viewHolder.id = getItemId();
        viewHolder.textViewItem.setText(getItemString());
        viewHolder.textViewValue.setText(getItemValue());

        viewHolder.textViewLabel.setText(getItemLabel());

        return view;
    }

    @Override
    public boolean isBackgroundSelectedAllowed() {
        return false;
    }


    @Override
    public int getItemId() {
        return this.partTransactionID;

    }

    private String getItemString() {
        return this.itemString;
    }
    private String getItemLabel() {
        return this.itemLabel;
    }

    private String getItemValue() {
        // Example: 3.0 shows as "3", 1.5 as "1.5" and 0.3333333 as "0.333333".
        return new DecimalFormat("#.######").format(this.value);
    }

    @Override
    public boolean isEnabled() {
        return _enabled;
    }

    /**
     * Public so handlers outside this class can cast a view's tag to it and read the transaction
     * id.
     */
    public class ViewHolder {
        int id;
        ImageView imageViewAdd;
        ImageView imageViewRemove;
        ImageView imageViewDelete;
        TextView textViewItem;
        TextView textViewLabel;
        TextView textViewValue;

        /**
         * Returns the id written at the last bind, which is the transaction id of the item the row
         * currently shows.
         */
        public int getPartTransactionID() {
            return this.id;
        }
    }
}
