/*
 * Declares the Realm getter and setter pairs for a dictionary entry's text key and value.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_MobileTranslationDictionaryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
