/*
 * Binds realm Equipment results to list rows showing name, number and thumbnail, and tints the row
 * whose equipmentID equals selectedID. Recycled rows keep a ViewHolder in their tag, so
 * findViewById runs only when a row is inflated. setSelectedID only stores the id; the list must
 * be redrawn before the new highlight appears.
 */
package com.melvavex.maintenance2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.model.Equipment;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class EquipmentAdapter extends RealmBaseAdapter<Equipment> implements ListAdapter
{
    /**
     * Compared with each row's equipmentID; it starts at -1.
     */
    private int selectedID;

    private static class ViewHolder
    {
        ImageView imageView;
        TextView textViewName;
        TextView textViewNumber;

        RelativeLayout equipmentListLayout;
    }

    void setSelectedID(int selectedID)
    {
        this.selectedID = selectedID;
    }

    // realm adapter constructor
    EquipmentAdapter(RealmResults<Equipment> realmResults)
    {
        super(realmResults);

        // With -1, no row is highlighted unless some equipment has ID -1.
        this.selectedID = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;

        // get references
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_equipment, parent, false);

            viewHolder = new ViewHolder();

            // get references to views
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageViewEquipment);
            viewHolder.textViewName = (TextView) convertView.findViewById(R.id.textViewEquipmentName);
            viewHolder.textViewNumber = (TextView) convertView.findViewById(R.id.textViewEquipmentNumber);

            viewHolder.equipmentListLayout = (RelativeLayout) convertView.findViewById(R.id.equipmentListLayout);

            // The tag lets a recycled view get its holder back in the else branch.
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // set view content
        Equipment equipment = getItem(position);

        // For a null item the row is not rebound, so a recycled view keeps its earlier content.
        if (equipment != null)
        {
            // Both branches set the background, so a recycled row never keeps a stale highlight.
            if (equipment.getequipmentID() == selectedID)
            {
                viewHolder.equipmentListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorListSelection));
            }
            else
            {
                viewHolder.equipmentListLayout.setBackgroundColor(convertView.getResources().getColor(R.color.kColorWhite));
            }

            viewHolder.textViewName.setText(equipment.getname());

            viewHolder.textViewNumber.setText(equipment.getnumber());

            // A null or zero-length thumbnail shows the placeholder, which also replaces an image
            // left from an earlier binding.
            if (equipment.getthumbnail() != null && equipment.getthumbnail().length > 0)
            {
                Utility.setImageViewWithByteArray(viewHolder.imageView, equipment.getthumbnail());
            }
            else
            {
                // set placeholder photo
                viewHolder.imageView.setImageResource(R.drawable.placeholderphoto);
            }
        }

        return convertView;
    }
}
