/*
 * Renders ExecutionMode records as rows showing the abbreviation and the description. A red
 * checkmark shows on the row whose executionModeID equals the one given to the constructor. Row
 * views are recycled through a ViewHolder kept in each view's tag.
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

import com.melvavex.maintenance2.model.ExecutionMode;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectExecutionModeAdapter extends RealmBaseAdapter<ExecutionMode> implements ListAdapter {

    /**
     * Fixed at construction; a value that matches no record leaves all checkmarks hidden.
     */
    private int executionModeID;

    private static class ViewHolder {
        TextView textViewValueNumber;
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }

    public SelectExecutionModeAdapter(RealmResults<ExecutionMode> realmResults, int executionModeID) {
        super(realmResults);
        this.executionModeID = executionModeID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectExecutionModeAdapter.ViewHolder viewHolder;
        // Inflates a row only when the list has none to recycle, and resolves its child views into
        // the holder once.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_select_executionmode, parent, false);
            viewHolder = new SelectExecutionModeAdapter.ViewHolder();
            viewHolder.textViewValue = (TextView)convertView.findViewById(R.id.textViewValue);
            viewHolder.textViewValueNumber = (TextView)convertView.findViewById(R.id.textViewValueNumber);
            viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectExecutionModeAdapter.ViewHolder) convertView.getTag();
        }

        ExecutionMode executionMode = getItem(position);
        if (executionMode != null) {
            viewHolder.textViewValueNumber.setText(executionMode.getAbreviation());
            viewHolder.textViewValue.setText(executionMode.getdescription());
            // The red tint is applied to the checkmark drawable each time a row is bound, whether
            // or not the mark is then shown.
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Visibility is set in both branches because a recycled row keeps the checkmark state
            // of its previous record.
            if (executionMode.getexecutionModeID() == executionModeID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
