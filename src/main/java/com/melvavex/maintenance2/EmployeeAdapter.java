/*
 * Binds employee rows from a live Realm result into list item views, and reuses each row's child
 * views through a holder kept in the view tag. Two IDs shape each row. selectedID, set later
 * through setSelectedID, gives the row the selection background colour. employeeID, fixed at
 * construction, shows a red checkmark on the matching row. Photos come from the employee's
 * thumbnail bytes, or from a placeholder when there are none.
 */
package com.melvavex.maintenance2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.model.Employee;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.Locale;

public class EmployeeAdapter extends RealmBaseAdapter<Employee> implements ListAdapter {

	/**
	 * Visible rows repaint only after the caller also calls notifyDataSetChanged.
	 */
	void setSelectedID(int employeeID) {

		this.selectedID = employeeID;

	}
	
	/**
	 * -1 highlights no row, unless an employee has ID -1.
	 */
	private int selectedID = -1;
	/**
	 * Set once in the constructor, this is the employee whose row shows the checkmark.
	 */
	private int employeeID = 0;

	EmployeeAdapter(RealmResults<Employee> realmResults, int empID) {

		super (realmResults);

		employeeID = empID;

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		// A newly inflated row looks up its child views once and stores them in a holder as the
		// view tag. A recycled row reads that holder back, so every row view must come from this
		// method.
		if (convertView == null) {

			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_employee, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.imageViewPhoto = (ImageView)convertView.findViewById(R.id.imageViewPhoto);
			viewHolder.textViewValue = (TextView)convertView.findViewById(R.id.textViewValue);
			viewHolder.textViewNumber = (TextView)convertView.findViewById(R.id.textViewNumber);
			viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
			viewHolder.employeeListLayout = (RelativeLayout)convertView.findViewById(R.id.employeeListLayout);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder)convertView.getTag();

		}

		// Get Item
		Employee item = getItem(position);

		if (item != null) {

			// Background and checkmark are set in both branches, because a recycled view keeps the
			// state of the row it showed before.
			if (item.getemployeeID() == selectedID) {
				viewHolder.employeeListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorListSelection));
			} else {
				viewHolder.employeeListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorWhite));
			}

			// The names are joined with one space in the default locale, so "Jo" and "Lee" show
			// "Jo Lee".
			viewHolder.textViewValue.setText(String.format(Locale.getDefault(), "%s %s", item.getfirstName(), item.getlastName()));
			viewHolder.textViewNumber.setText(item.getnumber());

			if (item.getthumbnail() != null && item.getthumbnail().length > 0) {
				Utility.setImageViewWithByteArray(viewHolder.imageViewPhoto, item.getthumbnail());
			} else {
				viewHolder.imageViewPhoto.setImageResource(R.drawable.placeholderphoto);
			}

			// The red filter is applied on every bind, to the drawable of this row's checkmark
			// view.
			viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

			if (item.getemployeeID() == employeeID) {
				viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
			} else {
				viewHolder.imageViewCheckmark.setVisibility(View.GONE);
			}
		}

		return convertView;

	}

	private static class ViewHolder {

		RelativeLayout employeeListLayout;
		ImageView imageViewCheckmark;
		ImageView imageViewPhoto;
		TextView textViewNumber;
		TextView textViewValue;

	}
}
