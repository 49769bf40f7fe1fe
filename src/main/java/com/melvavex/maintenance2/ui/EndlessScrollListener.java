package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.widget.AbsListView;

/**
 * Scroll listener for paged lists: once the user scrolls to within visibleThreshold rows of the
 * end and the list has grown since the last request, onLoadMore asks for the next page. A list
 * that shrinks (a new search) starts again at the first page.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessScrollListener(Context context) {
    }

    public EndlessScrollListener(Context context, int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Returns true when a page is being loaded, so no further request goes out until the list
     * grows.
     */
    public abstract boolean onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
