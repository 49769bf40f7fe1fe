/*
 * Declares the Realm accessor pairs for a plant record: an int id, a number, a name, an isAllowed
 * flag and a dateModif kept as text rather than as a Date.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_PlantRealmProxyInterface {
    public int realmGet$plantID();
    public void realmSet$plantID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
    public boolean realmGet$isAllowed();
    public void realmSet$isAllowed(boolean value);
}
