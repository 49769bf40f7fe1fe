/*
 * Holds one catalog part as a Realm-persisted record: its identity, descriptive text, drawing
 * data, two images, attached files and custom data. Six text fields (number, description1,
 * description2, category, classification and code) each have a normalized twin. Their setters
 * refill the twin by passing the new value through Utility.StripAccentLowerCase, so a twin follows
 * its original only when that original is changed through its setter. Changing dirtyFlag through
 * its setter also clears the stored search query and search date, so set those after the flag. The
 * modification date is stored as a string and is parsed into a Date each time it is read.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PartCatalog extends RealmObject {

    /**
     * Realm primary key, so each stored PartCatalog needs a distinct partID. A plain insert of a
     * second object with the same value fails, while an insert-or-update overwrites the existing
     * row.
     */
    @PrimaryKey
    private int partID;

    private String number;

    private String description1;

    private String description2;

    private String drawing;

    private String drawingRevision;

    private String unit;

    private String partCup;

    private String category;

    private String classification;

    private String code;

    /**
     * Image bytes persisted as a Realm binary column. The getter returns this array and the setter
     * stores the given one, with no resizing or conversion done here.
     */
    private byte[] thumbnail;

    private byte[] originalPhoto;

    private boolean isActive;

    private boolean isPart;

    /**
     * Modification date kept as text. getlastDateModif parses it again on each call.
     */
    private String dateModif;

    @Ignore
    private Date lastDateModif;

    /**
     * Realm list of links to AttachedFile records. setFiles replaces the whole list rather than
     * adding to it.
     */
    private RealmList<AttachedFile> files;

    /**
     * Single Realm link to a CustomData object, set and read as a whole.
     */
    private CustomData customData;

    public static final int FLAG_HEADER  = 0;
    public static final int FLAG_PHOTO   = 1;

    /**
     * Within this class only setdirtyFlag assigns it, and that call also wipes searchQuery and
     * lastDateSearch.
     */
    private int dirtyFlag;
    /**
     * Cached search text and the date it was recorded. Both are reset to null whenever
     * setdirtyFlag runs, whatever flag value is passed.
     */
    private String searchQuery;
    private Date lastDateSearch;

    //Normalized copies with no accents and lower case, for search
    private String normalizeDescription1;
    private String normalizeDescription2;
    private String normalizeNumber;
    private String normalizeCategory;
    private String normalizeClassification;
    private String normalizeCode;

    //Get Part Catalog state (isActive)
    public boolean getisActive() {
        return isActive;
    }

    //Set state (isActive)
    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }

    //Get flag (dirtyFlag)
    public int getdirtyFlag() {
        return dirtyFlag;
    }

    //Set dirtyFlag flag
    public void setdirtyFlag(int dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
        // Clearing these ties the cached search to the current flag. For example,
        // setsearchQuery("pump") followed by setdirtyFlag(1) leaves searchQuery null, so callers
        // must set the query after the flag.
        this.searchQuery = null;                 //Reset the search information
        this.lastDateSearch = null;
    }

    //Part drawing
    public String getdrawing() {
        return drawing;
    }

    //Set Drawing
    public void setdrawing(String drawing) {
        this.drawing = drawing;
    }

    //Drawing Revision
    public String getdrawingRevision() {
        return drawingRevision;
    }

    //Set Drawing Revision
    public void setdrawingRevision(String drawingRevision) {
        this.drawingRevision = drawingRevision;
    }

    //Part isPart status
    public boolean getisPart() {
        return isPart;
    }

    //Set isPart status
    public void setisPart(boolean isPart) {
        this.isPart = isPart;
    }

    //Part description1
    public String getdescription1() {
        return description1;
    }

    //Set Description 1
    public void setdescription1(String description1) {
        // Assigning through this setter is what keeps normalizeDescription1 in step. Changing
        // description1 any other way leaves the normalized copy holding the old text.
        this.description1 = description1;
        //Set the normalized field
        this.setNormalizeDescription1(this.getdescription1()); // With no accents and lower case
    }

    //Part description2
    public String getdescription2() {
        return description2;
    }

    //Set Description 2
    public void setdescription2(String description2) {
        this.description2 = description2;
        //Set the normalized field
        this.setNormalizeDescription2(this.getdescription2()); // With no accents and lower case
    }

    //Part number
    public String getnumber() {
        return number;
    }

    //Set number
    public void setnumber(String number) {
        // The normalized number is rebuilt from the value just stored, so a later search on
        // normalizeNumber sees the same text in its stripped, lower-case form.
        this.number = number;
        //Set the normalized field
        this.setNormalizeNumber(this.getnumber()); // With no accents and lower case
    }

    //Part Cup
    public String getpartCup() {
        return partCup;
    }

    //Set PartCup
    public void setpartCup(String partCup) {
        this.partCup = partCup;
    }

    //PartID
    public int getpartID() {
        return partID;
    }

    //Set PartID
    public void setpartID(int partID) {
        this.partID = partID;
    }

    //Category
    public String getcategory() {
        return category;
    }

    //Set Category
    public void setcategory(String category) {
        // Same pairing as description1: category and normalizeCategory stay matched only when they
        // are changed through this setter.
        this.category = category;
        //Set the normalized field
        this.setNormalizeCategory(this.getcategory()); // With no accents and lower case
    }

    //Classification
    public String getclassification() {
        return classification;
    }

    //Set Classification
    public void setclassification(String classification) {
        this.classification = classification;
        //Set the normalized field
        this.setNormalizeClassification(this.getclassification()); // With no accents and lower case
    }

    //Code
    public String getcode() {
        return code;
    }

    //Set Code
    public void setcode(String code) {
        this.code = code;
        //Set the normalized field
        this.setNormalizeCode(this.getcode()); // With no accents and lower case
    }

    //Thumbnail
    public byte[] getthumbnail() {
        return thumbnail;
    }

    //Set thumbnail
    public void setthumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    //Photo
    public byte[] getoriginalPhoto() {
        return originalPhoto;
    }

    //Set Photo
    public void setoriginalPhoto(byte[] originalPhoto) {
        this.originalPhoto = originalPhoto;
    }

    public CustomData getcustomData() {
        return customData;
    }

    public void setcustomData(CustomData customData) {
        this.customData = customData;
    }

    public RealmList<AttachedFile> getFiles() {
        return files;
    }

    public void setFiles(RealmList<AttachedFile> files) {
        this.files = files;
    }

    public String getdateModif() {
        return dateModif;
    }

    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    public String getsearchQuery() {
        return searchQuery;
    }

    public void setsearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public Date getlastDateSearch() {
        return lastDateSearch;
    }

    public void setlastDateSearch(Date lastDateSearch) {
        this.lastDateSearch = lastDateSearch;
    }

    /**
     * Derived on every call from the dateModif string by Utility.dateFromJSONWithDefault, not from
     * the lastDateModif field. When the string cannot be read, the result is whatever fallback
     * that helper applies.
     */
    public Date getlastDateModif() { return Utility.dateFromJSONWithDefault(getdateModif());
    }

    public void setlastDateModif(Date lastDateModif) {
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNormalizeDescription1() {
        return normalizeDescription1;
    }

    public void setNormalizeDescription1(String normalizeDescription1) {
        // Normalizes the argument here instead of storing it as given, so callers pass the raw
        // text and the stored value is always the helper's output.
        this.normalizeDescription1 = Utility.StripAccentLowerCase(normalizeDescription1);
    }

    public String getNormalizeDescription2() {
        return normalizeDescription2;
    }

    public void setNormalizeDescription2(String normalizeDescription2) {
        // Applies the same conversion as setNormalizeDescription1. The raw setter feeds it on
        // every change to description2.
        this.normalizeDescription2 = Utility.StripAccentLowerCase(normalizeDescription2);
    }

    public String getNormalizeNumber() {
        return normalizeNumber;
    }

    public void setNormalizeNumber(String normalizeNumber) {
        this.normalizeNumber = Utility.StripAccentLowerCase(normalizeNumber);
    }

    public String getNormalizeCategory() {
        return normalizeCategory;
    }

    public void setNormalizeCategory(String normalizeCategory) {
        // Converts its argument before storing it, like the other normalize setters, and is fed by
        // setcategory.
        this.normalizeCategory = Utility.StripAccentLowerCase(normalizeCategory);
    }

    public String getNormalizeClassification() {
        return normalizeClassification;
    }

    public void setNormalizeClassification(String normalizeClassification) {
        this.normalizeClassification = Utility.StripAccentLowerCase(normalizeClassification);
    }

    public String getNormalizeCode() {
        return normalizeCode;
    }

    public void setNormalizeCode(String normalizeCode) {
        // Last of the six normalize setters. Each stores Utility.StripAccentLowerCase of its
        // argument rather than the argument itself.
        this.normalizeCode = Utility.StripAccentLowerCase(normalizeCode);
    }
}
