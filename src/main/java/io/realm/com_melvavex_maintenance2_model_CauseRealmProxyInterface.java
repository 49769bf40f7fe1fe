/*
 * Declares Realm getter and setter pairs for a cause record: int id, number, name, a dateModif
 * string and a lastDateModif Date.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_CauseRealmProxyInterface {
    public int realmGet$causeID();
    public String realmGet$number();
    public String realmGet$name();
    public String realmGet$dateModif();
    public java.util.Date realmGet$lastDateModif();
    public void realmSet$causeID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$dateModif(String value);
    public void realmSet$lastDateModif(java.util.Date value);
}
