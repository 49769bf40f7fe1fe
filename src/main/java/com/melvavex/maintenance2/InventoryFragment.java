/*
 * Lists part catalog records from Realm with local and web search, in one of two modes. The search
 * list opens a part's detail, either in the detail pane of a two-pane layout or in
 * InventoryDetailActivity. Selection mode, used with a work order, toggles part IDs in a list that
 * callers read through getParts, and its default list shows the parts of the work order's
 * equipment by marking them with a dirtyFlag bit. A barcode scan looks the part up by number and
 * then by partCup, and when neither is found it runs one sync for that value and tries once more.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.model.EquipmentPart;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.services.SyncInventory;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.BarcodeHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class InventoryFragment extends ListFragmentSearchView {

	private static final String TAG = InventoryFragment.class.getSimpleName();
    /**
     * Registered in onFinalCreate; its result handler turns a scanned code into a part lookup.
     */
    private ActivityResultLauncher<Intent> inventoryDetailLauncher;

	/**
	 * onListItemClickEx treats every constant after kPartSearchList as selection mode, so the
	 * order of the constants matters.
	 */
	public enum PartList {
        kPartSearchList,
        kPartSelectPart,
    }

	private InventoryAdapter adapter;
	private int workOrderID;
	/**
	 * Starts true and is only set to false by a local search, after which the default query no
	 * longer restricts the list to the work order's parts.
	 */
	private boolean selectWithEquipment = true;
	private PartList typeList = PartList.kPartSearchList;
	/**
	 * Selected part IDs; the adapter gets this list in selection mode, and getParts returns the
	 * same object, so callers see live changes.
	 */
	private final ArrayList<Integer> partIDs = new ArrayList<>();

    public static InventoryFragment newInstance() {
        // The search list has no work order, so Integer.MIN_VALUE is stored as its ID.
        return init(Integer.MIN_VALUE, PartList.kPartSearchList);
    }

	public static InventoryFragment newInstance(int workOrderID, PartList typeList) {
        return init(workOrderID, typeList);
    }

    private static InventoryFragment init(int workOrderID, PartList typeList) {
        InventoryFragment fragment = new InventoryFragment();
        Bundle args = new Bundle();

        // The mode is stored by name and read back with valueOf in onFinalCreate.
        args.putString("listType", typeList.toString());
        args.putInt("workOrderID", workOrderID);

        fragment.setArguments(args);
        return fragment;
    }

	@Override
	protected void setActivityTitle() {
		// Only selection mode clears the title; the search list keeps its title.
		if ( typeList == InventoryFragment.PartList.kPartSelectPart ) {
			if( getActivity() != null ) {
				getActivity().setTitle("");
			}
		}
	}

	@Override
	protected void onFinalCreate(Bundle savedInstanceState) {

		if (getArguments() != null) {
			// A missing listType falls back to the search list; a missing workOrderID gives -1.
			typeList = PartList.valueOf(getArguments().getString("listType", PartList.kPartSearchList.toString()));
			workOrderID = getArguments().getInt("workOrderID", -1);
		}

		inventoryDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
						String barcode = result.getData().getStringExtra("SCAN_RESULT");
						// QR codes are only used when they are part QR codes; any other barcode is
						// used as it is. Both go through getNameFromBarcode first.
						if( BarcodeHelper.IsQRCode(barcode) ) {
							if(BarcodeHelper.IsPartQRCode(barcode)) openInventoryDetail(BarcodeHelper.getNameFromBarcode(barcode));
						}
						else openInventoryDetail(BarcodeHelper.getNameFromBarcode(barcode));
					}
				});

		// typeList and workOrderID are set before the base class finishes its own creation.
		super.onFinalCreate(savedInstanceState);
	}

	@Override
	protected String getClassTag() {
		return TAG;
	}

	@Override
	public void onListItemClickEx(int position) {
		// Part stays null when the adapter is missing or empty; in search mode that null still
		// goes to openInventoryDetail, which then shows EmptyFragment in two-pane layout.
		PartCatalog part = null;
		if ( adapter != null && ! adapter.isEmpty() ) {
			part = adapter.getItem(position);
		}

		if (typeList == PartList.kPartSearchList) {
			openInventoryDetail(part);
		}
		else if( typeList.ordinal() > PartList.kPartSearchList.ordinal() ) {
			// Selection mode
			if( part != null ) {
				Integer pid = part.getpartID();
				// pid is a boxed Integer, so remove(Object) removes the value and not the element
				// at that index.
				if( partIDs.contains(pid) ) {
					partIDs.remove( pid );
				}
				else {
					partIDs.add( pid );
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void openInventoryDetail(PartCatalog partCatalog) {
		if ( getActivity() == null ) return;

		if ( isTwoPane )
		{
			// Integer.MIN_VALUE clears the highlight when no part is given.
			adapter.setSelectedID( partCatalog == null ? Integer.MIN_VALUE : partCatalog.getpartID() );
			adapter.notifyDataSetChanged();

			Fragment fragment = partCatalog == null ? new EmptyFragment() : InventoryDetailFragment.newInstance(partCatalog.getpartID());
			((MainActivity) getActivity()).setDetailFragment( fragment, false );
		}
		else if( partCatalog != null )
		{
			Intent intent = new Intent().setClass( getActivity(), InventoryDetailActivity.class );
			intent.putExtra("partID", partCatalog.getpartID() );
			startActivity(intent);
		}
	}

	private void openInventoryDetail(String partCupOrPartNumber) {
		openInventoryDetail(partCupOrPartNumber, true);
	}

	/**
	 * retry limits the sync fallback to one round: the callback calls back with retry false.
	 */
	private void openInventoryDetail(final String partCupOrPartNumber, boolean retry) {

		if (TextUtils.isEmpty(partCupOrPartNumber)) return;

		// Make sure the realm is up to date
		realm.refresh();

		// Number is tried first and partCup second, both ignoring case.
		PartCatalog partCatalog =  realm.where(PartCatalog.class)
				.equalTo("number", partCupOrPartNumber, Case.INSENSITIVE)
				.findFirst();

		if( partCatalog == null ) {
			partCatalog = realm.where(PartCatalog.class)
					.equalTo("partCup", partCupOrPartNumber, Case.INSENSITIVE)
					.findFirst();
		}

		if( partCatalog != null ) {
			openInventoryDetail(partCatalog);
        }
		else if( retry && ! Utility.isDemoMode() && ! TextUtils.isEmpty(partCupOrPartNumber) ) {
			// Sync only the current part
			new SyncInventory(getActivity(), partCupOrPartNumber, new SynchronizeCallback() {
				@Override
				public void done(SynchronizeOutput output) {
					openInventoryDetail(partCupOrPartNumber, false);
				}

				@Override
				public void error(String errorUserMsg) {
					Utility.showSynchronizeError(getActivity(), errorUserMsg);
				}
			}).execute();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The scan menu is only added while the drawer is closed.
		if( ! Utility.isDrawerOpen(getActivity()) ) {
			inflater.inflate(R.menu.menu_barcode, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
		if (id == R.id.scanBarcode) {
            // Scanning only starts from the search list; in other modes the item goes to super.
            if ( typeList == PartList.kPartSearchList ) {
                return scanBarcode();
            }
		}
		return super.onOptionsItemSelected(item);
	}

	private boolean scanBarcode() {

		if( typeList != PartList.kPartSearchList || getActivity() == null ) {
			return false;
		}

		Intent intent = new Intent().setClass(getActivity(), BarcodeCaptureActivity.class);
		intent.putExtra( "SCAN_TYPE", Constants.EBarcodeType.PART.toString());
        inventoryDetailLauncher.launch(intent);

		return true;
	}

	@Override
	protected void onSetAdapterEmpty() {
		// Empty results come from a query on partID Integer.MIN_VALUE, which matches no record
		// unless one has that ID.
		RealmResults<PartCatalog> data = realm.where(PartCatalog.class).equalTo("partID", Integer.MIN_VALUE).findAll();
		adapter.updateData(data);
	}

	@Override
	protected void onSetAdapterWithQuery(String searchQuery) {
		try {
			// Web search results are the active records whose searchQuery field equals the query
			// string.
			RealmResults<PartCatalog> data = realm.where(PartCatalog.class)
					.equalTo("searchQuery", searchQuery)
					.equalTo("isActive", true)
					.sort("normalizeDescription1", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
					.findAll();
			adapter.updateData(data);
		}
		catch (Exception ex) {
			// Errors are only logged, and the adapter keeps its earlier data.
			if ( ex.getLocalizedMessage() != null ) Log.d(this.getClassTag(),  ex.getLocalizedMessage() );
			else Log.d(this.getClassTag(), "Error : onSetAdapterWithQuery");
		}
	}

	@Override
	protected void onResetDBWithQuery() {
		//region Reset DB
		{
			// Clears searchQuery on every tagged record in one transaction, so results of an
			// earlier web search do not match a later query.
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {

					RealmResults<PartCatalog> catalogs = realm.where(PartCatalog.class).isNotNull("searchQuery").findAll();
					for (PartCatalog catalog : catalogs) {
						catalog.setsearchQuery(null);
					}
				}
			});
		}
		//endregion
	}

	/**
	 * startFrom and Constants.kSyncCountByPage page through the web results.
	 */
	@Override
	protected void onSearchDataOnWeb(String searchQuery, int startFrom) {
		//region Callback for web search
		final SynchronizeCallback onUpdateUserDone = new SynchronizeCallback() {
			@Override
			public void done(SynchronizeOutput output) {
				onSyncDone(output);
			}
			@Override
			public void error(String errorUserMsg) {
				onSyncError();
			}
		};
		//endregion

		new SyncInventory(getActivity(), searchQuery, startFrom, Constants.kSyncCountByPage, onUpdateUserDone).execute();
	}

	@Override
	protected void onSearchDataOnDatabase(String searchQuery) {
		try {
			// The query is stripped of accents and lowercased, then matched as a substring against
			// six normalized fields, any one being enough, among active records only.
			searchQuery = Utility.StripAccentLowerCase(searchQuery);

			RealmResults<PartCatalog> parts = realm.where(PartCatalog.class)
					.equalTo("isActive", true)
					.beginGroup()
						.contains("normalizeNumber", searchQuery, Case.INSENSITIVE)
						.or()
						.contains("normalizeDescription1", searchQuery, Case.INSENSITIVE)
						.or()
						.contains("normalizeDescription2", searchQuery, Case.INSENSITIVE)
						.or()
						.contains("normalizeClassification", searchQuery, Case.INSENSITIVE)
						.or()
						.contains("normalizeCode", searchQuery, Case.INSENSITIVE)
						.or()
						.contains("normalizeCategory", searchQuery, Case.INSENSITIVE)
					.endGroup()
					.sort("normalizeDescription1", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
					.findAll();
			// From here on, the default query lists all active parts instead of the work order's
			// parts.
			selectWithEquipment = false;
			adapter.updateData(parts);
		}
		catch (Exception ex) {
			if ( ex.getLocalizedMessage() != null ) Log.d(this.getClassTag(),  ex.getLocalizedMessage() );
			else Log.d(this.getClassTag(), "Error : onSearchDataOnDatabase");
		}
	}

	@Override
	protected void onUpdateDefaultQueryAdapter() {
		RealmResults<PartCatalog> data = null;
		if ( typeList == PartList.kPartSelectPart && selectWithEquipment ) {
			// Mark all part for this Work Order

			WorkOrder wo = realm.where(WorkOrder.class)
					.equalTo("workOrderID", workOrderID)
					.findFirst();

			if( wo != null ) {
				RealmList<EquipmentPart> parts = wo.getEquipment().getParts();

				{
					// Records with dirtyFlag of 0x10000 or more have that bit cleared, so 0x10002
					// becomes 0x2. Each part linked to the equipment then gets it again, so 0x2
					// becomes 0x10002. Clearing and marking share one transaction.
					RealmResults<PartCatalog> catalog = realm.where(PartCatalog.class)
							.greaterThanOrEqualTo("dirtyFlag", 0x10000)
							.findAll();
					// Reset all
					realm.beginTransaction();
					for (PartCatalog part : catalog) {
						part.setdirtyFlag(part.getdirtyFlag() & ~0x10000);
					}

					// Mark all
					for (EquipmentPart part : parts) {
						// Equipment links without a part are skipped.
						if ( part.getPart() == null ) continue;
						part.getPart().setdirtyFlag( part.getPart().getdirtyFlag() | 0x10000 );
					}
					realm.commitTransaction();
				}


				// The filter is dirtyFlag ≥ 0x10000, so any record with a higher bit set is listed
				// too.
				data = realm.where(PartCatalog.class)
						.greaterThanOrEqualTo("dirtyFlag", 0x10000)
						.sort("normalizeDescription1", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
						.findAll();
			}
		}
		else { 
			// Used for the search list and for selection mode after a local search; data stays
			// null when selection mode finds no work order.
			data = realm.where(PartCatalog.class)
							.equalTo("isActive", true)
							.sort("normalizeDescription1", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
							.findAll();
		}

		// A new adapter is built on each call; only selection mode gets the selection list.
		adapter = new InventoryAdapter(data, typeList == PartList.kPartSelectPart ? partIDs : null);
        setListAdapter(adapter);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Integer> getParts() {
		return partIDs;
	}
}
