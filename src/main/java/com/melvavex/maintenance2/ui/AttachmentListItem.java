package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Attached file or folder file row: name, detail (url or path) and a download state.
 * Modes: -1 nothing to download (folder or web link), 1 not cached (download icon),
 * 2 queued (spinner), 3 cached. The download and delete icons run the given listener with the
 * item id as the icon's tag; the delete icon is offered only for new files, whose id is negative.
 */
public class AttachmentListItem extends BaseListItem {
    private final String nameString;
    private final String detailString;
    private int mode;
    private final int id;
    private final Drawable downloadDrawable;
    private final Drawable deleteDrawable;
    private final View.OnClickListener onClickListener;
    /**
     * Holder of the view last bound for this item, so setMode can refresh it without a rebuild.
     */
    private AttachedFileViewHolder holder;

    public AttachmentListItem(String name, String detail, int mode, int id, Drawable downloadDrawable, Drawable deleteDrawable, View.OnClickListener onClickListener) {
        this.nameString = name;
        this.detailString = detail;
        this.mode = mode;
        this.id = id;
        this.downloadDrawable = downloadDrawable;
        this.deleteDrawable = deleteDrawable;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.ATTACHMENT_ITEM.ordinal();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores the new state and redraws the icons of the row still showing this item.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (holder != null && holder.id == id) {
            bindState(holder);
        }
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        AttachedFileViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_attachment, parent, false);
            viewHolder = new AttachedFileViewHolder();
            viewHolder.textViewLabel = convertView.findViewById(R.id.textViewLabel);
            viewHolder.textViewDetail = convertView.findViewById(R.id.textViewDetail);
            viewHolder.imageViewDownload = convertView.findViewById(R.id.imageViewDownload);
            viewHolder.progressBarDownload = convertView.findViewById(R.id.progressBarDownload);
            viewHolder.imageViewDelete = convertView.findViewById(R.id.imageViewDelete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AttachedFileViewHolder) convertView.getTag();
        }

        viewHolder.id = id;
        holder = viewHolder;
        viewHolder.textViewLabel.setText(nameString);
        viewHolder.textViewDetail.setText(detailString);

        viewHolder.imageViewDownload.setImageDrawable(downloadDrawable);
        viewHolder.imageViewDownload.setTag(id);
        viewHolder.imageViewDownload.setOnClickListener(onClickListener);

        viewHolder.imageViewDelete.setImageDrawable(deleteDrawable);
        viewHolder.imageViewDelete.setTag(id);
        viewHolder.imageViewDelete.setOnClickListener(onClickListener);
        viewHolder.imageViewDelete.setVisibility(deleteDrawable != null && id < 0 ? View.VISIBLE : View.GONE);

        bindState(viewHolder);
        return convertView;
    }

    private void bindState(AttachedFileViewHolder viewHolder) {
        viewHolder.imageViewDownload.setVisibility(mode == 1 && downloadDrawable != null ? View.VISIBLE : View.GONE);
        viewHolder.progressBarDownload.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public static class AttachedFileViewHolder {
        TextView textViewLabel;
        TextView textViewDetail;
        ImageView imageViewDownload;
        ProgressBar progressBarDownload;
        ImageView imageViewDelete;
        public int id;
    }
}
