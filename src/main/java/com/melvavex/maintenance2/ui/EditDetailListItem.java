/*
 * Holds one label/value row of the detail list and binds it into a recycled list_item_edit_detail
 * view. Every constructor funnels into SetItemValue, which fills the fields that getView reads
 * later. Colors left as Integer.MIN_VALUE mean the layout's own color is kept. getView picks one
 * of three badge states (number badge, dot, nothing) from valueBackground and valueNumberString,
 * and shows the icon only when one was given. When the item has an action and is enabled, the row
 * gets the shared click listener, which opens a mail app or hands the value to the activity's call
 * action.
 */
package com.melvavex.maintenance2.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.R;

public class EditDetailListItem extends BaseListItem {
	/**
	 * Decides what a tap does; UNKNOWN means the row gets no click listener.
	 */
	protected Constants.EListItemAction action;
	String labelString;
	String valueString;
	/**
	 * Text for the number badge; when it is null and a background is given, the dot is shown
	 * instead.
	 */
	String valueNumberString = null;
	Drawable valueBackground = null;
	Drawable drawableIcon = null;
	private int itemId = 0;
	protected boolean enabled = false;
	/**
	 * Color int for the badge text, or Integer.MIN_VALUE to restore the color the view had from
	 * its layout.
	 */
	protected int textColor;
	/**
	 * Color int tinted onto valueBackground, or Integer.MIN_VALUE to leave the drawable untinted.
	 */
	int backgroundColor;

	public EditDetailListItem(int itemId, String label, String value) {
		SetItemValue(itemId, label, value, null, null, true, null, Constants.EListItemAction.UNKNOWN);
	}

	public EditDetailListItem(int itemId, String label, String value, boolean enabled) {
		SetItemValue(itemId, label, value, null , null, enabled, null, Constants.EListItemAction.UNKNOWN);
	}

	public EditDetailListItem(int itemId, String label, String value, Drawable iconDrawable, boolean enabled, Constants.EListItemAction action) {
		SetItemValue(itemId, label, value, null , null, enabled, iconDrawable, action);
	}

	public EditDetailListItem(int itemId, String label, String value, String valueNumber, Drawable valueBackground, boolean enabled) {
		SetItemValue(itemId, label, value, valueNumber, valueBackground, enabled, null, Constants.EListItemAction.UNKNOWN);
	}

	public EditDetailListItem(int itemId, String label, String value, String valueNumber, Drawable valueBackground, int textColor, int backgroundColor) {
		SetItemValue(itemId, label, value, valueNumber, valueBackground, true, null, Constants.EListItemAction.UNKNOWN, textColor, backgroundColor);
	}

	public EditDetailListItem(int itemId, String label, String value,  String valueNumber, Drawable valueBackground, boolean enabled, int textColor, int backgroundColor) {
		SetItemValue(itemId, label, value, valueNumber, valueBackground, enabled, null, Constants.EListItemAction.UNKNOWN, textColor, backgroundColor);
	}

	public EditDetailListItem(String label, String value, boolean enabled) {
		SetItemValue(0, label, value, null , null, enabled, null, Constants.EListItemAction.UNKNOWN);
	}

	public EditDetailListItem(String label, String value, Drawable iconDrawable, boolean enabled, Constants.EListItemAction action) {
		SetItemValue(0, label, value, null , null, enabled, iconDrawable, action);
	}

