/*
 * Extends a scanned barcode with a storage location name and ID read from the extra split parts,
 * and formats a part line for the scan list. The location fields are filled by the parsing hooks
 * the base constructor calls, and are parceled after the base fields.
 */
package com.melvavex.maintenance2.tools;

import android.content.Context;
import android.os.Parcelable;

import com.google.zxing.BarcodeFormat;
import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

public class ScannedPartBarcode extends ScannedBarcode {

    /**
     * Has no initializer, so the value set by the hooks during the base constructor survives.
     */
    private String sxLocation;
    private int sxLocationID;

    public static final Parcelable.Creator<ScannedPartBarcode> CREATOR = new Parcelable.Creator<ScannedPartBarcode>() {
        @Override
        public ScannedPartBarcode createFromParcel(android.os.Parcel in) {
            return new ScannedPartBarcode(in);
        }

        @Override
        public ScannedPartBarcode[] newArray(int size) {
            return new ScannedPartBarcode[size];
        }
    };

    /**
     * Writes after the base fields, matching the read order of the private Parcel constructor.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(getSxLocation());
        dest.writeInt(getSxLocationID());
    }

    ScannedPartBarcode(String rawScan, BarcodeFormat barcodeFormat) {
        super(rawScan, barcodeFormat);
    }

    private ScannedPartBarcode(android.os.Parcel in) {
        super(in);

        sxLocation = in.readString();
        sxLocationID = in.readInt();
    }

    @Override
    protected void setInternalQRCodeValue() {
        super.setInternalQRCodeValue();

        if(getQRCodeType() == QRCodeType.PART_SX &&
                getSplitCollections().length >= 5) {
            sxLocation = getSplitCollections()[3];

            try {
                sxLocationID = Integer.parseInt(getSplitCollections()[4]);
            } catch (NumberFormatException ex) {
                sxLocationID = Integer.MIN_VALUE;
            }
        }
    }

    @Override
    protected void setInternalBarcodeValue() {
        super.setInternalBarcodeValue();

        if(getSplitCollections().length >= 2) {
            sxLocation = getSplitCollections()[1];
        }
    }

    public int getSxLocationID() {
        return sxLocationID;
    }

    public String getSxLocation() {
        return sxLocation;
    }

    /**
     * Matches case-insensitively on number and location name, and exactly on location ID; a null
     * location equals only another null location.
     */
    public boolean isEqual(ScannedPartBarcode barcode)
    {
        return getNumber().toLowerCase().equals(barcode.getNumber().toLowerCase()) &&
                getSxLocationID() == barcode.getSxLocationID() &&
                (getSxLocation() == null ? barcode.getSxLocation() == null
                        : barcode.getSxLocation() != null && getSxLocation().toLowerCase().equals(barcode.getSxLocation().toLowerCase()));
    }

    @Override
    public String getUIString(Context context){
        String defaultLocation = Utility.getString(context, R.string.default_location);
        StringBuilder text = new StringBuilder();

        String[] split = getSplitCollections();
        if(split.length > 0) {
            if(split.length >= 3) {
                if(BarcodeHelper.IsPartSXQRCode(getRawScan()) && split.length >= 4) {
                    text.append(split[2]).append(" - ").append(split[3]);
                }
                else {
                    text.append(split[2]).append(" - ").append(defaultLocation);
                }
            }
            else
            {
                text.append(split[0]).append(" - ");
                if(split.length > 1)
                {
                    text.append(split[1]);
                }
                else
                {
                    text.append(defaultLocation);
                }
            }
        }

        return text.toString();
    }
}
