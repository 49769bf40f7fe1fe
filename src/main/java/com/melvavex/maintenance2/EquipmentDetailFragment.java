/*
 * Shows one equipment record, read from the local Realm by equipmentID, as a list of detail rows,
 * and runs the actions started from those rows and from the options menu. onUpdateList rebuilds
 * every row from the database and is called again after each change: on resume, after a work order
 * is added, after GPS or photo edits, and around meter and previous-work syncs. The
 * showMeterProgress and previousWorkListSynch flags are set before a sync starts and cleared by
 * its callback or broadcast, with a rebuild after each change so the progress rows match. Sync
 * receivers live from onCreate to onDestroy, while the file-cache receiver lives only from
 * onResume to onPause. The warranty date cached by onUpdateList is what the add-work-order check
 * reads.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.external.BitmapUtils;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentMeter;
import com.melvavex.maintenance2.model.LockingProcedure;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SyncEquipment;
import com.melvavex.maintenance2.services.SyncEquipmentMeter;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.services.WSEquipmentDetailInfoManager;
import com.melvavex.maintenance2.services.WSImageManager;
import com.melvavex.maintenance2.services.WSLockingProcedureManager;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.tools.DownloadFile;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.AttachmentListItem;
import com.melvavex.maintenance2.ui.BackLogListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.CustomDataHelper;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditDetailListItemEqupLocation;
import com.melvavex.maintenance2.ui.EquipmentBigListItem;
import com.melvavex.maintenance2.ui.EquipmentMoreInfoListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.LockingProcedureListItem;
import com.melvavex.maintenance2.ui.MapDetailListItem;
import com.melvavex.maintenance2.ui.MeterUpdateListItem;
import com.melvavex.maintenance2.ui.NoteListItem;
import com.melvavex.maintenance2.ui.PreviousWorkListItem;
import com.melvavex.maintenance2.ui.RelatedListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Detail list for a single equipment, also acting as the click listener for the big header row so
 * a tap on the photo reaches onClick.
 */
public class EquipmentDetailFragment extends ListFragmentFileView implements View.OnClickListener
{
	private static final String TAG = EquipmentDetailFragment.class.getSimpleName();
	Date _dateGuaranteeEnding;
	/**
	 * Created in onCreate and registered only while resumed, so attachment download states refresh
	 * only when the list is on screen.
	 */
	private BroadcastReceiver fileCacheDownloadedNotificationReceiver;
	/**
	 * Key for every Realm lookup in this class; it stays 0 when the fragment was built without
	 * arguments.
	 */
	private int equipmentID;
	/**
	 * Controls only whether the GPS and camera menu items are shown; their enabled state comes
	 * from the EQUP_WRITE permission.
	 */
	private boolean isModificationAllowed = false;
	/**
	 * Both flags are fixed once in onCreate from the web service version and then used for every
	 * rebuild and date format.
	 */
	private boolean isWS334;
	private boolean withUTC;
	/**
	 * Read by onUpdateList to draw the meter row's progress indicator; set in openMeterUpdate and
	 * cleared by the meter sync callback.
	 */
	private boolean showMeterProgress = false;
	/**
	 * Created on the first onUpdateList call and reused afterwards, so later rebuilds swap items
	 * without replacing the list adapter.
	 */
	private WorkOrderDetailArrayAdapter adapter = null;
	/**
	 * True from the tap on the history row until a previousWorks sync broadcast arrives, driving
	 * that row's progress indicator.
	 */
	private boolean previousWorkListSynch = false;

	private ActivityResultLauncher<Intent> scanMeterLauncher;
	private ActivityResultLauncher<Intent> barcodeLauncher;
	private ActivityResultLauncher<Intent> addWorkLauncher;

