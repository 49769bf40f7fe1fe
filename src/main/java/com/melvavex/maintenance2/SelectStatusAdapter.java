/*
 * Renders each Status from a Realm query as a list row, showing its abbreviation on a tinted badge
 * and its description beside it. A checkmark marks the row whose ID matches the ID given at
 * construction. That ID stays fixed for the adapter's lifetime, so the checkmark shows the
 * selection passed in, not later taps. SelectStatusFragment builds this adapter and reads tapped
 * items back through getItem.
 */
package com.melvavex.maintenance2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melvavex.maintenance2.model.Status;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectStatusAdapter extends RealmBaseAdapter<Status> implements ListAdapter {

    private static class ViewHolder {
        TextView textViewValue;
        TextView textViewValueNumber;
        ImageView imageViewCheckmark;
    }

    /**
     * ID of the status to show as selected, compared against each row's getstatusID() with ==.
     */
    private int statusID;

    public SelectStatusAdapter(RealmResults<Status> realmResults, int statusID) {
        super(realmResults);
        this.statusID = statusID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and the view lookups run only for a fresh row. A recycled row reuses the
        // holder stored in its tag, so setTag must happen on the fresh path.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_status, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewValue = (TextView) convertView.findViewById(R.id.textViewValue);
            viewHolder.textViewValueNumber = (TextView) convertView.findViewById(R.id.textViewValueNumber);
            viewHolder.imageViewCheckmark = (ImageView) convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Status status = getItem(position);
        Drawable background = viewHolder.textViewValueNumber.getBackground();
        // When getItem yields null, the row is returned as is and keeps what its previous binding
        // set.
        if (status != null) {
            // Tints the number badge's background with the status color; SRC_ATOP keeps the
            // drawable's shape while replacing its colors.
            background.setColorFilter(status.getbackground(), PorterDuff.Mode.SRC_ATOP);
            viewHolder.textViewValueNumber.setText(status.getAbreviation());
            viewHolder.textViewValueNumber.setTextColor(status.gettextcolor());
            viewHolder.textViewValue.setText(status.getdescription());
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Visibility is set in both branches because a recycled row may still show a checkmark
            // from another status.
            if (status.getstatusID() == statusID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
