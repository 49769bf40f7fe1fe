/*
 * Binds a note row of label and value text into list_item_edit_note. Both TextViews are cached in
 * a ViewHolder stored as the row's tag, so recycled rows skip the lookups.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class EditNoteListItem extends BaseListItem {
	protected int itemId = 0;
	protected String labelString;
	protected String valueString;
	/**
	 * Enabled unless a constructor passes false; the constructors without the flag pass true.
	 */
	protected boolean _enabled = true;

	public EditNoteListItem(int itemId, String label, String value) {
		SetItemValue(itemId, label, value, true);
	}

	public EditNoteListItem(int itemId, String label, String value, boolean enabled) {
		SetItemValue(itemId, label, value, enabled);
	}

	/**
	 * Without an id, the item reports 0 from getItemId.
	 */
	public EditNoteListItem(String label, String value) {
		SetItemValue(0, label, value, true);
	}

	public EditNoteListItem(String label, String value, boolean enabled) {
		SetItemValue(0, label, value, enabled);
	}

	private void SetItemValue(int itemId, String label, String value, boolean enabled) {
		labelString = label;
		valueString = value;
		this.itemId = itemId;
		_enabled = enabled;
	}

	@Override
	public int getViewType() {
		// getView casts convertView's tag to this class's ViewHolder, so every row of this type
		// must come from this class's inflation.
		return WorkOrderDetailArrayAdapter.RowType.NOTE_ITEM.ordinal();
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		ViewHolder viewHolder;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_note, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
			viewHolder.textViewValue = (TextView) view.findViewById(R.id.textViewValue);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.textViewLabel.setText(labelString);
		viewHolder.textViewValue.setText(valueString);
		return view;
	}

	@Override
	public int getItemId() {
		return itemId;
	}

	@Override
	public boolean isEnabled() {
		return _enabled;
	}

	/**
	 * An inner class rather than a static one, so each holder also keeps a reference to the item
	 * that inflated the row.
	 */
	private class ViewHolder {
		TextView textViewLabel;
		TextView textViewValue;
	}
}
