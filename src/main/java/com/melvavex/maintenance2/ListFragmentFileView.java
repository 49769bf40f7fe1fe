/*
 * Wraps the list fragment's view in a SwipeRefreshLayout and drives a refresh cycle. A swipe or
 * forceRefresh calls onRefreshDataFromWeb, then a Runnable on the handler checks the spinner every
 * second until it stops, at which point onUpdateList runs. Subclasses stop the spinner through
 * onSyncDone or onSyncError, which is what lets that polling finish. The pending callback is
 * removed in onDestroyView so polling does not outlive the view.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

public abstract class ListFragmentFileView extends ListFragmentPane {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    protected WorkOrderDetailArrayAdapter adapter = null;
    /**
     * Bound to the looper of the thread that constructs the fragment; every post of refreshing
     * goes through it.
     */
    private Handler handler = new Handler();
    /**
     * Polling loop: it reschedules itself every 1000 ms while the spinner shows and calls
     * onUpdateList once when it has stopped. Any exception is printed and ends the loop, since
     * nothing is rescheduled.
     */
    private final Runnable refreshing = new Runnable() {
        public void run() {
            try {
                if (isRefreshing()) {
                    // re-run the verification after 1 second
                    handler.postDelayed(this, 1000);
                } else {
                    // done refreshing
                    setRefreshing(false);
                    onUpdateList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Swipe layout that checks the list, or its empty view, to decide whether the child can scroll up
    private class ListFragmentSwipeRefreshLayout extends SwipeRefreshLayout {
        public ListFragmentSwipeRefreshLayout(Context context) {
            super(context);
        }

        @Override
        public boolean canChildScrollUp(){
            ListView listview = getListView();
            View emptyView = listview.getEmptyView();

            // A downward swipe starts a refresh only when the visible list, or else the visible
            // empty view, cannot scroll further up; with neither visible it returns false, so the
            // swipe is allowed.
            if (listview.getVisibility() == View.VISIBLE) {
                return listview.canScrollVertically(-1);
            } else if ((emptyView != null) && (emptyView.getVisibility() == View.VISIBLE)) {
                return emptyView.canScrollVertically(-1);
            } else {
                return false;
            }
        }
    }

    @Override
    public View onCreateView (final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Takes its context from container, so container must be non-null here.
        mSwipeRefreshLayout = new ListFragmentSwipeRefreshLayout(container.getContext());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.kColorCellBlack, R.color.primary, R.color.kColorCellBlack);

        // The list view becomes the wrapper's child, and the wrapper is returned as the fragment's
        // root view.
        mSwipeRefreshLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSwipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forceRefresh();
            }
        });

        return mSwipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        // Removes pending polls so the runnable does not run against a destroyed view.
        handler.removeCallbacks(refreshing);
        super.onDestroyView();
    }

    protected abstract void onUpdateList();

    protected abstract void onRefreshDataFromWeb();

    private void forceRefresh() {
        forceRefresh(false);
    }

    protected void forceRefresh(boolean forceSync) {
        internalForceRefresh(forceSync);
    }

    void internalForceRefresh(boolean forceSync) {
        // With forceSync the spinner is turned on before loading; a swipe passes false because the
        // layout already shows the spinner then.
        if (forceSync) {
            setRefreshing(true);
        }

        onRefreshDataFromWeb();

        // Posted rather than run inline, so the first check happens after onRefreshDataFromWeb
        // returns; if the spinner is off by then, the first run calls onUpdateList straight away.
        handler.post(refreshing);
    }

    /**
     * Turning the spinner off here ends the polling loop on its next tick.
     */
    protected void onSyncDone(SynchronizeOutput syncOutput) {
        setRefreshing(false);
    }

    protected void onSyncError() {
        setRefreshing(false);
    }

    private void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    private boolean isRefreshing() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }
}
