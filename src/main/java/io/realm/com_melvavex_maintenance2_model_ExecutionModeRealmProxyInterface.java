/*
 * Lists the Realm getter and setter pairs for an execution mode's five persisted fields.
 */
package io.realm;

import java.util.Date;

public interface com_melvavex_maintenance2_model_ExecutionModeRealmProxyInterface {
    public int realmGet$executionModeID();
    public String realmGet$number();
    public String realmGet$name();
    /**
     * Text form of a modification date, kept beside the Date-typed lastDateModif; this interface
     * does not relate the two.
     */
    public String realmGet$dateModif();
    public Date realmGet$lastDateModif();
    public void realmSet$executionModeID(int value);
    public void realmSet$number(String value);
    public void realmSet$name(String value);
    public void realmSet$dateModif(String value);
    public void realmSet$lastDateModif(Date value);
}
