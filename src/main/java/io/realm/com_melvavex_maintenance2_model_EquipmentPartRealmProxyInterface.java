package io.realm;

/**
 * Declares Realm getter and setter pairs for a part fitted to equipment: id, partID, component
 * text, a double quantity, componentTag, dirty flag and a link to the PartCatalog entry.
 */
public interface com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface {
    public int realmGet$equipmentPartID();
    /**
     * partID is an int stored beside the part link, and the two are separate fields that are not
     * kept in step here.
     */
    public int realmGet$partID();
    public String realmGet$component();
    /**
     * quantity is a double, so fractional amounts can be stored.
     */
    public double realmGet$quantity();
    public String realmGet$componentTag();
    public int realmGet$dirtyFlag();
    public com.melvavex.maintenance2.model.PartCatalog realmGet$part();
    public void realmSet$equipmentPartID(int value);
    public void realmSet$partID(int value);
    public void realmSet$component(String value);
    public void realmSet$quantity(double value);
    public void realmSet$componentTag(String value);
    public void realmSet$dirtyFlag(int value);
    public void realmSet$part(com.melvavex.maintenance2.model.PartCatalog value);
}