	/**
	 * Factory that stores its values under the same argument keys onCreate reads back.
	 */
	public static EquipmentDetailFragment newInstance(int equipmentID, boolean isModificationAllowed) {
		EquipmentDetailFragment fragment = new EquipmentDetailFragment();

		// Supply the equipment ID and modification flag as arguments.
		Bundle args = new Bundle();
		args.putInt("equipmentID", equipmentID);
		args.putBoolean("isModificationAllowed", isModificationAllowed);
		fragment.setArguments(args);

		return fragment;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ID stays 0 and modification stays disallowed.
        if (getArguments() != null) {
            equipmentID = getArguments().getInt("equipmentID", 0);
            isModificationAllowed = getArguments().getBoolean("isModificationAllowed", false);
        }
        setHasOptionsMenu(true);

        // Any file-cache download notification refreshes the status of every attachment row, not
        // only the one that finished.
        fileCacheDownloadedNotificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                if (getListAdapter() != null) {
                    FileCache.updateListStatus(getListAdapter());
                }
            }
        };

        // Result of the barcode scanner started by launchUpdateMeter; only an OK result with data
        // and a METER scan type reaches openMeterUpdate.
        barcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            final String barcodeValue = result.getData().getStringExtra("SCAN_RESULT");
                            String[] barcodeparts = BarcodeHelper.SplitBarcode(barcodeValue);
                            // openMeterUpdate reads barcodeparts[0] at once, so an empty split is
                            // dropped here before it can get there.
                            if (barcodeparts.length > 0) {
                                String barCodeType = result.getData().getStringExtra("SCAN_TYPE");
                                if (barCodeType != null
                                        && barCodeType.equals(Constants.EBarcodeType.METER.toString())) {
                                    openMeterUpdate(barcodeparts);
                                }
                            }
                        }
                    }
                }
        );

        // Result of the work-order editor started by AddWorkOrder; only a saved result rebuilds
        // the list so the related work order count updates.
        addWorkLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onUpdateList();
                        LockEvent.getInstances().set();
                    }
                });

        // Example: a service version of 330 gives withUTC true and isWS334 false, so warranty
        // dates are formatted with UTC and the sub-division row is hidden.
        withUTC = Utility.WSVersion() < 331;
        isWS334 = Utility.WSVersion() >= 334;
        // Registered on the application context rather than the activity, and removed in onDestroy
        // with the same context, so the pair stays balanced across activity changes.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeSuccessNotification, new IntentFilter("kSynchronizeSuccessNotification"));
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(SynchronizeErrorNotification, new IntentFilter("kSynchronizeErrorNotification"));
    }

	@Override
	public void onDestroy() {
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeSuccessNotification);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(SynchronizeErrorNotification);
		super.onDestroy();
	}

    @Override
    protected void onRefreshDataFromWeb() {
        // Fetches this one equipment from the server and hands the outcome to the base class
        // handlers onSyncDone or onSyncError.
        new SyncEquipment(equipmentID, getActivity(), new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput synchronizeOutput) {
                onSyncDone(synchronizeOutput);
            }

            @Override
            public void error(String errorMessage) {
                onSyncError();
            }
        }).execute();
    }

    @Override
    protected void onUpdateList() {
		// If the record is missing, the method returns before touching the adapter, so the
		// previous rows, if any, stay on screen.
		Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
		List<BaseListItem> items = new ArrayList<>();

		if (equipment == null)
			return;

		// Passing this makes taps on the header image call onClick.
		items.add(new EquipmentBigListItem(equipment.getname(), equipment.getnumber(), equipment.getthumbnail(), true, this));
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.plant), equipment.getPlant() != null ? equipment.getPlant().getdescription() : "", false));
		items.add(new EditDetailListItemEqupLocation(Utility.getString(getActivity(), R.string.location), equipment.getlocation(), false));
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.group), equipment.getgroup(), false));
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.division), equipment.getdivision(), false));

        if (isWS334)
            items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.sub_division), equipment.getsubDivision(), false));
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.drawing), equipment.getdrawing(), false));

		// AddNewWorkOrder reads this field and treats null, before this line is first reached, as
		// no warranty end. Utility.getDefaultDate() stands for "no warranty end" both here and in
		// the warranty check.
		_dateGuaranteeEnding = Utility.getDefaultDate();
		// Example: a stored date equal to the default keeps the default, which the layout
		// formatter and the warranty check both read as no end date.
		if (!equipment.getdateGuaranteeEnding().equals(Utility.getDefaultDate()))
			_dateGuaranteeEnding = equipment.getdateGuaranteeEnding();
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.end_of_warranty), Utility.getLayoutDate(_dateGuaranteeEnding, withUTC), false));

        items.add(new EquipmentMoreInfoListItem(Utility.getString(getActivity(), R.string.moreInformation), null, true));

        // History and related rows need read permission and are never shown in demo mode; the
        // history row shows progress while previousWorkListSynch is true.
        if(!Utility.isDemoMode() && Utility.hasPermission(realm, "MNTN_READ")) {
            PreviousWorkListItem previousWorkListItem = new PreviousWorkListItem(Utility.getString(getActivity(), R.string.history_work_orders), null, true, false);
            previousWorkListItem.showProgress(previousWorkListSynch);
            items.add(previousWorkListItem);

            // Counts only active work orders linked to this equipment, and the count is shown as
            // the related row's value.
            long relatedWorkOrderCount = realm.where(WorkOrder.class)
                    .equalTo("equipment.equipmentID", equipmentID)
                    .equalTo("isActive", true).count();

            items.add(new RelatedListItem(Utility.getString(getActivity(), R.string.related_work_orders), Long.toString(relatedWorkOrderCount), true));
        }

        // The backlog row also needs the work order pool to be enabled, meaning the
        // F_DISABLE_WORKORDER_POOL property must be 0.
        if(!Utility.isDemoMode() && MobilePropertyHelper.getIntValue("F_DISABLE_WORKORDER_POOL") == 0 && Utility.hasPermission(realm, "MNTN_WRITE"))
		    items.add(new BackLogListItem(Utility.getString(getActivity(), R.string.work_order_backlog)));

        // A failure in the version check is only logged, and the meter row is then left out while
        // the rest of the list still builds.
        try {
			if(Utility.validateWSVersion(getContext(), 310, false)
                    && !Utility.isDemoMode()
                    && Utility.hasPermission(realm, "EQUP_UPDATE_METERS")) {
                MeterUpdateListItem meterUpdateListItem = new MeterUpdateListItem(Utility.getString(getActivity(), R.string.update_meter), null, true);
				meterUpdateListItem.showProgress(showMeterProgress);
				items.add(meterUpdateListItem);
			}
        } catch (Exception ex) {
			Utility.LogD(TAG, ex);
        }

        items.add(new NoteListItem(Utility.getString(getActivity(), R.string.notes), equipment.getNote()));

		//If equipment has GPS location then show the string and the map coordinate.
		if (Utility.hasGPSCoordinate(equipment.getgpsLatitude(), equipment.getgpsLongitude()) && getActivity() != null)
			items.add(new MapDetailListItem(getActivity(), Utility.getString(getActivity(), R.string.gps_location), String.format(Locale.getDefault(), "%.7f,%.7f", equipment.getgpsLatitude(), equipment.getgpsLongitude()), true));

        // Locking procedures are listed under their own header, sorted by number; the header
        // appears only when at least one exists.
        if (equipment.getlockingProcedures().size() > 0) {
            items.add(new Header2ListItem(Utility.getString(getActivity(), R.string.lockingProcedures)));
            for (LockingProcedure lockingProcedure : equipment.getlockingProcedures().where().sort("number", Sort.ASCENDING).findAll()) {
                items.add(new LockingProcedureListItem(lockingProcedure.getnumber(), lockingProcedure.getname(), lockingProcedure.getlockingProcedureID()));
            }
        }

        if(Utility.hasPermission(realm, "EQUP_CUSTOM") || Utility.hasPermission(realm, "EQUP_CUSTOM_READ")) {
			// Custom fields use a different definition key for suites than for single equipment; a
			// null result adds nothing.
			ArrayList<BaseListItem> customItems = CustomDataHelper.CustomData(getActivity(), realm, equipment.getisSuite() ? "EQUP_EQUIPMENT_SUITE" : "EQUP_EQUIPMENT", equipment.getcustomData());
			if (customItems != null)
				items.addAll(customItems);
        }

        if (equipment.getFiles().size() > 0) {
            items.add(new Header2ListItem(Utility.getString(getActivity(), R.string.attachment)));
            // Attachments are sorted by name, and by URL when names are equal.
            for (AttachedFile file : equipment.getFiles().where().sort("name", Sort.ASCENDING, "url", Sort.ASCENDING).findAll()) {
                // Example: attachment ID 42 gives cache name "W42"; the same pattern is used in
                // the download click handler and in onListItemClick, so all three must stay in
                // step.
                String cacheName = String.format(Locale.getDefault(), "W%d", file.getattachFileID());
                int filestatus = -1;
                // Folders and web links keep status -1. Other files get 3 when already cached, 2
                // when queued for download and 1 otherwise.
                if (!file.getIsFolder() && !Utility.isWebLink(file.geturl()))
                    filestatus = FileCache.haveFileForURL(cacheName) ? 3 : (DownloadFile.isQueued(cacheName) ? 2 : 1);

                Drawable delDrawable = Utility.getDrawable(R.drawable.ic_delete_white_36dp, R.color.primary);
                Drawable downloadDrawable = Utility.getDrawable(R.drawable.ic_cloud_download_white_36dp, R.color.kColorCellLightGray);
                items.add(new AttachmentListItem(file.getname(), file.geturl(), filestatus, file.getattachFileID(), downloadDrawable, delDrawable,
						view -> {
							// The download button's tag carries the attachment ID; a non-positive
							// ID or a missing adapter skips queuing.
							int itemId1 = (int) view.getTag();
							if ((itemId1 > 0) && (getListAdapter() != null)) {
								String cacheFilename2 = String.format(Locale.getDefault(), "W%d", itemId1);
								DownloadQueue.getInstance().getFileForURL(cacheFilename2);
								FileCache.updateListStatus(getListAdapter());
							}
						}));
            }
        }

		// Always the last row, after any attachment rows.
		items.add(new Header2ListItem(""));

        // The first build creates the adapter. Later builds replace its contents in place, which
        // also keeps the list's scroll position.
        if(adapter == null) {
            adapter = new WorkOrderDetailArrayAdapter(getActivity(), items);
            setListAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(items);
        }
	}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The menu is inflated only while the fragment is visible and the navigation drawer is
        // closed, which keeps it from showing under an open drawer.
        if (isVisible() && !Utility.isDrawerOpen(getActivity()))
            inflater.inflate(R.menu.menu_equipment_detail, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // With no items inflated, preparation falls through to the base class.
        if (menu.size() > 0) {
            MenuItem item;
            for (int i = 0; i < menu.size(); i++) {
                item = menu.getItem(i);
                if (item.getItemId() == R.id.gps_location || item.getItemId() == R.id.camera) {

                    item.setVisible(isModificationAllowed);
                    item.setEnabled(Utility.hasPermission(realm, "EQUP_WRITE"));
                    //Disabled items are drawn with a lower alpha value.
                    item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
				} else if (item.getItemId() == R.id.addwo) {
                    // Both permissions: the add item stays enabled and its submenu offers both
                    // choices. Exactly one: submenu group 0 is hidden and onOptionsItemSelected
                    // acts on the item directly. Neither, or no MNTN_DETAIL: the item is disabled.
                    boolean _hasServiceCallPermission = Utility.hasPermission(realm, "MNTN_SERVICE_CALL");
                    boolean _hasAddWithoutSCPermission = Utility.hasPermission(realm, "MNTN_CREATE_BT_WITHOUT_REQUEST");
                    if (Utility.hasPermission(realm, "MNTN_DETAIL")) {
                        if (_hasServiceCallPermission || _hasAddWithoutSCPermission) {
                            if (_hasServiceCallPermission && _hasAddWithoutSCPermission)
                                item.setEnabled(true);
                            else
                                item.getSubMenu().setGroupVisible(0, false);
                        } else
                            item.setEnabled(false);
                    } else {
                        item.setEnabled(false);
                    }
                    //Disabled items are drawn with a lower alpha value.
                    item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                }
            }
        }
        else
            super.onPrepareOptionsMenu(menu);
    }

	@Override
	public void onClick(View v) {
		// The image screen opens only when the record has no original photo stored; with a stored
		// photo the tap does nothing here.
		Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
		if (equipment != null && equipment.getoriginalPhoto() == null) {
			if (getActivity() instanceof BaseActionBarActivity)
				((BaseActionBarActivity) getActivity()).ShowDetailFileImage(this, WSImageManager.ImageType.equipment, equipmentID);
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Taps before the adapter exists, or after the fragment has left its activity, are
		// ignored.
		if ((getActivity() == null) || (getListAdapter() == null))
			return;

		Object objectItem = this.getListAdapter().getItem(position);
		// Rows marked disabled swallow the tap before any type-specific handling.
		if (objectItem instanceof BaseListItem && ((BaseListItem) objectItem).isEnabled() == false)
			return;

		//process each item according to its instance
		if (objectItem instanceof AttachmentListItem) {
			AttachmentListItem item = (AttachmentListItem) objectItem;
			int itemId = item.getItemId();
			AttachedFile attachement = realm.where(AttachedFile.class).equalTo("attachFileID", itemId).findFirst();

			if (attachement != null) {
				String cacheFilename = String.format(Locale.getDefault(), "W%d", attachement.getattachFileID());
				String url = attachement.geturl();
				Log.d(TAG, "cacheFilename:" + cacheFilename);

				// Web links open in an external viewer. Files open only when the row was built
				// with status 3 and the cached copy is still present; other taps do nothing.
				if (Utility.isWebLink(url))
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				else if (item.getMode() == 3 && FileCache.haveFileForURL(cacheFilename)) {
					((BaseActionBarActivity) getActivity()).OpenFile(cacheFilename, url);
				}
			}
		} else if (objectItem instanceof LockingProcedureListItem) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActionBarActivity) {
                LockingProcedureListItem item = (LockingProcedureListItem) objectItem;
                // Locking procedures and the more-info row are shown through the hosting
                // activity's open-file launcher, so they need a BaseActionBarActivity host.
                WSLockingProcedureManager.getInstances(this, ((BaseActionBarActivity) activity).getOpenFileLauncher()).ShowFile(item.getItemId());
            }
		} else if (objectItem instanceof BackLogListItem) {
			showEquipmentBackLogList();
		} else if (objectItem instanceof PreviousWorkListItem) {
			// This starts a server sync. The history list itself opens later, from the sync
			// broadcast receivers.
			syncPreviousWorkList();
		} else if (objectItem instanceof MeterUpdateListItem) {
            launchUpdateMeter();
		} else if (objectItem instanceof EquipmentMoreInfoListItem) {
            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
            FragmentActivity activity = getActivity();
            if (equipment != null && activity instanceof BaseActionBarActivity) {
                WSEquipmentDetailInfoManager.getInstances(this, ((BaseActionBarActivity) activity).getOpenFileLauncher()).ShowFile(equipmentID);
            }
        } else if (objectItem instanceof RelatedListItem) {
            showRelatedWorkList();
        } else if (objectItem instanceof MapDetailListItem) { //show map
            // The intent stays null when the equipment or its coordinates are gone, so a stale map
            // row just does nothing.
            Intent intent = null;
            // Create intent for displaying the equipment on a map if it has a GPS location.
            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
            if (equipment != null && getActivity() != null && Utility.hasGPSCoordinate(equipment.getgpsLatitude(), equipment.getgpsLongitude())) {
                intent = new Intent().setClass(getActivity(), MapActivity.class);
                intent.putExtra("title", Utility.getString(getActivity(), R.string.equipment));
                intent.putExtra("number", Utility.getEquipmentFullName(equipment));
                intent.putExtra("latitude", equipment.getgpsLatitude());
                intent.putExtra("longitude", equipment.getgpsLongitude());
            }

            if (intent != null)
                startActivity(intent);
        } else //if none of the above call parent class method
            super.onListItemClick(l, v, position, id);
    }

    private void launchUpdateMeter() {
		if(getActivity() != null) {
			// The METER scan type sent here comes back in the result and is checked by
			// barcodeLauncher before any meter lookup.
			Intent barcodeCaptureIntent = new Intent().setClass(getActivity(), BarcodeCaptureActivity.class);
			barcodeCaptureIntent.putExtra("SCAN_TYPE", Constants.EBarcodeType.METER.toString());
			barcodeLauncher.launch(barcodeCaptureIntent);
		}
    }

    private void showRelatedWorkList() {
        if(Utility.hasPermission(realm, "MNTN_READ")) {
            // In two-pane layout the related list replaces the detail pane; otherwise
            // RelatedActivity opens with history false, which sets it apart from
            // showPreviousWorkList.
            if (isTwoPane) {
                RelatedFragment relatedFragment = RelatedFragment.newInstance(0, equipmentID);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).setDetailFragment(relatedFragment);
            } else if (getActivity() != null) {
                Intent intent = new Intent().setClass(getActivity(), RelatedActivity.class);
                intent.putExtra("equipmentID", equipmentID);
                intent.putExtra("history", false);
                startActivity(intent);
            }
        }
    }

    private void syncPreviousWorkList() {
        // The flag has to be set before the rebuild so the history row shows progress while the
        // sync runs.
        previousWorkListSynch = true;
		onUpdateList();
		SynchronizeDatabase.getInstance(getActivity()).syncPreviousWorksForEquipment(equipmentID);
	}

	private void showPreviousWorkList() {
        // Reached from both sync receivers, so the progress row is cleared and the history opens
        // whether the sync succeeded or failed.
        previousWorkListSynch = false;
		onUpdateList();
        if (Utility.hasPermission(realm, "MNTN_READ")) {
            if(isTwoPane) {
                RelatedHistoryFragment relatedHistoryFragment = RelatedHistoryFragment.newInstance(equipmentID);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).setDetailFragment(relatedHistoryFragment);
            } else if (getActivity() != null) {
                Intent intent = new Intent().setClass(getActivity(), RelatedActivity.class);
                intent.putExtra("equipmentID", equipmentID);
                intent.putExtra("history", true);
                startActivity(intent);
            }
        }
	}

	private void showEquipmentBackLogList() {
        if(getActivity() != null) {
			// Opens the backlog selection screen filtered to this equipment.
			Intent intent = new Intent().setClass(getActivity(), SelectWorkOrderStackActivity.class);
			intent.putExtra("equipmentID", equipmentID);
			startActivity(intent);
		}
    }

	private final BroadcastReceiver SynchronizeSuccessNotification = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, Intent intent) {
			// The int extra is used as an ESyncType ordinal; when the extra is absent it is 0 and
			// maps to the first constant.
			int tid = intent.getIntExtra("synchronizeType", 0);
			SynchronizeDatabase.ESyncType syncType = SynchronizeDatabase.ESyncType.values()[tid];

			// Only previous-work syncs matter here; broadcasts for any other sync type are
			// ignored.
			if (syncType == SynchronizeDatabase.ESyncType.previousWorks) {
				showPreviousWorkList();
			}
		}
	};

	private final BroadcastReceiver SynchronizeErrorNotification = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, Intent intent) {
			int tid = intent.getIntExtra("synchronizeType", 0);
			SynchronizeDatabase.ESyncType syncType = SynchronizeDatabase.ESyncType.values()[tid];

			if (syncType == SynchronizeDatabase.ESyncType.previousWorks) {
				showPreviousWorkList();
			}
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parent item acts directly only when exactly one permission is held. With both, the
		// submenu handles the choice, and the selection is still consumed by returning true.
		if (item.getItemId() == R.id.addwo) {
            boolean _hasServiceCallPermission = Utility.hasPermission(realm, "MNTN_SERVICE_CALL");
            boolean _hasAddWithoutSCPermission = Utility.hasPermission(realm, "MNTN_CREATE_BT_WITHOUT_REQUEST");

            if(_hasServiceCallPermission && !_hasAddWithoutSCPermission)
                AddNewWorkOrder(true);
            else if(!_hasServiceCallPermission && _hasAddWithoutSCPermission)
                AddNewWorkOrder(false);
		} else if (item.getItemId() == R.id.add_service_call) {
            AddNewWorkOrder(true);
        } else if (item.getItemId() == R.id.add_work_order) {
            AddNewWorkOrder(false);
        } else if (item.getItemId() == R.id.gps_location) {
            setCurrentGPSCoordinate();
        } else {
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

    private void AddNewWorkOrder(boolean isServiceCall) {
        //Before action warn user if the equipment is still under warranty.
        Calendar calendar = Calendar.getInstance();
        // Today is cut to local midnight so the warranty check compares whole days.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        // Example: if the warranty ends yesterday, the date is before today and the work order
        // opens with no warning. If it ends today, it is not before midnight today, so the warning
        // still shows.
        if (_dateGuaranteeEnding == null || _dateGuaranteeEnding.equals(Utility.getDefaultDate()) || _dateGuaranteeEnding.before(today))
            AddWorkOrder(isServiceCall);
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setTitle(Utility.getString(getActivity(), R.string.equipment));
            builder.setMessage(String.format(Utility.getString(getActivity(), R.string.equipmentWarrantyWarning), Utility.getLayoutDate(_dateGuaranteeEnding, withUTC)));
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel), null);
            // Only the OK button goes on to add the work order; Cancel, the only other way out
            // since the dialog can't be dismissed, just closes it.
            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok), (dialog, which) -> AddWorkOrder(isServiceCall));
            builder.show();
        }
    }

    private void AddWorkOrder(boolean isServiceCall) {
		if (getActivity() != null) {
			Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailDetailEditActivity.class);
			if(isServiceCall) {
				// Service calls carry the current employee from the mobile properties, defaulting
				// to 0; plain work orders send no employee.
				int employeeID = MobilePropertyHelper.getIntValue(realm, "currentEmployee", 0);
				intent.putExtra("employeeID", employeeID);
			}
			intent.putExtra("equipmentID", equipmentID);
            addWorkLauncher.launch(intent);
		}
	}

	private void setCurrentGPSCoordinate() {
        try {
            // GPS updates need service version 203 or later; an exception thrown by the check
            // lands in the catch below and its message is shown in a dialog.
            if (!Utility.validateWSVersion(getContext(), 203))
                return;

            if (getActivity() instanceof BaseActionBarActivity)
                ((BaseActionBarActivity) getActivity()).GPSTracker(gpsTrackerCallBack, Utility.getString(getActivity(), R.string.questionUpdateGPSLocation));
        } catch (Exception ex) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage(ex.getMessage())
                    .setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
	}
	
	/* ************************************************************************
	 * BEGIN update GPS location
	 * ************************************************************************ */
	/**
	 * Update GPS location If the location is not available than show a dialog
	 * with the message.
	 */
	private void updateGPSLocation(double latitude, double longitude) {
		//If invalid GPS location exists then display message and return.
		if (!Utility.hasGPSCoordinate(latitude, longitude)) {
			// Coordinates rejected by hasGPSCoordinate show a message and change nothing in the
			// database.
			new AlertDialog.Builder(getActivity())
			.setCancelable(false)
			.setMessage(Utility.getString(getActivity(), R.string.unableFindGPSLocation))
			.setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
		} else { //save the new gps location
			Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
			if (equipment != null) {
				realm.beginTransaction();

				// OR-ing in bit 1 marks the location as changed and keeps other dirty bits, such
				// as the photo bit 2 set by SetPhoto, so both changes stay marked.
				equipment.setdirtyFlag(equipment.getdirtyFlag() | 1);
				equipment.setgpsLatitude(latitude);
				equipment.setgpsLongitude(longitude);

				realm.commitTransaction();

				// LockEvent is set only after the commit, so the new values are already stored
				// when it fires.
				LockEvent.getInstances().set();

				//Update the list to show the new gps location.
				onUpdateList();

				//Show message.
				Utility.showCustomSnackBarMessage((FrameLayout) getListView().getParent(),
						Utility.getString(getActivity(), R.string.gpsLocationUpdated), -1);
			}
		}
	}

	/**
	 * A failed location request is dropped here with no message; only a success reaches
	 * updateGPSLocation, which checks the coordinates itself.
	 */
	BaseActionBarActivity.GPSTrackerCallBack gpsTrackerCallBack = (success, latitude, longitude) -> {
		if (success)
			updateGPSLocation(latitude, longitude);
	};
	/* ************************************************************************
	 * END update GPS location
	 * ************************************************************************ */

	/**
	 * Method that updates the equipment photo and thumbnail.
	 */
	public void SetPhoto(Bitmap originalPhoto, int rotationAngle) {
		// The full image and the thumbnail use the same rotation angle. LockEvent and the list
		// refresh run even when the equipment is not found.
		if ((originalPhoto != null)) {
			// A null bitmap skips everything below, including the lock event and the rebuild.
			Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
			if (equipment != null) {
				// Both images are compressed before the transaction opens, so the write
				// transaction holds only the setters.
				byte[] originalToSave = BitmapUtils.CompressImage(originalPhoto, rotationAngle);
				byte[] thumbToSave = BitmapUtils.CompressThumbnail(originalPhoto, rotationAngle);

				realm.beginTransaction();

				equipment.setthumbnail(thumbToSave);
				equipment.setoriginalPhoto(originalToSave);
				// Bit 2 marks the photo as changed; the OR keeps bit 1 from a GPS edit.
				equipment.setdirtyFlag(equipment.getdirtyFlag() | 2);

				realm.commitTransaction();
			}
			LockEvent.getInstances().set();

			//Update the list items.
			onUpdateList();
		}
	}

    /**
     * A single part is sent as a meter identifier string. With more parts, the first must contain
     * "_METER" and the second must be an integer string; otherwise nothing is sent.
     */
    private void openMeterUpdate(String[] barcodeparts) {
        // Example: parts ["M-17"] send the string "M-17" as a meter identifier, while ["X_METER",
        // "17"] send the ID list [17].
        if (barcodeparts.length == 1) {
            String newMeterID = barcodeparts[0];
            new SyncEquipmentMeter(getActivity(), newMeterID, equipmentID, callback).execute();
        } else {
            if(barcodeparts[0].contains("_METER")) {
                int meterID;
                try {
                    meterID = Integer.parseInt(barcodeparts[1]);
                } catch (NumberFormatException ex) {
                    Utility.LogD(TAG, ex);
                    return;
                }
                ArrayList<Integer> ids = new ArrayList<>();
				ids.add(meterID);
                new SyncEquipmentMeter(getActivity(), ids, equipmentID, callback).execute();
            } else
                return;
        }
		// Only the two sending paths reach here; the early returns above leave the meter row
		// without a spinner.
		showMeterProgress = true;
		onUpdateList();
	}

	private void openEquipmentMeter(int equipmentMeterID) {
		// The meter detail screen opens only when the meter ID returned by the sync exists in the
		// local database.
		EquipmentMeter equipmentMeter = realm.where(EquipmentMeter.class).equalTo("equipmentMeterID", equipmentMeterID).findFirst();
		if (equipmentMeter != null && getActivity() != null) {
			Intent intent = new Intent().setClass(getActivity(), EquipmentMeterDetailActivity.class);
			intent.putExtra("equipmentMeterID", equipmentMeter.getEquipmentMeterID());
			startActivity(intent);
		}
	}

	/**
	 * Shared by both meter sync paths in openMeterUpdate; each outcome clears the progress flag
	 * before rebuilding so the spinner stops.
	 */
	SynchronizeCallback callback = new SynchronizeCallback() {
		@Override
		public void done(SynchronizeOutput output) {
			showMeterProgress = false;
			onUpdateList();
			// When the sync returns IDs, only the first is opened; an empty or null list just
			// leaves the refreshed detail list.
			if (output.getIds() != null && output.getIds().size() > 0)
				openEquipmentMeter(output.getIds().get(0));

		}

		@Override
		public void error(String errorMessage) {
			showMeterProgress = false;
			onUpdateList();

			// On failure the error text is shown to the user after the list drops its progress
			// row.
			Utility.showSynchronizeError(getContext(), errorMessage);
		}
	};

    @Override
	public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up changes made on other screens, such as meter or work
        // order edits.
        onUpdateList();

		// Registered here and removed in onPause on the same activity's manager, so download
		// notifications reach the list only while it is in the foreground.
		if (getActivity() != null)
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(fileCacheDownloadedNotificationReceiver, new IntentFilter("kFileCacheDownloadedNotification"));
	}

	@Override
	public void onPause() {
		super.onPause();

		if (getActivity() != null)
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fileCacheDownloadedNotificationReceiver);
	}
}
