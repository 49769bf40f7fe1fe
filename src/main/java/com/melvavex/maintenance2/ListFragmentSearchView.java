/*
 * Search behavior for a list fragment without swipe refresh. Typing filters local data through
 * onSearchDataOnDatabase, and submitting outside demo mode starts a paged web search through
 * onSearchDataOnWeb behind a progress dialog. Tapping the search icon installs an endless-scroll
 * listener that requests the next page, gated by bSearchOnWeb and bSearching so one request runs
 * at a time. The subclass reports back through onSyncDone or onSyncError, which close the dialog
 * and, on success, advance pageCount and rebuild the adapter for the current query. The
 * cache-warning threshold can be changed through setCacheCountMax.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.ui.EndlessScrollListener;

public abstract class ListFragmentSearchView extends ListFragmentPane
        implements SearchView.OnQueryTextListener, View.OnClickListener {

    private SearchView searchView;
    private ActionSearchListener listener;
    /**
     * Package-visible and kept after the menu is built; null before then or when the menu has no
     * search item.
     */
    MenuItem searchItem;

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
    private int cacheCountMax = Constants.kSyncCacheCountMax;
    /**
     * Created on the first web request and reused for later pages.
     */
    private ProgressDialog webSearchProgressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent onCreate chain, so realm and isTwoPane are set before
        // onFinalCreate uses them.
        onFinalCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No search menu is added while the navigation drawer is open.
        if (Utility.isDrawerOpen(getActivity())) return;

        inflater.inflate(R.menu.searchable, menu);

        searchItem = menu.findItem(R.id.search);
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
                // A null query counts as empty, so expanding the search item empties the list.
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
        // Each load-more resubmits the current query for page pageCount. Example: after page 1
        // syncs, pageCount is 2, so the next load-more asks for page 2.
        getListView().setOnScrollListener(new EndlessScrollListener(getActivity()) {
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

        // Any edit leaves web mode, so load-more stops until the next submit.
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

    /**
     * Changes the first-page warning threshold that onSyncDone checks; it affects only syncs that
     * finish afterwards.
     */
    void setCacheCountMax(int max) {
        cacheCountMax = max;
    }

    private void queryTextSubmit(String query) {
        // An empty query sends nothing and leaves bSearching unchanged.
        if (TextUtils.isEmpty(query)) return;

        // The dialog object is reused: it is created on the first request and shown again for
        // later pages after dismissProgressDialog has closed it.
        if (webSearchProgressDialog == null) {
            webSearchProgressDialog = ProgressDialog.show(getActivity(),
                    Utility.getString(getActivity(),
                            R.string.loading),
                    Utility.getString(getActivity(),
                            R.string.please_wait), true);
        } else {
            webSearchProgressDialog.show();
        }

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

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        onListItemClickEx(position);
    }

    private void dismissProgressDialog() {
        // Unlike the swipe variant there is no spinner to stop; the field keeps the dialog for the
        // next request.
        if (webSearchProgressDialog != null) {
            webSearchProgressDialog.hide();
            webSearchProgressDialog.dismiss();
        }
    }

    /**
     * Clears bSearching so a later load-more can retry; pageCount is not advanced.
     */
    protected void onSyncError() {
        endSyncronize();
    }

    private void endSyncronize() {
        dismissProgressDialog();
        bSearching = false;
        if (searchView != null) searchView.clearFocus();
    }

    protected void onSyncDone(SynchronizeOutput syncOutput) {
        // Only the first page can show the warning. Example: if the limit were 100 and page 1
        // reported a cache count of 150, the adapter would update only after OK is tapped; later
        // pages update at once.
        if (pageCount == 1 && syncOutput.getCacheCount() > cacheCountMax) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle(R.string.search_cache_warning)
                    .setMessage(String.format(Utility.getString(getActivity(), R.string.search_cache_message), syncOutput.getCacheCount()))
                    .setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    onSyncDone(searchView.getQuery().toString());
                                }
                            }
                    ).show();
        }
        else if (searchView != null) {
            onSyncDone(searchView.getQuery().toString());
        } else {
            onSyncDone("");
        }
    }

    private void onSyncDone(String query) {
        // Incremented first so the next load-more requests the following page.
        pageCount++;
        onSetAdapterWithQuery(query);
        endSyncronize();
    }

    protected void onFinalCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setActivityTitle();

        // The default adapter is built during onCreate; in a two-pane layout the first row opens
        // at once to fill the detail pane.
        onUpdateDefaultQueryAdapter();

        // 2 pane
        if (isTwoPane)
            onListItemClickEx(0);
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

    /**
     * Empty hook for subclasses to override.
     */
    protected void setActivityTitle() {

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
