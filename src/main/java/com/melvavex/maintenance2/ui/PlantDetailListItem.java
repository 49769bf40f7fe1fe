/*
 * RightDetailListItem with no value string, whose getItemId returns the idPlant given to the
 * constructor.
 */
package com.melvavex.maintenance2.ui;

public class PlantDetailListItem extends RightDetailListItem {
    private int idPlant;

    public PlantDetailListItem(String labelString, int idPlant, boolean enabled) {
        super(labelString, null, enabled);
        this.idPlant = idPlant;
    }

    @Override
    public int getItemId() {
        return idPlant;
    }
}
