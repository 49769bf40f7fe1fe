/*
 * Shows a location detail row in the same layout as EditDetailListItem, reusing its fields and
 * click listener but letting the value wrap onto several lines.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.R;

public class EditDetailListItemEqupLocation extends EditDetailListItem {

	/**
	 * Goes through the parent's three-argument constructor, so the id is 0, the action is UNKNOWN,
	 * and no icon, badge or colors are set.
	 */
	public EditDetailListItemEqupLocation(String label, String value, boolean enabled) {
		super(label, value, enabled);
	}

	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
		View view;
		TextView textViewLabel;
		TextView textViewValue;
		TextView textViewValueNumber;
		TextView textViewDot;
		ImageView imageViewIcon;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item_edit_detail, parent, false);
			// The listener is attached only when the view is first inflated; a recycled view keeps
			// whatever listener it already had.
			if (action != Constants.EListItemAction.UNKNOWN) {
				if (isEnabled()) {
					view.setOnClickListener(click);
				}
			}
		} else {
			view = convertView;
		}

		textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
		textViewValue = (TextView) view.findViewById(R.id.textViewValue);
		textViewValueNumber = (TextView) view.findViewById(R.id.textViewValueNumber);
		textViewDot = (TextView) view.findViewById(R.id.textViewDot);
		imageViewIcon = (ImageView) view.findViewById(R.id.imageViewIcon);

		textViewLabel.setText(labelString);
		textViewValue.setText(valueString);
		// Set on every bind so the value wraps onto further lines instead of being held to one.
		textViewValue.setSingleLine(false);

		if (valueBackground != null) {
			if (valueNumberString != null) {
				if (backgroundColor != Integer.MIN_VALUE) {
					valueBackground.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
				}
				// Unlike the parent, this does not restore a stored default, so with no custom
				// color the badge keeps the color the view already has.
				if (textColor != Integer.MIN_VALUE) {
					textViewValueNumber.setTextColor(textColor);
				}
				textViewValueNumber.setBackground(valueBackground);
				textViewValueNumber.setText(valueNumberString);
				textViewValueNumber.setVisibility(View.VISIBLE);
				textViewDot.setVisibility(View.GONE);
			} else {
				textViewDot.setBackground(valueBackground);
				textViewValueNumber.setVisibility(View.GONE);
				textViewDot.setVisibility(View.VISIBLE);
			}
		} else {
			textViewValueNumber.setVisibility(View.GONE);
			textViewDot.setVisibility(View.GONE);
		}
		if (drawableIcon != null) {
			imageViewIcon.setImageDrawable(drawableIcon);
			imageViewIcon.setVisibility(View.VISIBLE);
		} else {
			imageViewIcon.setVisibility(View.GONE);
		}

		return view;
	}

}
