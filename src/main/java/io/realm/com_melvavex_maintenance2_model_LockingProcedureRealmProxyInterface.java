/*
 * Declares Realm's getter and setter for each persisted field of a locking procedure, from its ID,
 * number and name to its two status flags.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_LockingProcedureRealmProxyInterface {
    public int realmGet$lockingProcedureID();
    public String realmGet$number();
    public String realmGet$name();
    public boolean realmGet$isActive();
    /**
     * Approval is stored as its own boolean, separate from isActive.
     */
    public boolean realmGet$isApproved();
    public String realmGet$dateModif();
    public void realmSet$lockingProcedureID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$isActive(boolean value);
    public void realmSet$isApproved(boolean value);
    public void realmSet$dateModif(String value);
}
