/*
 * Binds a Realm-backed list of work orders to list rows. Above the first row of each group it
 * shows a section header, and the grouping follows the primary sort key held in workOrderSort.
 * getView inflates or recycles a row, colours its background, calls showSectionGroup, then fills
 * in the equipment, status, priority, execution mode, date, type colour, flag icons and distance.
 * showSectionGroup picks one of the Create...Group methods, and each runs Realm queries over
 * adapterData with the same sort, returning a label only for the first work order of the bucket
 * the row falls in. The sort object and the selected position are adapter state: callers change
 * them through updateDataExtended and setSelectedItem, and a change shows only when getView binds
 * rows again.
 */
package com.melvavex.maintenance2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderSort;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Extends RealmBaseAdapter, so adapterData is the Realm collection given to the constructor or
 * swapped in by updateData, and getItem and getCount read from it.
 */
public class WorkOrdersAdapter extends RealmBaseAdapter<WorkOrder> {
    /**
     * Set once in the constructor from Utility.WSVersion() and passed to Utility.getLayoutDate
     * when a row shows its start date; it is not recomputed afterwards.
     */
    private boolean withUTC = false;
    /**
     * Position of the highlighted row; -1 matches no row because list positions start at 0.
     */
    private int     selectedItem = -1;
    /**
     * Its first sort position picks the grouping in showSectionGroup, and its field names and
     * directions order every group query. The first-row test in the group methods assumes the list
     * shows its rows in this same order.
     */
    private WorkOrderSort   workOrderSort = new WorkOrderSort();
    /**
     * Used to load the localized header strings through Utility.getString; getView takes its
     * colours and resources from the parent view's context or the row instead.
     */
    private Context context;

    WorkOrdersAdapter(Context context, RealmResults<WorkOrder> realmResults) {
        super(realmResults);
        this.context = context;
        withUTC = (Utility.WSVersion() < 331);
    }

    /**
     * Replaces the rows and resets workOrderSort to a freshly built WorkOrderSort, so headers for
     * the new rows no longer use the sort object kept from before.
     */
    void updateDataExtended(OrderedRealmCollection<WorkOrder> data) {
        workOrderSort = new WorkOrderSort();
        // Runs after the reset because updateData replaces adapterData and notifies the list, and
        // the rows it redraws must already see the new sort.
        updateData(data);
    }

    /**
     * Puts the work order into one of five buckets on the date field sFieldName, checked in order:
     * late, today, next seven days, later and undetermined. It returns the bucket's label only
     * when the order is the first row of that bucket under sort; any lower row of the same bucket
     * gets null, so a header shows once per bucket. showSectionGroup passes either sortDueDate or
     * sortStartDate. Utility.getDefaultMaxDate() marks an unset date and is kept out of every
     * dated bucket. One call can run up to ten Realm queries.
     */
    private String CreateDateGroup(String sFieldName, WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;
        WorkOrder filteredWorkOrder;
        Calendar calendarToDay;
        Calendar calendarTomorrow;
        Calendar calendarShortPeriodEndDate;

        calendarToDay = Calendar.getInstance();
        calendarToDay.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Midnight of the current GMT day. The time zone is set before the get calls, so year,
        // month and date are read in GMT, and the millisecond reset makes the boundary exact. For
        // example, at 23:30 GMT on the 10th the cutoff is 00:00:00.000 GMT on the 10th.
        calendarToDay.set(calendarToDay.get(Calendar.YEAR), calendarToDay.get(Calendar.MONTH), calendarToDay.get(Calendar.DATE), 0, 0, 0);
        calendarToDay.set(Calendar.MILLISECOND, 0);

        // With no data, each group method returns null and showSectionGroup hides the header.
        if (adapterData != null) {
            // Pastes
            filteredWorkOrderList = adapterData.where().lessThan(sFieldName, calendarToDay.getTime()).notEqualTo(sFieldName, Utility.getDefaultMaxDate()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            // Each bucket is tested in two steps: whether the order belongs to it at all, then
            // whether it is the bucket's first row. When it belongs but is not first, null ends
            // the search so no later bucket can also claim it.
            if (filteredWorkOrderList.size() > 0) {
                // A sub-query on workOrderID tests membership in the bucket results without
                // walking them.
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    filteredWorkOrder = filteredWorkOrderList.first();
                    // first() is the top row under the sort, so only that row of the bucket
                    // receives the label.
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.late);
                    }
                    // The order is in the late bucket but below its first row, so no header is
                    // shown for it.
                    return null;
                }
            }

