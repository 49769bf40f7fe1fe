/*
 * Lists active employees from the realm database, sorted by normalized last name and then first
 * name. It works either as a browse list or as a sender, receiver or worker picker, chosen by
 * listType. createQuery builds the common filter, and the default, text-search and query-tagged
 * listings start from it before going through updateAdapter. In a picker, tapping a row returns
 * that employeeID as the activity result. In search mode it opens the detail screen, beside the
 * list in two-pane mode or as EmployeeDetailActivity otherwise. Web searches run SyncEmployee page
 * by page, and onResetDBWithQuery clears the searchQuery tags.
 */
package com.melvavex.maintenance2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.services.SyncEmployee;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class EmployeeFragment extends ListFragmentSearchView
{
    /**
     * Returned by getClassTag and used as the log tag.
     */
    private static final String TAG = "EmployeeFragment";

    /**
     * Passed to every new EmployeeAdapter, and overwritten with the chosen id when a picker row is
     * tapped.
     */
    private int employeeID;
    // 0: plain list, 1: sender, 2: receiver, 3: worker
    private int listType;

    /**
     * Null when the default query found nothing, or before the first result arrives; updateAdapter
     * creates it on demand.
     */
    private EmployeeAdapter adapter;

    static public EmployeeFragment newInstance()
    {
        // Integer.MIN_VALUE is the value this class also uses for "no selection".
        return init(Integer.MIN_VALUE, Constants.kEmployeeSearchList);
    }

    static public EmployeeFragment newInstance(int employeeID, int listType)
    {
        return init(employeeID, listType);
    }

    /**
     * Both values travel in the arguments so they survive the fragment being recreated.
     */
    static private EmployeeFragment init(int employeeID, int listType)
    {
        EmployeeFragment fragment = new EmployeeFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("employeeID", employeeID);
        bundle.putInt("listType", listType);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only here are the arguments copied into employeeID and listType; until then both fields hold
     * Java's default 0.
     */
    @Override protected void setActivityTitle()
    {
        // setup fragment
        if (getArguments() != null)
        {
            employeeID = getArguments().getInt("employeeID", 0);
            // A missing key falls back to plain search mode.
            listType = getArguments().getInt("listType", Constants.kEmployeeSearchList);
        }

        if (getActivity() != null)
        {
            // Search mode, and any other value, leave the activity title unchanged.
            switch (listType)
            {
                case Constants.kEmployeeSelectSender:
                    getActivity().setTitle(Utility.getString(getActivity(), R.string.sender));
                    break;
                case Constants.kEmployeeSelectReceiver:
                    getActivity().setTitle(Utility.getString(getActivity(), R.string.receiver));
                    break;
                case Constants.kEmployeeSelectWorker:
                    getActivity().setTitle(Utility.getString(getActivity(), R.string.worker));
                    break;
            }
        }
    }

    @Override
    protected void onUpdateDefaultQueryAdapter()
    {
        // create data adapter
        RealmResults<Employee> result = createQuery(realm)
                .sort("normalizeLastName", Sort.ASCENDING,
                        "normalizeFirstName", Sort.ASCENDING)
                .findAll();

        // An empty result sets the adapter to null. The list then has no adapter until
        // updateAdapter builds one.
        adapter = result.size() > 0 ? new EmployeeAdapter(result, employeeID) : null;

        setListAdapter(adapter);
    }

    private RealmQuery<Employee> createQuery(Realm _realm)
    {
        // Every query starts from active employees only. Realm joins the conditions that follow
        // with AND.
        RealmQuery<Employee> realmQuery =
                _realm.where(Employee.class).equalTo("isActive", true);

        // kEmployeeSearchList matches no case, so it adds neither a role filter nor a plant
        // filter.
        switch (listType)
        {
            case Constants.kEmployeeSelectSender:
                realmQuery.equalTo("isSender", true);

                // The group keeps the OR from joining the earlier conditions. A plantID of 0 or -1
                // always passes; a plantID of 5 passes only if 5 is among the allowed plants.
                realmQuery.beginGroup()
                        .lessThanOrEqualTo("plantID", 0)
                        .or()
                        .in("plantID", Utility.getPlantAllowed(_realm))
                        .endGroup();
                break;
            case Constants.kEmployeeSelectReceiver:
                realmQuery.equalTo("isReceiver", true);

                realmQuery.beginGroup()
                        .lessThanOrEqualTo("plantID", 0)
                        .or()
                        .in("plantID", Utility.getPlantAllowed(_realm))
                        .endGroup();
                break;
            case Constants.kEmployeeSelectWorker:
                realmQuery.equalTo("isWorker", true);

                realmQuery.beginGroup()
                        .lessThanOrEqualTo("plantID", 0)
                        .or()
                        .in("plantID", Utility.getPlantAllowed(_realm))
                        .endGroup();
                break;
        }

        return realmQuery;
    }

    @Override
    protected String getClassTag()
    {
        return TAG;
    }

    /**
     * Results are requested in pages of kSyncCountByPage, and the sync output goes to onSyncDone.
     */
    @Override protected void onSearchDataOnWeb(final String search, int page)
    {
        new SyncEmployee(getActivity(), search, page, Constants.kSyncCountByPage, new SynchronizeCallback()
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

    /**
     * The filter is normalized the same way as the normalize* fields. A row matches if any one of
     * four fields contains it; for example "dup" matches a last name "dupont" or an email
     * containing "dup".
     */
    @Override
    protected void onSearchDataOnDatabase(String currentFilter)
    {
        try
        {
            // update current filter
            currentFilter = Utility.StripAccentLowerCase(currentFilter);

            RealmQuery<Employee> realmQuery = createQuery(realm);

            // The group keeps these ORs inside the role and plant conditions from createQuery.
            realmQuery.beginGroup()
                    .contains("normalizeLastName", currentFilter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeFirstName", currentFilter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeNumber", currentFilter, Case.INSENSITIVE)
                    .or()
                    .contains("normalizeEmail", currentFilter, Case.INSENSITIVE)
                    .endGroup();

            RealmResults<Employee> result = realmQuery.sort("normalizeLastName", Sort.ASCENDING,
                    "normalizeFirstName", Sort.ASCENDING).findAll();

            // update adapter
            updateAdapter(result);
        } catch (Exception ex)
        {
            // Exceptions are only logged at debug level, so the adapter keeps its previous rows. A
            // fixed text is logged when the exception has no message.
            if (ex.getLocalizedMessage() != null)
            {
                Log.d(getClassTag(), ex.getLocalizedMessage());
            }
            else
            {
                Log.d(getClassTag(), "Error : onSearchDataOnDatabase");
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // Picker mode: the chosen id is returned to the calling activity instead of showing
        // details.
        if (listType != Constants.kEmployeeSearchList)
        {
            Employee employee = adapter.getItem(position);

            if (employee != null)
            {
                employeeID = employee.getemployeeID();

                if (getActivity() != null)
                {
                    Intent intent = new Intent();

                    intent.putExtra("employeeID", employeeID);

                    // The caller receives RESULT_OK with the id under "employeeID", and finish
                    // then closes the picker.
                    getActivity().setResult(getActivity().RESULT_OK, intent);

                    getActivity().finish();
                }
            }
        }
        else
        {
            onListItemClickEx(position);
        }
    }

    @Override
    public void onListItemClickEx(int position)
    {
        // user is null when there is no adapter or it is empty, which leads to the empty-detail
        // path below.
        Employee user = (adapter != null && !adapter.isEmpty()) ? adapter.getItem(position) : null;

        if (getActivity() != null)
        {
            if (isTwoPane)
            {
                if (adapter != null)
                {
                    // The adapter's selection is updated and redrawn before the detail pane
                    // changes.
                    adapter.setSelectedID(user == null ? Integer.MIN_VALUE : user.getemployeeID());
                    adapter.notifyDataSetChanged();
                }

                // An EmptyFragment clears the detail pane when there is no user. The cast below
                // requires a MainActivity host in two-pane mode.
                Fragment fragment = user == null
                        ? new EmptyFragment()
                        : EmployeeDetailFragment.newInstance(user.getemployeeID());

                ((MainActivity) getActivity()).setDetailFragment(fragment, false);
            }
            else if (user != null)
            {
                // Single-pane mode opens details only for an actual employee.
                Intent intent = new Intent().setClass(getActivity(), EmployeeDetailActivity.class);

                intent.putExtra("employeeID", user.getemployeeID());

                startActivity(intent);
            }
        }
    }

    @Override
    protected void onSetAdapterEmpty()
    {
        // Integer.MIN_VALUE, the same value used for "no selection", gives an empty result, so the
        // list is emptied.
        RealmResults<Employee> result = realm.where(Employee.class)
                .equalTo("employeeID", Integer.MIN_VALUE)
                .findAll();

        updateAdapter(result);
    }

    @Override
    protected void onSetAdapterWithQuery(String query)
    {
        // Only records whose searchQuery equals query are shown, and the role and plant filter
        // still applies.
        RealmQuery<Employee> realmQuery = createQuery(realm);

        RealmResults<Employee> result = realmQuery.equalTo("searchQuery", query)
                .sort("normalizeLastName", Sort.ASCENDING,
                        "normalizeFirstName", Sort.ASCENDING)
                .findAll();

        updateAdapter(result);
    }

    /**
     * Reusing the adapter keeps it as the list's adapter and only swaps its data.
     */
    private void updateAdapter(RealmResults<Employee> result)
    {
        if (adapter == null)
        {
            adapter = new EmployeeAdapter(result, employeeID);
            setListAdapter(adapter);
        }
        else
        {
            adapter.updateData(result);
        }
    }

    @Override
    protected void onResetDBWithQuery()
    {
        // Every employee with a searchQuery gets it set to null in one transaction, so
        // onSetAdapterWithQuery then matches nothing until tags are set again.
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                RealmQuery<Employee> realmQuery =
                        realm.where(Employee.class).isNotNull("searchQuery");

                RealmResults<Employee> result = realmQuery.findAll();

                for (Employee entry: result)
                {
                    entry.setsearchQuery(null);
                }
            }
        });
    }
}
