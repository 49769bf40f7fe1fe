/*
 * Declares the Realm getter and setter pairs for a property record. It has a numeric id and a text
 * key, and its value can be held as an int, a text or a date.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_MobilePropertyRealmProxyInterface {
    public int realmGet$mobilePropertyID();
    public void realmSet$mobilePropertyID(int value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public int realmGet$valueInt();
    public void realmSet$valueInt(int value);
    public String realmGet$valueTxt();
    public void realmSet$valueTxt(String value);
    public java.util.Date realmGet$valueDate();
    public void realmSet$valueDate(java.util.Date value);
}
