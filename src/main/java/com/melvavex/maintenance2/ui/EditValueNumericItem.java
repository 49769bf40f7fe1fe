/*
 * Binds a numeric value row by reusing a recycled view or inflating the numeric layout, filling
 * label, value and the optional detail line, then wiring the plus and minus buttons. Everything is
 * fixed at construction and reapplied in full on each bind, so a view passed between cells keeps
 * nothing from the last one.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Numeric value row with plus and minus buttons that run the caller's listeners. A tap on the row
 * itself is left to the fragment, which tells the cells apart by item id. While disabled the
 * buttons do nothing.
 */
public class EditValueNumericItem extends EditValueListItem {
	private final int itemId;
	private final View.OnClickListener onAddClickListener;
	private final View.OnClickListener onRemoveClickListener;
	private final boolean enabled;

	/**
	 * This form passes id 0 and no detail, so several cells built this way all report 0 from
	 * getItemId.
	 */
	public EditValueNumericItem(String label, String value, View.OnClickListener onAddClickListener, View.OnClickListener onRemoveClickListener, boolean enabled) {
		this(0, label, value, null, onAddClickListener, onRemoveClickListener, enabled);
	}

	public EditValueNumericItem(int itemId, String label, String value, View.OnClickListener onAddClickListener, View.OnClickListener onRemoveClickListener, boolean enabled) {
		this(itemId, label, value, null, onAddClickListener, onRemoveClickListener, enabled);
	}

	public EditValueNumericItem(int itemId, String label, String value, String detail, View.OnClickListener onAddClickListener, View.OnClickListener onRemoveClickListener, boolean enabled) {
		super(label, value, detail);
		this.itemId = itemId;
		this.onAddClickListener = onAddClickListener;
		this.onRemoveClickListener = onRemoveClickListener;
		this.enabled = enabled;
	}

	@Override
	public int getViewType() {
		return WorkOrderDetailArrayAdapter.RowType.EDIT_PART_QTY_LIST_ITEM.ordinal();
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		// There is no view holder, so each bind looks up the five views again.
		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_numeric_value, parent, false);
		} else {
			view = convertView;
		}

		TextView textViewLabel = view.findViewById(R.id.textViewLabel);
		TextView textViewValue = view.findViewById(R.id.textViewValue);
		TextView textViewDetail = view.findViewById(R.id.textViewDetail);
		TextView buttonAdd = view.findViewById(R.id.buttonAdd);
		TextView buttonRemove = view.findViewById(R.id.buttonRemove);

		textViewLabel.setText(labelString);
		textViewValue.setText(valueString);
		// A null detail hides its line with GONE so it takes no space; an empty string still keeps
		// the line visible.
		if (detailString != null) {
			textViewDetail.setText(detailString);
			textViewDetail.setVisibility(View.VISIBLE);
		} else {
			textViewDetail.setVisibility(View.GONE);
		}

		// Listeners are set on every bind because the view may come from another cell.
		buttonAdd.setOnClickListener(enabled ? onAddClickListener : null);
		buttonRemove.setOnClickListener(enabled ? onRemoveClickListener : null);
		// Clearing the listener stops the callbacks, and setEnabled also puts the buttons in their
		// disabled state, so both follow the same flag.
		buttonAdd.setEnabled(enabled);
		buttonRemove.setEnabled(enabled);
		return view;
	}

	/**
	 * Returns the constructor's id, which is 0 for the shortest form.
	 */
	@Override
	public int getItemId() {
		return itemId;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
