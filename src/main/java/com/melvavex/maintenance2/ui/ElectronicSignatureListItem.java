package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

/**
 * Supervisor signature row: the label, who signed, and a mark once signed. While enabled, a tap
 * opens the signature screen. Subclasses change only the mark (getIcon).
 */
public class ElectronicSignatureListItem extends BaseListItem {
    private final String labelString;
    private final String valueString;
    private final boolean verified;
    private final boolean enabled;

    public ElectronicSignatureListItem(String labelString, String valueString, boolean verified, boolean enabled) {
        this.labelString = labelString;
        this.valueString = valueString;
        this.verified = verified;
        this.enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.ELECTRONIC_SIGNATURE.ordinal();
    }

    protected Drawable getIcon(View view) {
        return Utility.getDrawable(R.drawable.ic_check_white_36dp, R.color.primary);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_electronic_signature, parent, false);
        }
        ImageView imageViewIcon = convertView.findViewById(R.id.imageViewIcon);
        ((TextView) convertView.findViewById(R.id.textViewLabel)).setText(labelString);
        ((TextView) convertView.findViewById(R.id.textViewValue)).setText(valueString);
        // The icon is set on every bind, because the supervisor and quality control rows share
        // this view type.
        imageViewIcon.setImageDrawable(getIcon(convertView));
        imageViewIcon.setVisibility(verified ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
