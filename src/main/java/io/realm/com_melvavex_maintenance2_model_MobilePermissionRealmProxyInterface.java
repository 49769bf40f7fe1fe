/*
 * Declares the Realm getter and setter pairs for a permission's numeric id, its text key and its
 * enabled flag.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_MobilePermissionRealmProxyInterface {
    public int realmGet$mobilePermissionID();
    public void realmSet$mobilePermissionID(int value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public boolean realmGet$isEnable();
    public void realmSet$isEnable(boolean value);
}
