/*
 * Stores one node of an equipment hierarchy in Realm, keyed by equipmentTreeID. Each node holds a
 * list of child nodes and a link back to its parent, and may link to an Equipment and a Plant
 * record. The class has only plain getters and setters, so nothing keeps the two directions of the
 * tree in step: a caller that sets a parent must also add the node to that parent's children list,
 * and the reverse.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EquipmentTree extends RealmObject {
    /**
     * Realm keys objects on this ID, so adding a second object with an ID already stored fails
     * unless the caller uses an update-style insert, which overwrites the stored record instead.
     */
    @PrimaryKey
    private int equipmentTreeID;
    private boolean isNodeActive;
    private boolean isRootActive;
    private int nodeLineNo;
    private String nodeName;
    private String rootName;
    /**
     * Links to other EquipmentTree records of the same table; a leaf node has an empty or null
     * list.
     */
    private RealmList<EquipmentTree> childrenNodes;
    /**
     * Null for a root node; setting it does not add this node to the parent's childrenNodes.
     */
    private EquipmentTree parentNode;
    private Equipment equipment;
    private Plant plant;


    public int getEquipmentTreeID() {
        return equipmentTreeID;
    }

    public void setEquipmentTreeID(int equipmentTreeID) {
        this.equipmentTreeID = equipmentTreeID;
    }

    public boolean isNodeActive() {
        return isNodeActive;
    }

    public void setNodeActive(boolean nodeActive) {
        isNodeActive = nodeActive;
    }

    public boolean isRootActive() {
        return isRootActive;
    }

    public void setRootActive(boolean rootActive) {
        isRootActive = rootActive;
    }

    public int getNodeLineNo() {
        return nodeLineNo;
    }

    public void setNodeLineNo(int nodeLineNo) {
        this.nodeLineNo = nodeLineNo;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public RealmList<EquipmentTree> getChildrenNodes() {
        return childrenNodes;
    }

    /**
     * Replaces the whole child list and does not touch the parentNode of the old or new children.
     */
    public void setChildrenNodes(RealmList<EquipmentTree> childrenNodes) {
        this.childrenNodes = childrenNodes;
    }

    public EquipmentTree getParentNode() {
        return parentNode;
    }

    public void setParentNode(EquipmentTree parentNode) {
        this.parentNode = parentNode;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

}
