/*
 * Persists one piece of equipment as a Realm object: text details, photo bytes, GPS coordinates, a
 * single plant and custom-data link, and to-many lists of files, parts, customer records and
 * locking procedures. Public getters and setters route every access through the
 * realmGet$/realmSet$ accessors. On an unmanaged instance those accessors touch the plain fields,
 * and on a managed proxy Realm overrides them. Setters for name, number, location, division,
 * subDivision and group also write an accent-stripped, lower-case copy, so the two stay in step
 * only when these setters are used. Setting dirtyFlag also clears the stored search query and
 * search date.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_melvavex_maintenance2_model_EquipmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Equipment extends RealmObject implements com_melvavex_maintenance2_model_EquipmentRealmProxyInterface {

    public static final int FLAG_HEADER = 0;
    public static final int FLAG_PHOTO = 1;

    /**
     * Realm primary key: it must be unique among stored Equipment rows, and Realm does not allow
     * it to change on an object that is already managed, so setequipmentID is meant for unmanaged
     * instances before they are copied in.
     */
    @PrimaryKey
    private int equipmentID;
    private String drawing;
    private String division;
    private String subDivision;
    private String number;
    private String name;
    private String note;
    private String location;
    private String group;
    private byte[] thumbnail;
    private byte[] originalPhoto;
    private double gpsLatitude;
    private double gpsLongitude;
    /**
     * These four list fields are Realm to-many links; on an unmanaged instance they stay null
     * until a setter assigns a list, so callers should check for null before iterating.
     */
    private RealmList<AttachedFile> files;
    private RealmList<EquipmentPart> parts;
    private RealmList<CustomerEquipment> customerEquipments;
    private RealmList<LockingProcedure> lockingProcedures;
    private CustomData customData;
    private Plant plant;
    /**
     * The modification time is kept as text; getlastDateModif parses it into a Date on each call.
     */
    private String dateModif;
    private Date dateGuaranteeEnding;
    private boolean isSuite;
    private boolean isWarranty;
    private boolean isActive;
    private String barcode;

    /* Accent-free, lower-case copies used for searching. */
    private String normalizeName;
    private String normalizeNumber;
    private String normalizeLocation;
    private String normalizeDivision;
    private String normalizeSubDivision;
    private String normalizeGroup;

    private int dirtyFlag;
    private String searchQuery;
    private Date lastDateSearch;
    @Ignore private Date lastDateModif;

    public Equipment()
    {
        // A managed object is an instance of a Realm proxy subclass, and the injected context lets
        // its accessors reach the Realm row; a plain new Equipment() skips this and keeps its data
        // in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /* START GETTER / SETTER */
    public int getdirtyFlag() { return realmGet$dirtyFlag();}
    /**
     * Writing the flag, even with its current value, also sets searchQuery and lastDateSearch to
     * null, so a caller that stores a search query must do so after setting dirtyFlag or the query
     * is lost.
     */
    public void setdirtyFlag(int value){realmSet$dirtyFlag(value);realmSet$searchQuery(null);realmSet$lastDateSearch(null);}

    public String getdivision(){return realmGet$division();}
    /**
     * The normalized copy is computed from realmGet$division() rather than from value, so it
     * reflects what was actually stored; name, number, location, subDivision and group follow the
     * same two-step pattern, while drawing, note and barcode have no normalized copy.
     */
    public void setdivision(String value){realmSet$division(value);setNormalizeDivision(realmGet$division());}

    public String getsubDivision(){return realmGet$subDivision();}
    public void setsubDivision(String value){realmSet$subDivision(value);setNormalizeSubDivision(realmGet$subDivision());}

    public String getdrawing(){return realmGet$drawing();}
    public void setdrawing(String value){realmSet$drawing(value);}

    public int getequipmentID(){return realmGet$equipmentID();}
    public void setequipmentID(int value){realmSet$equipmentID(value);}

    public String getgroup(){return realmGet$group();}
    public void setgroup(String value){realmSet$group(value);setNormalizeGroup(realmGet$group());}

    public boolean getisSuite(){return realmGet$isSuite();}
    public void setisSuite(boolean value){realmSet$isSuite(value);}

    public boolean getisWarranty(){return realmGet$isWarranty();}
    public void setisWarranty(boolean value){realmSet$isWarranty(value);}

    public boolean getisActive(){return realmGet$isActive();}
    public void setisActive(boolean value){realmSet$isActive(value);}

    /**
     * GPS coordinates default to 0.0 when never set, so this class alone cannot tell 0.0/0.0 apart
     * from an unset position.
     */
    public double getgpsLatitude(){return realmGet$gpsLatitude();}
    public void setgpsLatitude(double value){realmSet$gpsLatitude(value);}

    public String getlocation(){return realmGet$location();}
    public void setlocation(String value){realmSet$location(value);setNormalizeLocation(realmGet$location());}

    public double getgpsLongitude(){return realmGet$gpsLongitude();}
    public void setgpsLongitude(double value){realmSet$gpsLongitude(value);}

    public String getname(){return realmGet$name();}
    public void setname(String value){realmSet$name(value);setNormalizeName(realmGet$name());}

    public String getNote(){return realmGet$note();}
    public void setnote(String value){realmSet$note(value);}

    public String getnumber(){return realmGet$number();}
    public void setnumber(String value){realmSet$number(value);setNormalizeNumber(realmGet$number());}

    /**
     * The byte arrays are stored as given; on an unmanaged instance the caller and this object
     * share the same array, so changing it afterwards changes the stored photo.
     */
    public byte[] getthumbnail(){return realmGet$thumbnail();}
    public void setthumbnail(byte[] value){realmSet$thumbnail(value);}

    public byte[]  getoriginalPhoto(){return realmGet$originalPhoto();}
    public void setoriginalPhoto(byte[] value){realmSet$originalPhoto(value);}

    public CustomData getcustomData(){return realmGet$customData();}
    public void setcustomData(CustomData value){realmSet$customData(value);}

    /**
     * The list returned is the live RealmList held by this object, so adding or removing items
     * changes the equipment's links; on a managed object such changes need an open write
     * transaction.
     */
    public RealmList<AttachedFile> getFiles(){return realmGet$files();}
    public void setFiles(RealmList<AttachedFile> value){realmSet$files(value);}

    public RealmList<EquipmentPart> getParts(){return realmGet$parts();}
    public void setParts(RealmList<EquipmentPart> parts) {realmSet$parts(parts);}

    public Plant getPlant(){return realmGet$plant();}
    public void setPlant(Plant value){realmSet$plant(value);}

    public String getdateModif(){return realmGet$dateModif();}
    public void setdateModif(String value){realmSet$dateModif(value);}

    public Date getdateGuaranteeEnding(){return realmGet$dateGuaranteeEnding();}
    public void setdateGuaranteeEnding(Date value){realmSet$dateGuaranteeEnding(value);}

    /**
     * The query is stored as is; unlike setdirtyFlag, this setter leaves dirtyFlag and
     * lastDateSearch untouched, so the query and its date must be set separately.
     */
    public String getsearchQuery(){return realmGet$searchQuery();}
    public void setsearchQuery(String value){realmSet$searchQuery(value);}

    public Date getlastDateSearch(){return realmGet$lastDateSearch();}
    public void setlastDateSearch(Date value){realmSet$lastDateSearch(value);}

    /**
     * Computes the date from dateModif on every call through Utility.dateFromJSONWithDefault
     * instead of reading the ignored lastDateModif field, so it always follows the current
     * dateModif string; that utility decides what is returned when the string is null or cannot be
     * parsed.
     */
    public Date getlastDateModif() {
        return Utility.dateFromJSONWithDefault(getdateModif());
    }

    /* The value is always derived from dateModif. */
    public void setlastDateModif(Date value) {}

    public RealmList<CustomerEquipment> getcustomerEquipments(){return realmGet$customerEquipments();}
    public void setcustomerEquipments(RealmList<CustomerEquipment> value) { realmSet$customerEquipments(value); }

    public RealmList<LockingProcedure> getlockingProcedures(){return realmGet$lockingProcedures();}
    public void setlockingProcedures(RealmList<LockingProcedure> value) { realmSet$lockingProcedures(value); }

    public String getBarcode(){ return realmGet$barcode();}
    public void setBarcode(String value) { realmSet$barcode(value); }

    public String getNormalizeName(){ return realmGet$normalizeName();}
    /**
     * Strips accents and lower-cases before storing, so callers may pass the raw text; a value
     * written directly here is overwritten the next time the matching source setter (here setname)
     * runs.
     */
    public void setNormalizeName(String value) { realmSet$normalizeName(Utility.StripAccentLowerCase(value)); }

    public String getNormalizeNumber(){ return realmGet$normalizeNumber();}
    public void setNormalizeNumber(String value) { realmSet$normalizeNumber(Utility.StripAccentLowerCase(value)); }

    public String getNormalizeLocation(){ return realmGet$normalizeLocation();}
    public void setNormalizeLocation(String value) { realmSet$normalizeLocation(Utility.StripAccentLowerCase(value)); }

    public String getNormalizeDivision(){ return realmGet$normalizeDivision();}
    public void setNormalizeDivision(String value) { realmSet$normalizeDivision(Utility.StripAccentLowerCase(value)); }

    public String getNormalizeSubDivision(){ return realmGet$normalizeSubDivision();}
    public void setNormalizeSubDivision(String value) { realmSet$normalizeSubDivision(Utility.StripAccentLowerCase(value)); }

    public String getNormalizeGroup(){ return realmGet$normalizeGroup();}
    public void setNormalizeGroup(String value) { realmSet$normalizeGroup(Utility.StripAccentLowerCase(value)); }

    /* Realm proxy accessors */
    @Override public String realmGet$barcode(){ return barcode; }
    /**
     * These accessors are the plain-field implementations of the Realm proxy interface; the public
     * getters and setters above call only these, so a managed proxy that overrides them sends
     * every access to the Realm row.
     */
    @Override public CustomData realmGet$customData(){ return customData; }
    /**
     * The list accessors use the raw RealmList type, so the element type is fixed only by the
     * typed public getters and setters.
     */
    @Override public RealmList realmGet$customerEquipments(){ return customerEquipments; }
    @Override public Date realmGet$dateGuaranteeEnding(){ return dateGuaranteeEnding; }
    @Override public String realmGet$dateModif(){ return dateModif; }
    @Override public int realmGet$dirtyFlag(){ return dirtyFlag; }
    @Override public String realmGet$division(){ return division; }
    @Override public String realmGet$drawing(){ return drawing; }
    @Override public int realmGet$equipmentID(){ return equipmentID; }
    @Override public RealmList realmGet$files(){ return files; }
    @Override public double realmGet$gpsLatitude(){ return gpsLatitude; }
    @Override public double realmGet$gpsLongitude(){ return gpsLongitude; }
    @Override public String realmGet$group(){ return group; }
    @Override public boolean realmGet$isActive(){ return isActive; }
    @Override public boolean realmGet$isSuite(){ return isSuite; }
    @Override public boolean realmGet$isWarranty(){ return isWarranty; }
    @Override public Date realmGet$lastDateSearch(){ return lastDateSearch; }
    @Override public String realmGet$location(){ return location; }
    @Override public RealmList realmGet$lockingProcedures(){ return lockingProcedures; }
    @Override public String realmGet$name(){ return name; }
    @Override public String realmGet$normalizeDivision(){ return normalizeDivision; }
    @Override public String realmGet$normalizeGroup(){ return normalizeGroup; }
    @Override public String realmGet$normalizeLocation(){ return normalizeLocation; }
    @Override public String realmGet$normalizeName(){ return normalizeName; }
    @Override public String realmGet$normalizeNumber(){ return normalizeNumber; }
    @Override public String realmGet$normalizeSubDivision(){ return normalizeSubDivision; }
    @Override public String realmGet$note(){ return note; }
    @Override public String realmGet$number(){ return number; }
    @Override public byte[] realmGet$originalPhoto(){ return originalPhoto; }
    @Override public RealmList realmGet$parts(){ return parts; }
    @Override public Plant realmGet$plant(){ return plant; }
    @Override public String realmGet$searchQuery(){ return searchQuery; }
    @Override public String realmGet$subDivision(){ return subDivision; }
    @Override public byte[] realmGet$thumbnail(){ return thumbnail; }

    /**
     * Each setter assigns its field and nothing else; normalization and the search reset happen in
     * the public setters, so code that calls realmSet$ directly bypasses them.
     */
    @Override public void realmSet$barcode(String value){ this.barcode = value; }
    @Override public void realmSet$customData(CustomData value){ this.customData = value; }
    @Override public void realmSet$customerEquipments(RealmList value){ this.customerEquipments = value; }
    @Override public void realmSet$dateGuaranteeEnding(Date value){ this.dateGuaranteeEnding = value; }
    @Override public void realmSet$dateModif(String value){ this.dateModif = value; }
    @Override public void realmSet$dirtyFlag(int value){ this.dirtyFlag = value; }
    @Override public void realmSet$division(String value){ this.division = value; }
    @Override public void realmSet$drawing(String value){ this.drawing = value; }
    @Override public void realmSet$equipmentID(int value){ this.equipmentID = value; }
    @Override public void realmSet$files(RealmList value){ this.files = value; }
    @Override public void realmSet$gpsLatitude(double value){ this.gpsLatitude = value; }
    @Override public void realmSet$gpsLongitude(double value){ this.gpsLongitude = value; }
    @Override public void realmSet$group(String value){ this.group = value; }
    @Override public void realmSet$isActive(boolean value){ this.isActive = value; }
    @Override public void realmSet$isSuite(boolean value){ this.isSuite = value; }
    @Override public void realmSet$isWarranty(boolean value){ this.isWarranty = value; }
    @Override public void realmSet$lastDateSearch(Date value){ this.lastDateSearch = value; }
    @Override public void realmSet$location(String value){ this.location = value; }
    @Override public void realmSet$lockingProcedures(RealmList value){ this.lockingProcedures = value; }
    @Override public void realmSet$name(String value){ this.name = value; }
    @Override public void realmSet$normalizeDivision(String value){ this.normalizeDivision = value; }
    @Override public void realmSet$normalizeGroup(String value){ this.normalizeGroup = value; }
    @Override public void realmSet$normalizeLocation(String value){ this.normalizeLocation = value; }
    @Override public void realmSet$normalizeName(String value){ this.normalizeName = value; }
    @Override public void realmSet$normalizeNumber(String value){ this.normalizeNumber = value; }
    @Override public void realmSet$normalizeSubDivision(String value){ this.normalizeSubDivision = value; }
    @Override public void realmSet$note(String value){ this.note = value; }
    @Override public void realmSet$number(String value){ this.number = value; }
    @Override public void realmSet$originalPhoto(byte[] value){ this.originalPhoto = value; }
    @Override public void realmSet$parts(RealmList value){ this.parts = value; }
    @Override public void realmSet$plant(Plant value){ this.plant = value; }
    @Override public void realmSet$searchQuery(String value){ this.searchQuery = value; }
    @Override public void realmSet$subDivision(String value){ this.subDivision = value; }
    @Override public void realmSet$thumbnail(byte[] value){ this.thumbnail = value; }

}
