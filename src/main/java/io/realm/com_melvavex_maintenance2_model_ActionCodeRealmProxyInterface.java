/*
 * Declares a getter and setter pair for the action code's int id, number, name and dateModif
 * string, which a Realm proxy implements to read and write the stored object.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_ActionCodeRealmProxyInterface {
    public int realmGet$actionCodeID();
    public String realmGet$number();
    public String realmGet$name();
    public String realmGet$dateModif();
    public void realmSet$actionCodeID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$dateModif(String value);
}
