/*
 * Turns the saved work order sort choices into parallel arrays of Realm field paths and directions
 * for a multi-field sort. The constructor reads three preference slots, defaulting to due date for
 * the first and none for the rest, then appends work order number as the last key. AddSort maps
 * each choice to zero, one or two keys. The getters copy the lists into new arrays on every call,
 * and getFieldNames and getSortAscendings always have equal length, matching element for element.
 */
package com.melvavex.maintenance2.model;

import android.content.SharedPreferences;

import com.melvavex.maintenance2.Constants;
import com.melvavex.maintenance2.MaintenanceApplication;

import io.realm.Sort;

import java.util.ArrayList;

// sort fields and directions built from the saved work order sort preferences
public class WorkOrderSort {

    /**
     * Holds every choice, none entries included, one per AddSort call, so its length is always
     * four and can differ from the key lists.
     */
    private final ArrayList<Integer> sortPosition;
    private final ArrayList<String> fieldNames;
    private final ArrayList<Sort> sortAscendings;

    public WorkOrderSort(){
        sortPosition = new ArrayList<>();
        fieldNames = new ArrayList<>();
        sortAscendings = new ArrayList<>();

        // get selection of sort priorities
        final SharedPreferences mSharedPreferences = MaintenanceApplication.getAppSharedPreferences();

        // With all defaults the choices due date, none, none, number give keys dueDateSequence,
        // sortDueDate, normalizeNumber with ASCENDING, ASCENDING, DESCENDING; duplicates are kept,
        // so picking number in a slot sorts on it twice.
        this.AddSort(mSharedPreferences.getInt("woSortOrder1",Constants.kSortOrderDueDate));
        this.AddSort(mSharedPreferences.getInt("woSortOrder2",Constants.kSortOrderNone));
        this.AddSort(mSharedPreferences.getInt("woSortOrder3",Constants.kSortOrderNone));

        // always add so the work order number is the last sort key
        this.AddSort(Constants.kSortOrderNumber);   // add work order number
    }

    public Integer[] getSortPosition() {
        final int size = sortPosition.size();
        return sortPosition.toArray(new Integer[size]);
    }

    public String[] getFieldNames() {
        final int size = fieldNames.size();
        return fieldNames.toArray(new String[size]);
    }

    public Sort[] getSortAscendings() {
        final Sort[] sorts = new Sort[sortAscendings.size()];
        for(int i = 0; i < sortAscendings.size(); i++) {
            sorts[i] = sortAscendings.get(i);
        }
        return sorts;
    }

    /**
     * Always records the choice, then appends a field path and its direction together so the two
     * key lists stay aligned; none adds nothing, number sorts descending, and every other key
     * sorts ascending.
     */
    private void AddSort(int sortOrder1) {
        sortPosition.add(sortOrder1);
        switch (sortOrder1) {
            case Constants.kSortOrderNone: // sort disabled
                break;
            case Constants.kSortOrderNumber: // work order number
                fieldNames.add("normalizeNumber");
                sortAscendings.add(Sort.DESCENDING);
                break;
            case Constants.kSortOrderStatus: // status
                fieldNames.add("normalizeStatus");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderPriority: // priority
                fieldNames.add("normalizePriority");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderNearby: // gpsDistance
                fieldNames.add("gpsDistance");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderExecutionMode: //Execution Mode
                fieldNames.add("normalizeExecutionMode");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderWorkSequence: //Work Sequence
                fieldNames.add("workSequence");
                sortAscendings.add(Sort.ASCENDING);
                break;
            // A dotted path sorts on a field of the linked equipment object.
            case Constants.kSortOrderEquipmentDivision: //Division
                fieldNames.add("equipment.normalizeDivision");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderEquipmentGroup: //Group
                fieldNames.add("equipment.normalizeGroup");
                sortAscendings.add(Sort.ASCENDING);
                break;
            case Constants.kSortOrderStartDate: //Start Date
                fieldNames.add("sortStartDate");
                sortAscendings.add(Sort.ASCENDING);
                break;
            // Due date, 11 and any unlisted value all add two keys, dueDateSequence then
            // sortDueDate, so an unknown saved preference still yields a due-date sort.
            case Constants.kSortOrderDueDate:
            case 11: //Due Date
            default: // due date
                fieldNames.add("dueDateSequence");
                sortAscendings.add(Sort.ASCENDING);
                fieldNames.add("sortDueDate");
                sortAscendings.add(Sort.ASCENDING);
                break;
        }
    }
}
