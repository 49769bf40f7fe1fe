/*
 * Binds an equipment row: a label, name and number, plus an optional thumbnail built from raw
 * image bytes. Views are looked up once at inflation into a ViewHolder kept in the row's tag. Each
 * bind rewrites every field, so a recycled row shows only this item's data. The thumbnail area is
 * hidden when showThumbnail is false; otherwise it shows the decoded image or a placeholder photo.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

public class EditEquipmentListItem extends BaseListItem {
	protected int itemId = 0;
	protected String labelString;
	protected String nameString;
	protected String numberString;
	/**
	 * Encoded image bytes; null or zero length selects the placeholder photo.
	 */
	protected byte[] imageData;
	protected boolean _enabled = false;
	protected boolean showThumbnail = false;

	/**
	 * Shows the thumbnail by default.
	 */
	public EditEquipmentListItem(int itemId, String label, String name, String number, byte[] imageData, boolean enabled) {
		SetItemValue(itemId, label, name, number, imageData, enabled, true);
	}

	public EditEquipmentListItem(int itemId, String label, String name, String number, byte[] imageData, boolean enabled, boolean showThumbnail) {
		SetItemValue(itemId, label, name, number, imageData, enabled, showThumbnail);
	}

	private void SetItemValue(int itemId, String label, String name, String number, byte[] imageData, boolean enabled, boolean showThumbnail) {
		this.itemId = itemId;
		labelString = label;
		nameString = name;
		numberString = number;
		this.imageData = imageData;
		_enabled = enabled;
		this.showThumbnail = showThumbnail;
	}

	@Override
	public int getViewType() {
		return WorkOrderDetailArrayAdapter.RowType.EDIT_EQUIPMENT_LIST_ITEM.ordinal();
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		ViewHolder viewHolder;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_equipment, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
			viewHolder.thumbnail = (LinearLayout) view.findViewById(R.id.thumbnail);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.imageViewEquipment);
			viewHolder.textViewName = (TextView) view.findViewById(R.id.textViewEquipmentName);
			viewHolder.textViewNumber = (TextView) view.findViewById(R.id.textViewEquipmentNumber);
			viewHolder.textViewNumber = (TextView) view.findViewById(R.id.textViewEquipmentNumber);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			// Relies on every row of this view type having been inflated here with a ViewHolder
			// tag.
			viewHolder = (ViewHolder)view.getTag();
		}

		viewHolder.textViewLabel.setText(labelString);
		viewHolder.textViewName.setText(nameString);
		viewHolder.textViewNumber.setText(numberString);
		if (showThumbnail) {
			// A recycled row may come from an item that hid the thumbnail, so its visibility is
			// restored before the image is shown.
			if (viewHolder.thumbnail.getVisibility() != View.VISIBLE)
				viewHolder.thumbnail.setVisibility(View.VISIBLE);
			// Decoding of non-empty bytes is left to Utility.setImageViewWithByteArray.
			if (imageData == null || imageData.length <= 0)
				viewHolder.imageView.setImageResource(R.drawable.placeholderphoto);
			else
				Utility.setImageViewWithByteArray(viewHolder.imageView, imageData);
		} else {
			viewHolder.thumbnail.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Static, so a holder keeps no reference to the item that created it; a recycled row's holder
	 * then serves whichever item binds it next.
	 */
	private static class ViewHolder {
		LinearLayout thumbnail;
		ImageView imageView;
		TextView textViewLabel;
		TextView textViewName;
		TextView textViewNumber;
	}

	@Override
	public int getItemId() {
		return itemId;
	}

	@Override
	public boolean isEnabled() {
		return _enabled;
	}

}
