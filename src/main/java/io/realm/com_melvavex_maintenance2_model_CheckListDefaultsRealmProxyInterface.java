/*
 * Declares Realm getter and setter pairs for check list defaults: check list id, sequenceIndex, an
 * isBefore flag and a remark.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_CheckListDefaultsRealmProxyInterface {
    public int realmGet$checkListID();
    public int realmGet$sequenceIndex();
    public boolean realmGet$isBefore();
    public String realmGet$remark();
    public void realmSet$checkListID(int value);
    public void realmSet$sequenceIndex(int value);
    public void realmSet$isBefore(boolean value);
    public void realmSet$remark(String value);
}
