/*
 * Declares the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of an equipment tree node, with one getter and one setter of matching type per
 * field.
 */
package io.realm;

import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentTree;
import com.melvavex.maintenance2.model.Plant;

public interface com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface {
    public Plant realmGet$plant();
    /**
     * Links a node to another EquipmentTree object; on a Realm link, null means no linked object.
     */
    public EquipmentTree realmGet$parentNode();
    public String realmGet$rootName();
    public boolean realmGet$isRootActive();
    /**
     * Child nodes are held as an ordered RealmList of EquipmentTree links, which together with
     * parentNode lets nodes nest to any depth.
     */
    public RealmList<EquipmentTree> realmGet$childrenNodes();
    public int realmGet$equipmentTreeID();
    public String realmGet$nodeName();
    public int realmGet$nodeLineNo();
    public boolean realmGet$isNodeActive();
    /**
     * Links the node to one Equipment object of the model.
     */
    public Equipment realmGet$equipment();
    public void realmSet$plant(Plant value);
    public void realmSet$parentNode(EquipmentTree value);
    public void realmSet$rootName(String value);
    public void realmSet$isRootActive(boolean value);
    public void realmSet$childrenNodes(RealmList<EquipmentTree> value);
    public void realmSet$equipmentTreeID(int value);
    public void realmSet$nodeName(String value);
    public void realmSet$nodeLineNo(int value);
    public void realmSet$isNodeActive(boolean value);
    public void realmSet$equipment(Equipment value);
}
