package com.melvavex.maintenance2.ui;

/**
 * Row that opens the equipment's information file. The value is hidden.
 */
public class EquipmentMoreInfoListItem extends RelatedListItem {

    public EquipmentMoreInfoListItem(String labelString, String valueString, boolean enabled) {
        super(labelString, valueString, enabled, false);
    }
}