	/**
	 * Overload for the constructors without colors; it passes Integer.MIN_VALUE for both, which
	 * getView reads as no color.
	 */
	private void SetItemValue(int itemId, String label, String value, String valueNumber, Drawable valueBackground, boolean enabled, Drawable iconDrawable, Constants.EListItemAction action) {
		SetItemValue(itemId, label, value, valueNumber, valueBackground, enabled, iconDrawable, action, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	private void SetItemValue(int itemId, String label, String value, String valueNumber, Drawable valueBackground, boolean enabled, Drawable iconDrawable, Constants.EListItemAction action, int textColor, int backgroundColor) {
		labelString = label;
		valueString = value;
		// The field already starts as null, so skipping a null argument still leaves it null and
		// the badge falls back to the dot.
		if (valueNumber != null)
			valueNumberString = valueNumber;
		this.valueBackground = valueBackground;
		this.drawableIcon = iconDrawable;
		this.itemId = itemId;
		this.enabled = enabled;
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.action = action;	}

	@Override
	public int getViewType() {
		// Ordinal of this row's type in the adapter; the location subclass inherits it and
		// inflates the same layout, so their rows can be reused for each other.
		return WorkOrderDetailArrayAdapter.RowType.EDIT_DETAIL_LIST_ITEM.ordinal();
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
		} else {
			view = convertView;
		}

		// Views are recycled, so the listener is cleared before a new one is set. This way a row
		// reused from an enabled item loses its old click handler. Items with action UNKNOWN get
		// no listener.
		if (action != Constants.EListItemAction.UNKNOWN) {
			view.setOnClickListener(null);
			if (isEnabled()) {
				view.setOnClickListener(click);
			}
		} else if (view.hasOnClickListeners()) {
			view.setOnClickListener(null);
			view.setClickable(false);
		}

		textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
		textViewValue = (TextView) view.findViewById(R.id.textViewValue);
		textViewValueNumber = (TextView) view.findViewById(R.id.textViewValueNumber);
		textViewDot = (TextView) view.findViewById(R.id.textViewDot);
		imageViewIcon = (ImageView) view.findViewById(R.id.imageViewIcon);

		textViewLabel.setText(labelString);
		textViewValue.setText(valueString);

		// A background with number text gives the number badge, a background alone gives the dot,
		// and no background hides both. For example valueNumber "3" with a drawable shows a badge
		// reading 3 and hides the dot.
		if (valueBackground != null) {
			if (valueNumberString != null) {
				if (backgroundColor != Integer.MIN_VALUE) {
					// SRC_ATOP tints the drawable object itself while keeping its shape and alpha,
					// so the tint stays on that drawable for later binds too.
					valueBackground.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
				}
				// The first bind of a view stores its original text colors in a tag keyed by the
				// view's own id, before any custom color replaces them. Later binds of a recycled
				// view read it back to undo an earlier item's color.
				if (textViewValueNumber.getTag(R.id.textViewValueNumber) == null) {
					textViewValueNumber.setTag(R.id.textViewValueNumber, textViewValueNumber.getTextColors());
				}
				if (textColor != Integer.MIN_VALUE) {
					textViewValueNumber.setTextColor(textColor);
				} else {
					textViewValueNumber.setTextColor((ColorStateList) textViewValueNumber.getTag(R.id.textViewValueNumber));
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

	/**
	 * Shared by every row this item binds; it reads the item's fields at tap time, not the text
	 * shown in the view.
	 */
	View.OnClickListener click = new View.OnClickListener()
	{
		@Override
		public void onClick(View view) {
			// A null or empty value makes a tap do nothing, whatever the action.
			if (TextUtils.isEmpty(valueString))
				return;
			switch (action) {
				case EMAIL:
					Intent email = new Intent(Intent.ACTION_VIEW);
					// The value goes straight into the query, so a value X becomes mailto:?to=X.
					email.setData(Uri.parse(String.format("mailto:?to=%s",valueString)));
					if (view != null) {
						if (view.getContext() != null) {
							try {
								view.getContext().startActivity(email);
							} catch (ActivityNotFoundException e) {
								// No app handles mailto links; the tap does nothing.
							}
						}
					}
					break;
				case PHONE:
					if (view != null) {
						// Only a BaseActionBarActivity context can place the call; in any other
						// context the tap is ignored.
						if (view.getContext() instanceof BaseActionBarActivity) {
							((BaseActionBarActivity)view.getContext()).actionCall(valueString);
						}
					}
					break;
			}
		}
	};


	/**
	 * Zero for the constructors that take no id.
	 */
	@Override
	public int getItemId() {
		return itemId;
	}

	/**
	 * Reflects the constructor flag; the constructors without one pass true.
	 */
	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
