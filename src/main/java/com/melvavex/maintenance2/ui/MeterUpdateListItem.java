/*
 * Passes label, detail and enabled to RelatedListItem, with its fourth argument fixed to false.
 */
package com.melvavex.maintenance2.ui;

public class MeterUpdateListItem extends RelatedListItem {

    public MeterUpdateListItem(String label, String detail, boolean enabled) {
        super(label, detail, enabled, false);
    }
}
