/*
 * Shows one scanned part barcode with its quantity and two icons for adding and removing parts.
 * The constructor formats the display text and quantity once, and getView only copies them into
 * the row. The click listeners passed in are wired only when a row is inflated. Each icon's tag
 * holds the row's ViewHolder, whose partBarcode is rebound on every bind, so a handler can find
 * the barcode currently shown.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;

import java.text.DecimalFormat;

public class EditValueBarcodeNumericItem extends BaseListItem {
	private final String itemString;
	private final String valueString;
	private final ScannedPartBarcode scannedPartBarcode;
	private final View.OnClickListener onAddPartClickListener;
	private final View.OnClickListener onRemovePartClickListener;
	protected boolean _enabled = true;
	/**
	 * Color ints tinted onto the icon backgrounds on every bind.
	 */
	private final int iconAddColor, iconRemoveColor;

	public class ViewHolder {
		ImageView imageViewAdd;
		ImageView imageViewRemove;
		TextView textViewItem;
		TextView textViewValue;
		ScannedPartBarcode partBarcode;
		public ScannedPartBarcode getPartBarcode() { return partBarcode; }
	}

	public EditValueBarcodeNumericItem(Context context,
										 ScannedPartBarcode scannedPartBarcode,
										 View.OnClickListener onAddPartClickListener,
										 View.OnClickListener onRemovePartClickListener,
										 int iconAddColor,
										 int iconRemoveColor,
										 boolean enabled) {
		this.scannedPartBarcode = scannedPartBarcode;
		// Label text comes from the barcode and needs a context, so it is resolved once here
		// rather than in getView.
		this.itemString = scannedPartBarcode.getUIString(context);
		// Up to six decimals and no trailing zeros: 3.0 gives "3", 2.5 gives "2.5", and 1.23456789
		// rounds to "1.234568".
		this.valueString = new DecimalFormat("#.######").format(scannedPartBarcode.getQuantity());
		this.onAddPartClickListener = onAddPartClickListener;
		this.onRemovePartClickListener = onRemovePartClickListener;
		this.iconAddColor = iconAddColor;
		this.iconRemoveColor = iconRemoveColor;
		this._enabled = enabled;
	}

	@Override
	public int getViewType() {
		return WorkOrderDetailArrayAdapter.RowType.EDIT_PART_BARCODE_QTY_LIST_ITEM.ordinal();
	}

	public ScannedPartBarcode getScannedPartBarcode() {
		return scannedPartBarcode;
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		ViewHolder viewHolder;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_barcode_numeric_value, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.imageViewAdd = (ImageView) view.findViewById(R.id.imageViewAddPart);
			viewHolder.imageViewRemove = (ImageView) view.findViewById(R.id.imageViewRemovePart);
			viewHolder.imageViewAdd.setOnClickListener(onAddPartClickListener);
			viewHolder.imageViewRemove.setOnClickListener(onRemovePartClickListener);
			viewHolder.textViewValue = (TextView) view.findViewById(R.id.textViewValue);
			viewHolder.textViewItem = (TextView) view.findViewById(R.id.textViewItem);
			// Tagging each icon with the holder lets a listener reach the holder, and its
			// partBarcode, from the clicked view.
			viewHolder.imageViewAdd.setTag(viewHolder);
			viewHolder.imageViewRemove.setTag(viewHolder);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (EditValueBarcodeNumericItem.ViewHolder)view.getTag();
		}

		// Reapplied on every bind because a recycled row may have been tinted for another item.
		viewHolder.imageViewAdd.getBackground().setColorFilter(iconAddColor, PorterDuff.Mode.SRC_ATOP);
		viewHolder.imageViewRemove.getBackground().setColorFilter(iconRemoveColor, PorterDuff.Mode.SRC_ATOP);
		viewHolder.textViewItem.setText(itemString);
		viewHolder.textViewValue.setText(valueString);
		// Rebinding this lets a listener wired for an earlier item act on the barcode now shown in
		// the row.
		viewHolder.partBarcode = scannedPartBarcode;
		return view;
	}

	@Override
	public int getItemId() {return 0;}

	@Override
	public boolean isEnabled() {
		return _enabled;
	}
}
