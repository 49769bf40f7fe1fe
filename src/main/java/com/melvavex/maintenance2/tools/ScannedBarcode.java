/*
 * Holds one scan's raw text, format and the parts it splits into, and derives a number, ID and QR
 * type from them at construction. Codes in QR format that pass BarcodeHelper.IsQRCode are parsed
 * as typed QR codes, and all others as plain barcodes. Each path ends by calling a protected hook
 * that subclasses override to read more fields. Instances cross activity boundaries as
 * Parcelables, so writeToParcel and the Parcel constructor must keep the same field order, and
 * subclasses append their own fields after the base ones.
 */
package com.melvavex.maintenance2.tools;

import android.content.Context;
import android.os.Parcelable;

import com.google.zxing.BarcodeFormat;

public class ScannedBarcode implements android.os.Parcelable {
    private String rawScan;
    private String number;
    private int ID;
    private BarcodeFormat barcodeFormat;
    private String[] splitCollections;
    private double quantity;
    private QRCodeType qrCodeType = QRCodeType.UNKNOWN;

    public static final Parcelable.Creator<ScannedBarcode> CREATOR = new Parcelable.Creator<ScannedBarcode>() {
        @Override
        public ScannedBarcode createFromParcel(android.os.Parcel in) {
            return new ScannedBarcode(in);
        }

        @Override
        public ScannedBarcode[] newArray(int size) {
            return new ScannedBarcode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getRawScan());
        dest.writeString(getNumber());
        dest.writeInt(getID());
        dest.writeDouble(getQuantity());
        // The length goes ahead of the array so the Parcel constructor can size the array before
        // readStringArray fills it.
        dest.writeInt(getSplitCollections().length);
        dest.writeStringArray(getSplitCollections());
        dest.writeString(getBarcodeFormat().name());
        dest.writeString(getQRCodeType().name());
    }

    /**
     * The hooks run from this constructor, before any subclass field initializers; a subclass
     * field given an initializer would overwrite what its hook set.
     */
    ScannedBarcode(String rawScan, BarcodeFormat barcodeFormat) {
        this.rawScan = rawScan;
        this.barcodeFormat = barcodeFormat;

        splitCollections = BarcodeHelper.SplitBarcode(rawScan);

        if(this.barcodeFormat == BarcodeFormat.QR_CODE && BarcodeHelper.IsQRCode(this.rawScan))
            setQRCodeValue();
        else
            setBarcodeValue();
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Quantity comes only from here or
     * from setQuantity, never from the scan text.
     */
    ScannedBarcode(android.os.Parcel in) {
        rawScan = in.readString();
        number = in.readString();
        ID = in.readInt();
        quantity = in.readDouble();
        splitCollections = new String[in.readInt()];
        in.readStringArray(splitCollections);
        barcodeFormat = BarcodeFormat.valueOf(in.readString());
        qrCodeType = QRCodeType.valueOf(in.readString());
    }

    /**
     * Takes the first split part as the number, leaving it null when the split is empty, then runs
     * the subclass hook.
     */
    private void setBarcodeValue()
    {
        if(splitCollections.length > 0)
            number = splitCollections[0];

        setInternalBarcodeValue();
    }

    protected void setInternalBarcodeValue() {

    }

    /**
     * Matches the type on substrings of the first part. PART_SX is tested before PART because any
     * text containing PART_SX also contains PART. Example: parts ["PART","42","X-9"] give type
     * PART, ID 42 and number "X-9". With fewer than three parts, ID and number stay unset, and a
     * non-numeric ID becomes Integer.MIN_VALUE. The hook runs only for a known type.
     */
    private void setQRCodeValue()
    {
        String type = splitCollections[0];

        if(type.contains("EQUP"))
            qrCodeType = QRCodeType.EQUIPMENT;
        else if(type.contains("PART_SX"))
            qrCodeType = QRCodeType.PART_SX;
        else if(type.contains("PART"))
            qrCodeType = QRCodeType.PART;
        else if(type.contains("METER"))
            qrCodeType = QRCodeType.METER;
        else if(type.contains("TAG"))
            qrCodeType = QRCodeType.TAG;


        if(qrCodeType != ScannedBarcode.QRCodeType.UNKNOWN) {
            if(splitCollections.length >= 3) {
                try {
                    ID = Integer.parseInt(splitCollections[1]);
                } catch (NumberFormatException ex) {
                    ID = Integer.MIN_VALUE;
                }

                if(splitCollections.length >= 3)
                    number = splitCollections[2];
            }

            setInternalQRCodeValue();
        }
    }

    protected void setInternalQRCodeValue()
    {

    }

    String[] getSplitCollections() {
        return splitCollections;
    }

    String getRawScan() {
        return rawScan;
    }

    private BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public String getNumber() {
        return number;
    }

    public int getID() {
        return ID;
    }

    QRCodeType getQRCodeType() {
        return qrCodeType;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns null here; subclasses supply the text shown in scan lists.
     */
    protected String getUIString(Context context){
        return null;
    }

    public enum QRCodeType{
        UNKNOWN,
        EQUIPMENT,
        METER,
        PART,
        PART_SX,
        TAG
    }
}
