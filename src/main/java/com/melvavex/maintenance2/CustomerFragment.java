/*
 * Lists customers from the local Realm database through the search hooks that the base class
 * calls. With no query it shows all customers, sorted by normalized name and then number. A local
 * search keeps active customers whose name or number contains the text. A web search pages through
 * SyncCustomer by offset and reports back to inherited handlers. Results of a web query are read
 * back by their searchQuery field, which onResetDBWithQuery clears on every customer. Clicking a
 * row shows that customer's details in the detail pane or in its own activity.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.services.SyncCustomer;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

@SuppressWarnings("unused")
public class CustomerFragment extends ListFragmentSearchView {

	private final static String TAG = "CustomerFragment";

	/**
	 * Created in onUpdateDefaultQueryAdapter. The search, empty and query methods call updateData
	 * on it, so they rely on that method having run first.
	 */
	private CustomerAdapter adapter = null;

	public static CustomerFragment newInstance() {

		return new CustomerFragment();

	}

	public CustomerFragment() {

	}

	@Override
	protected void onUpdateDefaultQueryAdapter() {

		// Sorting by name and then by number orders two customers with the same name by their
		// number.
		RealmResults<Customer> customers =
				realm.where(Customer.class)
						.sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
						.findAll();

		setListAdapter(adapter = new CustomerAdapter(customers));

	}

	@Override
	protected String getClassTag() {

		return TAG;

	}

	@Override
	protected void onSearchDataOnWeb(String searchQuery, int offset) {

		// Requests one page of Constants.kSyncCountByPage results, starting at offset.
		new SyncCustomer(getActivity(), searchQuery, offset, Constants.kSyncCountByPage, new SynchronizeCallback() {

			@Override
			public void done(@Nullable SynchronizeOutput result) {

				CustomerFragment.this.onSyncDone(result);

			}

			@Override
			public void error(String message) {

				CustomerFragment.this.onSyncError();

			}

		}).execute();

	}

	@Override
	protected void onSearchDataOnDatabase(String searchString) {

		try {

			String searchQuery = Utility.StripAccentLowerCase(searchString);

			// Keeps only active customers whose normalized name or number contains the query,
			// ignoring case. The group limits the or to those two conditions. For example, "ab"
			// matches the name "xabx" or the number "AB12".
			RealmResults<Customer> customers = realm.where(Customer.class)
					.equalTo("isActive", true)
					.beginGroup()
					.contains("normalizeName", searchQuery, Case.INSENSITIVE)
					.or()
					.contains("normalizeNumber", searchQuery, Case.INSENSITIVE)
					.endGroup()
					.sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
					.findAll();

			adapter.updateData(customers);

		} catch (Exception ex) {

			// A fixed text is logged when the exception has no message.
			if (ex.getLocalizedMessage() != null) {
				Log.d(getClassTag(), ex.getLocalizedMessage());
			} else {
				Log.d(getClassTag(), "Error : onSearchDataOnDatabase");
			}

		}

	}

	@Override
	public void onListItemClickEx(int position) {

		// customer is null when there is no adapter or the adapter is empty. In two-pane mode that
		// clears the selection and shows an EmptyFragment.
		Customer customer = (adapter != null && !adapter.isEmpty())
				? adapter.getItem(position)
				: null;

		if (getActivity() == null) return;

		if (isTwoPane) {

			if (adapter == null) return;

			// Integer.MIN_VALUE stands for no selection. notifyDataSetChanged redraws the rows so
			// the highlight moves.
			adapter.setSelectedID(customer == null ? Integer.MIN_VALUE : customer.getcustomerID());
			adapter.notifyDataSetChanged();

			Fragment frag = customer == null
					? new EmptyFragment()
					: CustomerDetailFragment.newInstance(customer.getcustomerID());

			((MainActivity)getActivity()).setDetailFragment(frag, false);

		} else {

			if (customer == null) return;

			Intent intent = new Intent().setClass(getActivity(), CustomerDetailActivity.class);
			intent.putExtra("customerID", customer.getcustomerID());
			startActivity(intent);

		}

	}

	@Override
	protected void onSetAdapterEmpty() {

		// Matching Integer.MIN_VALUE gives an empty result unless a customer has that ID. This
		// clears the list while the adapter still holds a Realm result.
		RealmResults<Customer> customers = realm.where(Customer.class)
											.equalTo("customerID", Integer.MIN_VALUE)
											.findAll();

		adapter.updateData(customers);

	}

	@Override
	protected void onSetAdapterWithQuery(String lastQuery) {

		// Shows only the customers whose stored searchQuery equals lastQuery exactly.
		RealmResults<Customer> customers = realm
				.where(Customer.class)
				.equalTo("searchQuery", lastQuery)
				.sort("normalizeName", Sort.ASCENDING, "normalizeNumber", Sort.ASCENDING)
				.findAll();

		adapter.updateData(customers);

	}

	@Override
	protected void onResetDBWithQuery() {

		// Clears searchQuery on each customer that has one, inside a single write transaction, as
		// Realm requires for changes to managed objects.
		realm.executeTransaction(new Realm.Transaction() {

			@Override
			public void execute(Realm realmObj) {

				RealmResults<Customer> customers = realmObj
						.where(Customer.class)
						.isNotNull("searchQuery")
						.findAll();

				for (Customer customer : customers) {
					customer.setsearchQuery(null);
				}

			}

		});

	}

}
