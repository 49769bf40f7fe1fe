package io.realm;

/**
 * Declares Realm getter and setter pairs for an equipment meter: id, number, unit, meterValue and
 * actualValue as longs, a locked flag and a dirty flag.
 */
public interface com_melvavex_maintenance2_model_EquipmentMeterRealmProxyInterface {
    public int realmGet$equipmentMeterID();
    public String realmGet$number();
    public String realmGet$meterUnit();
    /**
     * meterValue and actualValue are both long, so they hold whole numbers only and are stored as
     * two separate readings.
     */
    public long realmGet$meterValue();
    public long realmGet$actualValue();
    public boolean realmGet$isLocked();
    public int realmGet$dirtyFlag();
    public void realmSet$equipmentMeterID(int value);
    public void realmSet$number(String value);
    public void realmSet$meterUnit(String value);
    public void realmSet$meterValue(long value);
    public void realmSet$actualValue(long value);
    public void realmSet$isLocked(boolean value);
    public void realmSet$dirtyFlag(int value);
}
