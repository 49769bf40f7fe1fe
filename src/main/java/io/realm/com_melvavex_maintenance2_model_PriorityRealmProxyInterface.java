/*
 * Declares the Realm accessor pairs for a priority record. numberOfDays is an int with no range
 * enforced, and dateModif is stored as a String, so any comparison on it is textual.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_PriorityRealmProxyInterface {
    public int realmGet$priorityID();
    public void realmSet$priorityID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$numberOfDays();
    public void realmSet$numberOfDays(int value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
}
