/*
 * Renders LockingProcedure records as rows showing number and name. A red checkmark shows on the
 * row whose lockingProcedureID matches the ID given to the constructor. Recycled rows reuse their
 * child views through a ViewHolder stored in the view's tag.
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

import com.melvavex.maintenance2.model.LockingProcedure;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class SelectLockingProcedureAdapter extends RealmBaseAdapter<LockingProcedure> implements ListAdapter {

    /**
     * Fixed at construction; an ID that matches no listed procedure leaves every checkmark hidden.
     */
    private int lockingProcedureID;

    private static class ViewHolder {
        TextView textViewValueNumber;
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }

    SelectLockingProcedureAdapter(RealmResults<LockingProcedure> realmResults, int lockingProcedureID) {
        super(realmResults);
        this.lockingProcedureID = lockingProcedureID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectLockingProcedureAdapter.ViewHolder viewHolder;
        // Inflates and resolves a row's views only when the list offers none for reuse.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_locking_procedure, parent, false);
            viewHolder = new SelectLockingProcedureAdapter.ViewHolder();
            // The layout's detail view receives the name and its label view receives the number,
            // through holder fields whose names differ from those view IDs.
            viewHolder.textViewValue = (TextView)convertView.findViewById(R.id.textViewDetail);
            viewHolder.textViewValueNumber = (TextView)convertView.findViewById(R.id.textViewLabel);
            viewHolder.imageViewCheckmark = (ImageView)convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectLockingProcedureAdapter.ViewHolder) convertView.getTag();
        }

        LockingProcedure lockingProcedure = getItem(position);
        if (lockingProcedure != null) {
            viewHolder.textViewValueNumber.setText(lockingProcedure.getnumber());
            viewHolder.textViewValue.setText(lockingProcedure.getname());
            viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Both branches set visibility because a recycled row would otherwise keep the
            // checkmark of the record it showed before.
            if (lockingProcedure.getlockingProcedureID() == lockingProcedureID) {
                viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewCheckmark.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
