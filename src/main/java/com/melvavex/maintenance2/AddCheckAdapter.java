/*
 * Binds Realm CheckList results to list rows, using the same row layout as the action list, with
 * each row showing a check list's description on as many lines as it needs and its number. A row's
 * selection container is shown only when its checkListID is in the selected list passed to the
 * constructor. The adapter reads that list by reference on every bind.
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

import com.melvavex.maintenance2.model.CheckList;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class AddCheckAdapter extends RealmBaseAdapter<CheckList> implements ListAdapter {
    /**
     * Raw list: contains autoboxes the int checkListID to Integer, so a row is marked only if the
     * list holds Integer values, not Long or String.
     */
    private ArrayList selectedCheckID;

    public AddCheckAdapter(RealmResults<CheckList> realmResults, ArrayList selectedCheckID) {
        super(realmResults);

        this.selectedCheckID = selectedCheckID;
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
            // Tinted red once, when the row is inflated; recycled rows keep the tint.
            viewHolder.imageViewChecked.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CheckList checkList = getItem(position);
        // The row's view ID becomes the check list's ID.
        convertView.setId(checkList.getcheckListID());
        // Set on every bind so a recycled row also wraps long descriptions.
        viewHolder.textViewLabel.setSingleLine(false);
        viewHolder.textViewLabel.setText(checkList.getdescription());
        viewHolder.textViewDetail.setText(checkList.getnumber());

        LinearLayout selectionContainer = (LinearLayout)convertView.findViewById(R.id.selectionContainer);
        selectionContainer.setVisibility(selectedCheckID.contains(checkList.getcheckListID()) ? View.VISIBLE : View.GONE);

        return convertView;
    }

    private static class ViewHolder {
        TextView textViewLabel;
        TextView textViewDetail;
        ImageView imageViewChecked;
    }
}
