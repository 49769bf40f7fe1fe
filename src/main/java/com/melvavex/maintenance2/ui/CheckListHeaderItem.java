/*
 * Reuses CheckListItem's row binding, then adds the thumbnail on the returned view. The ViewHolder
 * is read from the view tag, which CheckListItem.getView sets on every path. The fragment is kept
 * so a thumbnail tap can reach its activity.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.BaseActionBarActivity;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.services.WSImageManager;

/**
 * Check row heading the check detail screen. Besides the CheckListItem content it shows the
 * check's photo thumbnail, if any; a tap on the thumbnail fetches and opens the full photo.
 */
public class CheckListHeaderItem extends CheckListItem {
    private final Fragment fragment;
    private final byte[] thumbnail;

    public CheckListHeaderItem(Fragment fragment, String name, String detail, Boolean isDone, View.OnClickListener onDoneClickListener,
                               Drawable complianceDrawable, int id, boolean enabled, boolean showNewIcon, byte[] thumbnail) {
        // Chains to the short constructor with isUpdateConflict false, so the label is never red
        // and no equipment or signature marks appear.
        super(name, detail, isDone, onDoneClickListener, complianceDrawable, id, enabled, showNewIcon, false);
        this.fragment = fragment;
        this.thumbnail = thumbnail;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view = super.getView(inflater, convertView, parent);
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // With no thumbnail, the super call has already hidden the image and cleared its listener.
        if (thumbnail != null && thumbnail.length > 0) {
            Utility.setImageViewWithByteArray(viewHolder.imageViewThumbnail, thumbnail);
            viewHolder.imageViewThumbnail.setVisibility(View.VISIBLE);
            viewHolder.imageViewThumbnail.setOnClickListener(v -> {
                // If the fragment has no activity, or one of another type, when the tap arrives,
                // the tap does nothing.
                if (fragment.getActivity() instanceof BaseActionBarActivity) {
                    ((BaseActionBarActivity) fragment.getActivity()).ShowDetailFileImage(fragment, WSImageManager.ImageType.wochecklist, getItemId());
                }
            });
        }
        return view;
    }
}
