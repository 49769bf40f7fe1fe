/*
 * Shows a fixed label and value with an optional detail line, looking up its TextViews on every
 * bind instead of caching them. The row always reports itself as enabled and its id as 0.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class EditValueListItem extends BaseListItem {
	protected final String labelString;
	protected final String valueString;
	/**
	 * Null hides the detail line; any non-null value shows it.
	 */
	protected final String detailString;

	public EditValueListItem(String label, String value, String detail) {
		this.labelString = label;
		this.valueString = value;
		this.detailString = detail;
	}

	@Override
	public int getViewType() {
		return WorkOrderDetailArrayAdapter.RowType.EDIT_VALUE_LIST_ITEM.ordinal();
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		TextView textViewLabel;
		TextView textViewValue;
		TextView textViewDetail;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_value, parent, false);
		} else {
			view = convertView;
		}

		textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
		textViewValue = (TextView) view.findViewById(R.id.textViewValue);
		textViewDetail = (TextView) view.findViewById(R.id.textViewDetail);
		textViewLabel.setText(labelString);
		textViewValue.setText(valueString);
		// Visibility is set in both branches because a recycled row may still show an earlier
		// item's detail.
		if (detailString != null) {
			textViewDetail.setText(detailString);
			textViewDetail.setVisibility(View.VISIBLE);
		} else {
			textViewDetail.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public int getItemId() {
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
