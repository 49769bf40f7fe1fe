/*
 * Lists the three work order sort keys and, outside demo mode, the allowed plants whose work order
 * backlog can be opened. Sort choices are stored in the app SharedPreferences under woSortOrder1
 * to woSortOrder3. Tapping a sort row opens a single-choice dialog, and its pick passes through
 * fields to updateSortPreference. That method removes duplicate choices, shifts the keys up and
 * rebuilds the list. Tapping a plant opens SelectWorkOrderStackFragment in the detail pane or
 * SelectWorkOrderStackActivity, depending on the layout. The Realm instance lives from onCreate to
 * onDestroy.
 */
package com.melvavex.maintenance2;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.PlantDetailListItem;
import com.melvavex.maintenance2.ui.RightDetailListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderOptionFragment extends ListFragmentPane  {


	/**
	 * Preference key of the row whose dialog is open; updateSortPreference writes selectedOption
	 * under this key.
	 */
	private String sortOrderKey;
	/**
	 * The pending choice and its dialog are kept in fields because updateSortPreference reads them
	 * instead of taking arguments, so the change can be finished after the click callback returns.
	 */
	private DialogInterface dialogInterface;
	private int selectedOption;
	/**
	 * Copies of the stored sort choices, reread from preferences on every updateList.
	 */
	private int sortOrder1 = Constants.kSortOrderDueDate;
	private int sortOrder2 = Constants.kSortOrderNone;
	private int sortOrder3 = Constants.kSortOrderNone;
	private Realm realm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opened before updateList, because that method queries Plant objects through this
		// instance.
		realm = Utility.getRealmInstance();
		updateList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if( realm != null)
			Utility.closeRealmInstance(realm);
	}

	/**
	 * Builds the rows in a fixed order: header at position 0, then the three sort rows at
	 * positions 1 to 3, then an optional backlog header and plant rows. onListItemClick relies on
	 * this order.
	 */
	private void updateList() {
		SharedPreferences prefs = MaintenanceApplication.getAppSharedPreferences();
		sortOrder1 = prefs.getInt("woSortOrder1", Constants.kSortOrderDueDate);
		sortOrder2 = prefs.getInt("woSortOrder2", Constants.kSortOrderNone);
		sortOrder3 = prefs.getInt("woSortOrder3", Constants.kSortOrderNone);

		// Stored sort values index this array directly, so each must be a valid index into it.
		String[] sortOrderArray = Utility.getStringArray(getActivity(),
				R.array.sort_order_array);
		List<BaseListItem> list = new ArrayList<BaseListItem>();
		list.add(new Header2ListItem(Utility.getString(getActivity(), R.string.work_order_sort_options)));
		list.add(new RightDetailListItem(Utility.getString(getActivity(),
				R.string.sort_order_1), sortOrderArray[sortOrder1], true));
		list.add(new RightDetailListItem(Utility.getString(getActivity(),
				R.string.sort_order_2), sortOrderArray[sortOrder2], true));
		list.add(new RightDetailListItem(Utility.getString(getActivity(),
				R.string.sort_order_3), sortOrderArray[sortOrder3], true));
		// The backlog section appears only outside demo mode and when the F_DISABLE_WORKORDER_POOL
		// property is 0.
		if( !Utility.isDemoMode() && (MobilePropertyHelper.getIntValue("F_DISABLE_WORKORDER_POOL") == 0)) {
			RealmResults<Plant> plants = realm.where(Plant.class).equalTo("isAllowed", true).findAll();
			if(plants != null && plants.size() > 0) {
				list.add(new Header2ListItem(Utility.getString(getActivity(), R.string.work_order_backlog)));
				for (Plant plant : plants) {
					list.add(new PlantDetailListItem(plant.getdescription(), plant.getplantID(), true));
				}
			}
		}
		WorkOrderDetailArrayAdapter adapter = new WorkOrderDetailArrayAdapter(
				getActivity(), list);
		setListAdapter(adapter);
	}
	

	public void onListItemClick(ListView l, View v, int position, long id) {
		if (getListAdapter() == null)
			return;
		Object obj = getListAdapter().getItem(position);
		// Disabled rows ignore taps.
		if (obj instanceof BaseListItem) {			
			if (!((BaseListItem) obj).isEnabled())
				return;
		}
		switch (position) {
		case 1:
			// Minus one because the dialog for the first key leaves out the first array entry. For
			// example, a stored 3 preselects row 2.
			sortOrder("woSortOrder1", sortOrder1-1);
			break;
		case 2:
			sortOrder("woSortOrder2", sortOrder2);
			break;
		case 3:
			sortOrder("woSortOrder3", sortOrder3);
			break;
		default:
			// Headers also land here, but the instanceof check lets only plant rows through.
			if (getActivity() != null && obj instanceof PlantDetailListItem) {
				try {
					// Navigation happens only when the web service version check for 205 passes.
					// Any exception it throws is shown as the message of an OK dialog.
					if (Utility.validateWSVersion(getContext(), 205)) {
						PlantDetailListItem plantdetail = (PlantDetailListItem)obj;
						if (this.isTwoPane) {
							SelectWorkOrderStackFragment selectWorkOrderFragment = SelectWorkOrderStackFragment.newInstance(plantdetail.getItemId());
							((MainActivity)getActivity()).setDetailFragment(selectWorkOrderFragment);
						} else {

							Intent intent = new Intent()
							.setClass(getActivity(), SelectWorkOrderStackActivity.class);

							intent.putExtra("plantID", plantdetail.getItemId());
							startActivity(intent);
						}
					}
				} catch (Exception ex) {
					new AlertDialog.Builder(getActivity())
							.setCancelable(false)
							.setMessage(ex.getMessage())
							.setPositiveButton(
									Utility.getString(getActivity(), R.string.ok),
									null).show();
				}
			}
		}

	}

	

	    private void sortOrder(String sortOrderKey, int selectedIndex) {
	    	if (this.getActivity() == null) return;
	        this.sortOrderKey = sortOrderKey;
	        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	        String[] sortOrderArray = Utility.getStringArray(getActivity(), R.array.sort_order_array);
	        String[] sortOrderArrayLessNone = new String[sortOrderArray.length - 1];
	        // The first key's dialog drops the first array entry, so that entry cannot be chosen
	        // for it.
	        boolean isSortOrder1 = this.sortOrderKey.equals("woSortOrder1");
	        if (isSortOrder1)
	            System.arraycopy(sortOrderArray, 1, sortOrderArrayLessNone, 0, sortOrderArrayLessNone.length);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.select_item_dialog, isSortOrder1 ? sortOrderArrayLessNone : sortOrderArray);
        builder.setCancelable(false);
        builder.setTitle(R.string.sort_order_prompt);
        builder.setSingleChoiceItems(adapter, selectedIndex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Maps the shortened list back to array indices. For example, tapping row 2 on the
                // first key stores 3.
                selectedOption = isSortOrder1 ? which + 1 : which;
                dialogInterface = dialog;
				// The nearby option needs fine location. Without that permission, permissions are
				// requested and the dialog stays open with nothing saved yet.
				if( selectedOption == Constants.kSortOrderNearby && getActivity() != null ) {
					if( ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
						ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, Constants.PERMISSION_GPS);
					} else
						updateSortPreference();
				} else
					updateSortPreference();
            }
        });
        builder.show();
    }
    
    /**
     * Saves the pending choice, then keeps the three keys consistent, dismisses the dialog and
     * refreshes the list.
     */
    void updateSortPreference() {
        SharedPreferences prefs = MaintenanceApplication.getAppSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(sortOrderKey, selectedOption);
        editor.commit();
        String[] woSortKeys = new String[] { "woSortOrder1", "woSortOrder2", "woSortOrder3" };
        // clear the other sort keys that use the same option
        for (int i=0; i<3; i++) {
            String key = woSortKeys[i];
            // The same option may appear under only one key. Any other key already holding the new
            // value is reset to none.
            if (!key.equals(sortOrderKey) && prefs.getInt(key, Constants.kSortOrderDueDate) == selectedOption) {
                editor = prefs.edit();
                editor.putInt(key, Constants.kSortOrderNone);
                editor.commit();
            }
        }
        // shift sort orders up while the first one is empty
        while (prefs.getInt("woSortOrder1", Constants.kSortOrderDueDate) == Constants.kSortOrderNone) {
            for (int i=1; i<3; i++) {
                editor = prefs.edit();
                editor.putInt(woSortKeys[i-1], prefs.getInt(woSortKeys[i], Constants.kSortOrderNone));
                editor.commit();
            }
            editor = prefs.edit();
            editor.putInt("woSortOrder3", Constants.kSortOrderNone);
            editor.commit();
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Rebuilds the rows so the new sort choices show on screen.
        updateList();
    }



}
