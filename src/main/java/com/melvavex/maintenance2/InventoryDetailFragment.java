/*
 * Shows one part catalog record, chosen by the part ID in the fragment arguments, as a list of
 * rows built from the local Realm database. onUpdateList rebuilds the whole adapter from the
 * PartCatalog record, its attached files and its PartStock rows, and it runs on every resume and
 * after a photo is stored. A web refresh first syncs the part and then, when the web service
 * version check passes, its stock, before ending in onSyncDone or onSyncError. A local broadcast
 * receiver, registered in onResume and removed in onPause, refreshes the download status of
 * attachment rows in the current adapter.
 */
package com.melvavex.maintenance2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.external.BitmapUtils;
import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.PartStock;
import com.melvavex.maintenance2.services.SyncInventory;
import com.melvavex.maintenance2.services.SyncPartStock;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.services.WSFileManager;
import com.melvavex.maintenance2.services.WSImageManager;
import com.melvavex.maintenance2.tools.DownloadFile;
import com.melvavex.maintenance2.tools.DownloadQueue;
import com.melvavex.maintenance2.tools.FileCache;
import com.melvavex.maintenance2.tools.LockEvent;
import com.melvavex.maintenance2.ui.AttachmentListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.CustomDataHelper;
import com.melvavex.maintenance2.ui.DetailListItem2;
import com.melvavex.maintenance2.ui.EditDetailListItem;
import com.melvavex.maintenance2.ui.EquipmentBigListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.PartStockListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is the click listener of the big header row, which is built with this in
 * onUpdateList, so header taps arrive in onClick below.
 */
public class InventoryDetailFragment extends ListFragmentFileView implements View.OnClickListener {

    private static final String TAG = InventoryDetailFragment.class.getSimpleName();

    /**
     * Key for every Realm lookup in this fragment; it stays 0 when the arguments carry no
     * "partID".
     */
    private int partID;
    /**
     * Created once in onCreate and only registered between onResume and onPause.
     */
    private BroadcastReceiver fileCacheDownloadedNotificationReceiver;
    private WSFileManager fileManager;

