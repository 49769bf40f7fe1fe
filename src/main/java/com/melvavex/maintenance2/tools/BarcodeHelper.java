/*
 * Parses scanned or typed codes whose fields are separated by "|". SplitBarcode does the splitting
 * that every other method builds on. The Is…QRCode checks look at the first field, but only when
 * the code has at least three fields. SplitBarcodeExtended keeps the fields that follow an exact
 * type marker, and getNameFromBarcode picks the name field from that result.
 */
package com.melvavex.maintenance2.tools;

import android.text.TextUtils;

import java.util.Arrays;

import com.google.zxing.BarcodeFormat;

public class BarcodeHelper {
    /**
     * "A12|B" gives "A12"; an empty or null code splits into no parts and is returned unchanged.
     */
    public static String LeftBarcode(String barcode) {
        String[] parts = SplitBarcode(barcode);
        if (parts.length > 0) {
            return parts[0];
        }
        return barcode;
    }

    /**
     * String.split drops trailing empty fields, so "a|b|" gives two parts, while "a||b" keeps the
     * empty middle field.
     */
    public static String[] SplitBarcode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            if (barcode.contains(("|")))
                return barcode.split("\\|");
            else
                return new String[]{barcode};
        } else
            return new String[]{};
    }

    /**
     * Example: "1_EQUP|PUMP-7|Main pump" is a QR code, the extended split gives {"PUMP-7", "Main
     * pump"}, and the name is "Main pump"; "ABC|x" is not a QR code and gives "ABC"; null gives
     * null.
     */
    public static String getNameFromBarcode(String s) {
        String name = null;

        if (IsQRCode(s)) {
            String[] barcodeParts = SplitBarcodeExtended(s);
            // A one-element result, for instance {""} from an unrecognised marker, is used as the
            // name; otherwise the second kept field is.
            if (barcodeParts.length == 1)
                name = barcodeParts[0];
            else if (barcodeParts.length >= 1)
                name = barcodeParts[1];
        } else {
            String[] barcodeParts = SplitBarcode(s);
            if (barcodeParts.length >= 1)
                name = barcodeParts[0];
        }

        if (name != null)
            name = name.trim();

        return name;
    }

    /**
     * True for three or more fields whose first field contains PART, EQUP, TAG or METER in any
     * case. Because it uses contains, "1_PART_SX" also counts. A code with a "1_WRHS_SX" marker
     * matches none of the four, so it is not treated as a QR code here.
     */
    public static boolean IsQRCode(String barcode) {
        String[] barcodeParts = SplitBarcode(barcode);
        if (barcodeParts.length > 2) {
            final String field1 = barcodeParts[0].toUpperCase();

            if (field1.contains("PART") || field1.contains("EQUP") || field1.contains("TAG") || field1.contains("METER")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows the same three-field rule as IsQRCode but checks for one marker only; the same
     * pattern repeats in the checks below.
     */
    public static boolean IsEquipementQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("EQUP");
            }
        }
        return false;
    }

    public static boolean IsTagQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("TAG");
            }
        }
        return false;
    }

    public static boolean IsWarehouseSXQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("WRHS_SX");
            }
        }
        return false;
    }

    public static boolean IsMeterQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("METER");
            }
        }
        return false;
    }

    public static boolean IsPartQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("PART");
            }
        }
        return false;
    }

    /**
     * Every code that passes this check also passes IsPartQRCode, since "PART_SX" contains "PART",
     * so a caller that tests IsPartQRCode first also accepts these codes.
     */
    public static boolean IsPartSXQRCode(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            String[] barcodeParts = SplitBarcode(barcode);
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                return field1.contains("PART_SX");
            }
        }
        return false;
    }

    /**
     * Only exact markers are matched after uppercasing, which is stricter than the contains checks
     * above. Arrays.copyOfRange pads with nulls, so "1_PART_SX|a|b" gives {a, b, null, null}.
     */
    private static String[] SplitBarcodeExtended(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            if (!barcode.contains("|"))
                return new String[]{barcode};

            String[] barcodeParts = barcode.split("\\|");
            if (barcodeParts.length > 2) {
                final String field1 = barcodeParts[0].toUpperCase();
                switch (field1) {
                    case "1_TAG":
                        return Arrays.copyOfRange(barcodeParts, 1, 4);
                    case "1_EQUP":
                        return new String[]{barcodeParts[1], barcodeParts[2]};
                    case "1_METER":
                        return new String[]{barcodeParts[1], barcodeParts[2]};
                    case "1_PART":
                        return new String[]{barcodeParts[1], barcodeParts[2]};
                    case "1_PART_SX":
                        return Arrays.copyOfRange(barcodeParts, 1, 5);
                    case "1_WRHS_SX":
                        return Arrays.copyOfRange(barcodeParts, 1, 4);
                    default:
                        return new String[]{""};
                }
            }
            // Codes with fewer than three fields come back split as they are.
            return barcodeParts;
        }
        return new String[]{""};
    }

    /**
     * The format a typed-in code is taken as: QR_CODE when it reads as a QR code (IsQRCode),
     * otherwise CODE_128, which holds any text.
     */
    public static BarcodeFormat getManualFormat(String barcode) {
        return IsQRCode(barcode) ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128;
    }
}
