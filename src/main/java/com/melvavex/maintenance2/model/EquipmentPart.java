/*
 * Stores one part line of an equipment item as a Realm object: a quantity, component text and tag,
 * the part's integer ID, a link to its PartCatalog entry and a dirty flag. Public accessors
 * forward to realmGet$/realmSet$ methods, which read and write the plain fields unless a Realm
 * proxy overrides them.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EquipmentPart extends RealmObject
        implements com_melvavex_maintenance2_model_EquipmentPartRealmProxyInterface {

    /**
     * Realm primary key, unique among stored EquipmentPart rows and fixed once the object is
     * managed.
     */
    @PrimaryKey
    private int equipmentPartID;
    /**
     * Stored as a double, so fractional quantities such as 2.5 are kept as given.
     */
    private double quantity;
    private String componentTag;
    private String component;
    /**
     * partID and the part link are set by separate setters, and nothing here keeps the two in
     * agreement, so callers that change one must update the other.
     */
    private int partID;
    private PartCatalog part;
    private int dirtyFlag;

    public EquipmentPart()
    {
        // Injects the Realm context only for proxy instances; a plain new EquipmentPart() keeps
        // its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getequipmentPartID(){return realmGet$equipmentPartID();}
    public void setequipmentPartID(int value){realmSet$equipmentPartID(value);}

    public double getquantity(){return realmGet$quantity();}
    public void setquantity(double value){realmSet$quantity(value);}

    public String getcomponentTag(){return realmGet$componentTag();}
    public void setcomponentTag(String value){realmSet$componentTag(value);}

    public String getcomponent(){return realmGet$component();}
    public void setcomponent(String value){realmSet$component(value);}

    public PartCatalog getPart() {
        return realmGet$part();
    }

    public void setPart(PartCatalog value) {
        realmSet$part(value);
    }

    public int getdirtyFlag(){return realmGet$dirtyFlag();}
    public void setdirtyFlag(int value){realmSet$dirtyFlag(value);}

    public int getPartID() {
        return realmGet$partID();
    }

    public void setPartID(int value) {
        realmSet$partID(value);
    }

    /* Realm proxy accessors */
    @Override public String realmGet$component(){ return component; }
    @Override public String realmGet$componentTag(){ return componentTag; }
    @Override public int realmGet$dirtyFlag(){ return dirtyFlag; }
    @Override public int realmGet$equipmentPartID(){ return equipmentPartID; }
    @Override public PartCatalog realmGet$part(){ return part; }
    @Override public int realmGet$partID(){ return partID; }
    @Override public double realmGet$quantity(){ return quantity; }

    @Override public void realmSet$component(String value){ this.component = value; }
    @Override public void realmSet$componentTag(String value){ this.componentTag = value; }
    @Override public void realmSet$dirtyFlag(int value){ this.dirtyFlag = value; }
    @Override public void realmSet$equipmentPartID(int value){ this.equipmentPartID = value; }
    @Override public void realmSet$part(PartCatalog value){ this.part = value; }
    @Override public void realmSet$partID(int value){ this.partID = value; }
    @Override public void realmSet$quantity(double value){ this.quantity = value; }
}
