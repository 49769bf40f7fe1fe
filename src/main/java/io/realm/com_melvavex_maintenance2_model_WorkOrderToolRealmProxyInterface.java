/*
 * Declares matched realmGet$/realmSet$ accessor pairs for a work-order tool's fields: a dirty
 * flag, an integer id, number and name text, and a linked Equipment object.
 */
package io.realm;

import com.melvavex.maintenance2.model.Equipment;

public interface com_melvavex_maintenance2_model_WorkOrderToolRealmProxyInterface {

    public int realmGet$dirtyFlag();
    public void realmSet$dirtyFlag(int value);
    public int realmGet$workOrderToolID();
    public void realmSet$workOrderToolID(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Equipment realmGet$equipment();
    public void realmSet$equipment(Equipment value);
}
