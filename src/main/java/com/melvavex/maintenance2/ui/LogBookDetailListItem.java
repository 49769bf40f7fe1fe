/*
 * Binds a log book detail row made of a name, a description, a short remarks text and an optional
 * image, all held as plain values set by the constructor. getView caches four child views in a
 * ViewHolder tag on inflate and fills the texts and image on every call. The row is never
 * highlighted on selection, reports ID 0, and is selectable only when constructed enabled.
 */
package com.melvavex.maintenance2.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

/**
 * Custom List Item for log book
 */

public class LogBookDetailListItem extends BaseListItem {

    private String nameString;
    private String numberString;
    private String description;
    private byte[] imageData;
    private boolean hasImage;
    private boolean enabled = false;
    private View.OnClickListener onThumbnailClickListener;
    private boolean isActive=true;

    /**
     * @param enabled Set whether this list item shall be enabled (selectable) or disabled
     */
    public LogBookDetailListItem(String nameString, String description, String shortRemarks, byte[] imageData, boolean enabled) {

        // The constructor passes true for both the image flag and isActive. As a result the image
        // view is shown and the header keeps its layout colour.
        SetItemValue(nameString, description, shortRemarks, imageData, enabled, true, true);
    }

    /**
     * Set all properties of current class
     */
    private void SetItemValue(String nameString, String description, String shortRemarks, byte[] imageData, boolean enabled, boolean showVoiceMemoOrPhotoIcons,boolean isActive) {

        this.nameString = nameString;
        // Short remarks are stored in numberString and end up in the view with ID
        // textViewEquipmentDesc.
        this.numberString = shortRemarks;
        this.description=description;
        this.imageData = imageData;
        this.hasImage = showVoiceMemoOrPhotoIcons;
        this.enabled = enabled;
        this.isActive=isActive;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.DETAIL_LOG_BOOK_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_log_book_desc, parent, false);

            // Initialize new View Holder
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.imageViewEquipment);
            holder.textViewName = convertView.findViewById(R.id.textViewWorkOrderNumber);
            holder.textViewDesc = convertView.findViewById(R.id.textViewShortRemark);
            holder.textViewNumber= convertView.findViewById(R.id.textViewEquipmentDesc);

            final RelativeLayout header = convertView.findViewById(R.id.header);
            if (!isActive)
            {
                header.setBackgroundColor(convertView.getResources().getColor(R.color.kColorCellLightGray));
                holder.textViewNumber.setTextColor(convertView.getResources().getColor(R.color.kColorBlack));
            }
            // Set ViewHolder
            convertView.setTag(holder);
        } else {
            // Recycle existing view
            holder = (ViewHolder) convertView.getTag();
        }

        // Set Label
        holder.textViewName.setText(nameString);

        // Set Detail
        holder.textViewDesc.setText(description);

        holder.textViewNumber.setText(numberString);


        // Show an Image is there is one attached
        if (hasImage) {
            // A null or zero-length array falls back to the placeholder photo. Otherwise the bytes
            // are passed to Utility.setImageViewWithByteArray.
            if (imageData != null && imageData.length > 0) {
                Utility.setImageViewWithByteArray(holder.imageView, imageData);
            } else {
                holder.imageView.setImageResource(R.drawable.placeholderphoto);
            }

            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row reserves no space for an image.
            holder.imageView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isBackgroundSelectedAllowed() {
        // Always false for this row type, whatever the enabled flag is.
        return false;
    }


    /**
     * A static holder stored through setTag on inflate. A recycled view is cast to it, so the view
     * must carry one.
     */
    private static class ViewHolder {
        ImageView imageView;
        TextView textViewNumber;
        TextView textViewName;
        TextView textViewDesc;
    }
}
