/*
 * Shows one work order in detail and lets the people assigned to it act on it. The screen has an
 * equipment header, a timer button, a QR code of the order number, a pop-up menu of worker
 * actions, and three tabbed child fragments for details, work and hours. The fragment opens its
 * own Realm in onCreate and locks the order if it was not already locked. In onDestroy it releases
 * that lock and closes the Realm, so all queries here run between those two calls. Worker,
 * receiver and helper roles, together with named permissions, decide what is enabled or visible.
 * Photo, audio and signature results all end in addToFileAttachment, which stores the bytes as a
 * new attached file and also writes a cache copy.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.WriterException;
import com.melvavex.maintenance2.external.BitmapUtils;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentPart;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderHelper;
import com.melvavex.maintenance2.model.WorkOrderHour;
import com.melvavex.maintenance2.services.SyncInventory;
import com.melvavex.maintenance2.services.SyncPushWorkOrderList;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.EditTextCustom;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.tools.WorkOrderTimer;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class WorkOrderDetailFragment extends Fragment {

    /**
     * Created only when back-in-stack is confirmed, and closed through dismissProgressDialog when
     * the push finishes or fails; it is null until then.
     */
    private ProgressDialog progress;
    /**
     * Integer.MIN_VALUE means the equipment is not known yet. updateHeader fills it on each
     * resume, and both the header click and syncMissingInventory depend on it.
     */
    private int equipmentID = Integer.MIN_VALUE;
    private int workOrderID;
    /**
     * Set to the log book entry returned when this fragment starts the timer, so
     * logBookTrackerCallBack knows which entry receives the coordinates. While it is MIN_VALUE
     * that callback does nothing.
     */
    private int logBookEntryID = Integer.MIN_VALUE;
    /**
     * True only when LockWorkOrder found the order unlocked and locked it itself. UnlockWorkOrder
     * clears the lock only in that case, so a lock set by another screen stays in place.
     */
    private boolean unlockAtEnd = false;
    /**
     * Starts true and is replaced by the order's own flag in updateHeader. It drives the header
     * colours, the options menu and the edit rights passed to the work and hour tabs.
     */
    private boolean isActive = true;
    private boolean isTwoPane = false;
    private boolean isEditWOHourAllowed = false;
    /**
     * Read from the arguments. When true, onResume skips the check that the current user is still
     * associated with the order.
     */
    private boolean previousWorkOrder = false;
    private Realm realm = null;
    private String number = "";

    /**
     * Cached employee IDs of the order's receiver and worker. MIN_VALUE means not looked up yet,
     * and resetEmployee puts both back so the next isReceiver or isWorker call queries again.
     */
    private int receiverEmployeeID = Integer.MIN_VALUE;
    private int workerEmployeeID = Integer.MIN_VALUE;
    /**
     * Employee of the current session, read once in onCreate with 0 as the default; every role
     * check compares against it.
     */
    private int currentEmployeeID;
    /**
     * Index of the selected tab: 0 details, 1 work, 2 hours, matching SectionsPagerAdapter. The
     * options menu is rebuilt for it on each tab change.
     */
    private int tabPosition = 0;
    /**
     * All three launchers are registered in onCreate, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private ActivityResultLauncher<Intent> audioCaptureLauncher;
    private ActivityResultLauncher<Intent> addSignatureLauncher;
    private ActivityResultLauncher<Intent> addWorkLauncher;

    public WorkOrderDetailFragment() {
    }

    /**
     * Shortcut for a regular order, with the previous-work-order flag false.
     */
    public static WorkOrderDetailFragment newInstance(int workOrderID) {
        return newInstance(workOrderID, false);
    }

    /**
     * Forwards to the host only when it is a BaseActionBarActivity; other hosts get no screen
     * lock.
     */
    protected void LockScreen(boolean lock) {

        if (getActivity() != null && getActivity() instanceof BaseActionBarActivity) {
            BaseActionBarActivity a = (BaseActionBarActivity) getActivity();
            a.LockScreen(lock);
        }
    }

    /**
     * The ID and flag travel in the arguments bundle, so they survive recreation of the fragment.
     * onCreate reads them back with 0 and false as defaults.
     */
    public static WorkOrderDetailFragment newInstance(int workOrderID, boolean is_previous_workorder) {
        WorkOrderDetailFragment fragment = new WorkOrderDetailFragment();
        Bundle args = new Bundle();
        args.putInt("workOrderID", workOrderID);
        args.putBoolean("previousWorkOrder", is_previous_workorder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workOrderID = getArguments().getInt("workOrderID", 0);
            previousWorkOrder = getArguments().getBoolean("previousWorkOrder", false);
        }

        // This Realm is used by every later query and transaction and is closed in onDestroy
        // through UnlockWorkOrder. Locking must come after it is open.
        realm = Utility.getRealmInstance();
        LockWorkOrder(workOrderID);

        currentEmployeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee", 0);

        setHasOptionsMenu(true);
        // Only a MainActivity host can be two-pane. Every other host keeps isTwoPane false and
        // navigates by starting activities.
        if (getActivity() instanceof MainActivity) {
            isTwoPane = ((MainActivity) getActivity()).isMasterDetailLayout();
        }

        // Any nonzero value of this property allows adding hours on the hours tab.
        isEditWOHourAllowed = MobilePropertyHelper.getIntValue(realm,
                "F_ALLOW_EDIT_WO_TOTAL_HOURS", 0) != 0;

        // Both timer notifications only redraw the timer button. They are unregistered in
        // onDestroy on the same application context.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStartNotificationReceiver, new IntentFilter("kWorkOrderTimerStartNotification"));
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStopNotificationReceiver, new IntentFilter("kWorkOrderTimerStopNotification"));

        // Each launcher ignores cancelled results and results without data, so the handlers always
        // receive a non-null Intent.
        audioCaptureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                        AddAudioCapture(result.getData());
                });

        addSignatureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                        AddSignature(result.getData());
                });

        // Added actions, parts or checks are handed to the work tab. Only the first
        // WorkOrderDetailWorkFragment among the child fragments receives them; if that tab has not
        // been created, the result is dropped.
        addWorkLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        for(Fragment fragment: fragments){
                            if(fragment instanceof WorkOrderDetailWorkFragment){
                                ((WorkOrderDetailWorkFragment)fragment).AddWork(result.getData());
                                return;
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_work_order_detail, container, false);

        RelativeLayout equipmentSection = (RelativeLayout) rootView.findViewById(R.id.equipmentSection);
        // Without EQUP_READ the header gets no listener at all. With it, clicks do nothing until
        // updateHeader has loaded an equipment ID. Two-pane hosts then swap the detail pane, and
        // other hosts open EquipmentDetailActivity.
        if (Utility.hasPermission(realm, "EQUP_READ")) {
            equipmentSection.setOnClickListener(view -> {
                if (equipmentID == Integer.MIN_VALUE)
                    return;
                if (isTwoPane) {
                    EquipmentDetailFragment equipmentDetailFragment = EquipmentDetailFragment.newInstance(equipmentID, false);
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).setDetailFragment(equipmentDetailFragment);
                } else {
                    if (getActivity() != null) {
                        Intent intent = new Intent().setClass(getActivity(), EquipmentDetailActivity.class);
                        intent.putExtra("equipmentID", equipmentID);
                        startActivity(intent);
                    }
                }
            });
        }

        // The header is filled here for the first draw and again in onResume. The QR button below
        // also captures this workOrder object.
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null && workOrder.getEquipment() != null) {
            TextView textViewEquipmentName = (TextView) rootView.findViewById(R.id.textViewEquipmentNameDetail);
            TextView textViewEquipmentNumber = (TextView) rootView.findViewById(R.id.textViewEquipmentNumberDetail);
            ImageView imageViewEquipment = (ImageView) rootView.findViewById(R.id.imageViewEquipmentDetail);

            textViewEquipmentName.setText(workOrder.getEquipment().getname());
            textViewEquipmentNumber.setText(workOrder.getEquipment().getnumber());
            // An empty or missing thumbnail falls back to the placeholder photo.
            if (workOrder.getEquipment().getthumbnail() != null && workOrder.getEquipment().getthumbnail().length > 0) {
                Utility.setImageViewWithByteArray(imageViewEquipment, workOrder.getEquipment().getthumbnail());
            } else
                imageViewEquipment.setImageResource(R.drawable.placeholderphoto);
        }

        // Timer button to start work order timer.
        final Button btnTimer = (Button) rootView.findViewById(R.id.buttonTimer);
        // The grey icon is the disabled look. When the button is enabled, updateTimerButton at
        // once replaces it with the black or highlighted icon.
        final Drawable timerIconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_timer_white_36dp, null);
        if (timerIconDrawable != null)
            timerIconDrawable.setColorFilter(getResources().getColor(R.color.kColorDisabled), PorterDuff.Mode.SRC_ATOP);
        btnTimer.setBackground(timerIconDrawable);
        btnTimer.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE"));
        if (btnTimer.isEnabled()) {
            updateTimerButton(rootView);
            btnTimer.setOnClickListener((view -> {
                // A tap stops the timer only if it is running for this order. If it runs for
                // another order, or not at all, startForWorkOrderID is called for this one, and
                // the returned log book entry ID is kept for the GPS callback.
                if (WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID) {
                    // Stop the timer
                    WorkOrderTimer.getInstance().stop();
                } else {
                    // Start up the timer
                    logBookEntryID = WorkOrderTimer.getInstance().startForWorkOrderID(realm, workOrderID);
                    // The location request goes through the host activity and reports back through
                    // logBookTrackerCallBack. If starting it throws, the message is shown in an
                    // alert, and the timer started above keeps running.
                    try {
                        if (getActivity() instanceof BaseActionBarActivity) {
                            BaseActionBarActivity a = (BaseActionBarActivity) getActivity();
                            a.GPSTracker(logBookTrackerCallBack, null);
                        }
                    } catch (Exception e) {
                        new AlertDialog.Builder(getActivity()).setCancelable(false)
                                .setMessage(e.getMessage())
                                .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
                    }
                }
            }));
        }

        if (isTwoPane) {
            // Hide the timer view on a two-pane layout without removing it from the layout.
            RelativeLayout timerContainer = (RelativeLayout) rootView.findViewById(R.id.timerContainer);
            timerContainer.setVisibility(View.INVISIBLE);
        } else {
            // In single pane the timer view jumps to the screen of the order whose timer is
            // running, unless that is already this order.
            TimerView timerView = (TimerView) rootView.findViewById(R.id.timerView);
            timerView.setOnClickListener((v) -> {
                if (WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID || getActivity() == null)
                    return;

                // Jump to the work order whose timer is running
                Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailActivity.class);
                intent.putExtra("workOrderID", WorkOrderTimer.getInstance().getCurrentWorkOrderID());
                startActivity(intent);
            });
        }

        ImageButton buttonGenerateQRCode  = (ImageButton)rootView.findViewById(R.id.buttonGenerateQRCode);
        buttonGenerateQRCode.getBackground().setColorFilter(getResources().getColor(R.color.kColorBlack), PorterDuff.Mode.SRC_ATOP);
        buttonGenerateQRCode.setOnClickListener((view -> {
            if (getContext() == null)
                return;

            if (workOrder != null) {
                try {
                    String woNumber = workOrder.getnumber();

                    // The encoder is asked for a 512-pixel image of the plain order number. An
                    // encoding failure is only logged, and no dialog appears.
                    int smallerDimension = 512;

                    QRGEncoder qrgEncoder = new QRGEncoder(woNumber, null, "TEXT_TYPE", smallerDimension);

                    // Getting QR-Code as Bitmap
                    Bitmap bitmap = qrgEncoder.encodeAsBitmap();
                    LayoutInflater qrInflater = LayoutInflater.from(getContext());
                    View layout = qrInflater.inflate(R.layout.generate_qr_code, null);
                    ((ImageView)layout.findViewById(R.id.qr_code_image)).setImageBitmap(bitmap);
                    new AlertDialog.Builder(getContext()).setCancelable(false)
                            .setMessage(woNumber)
                            .setPositiveButton("OK", (dialog, which) -> {
                                dialog.dismiss();
                            }).setView(layout).create().show();

                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }));
        final ImageButton buttonMoreDetail  = (ImageButton)rootView.findViewById(R.id.buttonMoreDetailFooter);
        Drawable backgroundDrawable = buttonMoreDetail.getBackground();
        backgroundDrawable.setColorFilter(getResources().getColor(R.color.kColorBlack), PorterDuff.Mode.SRC_ATOP);

        // Only users with write access for Maintenance Workorders and who are worker or helper can use this button
        boolean isEnabled = Utility.hasPermission(realm, "MNTN_WRITE") &&
                (isWorker() || isHelpers());
        buttonMoreDetail.setEnabled(isEnabled);
        // The disabled colour overrides the black filter that was set just above on the same
        // drawable.
        if (!isEnabled) {
            backgroundDrawable.setColorFilter(getResources().getColor(R.color.kColorDisabled), PorterDuff.Mode.SRC_ATOP);
        }

        buttonMoreDetail.setOnClickListener((view -> {
            if (getContext() == null)
                return;

            final PopupMenu popup = new PopupMenu(getContext(), buttonMoreDetail);
            Menu menu = popup.getMenu();
            MenuInflater menuInflater = popup.getMenuInflater();
            menuInflater.inflate(R.menu.menu_more_work_order_detail, menu);

            // Visibility is decided each time the menu opens. Close needs the worker plus either
            // closing permission, and is disabled in demo mode. Back-in-stack needs non-demo mode,
            // the pool not disabled, and worker or helper. Setting the GPS location is
            // worker-only. Every other item shows for worker or helper.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.action_close_workorder) {
                    //The close work order button is only visible for workers
                    item.setVisible(isWorker() &&
                            (Utility.hasPermission(realm, "MNTN_CLOSE_WO") ||
                                    (Utility.hasPermission(realm, "MNTN_CLOSE_ALL_WO"))));

                    if (item.isVisible()) {
                        // Closing is disabled in demo mode
                        item.setEnabled(!Utility.isDemoMode());
                    }
                } else if (item.getItemId() == R.id.action_back_in_stack) {
                    // If the option to move WO back in pool is allowed and the user has worker/helper access
                    // the allow the item to be visible
                    item.setVisible(!Utility.isDemoMode() &&
                            MobilePropertyHelper.getIntValue("F_DISABLE_WORKORDER_POOL") == 0 &&
                            (isWorker() || isHelpers()));
                } else if (item.getItemId() == R.id.action_set_gps_location) {
                    item.setVisible(isWorker());
                } else
                    item.setVisible(isWorker() || isHelpers());
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    // Every branch returns true, including the early returns when the activity is
                    // gone, so the click is always consumed.
                    if (item.getItemId() == R.id.action_close_workorder) {
                        closeWorkOrder();
                    } else if (item.getItemId() == R.id.action_set_gps_location) {
                        if (getActivity() instanceof BaseActionBarActivity) {
                            BaseActionBarActivity a = (BaseActionBarActivity) getActivity();
                            // The host receives the questionUpdateGPSLocation string along with
                            // gpsTrackerCallBack, which gets the result of the location request.
                            a.GPSTracker(gpsTrackerCallBack, Utility.getString(getActivity(), R.string.questionUpdateGPSLocation));
                        }

                    } else if (item.getItemId() == R.id.action_add_signature) {
                        if (getActivity() == null)
                            return true;
                        Intent intent = new Intent().setClass(getActivity(), AddSignatureActivity.class);
                        intent.putExtra("workOrderID", workOrderID);
                        addSignatureLauncher.launch(intent);
                    } else if (item.getItemId() == R.id.action_back_in_stack) {
                        BackInStack();
                    } else if (item.getItemId() == R.id.action_add_audio_capture) {
                        if (getActivity() == null)
                            return true;
                        Intent intent = new Intent().setClass(getActivity(), AddAudioCaptureActivity.class);
                        audioCaptureLauncher.launch(intent);
                    }
                    return true;
                }
            });
            popup.show();
        }));
        return rootView;
    }

    /**
     * Runs after the location request started by the timer button. It needs both a location and
     * the entry ID from the timer start, and silently drops the coordinates if the entry no longer
     * exists.
     */
    private final BaseActionBarActivity.GPSTrackerCallBack logBookTrackerCallBack = (isLocationSet, latitude, longitude) -> {
        if (!isLocationSet) {
            return;
        } else {
            if (logBookEntryID == Integer.MIN_VALUE)
                return;

            LogBookEntry logBookEntry = realm
                    .where(LogBookEntry.class)
                    .equalTo("logBookEntryID", logBookEntryID)
                    .findFirst();
            if (logBookEntry == null)
                return;

            realm.beginTransaction();
            logBookEntry.setgpsLatitude(latitude);
            logBookEntry.setgpsLongitude(longitude);
            realm.commitTransaction();
        }
    };


    /**
     * Used by the set-GPS-location menu item. An unset location is ignored here; coordinates that
     * are set but unusable are rejected inside updateGPSLocation.
     */
    private final BaseActionBarActivity.GPSTrackerCallBack gpsTrackerCallBack = (isLocationSet, latitude, longitude) -> {
        if (isLocationSet) {
            updateGPSLocation(latitude, longitude);
        }
    };

    /**
     * Asks for a completion date, then marks the order inactive, stores the date, clears the lock,
     * and sets bit 1 of dirtyFlag. The picker starts on the default completion date when there is
     * one, otherwise on its own default.
     */
    private void closeWorkOrder() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.date_picker_view, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);

        Date defaultCompletionDate = getDefaultCompletionDate(workOrderID);
        if (defaultCompletionDate != null) {
            // Stored dates are GMT, so the default is shifted to local time before its year, month
            // and day are read for the picker.
            Date convertedLocalDefaultCompletionDate = Utility.convertGmtDateToLocal(defaultCompletionDate);
            Calendar c = Calendar.getInstance();
            c.setTime(convertedLocalDefaultCompletionDate);
            c.set(Calendar.HOUR, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH), null);
        }
        new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogTheme).setCancelable(false)
                .setView(layout)
                .setTitle(Utility.getString(getActivity(), R.string.action_close_workorder))
                .setPositiveButton(Utility.getString(getActivity(), R.string.yes), (dialog, which) -> {
                    // The picked day goes back into a GMT calendar. Only year, month and day are
                    // set, so the time of day is the GMT time at which the dialog was confirmed.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                    calendar.set(Calendar.YEAR, datePicker.getYear());
                    calendar.set(Calendar.MONTH, datePicker.getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                    WorkOrder workOrder = realm.where(WorkOrder.class)
                            .equalTo("workOrderID", workOrderID).findFirst();
                    if (workOrder != null) {
                        realm.beginTransaction();
                        workOrder.setisActive(false);
                        workOrder.setdtRealisationDate(calendar.getTime());
                        // With isLocked cleared here, onDestroy's unlock finds nothing left to
                        // release.
                        workOrder.setisLocked(false);
                        // The OR keeps any other bits that were already set.
                        workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 1);
                        realm.commitTransaction();
                    }

                    // Two-pane selects the first row of the list. Single pane returns RESULT_OK to
                    // the caller and finishes.
                    if (isTwoPane) {
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).selectWorkOrderItem(0);
                    } else {
                        if (getActivity() == null)
                            return;
                        Intent returnIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                })
                .setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null).show();
    }

    /**
     * An existing realisation date wins unless it equals Utility.getDefaultDate(). Otherwise the
     * method takes the latest done date of a non-deleted hour and the log book date. It returns
     * the later of the two, or whichever one exists. Example: an hour done at 14:00 and a log
     * entry stopped at 16:30 on the same day give 16:30. With neither, it returns null and the
     * picker keeps its own date.
     */
    private Date getDefaultCompletionDate(int workOrderId) {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderId)
                .isNotNull("dtRealisationDate").findFirst();
        if (workOrder != null && !workOrder.getdtRealisationDate().equals(Utility.getDefaultDate())) {
            return workOrder.getdtRealisationDate();
        }
        Date dtWorkOrderDate = null;
        WorkOrderHour workOrderHour = realm.where(WorkOrderHour.class)
                .equalTo("workOrder.workOrderID", workOrderId)
                .equalTo("isDeleted", false)
                .isNotNull("dtDoneDate")
                .sort("dtDoneDate", Sort.DESCENDING)
                .findFirst();
        if (workOrderHour != null) {
            dtWorkOrderDate = workOrderHour.getdtDoneDate();
        }
        Date dtLogBookDate = getDefaultCompletionDateFromLogBook(workOrderId);

        if (dtWorkOrderDate == null && dtLogBookDate == null)
            return null;
        if (dtWorkOrderDate == null)
            return dtLogBookDate;
        if (dtLogBookDate == null)
            return dtWorkOrderDate;
        if (dtWorkOrderDate.before(dtLogBookDate))
            return dtLogBookDate;
        return dtWorkOrderDate;
    }

    /**
     * Finds the latest stop date and the latest start date separately, so they may come from
     * different entries, and returns the later one. Example: one entry started at 08:00 and
     * stopped at 09:00, another started at 10:00 with no stop date. The stop query gives 09:00,
     * the start query gives 10:00, and 10:00 is returned.
     */
    private Date getDefaultCompletionDateFromLogBook(int workOrderId) {
        Date dtStop = null;
        LogBookEntry logBookEntry = realm.where(LogBookEntry.class)
                .equalTo("workOrder.workOrderID", workOrderId)
                .equalTo("isDeleted", false).isNotNull("stopDate")
                .sort("stopDate", Sort.DESCENDING).findFirst();
        if (logBookEntry != null) {
            dtStop = logBookEntry.getstopDate();
        }
        logBookEntry = realm.where(LogBookEntry.class)
                .equalTo("workOrder.workOrderID", workOrderId)
                .equalTo("isDeleted", false).isNotNull("startDate")
                .sort("startDate", Sort.DESCENDING).findFirst();
        Date dtStart = null;
        if (logBookEntry != null)
            dtStart = logBookEntry.getstartDate();
        if (dtStop == null && dtStart == null)
            return null;
        if (dtStop == null)
            return dtStart;
        if (dtStart == null)
            return dtStop;
        if (dtStop.before(dtStart))
            return dtStart;
        return dtStop;
    }

    /**
     * Pushes the order with SyncPushWorkOrderList and, on success, marks it pending delete
     * locally. While the order has unsent local changes (dirtyFlag above 0) it refuses and shows a
     * warning instead. Otherwise it asks for confirmation first.
     */
    private void BackInStack() {
        try {
            // A rejected version check simply returns. Any exception thrown during this setup is
            // shown in an alert.
            if (!Utility.validateWSVersion(getContext(), 205)) {
                return;
            }

            WorkOrder workOrder = realm.where(WorkOrder.class)
                    .equalTo("workOrderID", workOrderID)
                    .greaterThan("dirtyFlag", 0).findFirst();
            if (workOrder != null) {
                new AlertDialog.Builder(getContext()).setCancelable(false)
                        .setMessage(Utility.getString(getActivity(),
                                R.string.warningItemAlreadyModifiedSyncBefore))
                        .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
                return;
            }

            new AlertDialog.Builder(getContext()).setCancelable(false)
                    .setTitle(Utility.getString(getActivity(), R.string.action_back_in_stack))
                    .setMessage(Utility.getString(getActivity(), R.string.question_back_in_stack))
                    .setPositiveButton(Utility.getString(getActivity(), R.string.yes),
                            (dialog, which) -> {
                                progress = ProgressDialog.show(getActivity(),Utility.getString(getActivity(),R.string.saving),
                                        Utility.getString(getActivity(),R.string.please_wait),true);
                                // Stop the timer to ensure that the timer is not running against the work order.
                                if (WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID) {
                                    WorkOrderTimer.getInstance().stop();
                                }
                                // The push runs asynchronously. On success, done flags the order
                                // and navigates away. On error, the progress dialog is closed and
                                // the message reported, and the order is left as it was.
                                new SyncPushWorkOrderList(getActivity(), true, new Integer[]{workOrderID}, new SynchronizeCallback() {
                                    @Override
                                    public void done(SynchronizeOutput o) {
                                        deleteWorkOrder(workOrderID);
                                    }

                                    @Override
                                    public void error(String message) {
                                        dismissProgressDialog();
                                        Utility.showSynchronizeError(getActivity(), message);
                                    }
                                }).execute();
                            })
                    .setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null).show();
        } catch (Exception e) {
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setMessage(e.getMessage())
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
    }

    /**
     * Flags the order as pending delete instead of removing it. It then closes the progress dialog
     * and leaves the screen as closeWorkOrder does, except that single pane finishes without
     * setting a result.
     */
    private void deleteWorkOrder(int work_orderID) {

        WorkOrder selectedWorkOrder = realm
                .where(WorkOrder.class)
                .equalTo("workOrderID", work_orderID)
                .findFirst();
        if (selectedWorkOrder != null) {
            realm.beginTransaction();
            selectedWorkOrder.setIsPendingDelete(true);
            realm.commitTransaction();
        }
        dismissProgressDialog();

        if (isTwoPane) {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).selectWorkOrderItem(0);
        } else {
            if (getActivity() == null)
                return;
            getActivity().finish();
        }
    }

    /**
     * progress stays null until back-in-stack is confirmed; before that, the check makes this call
     * do nothing.
     */
    private void dismissProgressDialog() {
        if (progress != null) {
            progress.hide();
            progress.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() == null)
            return;

        // The pager uses the child fragment manager, so the tab fragments belong to this fragment.
        // That is how the addWork launcher finds the work tab among
        // getChildFragmentManager().getFragments().
        ViewPager viewPager = (ViewPager) getView().findViewById(R.id.pager);
        FragmentManager fragmentManager = getChildFragmentManager();

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(fragmentManager);

        viewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) getView().findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Storing the tab and invalidating the menu makes onPrepareOptionsMenu rebuild the menu
        // for the newly selected tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Maps the three tabs to the detail, work and hour fragments. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     * getItem runs when a page is first instantiated, so the edit flags passed in reflect isActive
     * and the roles at that moment.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return WorkOrderDetailDetailFragment.newInstance(workOrderID);
                case 1:
                    // The work tab is editable only for an active order and for the worker or a
                    // helper. The hour tab checks only isActive.
                    return WorkOrderDetailWorkFragment.newInstance(workOrderID, (isActive && (isWorker() || isHelpers())));
                case 2:
                    return WorkOrderDetailHourFragment.newInstance(workOrderID, isActive);
                default:
                    // Out-of-range positions fall back to the detail page, although getCount keeps
                    // positions between 0 and 2.
                    return WorkOrderDetailDetailFragment.newInstance(workOrderID);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return Utility.getString(getActivity(), R.string.title_detail_section1);
                case 1:
                    return Utility.getString(getActivity(), R.string.title_detail_section2);
                case 2:
                    return Utility.getString(getActivity(), R.string.title_detail_section3);
            }
            // Reached only for positions outside 0 to 2.
            return null;
        }
    }

    /**
     * Looks up the receiver once and caches the ID. With no receiver the cache stays MIN_VALUE, so
     * the query repeats on every call. The answer is then false unless the current employee ID is
     * itself MIN_VALUE.
     */
    public boolean isReceiver() {
        if (receiverEmployeeID == Integer.MIN_VALUE) {
            WorkOrder workOrder = realm.where(WorkOrder.class)
                    .equalTo("workOrderID", workOrderID).findFirst();
            if (workOrder != null && workOrder.getReceiver() != null)
                receiverEmployeeID = workOrder.getReceiver().getemployeeID();
        }
        return currentEmployeeID == receiverEmployeeID;
    }

    void resetEmployee() {
        workerEmployeeID = Integer.MIN_VALUE;
        receiverEmployeeID = Integer.MIN_VALUE;
    }

    /**
     * Same caching and comparison as isReceiver, applied to the worker.
     */
    boolean isWorker() {
        if (workerEmployeeID == Integer.MIN_VALUE) {
            WorkOrder workOrder = realm.where(WorkOrder.class)
                    .equalTo("workOrderID", workOrderID).findFirst();
            if (workOrder != null && workOrder.getWorker() != null)
                workerEmployeeID = workOrder.getWorker().getemployeeID();
        }
        return currentEmployeeID == workerEmployeeID;
    }

    /**
     * True for a user who is neither receiver nor worker but appears as a helper with sequence
     * above 1. Such users cannot add actions or edit details, and they see the grey header.
     */
    private boolean isHelpersOnly() {
        return !isReceiver() && !isWorker() && isHelpers();
    }

    private boolean isHelpers() {
        return isHelpers(true);
    }

    /**
     * With checkCompletion, only helper rows whose sequence is above 1 count; without it, any
     * helper row counts. Example: helpers at sequences 1, 2 and 3, with the current employee at
     * sequence 1, give false with true and true with false. The sort does not change the result,
     * since any match returns true. A missing order gives false.
     */
    private boolean isHelpers(boolean checkCompletion) {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder == null)
            return false;
        RealmQuery<WorkOrderHelper> realmQuery = workOrder.getworkerHelpers().where();
        if (checkCompletion)
            realmQuery.greaterThan("sequence", 1).sort("sequence", Sort.ASCENDING);
        final RealmResults<WorkOrderHelper> realmResults = realmQuery.findAll();
        for (WorkOrderHelper r : realmResults) {
            if (r.getemployee().getemployeeID() == currentEmployeeID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in this order: the association check, the stored error message, the header state, the
     * title, then the equipment views. The association check is skipped for previous work orders.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!previousWorkOrder) {
            showMessageWorkOrderDeleted();
        }

        showErrorMessage();

        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        updateHeader(workOrder);

        // In MainActivity the number goes to a shared text view; in WorkOrderDetailActivity it
        // becomes the action bar subtitle.
        if (getActivity() instanceof MainActivity) {
            TextView textViewWODetail = (TextView) getActivity().findViewById(R.id.textViewWODetail);
            textViewWODetail.setVisibility(View.VISIBLE);
            if (workOrder != null)
                textViewWODetail.setText(workOrder.getnumber());
        } else if (getActivity() instanceof WorkOrderDetailActivity) {
            getActivity().setTitle(Utility.getString(getActivity(), R.string.work_order));
            ActionBar actionBar = ((WorkOrderDetailActivity) getActivity()).getSupportActionBar();
            if (actionBar != null && workOrder != null)
                actionBar.setSubtitle(workOrder.getnumber());
        }

        // The equipment views are found through the activity, so they are refreshed only while the
        // fragment's view is part of it.
        if (getActivity() == null || workOrder == null || workOrder.getEquipment() == null)
            return;
        TextView textViewEquipmentName = (TextView) getActivity().findViewById(R.id.textViewEquipmentNameDetail);
        TextView textViewEquipmentNumber = (TextView) getActivity().findViewById(R.id.textViewEquipmentNumberDetail);
        ImageView imageViewEquipment = (ImageView) getActivity().findViewById(R.id.imageViewEquipmentDetail);

        textViewEquipmentName.setText(workOrder.getEquipment().getname());
        textViewEquipmentNumber.setText(workOrder.getEquipment().getnumber());
        if (workOrder.getEquipment().getthumbnail() != null && workOrder.getEquipment().getthumbnail().length > 0) {
            Utility.setImageViewWithByteArray(imageViewEquipment, workOrder.getEquipment().getthumbnail());
        } else
            imageViewEquipment.setImageResource(R.drawable.placeholderphoto);
    }

    /**
     * A stored error message locks the screen through LockScreen until the user confirms.
     * Confirming clears the message in a transaction, so it is not shown again on the next resume.
     */
    private void showErrorMessage() {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null && !TextUtils.isEmpty(workOrder.getErrorMessage())) {
            new AlertDialog.Builder(getContext()).setCancelable(false)
                    .setTitle(Utility.getString(getContext(), R.string.work_order))
                    .setMessage(workOrder.getErrorMessage())
                    .setPositiveButton(Utility.getString(getContext(), R.string.ok), (dialog, which) -> {
                        realm.executeTransaction(r -> workOrder.setErrorMessage(null));
                        LockScreen(false);
                    }).show();
            LockScreen(true);
        }
    }

    /**
     * Warns when the order no longer exists or the user holds no role on it, and closes the screen
     * in single pane. For an order pending delete, any helper row of the user suppresses the
     * warning, whatever its sequence. Otherwise the receiver, the worker, or a helper with
     * sequence above 1 is accepted.
     */
    private void showMessageWorkOrderDeleted() {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null) {
            if (workOrder.getIsPendingDelete() && isHelpers(false))
                return;
            if (isReceiver() || isWorker() || isHelpers())
                return;
        }
        new AlertDialog.Builder(getContext()).setCancelable(false)
                .setTitle(Utility.getString(getContext(), R.string.work_order))
                .setMessage(Utility.getString(getContext(), R.string.wo_delete_not_associated))
                .setPositiveButton(Utility.getString(getContext(), R.string.ok), (dialog, which) -> {
                    if (getActivity() == null || isTwoPane)
                        return;
                    getActivity().finish();
                }).show();
    }

    /**
     * Copies isActive, the equipment ID and the number from the order into fields, then
     * invalidates the options menu so it is rebuilt with the new isActive. A null order leaves the
     * fields unchanged but still recolours the header.
     */
    private void updateHeader(WorkOrder workOrder) {
        if (workOrder != null) {
            isActive = workOrder.getisActive();
            if (workOrder.getEquipment() != null) {
                equipmentID = workOrder.getEquipment().getequipmentID();
            }
            number = workOrder.getnumber();
        }
        if (getActivity() == null)
            return;
        getActivity().invalidateOptionsMenu();

        RelativeLayout equipmentSection = (RelativeLayout) getActivity().findViewById(R.id.equipmentSection);
        TextView textViewEquipmentNumber = (TextView) getActivity().findViewById(R.id.textViewEquipmentNumberDetail);
        // Only an active order, seen by a user who is not helper-only, gets the header colour.
        // Inactive orders and helper-only users get the light grey look.
        if (isActive && !isHelpersOnly()) {
            equipmentSection.setBackgroundColor(getResources().getColor(R.color.kColorHeader));
            textViewEquipmentNumber.setTextColor(getResources().getColor(R.color.kColorCellLightGray));
        } else {
            equipmentSection.setBackgroundColor(getResources().getColor(R.color.kColorCellLightGray));
            textViewEquipmentNumber.setTextColor(getResources().getColor(R.color.kColorBlack));
        }
    }

    /**
     * Sets isLocked only if it was clear, and records that in unlockAtEnd. An order already locked
     * elsewhere is left to whoever locked it.
     */
    private void LockWorkOrder(int workOrderID) {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder != null) {
            if (!workOrder.getisLocked()) {
                realm.beginTransaction();
                workOrder.setisLocked(true);
                realm.commitTransaction();
                unlockAtEnd = true;
            }
        }
    }

    /**
     * Every branch closes the Realm opened in onCreate, so no query may run after onDestroy. The
     * dirty flag is read before closing because Realm objects cannot be accessed once their Realm
     * is closed. LockEvent is signalled only when the order has a nonzero dirty flag.
     */
    private void UnlockWorkOrder(int workOrderID) {
        if (unlockAtEnd) {
            WorkOrder workOrder = realm.where(WorkOrder.class)
                    .equalTo("workOrderID", workOrderID).findFirst();
            if (workOrder != null) {
                realm.beginTransaction();
                workOrder.setisLocked(false);
                realm.commitTransaction();
                int dirtyFlag = workOrder.getdirtyFlag();

                if (realm != null) {
                    Utility.closeRealmInstance(realm);
                }

                if (dirtyFlag > 0)
                    LockEvent.getInstances().set();
            } else if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        } else {
            if (realm != null) {
                Utility.closeRealmInstance(realm);
            }
        }
    }

    /**
     * The receivers are removed before UnlockWorkOrder closes the Realm, so no further timer
     * broadcast reaches this fragment.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStartNotificationReceiver);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStopNotificationReceiver);
        UnlockWorkOrder(workOrderID);
        super.onDestroy();
    }

    private final BroadcastReceiver timerStartNotificationReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (getView() != null)
                updateTimerButton(getView());
        }
    };

    private final BroadcastReceiver timerStopNotificationReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (getView() != null)
                updateTimerButton(getView());
        }
    };

    /**
     * Shows the filled icon in the primary colour while the timer runs for this order. In every
     * other case, including a timer running for another order, it shows the outline icon in black.
     * Called on creation and on each timer start or stop broadcast.
     */
    private void updateTimerButton(View rootView) {
        Button btnTimer = (Button) rootView.findViewById(R.id.buttonTimer);
        if (WorkOrderTimer.getInstance().isRunning() && WorkOrderTimer.getInstance().getCurrentWorkOrderID() == workOrderID) {
            // If we're running and we're the work order in question, then light up.
            Drawable timerIconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_timer_full_white_36dp, null);
            if (timerIconDrawable != null)
                timerIconDrawable.setColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
            btnTimer.setBackground(timerIconDrawable);
        } else {
            Drawable timerIconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_timer_white_36dp, null);
            if (timerIconDrawable != null)
                timerIconDrawable.setColorFilter(getResources().getColor(R.color.kColorBlack), PorterDuff.Mode.SRC_ATOP);
            btnTimer.setBackground(timerIconDrawable);
        }
    }

    /**
     * The menu is inflated only while the fragment is visible and the navigation drawer is closed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (isVisible() && !Utility.isDrawerOpen(getActivity()))
            inflater.inflate(R.menu.menu_work_order_detail, menu);
    }

    /**
     * For an active order, each item is enabled from permissions, roles and the current tab.
     * Disabled items get an icon at alpha 130 of 255 and a title tinted with the disabled colour.
     * For an inactive order, group 0 is hidden and the footer removed.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (isActive) {
            if (menu.size() > 0) {
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (item.getItemId() == R.id.camera) {
                        item.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE") &&
                                (isWorker() || isHelpers() || isReceiver()));
                        // The camera is allowed, given MNTN_WRITE, to the worker, a helper above
                        // sequence 1, or the receiver.
                        item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                    } else if (item.getItemId() == R.id.action_add_hour) {
                        // Adding hours needs the property that allows hour edits and the hours
                        // tab. Elsewhere the item is hidden rather than disabled.
                        if (isEditWOHourAllowed && tabPosition == 2) {
                            item.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE"));
                            item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                        } else
                            item.setVisible(false);
                    } else if (item.getItemId() == R.id.action_edit) {
                        SubMenu submenu = item.getSubMenu();
                        // The submenu entries for adding actions, parts and checks are shown only
                        // on the work tab. On other tabs, group 0 of the submenu is hidden.
                        if (tabPosition != 1)
                            submenu.setGroupVisible(0, false);
                        else {
                            for (int j = 0; j < submenu.size(); j++) {
                                MenuItem item_j = submenu.getItem(j);
                                if (item_j.getItemId() == R.id.action_add_actions) {
                                    // The boolean result of the MNTN_SUPERVISION check is passed
                                    // as the third argument of the MNTN_ACTION_CODE check.
                                    item_j.setEnabled(Utility.hasPermission(realm, "MNTN_ACTION_CODE",
                                            Utility.hasPermission(realm, "MNTN_SUPERVISION")) &&
                                            !isHelpersOnly());
                                } else if (item_j.getItemId() == R.id.action_add_parts)
                                    item_j.setEnabled(Utility.hasPermission(realm, "MNTN_PART"));
                                else if (item_j.getItemId() == R.id.action_add_checks)
                                    item_j.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE"));

                                if (!item_j.isEnabled()) {
                                    SpannableString str = new SpannableString(item_j.getTitle());
                                    str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.kColorDisabled)), 0,
                                            str.length(), 0);
                                    item_j.setTitle(str);
                                }
                            }
                        }

                        // Editing is gated per tab. Details need MNTN_DETAIL and a user who is not
                        // helper-only, work needs MNTN_DETAIL, and hours need EMPL_TIMESHEET
                        // checked with true as the third argument.
                        if (tabPosition == 0) {
                            item.setEnabled(Utility.hasPermission(realm, "MNTN_DETAIL") &&
                                    !isHelpersOnly());
                        } else if (tabPosition == 1) {
                            item.setEnabled(Utility.hasPermission(realm, "MNTN_DETAIL"));
                        } else if (tabPosition == 2) {
                            item.setEnabled(Utility.hasPermission(realm, "EMPL_TIMESHEET", true));
                        }

                        item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                    } else if (item.getItemId() == R.id.action_add_actions) {
                        item.setEnabled(Utility.hasPermission(realm, "MNTN_ACTION_CODE",
                                Utility.hasPermission(realm, "MNTN_SUPERVISION")) &&
                                !isHelpersOnly());
                    } else if (item.getItemId() == R.id.action_add_parts)
                        item.setEnabled(Utility.hasPermission(realm, "MNTN_PART"));
                    else if (item.getItemId() == R.id.action_add_checks)
                        item.setEnabled(Utility.hasPermission(realm, "MNTN_WRITE"));

                    // The tint applies to every top-level item that ends up disabled, including
                    // items not matched above.
                    if (!item.isEnabled()) {
                        SpannableString str = new SpannableString(item.getTitle());
                        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.kColorDisabled)), 0,
                                str.length(), 0);
                        item.setTitle(str);
                    }
                }
            } else
                super.onPrepareOptionsMenu(menu);
        } else {
            menu.setGroupVisible(0, false);
            HideFooter();
        }
    }

    /**
     * Adding parts first makes sure the equipment parts refer to catalog entries, then opens
     * AddPartActivity.
     */
    private void AddPart() {
        if (getActivity() == null)
            return;
        syncMissingInventory();
    }

    /**
     * Collects the IDs of equipment parts that have a positive part ID but no linked catalog
     * entry, such as part ID 12 with no part object. If there are any, SyncInventory downloads
     * them, and each catalog entry now present is linked in its own transaction. The add-part
     * screen opens in all three cases: nothing missing, sync done, or sync failed.
     */
    private void syncMissingInventory() {
        ArrayList<Integer> partIdList = new ArrayList<>();
        Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
        if (equipment != null && equipment.getParts() != null && !equipment.getParts().isEmpty()) {
            for (EquipmentPart part : equipment.getParts()) {
                if (part.getPart() == null && part.getPartID() > 0) {
                    partIdList.add(part.getPartID());
                }
            }
        }

        if (!partIdList.isEmpty()) {
            new SyncInventory(getActivity(), partIdList, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput o) {
                    Equipment equipment1 = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
                    if (equipment1 != null && equipment1.getParts() != null && !equipment1.getParts().isEmpty()) {
                        for (EquipmentPart part : equipment1.getParts()) {
                            if (part.getPart() == null) {
                                PartCatalog partCatalog = realm.where(PartCatalog.class).equalTo("partID", part.getPartID()).findFirst();
                                if (partCatalog != null) {
                                    realm.beginTransaction();
                                    part.setPart(partCatalog);
                                    realm.commitTransaction();
                                }
                            }
                        }
                    }
                    showAddPart();
                }

                @Override
                public void error(String message) {
                    showAddPart();
                }
            }).execute();
        } else {
            showAddPart();
        }
    }

    /**
     * The result comes back through addWorkLauncher, so the new parts reach the work tab.
     */
    private void showAddPart() {
        if (getActivity() == null)
            return;

        Intent intent = new Intent().setClass(getActivity(), AddPartActivity.class);
        intent.putExtra("workOrderID", workOrderID);
        addWorkLauncher.launch(intent);
    }


    /**
     * Actions and checks open AddWorkActivity with the matching type, and parts go through
     * AddPart. Edit depends on the tab, and add-hour acts only from the hours tab. Every handled
     * item returns true; anything else goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_actions) {
            if (getActivity() == null)
                return true;
            Intent intent = new Intent().setClass(getActivity(), AddWorkActivity.class);
            intent.putExtra("addWorkType", Constants.kAddWorkActions);

            addWorkLauncher.launch(intent);
        } else if (item.getItemId() == R.id.action_add_parts) {
            AddPart();
        } else if (item.getItemId() == R.id.action_add_checks) {
            if (getActivity() == null)
                return true;
            Utility.updateCheckListConflict(realm, workOrderID);

            Intent intent = new Intent().setClass(getActivity(), AddWorkActivity.class);
            intent.putExtra("addWorkType", Constants.kAddWorkChecks);
            addWorkLauncher.launch(intent);
        } else if (item.getItemId() == R.id.action_edit) {

            // On the work tab, edit only opens its submenu, so nothing happens here. The hours tab
            // opens the log book screen with the order number cached by updateHeader.
            if (tabPosition == 0) {
                if (getActivity() == null)
                    return true;
                Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailDetailEditActivity.class);
                intent.putExtra("workOrderID", workOrderID);
                startActivity(intent);
            } else if (tabPosition == 2) {
                if (getActivity() == null)
                    return true;
                Intent intent = new Intent().setClass(getActivity(), LogBookEntryWOActivity.class);
                intent.putExtra("workOrderID", workOrderID);
                intent.putExtra("workOrderNumber", number);
                startActivity(intent);
            }
        } else if (item.getItemId() == R.id.action_add_hour) {
            if (tabPosition == 2) {
                try {
                    // As in back-in-stack, a rejected version check simply returns, and any
                    // exception becomes an alert.
                    if (!Utility.validateWSVersion(getContext(), 305)) {
                        return true;
                    }

                    if (getActivity() == null)
                        return true;

                    Intent intent = new Intent().setClass(getActivity(), WorkOrderHourActivity.class);
                    intent.putExtra("workOrderID", workOrderID);
                    intent.putExtra("newWorkOrderHour", true);
                    startActivity(intent);
                } catch (Exception e) {
                    new AlertDialog.Builder(getActivity()).setCancelable(false)
                            .setMessage(e.getMessage())
                            .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
                }
            }
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }


    /**
     * The footer belongs to the activity layout and may be absent, which is why it is looked up
     * through the activity and null-checked.
     */
    private void HideFooter() {
        if (getActivity() == null)
            return;
        LinearLayout footer = (LinearLayout) getActivity().findViewById(R.id.footer);
        if (footer != null)
            footer.setVisibility(View.GONE);
    }

    /**
     * Coordinates rejected by Utility.hasGPSCoordinate produce an alert and no change. Otherwise
     * the location is stored and bit 1 of dirtyFlag is set. The distance becomes 0 when the list
     * is sorted by nearness, or Double.MAX_VALUE when it is not. Then the detail tab is told to
     * refresh and a snackbar confirms.
     */
    private void updateGPSLocation(double latitude, double longitude) {
        if (!Utility.hasGPSCoordinate(latitude, longitude)) {
            new AlertDialog.Builder(getActivity()).setCancelable(false)
                    .setMessage(Utility.getString(getActivity(), R.string.unableFindGPSLocation))
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
            return;
        }
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID).findFirst();
        if (workOrder == null)
            return;

        realm.beginTransaction();
        workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 1);
        workOrder.setgpsLatitude(latitude);
        workOrder.setgpsLongitude(longitude);
        double distance = Utility.isSortOrderNearby() ? 0 : Double.MAX_VALUE;
        workOrder.setgpsDistance(distance);

        realm.commitTransaction();

        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("kRefreshDetailTab"));
        if (getView() != null) {
            Utility.showCustomSnackBarMessage((CoordinatorLayout) getView().findViewById(R.id.ccSnackBar),
                    Utility.getString(getActivity(), R.string.gpsLocationUpdated), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * A fixed file name in the app's external files directory, reused for every capture;
     * AddNewImage deletes the file after reading it. Null while the fragment is detached.
     */
    private File getImageFile() {
        if (getActivity() == null)
            return null;
        return new File(getActivity().getExternalFilesDir(null), "camera_picture.jpg");
    }

    /**
     * Asks for a title, prefilled with "Photo " plus the current local date and time, then stores
     * the image. typeFile 1 reads the captured file from getImageFile; typeFile 2 reads the
     * content Uri in the intent, which is read only in that case. Other values close the dialog
     * without saving. The keyboard is forced open, and touching outside does not dismiss the
     * dialog.
     */
    void AddFile(Intent returnedIntent, final int typeFile){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(Utility.getString(getActivity(),R.string.saving_photo));
        builder.setMessage(Utility.getString(getActivity(),R.string.saving_message));
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final EditText input = new EditTextCustom(getActivity(),"Photo " + format.format(new Date()),
                255);

        builder.setView(input);
        final Uri imageUri = typeFile == 2 ? returnedIntent.getData() : null;
        builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> {
            if(typeFile == 1){
                AddNewImage(input.getText().toString());
            }
            else if (typeFile == 2){
                AddExistingFile(imageUri, input.getText().toString());
            }
        });
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Decodes the picked image, then queries the media store for its orientation, the second
     * column of the projection, and uses it as the rotation for compression. A Uri with no
     * matching row keeps rotation 0. An IOException is logged and nothing is attached.
     */
    private void AddExistingFile(Uri imageUri, String name) {
        ContentResolver cr;
        try {
            Bitmap bitmap = null;
            int rotationAngle = 0;
            if(imageUri != null && getActivity() != null){
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                Cursor cursor = null;
                cr = getActivity().getContentResolver();
                if (cr != null)
                    cursor = cr.query(imageUri, new String[]{
                                    MediaStore.Images.ImageColumns.DATA,
                                    MediaStore.Images.ImageColumns.ORIENTATION,
                                    MediaStore.Images.ImageColumns.DISPLAY_NAME},
                                null, null, null);

                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        rotationAngle = cursor.getInt(1);
                        Log.d(WorkOrderDetailActivity.class.getSimpleName(), " name:" + name + " rotationAngle:" + rotationAngle);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            if(bitmap != null) {
                addToFileAttachment(BitmapUtils.CompressPhoto(bitmap, rotationAngle), name, "photo.jpg");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees, and anything else to 0. It deletes
     * the capture file once decoded, then compresses with that rotation. A missing file adds no
     * attachment.
     */
    private void AddNewImage(String name) {
        try {
            Bitmap bitmap = null;
            int rotationAngle = 0;
            File imageFile = getImageFile();
            if (imageFile != null && imageFile.exists()) {
                bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

                ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
                String orientString = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
                int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
                if(orientation ==  ExifInterface.ORIENTATION_ROTATE_90)
                    rotationAngle = 90;
                else if(orientation == ExifInterface.ORIENTATION_ROTATE_180)
                    rotationAngle = 180;
                else if(orientation ==  ExifInterface.ORIENTATION_ROTATE_270)
                    rotationAngle = 270;
                if (imageFile.exists())
                    imageFile.delete();
            }

            if(bitmap != null)
                addToFileAttachment(BitmapUtils.CompressPhoto(bitmap, rotationAngle), name, "photo.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The recording is read into memory, and its temporary file is deleted before the attachment
     * is stored under the base name audio.m4a.
     */
    private void AddAudioCapture(@NonNull Intent data) {
        String audioCaptureFileTitle = data.getStringExtra("audioCaptureFileName");
        String audioCapturePath = data.getStringExtra("audioCapturePath");
        byte[] fileStream = AddAudioCaptureActivity.FileToByteArray(audioCapturePath);
        FileCache.deleteFile(audioCapturePath);
        addToFileAttachment(fileStream, audioCaptureFileTitle, "audio.m4a");
    }

    /**
     * The title becomes "Signature " followed by the name in the result; the bytes come straight
     * from the intent.
     */
    private void AddSignature(Intent data) {
        String fileTitle = String.format("Signature %s",data.getStringExtra("signatureFileName"));
        byte[] fileStream = data.getByteArrayExtra("signatureStream");
        addToFileAttachment(fileStream, fileTitle, "signature.jpg");
    }

    /**
     * Creates one AttachedFile per call, with the next free attachFileID, a random UUID and both
     * dirty flags set to 1. It copies the file into Realm and adds it to the order's files,
     * setting bit 64 of the order's dirtyFlag. The same bytes go to the file cache under "W" plus
     * the ID, e.g. W57 for ID 57. A failed cache write is only logged, and the record is still
     * committed.
     */
    private void addToFileAttachment(byte[] fileStream, String fileTitle, String finalFileName) {
        WorkOrder workOrder = realm.where(WorkOrder.class)
                .equalTo("workOrderID", workOrderID)
                .findFirst();

        // Computed before the transaction, from the order's current files, so the new URL does not
        // repeat an existing one.
        finalFileName = findUniquePathFileName(workOrder, finalFileName);
        realm.beginTransaction();
        AttachedFile newAttachFile = new AttachedFile();
        final int attachedFileID = Utility.getFreeIndex(realm, newAttachFile, "attachFileID");
        newAttachFile.setattachFileID(attachedFileID);
        newAttachFile.setUniqueNewID(UUID.randomUUID().toString());
        newAttachFile.seturl(finalFileName);
        newAttachFile.setname(fileTitle);
        newAttachFile.setbinaryData(fileStream);
        newAttachFile.setdirtyFlag(1);
        newAttachFile.setdirtyFlagBinary(1);
        AttachedFile attachFile = realm.copyToRealm(newAttachFile);
        // With no order found, the file is still stored but is not linked to anything.
        if (workOrder != null) {
            AttachedFile existingFile = workOrder.getFiles().where()
                    .equalTo("attachFileID", attachedFileID)
                    .findFirst();
            // Keeps the same attachFileID from being linked to the order twice.
            if (existingFile == null) {
                workOrder.getFiles().add(attachFile);
                workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 64);
            }
        }
        //Save to cache
        try {
            String key = String.format(Locale.getDefault(), "W%d", attachFile.getattachFileID());
            File cachedFile = new File(FileCache.pathForURL(key));
            try (FileOutputStream AttachedFileStream = new FileOutputStream(cachedFile)) {
                AttachedFileStream.write(fileStream);
                AttachedFileStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        realm.commitTransaction();

        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("kRefreshDetailTab"));
    }

    /**
     * Returns the name unchanged when the order has no files. Otherwise it tries the name and then
     * inserts a counter before the dot until no file of the order has that URL. With photo.jpg and
     * photo1.jpg taken, it tries photo.jpg, then photo1.jpg, and returns photo2.jpg. A name with
     * no dot gets the counter at the end, so audio becomes audio1. Each attempt is rebuilt from
     * the original name, and every dot in it receives the counter.
     */
    private String findUniquePathFileName(WorkOrder workOrder, String fileName) {
        if (workOrder == null || workOrder.getFiles() == null || workOrder.getFiles().size() == 0)
            return fileName;

        String newFileName = fileName;
        for (int i = 0; ; i++) {
            RealmResults<AttachedFile> matchedFiles;
            if (i > 0) {
                int index = newFileName.lastIndexOf(".");
                if (index == -1)
                    newFileName = String.format(Locale.getDefault(), "%s%d", fileName, i);
                else
                    newFileName = fileName.replace(".", String.format(Locale.getDefault(), "%d.",i));
            }
            matchedFiles = workOrder.getFiles().where().equalTo("url", newFileName).findAll();
            if (matchedFiles == null || matchedFiles.size() == 0)
                break;
        }

        return newFileName;
    }
}
