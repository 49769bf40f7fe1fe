/*
 * Parses one raw scan into a type, an ID, a number and a quantity, and carries it between Android
 * components as a Parcelable. The constructor splits the text with BarcodeHelper. QR codes take
 * their type from the first segment, an integer ID from the second and the number from the third;
 * plain barcodes use the first segment as the number. Subclasses add their own parsing through the
 * two empty hooks, which run at the end of construction.
 */
package com.melvavex.maintenance2.androidbarcode;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvavex.maintenance2.tools.BarcodeHelper;

public class ScannedBarcode implements Parcelable {
    public enum QRCodeType {UNKNOWN, EQUIPMENT, METER, PART, PART_SX, TAG}

    public static final Creator<ScannedBarcode> CREATOR = new Creator<ScannedBarcode>() {
        @Override
        public ScannedBarcode createFromParcel(Parcel in) {
            return new ScannedBarcode(in);
        }

        @Override
        public ScannedBarcode[] newArray(int size) {
            return new ScannedBarcode[size];
        }
    };

    private String rawScan;
    private String number;
    private int ID;
    private QRCodeType qrCodeType = QRCodeType.UNKNOWN;
    private String[] splitCollections;
    private double quantity;

    /**
     * Subclass hooks run from here, before any subclass field initializers, so a hook must not
     * depend on them.
     */
    ScannedBarcode(String rawSCan) {
        this.rawScan = rawSCan;
        this.splitCollections = BarcodeHelper.SplitBarcode(rawSCan);

        if (BarcodeHelper.IsQRCode(rawScan)) {
            setQRCodeValue();
        } else {
            setBarcodeValue();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the hooks are not run, so only
     * these fields are restored.
     */
    ScannedBarcode(Parcel in) {
        this.rawScan = in.readString();
        this.number = in.readString();
        this.ID = in.readInt();
        this.quantity = in.readDouble();

        int length = in.readInt();
        this.splitCollections = new String[length];
        in.readStringArray(splitCollections);
        this.qrCodeType = QRCodeType.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRawScan());
        dest.writeString(getNumber());
        dest.writeInt(getID());

        dest.writeDouble(getQuantity());
        // The length goes first so the reader can size the array that readStringArray fills.
        dest.writeInt(getSplitCollections().length);
        dest.writeStringArray(getSplitCollections());
        dest.writeString(getQRCodeType().name());
    }

    private void setBarcodeValue() {
        if (splitCollections.length > 0) {
            this.number = splitCollections[0];
        }

        setInternalBarcodeValue();
    }

    private void setQRCodeValue() {
        // Assumes at least one segment. PART_SX is tested before PART because a prefix containing
        // PART_SX also contains PART.
        String prefix = splitCollections[0].toUpperCase();

        if (prefix.contains("EQUP")) {
            qrCodeType = QRCodeType.EQUIPMENT;
        } else if (prefix.contains("PART_SX")) {
            qrCodeType = QRCodeType.PART_SX;
        } else if (prefix.contains("PART")) {
            qrCodeType = QRCodeType.PART;
        } else if (prefix.contains("METER")) {
            qrCodeType = QRCodeType.METER;
        } else if (prefix.contains("TAG")) {
            qrCodeType = QRCodeType.TAG;
        }

        // An unrecognised prefix leaves ID at 0 and number null, and skips the hook.
        if (qrCodeType == QRCodeType.UNKNOWN)
            return;

        // With fewer than three segments, ID and number stay unset but the hook still runs; a
        // non-numeric ID becomes Integer.MIN_VALUE.
        if (splitCollections.length >= 3) {
            try {
                this.ID = Integer.parseInt(splitCollections[1]);
            } catch (NumberFormatException nfe) {
                this.ID = Integer.MIN_VALUE;
            }

            if (splitCollections.length >= 3) {
                this.number = splitCollections[2];
            }
        }

        setInternalQRCodeValue();
    }

    /**
     * Returns null here, so text comes only from a subclass override.
     */
    protected String getUIString(Context context) {
        return null;
    }

    protected void setInternalQRCodeValue() {

    }


    protected void setInternalBarcodeValue() {

    }

    String[] getSplitCollections() {
        return splitCollections;
    }

    String getRawScan() {
        return rawScan;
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
}
