package io.realm;

import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.Plant;

/**
 * Declares Realm getter and setter pairs for an equipment record: identity and classification
 * strings, note, status flags, warranty end date, photos, drawing, barcode, modification and dirty
 * state, custom data, GPS position, search fields, and links to parts, customers, locking
 * procedures, files and a plant. The imports of CustomData and Plant let those single-object links
 * use short type names.
 */
public interface com_melvavex_maintenance2_model_EquipmentRealmProxyInterface {
    public int realmGet$equipmentID();
    public String realmGet$number();
    public String realmGet$name();
    public String realmGet$group();
    public String realmGet$division();
    public String realmGet$subDivision();
    public String realmGet$location();
    public String realmGet$note();
    public boolean realmGet$isSuite();
    public boolean realmGet$isActive();
    /**
     * isWarranty is a boolean stored apart from dateGuaranteeEnding, so the flag and the end date
     * are two fields that callers read separately.
     */
    public boolean realmGet$isWarranty();
    public java.util.Date realmGet$dateGuaranteeEnding();
    /**
     * thumbnail and originalPhoto are separate byte arrays, as on Employee.
     */
    public byte[] realmGet$thumbnail();
    public byte[] realmGet$originalPhoto();
    public String realmGet$drawing();
    public String realmGet$barcode();
    public String realmGet$dateModif();
    public int realmGet$dirtyFlag();
    /**
     * customData is a link to one CustomData object rather than an id.
     */
    public CustomData realmGet$customData();
    /**
     * The normalize fields mirror number, name, location, group, division and subDivision as
     * separate stored strings, so writers must set them too for them to match.
     */
    public String realmGet$normalizeNumber();
    public String realmGet$normalizeName();
    public String realmGet$normalizeLocation();
    public String realmGet$normalizeGroup();
    /**
     * Latitude and longitude are two independent doubles with no range enforced here.
     */
    public double realmGet$gpsLatitude();
    public double realmGet$gpsLongitude();
    public java.util.Date realmGet$lastDateSearch();
    public String realmGet$normalizeDivision();
    public String realmGet$normalizeSubDivision();
    public String realmGet$searchQuery();
    /**
     * Parts, customer links, locking procedures and attached files are RealmList fields, so these
     * getters return lists of linked objects.
     */
    public RealmList<com.melvavex.maintenance2.model.EquipmentPart> realmGet$parts();
    public RealmList<com.melvavex.maintenance2.model.CustomerEquipment> realmGet$customerEquipments();
    public RealmList<com.melvavex.maintenance2.model.LockingProcedure> realmGet$lockingProcedures();
    public RealmList<com.melvavex.maintenance2.model.AttachedFile> realmGet$files();
    /**
     * plant is a single object link, unlike the int plantID used by Employee and
     * DepartmentResource.
     */
    public Plant realmGet$plant();
    public void realmSet$equipmentID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$group(String value);
    public void realmSet$division(String value);
    public void realmSet$subDivision(String value);
    public void realmSet$location(String value);
    public void realmSet$note(String value);
    public void realmSet$isSuite(boolean value);
    public void realmSet$isActive(boolean value);
    public void realmSet$isWarranty(boolean value);
    public void realmSet$dateGuaranteeEnding(java.util.Date value);
    public void realmSet$thumbnail(byte[] value);
    public void realmSet$originalPhoto(byte[] value);
    public void realmSet$drawing(String value);
    public void realmSet$barcode(String value);
    public void realmSet$dateModif(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$customData(CustomData value);
    public void realmSet$normalizeNumber(String value);
    public void realmSet$normalizeName(String value);
    public void realmSet$normalizeLocation(String value);
    public void realmSet$normalizeGroup(String value);
    public void realmSet$gpsLatitude(double value);
    public void realmSet$gpsLongitude(double value);
    public void realmSet$lastDateSearch(java.util.Date value);
    public void realmSet$normalizeDivision(String value);
    public void realmSet$normalizeSubDivision(String value);
    public void realmSet$searchQuery(String value);
    /**
     * Each list setter replaces its whole RealmList field at once rather than adding entries one
     * by one.
     */
    public void realmSet$parts(RealmList<com.melvavex.maintenance2.model.EquipmentPart> value);
    public void realmSet$customerEquipments(RealmList<com.melvavex.maintenance2.model.CustomerEquipment> value);
    public void realmSet$lockingProcedures(RealmList<com.melvavex.maintenance2.model.LockingProcedure> value);
    public void realmSet$files(RealmList<com.melvavex.maintenance2.model.AttachedFile> value);
    public void realmSet$plant(Plant value);
}
