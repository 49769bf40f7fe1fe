package io.realm;

/**
 * Declares Realm getter and setter pairs for a customer: id, number, name, phones, fax, email,
 * active flag, modification string, dirty flag, search state and three lists of child objects.
 */
public interface com_melvavex_maintenance2_model_CustomerRealmProxyInterface {
    public int realmGet$customerID();
    public String realmGet$number();
    public String realmGet$name();
    public String realmGet$phone1();
    public String realmGet$phone2();
    public String realmGet$fax();
    public String realmGet$email();
    public boolean realmGet$isActive();
    public String realmGet$dateModif();
    public int realmGet$dirtyFlag();
    /**
     * lastDateSearch and searchQuery are stored on the customer itself, beside normalized copies
     * of number and name.
     */
    public java.util.Date realmGet$lastDateSearch();
    public String realmGet$searchQuery();
    public String realmGet$normalizeNumber();
    public String realmGet$normalizeName();
    /**
     * Contacts, branches and customer-equipment links are held as RealmList fields, so these
     * getters return lists of the linked objects.
     */
    public RealmList<com.melvavex.maintenance2.model.CustomerContact> realmGet$customerContacts();
    public RealmList<com.melvavex.maintenance2.model.CustomerBranch> realmGet$customerBranches();
    public RealmList<com.melvavex.maintenance2.model.CustomerEquipment> realmGet$customerEquipments();
    public void realmSet$customerID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$phone1(String value);
    public void realmSet$phone2(String value);
    public void realmSet$fax(String value);
    public void realmSet$email(String value);
    public void realmSet$isActive(boolean value);
    public void realmSet$dateModif(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$lastDateSearch(java.util.Date value);
    public void realmSet$searchQuery(String value);
    public void realmSet$normalizeNumber(String value);
    public void realmSet$normalizeName(String value);
    /**
     * The list setters replace a whole RealmList field at once rather than adding single entries.
     */
    public void realmSet$customerContacts(RealmList<com.melvavex.maintenance2.model.CustomerContact> value);
    public void realmSet$customerBranches(RealmList<com.melvavex.maintenance2.model.CustomerBranch> value);
    public void realmSet$customerEquipments(RealmList<com.melvavex.maintenance2.model.CustomerEquipment> value);
}
