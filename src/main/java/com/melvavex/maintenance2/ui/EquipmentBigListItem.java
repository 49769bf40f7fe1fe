/*
 * Builds the heading row with a photo, a name and a number, caching its views in a holder kept in
 * the view's tag. Every public constructor delegates to the private one, which fixes all state.
 * Each bind resets text colour, photo visibility and the photo's click handling, so a recycled row
 * shows nothing of the item drawn before it. EmployeeBigListItem reuses this getView under its own
 * view type.
 */
package com.melvavex.maintenance2.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

/**
 * Heading row of a detail screen: a large photo with a name and a number. On an enabled row a tap
 * on the photo runs the given listener. The two-argument form has no photo and is disabled. An
 * inactive row shows its text in grey.
 */
public class EquipmentBigListItem extends BaseListItem {
    private final String nameString;
    private final String numberString;
    private final byte[] thumbnail;
    private final boolean showThumbnail;
    private final boolean enabled;
    private final boolean active;
    private final View.OnClickListener onImageClickListener;

    /**
     * No photo is shown, the row is disabled and active, and no listener is set.
     */
    public EquipmentBigListItem(String name, String number) {
        this(name, number, null, false, false, true, null);
    }

    /**
     * The photo is shown and the text stays in its normal colours; only the enabled flag and the
     * listener are chosen by the caller.
     */
    public EquipmentBigListItem(String name, String number, byte[] thumbnail, boolean enabled, View.OnClickListener onImageClickListener) {
        this(name, number, thumbnail, true, enabled, true, onImageClickListener);
    }

    public EquipmentBigListItem(String name, String number, byte[] thumbnail, boolean enabled, boolean active, View.OnClickListener onImageClickListener) {
        this(name, number, thumbnail, true, enabled, active, onImageClickListener);
    }

    /**
     * showThumbnail is false only for the two-argument form; every other constructor passes true.
     */
    private EquipmentBigListItem(String name, String number, byte[] thumbnail, boolean showThumbnail, boolean enabled, boolean active, View.OnClickListener onImageClickListener) {
        this.nameString = name;
        this.numberString = number;
        this.thumbnail = thumbnail;
        this.showThumbnail = showThumbnail;
        this.enabled = enabled;
        this.active = active;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.EQUIPMENT_BIG_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_big, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.imageViewThumbnail);
            viewHolder.textViewName = view.findViewById(R.id.textViewName);
            viewHolder.textViewNumber = view.findViewById(R.id.textViewNumber);
            // The layout's own colours are saved once at inflation, so an active row can restore
            // them after the view was greyed for an inactive one.
            viewHolder.nameColors = viewHolder.textViewName.getTextColors();
            viewHolder.numberColors = viewHolder.textViewNumber.getTextColors();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // The cast relies on the recycled view coming from this method, since the list
            // recycles views only within the same view type.
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.textViewName.setText(nameString);
        viewHolder.textViewNumber.setText(numberString);
        if (active) {
            viewHolder.textViewName.setTextColor(viewHolder.nameColors);
            viewHolder.textViewNumber.setTextColor(viewHolder.numberColors);
        } else {
            int grey = view.getResources().getColor(R.color.kColorCellLightGray);
            viewHolder.textViewName.setTextColor(grey);
            viewHolder.textViewNumber.setTextColor(grey);
        }

        if (showThumbnail) {
            // No photo shows the placeholder.
            if (thumbnail != null && thumbnail.length > 0) {
                Utility.setImageViewWithByteArray(viewHolder.imageView, thumbnail);
            } else {
                viewHolder.imageView.setImageResource(R.drawable.placeholderphoto);
            }
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
        }
        // The photo reacts only on an enabled row.
        View.OnClickListener listener = enabled ? onImageClickListener : null;
        viewHolder.imageView.setOnClickListener(listener);
        // setOnClickListener with a listener marks the photo clickable, but passing null does not
        // undo that, so clickability is set here; otherwise a photo reused from an enabled row
        // would go on taking taps.
        viewHolder.imageView.setClickable(listener != null);
        return view;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The holder keeps the three views plus the two saved colour lists.
     */
    private static class ViewHolder {
        ImageView imageView;
        TextView textViewName;
        TextView textViewNumber;
        ColorStateList nameColors;
        ColorStateList numberColors;
    }
}
