/*
 * Passes its label, value and enabled flag unchanged to RightDetailListItem, adding no behavior.
 */
package com.melvavex.maintenance2.ui;

public class PhotoSizeListItem extends RightDetailListItem {
    public PhotoSizeListItem(String labelString, String valueString, boolean enabled) {
        super(labelString, valueString, enabled);
    }
}
