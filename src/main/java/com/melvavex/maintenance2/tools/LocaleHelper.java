/*
 * Sets the app locale from the stored UI language and returns a context built with it. Both short
 * methods get the language from getLanguage and call setLocale. setLocale sets the JVM default
 * locale, updates the given context's resources in place and creates a configuration context from
 * the same configuration.
 */
package com.melvavex.maintenance2.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.melvavex.maintenance2.model.MobilePropertyHelper;

import java.util.Locale;

/**
 * Applies the user interface language. The language is the MobileProperty "uiLanguage" that the
 * server sends at login, or the device language before any login.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage());
    }

    public static Context setLocale(Context context) {
        return setLocale(context, getLanguage());
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale differs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    private static String getLanguage() {
        String language = MobilePropertyHelper.getStringValue("uiLanguage");
        // An empty or missing property falls back to the current default locale's language, which
        // may be one set by an earlier setLocale call.
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }
}
