/*
 * Stores one meter record as a Realm object: an ID used as primary key, an integer dirtyFlag, two
 * long counters actualValue and meterValue, a unit string, a number string and a locked flag. Each
 * public getter and setter forwards to the matching realmGet$/realmSet$ accessor, which reads or
 * writes the plain field unless a Realm proxy overrides it.
 */
package com.melvavex.maintenance2.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_melvavex_maintenance2_model_EquipmentMeterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EquipmentMeter extends RealmObject
        implements com_melvavex_maintenance2_model_EquipmentMeterRealmProxyInterface {

    /**
     * Realm primary key: it must be unique among stored meters and cannot be changed once the
     * object is managed, so set it before the object is copied into Realm.
     */
    @PrimaryKey
    private int equipmentMeterID;
    private int dirtyFlag;
    /**
     * Both values are long, so they hold whole numbers only; nothing here keeps actualValue and
     * meterValue in any order or relation.
     */
    private long actualValue;
    private long meterValue;
    private String meterUnit;
    private String number;
    private boolean isLocked;

    public EquipmentMeter()
    {
        // Realm proxy subclass instances get their object context here; a plain new
        // EquipmentMeter() skips it and keeps its data in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getEquipmentMeterID() {
        return realmGet$equipmentMeterID();
    }

    public void setEquipmentMeterID(int value) {
        realmSet$equipmentMeterID(value);
    }

    public int getDirtyFlag() {
        return realmGet$dirtyFlag();
    }

    /**
     * Unlike Equipment.setdirtyFlag, this setter changes only the flag and clears no other field.
     */
    public void setDirtyFlag(int value) {
        realmSet$dirtyFlag(value);
    }

    public long getActualValue() {
        return realmGet$actualValue();
    }

    public void setActualValue(long value) {
        realmSet$actualValue(value);
    }

    public long getMeterValue() {
        return realmGet$meterValue();
    }

    public void setMeterValue(long value) {
        realmSet$meterValue(value);
    }

    public String getMeterUnit() {
        return realmGet$meterUnit();
    }

    public void setMeterUnit(String value) {
        realmSet$meterUnit(value);
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String value) {
        realmSet$number(value);
    }

    public boolean getIsLocked() {
        return realmGet$isLocked();
    }

    public void setIsLocked(boolean value) {
        realmSet$isLocked(value);
    }

    @Override
    public long realmGet$actualValue() {
        return actualValue;
    }

    @Override
    public int realmGet$dirtyFlag() {
        return dirtyFlag;
    }

    @Override
    public int realmGet$equipmentMeterID() {
        return equipmentMeterID;
    }

    @Override
    public boolean realmGet$isLocked() {
        return isLocked;
    }

    @Override
    public String realmGet$meterUnit() {
        return meterUnit;
    }

    @Override
    public long realmGet$meterValue() {
        return meterValue;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$actualValue(long value) {
        this.actualValue = value;
    }

    @Override
    public void realmSet$dirtyFlag(int value) {
        this.dirtyFlag = value;
    }

    @Override
    public void realmSet$equipmentMeterID(int value) {
        this.equipmentMeterID = value;
    }

    @Override
    public void realmSet$isLocked(boolean value) {
        this.isLocked = value;
    }

    @Override
    public void realmSet$meterUnit(String value) {
        this.meterUnit = value;
    }

    @Override
    public void realmSet$meterValue(long value) {
        this.meterValue = value;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

}
