/*
 * Feeds an expandable list with work orders grouped under headers. Each group is a GroupContainer
 * whose child holds a RealmResults of WorkOrderList. Group rows show only the header text. Child
 * rows show number, equipment, priority, a colored status badge, execution mode, due date, an
 * optional remark, a type color bar, up to two flags for unread and late, an optional distance,
 * and a red checkmark for IDs in the selection list. The group and selection lists are kept by
 * reference, so callers change them and then have the list redraw.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.model.WorkOrderList;
import com.melvavex.maintenance2.ui.GroupContainer;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SelectWorkOrderStackAdapter extends BaseExpandableListAdapter {

    /**
     * Used to resolve colors from resources while binding child rows.
     */
    private final Context context;
    private final ArrayList<GroupContainer> groups;
    private final LayoutInflater inflater;
    /**
     * IDs whose rows get the checkmark, stored as passed, not copied.
     */
    private final ArrayList<Integer> listSelectedWorkOrderListID;
    /**
     * Computed once in the constructor from Utility.WSVersion() and passed to
     * Utility.getLayoutDate for every due date.
     */
    private final boolean withUTC;

    private static class ViewHolder {
        ImageView imageViewType;
        TextView textViewNumber;
        TextView textViewEquipmentName;
        TextView textViewEquipmentNumber;
        ImageView imageViewFlag1;
        ImageView imageViewFlag2;
        TextView textViewDate;
        TextView textViewDistance;
        TextView textViewStatus;
        TextView textViewPriority;
        TextView textViewExecutionMode;
        TextView textViewSmallNote;
        ImageView imageViewCheckmark;
    }

    SelectWorkOrderStackAdapter(Context context, ArrayList<GroupContainer> groups, ArrayList<Integer> listSelectedWorkOrderListID) {
        this.context = context;
        this.listSelectedWorkOrderListID = listSelectedWorkOrderListID;
        this.groups = groups;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        withUTC = Utility.WSVersion() < 331;
    }

    /**
     * A null groups list counts as no groups.
     */
    public int getGroupCount() {
        if (groups == null) return 0;
        return groups.size();
    }

    /**
     * Children are counted only when the group's child is a RealmResults; any other child type
     * makes the group empty.
     */
    public int getChildrenCount(int groupPosition) {
        if (groups.get(groupPosition).getChild() instanceof RealmResults)
            return ((RealmResults) groups.get(groupPosition).getChild()).size();
        else
            return 0;
    }

    public Object getGroup(int groupPosition) {
        if (groups == null) return null;
        return groups.get(groupPosition);
    }

    /**
     * Returns null for a group whose child is not a RealmResults, matching the zero count from
     * getChildrenCount.
     */
    public Object getChild(int groupPosition, int childPosition) {
        if (groups.get(groupPosition).getChild() instanceof RealmResults)
            return ((RealmResults) groups.get(groupPosition).getChild()).get(childPosition);
        else
            return null;
    }

    /**
     * Every group reports ID 0; hasStableIds returns false, so these IDs are not declared stable.
     */
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * The child's ID is its work order ID, or Integer.MIN_VALUE when getChild returns null.
     */
    public long getChildId(int groupPosition, int childPosition) {
        WorkOrderList workOrderList = (WorkOrderList) getChild(groupPosition, childPosition);
        if (workOrderList != null)
            return workOrderList.getworkOrderID();
        else
            return Integer.MIN_VALUE;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled header views are reused as is; only the label text is rebound below.
        if (view == null) {
            // Inflated without a parent, so the layout parameters of the header layout's root are
            // not applied.
            view = inflater.inflate(R.layout.list_item_group_header, null);
        }

        GroupContainer groupContainer = (GroupContainer) getGroup(groupPosition);

        TextView textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
        textViewLabel.setText(groupContainer.getTextGroupHeader());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // A fresh child row looks up all its views once and keeps them in the tag; recycled rows
        // reuse that holder.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_work_order_stack, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageViewType = (ImageView) view.findViewById(R.id.imageViewType);
            viewHolder.textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            viewHolder.textViewEquipmentName = (TextView) view.findViewById(R.id.textViewEquipmentName);
            viewHolder.textViewEquipmentNumber = (TextView) view.findViewById(R.id.textViewEquipmentNumber);
            viewHolder.imageViewFlag1 = (ImageView) view.findViewById(R.id.imageViewFlag1);
            viewHolder.imageViewFlag2 = (ImageView) view.findViewById(R.id.imageViewFlag2);
            viewHolder.textViewDate = (TextView) view.findViewById(R.id.textViewDate);
            viewHolder.textViewDistance = (TextView) view.findViewById(R.id.textViewDistance);
            viewHolder.textViewStatus = (TextView) view.findViewById(R.id.textViewStatus);
            viewHolder.textViewPriority = (TextView) view.findViewById(R.id.textViewPriority);
            viewHolder.textViewExecutionMode = (TextView) view.findViewById(R.id.textViewExecutionMode);
            viewHolder.textViewSmallNote = (TextView) view.findViewById(R.id.textViewSmallNote);
            viewHolder.imageViewCheckmark = (ImageView) view.findViewById(R.id.imageViewCheckmark);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        WorkOrderList workOrderList = (WorkOrderList) getChild(groupPosition, childPosition);

        viewHolder.textViewNumber.setText(workOrderList.getnumber());
        viewHolder.textViewEquipmentName.setText(workOrderList.getequipmentName());
        viewHolder.textViewEquipmentNumber.setText(workOrderList.getequipmentNumber());
        // Each optional field is cleared in its else branch so a recycled row never shows the
        // previous work order's value.
        if (workOrderList.getpriority() != null) {
            viewHolder.textViewPriority.setText(workOrderList.getpriority().getAbreviation());
        } else {
            viewHolder.textViewPriority.setText("");
        }
        // Without a status, the badge falls back to the primary color with white, empty text.
        Drawable background = viewHolder.textViewStatus.getBackground();
        if (workOrderList.getstatus() != null) {
            background.setColorFilter(workOrderList.getstatus().getbackground(), PorterDuff.Mode.SRC_ATOP);
            viewHolder.textViewStatus.setTextColor(workOrderList.getstatus().gettextcolor());
            viewHolder.textViewStatus.setText(workOrderList.getstatus().getAbreviation());
        } else {
            background.setColorFilter(view.getResources().getColor(R.color.primary, null), PorterDuff.Mode.SRC_ATOP);
            viewHolder.textViewStatus.setTextColor(Color.WHITE);
            viewHolder.textViewStatus.setText("");
        }
        if (workOrderList.getexecutionMode() != null) {
            viewHolder.textViewExecutionMode.setText(workOrderList.getexecutionMode().getAbreviation());
        } else {
            viewHolder.textViewExecutionMode.setText("");
        }
        viewHolder.textViewDate.setText(Utility.getLayoutDate(workOrderList.getdueDate(), withUTC));
        // A null or empty remark hides the note line with GONE, so it takes no space in the row.
        if (workOrderList.getsmallRemark() != null && workOrderList.getsmallRemark().length() > 0) {
            viewHolder.textViewSmallNote.setText(workOrderList.getsmallRemark());
            viewHolder.textViewSmallNote.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewSmallNote.setText("");
            viewHolder.textViewSmallNote.setVisibility(View.GONE);
        }

        // work order type: 2 service call, 3 preventive, 4 other, anything else corrective
        switch (workOrderList.gettype()) {
            case Constants.kWorkOrderTypeServiceCall:
                viewHolder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeServiceCall, null));
                break;

            case Constants.kWorkOrderTypePreventive:
                viewHolder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypePreventive, null));
                break;

            case Constants.kWorkOrderTypeAnticipated:
                viewHolder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeOther, null));
                break;

            default:
                // Types outside the three listed constants use the anticipated color when
                // getisAnticipated is true and the corrective color otherwise.
                if (workOrderList.getisAnticipated()) {
                    viewHolder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeOther, null));
                } else {
                    viewHolder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeCorrectif, null));
                }
                break;
        }

        // flag values: 1 new dot, 2 late
        int i = 0;
        int[] flag = {0, 0};

        // - unread
        if (workOrderList.getisRead() == false) {
            flag[i++] = 1;
        }
        // - late status
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A work order with a priority is late when its due date is not after today's midnight. A
        // due date of yesterday at 15:00 is late, today at 09:00 is not, and exactly midnight
        // today counts as late.
        if (workOrderList.getpriority() != null && (workOrderList.getdueDate().after(calendar.getTime()) == false)) {
            // With both conditions true, flag becomes {1, 2}: the dot goes in the first slot and
            // the late icon in the second. Late alone gives {2, 0}, so the late icon moves to the
            // first slot and the second is hidden.
            if (i < 2) flag[i++] = 2;
        }
        // Unused slots are made INVISIBLE rather than GONE, so they still reserve their space in
        // the row.
        switch (flag[0]) {
            case 1:
                viewHolder.imageViewFlag1.setImageResource(R.drawable.flag_dot);
                viewHolder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew, null), PorterDuff.Mode.SRC_ATOP);
                viewHolder.imageViewFlag1.setVisibility(View.VISIBLE);
                break;

            case 2:
                viewHolder.imageViewFlag1.setImageResource(R.drawable.flaglate);
                viewHolder.imageViewFlag1.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.imageViewFlag1.setVisibility(View.INVISIBLE);
                break;
        }
        switch (flag[1]) {
            case 1:
                viewHolder.imageViewFlag2.setImageResource(R.drawable.flag_dot);
                viewHolder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew, null), PorterDuff.Mode.SRC_ATOP);
                viewHolder.imageViewFlag2.setVisibility(View.VISIBLE);
                break;

            case 2:
                viewHolder.imageViewFlag2.setImageResource(R.drawable.flaglate);
                viewHolder.imageViewFlag2.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.imageViewFlag2.setVisibility(View.INVISIBLE);
                break;
        }

        // Distance is shown only when the list is sorted by proximity.
        if (Utility.isSortOrderNearby()) {
            // A negative distance shows " ?". Below 1000 it is printed in meters, otherwise in
            // kilometers, with no decimals. So 850.4 gives "850 m", 12345 gives "12 km", and 999.6
            // gives "1000 m" because the test runs before rounding.
            if (workOrderList.getgpsDistance() < 0) {
                viewHolder.textViewDistance.setText(" ?");
            } else if (workOrderList.getgpsDistance() < 1000) {
                viewHolder.textViewDistance.setText(String.format(Locale.getDefault(), "%.0f m", workOrderList.getgpsDistance()));
            } else {
                viewHolder.textViewDistance.setText(String.format(Locale.getDefault(), "%.0f km", workOrderList.getgpsDistance() / 1000.0));
            }
            viewHolder.textViewDistance.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewDistance.setVisibility(View.GONE);
        }

        // The checkmark is tinted red on each bind and shown only when the work order's ID is in
        // the selection list.
        viewHolder.imageViewCheckmark.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        if (listSelectedWorkOrderListID.contains(workOrderList.getworkOrderID())) {
            viewHolder.imageViewCheckmark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageViewCheckmark.setVisibility(View.GONE);
        }

        return view;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets every child row be clicked, which the expandable list needs before it
     * reports child clicks.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
