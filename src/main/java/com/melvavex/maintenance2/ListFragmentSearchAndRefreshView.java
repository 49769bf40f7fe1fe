/*
 * Adds a search action to the swipe-refresh list. Typing filters local data through
 * onSearchDataOnDatabase, while submitting outside demo mode starts a paged web search through
 * onSearchDataOnWeb behind a progress dialog. After the search icon is tapped, an endless-scroll
 * listener requests further pages, gated by bSearchOnWeb and bSearching so one request runs at a
 * time. The subclass reports back through onSyncDone or onSyncError, which close the dialog and,
 * on success, advance pageCount and rebuild the adapter. Collapsing the search item drops the
 * scroll listener and restores the default adapter.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.ui.EndlessScrollListener;

public abstract class ListFragmentSearchAndRefreshView extends ListFragmentFileView
        implements SearchView.OnQueryTextListener, View.OnClickListener {

    private SearchView searchView;

    /**
     * Next web page to request: reset to 1 on each submit and incremented after each successful
     * sync, so only page 1 can trigger the cache warning.
     */
    private int pageCount = 1;
    /**
     * bSearchOnWeb marks results that came from a web submit and enables load-more; bSearching
     * stays true from request start until endSyncronize and blocks a second request.
     */
    private boolean bSearchOnWeb = false, bSearching = false;
    /**
     * Threshold above which the first page's cache count shows a warning before the list is
     * updated.
     */
    private int cacheCountMax = Constants.kSyncCacheCountMax;
    private ProgressDialog webSearchProgressDialog = null;
    /**
     * The host activity when it implements ActionSearchListener, otherwise null; it is told when
     * search opens and closes.
     */
    private ActionSearchListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent onCreate chain, so realm and isTwoPane are already set when
        // onFinalCreate uses them.
        onFinalCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface leaves listener null; every use checks
            // for null.
            listener = (ActionSearchListener) context;
        } catch (ClassCastException e) {
            // Ignore exception
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No search menu is added while the navigation drawer is open.
        if (Utility.isDrawerOpen(getActivity())) return;

        inflater.inflate(R.menu.searchable, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem == null) return;

        searchView = (SearchView) searchItem.getActionView();
        if (searchView == null)
            searchView = new SearchView(getActivity());
        // Cleared before this fragment is attached as query listener, so this submit reaches none
        // of its callbacks.
        searchView.setQuery("", true);

        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchClickListener(this);
        searchView.setIconifiedByDefault(true);

        searchItem.setActionView(searchView);

        searchItem.setIcon(R.drawable.ic_search_white_36dp);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        AutoCompleteTextView search_text = searchView.findViewById(R.id.search_src_text);
        search_text.setTextColor(getResources().getColor(R.color.kColorWhite));

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                if (listener != null) listener.Open();
                // A null query counts as empty, so expanding the search item empties the list
                // through onSetAdapterEmpty.
                onQueryTextChange(null);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // remove scroll listener
                getListView().setOnScrollListener(null);
                // Web mode is turned off and the database reset first; onUpdateDefaultQueryAdapter
                // runs after the query is cleared, so the default adapter is the one left showing.
                bSearchOnWeb = false;

                onResetDBWithQuery();

                searchView.setQuery(null, true);
                onUpdateDefaultQueryAdapter();

                if (listener != null) listener.Close();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Installed when the search icon is tapped; each load-more resubmits the current query,
        // and queryTextSubmit asks for pageCount. Example: after page 1 syncs, pageCount is 2, so
        // the next load-more requests page 2.
        getListView().setOnScrollListener(new EndlessScrollListener(getActivity(), 0) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                // Ignored while a request is in flight or while results are only local.
                if (bSearchOnWeb && !bSearching)
                    queryTextSubmit(searchView.getQuery().toString());
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Any edit leaves web mode, so load-more does nothing until the next submit.
        bSearchOnWeb = false;

        if (TextUtils.isEmpty(newText))
            onSetAdapterEmpty();
        else
            onSearchDataOnDatabase(newText);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Demo mode searches only the local database and leaves the web state unchanged.
        if (Utility.isDemoMode()) {
            onSearchDataOnDatabase(query);
        } else {
            bSearchOnWeb = true;
            // Clears the list and restarts at page 1 before the first request.
            onSetAdapterEmpty();
            pageCount = 1;
            queryTextSubmit(query);
            if (listener != null)
                listener.Open();
        }
        return true;
    }

    private void queryTextSubmit(String query) {
        // An empty query sends nothing and leaves bSearching unchanged.
        if (TextUtils.isEmpty(query)) return;

        // A new progress dialog is created for every page request; dismissProgressDialog closes it
        // when the sync ends.
        webSearchProgressDialog = ProgressDialog.show(getActivity(),
                Utility.getString(getActivity(),
                        R.string.loading),
                Utility.getString(getActivity(),
                        R.string.please_wait), true);

        // hide keyboard
        View v = getView();
        if (v != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // Set before the request so a load-more arriving meanwhile is ignored.
        bSearching = true;
        onSearchDataOnWeb(query, pageCount);
    }

    protected void onFinalCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setActivityTitle();

        // The default adapter is built during onCreate; in a two-pane layout the first row is
        // opened at once to fill the detail pane.
        onUpdateDefaultQueryAdapter();

        // 2 pane
        if (isTwoPane)
            onListItemClickEx(0);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        onListItemClickEx(position);
    }

    private void dismissProgressDialog() {
        // Also stops the swipe spinner, which lets the parent's polling loop end.
        setRefreshing(false);
        if (webSearchProgressDialog != null) {
            webSearchProgressDialog.hide();
            webSearchProgressDialog.dismiss();
        }
    }

    @Override
    protected void onSyncError() {
        // Replaces the parent's spinner-only handling; endSyncronize also turns the spinner off
        // through dismissProgressDialog.
        endSyncronize();
    }

    protected void endSyncronize() {
        dismissProgressDialog();
        bSearching = false;
        if (searchView != null) searchView.clearFocus();
    }

    @Override
    protected void onSyncDone(SynchronizeOutput syncOutput) {
        // Only the first page can show the warning. Example: if the limit were 100 and page 1
        // reported a cache count of 150, the list would update only after OK is tapped; page 2 or
        // later updates at once.
        if (pageCount == 1 && syncOutput != null && syncOutput.getCacheCount() > cacheCountMax) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle(R.string.search_cache_warning)
                    .setMessage(String.format(Utility.getString(getActivity(), R.string.search_cache_message),
                            syncOutput.getCacheCount()))
                    .setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    onSyncDone(searchView.getQuery().toString());
                                }
                            }
                    ).show();
        } else {
            // Without a search view the adapter is rebuilt for an empty query.
            if (searchView != null)
                onSyncDone(searchView.getQuery().toString());
            else
                onSyncDone("");
        }
    }

    private void onSyncDone(String query) {
        // Incremented first so the next load-more requests the following page.
        pageCount++;
        onSetAdapterWithQuery(query);
        endSyncronize();
    }

    private void setActivityTitle() {
    }

    /**
     * Left empty: a swipe still calls onRefreshDataFromWeb and the poll still calls onUpdateList,
     * but at this level neither loads anything.
     */
    @Override
    protected void onRefreshDataFromWeb() {
    }

    @Override
    protected void onUpdateList() {
    }

    protected abstract void onSetAdapterEmpty();

    protected abstract void onSetAdapterWithQuery(String query);

    protected abstract void onUpdateDefaultQueryAdapter();

    protected abstract void onSearchDataOnDatabase(String query);

    protected abstract void onResetDBWithQuery();

    protected abstract void onSearchDataOnWeb(String query, int p);

    protected abstract String getClassTag();

    public abstract void onListItemClickEx(int position);
}
