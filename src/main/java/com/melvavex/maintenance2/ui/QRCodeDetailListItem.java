/*
 * Edit row holding a multi-line value with a tappable QR-code icon. The constructor loads the
 * qrcode drawable and tints it black. getView reuses the edit-detail layout and hides the label,
 * number and dot views, so only the value and the icon show. Views are looked up on each bind
 * without a holder, and the listener passed in runs when the icon is tapped.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.melvavex.maintenance2.R;

public class QRCodeDetailListItem extends EditDetailListItem {
    private final View.OnClickListener onClickListener;

    public QRCodeDetailListItem(Context context, String valueString, View.OnClickListener onClickListener) {
        // The label is null because getView hides the label view anyway.
        super(null, valueString, true);
        this.onClickListener = onClickListener;
        this.drawableIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.qrcode, null);
        // ResourcesCompat.getDrawable can return null, in which case getView keeps the icon
        // hidden.
        if (this.drawableIcon != null) {
            this.drawableIcon.setColorFilter(context.getResources().getColor(R.color.kColorBlack), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_edit_detail, parent, false);
        } else {
            view = convertView;
        }
        TextView textViewLabel = (TextView)view.findViewById(R.id.textViewLabel);
        TextView textViewValue = (TextView)view.findViewById(R.id.textViewValue);
        TextView textViewValueNumber = (TextView)view.findViewById(R.id.textViewValueNumber);
        TextView textViewDot = (TextView)view.findViewById(R.id.textViewDot);
        ImageView imageViewIcon = (ImageView)view.findViewById(R.id.imageViewIcon);
        textViewValue.setHint(R.string.http_https);
        textViewValue.setSingleLine(false);

        // An empty or null value sets null text, so the user sees the hint instead.
        if (TextUtils.isEmpty(this.valueString)) {
            textViewValue.setText(null);
        } else {
            textViewValue.setText(this.valueString);
        }
        textViewLabel.setVisibility(View.GONE);
        textViewValueNumber.setVisibility(View.GONE);
        textViewDot.setVisibility(View.GONE);
        if (this.drawableIcon != null) {
            imageViewIcon.setImageDrawable(this.drawableIcon);
            imageViewIcon.setOnClickListener(this.onClickListener);
            imageViewIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewIcon.setVisibility(View.GONE);
            // Cleared so a row reused from one that had an icon does not keep that click handler.
            imageViewIcon.setOnClickListener(null);
        }
        return view;
    }
}
