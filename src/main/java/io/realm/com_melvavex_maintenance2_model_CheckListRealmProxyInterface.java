package io.realm;

/**
 * Declares Realm getter and setter pairs for a check list entry: id, number, name, a short
 * inputType, modification string, two verification flags, plus search state.
 */
public interface com_melvavex_maintenance2_model_CheckListRealmProxyInterface {
    public int realmGet$checkListID();
    public String realmGet$number();
    public String realmGet$name();
    /**
     * inputType is a short, so values passed to the setter must fit in 16 bits.
     */
    public short realmGet$inputType();
    public String realmGet$dateModif();
    public boolean realmGet$isQCVerified();
    public boolean realmGet$isSupervisorVerified();
    public java.util.Date realmGet$lastDateSearch();
    public String realmGet$searchQuery();
    /**
     * normalizeNumber and normalizeName are separate stored fields beside number and name, so
     * writers must set them too for them to match.
     */
    public String realmGet$normalizeNumber();
    public String realmGet$normalizeName();
    public void realmSet$checkListID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$inputType(short value);
    public void realmSet$dateModif(String value);
    public void realmSet$isQCVerified(boolean value);
    public void realmSet$isSupervisorVerified(boolean value);
    public void realmSet$lastDateSearch(java.util.Date value);
    public void realmSet$searchQuery(String value);
    public void realmSet$normalizeNumber(String value);
    public void realmSet$normalizeName(String value);
}
