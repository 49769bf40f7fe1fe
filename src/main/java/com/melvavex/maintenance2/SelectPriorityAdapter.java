/*
 * Renders Priority records as rows showing abbreviation and description. A red checkmark appears
 * on the row whose priorityID equals the ID passed to the constructor. Rows are recycled, with
 * their child views cached in a ViewHolder set as the view's tag.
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

import com.melvavex.maintenance2.model.Priority;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectPriorityAdapter extends RealmBaseAdapter<Priority> implements ListAdapter {

    /**
     * Fixed for the adapter's life; with an ID that no record has, no row shows a checkmark.
     */
    private int priorityID;

    private static class ViewHolder {
        TextView textViewValueNumber;
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }

    SelectPriorityAdapter(RealmResults<Priority> realmResults, int priorityID) {
        super(realmResults);
        this.priorityID = priorityID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectPriorityAdapter.ViewHolder viewHolder;
        // Inflates a new row and resolves its views once, only when no recycled row is handed in.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_select_priority, parent, false);
            viewHolder = new SelectPriorityAdapter.ViewHolder();
            viewHolder.textViewValue = (TextView)convertView.findViewById(R.id.textViewValue);
            viewHolder.textViewValueNumber = (TextView)convertView.findViewById(R.id.textViewValueNumber);
            viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectPriorityAdapter.ViewHolder) convertView.getTag();
        }

        Priority priority = getItem(position);
        if (priority != null) {
            viewHolder.textViewValueNumber.setText(priority.getAbreviation());
            viewHolder.textViewValue.setText(priority.getdescription());
            // The tint is reapplied on every bind, and the visibility below is set in both
            // branches, so a recycled row never keeps its previous record's mark.
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            if (priority.getpriorityID() == priorityID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
