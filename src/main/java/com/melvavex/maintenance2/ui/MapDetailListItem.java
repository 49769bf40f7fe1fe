/*
 * Builds an EditDetailListItem with the given label, detail and enabled flag. It then sets the
 * inherited icon to the map drawable tinted light grey, and skips the tint if the drawable cannot
 * be loaded.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.graphics.PorterDuff;

import androidx.core.content.res.ResourcesCompat;

import com.melvavex.maintenance2.R;

/**
 * Represents a map detail item with a map icon
 */

public class MapDetailListItem extends EditDetailListItem {

    public MapDetailListItem(Context context, String labelString, String detailString, boolean enabled) {
        super(labelString, detailString, enabled);

        drawableIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_map_white_36dp, null);

        if (drawableIcon != null) {
            drawableIcon.setColorFilter(context.getResources().getColor(R.color.kColorCellLightGray), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
