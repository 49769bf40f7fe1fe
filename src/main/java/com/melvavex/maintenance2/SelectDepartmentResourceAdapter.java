/*
 * Feeds an ExpandableListView with one group per plant header. Each group's children are the
 * DepartmentResource records held in its GroupContainer's child RealmResults. Group rows show the
 * container's header text; child rows show "department - resource", with a red checkmark on the
 * row whose ID equals the selected ID. Child IDs are the records' departmentResourceID values,
 * which the selecting fragment reads back in its click handler to learn what was chosen.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.model.DepartmentResource;
import com.melvavex.maintenance2.ui.GroupContainer;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Locale;

public class SelectDepartmentResourceAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<GroupContainer> groups;
    private final int selectedDepartmentResourceID;

    /**
     * The selected ID arrives boxed and is unboxed into an int field here, so it must not be null.
     */
    SelectDepartmentResourceAdapter(Context context, ArrayList<GroupContainer> groups, Integer selectedDepartmentResourceID) {
        this.selectedDepartmentResourceID = selectedDepartmentResourceID;
        this.groups = groups;
        inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null group list counts as zero groups, which gives an empty list.
     */
    public int getGroupCount() {
        if ( this.groups ==null)
            return 0;
        return this.groups.size();
    }

    /**
     * Only a RealmResults child counts; a GroupContainer holding any other child shows as a group
     * without rows.
     */
    public int getChildrenCount(int groupPosition) {
        if (this.groups.get(groupPosition).getChild() instanceof RealmResults)
            return ((RealmResults<DepartmentResource>) this.groups.get(groupPosition).getChild()).size();
        return 0;
    }

    public Object getGroup(int groupPosition) {
        if ( this.groups ==null)
            return null;
        return this.groups.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        if (this.groups.get(groupPosition).getChild() instanceof RealmResults)
            return ((RealmResults<DepartmentResource>) this.groups.get(groupPosition).getChild()).get(childPosition);
        return null;
    }

    /**
     * Groups are not used for selection, so they all share the id 0.
     */
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Returns the record's departmentResourceID, or Integer.MIN_VALUE when there is no child at
     * that position. The fragment's onChildClick accepts only positive IDs, so the latter is never
     * selected.
     */
    public long getChildId(int groupPosition, int childPosition) {
        DepartmentResource departmentResource = (DepartmentResource) getChild(groupPosition, childPosition);
        if (departmentResource != null)
            return departmentResource.getDepartmentResourceID();
        return Integer.MIN_VALUE;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_group_header, null);
        }

        GroupContainer groupContainer = (GroupContainer) getGroup(groupPosition);

        TextView textView = (TextView) convertView.findViewById(R.id.textViewLabel);
        textView.setText(groupContainer.getTextGroupHeader());

        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_select_departmentresource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewValue = (TextView) convertView.findViewById(R.id.textViewValue);
            viewHolder.imageViewCheckmark = (ImageView) convertView.findViewById(R.id.imageViewCheckmark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DepartmentResource departmentResource = (DepartmentResource) getChild(groupPosition, childPosition);
        if (departmentResource != null) {
            // Example: department "A" and resource "B" give the text "A - B".
            viewHolder.textViewValue.setText(String.format(Locale.getDefault(), "%s - %s", departmentResource.getDepartment(), departmentResource.getResource()));
        }

        viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        // Set in both directions because a recycled row may carry the checkmark of the record it
        // showed earlier.
        if (departmentResource != null &&  departmentResource.getDepartmentResourceID() == this.selectedDepartmentResourceID) {
            viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageViewCheckmark.setVisibility(View.GONE);
        }

        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class ViewHolder {
        TextView textViewValue;
        ImageView imageViewCheckmark;
    }
}
