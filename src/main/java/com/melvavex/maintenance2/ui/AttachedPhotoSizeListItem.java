package com.melvavex.maintenance2.ui;

/**
 * Adds no behaviour to RightDetailListItem; only the type distinguishes it from PhotoSizeListItem.
 */
public class AttachedPhotoSizeListItem extends RightDetailListItem {
    public AttachedPhotoSizeListItem(String labelString, String valueString, boolean enabled) {
        super(labelString, valueString, enabled);
    }
}
