package io.realm;

/**
 * Declares Realm getter and setter pairs for a customer branch: id, number, name, an isDefault
 * flag and postal address parts from two address lines to zip code.
 */
public interface com_melvavex_maintenance2_model_CustomerBranchRealmProxyInterface {
    public int realmGet$customerBranchID();
    public String realmGet$number();
    public String realmGet$name();
    /**
     * isDefault is a per-branch flag; nothing here stops more than one branch of a customer from
     * having it set.
     */
    public boolean realmGet$isDefault();
    public String realmGet$address1();
    public String realmGet$address2();
    public String realmGet$city();
    public String realmGet$state();
    public String realmGet$country();
    public String realmGet$zipCode();
    public void realmSet$customerBranchID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$isDefault(boolean value);
    public void realmSet$address1(String value);
    public void realmSet$address2(String value);
    public void realmSet$city(String value);
    public void realmSet$state(String value);
    public void realmSet$country(String value);
    public void realmSet$zipCode(String value);
}
