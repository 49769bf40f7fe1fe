/*
 * Shows one folder's files and subfolders from local Realm data, and syncs that data again each
 * time the screen resumes. onResume starts SyncFolderFile for the path taken from the arguments
 * and registers a local broadcast receiver. The sync callback rebuilds the list and restores the
 * scroll position saved in onPause. Tapping a folder opens it in a new pane or activity. The cloud
 * icon queues a file for download, and the receiver refreshes status icons when downloads finish.
 * Tapping a mode-3 item with a cached copy opens it through the host activity.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.model.FolderFile;
import com.melvavex.maintenance2.services.SyncFolderFile;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.ui.AttachmentListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FolderFileFragment extends ListFragmentPane {
    /**
     * Scroll state saved in onPause and reapplied after each sync: index is the first visible row
     * and top is that row's pixel offset below the list padding.
     */
    private int top = 0;
    private int index = 0;
    private String pathName;

    /**
     * Refreshes the current adapter's download status icons when a file finishes downloading. It
     * is registered only between onResume and onPause, so it never touches a hidden list.
     */
    private final BroadcastReceiver fileCacheDownloadedNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getListAdapter() != null) {
                FileCache.updateFolderFileStatus(getListAdapter());
            }
        }
    };

    /**
     * The path goes into the arguments under "pathName", the same key onCreate reads, so it is
     * still there when the framework re-creates the fragment.
     */
    public static FolderFileFragment newInstance(String path) {
        FolderFileFragment fragment = new FolderFileFragment();

        Bundle args = new Bundle();
        args.putString("pathName", path);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments pathName stays null, and the sync is started with a null path.
        if (getArguments() != null) {
            pathName = getArguments().getString("pathName");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a fresh sync, and the list is only rebuilt when that sync reports
        // done.
        getFolderFile();

        if (getActivity() != null) {
            // Register to receive message for file downloaded
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(fileCacheDownloadedNotificationReceiver,
                    new IntentFilter("kFolderFileCacheDownloadedNotification"));
        }
    }

    @Override
    public void onPause() {
        //save ListView state
        index = getListView().getFirstVisiblePosition();
        View v = getListView().getChildAt(0);
        // A missing first child gives offset 0. Otherwise the offset is the child's top minus the
        // padding: a child at 10px with 4px padding stores 6, and setSelectionFromTop later puts
        // the row back there.
        top = (v == null) ? 0 : (v.getTop() - getListView().getPaddingTop());

        if (getActivity() != null) {
            // Unregister
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fileCacheDownloadedNotificationReceiver);
        }

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            // The empty view is added to the ListView's parent, which must be a ViewGroup, so the
            // ListView can swap it in whenever the adapter has no rows.
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, null);

            ((ViewGroup) getListView().getParent()).addView(emptyView);
            getListView().setEmptyView(emptyView);
        }
    }

    private void showFolder() {

        // Reads every FolderFile record in Realm, sorted by name; no path filter is applied here.
        RealmResults<FolderFile> list = realm.where(FolderFile.class).sort("name", Sort.ASCENDING).findAll();

        ArrayList<BaseListItem> tempList = new ArrayList<>();

        // One gray-tinted cloud icon is shared by every row. The null check skips tinting if the
        // drawable cannot be loaded.
        Drawable drawableCloud = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cloud_download_white_36dp, null);

        if (drawableCloud != null) {
            drawableCloud.setColorFilter(getResources().getColor(R.color.kColorCellLightGray), PorterDuff.Mode.SRC_ATOP);
        }

        if (list != null && list.size() > 0) {
            AttachmentListItem fileItem;

            for (FolderFile fileRealm : list) {
                // Copied to a final local so each row's click lambda captures its own ID.
                final int folderFileID = fileRealm.getFolderFileID();

                // Folders get mode -1 and files mode 1. The click listener queues this record's
                // download.
                fileItem = new AttachmentListItem(fileRealm.getName(), fileRealm.getPathname(), fileRealm.getIsFolder() ? -1 : 1, fileRealm.getFolderFileID(), drawableCloud, null, v -> {
                        // queue the file for download
                        if (getListAdapter() != null) {
                            // The key is "F" plus the ID, e.g. ID 42 gives "F42". onListItemClick
                            // builds the same key to look the file up in FileCache.
                            String key = String.format(Locale.getDefault(), "F%d", folderFileID);
                            DownloadQueue.getInstance().getFileForURL(key);
                            // Status is refreshed at once so the row shows its queued state
                            // without waiting for the broadcast.
                            FileCache.updateFolderFileStatus(getListAdapter());
                        }
                        });

                tempList.add(fileItem);
            }

            // An existing adapter is cleared and refilled rather than replaced, which keeps the
            // ListView bound to the same adapter.
            if (getListAdapter() == null) {
                setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), tempList));
            } else if (getListAdapter() instanceof WorkOrderDetailArrayAdapter) {
                WorkOrderDetailArrayAdapter adapter = (WorkOrderDetailArrayAdapter) getListAdapter();

                adapter.clear();
                adapter.addAll(tempList);
            }

            // Runs after the adapter holds the new rows, so status is applied to the current
            // items.
            FileCache.updateFolderFileStatus(getListAdapter());

        } else {
            // An empty result installs an empty adapter, which makes the empty view appear.
            setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), tempList));
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (getListAdapter() == null || getActivity() == null)
            return;

        Object listItem = getListAdapter().getItem(position);

        // Disabled rows ignore taps.
        if (listItem instanceof BaseListItem && !((BaseListItem) listItem).isEnabled())
            return;

        if (listItem instanceof AttachmentListItem) {
           AttachmentListItem listItemRealm = (AttachmentListItem) listItem;

            // Re-reads the record by the row's item ID. It returns null when the record was
            // removed after the list was built, and the tap is then dropped.
            FolderFile ff = realm.where(FolderFile.class).equalTo("folderFileID", listItemRealm.getItemId()).findFirst();
            if (ff == null) {
                return;
            }

            if (ff.getIsFolder()) {
                // item is a folder
                if (isTwoPane) {
                    // In two-pane mode the folder replaces the detail pane; the cast requires the
                    // host to be MainActivity.
                    FolderFileFragment f = FolderFileFragment.newInstance(ff.getPathname());
                    ((MainActivity) getActivity()).setDetailFragment(f);
                } else {
                    // In single-pane mode a new FolderFileActivity gets the path under the same
                    // "pathName" key.
                    Intent i = new Intent().setClass(getActivity(), FolderFileActivity.class);
                    i.putExtra("pathName", ff.getPathname());
                    startActivity(i);
                }
            } else if (listItemRealm.getMode() == 3) {
                // item is a file
                String key = String.format(Locale.getDefault(), "F%d", ff.getFolderFileID());
                String filename = ff.getPathname();
                // Opens only an already cached file. An uncached file does nothing here and must
                // first be queued through its cloud icon.
                if (FileCache.haveFileForURL(key) && getActivity() instanceof BaseActionBarActivity) {
                    ((BaseActionBarActivity) getActivity()).OpenFile(key, filename);
                }
            }
        }
    }

    private void openFileFolderActivity(String pathName) {
        if (getActivity() == null) return;

        Intent i = new Intent().setClass(getActivity(), FolderFileActivity.class);
        i.putExtra("pathName", pathName);
        startActivity(i);
    }

    private void getFolderFile() {
        try {
            // The sync runs only when this version check passes. Otherwise this resume leaves the
            // current list as it is.
            if(Utility.validateWSVersion(getContext(), 325, true)) {
                new SyncFolderFile(pathName, getContext(), new SynchronizeCallback() {
                    @Override
                    public void done(SynchronizeOutput syncOutput) {
                        // The screen may have been left while the sync ran; onResume syncs again.
                        if (getView() == null)
                            return;
                        showFolder();
                        // Applied after showFolder has refilled the adapter, so the saved index
                        // refers to the new rows.
                        getListView().setSelectionFromTop(index, top);
                    }

                    @Override
                    public void error(String errorMessage) {
                        // Sync failures are reported through Utility.showSynchronizeError, and the
                        // list is left unchanged.
                        Utility.showSynchronizeError(getActivity(), errorMessage);
                    }
                }).execute();
            }
        } catch (Exception eq) {
            // An exception thrown while starting the sync appears in a non-cancelable dialog that
            // only the OK button closes.
            new AlertDialog.Builder(getActivity()).setCancelable(false).setMessage(eq.getMessage()).
                    setPositiveButton(Utility.getString(getActivity(), R.string.ok), null).show();
        }
    }
}
