package io.realm;

/**
 * Declares Realm getter and setter pairs for an employee: id, names, username, number, photos,
 * active and role flags, phones, email, plant and resource ids, modification and dirty state, and
 * search fields.
 */
public interface com_melvavex_maintenance2_model_EmployeeRealmProxyInterface {
    public int realmGet$employeeID();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$username();
    public String realmGet$number();
    /**
     * thumbnail and originalPhoto are separate byte arrays, so the small and full images are
     * stored and set independently.
     */
    public byte[] realmGet$thumbnail();
    public byte[] realmGet$originalPhoto();
    public boolean realmGet$isActive();
    /**
     * isWorker, isReceiver and isSender are independent booleans, so one employee can hold any mix
     * of these roles.
     */
    public boolean realmGet$isWorker();
    public boolean realmGet$isReceiver();
    public boolean realmGet$isSender();
    public String realmGet$phone1();
    public String realmGet$phone2();
    public String realmGet$mobile();
    public String realmGet$email();
    public String realmGet$dateModif();
    public int realmGet$dirtyFlag();
    public java.util.Date realmGet$lastDateSearch();
    /**
     * plantID and resourceID are plain ints, not links to plant or resource objects.
     */
    public int realmGet$plantID();
    public String realmGet$searchQuery();
    /**
     * The four normalize fields are stored apart from firstName, lastName, number and email, so
     * writers must set them too for them to match.
     */
    public String realmGet$normalizeFirstName();
    public String realmGet$normalizeLastName();
    public String realmGet$normalizeNumber();
    public String realmGet$normalizeEmail();
    public int realmGet$resourceID();
    public void realmSet$employeeID(int value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$username(String value);
    public void realmSet$number(String value);
    public void realmSet$thumbnail(byte[] value);
    public void realmSet$originalPhoto(byte[] value);
    public void realmSet$isActive(boolean value);
    public void realmSet$isWorker(boolean value);
    public void realmSet$isReceiver(boolean value);
    public void realmSet$isSender(boolean value);
    public void realmSet$phone1(String value);
    public void realmSet$phone2(String value);
    public void realmSet$mobile(String value);
    public void realmSet$email(String value);
    public void realmSet$dateModif(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$lastDateSearch(java.util.Date value);
    public void realmSet$plantID(int value);
    public void realmSet$searchQuery(String value);
    public void realmSet$normalizeFirstName(String value);
    public void realmSet$normalizeLastName(String value);
    public void realmSet$normalizeNumber(String value);
    public void realmSet$normalizeEmail(String value);
    public void realmSet$resourceID(int value);
}
