/*
 * Row with an icon, a name and a progress bar that the caller can reach after binding to show
 * progress. getView stores its ViewHolder both in the view's tag and in this item's field, and the
 * holder records the item it currently shows. When a recycled row moves to a new item, the
 * previous item's link to that holder is cleared. GetProgressBar on an item whose row now shows
 * something else therefore returns null, not another item's bar.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class ProgressUpdateItem extends BaseListItem {
    protected final String nameString;
    protected Drawable drawableIcon;
    protected int color;
    /**
     * Assigned by getView and cleared when another item takes over the same row view.
     */
    ViewHolder viewHolder;

    public ProgressUpdateItem(String nameString, Drawable drawableIcon) {
        this.nameString = nameString;
        this.drawableIcon = drawableIcon;

    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.PROGRESS_UPDATE_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_progress_update, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView)view.findViewById(R.id.imageViewItem);
            viewHolder.textViewName = (TextView)view.findViewById(R.id.textUpdate);
            viewHolder.progressBar = (ProgressBar)view.findViewById(R.id.progressUpdate);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }
        // The third check clears the old item's reference only if it still points at this holder,
        // leaving it alone when that item has already been bound to a different row.
        if (viewHolder.boundItem != null && viewHolder.boundItem != this
                && viewHolder.boundItem.viewHolder == viewHolder) {
            viewHolder.boundItem.viewHolder = null;
        }
        viewHolder.boundItem = this;

        viewHolder.textViewName.setText(nameString);
        viewHolder.imageView.setImageDrawable(drawableIcon);


        return view;
    }


    /**
     * Returns null until getView has run for this item, and again once its row view is bound to
     * another item.
     */
    public ProgressBar GetProgressBar() {
        if (viewHolder != null) {
            return viewHolder.progressBar;
        } else {
            return null;
        }
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Static nested class; it refers only to the item most recently bound to it.
     */
    private static class ViewHolder {
        ProgressUpdateItem boundItem;
        ImageView imageView;
        TextView textViewName;
        ProgressBar progressBar;
    }
}
