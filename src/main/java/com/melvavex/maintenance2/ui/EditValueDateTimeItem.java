/*
 * Shows a date and a time side by side for one Date value, each in its own tappable area. Labels
 * are lowercased when stored, and getView formats the date and time through Utility on every bind.
 * A date equal to Utility.getDefaultDate() is treated as unset and leaves both fields blank. Text
 * colors are resource ids; Integer.MIN_VALUE means the default color captured when the row was
 * inflated.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

import java.util.Date;

public class EditValueDateTimeItem extends BaseListItem {
	private String labelDateString;
	private String labelTimeString;
	private Date date;
	private View.OnClickListener onChangeDateClickListener, onChangeTimeClickListener;
	/**
	 * Color resource ids, since getView resolves them through getResources().getColor;
	 * Integer.MIN_VALUE keeps the default color.
	 */
	private int dateTextColor, timeTextColor;
	protected boolean enabled = true;

	private class ViewHolder {
		RelativeLayout relativeLayoutDate;
		RelativeLayout relativeLayoutTime;
		TextView labelDateString;
		TextView labelTimeString;
		TextView valueDateString;
		TextView valueTimeString;
		/**
		 * Default color of the date text, read once at inflation before any item overrides it, and
		 * used for both fields.
		 */
		private int defautTextColor;
	}

	public EditValueDateTimeItem(String labelDate,
								 String labelTime,
								 Date date,
								 View.OnClickListener onChangeDateClickListener,
								 View.OnClickListener onChangeTimeClickListener) {
		// Both colors are Integer.MIN_VALUE, so both fields use the default color.
		SetItemValue(labelDate, labelTime, date, onChangeDateClickListener, onChangeTimeClickListener, Integer.MIN_VALUE, Integer.MIN_VALUE, true);
	}

	public EditValueDateTimeItem(String labelDate,
								 String labelTime,
								 Date date,
								 View.OnClickListener onChangeDateClickListener,
								 View.OnClickListener onChangeTimeClickListener,
								 int dateTextColor,
								 int timeTextColor) {
		SetItemValue(labelDate, labelTime, date, onChangeDateClickListener, onChangeTimeClickListener, dateTextColor, timeTextColor, true);
	}

	private void SetItemValue(String labelDate,
							  String labelTime,
							  Date date,
							  View.OnClickListener onChangeDateClickListener,
							  View.OnClickListener onChangeTimeClickListener,
							  int dateTextColor,
							  int timeTextColor,
							  boolean enabled) {
		// toLowerCase uses the default locale and throws NullPointerException on a null label, so
		// both labels must be non-null.
		this.labelDateString = labelDate.toLowerCase();
		this.labelTimeString = labelTime.toLowerCase();
		// Must be non-null, since getView calls equals on it.
		this.date = date;
		this.onChangeDateClickListener = onChangeDateClickListener;
		this.onChangeTimeClickListener = onChangeTimeClickListener;
		this.dateTextColor = dateTextColor;
		this.timeTextColor = timeTextColor;
		this.enabled = enabled;
	}

	@Override
	public int getViewType() {
		return WorkOrderDetailArrayAdapter.RowType.EDIT_DATE_TIME_LIST_ITEM.ordinal();
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		ViewHolder viewHolder;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_date_time_value, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.relativeLayoutDate = (RelativeLayout) view.findViewById(R.id.relativeLayoutDate);
			viewHolder.relativeLayoutTime = (RelativeLayout) view.findViewById(R.id.relativeLayoutTime);
			viewHolder.labelDateString = (TextView) view.findViewById(R.id.textViewLabelDate);
			viewHolder.labelTimeString = (TextView) view.findViewById(R.id.textViewLabelTime);
			viewHolder.valueDateString = (TextView) view.findViewById(R.id.textViewValueDate);
			viewHolder.valueTimeString = (TextView) view.findViewById(R.id.textViewValueTime);
			viewHolder.defautTextColor = viewHolder.valueDateString.getTextColors().getDefaultColor();
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder)view.getTag();
		}

		// Listeners are attached on every bind when the item is enabled. Every
		// constructor passes enabled as true.
		viewHolder.relativeLayoutDate.setOnClickListener(isEnabled() ? onChangeDateClickListener : null);
		viewHolder.relativeLayoutTime.setOnClickListener(isEnabled() ? onChangeTimeClickListener : null);

		viewHolder.labelDateString.setText(labelDateString);
		viewHolder.labelTimeString.setText(labelTimeString);
		// Date.equals compares millisecond values, so only an exact match with the default date
		// blanks the fields; a date one millisecond later is formatted normally.
		viewHolder.valueDateString.setText(date.equals(Utility.getDefaultDate()) ? "" : Utility.getLayoutDate(date));
		viewHolder.valueTimeString.setText(date.equals(Utility.getDefaultDate()) ? "" : Utility.getHourFromDate(date));
		// Set on every bind, so a recycled row does not keep the previous item's color.
		viewHolder.valueDateString.setTextColor(dateTextColor == Integer.MIN_VALUE ? viewHolder.defautTextColor : view.getResources().getColor(dateTextColor));
		viewHolder.valueTimeString.setTextColor(timeTextColor == Integer.MIN_VALUE ? viewHolder.defautTextColor : view.getResources().getColor(timeTextColor));
		return view;
	}

	@Override
	public int getItemId() {return 0;}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