    /**
     * The ID goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can always read it back.
     */
    public static InventoryDetailFragment newInstance(int partID) {
        InventoryDetailFragment fragment = new InventoryDetailFragment();
        Bundle args = new Bundle();
        args.putInt("partID", partID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            partID = getArguments().getInt("partID", 0);
        }

        setHasOptionsMenu(true);

        // A broadcast that arrives before the first adapter is set is ignored, because there are
        // no rows to update yet.
        fileCacheDownloadedNotificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if( getListAdapter() != null ) {
                    FileCache.updateListStatus(getListAdapter());
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The detail menu is only added while the fragment is visible and the drawer is closed, so
        // the menu can be empty here.
        if( isVisible() && ! Utility.isDrawerOpen(getActivity()) ) {
            inflater.inflate(R.menu.menu_inventory_detail, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // With items present, only the camera item is changed: it is enabled by the
        // PART_PART_WRITE permission and its icon is dimmed to alpha 130 when disabled. The super
        // call only runs for an empty menu.
        if( menu.size() > 0 ) {
            for( int i=0; i<menu.size(); i++ ) {
                MenuItem item = menu.getItem(i);
                if( item.getItemId() == R.id.camera ) {
                    item.setEnabled(Utility.hasPermission(realm, "PART_PART_WRITE"));
                    item.getIcon().setAlpha(item.isEnabled() ? 255 : 130);
                }
            }
        } else {
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    protected void onRefreshDataFromWeb()
    {
        // The chain is inventory sync, then the optional stock sync, then onSyncDone; an error at
        // either step goes to onSyncError.
        final SynchronizeCallback onFullSyncDone = new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {

                boolean refreshPartStock = false;
                try {
                    // The stock sync only runs when validateWSVersion returns true for 205; if the
                    // check throws, the exception is logged and the flow goes straight to
                    // onSyncDone.
                    refreshPartStock = Utility.validateWSVersion( getContext(), 205 );
                }
                catch (Exception e) {
                    Utility.LogD(TAG, e);
                }

                if( refreshPartStock ) {
                    refreshPartStock();
                }
                else {
                    onSyncDone(output);
                }
            }

            @Override
            public void error(String errorUserMsg) {
                onSyncError();
            }
        };

        new SyncInventory(partID, getActivity(), onFullSyncDone).execute();
    }

    /**
     * Syncs stock for a one-element list holding this part only, and ends the refresh through the
     * same onSyncDone and onSyncError pair.
     */
    private void refreshPartStock() {
        ArrayList<Integer> partIDs = new ArrayList<>();
        partIDs.add(partID);

        new SyncPartStock( partIDs, getActivity(), new SynchronizeCallback() {
            @Override
            public void done(SynchronizeOutput output) {
                onSyncDone(output);
            }

            @Override
            public void error(String errorUserMsg) {
                onSyncError();
            }
        }).execute();
    }

    @Override
    protected void onUpdateList() {
        // With no stored record the method returns before setListAdapter, so whatever adapter was
        // set earlier stays on screen.
        PartCatalog part = realm.where(PartCatalog.class).equalTo("partID", partID).findFirst();
        if ( part == null ) return;

        List<BaseListItem> listDetail = new ArrayList<>();

        listDetail.add( new EquipmentBigListItem( part.getdescription1(), part.getnumber(), part.getthumbnail(), true, this));

        listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.name), part.getdescription2(), false) );
        listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.category), part.getcategory(), false) );
        listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.part_class), part.getclassification(), false) );
        listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.part_code), part.getcode(), false) );
        listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.drawing), part.getdrawing(), false) );
        // The unit row is skipped when empty, while the rows above are added even with empty
        // values.
        if ( ! TextUtils.isEmpty( part.getUnit() ) ) {
            listDetail.add( new EditDetailListItem(Utility.getString(getActivity(), R.string.unit), part.getUnit(), false) );
        }

        // Part records use PART_PART_CUSTOM and entity PART_CATALOG; other records use
        // PART_PRODUCT_CUSTOM and PART_CATALOG_PRODUCT.
        String customDataAccess =  part.getisPart() ? "PART_PART_CUSTOM" : "PART_PRODUCT_CUSTOM";
        if(Utility.hasPermission(realm, customDataAccess))
        {
            // Custom Data
            String entityName = part.getisPart() ? "PART_CATALOG" : "PART_CATALOG_PRODUCT";
            ArrayList<BaseListItem> listCustomData = CustomDataHelper.CustomData( getActivity(), realm, entityName, part.getcustomData());

            if(listCustomData != null) listDetail.addAll(listCustomData);
        }


        // Attachment list
        if (part.getFiles().size() > 0) {
            listDetail.add(new Header2ListItem(Utility.getString(getActivity(), R.string.attachment)));

            for (AttachedFile file : part.getFiles().where().sort("name", Sort.ASCENDING, "url", Sort.ASCENDING).findAll()) {
                // The cache key is "W" followed by the attachment ID, so ID 42 gives "W42"; the
                // row button and onListItemClick build the same key.
                String cacheFilename = String.format(Locale.getDefault(), "W%d", file.getattachFileID());
                // Mode -1 means no download state, used for folders and web links. Otherwise 3
                // means cached, 2 queued and 1 not downloaded, so an uncached file already in the
                // queue gets 2.
                int mode = -1;

                if (!file.getIsFolder() && ! Utility.isWebLink( file.geturl() ) ) {
                    mode = FileCache.haveFileForURL(cacheFilename) ? 3 : (DownloadFile.isQueued(cacheFilename) ? 2 : 1);
                }
                Drawable trashDrawable = Utility.getDrawable(R.drawable.ic_delete_white_36dp, R.color.primary);
                Drawable downloadDrawable = Utility.getDrawable(R.drawable.ic_cloud_download_white_36dp, R.color.kColorCellLightGray);

                listDetail.add(new AttachmentListItem(file.getname(), file.geturl(), mode, file.getattachFileID(), downloadDrawable, trashDrawable, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view tag holds the attachment ID; IDs of 0 or less are ignored.
                        // After queuing the download the status refresh lets the row show its new
                        // state.
                        int itemId = (int) view.getTag();
                        if (itemId > 0 && getListAdapter() != null) {
                            String cacheFilename = String.format(Locale.getDefault(), "W%d", itemId);
                            DownloadQueue.getInstance().getFileForURL(cacheFilename);
                            FileCache.updateListStatus(getListAdapter());
                        }
                    }
                }));
            }
        }

        // The inventory header is always added, with or without stock rows.
        RealmResults<PartStock> partStockList =  realm.where(PartStock.class).equalTo("partID", part.getpartID()).findAll();
        listDetail.add(new Header2ListItem(Utility.getString(getActivity(), R.string.title_inventory)));
        // With no stock rows, a single "last update: never" row stands in for the list.
        if( partStockList == null || partStockList.size() == 0 ) {
            listDetail.add(new DetailListItem2(Utility.getString(getActivity(), R.string.last_update), Utility.getString(getActivity(), R.string.never)));
        }
        else {
            // The last update time comes from the first row of the query only, in the order Realm
            // returns it.
            PartStock partStock = partStockList.get(0);
            if( partStock != null ) {
                listDetail.add(new DetailListItem2(Utility.getString(getActivity(), R.string.last_update), Utility.getLayoutDateTimeWithSecond(partStock.getlastDateModif(), true) ));
            }
            for (PartStock partStockItem : partStockList) {
                // Location is shown as "plant, warehouse", for example "P1, W2".
                String plantAndWarehouse = String.format("%s, %s", partStockItem.getplant(), partStockItem.getwarehouse());
                listDetail.add(new PartStockListItem(Utility.getString(getActivity(), R.string.warehouse), plantAndWarehouse, partStockItem.getlocation(), partStockItem.getquantity()));
            }
        }

        listDetail.add( new Header2ListItem("") );

        // Each rebuild replaces the adapter with a new one instead of updating the old one.
        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), listDetail));
    }

    @Override
    public void onClick(View view)
    {
        // ShowDetailFileImage is only called when the part has no original photo yet and the host
        // is a BaseActionBarActivity; otherwise the tap does nothing.
        PartCatalog part = realm.where(PartCatalog.class).equalTo( "partID", partID).findFirst();
        if( part != null && part.getoriginalPhoto() == null && getActivity() instanceof BaseActionBarActivity ) {
            ((BaseActionBarActivity) getActivity()).ShowDetailFileImage( this, WSImageManager.ImageType.part, partID );
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        if( getListAdapter() == null || getActivity() == null ) {
            return;
        }
        Object item = getListAdapter().getItem(position);
        // Rows reporting isEnabled() false swallow the click.
        if( item instanceof BaseListItem ) {
            if( ! ( (BaseListItem) item).isEnabled() ) {
                return;
            }
        }
        if ( item instanceof AttachmentListItem ) {
            if(getActivity() instanceof BaseActionBarActivity) {

                AttachmentListItem attachmentListItem = (AttachmentListItem) item;

                int attachFileID = attachmentListItem.getItemId();
                AttachedFile file = realm.where(AttachedFile.class).equalTo("attachFileID", attachFileID).findFirst();
                if( file != null ) {
                    String cacheFilename = String.format(Locale.getDefault(), "W%d", file.getattachFileID());
                    String url = file.geturl();

                    Log.d(TAG, "cacheFilename:" + cacheFilename);

                    // Web links open through ACTION_VIEW. Other files only open when the row was
                    // built in mode 3 and the file is still in the cache; rows in modes 1 and 2 do
                    // nothing on a tap and download through their button.
                    if (Utility.isWebLink(url)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    } else if( attachmentListItem.getMode() == 3 ) {
                        if (FileCache.haveFileForURL(cacheFilename)) {
                            ((BaseActionBarActivity) getActivity()).OpenFile(cacheFilename, url);
                        }
                    }
                }
            }
        }
        else {
            super.onListItemClick(listView, view, position, id);
        }
    }

    /**
     * A null image returns at once, without rebuilding the list.
     */
    void SetPhoto(Bitmap image, int rotationAngle) {

        if ( image == null ) return;

        PartCatalog part = realm.where(PartCatalog.class).equalTo("partID", partID).findFirst();
        if( part != null )
        {
            // Create the original file
            byte[] imageArray = BitmapUtils.CompressImage( image, rotationAngle );

            // Create the thumbnail
            byte[] thumbnailArray = BitmapUtils.CompressThumbnail( image, rotationAngle );

            // Photo, thumbnail and flag are written in one transaction. Bit 2 is ORed into
            // dirtyFlag, so 0 becomes 2, 1 becomes 3, and a flag that already has it is unchanged.
            realm.beginTransaction();
            {
                part.setthumbnail(thumbnailArray);
                part.setoriginalPhoto(imageArray);
                part.setdirtyFlag( part.getdirtyFlag() | 2);
            }
            realm.commitTransaction();

            // Set only after the commit, so the stored photo is in the database when the event is
            // signalled.
            LockEvent.getInstances().set();
        }
        // The list is rebuilt even when no record was found, in which case onUpdateList returns
        // early.
        onUpdateList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding on every resume picks up data written while the fragment was paused.
        onUpdateList();

        // Notification receiver
        if( getActivity() != null ) {
            // Pairs with the unregister call in onPause; the receiver listens for the
            // "kFileCacheDownloadedNotification" action.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver( fileCacheDownloadedNotificationReceiver, new IntentFilter("kFileCacheDownloadedNotification"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Notification receiver
        if( getActivity() != null ) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver( fileCacheDownloadedNotificationReceiver );
        }
    }
}
