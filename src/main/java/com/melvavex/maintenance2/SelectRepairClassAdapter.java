/*
 * Renders RepairClass records as single-text rows showing the description. A red checkmark marks
 * the row whose repairClassID equals the one given at construction. A ViewHolder in each row's tag
 * spares repeated view lookups when rows are recycled.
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

import com.melvavex.maintenance2.model.RepairClass;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectRepairClassAdapter extends RealmBaseAdapter<RepairClass> implements ListAdapter {

    /**
     * Fixed at construction; a value matching no record hides every checkmark.
     */
    private int repairClassID;

    private static class ViewHolder {
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }

    SelectRepairClassAdapter(RealmResults<RepairClass> realmResults, int repairClassID) {
        super(realmResults);
        this.repairClassID = repairClassID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectRepairClassAdapter.ViewHolder viewHolder;
        // A new row is inflated and its views resolved only when the list supplies nothing to
        // recycle.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_select_repairclass, parent, false);
            viewHolder = new SelectRepairClassAdapter.ViewHolder();
            viewHolder.textViewValue = (TextView)convertView.findViewById(R.id.textViewValue);
            viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectRepairClassAdapter.ViewHolder) convertView.getTag();
        }

        RepairClass repairClass = getItem(position);
        if (repairClass != null) {
            viewHolder.textViewValue.setText(repairClass.getdescription());
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Both branches set visibility, so a recycled row cannot keep the checkmark of the
            // record it showed before.
            if (repairClass.getrepairClassID() == repairClassID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
