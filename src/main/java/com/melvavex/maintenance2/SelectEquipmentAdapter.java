/*
 * Builds the rows of a list of Equipment records held in Realm results. Each row shows the name,
 * the number and a thumbnail, and a red checkmark marks the row whose ID equals the ID given at
 * construction. A ViewHolder stored in each row view's tag lets getView reuse recycled rows
 * without looking up their child views again.
 */
package com.melvavex.maintenance2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melvavex.maintenance2.model.Equipment;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectEquipmentAdapter extends RealmBaseAdapter<Equipment> implements ListAdapter {

    /**
     * ID of the chosen equipment, fixed for the adapter's life, so moving the checkmark needs a
     * new adapter; a value that matches no record's ID leaves every checkmark hidden.
     */
    private int equipmentID;

    /**
     * Caches the child views of one inflated row; it is stored as the row's tag and read back when
     * the list hands the row in again for reuse.
     */
    private static class ViewHolder {
        TextView textViewName;
        TextView textViewNumber;
        ImageView imageView;
        ImageView imageViewCheckmark;
    }

    /**
     * Constructor
     *
     * @param realmResults the results to display.
     */
    SelectEquipmentAdapter(RealmResults<Equipment> realmResults, int equipmentID) {
        super(realmResults);
        this.equipmentID = equipmentID;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the list has no row to recycle, so one is inflated without
        // attaching it to parent, because the list adds it itself, and its views are resolved once
        // into a new holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_select_equipment, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.imageViewEquipment);
            viewHolder.textViewName = (TextView)convertView.findViewById(R.id.textViewEquipmentName);
            viewHolder.textViewNumber = (TextView)convertView.findViewById(R.id.textViewEquipmentNumber);
            viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Equipment equipment = getItem(position);
        // When getItem yields null, the row is returned as inflated or recycled, with no fields
        // changed.
        if (equipment != null) {
            viewHolder.textViewName.setText(equipment.getname());
            viewHolder.textViewNumber.setText(equipment.getnumber());
            // Image and checkmark are set in every branch because a recycled row still shows the
            // record it displayed last; a null or zero-length thumbnail falls back to the
            // placeholder photo.
            if (equipment.getthumbnail() != null && equipment.getthumbnail().length > 0) {
                Utility.setImageViewWithByteArray(viewHolder.imageView, equipment.getthumbnail());
            } else {
                viewHolder.imageView.setImageResource(R.drawable.placeholderphoto);
            }

            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

            if (equipment.getequipmentID() == equipmentID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
