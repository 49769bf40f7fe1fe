/*
 * Restyles a snackbar that has already been built. The background gets the primary colour. The
 * message view, found by the Material library's snackbar_text id, gets white text and a cap of
 * five lines. Callers reach this through the nested SnackbarHelper.
 */
package com.melvavex.maintenance2.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.melvavex.maintenance2.R;

/**
 * Gives the app's snackbars one look: white text, up to five lines, on the primary colour.
 */
public class SnackBarHelper {

    public static class SnackbarHelper {

        public static void configSnackbar(Context context, Snackbar snackbar) {
            View view = snackbar.getView();
            view.setBackgroundColor(context.getResources().getColor(R.color.primary));
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            // If the lookup finds no text view, only the background colour changes.
            if (textView != null) {
                textView.setTextColor(context.getResources().getColor(R.color.kColorWhite));
                textView.setMaxLines(5);
            }
        }
    }
}
