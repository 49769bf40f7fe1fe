/*
 * Holds one default entry for a checklist as a Realm object: the checkListID it refers to, its
 * sequenceIndex position, an isBefore flag and a remark. Because there is no primary key, several
 * rows can share one checkListID.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;

public class CheckListDefaults extends RealmObject {
    private int checkListID;
    private int sequenceIndex;
    private boolean isBefore;
    private String remark;

    public int getcheckListID() {
        return checkListID;
    }

    public void setcheckListID(int checkListID) {
        this.checkListID = checkListID;
    }

    public boolean getIsBefore() {
        return isBefore;
    }

    public void setIsBefore(boolean isBefore) {
        this.isBefore = isBefore;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSequenceIndex() {
        return sequenceIndex;
    }

    public void setSequenceIndex(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }
}
