/*
 * Declares the Realm accessor pairs for one part transaction. It holds the part, work order and
 * location as plain int ids rather than object links, so Realm does not check that a matching part
 * or work order exists.
 */
package io.realm;

import java.util.Date;

public interface com_melvavex_maintenance2_model_PartTransactionRealmProxyInterface {
    public int realmGet$partTransactionID();
    public void realmSet$partTransactionID(int value);
    public int realmGet$partID();
    public void realmSet$partID(int value);
    public int realmGet$workOrderID();
    public void realmSet$workOrderID(int value);
    public double realmGet$qty();
    public void realmSet$qty(double value);
    public int realmGet$sxLocationID();
    public void realmSet$sxLocationID(int value);
    public String realmGet$sxLocation();
    public void realmSet$sxLocation(String value);
    public Date realmGet$transactionDate();
    public void realmSet$transactionDate(Date value);
    public String realmGet$uniqueNewID();
    public void realmSet$uniqueNewID(String value);
}
