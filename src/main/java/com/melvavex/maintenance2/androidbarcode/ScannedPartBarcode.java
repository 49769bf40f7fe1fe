/*
 * Adds a stock location name and numeric location ID to a scanned barcode. The two overridden
 * parse hooks first run the parent's parsing and then read location fields from
 * getSplitCollections. The values are written to and read from a Parcel in a fixed order, take
 * part in the isEqual comparison alongside the part number, and shape the text built by
 * getUIString.
 */
package com.melvavex.maintenance2.androidbarcode;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.tools.BarcodeHelper;

public class ScannedPartBarcode extends ScannedBarcode
{
    /**
     * Stays null when the scan carries no location field.
     */
    private String sxLocation;
    /**
     * Stays 0 unless a QR code with five or more fields is parsed, and becomes Integer.MIN_VALUE
     * when that field is not an integer.
     */
    private int sxLocationID;

    public static final Parcelable.Creator<ScannedPartBarcode> CREATOR = new Parcelable.Creator<ScannedPartBarcode>() {
        @Override
        public ScannedPartBarcode createFromParcel(Parcel source) {
            return new ScannedPartBarcode(source);
        }

        @Override
        public ScannedPartBarcode[] newArray(int size) {
            return new ScannedPartBarcode[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.getSxLocation());
        dest.writeInt(this.getSxLocationID());
    }
    /**
     * Reads must follow the order in writeToParcel: the parent's fields first, then the location
     * string, then the ID.
     */
    private ScannedPartBarcode(Parcel source) {
        super(source);
        sxLocation = source.readString();
        sxLocationID = source.readInt();
    }
    ScannedPartBarcode(String scannedString)
    {
        super(scannedString);
    }

    @Override
    protected void setInternalQRCodeValue() {
        super.setInternalQRCodeValue();
        //if QR Code it is in the format TimeStamp, partNumber, longDesc, sxLocation, sxLocationID,
        if(this.getQRCodeType() == ScannedBarcode.QRCodeType.PART_SX)
        {
            // With fewer than five fields both location values keep their defaults. For example,
            // "ts,P100,desc,Bay A,abc" gives location "Bay A" and ID Integer.MIN_VALUE.
            if(this.getSplitCollections().length >= 5) {
                this.sxLocation = this.getSplitCollections()[3];
                try {
                    this.sxLocationID = Integer.parseInt(this.getSplitCollections()[4]);
                } catch (NumberFormatException nfe) {
                    this.sxLocationID = Integer.MIN_VALUE;
                }
            }
        }
    }
    @Override
    protected void setInternalBarcodeValue()
    {
        super.setInternalBarcodeValue();

        // For a plain barcode such as "P100,Bay A", field 1 is the location, and the ID is left
        // untouched.
        if(this.getSplitCollections().length >= 2) {
            this.sxLocation = this.getSplitCollections()[1];
        }
    }

    public int getSxLocationID() {
        return sxLocationID;
    }
    public String getSxLocation() {
        return sxLocation;
    }
    /**
     * Equal only when the part numbers match ignoring case, the IDs match exactly, and the
     * locations are either both null or match ignoring case.
     */
    public boolean isEqual(ScannedPartBarcode partBarcode)
    {
        boolean isEqual;
        isEqual = this.getNumber().equalsIgnoreCase(partBarcode.getNumber())
                && this.getSxLocationID() == partBarcode.getSxLocationID();

        if(isEqual)
        {
            if(this.getSxLocation() == null)
            {
                if(partBarcode.getSxLocation() == null) // This is an edge case where both scans do not have location information
                    isEqual = true;
                else
                    isEqual = false;
            }
            else
                isEqual = (this.getSxLocation().equalsIgnoreCase(partBarcode.getSxLocation()));
        }
        return isEqual;
    }

    @Override
    public String getUIString(Context context)
    {
        String defaultStockroom = Utility.getString(context, R.string.default_location);
        StringBuilder result = new StringBuilder();

        String [] scannedValues = this.getSplitCollections();
        // With no split fields the result is an empty string.
        if(scannedValues.length > 0)
        {
            if(scannedValues.length >= 3) //assume this is an RMXC QR Code part scan
            {
                // "ts,P100,Drill,Bay A" shows "Drill - Bay A" only when the raw scan is a part-SX
                // QR code. Other codes with three or more fields show field 2 with the default
                // stockroom.
                if(BarcodeHelper.IsPartSXQRCode(this.getRawScan()) && scannedValues.length > 3) {
                    result.append(scannedValues[2]).append(" - ").append(scannedValues[3]);
                }
                else
                {
                    /* We should not have anything else, so use the default stockroom vs what is being scanned
                    //would be QR Code type = PART_B or PART_C*/
                    result.append(scannedValues[2]).append(" - ").append(defaultStockroom);
                }
            }
            else
            {
                //This is likely barcode with just BarCode and Location
                result.append(scannedValues[0]).append(" - ");

                //Location was in barcode
                if(scannedValues.length > 1)
                    result.append(scannedValues[1]);
                else
                    result.append(defaultStockroom);
            }
        }
        return result.toString();
    }

}
