/*
 * Electronic-signature row whose icon is the quality_control_check drawable tinted with
 * kColorQCCheck through Utility.getDrawable; everything else comes from
 * ElectronicSignatureListItem, and the view passed to getIcon is not used.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.melvavex.maintenance2.R;
import com.melvavex.maintenance2.Utility;

public class QCElectronicSignatureListItem extends ElectronicSignatureListItem {

    public QCElectronicSignatureListItem(String labelString, String valueString, boolean verified, boolean enabled) {
        super(labelString, valueString, verified, enabled);
    }

    @Override
    protected Drawable getIcon(View view) {
        return Utility.getDrawable(R.drawable.quality_control_check, R.color.kColorQCCheck);
    }
}
