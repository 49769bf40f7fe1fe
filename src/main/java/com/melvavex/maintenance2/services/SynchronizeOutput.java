/*
 * Holds one synchronization result: a date or message string, the synced record IDs, a cache count
 * and a new-unread count. Every constructor funnels into init, which fills counts not supplied by
 * the caller with 0 and leaves the ID list null when none is given.
 */
package com.melvavex.maintenance2.services;

import java.util.ArrayList;

public class SynchronizeOutput {

    private ArrayList<Integer> ids = null;
    private String dateSync = null;
    private int cacheCount;
    private int newUnreadCount;

    public  SynchronizeOutput(String  dateSync){
        this.init( dateSync, null,0, 0);
    }

    /**
     * Wraps the single ID in a new one-element list so getIds returns a list in every case where
     * an ID was supplied.
     */
    public  SynchronizeOutput(String  dateSync, int  recordID){
        ArrayList<Integer> syncItemIdArrayList = new ArrayList<Integer>();
        syncItemIdArrayList.add(recordID);
        this.init( dateSync, syncItemIdArrayList,0, 0);
    }

    public  SynchronizeOutput(String  dateSync, ArrayList<Integer> recordIDs, int count){
        this.init( dateSync, recordIDs,count, 0);
    }

    public  SynchronizeOutput(String  dateSync, ArrayList<Integer> recordIDs, int count, int countUnread){
        this.init( dateSync, recordIDs,count, countUnread);
    }
    private void init(String  dateSync, ArrayList<Integer> recordIDs, int count, int countUnread){
        this.dateSync = dateSync;
        this.ids = recordIDs;
        this.cacheCount = count ;
        this.newUnreadCount = countUnread;
    }

    public String getDateSync() {
        return dateSync;
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    /**
     * The int fields are boxed on return, so these getters never yield null.
     */
    public Integer getCacheCount() { return cacheCount; }

    public Integer getNewUnreadCount() { return newUnreadCount; }
}
