package io.realm;

/**
 * Declares Realm getter and setter pairs for a customer contact: id, name, title, email, phone
 * with extension, mobile, fax and an isDefault flag.
 */
public interface com_melvavex_maintenance2_model_CustomerContactRealmProxyInterface {
    public int realmGet$customerContactID();
    public String realmGet$name();
    public String realmGet$title();
    public String realmGet$email();
    public String realmGet$phone();
    public String realmGet$phoneExtension();
    public String realmGet$mobile();
    public String realmGet$fax();
    /**
     * isDefault is stored on each contact separately, so picking the default contact means
     * checking this flag across the customer's contacts.
     */
    public boolean realmGet$isDefault();
    public void realmSet$customerContactID(int value);
    public void realmSet$name(String value);
    public void realmSet$title(String value);
    public void realmSet$email(String value);
    public void realmSet$phone(String value);
    public void realmSet$phoneExtension(String value);
    public void realmSet$mobile(String value);
    public void realmSet$fax(String value);
    public void realmSet$isDefault(boolean value);
}
