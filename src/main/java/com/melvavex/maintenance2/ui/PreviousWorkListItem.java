/*
 * RelatedListItem under its own type name, passing all four constructor arguments through
 * unchanged.
 */
package com.melvavex.maintenance2.ui;

public class PreviousWorkListItem extends RelatedListItem {

    public PreviousWorkListItem(String labelString, String valueString, boolean enabled, boolean valueVisible) {
        super(labelString, valueString, enabled, valueVisible);
    }
}
