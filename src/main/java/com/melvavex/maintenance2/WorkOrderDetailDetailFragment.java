/*
 * Shows one work order, looked up by ID in the inherited Realm instance, as a list of rows built
 * by onUpdateList. The rows cover type, status, people, dates, tools, helpers, service call,
 * supervision notes, custom data and attachments. The list is rebuilt on resume, after an
 * attachment is deleted, on a refresh-tab broadcast and on a successful work-order sync; download
 * broadcasts only update attachment status. The sync receivers live from onCreate to onDestroy on
 * the application context, while the file-cache and refresh receivers are registered in onResume
 * and removed in onPause. Row clicks open employee, customer, equipment, map, locking-procedure or
 * attachment views, using a detail pane or a new activity according to the inherited isTwoPane
 * flag.
 */
package com.melvavex.maintenance2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.model.WorkOrderTool;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.services.WSLockingProcedureManager;
import com.melvavex.maintenance2.tools.DownloadFile;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.ui.AttachmentListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.CustomDataHelper;
import com.melvavex.maintenance2.ui.DetailListItem2;
import com.melvavex.maintenance2.ui.DetailListItemAction;
import com.melvavex.maintenance2.ui.DetailListItemCustomer;
import com.melvavex.maintenance2.ui.DetailListItemEmployee;
import com.melvavex.maintenance2.ui.DetailListItemLockingProcedure;
import com.melvavex.maintenance2.ui.EqupDetailListItem2;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.MapDetailListItem;
import com.melvavex.maintenance2.ui.NoteListItem2;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;
import com.melvavex.maintenance2.ui.WorkOrderWarrantyListItem;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends ListFragmentFileView, from which realm, isTwoPane, setRefreshing, onSyncDone,
 * onSyncError and internalForceRefresh are inherited. It keeps only the order ID and re-queries
 * the order whenever it needs it.
 */
public class WorkOrderDetailDetailFragment extends ListFragmentFileView {
    private final static String   TAG = WorkOrderDetailDetailFragment.class.getSimpleName();

    /**
     * Set in onCreate when the web service passes the 322 version check; it gates the cause row in
     * the supervision section.
     */
    private boolean isWS322=false;
    /**
     * True for web service version 334 or later; it gates the planned-date row.
     */
    private boolean isWS334=false;

    /**
     * True when the web service version is below 331; passed to getLayoutDate for the opening,
     * start, due and completion dates.
     */
    private boolean withUTC=false;

    /**
     * Key of the order shown. Every handler queries the order again by this ID rather than holding
     * a Realm object. It stays 0 when no arguments were set.
     */
    private int workOrderID;

    /**
     * Shared by every employee row. EMPL_READ is checked again at click time, and view IDs <= 0
     * are ignored, which covers the Integer.MIN_VALUE carried by rows with no employee. Two-pane
     * layouts swap the detail fragment only when hosted by MainActivity; otherwise
     * EmployeeDetailActivity is started with the ID as an extra.
     */
    final private View.OnClickListener employeeClickListener = view -> {
        if(!Utility.hasPermission(realm, "EMPL_READ"))
            return;
        int employeeID = view.getId();
        if(employeeID<=0)
            return;
        if (isTwoPane) {
            Fragment fragmentDetail = EmployeeDetailFragment.newInstance(employeeID);
            if(getActivity() instanceof MainActivity)
                ((MainActivity)getActivity()).setDetailFragment(fragmentDetail);
        }
        else {
            if(getActivity()!=null) {
                Intent intent = new Intent().setClass(getActivity(), EmployeeDetailActivity.class);
                intent.putExtra("employeeID", employeeID);
                getActivity().startActivity(intent);
            }
        }
    };

    /**
     * Android recreates fragments through a public no-argument constructor, so the order ID must
     * be passed through newInstance and its arguments bundle.
     */
    public WorkOrderDetailDetailFragment() {
    }

    /**
     * Stores the ID in the arguments bundle, which the framework keeps across recreation; onCreate
     * reads it back under the same key.
     */
    public static WorkOrderDetailDetailFragment newInstance(int workOrderID) {
        WorkOrderDetailDetailFragment fragment = new WorkOrderDetailDetailFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            workOrderID = getArguments().getInt("workOrderID",0);
        // Registered on the application context so sync results arrive even while the fragment is
        // paused; onDestroy unregisters these same two receivers.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeSuccessNotification, new IntentFilter("kSynchronizeSuccessNotification"));
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeErrorNotification, new IntentFilter("kSynchronizeErrorNotification"));

