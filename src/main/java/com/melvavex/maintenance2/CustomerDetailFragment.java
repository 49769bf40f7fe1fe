/*
 * Shows one customer, found by the ID in its arguments, as a list: a title row, phone, fax and
 * email rows, an optional count of related work orders, then contacts and branches sorted by name.
 * onUpdateList rebuilds that list from the local Realm database on each resume and after a work
 * order is added, and reuses the inherited adapter once it exists. onRefreshDataFromWeb runs a
 * customer sync whose callbacks pass results to the inherited onSyncDone and onSyncError. The
 * add-work-order menu item is enabled only by permission checks. Choosing it starts a sync of
 * equipment that has no number, then opens the work order edit screen through a result launcher.
 * Row clicks open the related or contact screen, either in the detail pane or as a new activity.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.melvavex.maintenance2.Constants.EListItemAction;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.CustomerBranch;
import com.melvavex.maintenance2.model.CustomerContact;
import com.melvavex.maintenance2.model.CustomerEquipment;
import com.melvavex.maintenance2.model.WorkOrderServiceCall;
import com.melvavex.maintenance2.services.SyncCustomer;
import com.melvavex.maintenance2.services.SyncEquipment;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EditNoteListItem;
import com.melvavex.maintenance2.ui.EquipmentBigListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.RelatedListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailFragment extends ListFragmentFileView {

	private final static String TAG = "CustomerDetailFragment";
	
	/**
	 * Stays 0 when no arguments were set. If no customer has the ID, onUpdateList returns before
	 * changing anything.
	 */
	private int customerID = 0;
	/**
	 * Registered in onCreate, since result launchers must be registered before the fragment is
	 * started. On RESULT_OK the list is rebuilt and then set is called on the shared LockEvent.
	 */
	private ActivityResultLauncher<Intent> addWOLauncher;

	/**
	 * The ID goes into the arguments bundle so it survives when the system recreates the fragment
	 * through the empty constructor.
	 */
	public static CustomerDetailFragment newInstance(int customerID) {

		CustomerDetailFragment instance = new CustomerDetailFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("customerID", customerID);

		instance.setArguments(bundle);

		return instance;
	}

	/**
	 * A public no-argument constructor is required for the framework to recreate the fragment.
	 */
	public CustomerDetailFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			customerID = getArguments().getInt("customerID",0);
		}

		// Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
		// fragment.
		setHasOptionsMenu(true);

		addWOLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
				, result -> {
					if (result.getResultCode() == Activity.RESULT_OK) {
						// A new work order changes the related work order count, so the list is
						// rebuilt before LockEvent is set.
						onUpdateList();
						LockEvent.getInstances().set();
					}
				});

	}

	@Override
	public void onResume() {

		super.onResume();

		// The divider height is in pixels.
		getListView().setDividerHeight(2);

		// Rebuilding on every resume picks up whatever was saved to the database while the
		// fragment was paused.
		onUpdateList();

	}
	
	@Override
	protected void onUpdateList() {

		// The result is null when no customer with this ID is stored. In that case the rebuild
		// ends before any row is added or the adapter is touched.
		Customer customer = realm
							.where(Customer.class)
							.equalTo("customerID", customerID)
							.findFirst();
		List<BaseListItem> items = new ArrayList<>();
		EListItemAction action;
		Drawable icon;
		int iconColor;

		if (customer == null) return;

		items.add(new EquipmentBigListItem(customer.getname(), customer.getnumber()));

		// One drawable instance is tinted once and shared by the phone 1, phone 2 and fax rows, so
		// a later tint on it would change all three.
		icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_call_white_36dp, null);

		if (icon != null) {
			iconColor = getResources().getColor(R.color.kColorCellLightGray);
			icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
		}

		action = EListItemAction.PHONE;
		// The boolean is true only for a non-empty number. TextUtils.isEmpty treats null and ""
		// alike, so both give false.
		items.add(new EditDetailListItem(Utility.getString(getActivity() ,R.string.phone1), customer.getphone1(),
						icon, !TextUtils.isEmpty(customer.getphone1()), action));

		action = EListItemAction.PHONE;
		items.add(new EditDetailListItem(Utility.getString(getActivity() ,R.string.phone2), customer.getphone2(),
						icon, !TextUtils.isEmpty(customer.getphone2()), action));

		action = EListItemAction.PHONE;
		// The fax row reuses the PHONE action and the call icon.
		items.add(new EditDetailListItem(Utility.getString(getActivity() ,R.string.fax), customer.getfax(),
						icon, !TextUtils.isEmpty(customer.getfax()), action));

		// Email
		icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_email_white_36dp, null);

		if (icon != null) {
			iconColor = getResources().getColor(R.color.primary);
			icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
		}

		action = EListItemAction.EMAIL;
		items.add(new EditDetailListItem(Utility.getString(getActivity() ,R.string.email), customer.getemail(),
				icon, !TextUtils.isEmpty(customer.getemail()), action));

		// The row is added only outside demo mode and with MNTN_READ. It counts work orders stored
		// locally with this customer ID and shows the count as text, so 3 becomes "3".
		long workorderCount;
		if(!Utility.isDemoMode() && Utility.hasPermission(realm, "MNTN_READ")) {
			workorderCount = realm.where(WorkOrderServiceCall.class)
					.equalTo("customerID", customerID)
					.count();

			items.add(new RelatedListItem(Utility.getString(getActivity() ,R.string.related_work_orders), "" + workorderCount, true));
		}


		// Each section header is added only when its list is non-empty, so a customer with no
		// contacts shows no Contacts header.
		if (customer.getCustomerContacts().size() > 0) {

			items.add(new Header2ListItem(Utility.getString(getActivity() ,R.string.contacts)));

			RealmResults<CustomerContact> contacts =
					customer.getCustomerContacts().where().sort("name").findAll();

			for (CustomerContact contact : contacts) {

				// Contact rows carry the contact ID, which onListItemClick later passes on to open
				// that contact.
				items.add(new EditDetailListItem(contact.getcustomerContactID(), contact.gettitle(), contact.getName()));

			}

		}

		if (customer.getCustomerBranches().size() > 0) {

			items.add(new Header2ListItem(Utility.getString(getActivity() ,R.string.branches)));

			RealmResults<CustomerBranch> branches =
					customer.getCustomerBranches().where().sort("name").findAll();

			for (CustomerBranch branch : branches) {

				// address2 gets its own line only when it is non-null and non-empty. For example,
				// address1 "1 Main", city "Town", state "", zip "123" and country "XY" give "1
				// Main\nTown  123\nXY", with two spaces where the empty state sits.
				if(branch.getaddress2() != null && branch.getaddress2().length() > 0){
					items.add(new EditNoteListItem(
							branch.getName() + " - " + branch.getnumber(),
									branch.getaddress1() + "\n" +
									branch.getaddress2() + "\n" +
									branch.getcity() + " " + branch.getstate() + " " + branch.getzipCode() + "\n" +
									branch.getcountry(),
							false));
				} else {
					items.add(new EditNoteListItem(
							branch.getName() + " - " + branch.getnumber(),
							branch.getaddress1() + "\n" +
									branch.getcity() + " " + branch.getstate() + " " + branch.getzipCode() + "\n" +
									branch.getcountry(),
							false));
				}

			}

		}

		// Adds an untitled header row as the last item of the list.
		items.add(new Header2ListItem(""));

		// The adapter is created once, then cleared and refilled in place, so the list keeps the
		// same adapter across rebuilds.
		if (adapter == null) {

			adapter = new WorkOrderDetailArrayAdapter(getActivity(), items);
			setListAdapter(adapter);

		} else {

			adapter.clear();
			adapter.addAll(items);

		}

	}

	@Override
	protected void onRefreshDataFromWeb() {

		// Both callbacks forward to handlers inherited from the base class, and the error message
		// text is dropped.
		new SyncCustomer(customerID, getActivity(),
			new SynchronizeCallback() {

				@Override
				public void done(@Nullable SynchronizeOutput result) {

					CustomerDetailFragment.this.onSyncDone(result);

				}

				@Override
				public void error(String message) {

					CustomerDetailFragment.this.onSyncError();

				}

			}).execute();

	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {

		// Checking visibility and enabled state makes an item disabled by onPrepareOptionsMenu do
		// nothing. Returning true for every item marks any menu selection as handled.
		if (item.getItemId() == R.id.addWorkOrder && item.isVisible() && item.isEnabled()) {

			// Add Work Order
			if (getActivity() != null) {

				// The equipment sync is started first, and its result is not used here.
				syncCustomerEquipment();

				Intent intent = new Intent().setClass(getActivity(), WorkOrderDetailDetailEditActivity.class);
				intent.putExtra("customerID", customerID);
				addWOLauncher.launch(intent);
			}

		}

		return true;

	}

	/**
	 * Collects the IDs of the customer's equipment whose number is null or empty. For example,
	 * linked items numbered "A1", "" and null give two IDs. A sync runs only if at least one ID
	 * was found, and any exception from starting it is logged, not thrown.
	 */
	private void syncCustomerEquipment () {

		ArrayList<Integer> equipmentIDs = new ArrayList<>();
		Customer c = realm.where(Customer.class)
						.equalTo("customerID", customerID)
						.findFirst();

		if (c != null && c.getCustomerEquipments() != null) {
			for (CustomerEquipment ce : c.getCustomerEquipments()) {
				if (ce.getequipment() != null
					&& TextUtils.isEmpty(ce.getequipment().getnumber())) {
					equipmentIDs.add(ce.getequipment().getequipmentID());
				}
			}
		}

		try {
			if (equipmentIDs.size() > 0) {
				new SyncEquipment(getActivity(), equipmentIDs, null).execute();
			}
		} catch(Exception ex) { Utility.LogD(TAG,ex); }
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);

		// Inflating is skipped while the fragment is not visible or Utility.isDrawerOpen reports
		// true, so the menu items appear only while this fragment is shown.
		if (!isVisible() || Utility.isDrawerOpen(getActivity())) return;

		inflater.inflate(R.menu.menu_customer_detail, menu);

	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {

		super.onPrepareOptionsMenu(menu);

		if (menu.size() > 0) {
			for (int i = 0; i < menu.size(); i++) {
				MenuItem mi = menu.getItem(i);

				if (mi.getItemId() == R.id.addWorkOrder) {
					// The item is enabled only with both MNTN_SERVICE_CALL and MNTN_DETAIL. When
					// it is disabled, its icon is drawn at alpha 130 of 255 so it looks dimmed.
					mi.setEnabled(
						Utility.hasPermission(realm, "MNTN_SERVICE_CALL") &&
						Utility.hasPermission(realm, "MNTN_DETAIL"));
					mi.getIcon().setAlpha(mi.isEnabled() ? 255 : 130);
				}
			}

		} else {
			super.onPrepareOptionsMenu(menu);
		}

	}

	@Override
	public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {

		super.onListItemClick(l, v, position, id);
		
		// Both checks are needed: the fragment may be detached, and this class sets the list
		// adapter only after onUpdateList finds the customer.
		if (getActivity() == null || getListAdapter() == null) return;

		Object o =getListAdapter().getItem(position);

		// Items that report themselves as disabled are ignored.
		if (o instanceof BaseListItem && !((BaseListItem)o).isEnabled()) {
			return;
		}

		// Phone, fax and email rows handle their own clicks, by calling or mailing.
		if (o instanceof EditDetailListItem && v.hasOnClickListeners()) {
			// performClick runs the row's own listener, and the return stops the same click from
			// also opening a contact.
			v.performClick();
			return;
		}

		FragmentActivity activity = getActivity();

		// In two-pane mode the host activity is cast to MainActivity, so the fragment must be
		// hosted there in that mode. The chosen fragment replaces the detail pane.
		if (isTwoPane) {

			MainActivity mainActivity = (MainActivity)activity;
			ListFragment newFragment = null;

			if (o instanceof RelatedListItem) {
				newFragment = RelatedFragment.newInstance(customerID, 0);
			} else if (o instanceof EditDetailListItem) {
				// Any other EditDetailListItem that reaches here is treated as a contact, and its
				// item ID is used as the contact ID.
				newFragment = ContactDetailFragment.newInstance(((EditDetailListItem) o).getItemId());
			}

			if (newFragment != null) {
				mainActivity.setDetailFragment(newFragment);
			}

		} else {

			if (o instanceof RelatedListItem) {

				Intent intent = new Intent().setClass(getActivity(), RelatedActivity.class);
				intent.putExtra("customerID", customerID);
				startActivity(intent);

			} else if (o instanceof EditDetailListItem) {

				int itemID = ((EditDetailListItem) o).getItemId();

				Intent intent = new Intent().setClass(getActivity(), ContactDetailActivity.class);
				intent.putExtra("customerContactID", itemID);
				startActivity(intent);

			}

		}

	}

}
