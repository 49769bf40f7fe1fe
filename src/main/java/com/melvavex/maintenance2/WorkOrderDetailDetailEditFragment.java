/*
 * Edits one work order, or creates one, as a list of tappable rows. onCreate reads the ids from
 * saved state or arguments, fills in defaults for a new order, registers one result launcher per
 * picker screen, then builds the rows with updateList. Each edit from a dialog, picker or scan
 * goes only into a local* field, sets isDirty and rebuilds the list, which shows the local value
 * when it is set and otherwise the stored order's value. onSaveEditingFragment then writes every
 * set local value to the Realm record in one transaction, creating the order (with default
 * checklists) and its service call when they are missing.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.Cause;
import com.melvavex.maintenance2.model.CheckList;
import com.melvavex.maintenance2.model.CheckListDefaults;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.DepartmentResource;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.ExecutionMode;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.Priority;
import com.melvavex.maintenance2.model.RepairClass;
import com.melvavex.maintenance2.model.Status;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.services.SyncWorkOrder;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditEquipmentListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

// Edit Work Order Detail
public class WorkOrderDetailDetailEditFragment extends ListFragmentEditingBase {
    /**
     * Log tag, used only by updateComponentTag when the scanned id cannot be parsed.
     */
    private static final String TAG = WorkOrderDetailDetailEditFragment.class.getSimpleName();

    /**
     * Row ids. updateList gives each list item one of these constants, and onListItemClick
     * switches on the id argument it receives. The switch needs every value in all three groups to
     * be distinct, or it will not compile.
     */
    private static final int kCellSmallRemark = 100;
    private static final int kCellNote = 101;
    private static final int kCellEquipment = 1;
    private static final int kCellSender = 2;
    private static final int kCellReceiver = 3;
    private static final int kCellWorker = 4;
    private static final int kCellRepairClass = 5;
    private static final int kCellStatus = 6;
    private static final int kCellPriority = 7;
    private static final int kCellExecutionMode = 8;
    private static final int kCellStartDate = 9;
    private static final int kCellLockingProcedure = 10;
    private static final int kCellComponentTag = 11;
    private static final int kCellDepartmentResource = 12;

    /**
     * Ids for the service call rows. updateList adds these rows only when the order's type, or the
     * pending localTypeValue for a new order, equals Constants.kWorkOrderTypeServiceCall.
     */
    private static final int kServiceCallCellArrivalDate = 200;
    private static final int kServiceCallCellRequestedBy = 202;
    private static final int kServiceCallCellEmail = 203;
    private static final int kServiceCallCellPhone = 204;

    /**
     * Ids for the supervision rows. updateList always adds these rows, and the single
     * MNTN_SUPERVISION permission decides whether they can be edited.
     */
    private static final int kSupervisionCellBreakdownTime = 300;
    private static final int kSupervisionCellCompletionDate = 302;
    private static final int kSupervisionCellDiagnosis = 304;
    private static final int kSupervisionCellResolution = 305;
    private static final int kSupervisionCellNote = 306;
    private static final int kSupervisionCause = 307;

    /**
     * Key for every Realm lookup of the order in updateList, onListItemClick, updateSaveButton and
     * the save. When no record matches, or the value is below 1, the screen works in new-order
     * mode.
     */
    private int workOrderID;
    /**
     * Pending picker choices. An id of 0 or less means nothing was chosen on this screen. Display,
     * picker and save then fall back to the stored order's relation, and the save writes only ids
     * above zero. The equipment id can also come from the arguments, or be copied from the stored
     * order inside updateList.
     */
    private int localEquipmentID;
    private int localSenderEmployeeID;
    private int localReceiverEmployeeID;
    private int localDepartmentResourceID;
    private int localWorkerEmployeeID;
    private int localStatusID;
    private int localPriorityID;
    private int localExecutionModeID;
    private int localCauseID;
    private int localRepairClassID;
    /**
     * Pending text edits. Null means the field was never confirmed, so the stored text is shown
     * and the save leaves it alone. Pressing OK always stores a non-null string, even an empty
     * one, and that string is written on save.
     */
    private String localSmallNote;
    /**
     * Breakdown time in whole minutes, built from the hour and minute pickers. A value of 0 or
     * less counts as unset in updateList, onListItemClick and the save, so the stored failure time
     * is shown and kept.
     */
    private int localFailureTime;
    private String localNote;
    /**
     * Pending start date, set by the date picker to midnight of the picked day. It stays null
     * until a day is picked, and the save writes it only when it is non-null.
     */
    private Date localStartDate;
    /**
     * Set to -1 by the equipment result whenever a different equipment is picked. That value fails
     * every greater-than-zero check, so the row shows the stored procedure again and the save
     * keeps it.
     */
    private int localLockingProcedureID;
    private String localComponent;
    private String localTag;
    /**
     * Starts at -1, but restored state defaults it to 0. Both values fail the greater-than-zero
     * checks, so either one means no tag has been scanned. updateComponentTag fills it from the
     * second barcode field.
     */
    private int localComponentTagID = -1;
    /**
     * From the arguments. When it is above zero the equipment picker receives it as a filter, the
     * equipment row stays enabled, and a matching Customer turns a new order into a service call.
     */
    private int customerID;
    /**
     * Employee id from the arguments. When it is non-zero it takes precedence over the stored
     * currentEmployee property, and for a new order without a customer it makes the order a
     * service call.
     */
    private int employeeID;

    /**
     * Worked out once in onCreate. It decides whether updateList adds the equipment, component,
     * sender, department, receiver and worker rows, and how the locking procedure row picks its
     * equipment.
     */
    private boolean newWorkOrder = false;

    /**
     * Realm object looked up in onCreate for a new order. The save uses it only when it creates a
     * service call: it copies the customerID and clears the customer's lastDateSearch.
     */
    private Customer serviceCallCustomer;
    private Date localArrivalDate;
    private String localRequestedBy;
    private String localEmail;
    private String localPhone;

    private Date localRealisationDate;
    private String localDiagnosis;
    private String localSolution;
    private String localOtherTookAction;
    /**
     * Taken from the employeeID argument or from the currentEmployee mobile property. The save
     * marks the order read when the chosen worker equals this id, and records it on a newly
     * created service call.
     */
    private int currentEmployeeID = 0;

    /**
     * Stays 0 unless onCreate makes a new order a service call. On save a positive value replaces
     * the type, so it overrides the corrective type given to a brand-new order.
     */
    private  int localTypeValue;

    /**
     * Set in onCreate from Utility.validateWSVersion with 312 and 322. They decide whether
     * updateList adds the department resource row and the cause row.
     */
    private boolean isShowDepartmentResource = false;
    private boolean isShowCause = false;
    /**
     * True when Utility.WSVersion() is below 331. It is passed to Utility.getLayoutDate. The start
     * and completion date pickers build midnight in the device zone when it is true, and in GMT
     * when it is false.
     */
    private boolean withUTC = false;

    /**
     * Found in onPrepareOptionsMenu. It stays null until the menu is prepared, and until then
     * updateSaveButton does nothing.
     */
    private MenuItem saveActionItem;

    /**
     * One launcher per picker or scanner screen. The Activity Result API requires them to be
     * registered before the fragment starts, which is why onCreate registers them. Each callback
     * ignores results other than RESULT_OK and results that carry no data.
     */
    private ActivityResultLauncher<Intent> scanComponentTagLauncher;
    private ActivityResultLauncher<Intent> selectCauseLauncher;
    private ActivityResultLauncher<Intent> selectDepartmentLauncher;
    private ActivityResultLauncher<Intent> selectEquipmentLauncher;
    private ActivityResultLauncher<Intent> selectExecutionModeLauncher;
    private ActivityResultLauncher<Intent> selectLockingProcedureLauncher;
    private ActivityResultLauncher<Intent> selectPriorityLauncher;
    private ActivityResultLauncher<Intent> selectReceiverLauncher;
    private ActivityResultLauncher<Intent> selectRepairClassLauncher;
    private ActivityResultLauncher<Intent> selectSenderLauncher;
    private ActivityResultLauncher<Intent> selectStatusLauncher;
    private ActivityResultLauncher<Intent> selectWorkerLauncher;

    /**
     * Used to create a work order from another context. The equipment, customer and employee ids
     * preset the new order in onCreate, and a zero for any of them means it is not given.
     */
    public static WorkOrderDetailDetailEditFragment newInstance(int workOrderID, int equipmentID, int customerID, int employeeID) {
        WorkOrderDetailDetailEditFragment fragment = new WorkOrderDetailDetailEditFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        args.putInt("equipmentID", equipmentID);
        args.putInt("customerID", customerID);
        args.putInt("employeeID", employeeID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used to edit an existing order. The other argument keys are missing, so onCreate reads them
     * as 0.
     */
    public static WorkOrderDetailDetailEditFragment newInstance(int workOrderID) {
        WorkOrderDetailDetailEditFragment fragment = new WorkOrderDetailDetailEditFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isNewWorkOrder() {
        return newWorkOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so a recreated fragment keeps the equipment picked
        // by the user instead of the one it was opened with. Here only the four core ids are read
        // back; the other picks are restored further down.
        if (savedInstanceState != null) {
            workOrderID = savedInstanceState.getInt("workOrderID", 0);
            localEquipmentID = savedInstanceState.getInt("localEquipmentID", 0);
            customerID = savedInstanceState.getInt("customerID", 0);
            employeeID = savedInstanceState.getInt("employeeID", 0);
        } else {
            if (getArguments() != null) {
                workOrderID = getArguments().getInt("workOrderID", 0);
                localEquipmentID = getArguments().getInt("equipmentID", 0);
                customerID = getArguments().getInt("customerID", 0);
                employeeID = getArguments().getInt("employeeID", 0);
            }
        }

        // Get Employee from Memory
        currentEmployeeID = employeeID;

        // if no Employee - try to get it from MobileProperty
        if (currentEmployeeID == 0) {
            // Read from the stored mobile properties only when no employee id came in, and left at
            // 0 when the property has none.
            currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee");
        }
        // A thrown exception from either version check sends control to the early return below. In
        // that case onCreate neither registers the launchers nor builds the list.
        try {
            // To use Department Resource on SelectDepartmentResourceActivity
            this.isShowDepartmentResource = Utility.validateWSVersion(getContext(), 312, false);
            // To use Supervision Cause on SelectCauseActivity
            this.isShowCause = Utility.validateWSVersion(getContext(), 322, false);
        } catch (Exception e) {
            // Everything below is skipped when a version check throws: the options menu, the
            // new-order defaults, the restored picks, the launchers and the first updateList.
            return;
        }

        // Makes onPrepareOptionsMenu run, so the save item can be captured and enabled.
        setHasOptionsMenu(true);

        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        // An id of 0 or below always counts as new, even if a record with that id exists. For an
        // existing id with no matching record, the order is new as well.
        newWorkOrder = (workOrder == null) || (workOrderID < 1);

        // Defaults are filled in only when no record exists. An existing order shows its stored
        // values until the user edits them.
        if (workOrder == null) {
            if (getActivity() != null) {
                getActivity().setTitle(Utility.getString(getActivity(), R.string.new_work_order));
                // A customer id with a matching Customer, or an employee id when no customer is
                // given, makes the pending type a service call. A customer id with no matching
                // record leaves the type at 0.
                if (customerID > 0) {
                    serviceCallCustomer = realm.where(Customer.class).equalTo("customerID", customerID).findFirst();
                    if (serviceCallCustomer != null) {
                        localTypeValue = Constants.kWorkOrderTypeServiceCall;
                    }
                } else if (employeeID > 0) {
                    localTypeValue = Constants.kWorkOrderTypeServiceCall;
                }

                // A new order gets the current employee as both worker and sender, so these rows
                // are not empty at first.
                if (currentEmployeeID > 0) {
                    localWorkerEmployeeID = currentEmployeeID;
                    localSenderEmployeeID = currentEmployeeID;
                }

                // The property holds an employee number, not an id. It is matched against
                // Employee.number to preset the receiver, and an empty or unknown number leaves
                // the receiver unset, which keeps save disabled.
                String employeeNo = MobilePropertyHelper.getStringValue(realm, "WORK_REQUEST_NO_EMPLOYEE_RECEIVER");
                if (!TextUtils.isEmpty(employeeNo)) {
                    Employee employee = realm.where(Employee.class).equalTo("number", employeeNo).findFirst();
                    if (employee != null) {
                        localReceiverEmployeeID = employee.getemployeeID();
                    }
                }
            }
        }

        // restore data from saved instance
        if (savedInstanceState != null) {
            // This runs after the new-order defaults, so any pick restored from a recreated
            // fragment overrides the defaults set just above.
            localLockingProcedureID = savedInstanceState.getInt("localLockingProcedureID", 0);
            localSenderEmployeeID = savedInstanceState.getInt("localSenderEmployeeID", 0);
            localReceiverEmployeeID = savedInstanceState.getInt("localReceiverEmployeeID", 0);
            localDepartmentResourceID = savedInstanceState.getInt("localDepartmentResourceID", 0);
            localWorkerEmployeeID = savedInstanceState.getInt("localWorkerEmployeeID", 0);
            localStatusID = savedInstanceState.getInt("localStatusID", 0);
            localPriorityID = savedInstanceState.getInt("localPriorityID", 0);
            localExecutionModeID = savedInstanceState.getInt("localExecutionModeID", 0);
            localCauseID = savedInstanceState.getInt("localCauseID", 0);
            localRepairClassID = savedInstanceState.getInt("localRepairClassID", 0);
            localFailureTime = savedInstanceState.getInt("localFailureTime", 0);
            // Defaults to 0, not -1. Both values fail the greater-than-zero checks, so a fragment
            // recreated without a scan still shows no tag.
            localComponentTagID = savedInstanceState.getInt("localComponentTagID", 0);

            // A string is read back only when it was saved non-null. A field never confirmed
            // therefore comes back as null, not as an empty string, and keeps falling back to the
            // stored order.
            if (savedInstanceState.getCharSequence("localSmallNote", null) != null) {
                localSmallNote = savedInstanceState.getCharSequence("localSmallNote", "").toString();
            }
            if (savedInstanceState.getCharSequence("localNote", null) != null) {
                localNote = savedInstanceState.getCharSequence("localNote", "").toString();
            }

            if (savedInstanceState.getCharSequence("localDiagnosis", null) != null) {
                localDiagnosis = savedInstanceState.getCharSequence("localDiagnosis", "").toString();
            }
            if (savedInstanceState.getCharSequence("localSolution", null) != null) {
                localSolution = savedInstanceState.getCharSequence("localSolution", "").toString();
            }
            if (savedInstanceState.getCharSequence("localOtherTookAction", null) != null) {
                localOtherTookAction = savedInstanceState.getCharSequence("localOtherTookAction", "").toString();
            }

            if (savedInstanceState.getCharSequence("localComponent", null) != null) {
                localComponent = savedInstanceState.getCharSequence("localComponent", "").toString();
            }
            if (savedInstanceState.getCharSequence("localTag", null) != null) {
                localTag = savedInstanceState.getCharSequence("localTag", "").toString();
            }

            if (savedInstanceState.getCharSequence("localRequestedBy", null) != null) {
                localRequestedBy = savedInstanceState.getCharSequence("localRequestedBy", "").toString();
            }
            if (savedInstanceState.getCharSequence("localEmail", null) != null) {
                localEmail = savedInstanceState.getCharSequence("localEmail", "").toString();
            }
            if (savedInstanceState.getCharSequence("localPhone", null) != null) {
                localPhone = savedInstanceState.getCharSequence("localPhone", "").toString();
            }

            if (savedInstanceState.getCharSequence("localStartDate", null) != null) {
                // Dates go through a JSON string: onSaveInstanceState writes
                // Utility.stringDateToJSON, and this reads it back with
                // Utility.dateFromJSONWithDefault. A missing key leaves the date null.
                localStartDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localStartDate", "").toString());
            }

            if (savedInstanceState.getCharSequence("localRealisationDate", null) != null) {
                localRealisationDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localRealisationDate", "").toString());
            }
            if (savedInstanceState.getCharSequence("localArrivalDate", null) != null) {
                localArrivalDate = Utility.dateFromJSONWithDefault(savedInstanceState.getCharSequence("localArrivalDate", "").toString());
            }
        }

        // A different equipment resets the locking procedure to -1, because a locking procedure is
        // picked for one equipment (its picker gets equipmentID). Picking the same equipment again
        // keeps the procedure. The save button is refreshed because equipment is required for
        // saving.
        selectEquipmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            int equipmentID = data.getIntExtra("equipmentID", 0);
                            if (equipmentID != localEquipmentID) {
                                localLockingProcedureID = -1;
                            }
                            localEquipmentID = equipmentID;
                            isDirty = true;
                            updateSaveButton();
                            updateList();
                        }
                    }
                });

        // The sender is not checked by updateSaveButton, so only the list is refreshed. A result
        // without the extra gives 0, and the row then shows the stored sender.
        selectSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localSenderEmployeeID = data.getIntExtra("employeeID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        // The receiver is one of the two fields that save needs, so the save button is refreshed
        // here together with the list.
        selectReceiverLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localReceiverEmployeeID = data.getIntExtra("employeeID", 0);
                            isDirty = true;
                            updateSaveButton();
                            updateList();
                        }
                    }
                });

        selectWorkerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localWorkerEmployeeID = data.getIntExtra("employeeID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        // Same pattern as the sender. A missing extra reads as 0, which the rest of the fragment
        // treats as unset, so the stored classification shows and is kept. The status, priority,
        // execution mode, cause and locking procedure results below follow the same pattern.
        selectRepairClassLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localRepairClassID = data.getIntExtra("repairClassID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        selectStatusLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localStatusID = data.getIntExtra("statusID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        selectPriorityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localPriorityID = data.getIntExtra("priorityID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        selectExecutionModeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localExecutionModeID = data.getIntExtra("executionModeID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        selectCauseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localCauseID = data.getIntExtra("causeID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        selectLockingProcedureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localLockingProcedureID = data.getIntExtra("lockingProcedureID", 0);
                            isDirty = true;
                            updateList();
                        }
                    }
                });

        // BarcodeHelper.SplitBarcode splits the scanned text into fields. An empty array is
        // ignored here, and updateComponentTag also ignores anything shorter than four fields or
        // with a different first field.
        scanComponentTagLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String[] scanResult = BarcodeHelper.SplitBarcode(data.getStringExtra("SCAN_RESULT"));
                            if (scanResult.length > 0) {
                                updateComponentTag(scanResult);
                            }
                        }
                    }
                });

        // The department resource id is always replaced, even with 0. The receiver and worker
        // change only when the picker returns an id above 0, and only then is isDirty set. Save is
        // re-checked because the receiver may have changed.
        selectDepartmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            localDepartmentResourceID = data.getIntExtra("departmentResourceID", 0);
                            int receiverEmployeeID = data.getIntExtra("receiverEmployeeID", 0);
                            if (receiverEmployeeID > 0) {
                                isDirty = true;
                                localReceiverEmployeeID = receiverEmployeeID;
                            }
                            int workerEmployeeID = data.getIntExtra("workerEmployeeID", 0);
                            if (workerEmployeeID > 0) {
                                isDirty = true;
                                localWorkerEmployeeID = workerEmployeeID;
                            }
                            updateSaveButton();
                            updateList();
                        }
                    }
                });
        // The choice depends on the stored web service version, not on the order. It affects both
        // how dates are shown and how the start and completion pickers build midnight.
        withUTC = false;
        if (Utility.WSVersion() < 331) {
            withUTC = true;
        }
        // First build of the rows. Every later edit calls updateList again, so the rows always
        // show the current local values.
        updateList();
    }

    /**
     * Rebuilds the full row list from scratch on each call, looking the order up again each time.
     * Every row shows the local value when set, else the stored order's value, else an empty
     * string. Permission checks run on each call, so rows can change between enabled and disabled.
     */
    private void updateList() {
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();

        List<BaseListItem> items = new ArrayList<>();
        // These rows appear only for a new order. An existing order starts at the classification
        // row, so its equipment, sender, receiver and worker cannot be changed here.
        if (isNewWorkOrder()) {
            // Equipment
            EditEquipmentListItem item;
            Equipment equipment = null;
            if (localEquipmentID > 0)
                equipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
            else if (workOrder != null)
                equipment = workOrder.getEquipment();
            String sEquipment = Utility.getString(getActivity(), R.string.equipment);
            String sEquipmentName = equipment == null ? "" : equipment.getname();
            String sEquipmentNumber = equipment == null ? "" : equipment.getnumber();
            byte[] equipmentThumbnail = equipment == null ? null : equipment.getthumbnail();
            // Enabled while no equipment has been chosen, or whenever a customer id was given.
            // Example: opened with an equipment id and no customer, the row is built with that
            // equipment and is disabled.
            boolean isEnabled = (equipment == null) || (customerID > 0);
            item = new EditEquipmentListItem(kCellEquipment, sEquipment, sEquipmentName, sEquipmentNumber, equipmentThumbnail, isEnabled);
            items.add(item);

            // Copies the stored order's equipment into the local id when none was picked. This
            // runs after the equipment row is built, so only the component, locking procedure and
            // department rows use the copied id.
            if ((localEquipmentID <= 0) && (workOrder != null) && (workOrder.getEquipment() != null)) {
                localEquipmentID = workOrder.getEquipment().getequipmentID();
            }

            // With equipment number P100 and no scan, the row shows GENERAL-P100. After a scan
            // with a tag id above 0, it shows the scanned component and tag joined by a hyphen
            // instead.
            String sComponentTag =  equipment != null ? String.format("GENERAL-%s", equipment.getnumber()) : "";
            if (localComponentTagID > 0) {
                sComponentTag = String.format("%s-%s", localComponent, localTag);
            }
            Drawable qrcodeDrawable = Utility.getDrawable(R.drawable.qrcode);
            int color;
            // Without equipment, the QR icon is tinted with the disabled colour and the row below
            // is built disabled, because a component needs an equipment.
            if (localEquipmentID > 0) {
                color = getResources().getColor(R.color.kColorCellLightGray);
            } else {
                color = getResources().getColor(R.color.kColorDisabled2);
            }
            qrcodeDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            String sComponentTagTitle = Utility.getString(getActivity(), R.string.component);
            EditDetailListItem item2 = new EditDetailListItem(kCellComponentTag, sComponentTagTitle, sComponentTag, qrcodeDrawable, localEquipmentID > 0, Constants.EListItemAction.UNKNOWN);
            items.add(item2);

            Employee sender = null;
            if (localSenderEmployeeID > 0)
                sender = realm.where(Employee.class).equalTo("employeeID", localSenderEmployeeID).findFirst();
            else if (workOrder != null)
                sender = workOrder.getSender();
            // Shown as first name, space, last name. When no sender can be found, a blank row is
            // still added, so it can be tapped to pick one.
            if (sender != null) {
                String sSender = Utility.getString(getActivity(), R.string.sender);
                String sValue = sender.getfirstName() + " " + sender.getlastName();
                EditDetailListItem item1 = new EditDetailListItem(kCellSender, sSender, sValue);
                items.add(item1);
            } else {
                String sSender = Utility.getString(getActivity(), R.string.sender);
                EditDetailListItem item1 = new EditDetailListItem(kCellSender, sSender, "");
                items.add(item1);
            }

            // Department Resource
            if (this.isShowDepartmentResource) {
                // Unlike the other rows, this one has no fallback to the stored order: it shows
                // only a locally picked resource, and is blank otherwise.
                DepartmentResource departmentResource = null;
                if (localDepartmentResourceID > 0) {
                    departmentResource = realm.where(DepartmentResource.class).equalTo("departmentResourceID", localDepartmentResourceID).findFirst();
                }
                if (departmentResource != null) {
                    String sDepartmentResource = Utility.getString(getActivity(), R.string.department_resource);
                    String departmentResourceNumber = departmentResource.getNumber();
                    EditDetailListItem itemDepartmentResource = new EditDetailListItem(kCellDepartmentResource, sDepartmentResource, departmentResourceNumber);
                    items.add(itemDepartmentResource);
                } else {
                    String sDepartmentResource = Utility.getString(getActivity(), R.string.department_resource);
                    EditDetailListItem itemDepartmentResource = new EditDetailListItem(kCellDepartmentResource, sDepartmentResource, "");
                    items.add(itemDepartmentResource);
                }
            }

            Employee receiver = null;
            if (localReceiverEmployeeID > 0)
                receiver = realm.where(Employee.class).equalTo("employeeID", localReceiverEmployeeID).findFirst();
            else if (workOrder != null)
                receiver = workOrder.getReceiver();
            if (receiver != null) {
                String sReceiver = Utility.getString(getActivity(), R.string.receiver);
                String sValue = receiver.getfirstName() + " " + receiver.getlastName();
                EditDetailListItem item1 = new EditDetailListItem(kCellReceiver, sReceiver, sValue);
                items.add(item1);
            } else {
                String sReceiver = Utility.getString(getActivity(), R.string.receiver);
                EditDetailListItem item1 = new EditDetailListItem(kCellReceiver, sReceiver, "");
                items.add(item1);
            }
            Employee worker = null;
            if (localWorkerEmployeeID > 0)
                worker = realm.where(Employee.class).equalTo("employeeID", localWorkerEmployeeID).findFirst();
            else if (workOrder != null)
                worker = workOrder.getWorker();
            if (worker != null) {
                String sWorker = Utility.getString(getActivity(), R.string.worker);
                String sValue = worker.getfirstName() + " " + worker.getlastName();
                EditDetailListItem item1 = new EditDetailListItem(kCellWorker, sWorker, sValue);
                items.add(item1);
            } else {
                String sWorker = Utility.getString(getActivity(), R.string.worker);
                EditDetailListItem item1 = new EditDetailListItem(kCellWorker, sWorker, "");
                items.add(item1);
            }
        }
        // Shown for new and existing orders alike. The local pick wins; otherwise the stored
        // relation is used.
        RepairClass repairClass = null;
        if (localRepairClassID > 0)
            repairClass = realm.where(RepairClass.class).equalTo("repairClassID", localRepairClassID).findFirst();
        else if (workOrder != null)
            repairClass = workOrder.getRepairClass();
        String sRepairClass = Utility.getString(getActivity(), R.string.classification);
        String sRepairClassValue = repairClass != null ? repairClass.getdescription() : "";
        // The MNTN_REPAIR_CLASS check receives the result of the MNTN_DETAIL check as its second
        // argument. Status, execution mode and both note rows use the same form, while priority
        // checks only its own key.
        boolean workOrderRepairClassEdit = Utility.hasPermission(realm, "MNTN_REPAIR_CLASS", Utility.hasPermission(realm, "MNTN_DETAIL"));
        EditDetailListItem itemClass = new EditDetailListItem(kCellRepairClass, sRepairClass, sRepairClassValue, workOrderRepairClassEdit);
        items.add(itemClass);

        Status status = null;
        if (localStatusID > 0)
            status = realm.where(Status.class).equalTo("statusID", localStatusID).findFirst();
        else if (workOrder != null)
            status = workOrder.getStatus();
        String sStatus = Utility.getString(getActivity(), R.string.status);
        String sStatusValue = status != null ? status.getdescription() : "";
        String sStatusAbreviation = status != null ? status.getAbreviation() : "";
        Drawable drawStatus = Utility.getDrawable(R.drawable.rounded_corners_status);
        boolean workOrderStatusEdit = Utility.hasPermission(realm, "MNTN_STATUS", Utility.hasPermission(realm, "MNTN_DETAIL"));
        // Without a status, the text colour is -1 and the background falls back to the app's
        // primary colour.
        int textColor = status != null ? status.gettextcolor() : -1;
        int colorBackgound = status != null ? status.getbackground() : getResources().getColor(R.color.primary);
        EditDetailListItem itemStatus = new EditDetailListItem(kCellStatus, sStatus, sStatusValue, sStatusAbreviation, drawStatus, workOrderStatusEdit, textColor, colorBackgound);
        items.add(itemStatus);


        Priority priority = null;
        if (localPriorityID > 0)
            priority = realm.where(Priority.class).equalTo("priorityID", localPriorityID).findFirst();
        else if (workOrder != null)
            priority = workOrder.getPriority();
        String sPriority = Utility.getString(getActivity(), R.string.priority);
        String sPriorityValue = priority != null ? priority.getdescription() : "";
        String sPriorityAbreviation = priority != null ? priority.getAbreviation() : "";
        Drawable drawPriority = Utility.getDrawable(R.drawable.rounded_corners_prority);
        // Priority is editable only through MNTN_PRIORITY; no MNTN_DETAIL result is passed, unlike
        // its neighbours.
        boolean workOrderPriorityEdit = Utility.hasPermission(realm, "MNTN_PRIORITY");
        EditDetailListItem itemPriority = new EditDetailListItem(kCellPriority, sPriority, sPriorityValue, sPriorityAbreviation, drawPriority, workOrderPriorityEdit);
        items.add(itemPriority);

        ExecutionMode executionMode = null;
        if (localExecutionModeID > 0)
            executionMode = realm.where(ExecutionMode.class).equalTo("executionModeID", localExecutionModeID).findFirst();
        else if (workOrder != null)
            executionMode = workOrder.getExecutionMode();
        String sExecutionMode = Utility.getString(getActivity(), R.string.execution_mode);
        String sExecutionModeValue = executionMode != null ? executionMode.getdescription() : "";
        String sExecutionModeAbreviation = executionMode != null ? executionMode.getAbreviation() : "";
        Drawable drawExecutionMode = Utility.getDrawable(R.drawable.rounded_corners_execution_mode);
        boolean workOrderExecutionModeEdit = Utility.hasPermission(realm, "MNTN_EXECUTION_MODE", Utility.hasPermission(realm, "MNTN_DETAIL"));

        EditDetailListItem itemExecutionMode = new EditDetailListItem(kCellExecutionMode,
                sExecutionMode, sExecutionModeValue, sExecutionModeAbreviation, drawExecutionMode, workOrderExecutionModeEdit);
        items.add(itemExecutionMode);

        String sStartDate = Utility.getString(getActivity(), R.string.start_date);
        // The picked date wins over the stored start date. A null date is handed to
        // Utility.getLayoutDate as it is.
        Date startDate = localStartDate;
        if (startDate == null) {
            startDate = workOrder == null ? null : workOrder == null ? null : workOrder.getdtStartDate();
        }
        String sStartDateValue = Utility.getLayoutDate(startDate, withUTC);
        boolean workOrderStartDateEdit = Utility.hasPermission(realm, "MNTN_EDIT_START_DATE");
        EditDetailListItem itemStartDate = new EditDetailListItem(kCellStartDate, sStartDate, sStartDateValue, workOrderStartDateEdit);
        items.add(itemStartDate);

        // Locking Procedure
        LockingProcedure lockingProcedure = null;
        // Also falls back to the stored procedure when the local id is -1 (set after an equipment
        // change) or finds no record. So after picking a new equipment, the old stored procedure
        // shows until a new one is picked.
        if (localLockingProcedureID > 0) {
            lockingProcedure = realm.where(LockingProcedure.class).equalTo("lockingProcedureID", localLockingProcedureID).findFirst();
        }
        if ((lockingProcedure == null) && (workOrder != null)) {
            lockingProcedure = workOrder.getlockingProcedure();
        }
        String sLockingProcedure = Utility.getString(getActivity(), R.string.lockingProcedure);
        String sLockingProcedureNumber = lockingProcedure == null ? "" : lockingProcedure.getnumber();
        // Editable only with MNTN_LOCKING, and for a new order only after an equipment is known,
        // since the picker is filtered by equipment.
        boolean recordCanLock = Utility.hasPermission(realm, "MNTN_LOCKING")
                && (!isNewWorkOrder() || (localEquipmentID > 0));
        items.add(new EditDetailListItem(kCellLockingProcedure, sLockingProcedure, sLockingProcedureNumber, recordCanLock));

        // Small Note
        items.add(new Header2ListItem(""));
        // The short remark value falls back to the stored smallRemark only while the local note is
        // null; an empty local string is shown as empty.
        String sNote = Utility.getString(getActivity(), R.string.short_remark);
        String sNoteVaue = localSmallNote == null ? workOrder == null ? null : workOrder.getsmallRemark() : localSmallNote;
        boolean workOrderSmallNote = Utility.hasPermission(realm, "MNTN_SMALL_REMARK", Utility.hasPermission(realm, "MNTN_DETAIL"));
        EditNoteListItem itemNote = new EditNoteListItem(kCellSmallRemark, sNote, sNoteVaue, workOrderSmallNote);
        items.add(itemNote);

        // Note
        sNote = Utility.getString(getActivity(), R.string.remarks);
        sNoteVaue = localNote == null ? (workOrder == null ? null : workOrder.getremark()) : localNote;
        workOrderSmallNote = Utility.hasPermission(realm, "MNTN_REMARK", Utility.hasPermission(realm, "MNTN_DETAIL"));
        itemNote = new EditNoteListItem(kCellNote, sNote, sNoteVaue, workOrderSmallNote);
        items.add(itemNote);

        // A stored order keeps its own type. For a new order the pending localTypeValue decides,
        // so the service call rows appear only when onCreate set the service call type.
        int workOrderType = workOrder == null ? localTypeValue : workOrder.gettype();
        // Service Call
        if (workOrderType == Constants.kWorkOrderTypeServiceCall) {

            String serviceCallType = Utility.getString(getActivity(), R.string.service_call);
            items.add(new Header2ListItem(serviceCallType));

            String sArrivalDate = Utility.getString(getActivity(), R.string.arrival_date);
            Date arrivalDate = localArrivalDate;
            if (arrivalDate == null) {
                arrivalDate = workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getdtArrivalDate());
            }
            // Arrival is formatted with its time of day, and always passes true, not withUTC.
            String sArrivalDateValue = Utility.getLayoutDateTime(arrivalDate, true);
            boolean serviceCallEdit = Utility.hasPermission(realm, "MNTN_SERVICE_CALL");
            EditDetailListItem itemArrivalDate = new EditDetailListItem(kServiceCallCellArrivalDate, sArrivalDate, sArrivalDateValue, serviceCallEdit );
            items.add(itemArrivalDate);

            String sRequestedBy = Utility.getString(getActivity(), R.string.requestby);
            String sRequestedByValue = localRequestedBy == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getrequestedBy())) : localRequestedBy;
            EditNoteListItem itemRequestedBy = new EditNoteListItem(kServiceCallCellRequestedBy, sRequestedBy, sRequestedByValue, serviceCallEdit);
            items.add(itemRequestedBy);

            String sEmail = Utility.getString(getActivity(), R.string.email);
            String sEmailValue = localEmail == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getemail())) : localEmail;
            EditNoteListItem itemEmail = new EditNoteListItem(kServiceCallCellEmail, sEmail, sEmailValue, serviceCallEdit);
            items.add(itemEmail);

            String sPhone = Utility.getString(getActivity(), R.string.phone);
            String sPhoneValue = localPhone == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getphone())) : localPhone;
            EditNoteListItem itemPhone = new EditNoteListItem(kServiceCallCellPhone, sPhone, sPhoneValue, serviceCallEdit);
            items.add(itemPhone);
        }

        // Supervision
        boolean sSupervisionEdit = Utility.hasPermission(realm, "MNTN_SUPERVISION");
        String sSupervision = Utility.getString(getActivity(), R.string.supervision);
        items.add(new Header2ListItem(sSupervision));

        // The stored failure time is cast from double to int minutes. Example: 135 gives hours
        // 135/60 = 2 and minutes 135%60 = 15, shown as 02:15; 1500 shows as 25:00; 0 leaves the
        // cell blank.
        int failureTime = localFailureTime;
        if (failureTime <= 0)
            failureTime = workOrder == null ? 0 : (int) workOrder.getfailureTime();
        String failureTimeValue = "";
        if (failureTime > 0) {
            failureTimeValue = String.format(Locale.getDefault(), "%02d:%02d", failureTime / 60, failureTime % 60);
        }

        // Built as a note item, but a tap opens SelectCauseActivity, not a text dialog.
        if (isShowCause) {
            Cause cause = null;
            if (localCauseID > 0)
                cause = realm.where(Cause.class).equalTo("causeID", localCauseID).findFirst();
            else if (workOrder != null)
                cause = workOrder.getCause();
            String sCause = Utility.getString(getActivity(), R.string.cause);
            String sCauseValue = cause != null ? cause.getDescription() : "";
            EditNoteListItem item1 = new EditNoteListItem(kSupervisionCause, sCause, sCauseValue, sSupervisionEdit);
            items.add(item1);
        }

        String sBreakdownTime = Utility.getString(getActivity(), R.string.breakdown);
        EditDetailListItem itemBreakdownTime = new EditDetailListItem(kSupervisionCellBreakdownTime, sBreakdownTime, failureTimeValue, sSupervisionEdit);
        items.add(itemBreakdownTime);

        String sCompletionDateTime = Utility.getString(getActivity(), R.string.completion_date);
        // The completion date uses the stored realisation date when none was picked, and is
        // formatted with withUTC like the start date.
        Date realisationDate = localRealisationDate;
        if (realisationDate == null) {
            realisationDate = workOrder == null ? null : workOrder.getdtRealisationDate();
        }
        String sCompletionDateValue = Utility.getLayoutDate(realisationDate, withUTC);
        EditDetailListItem itemCompletionDate = new EditDetailListItem(kSupervisionCellCompletionDate, sCompletionDateTime, sCompletionDateValue, sSupervisionEdit);
        items.add(itemCompletionDate);

        String sDiagnosis = Utility.getString(getActivity(), R.string.diagnosis);
        String sDiagnosisValue = localDiagnosis == null ? (workOrder == null ? null : workOrder.getdiagnosis()) : localDiagnosis;
        EditNoteListItem itemDiagnosis = new EditNoteListItem(kSupervisionCellDiagnosis, sDiagnosis, sDiagnosisValue, sSupervisionEdit);
        items.add(itemDiagnosis);

        String sSolution = Utility.getString(getActivity(), R.string.solution);
        String sSolutionValue = localSolution == null ? (workOrder == null ? null : workOrder.getsolution()) : localSolution;
        EditNoteListItem itemSolution = new EditNoteListItem(kSupervisionCellResolution, sSolution, sSolutionValue, sSupervisionEdit);
        items.add(itemSolution);

        String sOtherTookAction = Utility.getString(getActivity(), R.string.remarks);
        String sOtherTookActionValue = localOtherTookAction == null ? (workOrder == null ? null : workOrder.getotherAction()) : localOtherTookAction;
        EditNoteListItem itemOtherTookAction = new EditNoteListItem(kSupervisionCellNote, sOtherTookAction, sOtherTookActionValue, sSupervisionEdit);
        items.add(itemOtherTookAction);

        // Empty for space between sections
        items.add(new Header2ListItem(""));

        // The adapter is created once. Later calls clear it and refill the same instance, so the
        // ListView keeps its adapter across edits.
        if (getListAdapter() == null) {
            setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), items));
        } else if (getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
            WorkOrderDetailArrayAdapter adapter = (WorkOrderDetailArrayAdapter) getListAdapter();
            adapter.clear();
            adapter.addAll(items);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps on rows built disabled (for example without permission) are ignored before the
        // switch on the row id runs.
        if (getListAdapter() == null)
            return;
        Object obj = getListAdapter().getItem(position);
        if (obj instanceof BaseListItem)
            if (!((BaseListItem) obj).isEnabled())
                return;


        // Looked up again on every tap, so each branch falls back to the current stored values
        // when the local field is unset.
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();

        Priority priority;
        ExecutionMode executionMode;
        Status status;
        Employee employee;
        RepairClass repairClass;
        Equipment equipment;
        LockingProcedure lockingProcedure;
        Cause cause;

        switch ((int) id) {
            // Every text row uses this dialog pattern. OK copies the text into the local field
            // (even if unchanged), sets isDirty and rebuilds the rows, while Cancel leaves the
            // local field untouched. Back and outside touches do not close it.
            case kCellSmallRemark:
                if (getActivity() != null) {
                    String smallRemark = localSmallNote == null ? (workOrder == null ? null : workOrder.getsmallRemark()) : localSmallNote;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(Utility.getString(getActivity(), R.string.short_remark));
                    builder.setCancelable(false);
                    final EditText text = new EditTextCustom(getActivity(), smallRemark, 100);
                    builder.setView(text);
                    builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                        localSmallNote = text.getText().toString();
                        isDirty = true;
                        updateList();
                    });
                    builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                    AlertDialog alertDialog = builder.create();
                    if (alertDialog.getWindow() != null) {
                        // Asks for the soft keyboard to be shown as soon as the dialog opens, so
                        // typing can start at once. getWindow can return null, hence the check.
                        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                    // The dismiss listener is attached before the screen is locked. OK and Cancel
                    // both dismiss the dialog, so every way out unlocks the screen again.
                    alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                    LockScreen(true);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
                break;
            case kCellNote:
                if (getActivity() != null) {
                    String note = localNote == null ? (workOrder == null ? null : workOrder.getremark()) : localNote;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle(Utility.getString(getActivity(), R.string.remarks));
                    final EditText text = new EditTextCustom(getActivity(), note, 2000);
                    builder.setView(text);
                    builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                        localNote = text.getText().toString();
                        isDirty = true;
                        updateList();
                    });
                    builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                    AlertDialog alertDialog = builder.create();
                    if (alertDialog.getWindow() != null) {
                        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                    alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                    LockScreen(true);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
                break;
            // Passes the current equipment id, or 0 when none is known, so the picker can
            // preselect it. The customer filter is added only for a positive customer id.
            case kCellEquipment:
                if (getActivity() != null) {
                    int equipmentID = 0;
                    equipment = null;
                    if (localEquipmentID > 0) {
                        equipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
                    } else if (workOrder != null) {
                        equipment = workOrder.getEquipment();
                    }
                    if (equipment != null)
                        equipmentID = equipment.getequipmentID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectEquipmentActivity.class);
                    i.putExtra("equipmentID", equipmentID);
                    if (customerID > 0) {
                        i.putExtra("customerID", customerID);
                    }
                    selectEquipmentLauncher.launch(i);
                }
                break;
            // The same employee picker serves sender, receiver and worker. The listType extra
            // tells which list to show, and the result goes to the launcher for that field.
            case kCellSender:
                if (getActivity() != null) {
                    int employeeID = 0;
                    employee = null;
                    if (localSenderEmployeeID > 0) {
                        employee = realm.where(Employee.class).equalTo("employeeID", localSenderEmployeeID).findFirst();
                    } else if (workOrder != null) {
                        employee = workOrder.getSender();
                    }
                    if (employee != null)
                        employeeID = employee.getemployeeID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectEmployeeActivity.class);
                    i.putExtra("employeeID", employeeID);
                    i.putExtra("listType", Constants.kEmployeeSelectSender);
                    selectSenderLauncher.launch(i);
                }
                break;
            case kCellReceiver:
                if (getActivity() != null) {
                    int employeeID = 0;
                    employee = null;
                    if (localReceiverEmployeeID > 0) {
                        employee = realm.where(Employee.class).equalTo("employeeID", localReceiverEmployeeID).findFirst();
                    } else if (workOrder != null) {
                        employee = workOrder.getReceiver();
                    }
                    if (employee != null)
                        employeeID = employee.getemployeeID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectEmployeeActivity.class);
                    i.putExtra("employeeID", employeeID);
                    i.putExtra("listType", Constants.kEmployeeSelectReceiver);
                    selectReceiverLauncher.launch(i);
                }
                break;
            case kCellWorker:
                if (getActivity() != null) {
                    int employeeID = 0;
                    employee = null;
                    if (localWorkerEmployeeID > 0) {
                        employee = realm.where(Employee.class).equalTo("employeeID", localWorkerEmployeeID).findFirst();
                    } else if (workOrder != null) {
                        employee = workOrder.getWorker();
                    }
                    if (employee != null)
                        employeeID = employee.getemployeeID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectEmployeeActivity.class);
                    i.putExtra("employeeID", employeeID);
                    i.putExtra("listType", Constants.kEmployeeSelectWorker);
                    selectWorkerLauncher.launch(i);
                }
                break;
            case kCellRepairClass:
                if (getActivity() != null) {
                    int repairClassID = 0;
                    repairClass = null;
                    if (localRepairClassID > 0) {
                        repairClass = realm.where(RepairClass.class).equalTo("repairClassID", localRepairClassID).findFirst();
                    } else if (workOrder != null) {
                        repairClass = workOrder.getRepairClass();
                    }
                    if (repairClass != null)
                        repairClassID = repairClass.getrepairClassID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectRepairClassActivity.class);
                    i.putExtra("repairClassID", repairClassID);
                    selectRepairClassLauncher.launch(i);
                }
                break;
            case kCellStatus:
                if (getActivity() != null) {
                    int statusID = 0;
                    status = null;
                    if (localStatusID > 0) {
                        status = realm.where(Status.class).equalTo("statusID", localStatusID).findFirst();
                    } else if (workOrder != null) {
                        status = workOrder.getStatus();
                    }
                    if (status != null)
                        statusID = status.getstatusID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectStatusActivity.class);
                    i.putExtra("statusID", statusID);
                    selectStatusLauncher.launch(i);
                }
                break;
            case kCellPriority:
                if (getActivity() != null) {
                    int priorityID = 0;
                    priority = null;
                    if (localPriorityID > 0)
                        priority = realm.where(Priority.class).equalTo("priorityID", localPriorityID).findFirst();
                    else if (workOrder != null)
                        priority = workOrder.getPriority();
                    if (priority != null)
                        priorityID = priority.getpriorityID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectPriorityActivity.class);
                    i.putExtra("priorityID", priorityID);
                    selectPriorityLauncher.launch(i);
                }
                break;
            case kCellExecutionMode:
                if (getActivity() != null) {
                    int executionModeID = 0;
                    executionMode = null;
                    if (localExecutionModeID > 0) {
                        executionMode = realm.where(ExecutionMode.class).equalTo("executionModeID", localExecutionModeID).findFirst();
                    } else if (workOrder != null) {
                        executionMode = workOrder.getExecutionMode();
                    }
                    if (executionMode != null)
                        executionModeID = executionMode.getexecutionModeID();
                    Intent i = new Intent();
                    i.setClass(getActivity(), SelectExecutionModeActivity.class);
                    i.putExtra("executionModeID", executionModeID);
                    selectExecutionModeLauncher.launch(i);
                }
                break;
            // Initial day: the local date, else the stored start date, else today. A date equal to
            // Utility.getDefaultDate is treated like no date, so the picker opens on today.
            case kCellStartDate:
                if (getActivity() != null) {
                    Date startDate = localStartDate;
                    if (startDate == null) {
                        startDate = workOrder == null ? null : workOrder.getdtStartDate();
                    }
                    Calendar calendar = Calendar.getInstance();
                    // Reading the fields in GMT makes the picker open on the same calendar day the
                    // stored date has in GMT.
                    calendar.setTimeZone(TimeZone.getTimeZone("GMT")); // Cause the picker to work with GMT
                    if ((startDate != null) && !startDate.equals(Utility.getDefaultDate()))
                        calendar.setTime(startDate);
                    int iYear = calendar.get(Calendar.YEAR);
                    int iMonth = calendar.get(Calendar.MONTH);
                    int iDay = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
                        Calendar selectedDate = Calendar.getInstance();
                        // Without withUTC, the picked day becomes midnight GMT. With withUTC, it
                        // becomes midnight in the device zone, so in a UTC+2 zone picking the 10th
                        // stores 22:00 GMT on the 9th.
                        if (!withUTC) {
                            selectedDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                        }
                        selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        localStartDate = selectedDate.getTime();
                        isDirty = true;
                        updateList();
                    }, iYear, iMonth, iDay);
                    pickerDialog.setOnDismissListener(dialog -> LockScreen(false));
                    LockScreen(true);
                    pickerDialog.setCanceledOnTouchOutside(false);
                    pickerDialog.show();
                }
                break;
            case kCellLockingProcedure:
                // it can remain equipmentID values
                // 1. from current SO
                // 2. for new WO and from selectEquipment step.
                if (getActivity() != null) {

                    // Opens SelectLockingProcedureActivity only when an equipment is known. With
                    // no equipment the tap does nothing, matching the row's disabled state in
                    // updateList.
                    int lockingProcedureID = 0;
                    lockingProcedure = null;
                    if (localLockingProcedureID > 0)
                        lockingProcedure = realm.where(LockingProcedure.class).equalTo("lockingProcedureID", localLockingProcedureID).findFirst();
                    else if (workOrder != null)
                        lockingProcedure = workOrder.getlockingProcedure();
                    if (lockingProcedure != null)
                        lockingProcedureID = lockingProcedure.getlockingProcedureID();
                    // This local variable hides the field of the same name. A new order uses the
                    // picked equipment and an existing one uses its stored equipment, and -1 means
                    // none is known.
                    int localEquipmentID = -1;
                    if (isNewWorkOrder()) {
                        if (this.localEquipmentID > 0) {
                            localEquipmentID = this.localEquipmentID;
                        }
                    } else {
                        if ((workOrder != null) && (workOrder.getEquipment() != null)) {
                            localEquipmentID = workOrder.getEquipment().getequipmentID();
                        }
                    }
                    if (localEquipmentID > 0) {
                        Intent i = new Intent();
                        i.setClass(getActivity(), SelectLockingProcedureActivity.class);
                        i.putExtra("lockingProcedureID", lockingProcedureID);
                        i.putExtra("equipmentID", localEquipmentID);
                        selectLockingProcedureLauncher.launch(i);
                    }
                }
                break;
               case kCellComponentTag:
                   try {
                       // Scanning needs Utility.validateWSVersion to pass with 306. When it
                       // returns false nothing happens; when it throws, the message is shown
                       // instead.
                       if (Utility.validateWSVersion(getContext(), 306)) {
                           if (getActivity() != null) {
                               Intent i = new Intent();
                               i.setClass(getActivity(), BarcodeCaptureActivity.class);
                               i.putExtra("SCAN_TYPE", Constants.EBarcodeType.COMPONENT.toString());
                               scanComponentTagLauncher.launch(i);
                           }
                       }
                   } catch (Exception e) {
                       // Shows the exception's message with a single OK button, then leaves the
                       // method.
                       new AlertDialog.Builder(getActivity())
                               .setCancelable(false)
                               .setMessage(e.getMessage())
                               .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                               .show();
                       return;
                   }
                   break;
                case kSupervisionCellBreakdownTime:
                    if (getActivity() != null) {
                        // The picker opens on the current breakdown time, split into whole hours
                        // and leftover minutes. Example: 135 opens at 2 hours and 15 minutes.
                        int failureTime = this.localFailureTime;
                        if (failureTime <= 0) {
                            failureTime = workOrder == null ? 0 : (int) workOrder.getfailureTime();
                        }

                        int hourOfDay = failureTime / 60;
                        int minuteOfDay = failureTime % 60;

                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View pickerView = inflater.inflate(R.layout.number_picker2, null);
                        NumberPicker picker = pickerView.findViewById(R.id.numberPicker);
                        // Hours go from 0 to 999 and are not capped at 23, because this is a
                        // duration. Minutes stay within 0 to 59.
                        picker.setMaxValue(999);
                        picker.setMinValue(0);
                        picker.setValue(hourOfDay);
                        NumberPicker picker2 = pickerView.findViewById(R.id.numberPicker2);
                        picker2.setMaxValue(59);
                        picker2.setMinValue(0);
                        picker2.setValue(minuteOfDay);
                        // With typing turned off, the values can come only from scrolling, so they
                        // always stay within the ranges set above.
                        enableNumberPickerManualEditing(picker, false); // Disable manual editing of NumberPicker
                        enableNumberPickerManualEditing(picker2, false); // Disable manual editing of NumberPicker

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.breakdown));
                        builder.setView(pickerView);
                        // The pickers are read back from the dialog's own views. If a picker
                        // cannot be found, its opening value is kept, so OK never stores a value
                        // outside the ranges.
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            // Let's read the time back from dismissed dialog
                            int hour = hourOfDay;
                            int min = minuteOfDay;
                            AlertDialog alertDialog = (AlertDialog)dialog;

                            if (alertDialog != null) {

                                NumberPicker picker1 = alertDialog.findViewById(R.id.numberPicker);
                                if (picker1 != null) hour = picker1.getValue();
                                NumberPicker picker21 = alertDialog.findViewById(R.id.numberPicker2);
                                if (picker21 != null) min = picker21.getValue();
                            }
                            // Stored as total minutes: 3 hours and 5 minutes gives 185. Picking 0
                            // and 0 gives 0, which updateList and the save treat as unset.
                            localFailureTime = (60 * hour) + min;
                            isDirty = true;
                            updateList();
                        }).setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog dlg = builder.create();
                        dlg.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        dlg.setCanceledOnTouchOutside(false);
                        dlg.show();
                    }
                    break;
                // Works like the start date picker, including the GMT reading and the withUTC
                // choice of midnight, but fills localRealisationDate.
                case kSupervisionCellCompletionDate:
                    if (getActivity() != null) {
                        Date currentDate = localRealisationDate;
                        if (currentDate == null) {
                            currentDate = workOrder == null ? null : workOrder.getdtRealisationDate();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeZone(TimeZone.getTimeZone("GMT")); // Cause the picker to work with GMT
                        if ((currentDate != null) && !currentDate.equals(Utility.getDefaultDate()))
                            calendar.setTime(currentDate);
                        int iYear = calendar.get(Calendar.YEAR);
                        int iMonth = calendar.get(Calendar.MONTH);
                        int iDay = calendar.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
                            Calendar selectedDate = Calendar.getInstance();
                            if (!withUTC) {
                                selectedDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                            }
                            selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                            selectedDate.set(Calendar.MILLISECOND, 0);
                            localRealisationDate = selectedDate.getTime();
                            isDirty = true;
                            updateList();
                        }, iYear, iMonth, iDay);
                        pickerDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        pickerDialog.setCanceledOnTouchOutside(false);
                        pickerDialog.show();
                    }
                    break;
                case kSupervisionCellDiagnosis:
                    if (getActivity() != null) {
                        String diagnosis = this.localDiagnosis == null ? (workOrder == null ? null : workOrder.getdiagnosis()) : this.localDiagnosis;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.diagnosis));
                        final EditText text = new EditTextCustom(getActivity(), diagnosis, 500);
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localDiagnosis = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kSupervisionCellResolution:
                    if (getActivity() != null) {
                        // The solution dialog also sets the text and moves the cursor to the end,
                        // so typing appends to the current solution.
                        String solution = localSolution == null ? (workOrder == null ? null : workOrder.getsolution()) : localSolution;

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.solution));
                        final EditText text = new EditTextCustom(getActivity(), solution, 500);
                        // An empty or null solution puts the cursor at 0; otherwise it goes after
                        // the last character.
                        text.setText(solution);
                        text.setSelection(((solution == null) || TextUtils.isEmpty(solution)) ? 0 : solution.length());
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localSolution = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kSupervisionCellNote:
                    if (getActivity() != null) {
                        String otherTookAction = localOtherTookAction == null ? (workOrder == null ? null : workOrder.getotherAction()) : localOtherTookAction;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.remarks));
                        final EditText text = new EditTextCustom(getActivity(), otherTookAction, 2000);
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localOtherTookAction = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kServiceCallCellArrivalDate:
                    if (getActivity() != null) {
                        // Arrival date is read as local, else the service call's date, else null.
                        // It is edited in two steps: the date picker first, then a time picker.
                        Date date = localArrivalDate;
                        if (date == null) {
                            date = workOrder == null ? null : (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getdtArrivalDate()));
                        }
                        // Unlike the start and completion pickers, this calendar stays in the
                        // device zone, so the picker opens on the local day.
                        Calendar calendar = Calendar.getInstance();
                        if ((date != null) && !date.equals(Utility.getDefaultDate()))
                            calendar.setTime(date);
                        int iYear = calendar.get(Calendar.YEAR);
                        int iMonth = calendar.get(Calendar.MONTH);
                        int iDay = calendar.get(Calendar.DAY_OF_MONTH);
                        Date finalDate = date;
                        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
                            Calendar currentDefault = Calendar.getInstance();
                            if ((finalDate != null) && !finalDate.equals(Utility.getDefaultDate()))
                                currentDefault.setTime(finalDate);
                            // The time picker opens at the existing arrival time, or at the
                            // current time when no arrival date is known.
                            int currentHour = currentDefault.get(Calendar.HOUR_OF_DAY);
                            int currentMinute = currentDefault.get(Calendar.MINUTE);
                            currentDefault.set(year, monthOfYear, dayOfMonth, currentHour, currentMinute, 0);
                            currentDefault.set(Calendar.MILLISECOND, 0);

                            // Joins the day from the date picker with the picked hour and minute
                            // in the device zone, with seconds set to 0, so arrival keeps a time
                            // of day.
                            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (view1, hourOfDay, minute) -> {
                                Calendar selectedDate = Calendar.getInstance();
                                // Take the day chosen in the date picker
                                selectedDate.set(currentDefault.get(Calendar.YEAR),
                                        currentDefault.get(Calendar.MONTH),
                                        currentDefault.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);
                                localArrivalDate = selectedDate.getTime();
                                isDirty = true;
                                updateList();
                            }, currentHour, currentMinute, true);
                            // Closing the time picker also unlocks the screen. The date picker
                            // unlocks when it is dismissed after a day is picked.
                            timePickerDialog.setOnDismissListener(dialog -> LockScreen(false));
                            timePickerDialog.setCanceledOnTouchOutside(false);
                            timePickerDialog.show();
                        }, iYear, iMonth, iDay);
                        pickerDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        pickerDialog.setCanceledOnTouchOutside(false);
                        pickerDialog.show();
                    }
                    break;
                // Same dialog pattern as the other text rows, but like the solution it also sets
                // the text and puts the cursor at the end.
                case kServiceCallCellRequestedBy:
                    if (getActivity() != null) {
                        String string = localRequestedBy == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getrequestedBy())) : localRequestedBy;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.requestby));
                        final EditText text = new EditTextCustom(getActivity(), string, 40);
                        text.setText(string);
                        text.setSelection(((string == null) || TextUtils.isEmpty(string)) ? 0 : string.length());
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localRequestedBy = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kServiceCallCellEmail:
                    if (getActivity() != null) {
                        String string = localEmail == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getemail())) : localEmail;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.email));
                        final EditText text = new EditTextCustom(getActivity(), string, 255);
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localEmail = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kServiceCallCellPhone:
                    if (getActivity() != null) {

                        String string = localPhone == null ? (workOrder == null ? null : (workOrder.getServiceCall() == null ? null : workOrder.getServiceCall().getphone())) : localPhone;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setTitle(Utility.getString(getActivity(), R.string.phone));
                        final EditText text = new EditTextCustom(getActivity(), string, 50);
                        builder.setView(text);
                        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
                            localPhone = text.getText().toString();
                            isDirty = true;
                            updateList();
                        });
                        builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        if (alertDialog.getWindow() != null) {
                            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        alertDialog.setOnDismissListener(dialog -> LockScreen(false));
                        LockScreen(true);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                    break;
                case kSupervisionCause:
                    if (getActivity() != null) {
                        int causeID = 0;
                        cause = null;
                        if (localCauseID > 0) {
                            cause = realm.where(Cause.class).equalTo("causeID", localCauseID).findFirst();
                        } else if (workOrder != null) {
                            cause = workOrder.getCause();
                        }
                        if (cause != null)
                            causeID = cause.getCauseID();
                        Intent i = new Intent();
                        i.setClass(getActivity(), SelectCauseActivity.class);
                        i.putExtra("causeID", causeID);
                        selectCauseLauncher.launch(i);
                    }
                    break;
                // The picker gets the current local resource (0 if none), and the plant of the
                // local or stored equipment when one exists, so it can filter by plant.
                case kCellDepartmentResource:
                    if (getActivity() != null) {
                        DepartmentResource departmentResource = null;
                        int departmentResourceID = 0;
                        if (localDepartmentResourceID > 0) {
                            departmentResource = realm.where(DepartmentResource.class).equalTo("departmentResourceID", localDepartmentResourceID).findFirst();
                        }
                        if (departmentResource != null)
                            departmentResourceID = departmentResource.getDepartmentResourceID();

                        equipment = null;
                        if (localEquipmentID > 0) {
                            equipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
                        } else if (workOrder != null) {
                            equipment = workOrder.getEquipment();
                        }
                        // Integer.MIN_VALUE marks that no plant was found, and then the plantID
                        // extra is left out.
                        int plantID = Integer.MIN_VALUE;
                        if ((equipment != null) && (equipment.getPlant() != null)) {
                            plantID = equipment.getPlant().getplantID();
                        }
                        Intent i = new Intent();
                        i.setClass(getActivity(), SelectDepartmentResourceActivity.class);
                        i.putExtra("departmentResourceID", departmentResourceID);
                        if (plantID != Integer.MIN_VALUE) {
                            i.putExtra("plantID", plantID);
                        }
                        selectDepartmentLauncher.launch(i);
                    }
                    break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves every local field under the key onCreate reads back. A string that was never
        // confirmed is saved as null, so it comes back as null and not as an empty string.
        super.onSaveInstanceState(outState);
        outState.putInt("workOrderID", workOrderID);
        outState.putInt("customerID", customerID);
        outState.putInt("employeeID", employeeID);
        outState.putInt("localEquipmentID", localEquipmentID);
        outState.putInt("localLockingProcedureID", localLockingProcedureID);
        outState.putInt("localSenderEmployeeID", localSenderEmployeeID);
        outState.putInt("localReceiverEmployeeID", localReceiverEmployeeID);
        outState.putInt("localDepartmentResourceID", localDepartmentResourceID);
        outState.putInt("localWorkerEmployeeID", localWorkerEmployeeID);
        outState.putInt("localStatusID", localStatusID);
        outState.putInt("localPriorityID", localPriorityID);
        outState.putInt("localExecutionModeID", localExecutionModeID);
        outState.putInt("localCauseID", localCauseID);
        outState.putInt("localRepairClassID", localRepairClassID);
        outState.putInt("localFailureTime", localFailureTime);
        outState.putInt("localComponentTagID", localComponentTagID);

        outState.putInt("currentEmployeeID", currentEmployeeID);

        outState.putCharSequence("localSmallNote", localSmallNote);
        outState.putCharSequence("localNote", localNote);

        outState.putCharSequence("localDiagnosis", this.localDiagnosis);
        outState.putCharSequence("localSolution", this.localSolution);
        outState.putCharSequence("localOtherTookAction", this.localOtherTookAction);

        outState.putCharSequence("localComponent", this.localComponent);
        outState.putCharSequence("localTag", this.localTag);

        outState.putCharSequence("localRequestedBy", this.localRequestedBy);
        outState.putCharSequence("localEmail", this.localEmail);
        outState.putCharSequence("localPhone", this.localPhone);

        // Dates are saved as JSON strings; a null date is saved as null and stays null after
        // restore.
        outState.putCharSequence("localStartDate", this.localStartDate == null ? null : Utility.stringDateToJSON(this.localStartDate));
        outState.putCharSequence("localRealisationDate", this.localRealisationDate == null ? null : Utility.stringDateToJSON(this.localRealisationDate));
        outState.putCharSequence("localArrivalDate", this.localArrivalDate == null ? null : Utility.stringDateToJSON(this.localArrivalDate));
    }

    /**
     * Needs at least four fields and a first field equal to 1_TAG, ignoring case; anything else is
     * dropped. Example: 1_TAG, 42, PUMP, A1 gives tag id 42 and shows PUMP-A1.
     */
    private void updateComponentTag(String[] array) {
        if (array.length >= 4) {
            String codeTag = array[0];
            if (codeTag.equalsIgnoreCase("1_TAG")) {
                try {
                    // If the id field is not a number, the id keeps its previous value, but the
                    // component and tag below are still replaced and the screen is marked dirty.
                    localComponentTagID = Integer.parseInt(array[1]);
                } catch (NumberFormatException e) {
                    if (e.getLocalizedMessage() != null) {
                        Log.d(TAG, e.getLocalizedMessage());
                    } else {
                        Log.d(TAG, "Error NumberFormatException : updateComponentTag");
                    }
                }
                // Component and tag are saved only when the id is above 0, so after a scan with a
                // bad id they are shown but not written.
                localComponent = array[2];
                localTag = array[3];
                isDirty = true;
                updateList();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item is kept so result callbacks can enable or disable save later, and it is checked
        // right away.
        saveActionItem = menu.findItem(R.id.action_save);
        updateSaveButton();
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Save is enabled only when both an equipment and a receiver can be found, taken from the
     * local picks or from the stored order.
     */
    private void updateSaveButton() {
        if (saveActionItem != null) {
            WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();

            Equipment equipment = null;
            if (localEquipmentID > 0)
                equipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
            else if (workOrder != null)
                equipment = workOrder.getEquipment();

            Employee employee = null;
            if (localReceiverEmployeeID > 0)
                employee = realm.where(Employee.class).equalTo("employeeID", localReceiverEmployeeID).findFirst();
            else if (workOrder != null)
                employee = workOrder.getReceiver();

            // Uses the same rule that onSaveEditingFragment checks again before writing anything.
            saveActionItem.setEnabled((equipment != null) && (employee != null));
        }
    }

    @Override
    protected boolean onSaveEditingFragment() {
        // Runs for the save action. It checks the two required fields, writes all pending values,
        // finishes the activity and returns true; when a required field is missing it returns
        // false.
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();

        // This is just a safety check and cant really happen but Android Studio has trouble discovering that
        Equipment equipment = null;
        if (localEquipmentID > 0) {
            equipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
        } else if (workOrder != null) {
            equipment = workOrder.getEquipment();
        }

        Employee employee = null;
        if (localReceiverEmployeeID > 0) {
            employee = realm.where(Employee.class).equalTo("employeeID", localReceiverEmployeeID).findFirst();
        } else if (workOrder != null) {
            employee = workOrder.getReceiver();
        }

        // A missing equipment or receiver shows the workOrderRequiredItem message, and nothing is
        // written.
        if ((equipment == null) || (employee == null)) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage(R.string.workOrderRequiredItem)
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null)
                    .show();
            return false;
        }
        // Every write from here to the commit, including the new order, its checklists and its
        // service call, happens in this single Realm transaction.
        realm.beginTransaction();
        boolean isChanged = false;
        // Creates the order only when no record matched the id. Its flags, open date, number and
        // type are set here, before the pending values below are applied.
        if (workOrder == null) {
            WorkOrder newOrder = new WorkOrder();
            // The key is asked from Utility.getFreeIndex for the workOrderID field, not taken from
            // the workOrderID the fragment was opened with.
            newOrder.setWorkOrderID(Utility.getFreeIndex(realm, newOrder, "workOrderID"));
            Calendar calendar = Calendar.getInstance();
            // The open date is today at local midnight, converted with
            // Utility.convertLocalDateToGmt.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            newOrder.setdtOpenDate(Utility.convertLocalDateToGmt(calendar.getTime()));
            newOrder.setisActive(true);
            newOrder.setisAnticipated(false);
            newOrder.setisLate(false);
            newOrder.setisRead(false);
            newOrder.settype(Constants.kWorkOrderTypeCorrectif);
            // The number is set to the localized new_wo text. The type starts as corrective, and a
            // positive localTypeValue replaces it later in this method.
            newOrder.setnumber(Utility.getString(getActivity(), R.string.new_wo));
            newOrder.setNormalizeStatus("");
            newOrder.setNormalizePriority("");
            newOrder.setNormalizeExecutionMode("");
            // Each new order gets a random UUID as its unique new id.
            newOrder.setuniqueNewID(UUID.randomUUID().toString());
            // GPS starts at Constants.kNullDoubleValue and is replaced with the equipment's
            // coordinates just below whenever an equipment is picked.
            newOrder.setgpsLatitude(Constants.kNullDoubleValue);
            newOrder.setgpsLongitude(Constants.kNullDoubleValue);
            newOrder.setDueDateSequence(Integer.MAX_VALUE);
            // copyToRealm returns the managed copy; every later change must go to this object, not
            // to newOrder.
            workOrder = realm.copyToRealm(newOrder);

            // Must run inside this transaction, since it creates checklist records and changes the
            // order's dirtyFlag.
            InsertCheckListDefaults(workOrder);

            isChanged = true;
        }

        // Only picks above zero are written. Fields left unset keep their stored values, or stay
        // empty for a new order.
        if (localEquipmentID > 0) {
            Equipment selectedEquipment = realm.where(Equipment.class).equalTo("equipmentID", localEquipmentID).findFirst();
            workOrder.setEquipment(selectedEquipment);
            if (selectedEquipment != null) {
                // The lastDateSearch of each record linked by this save (equipment, sender,
                // receiver, worker, customer, checklist) is set to null.
                selectedEquipment.setlastDateSearch(null);
                workOrder.setgpsLatitude(selectedEquipment.getgpsLatitude());
                workOrder.setgpsLongitude(selectedEquipment.getgpsLongitude());
            }
            isChanged = true;
        }
        if (localSenderEmployeeID > 0) {
            Employee selectedEmployee = realm.where(Employee.class).equalTo("employeeID", localSenderEmployeeID).findFirst();
            workOrder.setSender(selectedEmployee);
            if (selectedEmployee != null) {
                selectedEmployee.setlastDateSearch(null);
            }
            isChanged = true;
        }
        if (localDepartmentResourceID > 0) {
            DepartmentResource departmentResource = realm.where(DepartmentResource.class).equalTo("departmentResourceID", localDepartmentResourceID).findFirst();
            if (departmentResource != null) {
                workOrder.setResourceID(departmentResource.getResourceID());
                workOrder.setDepartmentID(departmentResource.getDepartmentID());
            }
            isChanged = true;
        }
        if (localReceiverEmployeeID > 0) {
            Employee selectedEmployee = realm.where(Employee.class).equalTo("employeeID", localReceiverEmployeeID).findFirst();
            workOrder.setReceiver(selectedEmployee);
            if (selectedEmployee != null) {
                selectedEmployee.setlastDateSearch(null);
            }
            isChanged = true;
        }
        if (localWorkerEmployeeID > 0) {
            Employee selectedEmployee = realm.where(Employee.class).equalTo("employeeID", localWorkerEmployeeID).findFirst();
            workOrder.setWorker(selectedEmployee);
            if (selectedEmployee != null) {
                selectedEmployee.setlastDateSearch(null);
            }
            // When the worker is set to the current employee, the order is marked read.
            if (localWorkerEmployeeID == currentEmployeeID) {
                workOrder.setisRead(true);
            }
            isChanged = true;
        }
        if (localStatusID > 0) {
            Status status = realm.where(Status.class).equalTo("statusID", localStatusID).findFirst();
            workOrder.setStatus(status);
            // The status, priority, execution mode, cause, start date, classification, notes,
            // diagnosis, solution and other action each OR a different bit into dirtyFlag when
            // written; breakdown, realisation date, type, locking and component add none of their
            // own.
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x2000);
            isChanged = true;
        }
        if (localPriorityID > 0) {
            Priority priority = realm.where(Priority.class).equalTo("priorityID", localPriorityID).findFirst();
            workOrder.setPriority(priority);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x4000);
            isChanged = true;
        }
        if (localExecutionModeID > 0) {
            ExecutionMode executionMode = realm.where(ExecutionMode.class).equalTo("executionModeID", localExecutionModeID).findFirst();
            workOrder.setExecutionMode(executionMode);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x8000);
            isChanged = true;
        }
        if (localCauseID > 0) {
            Cause cause = realm.where(Cause.class).equalTo("causeID", localCauseID).findFirst();
            workOrder.setCause(cause);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x20000);
            isChanged = true;
        }
        // A picked start date is always written, and bit 0x10000 is set in dirtyFlag.
        if (localStartDate != null) {
            workOrder.setdtStartDate(localStartDate);
            // update the soSortStartDate if exist soPlanifDate
            Date date = workOrder.getdtPlanifDate();
            // The sort start date follows the new start date only when the order has a real plan
            // date, meaning it is not null and not the value of Utility.getDefaultDate.
            if ((date != null) && !date.equals(Utility.getDefaultDate())) {
                workOrder.setSortStartDate(localStartDate);
            }
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x10000);
            isChanged = true;
        }
        if (localRepairClassID > 0) {
            RepairClass repairClass = realm.where(RepairClass.class).equalTo("repairClassID", localRepairClassID).findFirst();
            workOrder.setRepairClass(repairClass);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x80000);
            isChanged = true;
        }
        if (localSmallNote != null) {
            workOrder.setsmallRemark(localSmallNote);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x100);
            isChanged = true;
        }
        if (localNote != null) {
            workOrder.setremark(localNote);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x200);
            isChanged = true;
        }
        // The minutes are saved as a double; a breakdown of 0 is never written.
        if (localFailureTime > 0) {
            workOrder.setfailureTime((double) localFailureTime);
            isChanged = true;
        }
        if (localRealisationDate != null) {
            workOrder.setdtRealisationDate(localRealisationDate);
            isChanged = true;
        }
        if (localDiagnosis != null) {
            workOrder.setdiagnosis(localDiagnosis);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x400);
            isChanged = true;
        }
        if (localSolution != null) {
            workOrder.setsolution(localSolution);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x800);
            isChanged = true;
        }
        if (localOtherTookAction != null) {
            workOrder.setotherAction(localOtherTookAction);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x1000);
            isChanged = true;
        }
        // A positive pending type overwrites the stored type; onCreate sets it only for new
        // orders.
        if (localTypeValue > 0) {
            workOrder.settype(localTypeValue);
            isChanged = true;
        }

        // A value of -1, set after an equipment change without a new pick, keeps the stored
        // procedure.
        if (localLockingProcedureID > 0) {
            LockingProcedure lockingProcedure = realm.where(LockingProcedure.class).equalTo("lockingProcedureID", localLockingProcedureID).findFirst();
            workOrder.setlockingProcedure(lockingProcedure);
            isChanged = true;
        }

        if (localComponentTagID > 0) {
            workOrder.setComponentTagID(localComponentTagID);
            workOrder.setcomponentTag(localTag);
            workOrder.setcomponent(localComponent);
            isChanged = true;
        }

        // Bit 1 of dirtyFlag is set whenever any value was written above. For a new order this is
        // always the case.
        if (isChanged) {
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 1);
        }

        // Uses the type as it now stands, so a brand-new order whose pending type was service call
        // gets its service call in this same save.
        int workOrderType = workOrder == null ? localTypeValue : workOrder.gettype();
        if (workOrderType == Constants.kWorkOrderTypeServiceCall) {
            boolean isServiceCallChanged = false;

            // Creates the service call only when the order has none. New or existing, the pending
            // service call fields are then written to it.
            WorkOrderServiceCall workOrderServiceCall = workOrder.getServiceCall();
            if (workOrder.getServiceCall() == null) {
                WorkOrderServiceCall newServiceCall = new WorkOrderServiceCall();
                // The service call gets its own key from Utility.getFreeIndex and is linked both
                // ways: the order points to it and it points back to the order.
                newServiceCall.setserviceCallID(Utility.getFreeIndex(realm, newServiceCall, "serviceCallID"));
                workOrderServiceCall = realm.copyToRealm(newServiceCall);
                workOrder.setServiceCall(workOrderServiceCall);
                workOrderServiceCall.setworkOrder(workOrder);

                if (serviceCallCustomer != null) {
                    workOrderServiceCall.setcustomerID(serviceCallCustomer.getcustomerID());
                    serviceCallCustomer.setlastDateSearch(null);
                }

                // When no arrival was picked, a new service call gets today at local midnight,
                // converted with Utility.convertLocalDateToGmt. The value goes into the local
                // field and is written just below.
                if (this.localArrivalDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    this.localArrivalDate  = Utility.convertLocalDateToGmt(calendar.getTime());
                }
                // The employee id is recorded only when a current employee is known; otherwise it
                // is not set.
                if (this.currentEmployeeID > 0) {
                    workOrderServiceCall.setemployeeID(this.currentEmployeeID);
                }
                isServiceCallChanged = true;
            }

            if (this.localArrivalDate != null) {
                workOrderServiceCall.setdtArrivalDate(this.localArrivalDate);
                isServiceCallChanged = true;
            }
            if (this.localRequestedBy != null) {
                workOrderServiceCall.setrequestedBy(this.localRequestedBy);
                isServiceCallChanged = true;
            }
            if (this.localEmail != null) {
                workOrderServiceCall.setemail(this.localEmail);
                isServiceCallChanged = true;
            }
            if (this.localPhone != null) {
                workOrderServiceCall.setphone(this.localPhone);
                isServiceCallChanged = true;
            }

            // The service call's dirtyFlag is set to 1, replacing any earlier value, and bit 1 is
            // set on the order as well.
            if (isServiceCallChanged) {
                workOrderServiceCall.setdirtyFlag(1);
                workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 1);
            }
        }

        // Commits the order, checklists and service call together. Nothing written above is kept
        // in Realm until this line.
        realm.commitTransaction();

        // Returns RESULT_OK and a workOrderID extra to the calling activity, then finishes it.
        // With no activity, the method still returns true.
        Intent intent = new Intent();
        intent.putExtra("workOrderID", workOrderID);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The save menu item goes through the same path as onSaveEditingFragment; other items go
        // to the base class.
        int id = item.getItemId();
        if (id == R.id.action_save) {
            return onSaveEditingFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives a newly created order a checklist copy of every default whose CheckList record exists,
     * in sequenceIndex order. It must run inside an open transaction.
     */
    private void InsertCheckListDefaults(WorkOrder workOrder) {
        if (workOrder == null) return;

        // Sorted by sequenceIndex, so the checklist ids are assigned in that order and each
        // default's sequence index is passed on.
        final RealmResults<CheckListDefaults> checkListDefaults = realm.where(CheckListDefaults.class).sort("sequenceIndex").findAll();
        if ((checkListDefaults != null) && (checkListDefaults.size() > 0)) {
            // The first id comes from Utility.getFreeIndex and drops by one after each checklist
            // created: a start of k gives k, k-1, k-2. Skipped defaults use up no id.
            int index = Utility.getFreeIndex(realm, new WorkOrderCheckList(), "workOrderCheckListID");
            for (CheckListDefaults it: checkListDefaults) {
                CheckList checkList = realm.where(CheckList.class).equalTo("checkListID", it.getcheckListID()).findFirst();
                if (checkList != null) {
                    // The arguments -1, Constants.kNullDoubleValue, the zeros, the flags, the
                    // default's remark, null and a fresh random UUID are passed on to
                    // SyncWorkOrder.AddCheckLists unchanged.
                    WorkOrderCheckList workOrderCheckList = SyncWorkOrder.AddCheckLists(realm, workOrder.getworkOrderID(), index,
                            it.getcheckListID(), -1, it.getSequenceIndex(),
                            Constants.kNullDoubleValue, 0, 0, 0, false, false,
                            it.getRemark(),null, false, true,
                            UUID.randomUUID().toString());
                    workOrderCheckList.setdirtyFlag(1);
                    checkList.setlastDateSearch(null);
                    workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 2);
                    // The id moves down by one only after a checklist is actually created.
                    index--;
                }
            }
        }
    }
}