        // The three version flags are read once here. If a call throws, the flags not yet set stay
        // false and the method returns before setHasOptionsMenu, so no options menu is requested.
        try {
            isWS322 = Utility.validateWSVersion(getContext(), 322, false);
            withUTC = Utility.WSVersion()<331;
            isWS334 = Utility.WSVersion()>=334;
        }
        catch(Exception ex){
            return;
        }
        setHasOptionsMenu(true);
    }

    /**
     * Rebuilds the whole row list from the stored order each time it runs. Rows are added in a
     * fixed order, and most fields still add a row with an empty value when data is missing, so
     * the layout is the same from one order to the next. The first call installs a
     * WorkOrderDetailArrayAdapter; later calls replace that adapter's items in place.
     */
    @SuppressLint({"DefaultLocale", "InflateParams", "SetTextI18n"})
    @Override
    protected void onUpdateList() {
        WorkOrder order =  realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        // When the order no longer exists, a single-pane host activity is closed; in two-pane mode
        // the current list is left as it is.
        if(order==null) {
            if(!isTwoPane && getActivity()!=null)
                getActivity().finish();
            return;
        }
        List<BaseListItem> ListItems = new ArrayList<>();

        // Details
        String type="";
        Drawable drawable=null;
        // Custom-data key, defaulting to the corrective one. Only the preventive and service-call
        // types change it: a service call picks MAINT_WORK_ORDER_SVC, while an anticipated order
        // keeps MAINT_WORK_ORDER_CORR.
        String customDataType="MAINT_WORK_ORDER_CORR";
        switch (order.gettype()) {
            case Constants.kWorkOrderTypePreventive:
                drawable = Utility.getDrawable(R.drawable.circle_preventive);
                type = Utility.getString(getActivity(), R.string.preventive);
                customDataType="MAINT_WORK_ORDER_PREV";
                break;
            case Constants.kWorkOrderTypeAnticipated:
                drawable = Utility.getDrawable(R.drawable.circle_other);
                type = Utility.getString(getActivity(), R.string.anticipated);
                customDataType="MAINT_WORK_ORDER_CORR";
                break;
            case Constants.kWorkOrderTypeServiceCall:
                drawable = Utility.getDrawable(R.drawable.circle_servicecall);
                type = Utility.getString(getActivity(), R.string.service_call);
                customDataType="MAINT_WORK_ORDER_SVC";
                break;
            // Other type values fall back on the isAnticipated flag to choose between the
            // anticipated and the corrective label and icon.
            default:
                if(order.getisAnticipated()) {
                    drawable = Utility.getDrawable(R.drawable.circle_other);
                    type = Utility.getString(getActivity(), R.string.anticipated);
                }
                else {
                    drawable = Utility.getDrawable(R.drawable.circle_correctif);
                    type = Utility.getString(getActivity(), R.string.corrective);
                }
                break;
        }
        // Bit 1 of the info flags marks a work order under warranty
        if((order.getBitInfo() & Constants.kWOUnderWarranty)==Constants.kWOUnderWarranty){
            String warranty = Utility.getString(getActivity(), R.string.wo_under_warranty);
            // Added before the type row, so the warranty banner heads the list.
            ListItems.add(new WorkOrderWarrantyListItem(warranty));
        }
        String title = Utility.getString(getActivity(), R.string.type);
        ListItems.add(new DetailListItem2(title, type, drawable));

        // Joins the number and name as "number - name", e.g. "T-10 - Inspect". A number with an
        // empty name gives just "T-10". A name without a number gives an empty string, so the row
        // is skipped.
        StringBuilder stdTask = new StringBuilder();
        if (!TextUtils.isEmpty(order.getStandardTaskNumber())) {
            stdTask.append(order.getStandardTaskNumber());
            if (!TextUtils.isEmpty(order.getStandardTaskName()))
                stdTask.append(" - ").append(order.getStandardTaskName());
        }

        if(!stdTask.toString().isEmpty()) {
            title = Utility.getString(getActivity(), R.string.std_task);
            String value = stdTask.toString();
            ListItems.add(new DetailListItem2(title, value));
        }
        // The status row carries the status's own text and background colors. Without a status the
        // row still appears, with empty text in white on the primary color.
        Status itemStatus =  order.getStatus();
        if(itemStatus!=null) {
            title = Utility.getString(getActivity(), R.string.status);
            String desc = itemStatus.getdescription();
            String abbrev = itemStatus.getAbreviation();
            drawable = Utility.getDrawable(R.drawable.rounded_corners_status);
            int textColor = itemStatus.gettextcolor();
            int bkgndColor = itemStatus.getbackground();
            ListItems.add(new DetailListItem2(title, desc, abbrev, drawable, textColor, bkgndColor));
        }
        else{
            title = Utility.getString(getActivity(), R.string.status);
            drawable = Utility.getDrawable(R.drawable.rounded_corners_status);
            int bkgndColor = getResources().getColor(R.color.primary);
            ListItems.add(new DetailListItem2(title, "", "", drawable, Color.WHITE, bkgndColor));
        }
        // The priority and execution-mode rows use only their drawables for color, and show empty
        // text when unset.
        Priority priority =  order.getPriority();
        if(priority!=null) {
            title = Utility.getString(getActivity(), R.string.priority);
            String desc = priority.getdescription();
            String abbrev = priority.getAbreviation();
            drawable = Utility.getDrawable(R.drawable.rounded_corners_prority);
            ListItems.add(new DetailListItem2(title, desc, abbrev, drawable));
        }
        else{
            title = Utility.getString(getActivity(), R.string.priority);
            drawable = Utility.getDrawable(R.drawable.rounded_corners_prority);
            ListItems.add(new DetailListItem2(title, "", "", drawable));
        }
        ExecutionMode execMode =  order.getExecutionMode();
        if(execMode!=null) {
            title = Utility.getString(getActivity(), R.string.execution_mode);
            String desc = execMode.getdescription();
            String abbrev = execMode.getAbreviation();
            drawable = Utility.getDrawable(R.drawable.rounded_corners_execution_mode);
            ListItems.add(new DetailListItem2(title, desc, abbrev, drawable));
        }
        else{
            title = Utility.getString(getActivity(), R.string.exec_mode);
            drawable = Utility.getDrawable(R.drawable.rounded_corners_execution_mode);
            ListItems.add(new DetailListItem2(title, "", "", drawable));
        }

        // Read once so the sender, receiver, worker and helper rows all share the same permission.
        // An absent employee gets Integer.MIN_VALUE as its ID and an empty name, and its row is
        // disabled.
        boolean allowEmployeeReading = Utility.hasPermission(realm, "EMPL_READ");
        int id = (order.getSender() != null ? order.getSender().getemployeeID() : Integer.MIN_VALUE);
        View.OnClickListener clickListener = employeeClickListener;
        title = Utility.getString(getActivity(), R.string.sender);
        String value = (order.getSender()!=null ? order.getSender().getfirstName()+" "+order.getSender().getlastName() : "");
        boolean enabled = (order.getSender()!=null && allowEmployeeReading);
        ListItems.add(new DetailListItemEmployee(id, clickListener, title, value, enabled));

        id = (order.getReceiver() != null ? order.getReceiver().getemployeeID() : Integer.MIN_VALUE);
        clickListener = employeeClickListener;
        title = Utility.getString(getActivity(), R.string.receiver);
        value = (order.getReceiver()!=null ? order.getReceiver().getfirstName()+" "+order.getReceiver().getlastName() : "");
        enabled = (order.getReceiver()!=null && allowEmployeeReading);
        ListItems.add(new DetailListItemEmployee(id, clickListener, title, value, enabled));

        id = (order.getWorker() != null ? order.getWorker().getemployeeID() : Integer.MIN_VALUE);
        clickListener = employeeClickListener;
        title = Utility.getString(getActivity(), R.string.worker);
        value = (order.getWorker() != null ? order.getWorker().getfirstName() + " " + order.getWorker().getlastName() : "");
        enabled = (order.getWorker() != null && allowEmployeeReading);
        ListItems.add(new DetailListItemEmployee(id, clickListener, title, value, enabled));

        title = Utility.getString(getActivity(), R.string.opening_date);
        value = Utility.getLayoutDate(order.getdtOpenDate(), withUTC);
        ListItems.add(new DetailListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.start_date);
        value = Utility.getLayoutDate(order.getdtStartDate(), withUTC);
        ListItems.add(new DetailListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.due_date);
        value = Utility.getLayoutDate(order.getdtDueDate(), withUTC);
        ListItems.add(new DetailListItem2(title, value));
        // The planned date includes the time. It is formatted with true as the second argument,
        // independent of withUTC, which only the date-only rows use.
        if(isWS334) {
            title = Utility.getString(getActivity(), R.string.planif_date);
            value = Utility.getLayoutDateTime(order.getdtPlanifDate(), true);
            ListItems.add(new DetailListItem2(title, value));
        }

        if (order.getRepairClass() != null) {
            title = Utility.getString(getActivity(), R.string.classification);
            value = order.getRepairClass().getdescription();
            ListItems.add(new DetailListItem2(title, value));
        }
        else {
            title = Utility.getString(getActivity(), R.string.classification);
            value = "";
            ListItems.add(new DetailListItem2(title, value));
        }

        // Needs both a component and its tag; the text shown comes from getComponentTagDesc.
        if ((order.getcomponent()!=null) && (order.getcomponentTag()!=null)) {
            title = Utility.getString(getActivity(), R.string.component);
            value = order.getComponentTagDesc();
            ListItems.add(new DetailListItem2(title, value));
        }
        else {
            title = Utility.getString(getActivity(), R.string.component);
            value = "";
            ListItems.add(new DetailListItem2(title, value));
        }

        // Both parts must be set to show "code-description"; e.g. code A1 and description Leak
        // give "A1-Leak".
        if ((order.getrequestCode()!=null) && (order.getrequestDescription()!=null)) {
            title = Utility.getString(getActivity(), R.string.code);
            value = order.getrequestCode()+"-"+order.getrequestDescription();
            ListItems.add(new DetailListItem2(title, value));
        }
        else {
            title = Utility.getString(getActivity(), R.string.code);
            value = "";
            ListItems.add(new DetailListItem2(title, value));
        }

        // The map row is added only when hasGPSCoordinate accepts the pair and an activity is
        // attached. Coordinates print with seven decimals, e.g. 45.5 and -73.6 become
        // "45.5000000,-73.6000000", with the decimal separator taken from the default locale.
        if (Utility.hasGPSCoordinate(order.getgpsLatitude(), order.getgpsLongitude())) {
            if (getActivity()!=null) {
                FragmentActivity ownerActivity = getActivity();
                title = Utility.getString(getActivity(), R.string.gps_location);
                value = String.format(Locale.getDefault(),"%.7f,%.7f", order.getgpsLatitude(), order.getgpsLongitude());
                ListItems.add(new MapDetailListItem(ownerActivity, title, value, true));
            }
        }

        // With a procedure, the row gets true as its third argument and shows "number - name";
        // onListItemClick opens the procedure file from this row.
        if ((order.getlockingProcedure() != null)) {
            title = Utility.getString(getActivity(), R.string.lockingProcedure);
            value = String.format("%s - %s", order.getlockingProcedure().getnumber(), order.getlockingProcedure().getname());
            ListItems.add(new DetailListItemLockingProcedure(title, value, true));
        }
        else {
            title = Utility.getString(getActivity(), R.string.lockingProcedure);
            value = "";
            ListItems.add(new DetailListItemLockingProcedure(title, value));
        }

        // An untitled header separates the detail rows from the remark notes.
        ListItems.add(new Header2ListItem(""));

        title = Utility.getString(getActivity(), R.string.short_remark);
        value = order.getsmallRemark();
        ListItems.add(new NoteListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.remarks);
        value = order.getremark();
        ListItems.add(new NoteListItem2(title, value));

        // Tools are sorted by number. A tool tied to equipment becomes an equipment row carrying
        // the equipment ID that onListItemClick opens. Other tools show as plain rows labelled
        // "number - name", or just the number when the name is empty.
        if(order.getTools().size()>0) {
            title = Utility.getString(getActivity(), R.string.tools);
            ListItems.add(new Header2ListItem(title));
            for (WorkOrderTool tool : order.getTools().where().sort("number").findAll()) {
                Equipment equipment = tool.getEquipment();
                if (equipment != null) {
                    title = (TextUtils.isEmpty(equipment.getname()) ? equipment.getnumber() : String.format(Locale.getDefault(), "%s - %s", equipment.getnumber(), equipment.getname()));
                    id = equipment.getequipmentID();
                    String titleDesc = Utility.getString(getActivity(), R.string.equipment);
                    ListItems.add(new EqupDetailListItem2(id, titleDesc, title));
                } else {
                    title = (TextUtils.isEmpty(tool.getname()) ? tool.getnumber() : String.format(Locale.getDefault(), "%s - %s", tool.getnumber(), tool.getname()));
                    String titleDesc = Utility.getString(getActivity(), R.string.tools);
                    ListItems.add(new DetailListItem2(titleDesc, title));
                }
            }
        }

        if(order.getworkerHelpers()!=null && order.getworkerHelpers().size()>0) {
            title = Utility.getString(getActivity(), R.string.helpers);
            ListItems.add(new Header2ListItem(title));
            // Only helpers with a sequence above 1 are listed, in ascending order, each labelled
            // with the worker string and its sequence; e.g. sequences 1, 2 and 3 give rows ending
            // in "#2" and "#3".
            for (WorkOrderHelper helper : order.getworkerHelpers().where().greaterThan("sequence", 1).sort("sequence", Sort.ASCENDING).findAll()) {
                id = (helper.getemployee() != null ? helper.getemployee().getemployeeID() : Integer.MIN_VALUE);
                clickListener = employeeClickListener;
                title = String.format(Locale.getDefault(), "%s #%d", Utility.getString(getActivity(), R.string.worker), helper.getSequence());
                value = (helper.getemployee() != null ? helper.getemployee().getfirstName()+" "+helper.getemployee().getlastName() : "");
                enabled = (helper.getemployee()!=null && allowEmployeeReading);
                ListItems.add(new DetailListItemEmployee(id, clickListener, title, value, enabled));
            }
        }

        // The service-call section appears only for the service-call type with a linked call. The
        // customer and employee are looked up by ID in Realm, and their rows are skipped when no
        // record is found.
        if((order.gettype()==Constants.kWorkOrderTypeServiceCall) && (order.getServiceCall()!=null)){
            title = Utility.getString(getActivity(), R.string.service_call);
            ListItems.add(new Header2ListItem(title));
            WorkOrderServiceCall servCall = order.getServiceCall();

            Customer customer = realm.where(Customer.class).equalTo("customerID", servCall.getcustomerID()).findFirst();
            if(customer!=null) {
                title = Utility.getString(getActivity(), R.string.customer);
                value = customer.getname();
                // The customer row is enabled by CUST_READ; clicking it opens the customer taken
                // from the order's service call.
                boolean hasCltRight = Utility.hasPermission(realm, "CUST_READ");
                ListItems.add(new DetailListItemCustomer(title, value, hasCltRight));
            }

            Employee employee = realm.where(Employee.class).equalTo("employeeID", servCall.getemployeeID()).findFirst();
            if(employee!=null){
                id = employee.getemployeeID();
                clickListener = employeeClickListener;
                title = Utility.getString(getActivity(), R.string.employee);
                value = String.format("%s %s", employee.getfirstName(), employee.getlastName());
                ListItems.add(new DetailListItemEmployee(id, clickListener, title, value, allowEmployeeReading));
            }

            title = Utility.getString(getActivity(), R.string.requestby);
            value = servCall.getrequestedBy();
            ListItems.add(new DetailListItem2(title, value));

            title = Utility.getString(getActivity(), R.string.requestfor);
            value = servCall.getrequestedFor();
            ListItems.add(new DetailListItem2(title, value));

            // The phone and email rows carry an action type instead of a title; onListItemClick
            // has no branch for these rows.
            drawable = Utility.getDrawable(R.drawable.ic_call_white_36dp, R.color.kColorCellLightGray);
            value = servCall.getphone();
            Constants.EListItemAction action = Constants.EListItemAction.PHONE;
            ListItems.add(new DetailListItemAction(value, drawable, action));

            drawable = Utility.getDrawable(R.drawable.ic_email_white_36dp, R.color.primary);
            value = servCall.getemail();
            action = Constants.EListItemAction.EMAIL;
            ListItems.add(new DetailListItemAction(value, drawable, action));

            title = Utility.getString(getActivity(), R.string.arrival_date);
            value = Utility.getLayoutDateTime(servCall.getdtArrivalDate(), true);
            ListItems.add(new DetailListItem2(title, value));

            title = Utility.getString(getActivity(), R.string.suite);
            value = servCall.getSuite();
            ListItems.add(new DetailListItem2(title, value));

            title = Utility.getString(getActivity(), R.string.area);
            value = servCall.getarea();
            ListItems.add(new DetailListItem2(title, value));

            title = Utility.getString(getActivity(), R.string.location);
            value = servCall.getlocation();
            ListItems.add(new DetailListItem2(title, value));

            title = Utility.getString(getActivity(), R.string.comments);
            value = servCall.getremark();
            ListItems.add(new NoteListItem2(title, value));
        }

        title = Utility.getString(getActivity(), R.string.supervision);
        ListItems.add(new Header2ListItem(title));
        // The cause row exists only when the web service passed the 322 check in onCreate.
        if(isWS322) {
            Cause cause = order.getCause();
            if (cause != null) {
                title = Utility.getString(getActivity(), R.string.cause);
                value = cause.getDescription();
                ListItems.add(new DetailListItem2(title, value));
            } else {
                title = Utility.getString(getActivity(), R.string.cause);
                value = "";
                ListItems.add(new DetailListItem2(title, value));
            }
        }

        // Failure time is cast to int and read as minutes, then shown as hours and minutes; e.g.
        // 135 gives "02:15". Zero or a negative value shows an empty row.
        int minutes = (int) order.getfailureTime();
        if (minutes > 0) {
            value = String.format(Locale.getDefault(),"%02d:%02d", minutes / 60, minutes % 60);
            title = Utility.getString(getActivity(), R.string.breakdown);
            ListItems.add(new DetailListItem2(title, value));
        }
        else {
            title = Utility.getString(getActivity(), R.string.breakdown);
            value = "";
            ListItems.add(new DetailListItem2(title, value));
        }

        title = Utility.getString(getActivity(), R.string.completion_date);
        value = Utility.getLayoutDate(order.getdtRealisationDate(), withUTC);
        ListItems.add(new DetailListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.diagnosis);
        value = order.getdiagnosis();
        ListItems.add(new NoteListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.solution);
        value = order.getsolution();
        ListItems.add(new NoteListItem2(title, value));

        title = Utility.getString(getActivity(), R.string.remarks);
        value = order.getotherAction();
        ListItems.add(new NoteListItem2(title, value));

        // Custom-data sections need MNTN_CUSTOM or MNTN_CUSTOM_READ, and use the key chosen from
        // the order type; a null result adds nothing.
        if( Utility.hasPermission(realm, "MNTN_CUSTOM") || Utility.hasPermission(realm, "MNTN_CUSTOM_READ")) {
            ArrayList<BaseListItem> sections = CustomDataHelper.CustomData(getActivity(), realm, customDataType, order.getcustomData());
            if (sections != null)
                ListItems.addAll(sections);
        }

        if(order.getFiles().size()>0){
            title = Utility.getString(getActivity(), R.string.attachment);
            ListItems.add(new Header2ListItem(title));
            // Attachments are sorted by name, then by url. Each file's cache key is "W" plus its
            // ID, e.g. ID 42 uses "W42". The same key is rebuilt in the click listener, in
            // DeleteFile and in onListItemClick.
            for(AttachedFile file : order.getFiles().where().sort("name", Sort.ASCENDING, "url", Sort.ASCENDING).findAll()){
                String cacheFilename = String.format(Locale.getDefault(), "W%d", file.getattachFileID());

                // -1: folder or web link, 3: cached, 2: queued for download, 1: not downloaded
                int iStatus;
                // The checks run in this order, so a file that is both cached and queued shows as
                // cached.
                if (file.getIsFolder() || Utility.isWebLink(file.geturl()))
                    iStatus = -1;
                else if(FileCache.haveFileForURL(cacheFilename))
                    iStatus = 3;
                else if(DownloadFile.isQueued(cacheFilename))
                    iStatus = 2;
                else
                    iStatus = 1;

                Drawable deleteIcon = Utility.getDrawable(R.drawable.ic_delete_white_36dp, R.color.primary);
                Drawable attachIcon = Utility.getDrawable(R.drawable.ic_cloud_download_white_36dp, R.color.kColorCellLightGray);
                String name = file.getname();
                String desc = file.geturl();
                int fileID = file.getattachFileID();
                // One listener per row. It reads the file ID from the clicked view's tag rather
                // than capturing fileID. A download queues the file and refreshes the statuses on
                // the current adapter without rebuilding the list.
                View.OnClickListener fileClickListener = view -> {
                    // A negative tag requests deletion, otherwise a download
                    int id1 = (int)view.getTag();
                    if(id1<0) {
                        DeleteFile(id1);
                        return;
                    }
                    if(getListAdapter()!=null) {
                        String cache_filename = String.format(Locale.getDefault(), "W%d", id1);
                        DownloadQueue.getInstance().getFileForURL(cache_filename);
                        FileCache.updateListStatus(getListAdapter());
                    }
                };
                ListItems.add(new AttachmentListItem(name, desc, iStatus, fileID, attachIcon, deleteIcon, fileClickListener));
            }
        }

        // A trailing untitled header closes the list.
        ListItems.add(new Header2ListItem(""));

        // A different adapter type is left untouched, so only a WorkOrderDetailArrayAdapter is
        // refilled.
        if (getListAdapter() == null) {
            Context c = getActivity();
            setListAdapter(new WorkOrderDetailArrayAdapter(c, ListItems));
        }
        else  {
            if(getListAdapter() instanceof  WorkOrderDetailArrayAdapter) {
                WorkOrderDetailArrayAdapter adapter = (WorkOrderDetailArrayAdapter) getListAdapter();
                adapter.clear();
                adapter.addAll(ListItems);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, then listens for download and refresh-tab broadcasts
        // until onPause removes the same receivers.
        getListView().setDividerHeight(2);
        onUpdateList();
        if(getActivity()!=null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(fileCacheDownloadedNotificationReceiver, new IntentFilter("kFileCacheDownloadedNotification"));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshDetailTabReceiver, new IntentFilter("kRefreshDetailTab"));
        }
    }

    /**
     * Asks for confirmation before deleting. The cache key is built here and handed to the
     * two-argument overload, so both methods use the same name; Cancel does nothing.
     */
    private void DeleteFile(int fileID) {
        String cacheFilename = String.format(Locale.getDefault(), "W%d", fileID);
        Log.d(TAG, "cacheFilename:"+cacheFilename);

        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.delete_attached_file)
                .setMessage(R.string.question_delete_attached_file)
                .setPositiveButton(R.string.ok, (dialog, which) -> DeleteFile(fileID, cacheFilename))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Removes the cached copy first, then the AttachedFile record in its own transaction if it
     * still exists. It then rebuilds the list so the row disappears.
     */
    private void DeleteFile(int fileID, String cacheFilename) {
        FileCache.deleteForURL(cacheFilename);
        AttachedFile file = realm.where(AttachedFile.class).equalTo("attachFileID", fileID).findFirst();
        if(file!=null) {
            realm.beginTransaction();
            file.deleteFromRealm();
            realm.commitTransaction();
        }
        onUpdateList();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity()!=null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fileCacheDownloadedNotificationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshDetailTabReceiver);
        }
    }

    /**
     * Only refreshes attachment statuses on the current adapter, without rebuilding the list.
     */
    private final BroadcastReceiver fileCacheDownloadedNotificationReceiver = new BroadcastReceiver() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onReceive(Context context, Intent intent) {
            if(getListAdapter()!=null)
                FileCache.updateListStatus(getListAdapter());
        }
    };

    /**
     * Rebuilds the whole list whenever a kRefreshDetailTab broadcast arrives while the fragment is
     * resumed.
     */
    private final BroadcastReceiver refreshDetailTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpdateList();
        }
    };

    /**
     * Two-pane mode casts the host activity to MainActivity to swap the detail pane; single-pane
     * mode starts CustomerDetailActivity with the ID as an extra.
     */
    private void openCustomerDetail(int customerID) {
        if(isTwoPane) {
            Fragment fragmentDetail = CustomerDetailFragment.newInstance(customerID);
            if(getActivity()!=null)
                ((MainActivity)getActivity()).setDetailFragment(fragmentDetail);
        }
        else {
            if(getActivity()!=null) {
                Intent intent = new Intent().setClass(getActivity(), CustomerDetailActivity.class);
                intent.putExtra("customerID", customerID);
                startActivity(intent);
            }
        }
    }

    /**
     * Same pattern as openCustomerDetail, with false passed as the second argument to
     * EquipmentDetailFragment.newInstance.
     */
    private void openEquipmentDetail(int equipmentID) {
        if(isTwoPane) {
            Fragment fragmentDetail = EquipmentDetailFragment.newInstance(equipmentID, false);
            if(getActivity()!=null)
                ((MainActivity)getActivity()).setDetailFragment(fragmentDetail);
        }
        else {
            if(getActivity()!=null) {
                Intent intent = new Intent().setClass(getActivity(), EquipmentDetailActivity.class);
                intent.putExtra("equipmentID", equipmentID);
                startActivity(intent);
            }
        }
    }

    /**
     * Used for folder attachments; passes the folder's path name to FolderFileActivity.
     */
    private void openFileFolderActivity(String pathName) {
        if(getActivity()!=null) {
            Intent intent = new Intent().setClass(getActivity(), FolderFileActivity.class);
            intent.putExtra("pathName", pathName);
            startActivity(intent);
        }
    }

    /**
     * Ignores clicks on disabled rows, then dispatches on the row's class. Other row types do
     * nothing here; employee rows use their own listener.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (getListAdapter() == null)
            return;
        Object obj = getListAdapter().getItem(position);
        if(obj instanceof BaseListItem && !((BaseListItem)obj).isEnabled())
            return;

        if(obj instanceof MapDetailListItem) {
            // Re-reads the order and requires both coordinates to be non-zero before opening
            // MapActivity with the order number and coordinates.
            WorkOrder order = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
            if (order != null && order.getgpsLatitude()!=0 && order.getgpsLongitude()!=0 && getActivity()!=null) {
                Intent intent = new Intent().setClass(getActivity(), MapActivity.class);
                intent.putExtra("title", Utility.getString(getActivity(), R.string.work_order));
                intent.putExtra("number", order.getnumber());
                intent.putExtra("latitude", order.getgpsLatitude());
                intent.putExtra("longitude", order.getgpsLongitude());
                startActivity(intent);
            }
        } else if(obj instanceof DetailListItemLockingProcedure){
            WorkOrder order = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
            FragmentActivity context = getActivity();
            // Needs the host to be a BaseActionBarActivity; its open-file launcher is handed to
            // WSLockingProcedureManager together with the procedure ID.
            if (order != null && order.getlockingProcedure()!=null && context instanceof BaseActionBarActivity) {
                WSLockingProcedureManager.getInstances(this, ((BaseActionBarActivity)context).getOpenFileLauncher()).ShowFile(order.getlockingProcedure().getlockingProcedureID());
            }
        } else if(obj instanceof AttachmentListItem) {
            AttachmentListItem item = (AttachmentListItem) obj;
            int attachFileID = item.getItemId();
            AttachedFile file = realm.where(AttachedFile.class).equalTo("attachFileID", attachFileID).findFirst();
            if (file==null)
                return;

            String cacheFilename = String.format(Locale.getDefault(), "W%d", file.getattachFileID());
            String url = file.geturl();
            Log.d(TAG, "cacheFilename:" + cacheFilename);
            // Folders open in FolderFileActivity and web links in the browser. Other files open
            // only when the row's mode is 3 and the cache still holds the file; otherwise the
            // click does nothing, and downloading goes through the row's own listener.
            if(file.getIsFolder())
                openFileFolderActivity(file.getPathname());
            else if(Utility.isWebLink(url)){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
            else {
                int mode = item.getMode();
                if(mode==3 && FileCache.haveFileForURL(cacheFilename) && getActivity() instanceof BaseActionBarActivity)
                    ((BaseActionBarActivity)getActivity()).OpenFile(cacheFilename, url);
            }
        }
        else if(obj instanceof DetailListItemCustomer) {
            // The customer ID comes from the order's service call, not from the row.
            WorkOrder order = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
            if(order!=null && order.getServiceCall()!=null)
                openCustomerDetail(order.getServiceCall().getcustomerID());
        }
        else if(obj instanceof EqupDetailListItem2){
            EqupDetailListItem2 item = (EqupDetailListItem2) obj;
            openEquipmentDetail(item.getItemId());
        }
    }

    /**
     * Sets bit 1 of the dirty flag when any checklist, action, part or attached file of the order
     * has a negative ID. Counting stops at the first kind that finds one; e.g. a checklist with ID
     * -3 skips the other three queries. Called after a successful work-order sync.
     */
    private void isNewChild(){
        WorkOrder order =  realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if(order==null)
            return;
        long newChild = order.getCheckLists().where().lessThan("workOrderCheckListID",0).count();
        if(newChild<=0)
            newChild =order.getActions().where().lessThan("workOrderActionID",0).count();
        if(newChild<=0)
            newChild =order.getParts().where().lessThan("workOrderPartID",0).count();
        if(newChild<=0)
            newChild =order.getFiles().where().lessThan("attachFileID",0).count();
        if(newChild>0) {
            realm.beginTransaction();
            order.setdirtyFlag(order.getdirtyFlag() | 1);
            realm.commitTransaction();
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private final BroadcastReceiver SynchronizeSuccessNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id =intent.getIntExtra("synchronizeType", 0);
            if(SynchronizeDatabase.ESyncType.values()[id]==SynchronizeDatabase.ESyncType.workOrder) {
                onUpdateList();
                onSyncDone(null);
                isNewChild();
                Fragment parent = getParentFragment();
                if(parent!=null) {
                    if(parent instanceof WorkOrderDetailFragment){
                        ((WorkOrderDetailFragment)parent).resetEmployee();
                    }
                    parent.onResume();
                }
            }
        }
    };

    @SuppressLint("DefaultLocale")
    private final BroadcastReceiver SynchronizeErrorNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("synchronizeType", 0);
            if (SynchronizeDatabase.ESyncType.values()[id] == SynchronizeDatabase.ESyncType.workOrder) {
                onSyncError();

                int idString = intent.getIntExtra("IdResource", -1);
                String error = null;
                if (idString > 0) {
                    error = Utility.getString(getActivity(), idString);
                }
                if (TextUtils.isEmpty(error))
                    error = intent.getStringExtra("Error");
                DiagnosticFile.appendMessage(Utility.formattedDateGMT(new Date()) + " " + String.format("[%s] error:%s", "Synchronize", error));


                new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle(Utility.getString(getActivity(), R.string.error))
                        .setMessage(error)
                        .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
            }
        }
    };

    @Override
    protected void onRefreshDataFromWeb() {
        try {
            if(!Utility.validateWSVersion(getContext(), 205))
                return;
            SynchronizeDatabase.getInstance(getActivity()).syncWorkOrder(workOrderID);
        }
        catch (Exception ex) {
            onSyncError();
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setMessage(ex.getMessage())
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
    }

    @Override
    protected void forceRefresh(boolean showLoadingSpinner) {
        if(Utility.isDemoMode()){
            setRefreshing(false);
            return;
        }

        WorkOrder order =  realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if (order == null) {
            setRefreshing(false);
            return;
        }
        // check if flag dirty
        if(order.getdirtyFlag()>0){
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setTitle(R.string.work_order)
                    .setMessage(R.string.warning_refresh_work_order)
                    .setPositiveButton(R.string.ok, (dialog, which) -> internalForceRefresh(showLoadingSpinner))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> setRefreshing(false)).show();
        }
        else
            internalForceRefresh(showLoadingSpinner);
    }

    @Override
    public void onDestroy() {
        UpdateReadFlag();
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeSuccessNotification);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeErrorNotification);
        super.onDestroy();
    }

    /**
     * When the parent WorkOrderDetailFragment reports the user as the worker and the order is
     * unread, this marks the order read and sets bit 1 of its dirty flag in one transaction. Any
     * other parent, or an order already read, is left unchanged.
     */
    private void UpdateReadFlag(){
        WorkOrder order =  realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        if(order==null)
            return;
        if(getParentFragment() instanceof WorkOrderDetailFragment) {
            if(((WorkOrderDetailFragment)getParentFragment()).isWorker()){
                if(!order.getisRead()){
                    realm.beginTransaction();
                    order.setisRead(true);
                    order.setdirtyFlag(order.getdirtyFlag() | 1);
                    realm.commitTransaction();
                }
            }
        }
    }
}
