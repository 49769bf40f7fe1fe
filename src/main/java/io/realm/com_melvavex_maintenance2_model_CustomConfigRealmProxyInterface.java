package io.realm;

/**
 * Declares Realm getter and setter pairs for a custom field configuration: id, table name, field
 * number, caption, field type, required and enabled flags, and modification dates.
 */
public interface com_melvavex_maintenance2_model_CustomConfigRealmProxyInterface {
    public int realmGet$customDataCfgID();
    public String realmGet$tbname();
    /**
     * fieldNo and fieldType are plain ints with no range enforced here.
     */
    public int realmGet$fieldNo();
    public String realmGet$caption();
    public int realmGet$fieldType();
    public boolean realmGet$isRequire();
    public boolean realmGet$isEnable();
    public String realmGet$dateModif();
    public java.util.Date realmGet$lastDateModif();
    public void realmSet$customDataCfgID(int value);
    public void realmSet$tbname(String value);
    public void realmSet$fieldNo(int value);
    public void realmSet$caption(String value);
    public void realmSet$fieldType(int value);
    public void realmSet$isRequire(boolean value);
    public void realmSet$isEnable(boolean value);
    public void realmSet$dateModif(String value);
    public void realmSet$lastDateModif(java.util.Date value);
}
