/*
 * Binds Realm ActionCode results to list rows that show each code's description and number. A
 * row's selection container is shown only when that code's ID is in the selected list passed to
 * the constructor. The adapter keeps the caller's list by reference, so each bind reads the
 * current selections and a notifyDataSetChanged call is enough to redraw them.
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
import android.widget.TextView;

import com.melvavex.maintenance2.model.ActionCode;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class AddActionAdapter extends RealmBaseAdapter<ActionCode> implements ListAdapter {
    private final ArrayList<Integer> selectedActionCodeID;

    public AddActionAdapter(RealmResults<ActionCode> realmResults, final ArrayList<Integer> selectedActionCodeID) {
        super(realmResults);
        this.selectedActionCodeID = selectedActionCodeID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_action, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.textViewLabel = convertView.findViewById(R.id.textViewLabel);
            viewHolder.textViewDetail = convertView.findViewById(R.id.textViewDetail);
            viewHolder.imageViewChecked = convertView.findViewById(R.id.imageViewCheckmark);
            // The checkmark is tinted red only when a row is first inflated; recycled rows keep
            // that tint.
            viewHolder.imageViewChecked.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

            convertView.setTag(viewHolder);
        } else {
            // Recycled rows reuse the holder that the branch above stored in the view's tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ActionCode actionCode = getItem(position);
        // For a null item nothing is rebound, so the row keeps whatever it showed before.
        if (actionCode != null){
            // The row's view ID becomes the action code's ID.
            convertView.setId(actionCode.getactionCodeID());
            viewHolder.textViewLabel.setText(actionCode.getdescription());
            viewHolder.textViewDetail.setText(actionCode.getnumber());
            LinearLayout selectionContainer = convertView.findViewById(R.id.selectionContainer);
            // contains autoboxes the int ID and compares by value, so ID 5 matches an Integer 5 in
            // the list.
            selectionContainer.setVisibility(selectedActionCodeID.contains(actionCode.getactionCodeID()) ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView textViewLabel;
        TextView textViewDetail;
        ImageView imageViewChecked;
    }
}
