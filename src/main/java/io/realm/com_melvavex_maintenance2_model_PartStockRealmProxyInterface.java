/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a
 * part-stock record, with one realmGet$ and one realmSet$ per field. The int fields ending in ID
 * sit beside text fields such as warehouse, location, plant and unit. These are independent
 * columns, so writing an id never updates the matching text, and writing the text never updates
 * the id.
 */
package io.realm;

public interface com_melvavex_maintenance2_model_PartStockRealmProxyInterface {
    public int realmGet$partStockID();
    public void realmSet$partStockID(int value);
    public int realmGet$partID();
    public void realmSet$partID(int value);
    public String realmGet$drawing();
    public void realmSet$drawing(String value);
    public String realmGet$drawingRevision();
    public void realmSet$drawingRevision(String value);
    public String realmGet$warehouse();
    public void realmSet$warehouse(String value);
    public int realmGet$warehouseID();
    public void realmSet$warehouseID(int value);
    public int realmGet$warehouseLocationID();
    public void realmSet$warehouseLocationID(int value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$description1();
    public void realmSet$description1(String value);
    public String realmGet$description2();
    public void realmSet$description2(String value);
    public boolean realmGet$isPart();
    public void realmSet$isPart(boolean value);
    public int realmGet$plantID();
    public void realmSet$plantID(int value);
    public String realmGet$plant();
    public void realmSet$plant(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$dateModif();
    public void realmSet$dateModif(String value);
    /**
     * quantity is a double, so fractional amounts can be stored and exact equality tests can fail
     * after arithmetic. Nothing in these accessors keeps it non-negative.
     */
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public int realmGet$unitID();
    public void realmSet$unitID(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$partCup();
    public void realmSet$partCup(String value);
}
