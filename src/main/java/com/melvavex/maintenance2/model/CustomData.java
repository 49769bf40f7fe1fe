/*
 * Stores one generic custom record in Realm under an integer primary key, with twenty-four
 * free-text slots, an integer parent ID, a modification string and an integer dirty flag. Every
 * member is a plain getter or setter with no validation or conversion. Each accessor name is get
 * or set followed by the field name unchanged, so callers must match that exact casing. The one
 * Date field is excluded from storage, so it survives only on the in-memory object it was set on.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CustomData extends RealmObject {

    /**
     * Realm requires this key to be unique among CustomData objects, and an int defaults to 0, so
     * two objects saved without an ID set would both claim key 0.
     */
    @PrimaryKey
    private int customDataID;

    /**
     * Only an integer is stored here, not a Realm link, so no related object is loaded or checked
     * when this record is read.
     */
    private int parentID;
    /**
     * Kept as text, and nothing in this class turns it into the Date field below, so the two
     * values can disagree.
     */
    private String dateModif;
    /**
     * Stored as an int rather than a boolean; this class gives its values no meaning and only
     * stores and returns them.
     */
    private int dirtyFlag;

    /**
     * Realm does not persist this field, so it is null on any object read back from the database
     * until it is set again in memory.
     */
    @Ignore
    private Date lastDateModif;

    /**
     * The twenty-four slots are all nullable strings with no type or meaning attached here; any
     * structure in them is up to the code that reads and writes them.
     */
    private String data01;
    private String data02;
    private String data03;
    private String data04;
    private String data05;
    private String data06;
    private String data07;
    private String data08;
    private String data09;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private String data14;
    private String data15;
    private String data16;
    private String data17;
    private String data18;
    private String data19;
    private String data20;
    private String data21;
    private String data22;
    private String data23;
    private String data24;

    public int getcustomDataID() {return this.customDataID;}
    public void setcustomDataID(int customDataID) {this.customDataID = customDataID;}
    public int getparentID() {return this.parentID;}
    public void setparentID(int parentID) {this.parentID = parentID;}
    public String getdateModif() {return this.dateModif;}
    public void setdateModif(String dateModif) {this.dateModif = dateModif;}
    /**
     * Returns only the in-memory value; it is not derived from dateModif.
     */
    public Date getlastDateModif() {return this.lastDateModif;}
    public void setlastDateModif(Date lastDateModif) {this.lastDateModif = lastDateModif;}
    public int getdirtyFlag() {return this.dirtyFlag;}
    public void setdirtyFlag(int dirtyFlag) {this.dirtyFlag = dirtyFlag;}

    /**
     * Each getter returns the raw stored value, which may be null if the slot was never set.
     */
    public String getdata01() {return this.data01;}
    public String getdata02() {return this.data02;}
    public String getdata03() {return this.data03;}
    public String getdata04() {return this.data04;}
    public String getdata05() {return this.data05;}
    public String getdata06() {return this.data06;}
    public String getdata07() {return this.data07;}
    public String getdata08() {return this.data08;}
    public String getdata09() {return this.data09;}
    public String getdata10() {return this.data10;}
    public String getdata11() {return this.data11;}
    public String getdata12() {return this.data12;}
    public String getdata13() {return this.data13;}
    public String getdata14() {return this.data14;}
    public String getdata15() {return this.data15;}
    public String getdata16() {return this.data16;}
    public String getdata17() {return this.data17;}
    public String getdata18() {return this.data18;}
    public String getdata19() {return this.data19;}
    public String getdata20() {return this.data20;}
    public String getdata21() {return this.data21;}
    public String getdata22() {return this.data22;}
    public String getdata23() {return this.data23;}
    public String getdata24() {return this.data24;}

    /**
     * On an object managed by Realm, each setter must be called inside a write transaction, as
     * Realm requires for any change to a stored field.
     */
    public void setdata01(String data01) {this.data01 = data01;}
    public void setdata02(String data02) {this.data02 = data02;}
    public void setdata03(String data03) {this.data03 = data03;}
    public void setdata04(String data04) {this.data04 = data04;}
    public void setdata05(String data05) {this.data05 = data05;}
    public void setdata06(String data06) {this.data06 = data06;}
    public void setdata07(String data07) {this.data07 = data07;}
    public void setdata08(String data08) {this.data08 = data08;}
    public void setdata09(String data09) {this.data09 = data09;}
    public void setdata10(String data10) {this.data10 = data10;}
    public void setdata11(String data11) {this.data11 = data11;}
    public void setdata12(String data12) {this.data12 = data12;}
    public void setdata13(String data13) {this.data13 = data13;}
    public void setdata14(String data14) {this.data14 = data14;}
    public void setdata15(String data15) {this.data15 = data15;}
    public void setdata16(String data16) {this.data16 = data16;}
    public void setdata17(String data17) {this.data17 = data17;}
    public void setdata18(String data18) {this.data18 = data18;}
    public void setdata19(String data19) {this.data19 = data19;}
    public void setdata20(String data20) {this.data20 = data20;}
    public void setdata21(String data21) {this.data21 = data21;}
    public void setdata22(String data22) {this.data22 = data22;}
    public void setdata23(String data23) {this.data23 = data23;}
    public void setdata24(String data24) {this.data24 = data24;}

    //--Constructor
    public CustomData() {
    }
}
