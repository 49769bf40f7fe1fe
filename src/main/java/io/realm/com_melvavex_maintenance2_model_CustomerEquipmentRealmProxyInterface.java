package io.realm;

/**
 * Declares Realm getter and setter pairs for a link record joining one Customer object to one
 * Equipment object, with its own id and an isDefault flag.
 */
public interface com_melvavex_maintenance2_model_CustomerEquipmentRealmProxyInterface {
    public int realmGet$customerEquipmentID();
    public boolean realmGet$isDefault();
    /**
     * customer and equipment are object links, not ids, so reading them yields the linked model
     * objects.
     */
    public com.melvavex.maintenance2.model.Customer realmGet$customer();
    public com.melvavex.maintenance2.model.Equipment realmGet$equipment();
    public void realmSet$customerEquipmentID(int value);
    public void realmSet$isDefault(boolean value);
    public void realmSet$customer(com.melvavex.maintenance2.model.Customer value);
    public void realmSet$equipment(com.melvavex.maintenance2.model.Equipment value);
}
