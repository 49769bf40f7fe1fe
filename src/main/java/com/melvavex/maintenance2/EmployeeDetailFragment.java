/*
 * Shows one employee from the realm database as a list: a header item with name, number and
 * thumbnail, then phone 1, phone 2, mobile and email rows. The employeeID read from the arguments
 * in onCreate drives every lookup. onResume rebuilds the list, and onRefreshDataFromWeb runs a
 * SyncEmployee whose callbacks go to onSyncDone or onSyncError. onClick asks the hosting
 * BaseActionBarActivity to show the employee image, but only while no original photo is stored.
 * SetPhoto saves a new photo and thumbnail, flags the record and redraws the list.
 */
package com.melvavex.maintenance2;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.melvavex.maintenance2.external.BitmapUtils;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.services.SyncEmployee;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.services.WSImageManager;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EmployeeBigListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a single Employee detail screen.
 * It is shown beside the {@link EmployeeFragment} list in two-pane mode
 * or inside an {@link EmployeeDetailActivity} otherwise.
 */
public class EmployeeDetailFragment extends ListFragmentFileView implements View.OnClickListener
{
    /**
     * Key for every realm lookup in this fragment; it stays 0 when the fragment has no arguments.
     */
    private int employeeID;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public EmployeeDetailFragment() {
    }

    /**
     * The id goes into the arguments Bundle because the fragment may be recreated through the
     * empty constructor, and onCreate reads it back from there.
     */
    public static EmployeeDetailFragment newInstance(int id)
    {
        EmployeeDetailFragment fragment = new EmployeeDetailFragment();

        Bundle args = new Bundle();

        args.putInt("employeeID", id);

        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setup fragment
        if (getArguments() != null)
        {
            // A missing key gives 0, the same value as the field's default.
            employeeID = getArguments().getInt("employeeID", 0);
        }

        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override public void onResume()
    {
        super.onResume();

        // Set on every resume, in pixels, before the list is rebuilt.
        getListView().setDividerHeight(2);

        // Reloading on each resume picks up realm changes made while the fragment was paused.
        onUpdateList();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // show fragment menu only when fragment is displayed
        if (!isVisible() || Utility.isDrawerOpen(getActivity()))
        {
            // Returning before inflating leaves the menu without the camera item while the
            // fragment is hidden or the drawer is open.
            return;
        }

        inflater.inflate(R.menu.menu_employee_detail, menu);
    }

    @Override public void onPrepareOptionsMenu(Menu menu)
    {
        // An empty menu means nothing was inflated above, so only the default handling runs.
        if (menu.size() > 0)
        {
            for (int i = 0; i < menu.size(); i++)
            {
                final MenuItem item = menu.getItem(i);

                switch (item.getItemId())
                {
                    case R.id.camera:
                    {
                        // Permission is checked against the realm each time the menu is prepared.
                        // The icon's alpha then follows the result: 255 when enabled, 130 when
                        // disabled.
                        item.setEnabled(Utility.hasPermission(realm, "EMPL_WRITE"));

                        // change alpha accordingly to fragment state
                        item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                        break;
                    }
                }
            }
        }
        else
        {
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    protected void onRefreshDataFromWeb()
    {
        // The error text passed to error() is dropped; only onSyncError is called.
        new SyncEmployee(employeeID, getActivity(), new SynchronizeCallback()
        {
            @Override
            public void done(SynchronizeOutput output)
            {
                onSyncDone(output);
            }

            @Override
            public void error(String error)
            {
                onSyncError();
            }

        }).execute();
    }

    @Override
    protected void onUpdateList()
    {
        Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();
        // If the employee is not in the database, the current adapter is left as it is.
        if (employee == null)
        {
            return;
        }

        // Order matters: the header item is first, followed by the four contact rows.
        List<BaseListItem> values = new ArrayList<>();

        // add main information
        values.add(new EmployeeBigListItem(employee.getfirstName() + " " + employee.getlastName(), employee.getnumber(), employee.getthumbnail(), EmployeeDetailFragment.this));

        // * icons

        // * email

        Drawable mail_icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_email_white_36dp, null);

        // getDrawable may return null; in that case the icon is passed to the rows untinted as
        // null.
        if (mail_icon != null)
        {
            mail_icon.setColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
        }

        // * phone

        Drawable phone_icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_call_white_36dp, null);

        // One phone_icon instance is shared by all three phone rows.
        if (phone_icon != null)
        {
            phone_icon.setColorFilter(getResources().getColor(R.color.kColorCellLightGray), PorterDuff.Mode.SRC_ATOP);
        }

        // * add information

        values.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.phone1), employee.getphone1(), phone_icon, !TextUtils.isEmpty(employee.getphone1()), Constants.EListItemAction.PHONE));
        // The fourth argument is true only for a non-empty value. TextUtils.isEmpty treats both
        // null and "" as empty, so an unset phone2 gives false.
        values.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.phone2), employee.getphone2(), phone_icon, !TextUtils.isEmpty(employee.getphone2()), Constants.EListItemAction.PHONE));
        values.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.mobile), employee.getmobile(), phone_icon, !TextUtils.isEmpty(employee.getmobile()), Constants.EListItemAction.PHONE));
        values.add(new EditDetailListItem(Utility.getString(getActivity(), R.string.email), employee.getemail(), mail_icon, !TextUtils.isEmpty(employee.getemail()), Constants.EListItemAction.EMAIL));

        // A new adapter replaces the previous one on every call.
        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), values));
    }

    @Override
    public void onClick(View v)
    {
        // The record is queried again because it may have changed since the list was built.
        Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();
        if (employee == null)
        {
            return;
        }

        // The image screen opens only while originalPhoto is null; if a photo is stored, the click
        // does nothing.
        if (employee.getoriginalPhoto() != null)
        {
            return;
        }

        // Hosts that are not a BaseActionBarActivity ignore the click.
        if (getActivity() instanceof BaseActionBarActivity)
        {
            ((BaseActionBarActivity)getActivity()).ShowDetailFileImage(this, WSImageManager.ImageType.employee, employeeID);
        }
    }

    void SetPhoto(Bitmap bitmap, int rotationAngle)
    {
        // A null bitmap returns before onUpdateList, so in that case the list is not refreshed.
        if (bitmap == null)
        {
            return;
        }

        // Both images are built from the same bitmap and rotation angle. A missing employee
        // leaves the database untouched, but the list is still refreshed.
        Employee employee = realm.where(Employee.class).equalTo("employeeID", employeeID).findFirst();

        if (employee != null)
        {
            // Both compressions run before the transaction opens, so the write holds the realm
            // only briefly.
            byte[] bytes = BitmapUtils.CompressImage(bitmap, rotationAngle);

            byte[] thumbnail = BitmapUtils.CompressThumbnail(bitmap, rotationAngle);

            // Thumbnail, photo and flag are committed together in one transaction.
            realm.beginTransaction();

            employee.setthumbnail(thumbnail);
            employee.setoriginalPhoto(bytes);
            // mark the photo as changed
            employee.setdirtyFlag(employee.getdirtyFlag() | 2);

            // OR-ing with 2 sets that bit and keeps the others: a flag of 1 becomes 3, and 3 stays
            // 3.
            realm.commitTransaction();

            // The shared LockEvent is signalled only after a successful commit.
            LockEvent.getInstances().set();
        }

        onUpdateList();
    }
}
