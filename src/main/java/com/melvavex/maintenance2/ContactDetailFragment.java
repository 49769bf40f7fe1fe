/*
 * Shows one customer contact as a list of detail rows, looked up in Realm by the ID passed through
 * the fragment's arguments. newInstance stores the ID in the arguments bundle, and onCreate reads
 * it back and opens a Realm instance. onResume rebuilds the rows each time the fragment comes
 * forward, and onDestroy closes the Realm. The Realm opened in onCreate serves every query in
 * updateList, so it must stay open until onDestroy.
 */
package com.melvavex.maintenance2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.ListFragment;

import com.melvavex.maintenance2.model.CustomerContact;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment listing the details of a single customer contact.
 */
public class ContactDetailFragment extends ListFragment {
	private Realm realm;
	private int customerContactID;

	/**
	 * The ID travels in the arguments bundle so that it is restored when the system recreates the
	 * fragment.
	 */
	public static ContactDetailFragment newInstance(int customerContactID){
		ContactDetailFragment contactDetailFragment = new ContactDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("customerContactID", customerContactID);
		contactDetailFragment.setArguments(bundle);

		return contactDetailFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		realm = Utility.getRealmInstance();

		if (getArguments() != null) {
			// If the arguments or the key are missing, the ID stays 0, and the query then matches
			// a contact with ID 0 if one exists.
			customerContactID = getArguments().getInt("customerContactID", 0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		getListView().setDividerHeight(2);

		// Rebuilding here rather than in onCreate refreshes the rows every time the user returns
		// to this screen.
		updateList();
	}

	private void updateList() {

		CustomerContact customerContact = realm.where(CustomerContact.class)
				.equalTo("customerContactID", customerContactID).findFirst();

		// If no contact matches, no adapter is set and the list stays empty.
		if(customerContact == null) return;

		List<BaseListItem> items = new ArrayList<>();
		// gettitle must not return null here, because toLowerCase is called on its result
		// directly.
		items.add(new EditDetailListItem(customerContact.getcustomerContactID(), customerContact.gettitle().toLowerCase(), customerContact.getName(), false));

		// The phone and mobile rows below share this one drawable object, so its gray filter
		// applies to both.
		Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_call_white_36dp, null);

		if (drawable != null) {
			drawable.setColorFilter(getResources().getColor(R.color.kColorCellLightGray), android.graphics.PorterDuff.Mode.SRC_ATOP);
		}

		// The boolean is true only when the number is non-empty; an empty phone string gives
		// false. The PHONE action tags the row.
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.phone), customerContact.getphone(), drawable, !TextUtils.isEmpty(customerContact.getphone()), Constants.EListItemAction.PHONE));
		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.ext), customerContact.getphoneExtension(), false));

		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.mobile), customerContact.getmobile(), drawable, !TextUtils.isEmpty(customerContact.getmobile()), Constants.EListItemAction.PHONE));

		Drawable emailDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_email_white_36dp, null);
		if(emailDrawable != null) {
			emailDrawable.setColorFilter(getResources().getColor(R.color.primary), android.graphics.PorterDuff.Mode.SRC_ATOP);
		}

		items.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.email), customerContact.getemail(), emailDrawable, !TextUtils.isEmpty(customerContact.getemail()), Constants.EListItemAction.EMAIL));
		setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), items));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if(realm != null){
			Utility.closeRealmInstance(realm);
		}
	}
}