            // Today
            calendarTomorrow = Calendar.getInstance();
            // Tomorrow is today's GMT midnight plus one day and is the exclusive end of the today
            // bucket; for today on the 10th it is 00:00 on the 11th.
            calendarTomorrow.setTimeZone(TimeZone.getTimeZone("GMT"));
            calendarTomorrow.setTime(calendarToDay.getTime());
            calendarTomorrow.set(Calendar.MILLISECOND, 0);
            calendarTomorrow.add(Calendar.DATE, 1);
            // Today covers midnight up to but not including tomorrow's midnight; a date of exactly
            // 00:00 tomorrow falls into the next-seven-days bucket instead.
            filteredWorkOrderList = adapterData.where().greaterThanOrEqualTo(sFieldName, calendarToDay.getTime()).lessThan(sFieldName, calendarTomorrow.getTime()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.today);
                    }
                    return null;
                }
            }

            // Next 7 Day
            calendarShortPeriodEndDate = Calendar.getInstance();
            calendarShortPeriodEndDate.setTimeZone(TimeZone.getTimeZone("GMT"));
            calendarShortPeriodEndDate.setTime(calendarTomorrow.getTime());
            // Seven days after tomorrow: with today on the 10th, this bucket runs from 00:00 on
            // the 11th up to but not including 00:00 on the 18th.
            calendarShortPeriodEndDate.add(Calendar.DATE, 7);
            filteredWorkOrderList = adapterData.where().greaterThanOrEqualTo(sFieldName, calendarTomorrow.getTime()).lessThan(sFieldName, calendarShortPeriodEndDate.getTime()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.next_seven_days);
                    }
                    return null;
                }
            }

            // Later
            filteredWorkOrderList = adapterData.where().greaterThanOrEqualTo(sFieldName, calendarShortPeriodEndDate.getTime()).lessThan(sFieldName, Utility.getDefaultMaxDate()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            // Later covers everything from the end of the seven-day window up to, but not
            // including, the max-date marker.
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.later);
                    }
                    return null;
                }
            }

            // Undetermined
            filteredWorkOrderList = adapterData.where().equalTo(sFieldName, Utility.getDefaultMaxDate()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            // Orders carrying the marker get an empty string, so their header is made visible with
            // no text rather than hidden.
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return "";
                    }
                }
            }
        }

        // Reached with no data, when no bucket holds the order, or when it sits below the first
        // row of the undetermined bucket.
        return null;
    }

    /**
     * Groups by status. Orders with no status form the first bucket, labelled R.string.none and
     * checked before the order's own status. Orders sharing a status number form a bucket labelled
     * with that status's description. As in the date groups, only the first row of a bucket under
     * sort gets a label.
     */
    private String CreateStatusGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList =  adapterData.where().isNull("status").sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.none);
                    }
                    return null;
                }
            }

            // An order without a status is settled by the first bucket; this check keeps
            // getStatus() from being dereferenced when it is null.
            if (workOrder.getStatus() != null) {
                // Matches on status.number rather than on the linked object, so any orders whose
                // statuses share a number share one header, whose text is this order's status
                // description.
                filteredWorkOrderList = adapterData.where().equalTo("status.number", workOrder.getStatus().getnumber()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
                if (filteredWorkOrderList.size() > 0) {
                    if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                        WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                        if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                            return workOrder.getStatus().getdescription();
                        }
                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same scheme as CreateStatusGroup, applied to the priority link. The no-priority bucket is
     * labelled R.string.none_feminin and the other buckets by the priority description, matched on
     * priority.number.
     */
    private String CreatePriorityGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList =  adapterData.where().isNull("priority").sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.none_feminin);
                    }
                    return null;
                }
            }

            if (workOrder.getPriority() != null) {
                // Orders with equal priority numbers form one bucket, and only its top row under
                // the sort returns the description.
                filteredWorkOrderList = adapterData.where().equalTo("priority.number", workOrder.getPriority().getnumber()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
                if (filteredWorkOrderList.size() > 0) {
                    if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                        WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                        if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                            return workOrder.getPriority().getdescription();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Buckets orders by gpsDistance, which getView prints as metres. 0 to 5000 inclusive is near,
     * above 5000 up to 20000 is far, above 20000 is far away, and Double.MAX_VALUE marks an
     * unknown distance labelled undetermined. For example, 5000.0 is near while 5000.5 is far.
     * Negative distances match no bucket and get no header.
     */
    private String CreateNearbyGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList =  adapterData.where().greaterThanOrEqualTo("gpsDistance", 0.0).lessThanOrEqualTo("gpsDistance", 5000.0).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.near);
                    }
                    return null;
                }
            }

            // The lower bound is strict, so exactly 5000.0 stays in the near bucket checked above.
            filteredWorkOrderList = adapterData.where().greaterThan("gpsDistance", 5000.0).lessThanOrEqualTo("gpsDistance", 20000.0).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.far);
                    }
                    return null;
                }
            }

            // Leaves out the MAX_VALUE marker, which would otherwise pass greaterThan 20000 and
            // land in far away.
            filteredWorkOrderList = adapterData.where().greaterThan("gpsDistance", 20000.0).notEqualTo("gpsDistance", Double.MAX_VALUE).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.far_away);
                    }
                    return null;
                }
            }

            // Only the marker value, so this last bucket holds just the orders with no known
            // distance.
            filteredWorkOrderList = adapterData.where().equalTo("gpsDistance", Double.MAX_VALUE).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.undetermined);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same scheme as CreateStatusGroup on the executionMode link: the no-mode bucket is labelled
     * R.string.none and the others by the mode description, matched on executionMode.number.
     */
    private String CreateExecutionModeGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList =  adapterData.where().isNull("executionMode").sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.none);
                    }
                    return null;
                }
            }

            if (workOrder.getExecutionMode() != null) {
                filteredWorkOrderList = adapterData.where().equalTo("executionMode.number", workOrder.getExecutionMode().getnumber()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
                if (filteredWorkOrderList.size() > 0) {
                    if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                        WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                        if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                            return workOrder.getExecutionMode().getdescription();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Groups by the equipment's normalizeDivision text. Orders with no equipment or an empty
     * division share the R.string.none bucket, checked first. The rest are grouped by equal
     * division strings, and that string itself becomes the header.
     */
    private String CreateDivisionGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList = adapterData.where().isNull("equipment").or().isEmpty("equipment.normalizeDivision").or().equalTo("equipment.normalizeDivision", "").sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.none);
                    }
                    return null;
                }
            }

            // Both null checks come before the query because the division text itself is the value
            // passed to equalTo.
            if (workOrder.getEquipment() != null) {
                if (workOrder.getEquipment().getNormalizeDivision() != null) {
                    filteredWorkOrderList = adapterData.where().equalTo("equipment.normalizeDivision", workOrder.getEquipment().getNormalizeDivision()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
                    if (filteredWorkOrderList.size() > 0) {
                        if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                            WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                            if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                                // The header is the raw division string, so divisions whose text
                                // differs in any way get separate headers.
                                return workOrder.getEquipment().getNormalizeDivision();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same scheme as CreateDivisionGroup, using the equipment's normalizeGroup text for both the
     * bucket and the header.
     */
    private String CreateGroupGroup(WorkOrder workOrder, WorkOrderSort sort) {
        RealmResults<WorkOrder> filteredWorkOrderList;

        if (adapterData != null) {
            filteredWorkOrderList = adapterData.where().isNull("equipment").or().isEmpty("equipment.normalizeGroup").or().equalTo("equipment.normalizeGroup", "").sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
            if (filteredWorkOrderList.size() > 0) {
                if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                    WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                    if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                        return Utility.getString(context, R.string.none);
                    }
                    return null;
                }
            }

            if (workOrder.getEquipment() != null) {
                if (workOrder.getEquipment().getNormalizeGroup() != null) {
                    filteredWorkOrderList = adapterData.where().equalTo("equipment.normalizeGroup", workOrder.getEquipment().getNormalizeGroup()).sort(sort.getFieldNames(), sort.getSortAscendings()).findAll();
                    if (filteredWorkOrderList.size() > 0) {
                        if (filteredWorkOrderList.where().equalTo("workOrderID", workOrder.getworkOrderID()).findAll().size() > 0) {
                            WorkOrder filteredWorkOrder = filteredWorkOrderList.first();
                            if ((filteredWorkOrder != null) && (workOrder.getworkOrderID() == filteredWorkOrder.getworkOrderID())) {
                                return workOrder.getEquipment().getNormalizeGroup();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Delegates unchanged to RealmBaseAdapter, which counts the rows in adapterData.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Chooses the grouping from the first entry of workOrderSort.getSortPosition(), so only the
     * primary sort key affects headers. Due date and start date both use CreateDateGroup, on
     * different fields. A key with no matching case leaves sectionGroup null and hides the header.
     */
    private void showSectionGroup(WorkOrder workOrder, ViewHolder holder) {
        String sectionGroup = null;

        switch (workOrderSort.getSortPosition()[0]) {
            case Constants.kSortOrderDueDate:
                sectionGroup = CreateDateGroup("sortDueDate", workOrder, workOrderSort);
                break;
            case Constants.kSortOrderEquipmentGroup:
                sectionGroup = CreateGroupGroup(workOrder, workOrderSort);
                break;
            case Constants.kSortOrderEquipmentDivision:
                sectionGroup = CreateDivisionGroup(workOrder, workOrderSort);
                break;
            case Constants.kSortOrderStartDate:
                sectionGroup = CreateDateGroup("sortStartDate", workOrder, workOrderSort);
                break;
            case Constants.kSortOrderExecutionMode:
                sectionGroup = CreateExecutionModeGroup(workOrder, workOrderSort);
                break;
            case Constants.kSortOrderNearby:
                sectionGroup = CreateNearbyGroup(workOrder, workOrderSort);
                break;
            case Constants.kSortOrderPriority:
                sectionGroup = CreatePriorityGroup(workOrder, workOrderSort);
                break;
            case Constants.kSortOrderStatus:
                sectionGroup = CreateStatusGroup(workOrder, workOrderSort);
                break;
        }

        // Visibility is set on every bind because a recycled row keeps the header state of the
        // work order it showed before.
        if (sectionGroup == null) {
            holder.textViewGroupHeader.setVisibility(View.GONE);
        } else {
            holder.textViewGroupHeader.setText(sectionGroup);
            holder.textViewGroupHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row, reusing convertView and its ViewHolder tag when the list recycles a row. Most
     * fields are set in both branches of their checks, so values from the recycled row are
     * replaced. Header, background, texts, type colour, flags and distance are filled in that
     * order inside one try block.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder  holder;

        if (convertView == null) {
            // Inflated with attachToRoot false because the ListView adds the row itself; the
            // lookups below run once per inflated row and are cached in the holder.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_work_order, parent, false);
            holder = new ViewHolder();
            holder.imageViewType = convertView.findViewById(R.id.imageViewType);
            holder.textViewNumber = convertView.findViewById(R.id.textViewNumber);
            holder.textViewEquipmentName = convertView.findViewById(R.id.textViewEquipmentName);
            holder.textViewEquipmentNumber = convertView.findViewById(R.id.textViewEquipmentNumber);
            holder.imageViewFlag1 = convertView.findViewById(R.id.imageViewFlag1);
            holder.imageViewFlag2 = convertView.findViewById(R.id.imageViewFlag2);
            holder.imageViewFlag3 = convertView.findViewById(R.id.imageViewFlag3);
            holder.imageViewFlag4 = convertView.findViewById(R.id.imageViewFlag4);
            holder.imageViewEquipment = convertView.findViewById(R.id.imageViewEquipment);
            holder.textViewDistance = convertView.findViewById(R.id.textViewDistance);
            holder.textViewStatus = convertView.findViewById(R.id.textViewStatus);
            holder.textViewPriority = convertView.findViewById(R.id.textViewPriority);
            holder.textViewExecutionMode = convertView.findViewById(R.id.textViewExecutionMode);
            holder.textViewSmallNote = convertView.findViewById(R.id.textViewSmallNote);
            holder.textViewDateStart = convertView.findViewById(R.id.textViewDateStart);
            // The group header is a child of each row, so a section header is part of the row view
            // rather than a separate list item.
            holder.textViewGroupHeader = convertView.findViewById(R.id.textViewGroupHeader);
            holder.woListItem = convertView.findViewById(R.id.woListItem);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry the holder attached by setTag when they were inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception while binding is logged and swallowed, so the row is returned filled only
        // as far as binding got.
        try {
            WorkOrder workOrder = getItem(position);

            if (workOrder != null) {
                // Selection takes precedence over the red conflict or error colour; a selected row
                // with an update conflict is still drawn in the selection colour.
                if (position == selectedItem) {
                    holder.woListItem.setBackgroundColor(convertView.getResources().getColor(R.color.kColorListSelection));
                } else if (workOrder.getIsUpdateConflict() || (!TextUtils.isEmpty(workOrder.getErrorMessage()))) {
                    holder.woListItem.setBackgroundColor(convertView.getResources().getColor(R.color.kRed));
                } else {
                    holder.woListItem.setBackgroundColor(convertView.getResources().getColor(R.color.kColorWhite));
                }

                // Group Section
                showSectionGroup(workOrder, holder);

                // First line
                boolean hasSmallNote = ((workOrder.getsmallRemark() != null) && (workOrder.getsmallRemark().length() > 0));

                holder.textViewNumber.setText(workOrder.getnumber());

                if (workOrder.getEquipment() != null) {
                    String name = workOrder.getEquipment().getname();
                    holder.textViewEquipmentName.setText(name);
                    // An empty name is removed from the layout with GONE rather than left as a
                    // blank line.
                    holder.textViewEquipmentName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                    holder.textViewEquipmentNumber.setText(workOrder.getEquipment().getnumber());
                    // An empty thumbnail array is treated like a missing one and shows the
                    // placeholder photo.
                    if (workOrder.getEquipment().getthumbnail() != null && workOrder.getEquipment().getthumbnail().length > 0) {
                        Utility.setImageViewWithByteArray(holder.imageViewEquipment, workOrder.getEquipment().getthumbnail());
                    }

                    else {
                        holder.imageViewEquipment.setImageResource(R.drawable.placeholderphoto);
                    }
                } else {
                    holder.textViewEquipmentName.setText("?");
                    holder.textViewEquipmentNumber.setText("?");
                    holder.imageViewEquipment.setImageResource(R.drawable.placeholderphoto);
                }

                // Second line
                if (workOrder.getPriority() != null) {
                    holder.textViewPriority.setText(workOrder.getPriority().getAbreviation());
                } else {
                    holder.textViewPriority.setText("");
                }

                // The status badge colour is a colour filter on the text view's background
                // drawable. SRC_ATOP paints the colour over the drawable's opaque pixels and keeps
                // its shape, and both branches reapply the filter so a recycled badge never keeps
                // the previous colour.
                Drawable buttonDrawable = holder.textViewStatus.getBackground();

                if (workOrder.getStatus() != null) {
                    buttonDrawable.setColorFilter(workOrder.getStatus().getbackground(), PorterDuff.Mode.SRC_ATOP);
                    holder.textViewStatus.setTextColor(workOrder.getStatus().gettextcolor());
                    holder.textViewStatus.setText(workOrder.getStatus().getAbreviation());
                } else {
                    buttonDrawable.setColorFilter(convertView.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
                    holder.textViewStatus.setTextColor(Color.WHITE);
                    holder.textViewStatus.setText("");
                }

                if (workOrder.getExecutionMode() != null) {
                    holder.textViewExecutionMode.setText(workOrder.getExecutionMode().getAbreviation());
                } else {
                    holder.textViewExecutionMode.setText("");
                }

                // hasSmallNote is true only for a non-null remark with at least one character;
                // otherwise the line is cleared and removed with GONE.
                holder.textViewSmallNote.setText(hasSmallNote?workOrder.getsmallRemark():"");
                holder.textViewSmallNote.setVisibility(hasSmallNote ? View.VISIBLE : View.GONE);

                String textPlanif;
                Date planifDate = workOrder.getdtPlanifDate();
                // A null plan date, or one equal to Utility.getDefaultDate(), counts as unplanned,
                // and the start date is shown instead using withUTC; a real plan date is formatted
                // through getLayoutDateTime.
                if ((planifDate == null) || (planifDate.equals(Utility.getDefaultDate()))) {
                    textPlanif = Utility.getLayoutDate(workOrder.getdtStartDate(), withUTC);
                } else {
                    textPlanif = Utility.getLayoutDateTime(planifDate, true);
                }

                holder.textViewDateStart.setText(textPlanif);
                // An empty formatted date hides the field entirely.
                holder.textViewDateStart.setVisibility(TextUtils.isEmpty(textPlanif) ? View.GONE : View.VISIBLE);

                // Thumbnail
                Context context = parent.getContext();
                // default is listed first, but Java matches every case label before it. Only types
                // matching no constant use isAnticipated, which picks the same colour as the
                // anticipated type or the correctif colour.
                switch (workOrder.gettype()) {
                    default:
                        if (workOrder.getisAnticipated()) {
                            holder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeOther));
                        } else {
                            holder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeCorrectif));
                        }
                        break;
                    case Constants.kWorkOrderTypeServiceCall:
                        holder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeServiceCall));
                        break;
                    case Constants.kWorkOrderTypePreventive:
                        holder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypePreventive));
                        break;
                    case Constants.kWorkOrderTypeAnticipated:
                        holder.imageViewType.setBackgroundColor(context.getResources().getColor(R.color.kColorWorkOrderTypeOther));
                        break;
                }

                // All flags; the timer flag always takes the last slot
                int[] flags = new int[] {0, 0, 0, 0};
                // index packs the unread, late and file flags into the leading slots in that
                // order, so their icons sit together without gaps. The codes are 1 unread, 2 late,
                // 3 files and 4 timer. At most three increments happen, so index never passes slot
                // 2. An unread order with files and a running timer gives {1, 3, 0, 4}.
                int index = 0;
                if (!workOrder.getisRead()) {
                    flags[index++] = 1;
                }
                if (workOrder.getisLate()) {
                    flags[index++] = 2;
                }
                if (workOrder.getFiles().size() > 0) {
                    flags[index++] = 3;
                }
                // Slot 3 is reserved for the timer. It is set only when the shared WorkOrderTimer
                // is running and its current work order ID equals this order's ID.
                if ((WorkOrderTimer.getInstance().isRunning()) && (WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrder.getworkOrderID())) {
                    flags[3] = 4;
                }

                // Flag 1
                switch (flags[0]) {
                    // Each slot maps its code to an icon, and the dot and timer icons are tinted
                    // through a colour filter. Code 0 falls to default, which makes the slot
                    // INVISIBLE, so it keeps its width and the icons after it do not shift.
                    case 1:
                        holder.imageViewFlag1.setImageResource(R.drawable.flag_dot);
                        holder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.imageViewFlag1.setImageResource(R.drawable.flaglate);
                        holder.imageViewFlag1.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.imageViewFlag1.setImageResource(R.drawable.flagfile);
                        holder.imageViewFlag1.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.imageViewFlag1.setImageResource(R.drawable.flagtimer);
                        holder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag1.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // An empty first slot means no unread, late or file flag at all, since
                        // those always fill from slot 0.
                        holder.imageViewFlag1.setVisibility(View.INVISIBLE);
                        break;
                }

                // Flag 2
                switch (flags[1]) {
                    case 1:
                        holder.imageViewFlag2.setImageResource(R.drawable.flag_dot);
                        holder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.imageViewFlag2.setImageResource(R.drawable.flaglate);
                        holder.imageViewFlag2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.imageViewFlag2.setImageResource(R.drawable.flagfile);
                        holder.imageViewFlag2.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.imageViewFlag2.setImageResource(R.drawable.flagtimer);
                        holder.imageViewFlag2.getDrawable().setColorFilter(context.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Hidden when fewer than two of the unread, late and file flags are set.
                        holder.imageViewFlag2.setVisibility(View.INVISIBLE);
                        break;
                }

                // Flag 3
                switch (flags[2]) {
                    case 1:
                        holder.imageViewFlag3.setImageResource(R.drawable.flag_dot);
                        holder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.imageViewFlag3.setImageResource(R.drawable.flaglate);
                        holder.imageViewFlag3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.imageViewFlag3.setImageResource(R.drawable.flagfile);
                        holder.imageViewFlag3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.imageViewFlag3.setImageResource(R.drawable.flagtimer);
                        holder.imageViewFlag3.getDrawable().setColorFilter(context.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Shown only when unread, late and files are all set; otherwise hidden
                        // with its space kept.
                        holder.imageViewFlag3.setVisibility(View.INVISIBLE);
                        break;
                }

                // Flag 4
                switch (flags[3]) {
                    case 1:
                        holder.imageViewFlag4.setImageResource(R.drawable.flag_dot);
                        holder.imageViewFlag1.getDrawable().setColorFilter(context.getResources().getColor(R.color.kColorWorkOrderNew), PorterDuff.Mode.SRC_ATOP);
                        break;
                    case 2:
                        holder.imageViewFlag4.setImageResource(R.drawable.flaglate);
                        holder.imageViewFlag4.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.imageViewFlag4.setImageResource(R.drawable.flagfile);
                        holder.imageViewFlag4.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.imageViewFlag4.setImageResource(R.drawable.flagtimer);
                        holder.imageViewFlag4.getDrawable().setColorFilter(context.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
                        holder.imageViewFlag4.setVisibility(View.VISIBLE);
                        break;
                    // Without the running timer slot 3 stays 0, so the last icon is hidden while
                    // keeping its space.
                    default:
                        holder.imageViewFlag4.setVisibility(View.INVISIBLE);
                        break;
                }

                // Distance is shown only while the nearby sort is active; otherwise the field is
                // INVISIBLE and keeps its place in the layout.
                if (Utility.isSortOrderNearby()) {
                    // Shows ? when the distance is the unknown marker Double.MAX_VALUE or fine
                    // location permission has not been granted.
                    if ((workOrder.getgpsDistance() != Double.MAX_VALUE) && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                        // Below 1000 the value prints as whole metres; otherwise it is divided by
                        // 1000 and printed as whole kilometres, with %.0f rounding. So 999.6
                        // prints 1000 m and 1500 prints 2 km.
                        if (workOrder.getgpsDistance() < 1000) {
                            holder.textViewDistance.setText(String.format(Locale.getDefault(), "%.0f m", workOrder.getgpsDistance()));
                        } else {
                            holder.textViewDistance.setText(String.format(Locale.getDefault(), "%.0f km", workOrder.getgpsDistance() / 1000));
                        }
                    } else {
                        holder.textViewDistance.setText("?");
                    }
                    holder.textViewDistance.setVisibility(View.VISIBLE);
                } else {
                    holder.textViewDistance.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Only a fixed debug message is logged; the exception itself is not passed to Log.
            Log.d("WorkOrdersAdapter", "WorkOrdersAdapter exception in work order list!");
        }

        // Also returned after a caught exception, so the list still receives a row view.
        return convertView;
    }

    /**
     * Stores the position only, with no notification. The highlight appears when getView next
     * binds that row, so the caller has to make the list redraw. Passing -1 clears the selection.
     */
    void setSelectedItem(int item) {
        selectedItem = item;
    }

    /**
     * Caches a row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById. woListItem is the layout whose background shows the selection and error state.
     */
    private static class ViewHolder {
        ImageView    imageViewType;
        TextView     textViewNumber;
        TextView     textViewEquipmentName;
        TextView     textViewEquipmentNumber;
        ImageView    imageViewFlag1;
        ImageView    imageViewFlag2;
        ImageView    imageViewFlag3;
        ImageView    imageViewFlag4;
        ImageView    imageViewEquipment;
        TextView     textViewDistance;
        TextView     textViewStatus;
        TextView     textViewPriority;
        TextView     textViewExecutionMode;
        TextView     textViewSmallNote;
        TextView     textViewDateStart;
        TextView     textViewGroupHeader;
        RelativeLayout woListItem;
    }
}
