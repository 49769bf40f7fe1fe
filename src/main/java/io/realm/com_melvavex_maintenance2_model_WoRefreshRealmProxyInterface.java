/*
 * Declares the Realm accessor pairs for a refresh entry keyed by an int id, carrying a dateModif
 * string, an isDelete flag, an int modeType and a tbname string.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_WoRefreshRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
    public boolean realmGet$isDelete();
    public void realmSet$isDelete(boolean value);
    public int realmGet$modeType();
    public void realmSet$modeType(int value);
    public String realmGet$tbname();
    public void realmSet$tbname(String value);
}
