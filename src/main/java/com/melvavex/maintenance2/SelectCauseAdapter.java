/*
 * Renders each Cause from a RealmResults as a row showing its description and a red checkmark. The
 * checkmark is visible only on the cause whose ID matches the one given to the constructor.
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

import com.melvavex.maintenance2.model.Cause;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectCauseAdapter extends RealmBaseAdapter<Cause> implements ListAdapter {

    /**
     * ID of the chosen cause. It is fixed for the adapter's lifetime, so moving the checkmark
     * needs a new adapter.
     */
    private int causeID;

    SelectCauseAdapter(RealmResults<Cause> realmResults, int causeID) {
        super(realmResults);
        this.causeID = causeID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only new rows inflate their views and cache them in a ViewHolder; recycled rows reuse
        // the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_select_repairclass, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewValue = (TextView) convertView.findViewById(R.id.textViewValue);
            viewHolder.imageViewCheckmark = (ImageView) convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Cause cause = getItem(position);
        if (cause != null) {
            viewHolder.textViewValue.setText(cause.getDescription());
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Visibility is set in both directions because a recycled row may still show the
            // checkmark of the cause it displayed before.
            if (cause.getCauseID() == this.causeID)
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            else
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }
}
