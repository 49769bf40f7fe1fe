/*
 * Binds one check-list row. The short constructor passes no equipment and no signature marks; the
 * full one takes every value. getView builds a ViewHolder when inflating, stores it as the view
 * tag and keeps the label's original colours. On each bind it then resets every view it touches,
 * so a recycled row shows none of its previous item's state. CheckListHeaderItem calls getView and
 * then adds its thumbnail on top of that reset.
 */
package com.melvavex.maintenance2.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

/**
 * Check row: a Done box, the check's name and detail, an optional compliance marker, the
 * equipment, and marks for supervisor and quality control signatures. The Done box runs the given
 * listener with the check-list ID as its tag; without a listener the box is read-only. A label in
 * red flags an update conflict, and new checks (negative id) get the new-item mark when asked.
 */
public class CheckListItem extends BaseListItem {
    private final String nameString;
    private final String detailString;
    private final String equipmentString;
    private final boolean isDone;
    private final View.OnClickListener onDoneClickListener;
    private final Drawable complianceDrawable;
    private final int id;
    private final boolean enabled;
    private final boolean showNewIcon;
    /**
     * When true, getView paints the label red.
     */
    private final boolean isUpdateConflict;
    private final boolean isSupervisorVerified;
    private final boolean isQualityControlVerified;

    public CheckListItem(String name, String detail, Boolean isDone, View.OnClickListener onDoneClickListener, Drawable complianceDrawable,
                         int id, boolean enabled, boolean showNewIcon, boolean isUpdateConflict) {
        // A null isDone fails here when it is unboxed for the full constructor. Null equipment
        // hides the equipment line, and both verification marks stay hidden.
        this(name, detail, isDone, onDoneClickListener, complianceDrawable, id, enabled, showNewIcon, null, isUpdateConflict, false, false);
    }

    public CheckListItem(String name, String detail, boolean isDone, View.OnClickListener onDoneClickListener, Drawable complianceDrawable,
                         int id, boolean enabled, boolean showNewIcon, String equipment, boolean isUpdateConflict,
                         boolean isSupervisorVerified, boolean isQualityControlVerified) {
        this.nameString = name;
        this.detailString = detail;
        this.isDone = isDone;
        this.onDoneClickListener = onDoneClickListener;
        this.complianceDrawable = complianceDrawable;
        this.id = id;
        this.enabled = enabled;
        this.showNewIcon = showNewIcon;
        this.equipmentString = equipment;
        this.isUpdateConflict = isUpdateConflict;
        this.isSupervisorVerified = isSupervisorVerified;
        this.isQualityControlVerified = isQualityControlVerified;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.CHECK_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Views are looked up once per inflated row and then reused through the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_check, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.checkBoxDone = view.findViewById(R.id.checkBoxDone);
            viewHolder.textViewLabel = view.findViewById(R.id.textViewLabel);
            viewHolder.textViewDetail = view.findViewById(R.id.textViewDetail);
            viewHolder.textViewEquipment = view.findViewById(R.id.textViewEquipment);
            viewHolder.textViewDot = view.findViewById(R.id.textViewDot);
            viewHolder.imageViewSupervisor = view.findViewById(R.id.imageViewSupervisor);
            viewHolder.imageViewQualityControl = view.findViewById(R.id.imageViewQualityControl);
            viewHolder.imageViewNew = view.findViewById(R.id.imageViewNew);
            viewHolder.imageViewThumbnail = view.findViewById(R.id.imageViewThumbnail);
            // Captured before any bind changes the colour, so the default can be restored when a
            // conflict row is recycled.
            viewHolder.labelColors = viewHolder.textViewLabel.getTextColors();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // setChecked does not run the click listener; only a tap does. The tag gives the listener
        // the check-list ID.
        viewHolder.checkBoxDone.setTag(id);
        viewHolder.checkBoxDone.setChecked(isDone);
        viewHolder.checkBoxDone.setOnClickListener(onDoneClickListener);
        // A null listener disables the box, making it read-only.
        viewHolder.checkBoxDone.setEnabled(onDoneClickListener != null);

        viewHolder.textViewLabel.setText(nameString);
        // Both branches set a colour, so a red label never carries over to a recycled row without
        // a conflict.
        if (isUpdateConflict) {
            viewHolder.textViewLabel.setTextColor(view.getResources().getColor(R.color.kColorRed));
        } else {
            viewHolder.textViewLabel.setTextColor(viewHolder.labelColors);
        }
        viewHolder.textViewDetail.setText(detailString);

        viewHolder.textViewEquipment.setText(equipmentString);
        // TextUtils.isEmpty treats null and "" alike, hiding the line in both cases.
        viewHolder.textViewEquipment.setVisibility(TextUtils.isEmpty(equipmentString) ? View.GONE : View.VISIBLE);

        // The background is set even when it is null, which clears a marker left by a previous
        // item.
        viewHolder.textViewDot.setBackground(complianceDrawable);
        viewHolder.textViewDot.setVisibility(complianceDrawable != null ? View.VISIBLE : View.GONE);

        viewHolder.imageViewSupervisor.setVisibility(isSupervisorVerified ? View.VISIBLE : View.GONE);
        viewHolder.imageViewQualityControl.setVisibility(isQualityControlVerified ? View.VISIBLE : View.GONE);
        // For example, id -3 with showNewIcon true shows the mark; id 17, or showNewIcon false,
        // hides it.
        viewHolder.imageViewNew.setVisibility(showNewIcon && id < 0 ? View.VISIBLE : View.GONE);
        // Always hidden and cleared here; only CheckListHeaderItem turns it back on after calling
        // this method.
        viewHolder.imageViewThumbnail.setVisibility(View.GONE);
        viewHolder.imageViewThumbnail.setOnClickListener(null);
        return view;
    }

    @Override
    public int getItemId() {
        // The check-list ID, also used as the Done box tag and by the header subclass to open the
        // photo.
        return id;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Protected so that CheckListHeaderItem can read the holder from the view tag.
     */
    protected static class ViewHolder {
        CheckBox checkBoxDone;
        TextView textViewLabel;
        TextView textViewDetail;
        TextView textViewEquipment;
        TextView textViewDot;
        ImageView imageViewSupervisor;
        ImageView imageViewQualityControl;
        ImageView imageViewNew;
        ImageView imageViewThumbnail;
        /**
         * The label's original colours from the inflated view, used to undo the conflict red.
         */
        ColorStateList labelColors;
    }
}
