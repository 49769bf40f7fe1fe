/*
 * Declares the Realm accessor pairs for a repair class record: an int id, number and name strings,
 * and a dateModif string.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_RepairClassRealmProxyInterface {
    public int realmGet$repairClassID();
    public void realmSet$repairClassID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
}
