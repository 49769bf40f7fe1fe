/*
 * Holds one stock record for a part as a Realm-persisted object: which part it is, where it is
 * held (plant, warehouse and location, each as a name plus an int ID), its unit and a quantity. It
 * carries copies of the part's descriptive fields as plain text, without the normalized search
 * copies that PartCatalog keeps. Every setter here only assigns its field. The modification date
 * is stored as a string and turned into a Date on each read.
 */
package com.melvavex.maintenance2.model;

import com.melvavex.maintenance2.Utility;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PartStock extends RealmObject {

    /**
     * Realm primary key for the stock row. It is separate from partID, so nothing here stops
     * several PartStock rows from sharing one partID.
     */
    @PrimaryKey
    private int partStockID;

    /**
     * Plain int reference to a part by its ID, not a Realm link. It is not checked against any
     * PartCatalog here.
     */
    private int partID;

    private String number;

    private String description1;

    private String description2;

    private String drawing;

    private String drawingRevision;

    /**
     * Each place is kept twice, as display text and as an int ID. The setters update these
     * independently, so a caller changing one must also change the other to keep them consistent.
     */
    private String plant;

    private int plantID;

    private String warehouse;

    private int warehouseID;

    private String location;

    private int warehouseLocationID;

    private String partCup;

    /**
     * Unit likewise has both a name and a unitID, with no link between them in this class.
     */
    private String unit;

    private int unitID;

    private boolean isPart;

    private boolean isActive;

    /**
     * Stored as a double, so fractional amounts such as 2.5 are kept. setquantity applies no sign
     * or range check.
     */
    private double quantity;

    /**
     * Modification date as text, which getlastDateModif parses again on every call.
     */
    private String dateModif;

    @Ignore
    private Date lastDateModif;

    //PartStockID
    public int getpartStockID() {
        return partStockID;
    }

    //Set PartStockID
    public void setpartStockID(int partStockID) {
        this.partStockID = partStockID;
    }

    //Part ID
    public int getpartID() {
        return partID;
    }

    //Set PartID
    public void setpartID(int partID) {
        this.partID = partID;
    }

    //Get PlantID
    public int getplantID() {
        return plantID;
    }

    //Set PlantID
    public void setplantID(int plantID) {
        this.plantID = plantID;
    }

    //WarehouseID
    public int getwarehouseID() {
        return warehouseID;
    }

    //Set WarehouseID
    public void setwarehouseID(int warehouseID) {
        this.warehouseID = warehouseID;
    }

    //Get WarehouseLocationID
    public int getwarehouseLocationID() {
        return warehouseLocationID;
    }

    //Set WarehouseLocationID
    public void setwarehouseLocationID(int warehouseLocationID) {
        this.warehouseLocationID = warehouseLocationID;
    }

    //Get UnitID
    public int getunitID() {
        return unitID;
    }

    //Set UnitID
    public void setunitID(int unitID) {
        this.unitID = unitID;
    }

    //Get isPart flag
    public boolean getisPart() {
        return isPart;
    }

    //Set isPart
    public void setisPart(boolean isPart) {
        this.isPart = isPart;
    }

    //Get isActive flag
    public boolean getisActive() {
        return isActive;
    }

    //Set isActive flag
    public void setisActive(boolean isActive) {
        this.isActive = isActive;
    }

    //Part number
    public String getnumber() {
        return number;
    }

    //Set Number
    public void setnumber(String number) {
        this.number = number;
    }

    //Part description 1
    public String getdescription1() {
        return description1;
    }

    //Set Description 1
    public void setdescription1(String description1) {
        this.description1 = description1;
    }

    //Part description 2
    public String getdescription2() {
        return description2;
    }

    //Set Description 2
    public void setdescription2(String description2) {
        this.description2 = description2;
    }

    //Part Drawing
    public String getdrawing() {
        return drawing;
    }

    //Set Drawing
    public void setdrawing(String drawing) {
        this.drawing = drawing;
    }

    //Drawing Revision
    public String getdrawingRevision() {
        return drawingRevision;
    }

    //Set Drawing Revision
    public void setdrawingRevision(String drawingRevision) {
        this.drawingRevision = drawingRevision;
    }

    //Part Plant
    public String getplant() {
        return this.plant;
    }

    //Set Plant
    public void setplant(String plant) {
        this.plant = plant;
    }

    //Part Warehouse
    public String getwarehouse() {
        return warehouse;
    }

    //Set Warehouse
    public void setwarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    //Part Location
    public String getlocation() {
        return location;
    }

    //Set Location
    public void setlocation(String location) {
        this.location = location;
    }

    //Part cup
    public String getpartCup() {
        return partCup;
    }

    //Set partCup
    public void setpartCup(String partCup) {
        this.partCup = partCup;
    }

    //Part unit
    public String getunit() {
        return unit;
    }

    //Set Unit
    public void setunit(String unit) {
        this.unit = unit;
    }

    //Part dateModif
    public String getdateModif() {
        return dateModif;
    }

    //Set DateModif
    public void setdateModif(String dateModif) {
        this.dateModif = dateModif;
    }

    //Get quantity
    public double getquantity() {
        return quantity;
    }

    //Set Quantity
    public void setquantity(double quantity) {
        this.quantity = quantity;
    }

    //Last DateModif
    public Date getlastDateModif() { return Utility.dateFromJSONWithDefault(getdateModif());
    }

    //Set LastDateModif
    public void setlastDateModif(Date lastDateModif) {
        this.lastDateModif = lastDateModif;
    }

}
