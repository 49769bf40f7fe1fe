/*
 * Renders PartCatalog Realm results as list rows with thumbnail, description and number.
 * selectedID highlights one row's background. When selectedPartID is not null, it decides whether
 * each row's selection container is shown. Rows are recycled through a ViewHolder stored in the
 * view's tag.
 */
package com.melvavex.maintenance2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.model.PartCatalog;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class InventoryAdapter  extends RealmBaseAdapter<PartCatalog> implements ListAdapter {

    /**
     * -1 means no highlighted row. setSelectedID changes it without notifying the list, so the
     * change shows on the next redraw.
     */
    private int selectedID = -1;
    /**
     * Part IDs to mark. When null, the selection container's visibility is never touched.
     */
    private ArrayList selectedPartID;

    void setSelectedID(int partID) {
        this.selectedID = partID;
    }

    InventoryAdapter(RealmResults<PartCatalog> realmResults, ArrayList<Integer> _selectedPartID) {
        super(realmResults);
        this.selectedPartID = _selectedPartID;
    }

    private static class ViewHolder {
        ImageView imageView;
        TextView textViewName;
        TextView textViewNumber;
        ImageView imageViewChecked;
        RelativeLayout equipmentListLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when no recycled view is offered. Its holder is stored as the tag
        // and read back on reuse.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_equipment, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.imageViewEquipment);
            holder.textViewName = convertView.findViewById(R.id.textViewEquipmentName);
            holder.textViewNumber = convertView.findViewById(R.id.textViewEquipmentNumber);
            holder.imageViewChecked = convertView.findViewById(R.id.imageViewCheckmark);
            holder.equipmentListLayout = convertView.findViewById(R.id.equipmentListLayout);
            // The checkmark is tinted red once per inflated row, not on each bind.
            holder.imageViewChecked.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PartCatalog part = getItem(position);

        if (part == null) {
            // A null item returns the view as it is, so a recycled view keeps its previous
            // contents.
            return convertView;
        }

        // The background is set in both branches because a recycled row may still carry an earlier
        // highlight.
        if (part.getpartID() == selectedID) {
            holder.equipmentListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorListSelection));
        } else {
            holder.equipmentListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorWhite));
        }
        holder.textViewName.setText(part.getdescription1());
        holder.textViewNumber.setText(part.getnumber());

        // A missing or empty thumbnail falls back to the placeholder photo.
        if (part.getthumbnail() != null && part.getthumbnail().length > 0) {
            Utility.setImageViewWithByteArray(holder.imageView, part.getthumbnail());
        } else {
            holder.imageView.setImageResource(R.drawable.placeholderphoto);
        }

        if (selectedPartID != null) {

            // The int part ID is boxed to an Integer for contains. For example, a list of 5 and 9
            // shows the container for part 9 and hides it for part 7.
            boolean isSelected = selectedPartID.contains(part.getpartID());

            // Looked up on every bind rather than cached in the holder.
            LinearLayout layout = convertView.findViewById(R.id.selectionContainer);

            layout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }
}
