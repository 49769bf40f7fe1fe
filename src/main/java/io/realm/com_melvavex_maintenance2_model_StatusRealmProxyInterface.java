/*
 * Declares the Realm accessor pairs for a status record, with the same id, number, name and
 * dateModif fields as priority and repair class, plus two colour values.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_StatusRealmProxyInterface {
    public int realmGet$statusID();
    public void realmSet$statusID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
    /**
     * Both colour fields are plain ints, and no range is enforced here.
     */
    public int realmGet$colorBackground();
    public void realmSet$colorBackground(int value);
    public int realmGet$colorForeground();
    public void realmSet$colorForeground(int value);
}
