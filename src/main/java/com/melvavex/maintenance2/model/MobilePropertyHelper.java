/*
 * Reads and writes MobileProperty records by key, one value type per call, and copies server-sent
 * properties into the local Realm. Each operation comes in two forms: one takes the caller's
 * Realm, and the other opens a Realm through Utility, delegates to the first form, and closes the
 * Realm in a finally block. The writers begin and commit their own transaction, so they must not
 * be called while the given Realm is already in a write transaction. SyncMobileProperties calls
 * them once per entry and inherits that rule.
 */
package com.melvavex.maintenance2.model;

import android.text.TextUtils;

import com.melvavex.maintenance2.Utility;

import io.realm.Realm;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobilePropertyHelper {
    public static void setStringValue(final String key, final String value) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            setStringValue(realm, key, value);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }

    }

    public static void setStringValue(Realm realm, final String key, final String value) {

        // Lookup and possible creation sit inside the same transaction, so the free index is taken
        // and the new record inserted in one write. copyToRealm returns the managed copy, so later
        // sets must go to that copy and not to the unmanaged newProperty.
        realm.beginTransaction();
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        if (property == null) {
            MobileProperty newProperty = new MobileProperty();
            newProperty.setmobilePropertyID(Utility.getFreeIndex(realm, newProperty, "mobilePropertyID"));
            property = realm.copyToRealm(newProperty);
        }
        // The key is set even on an existing record because a new one starts with a null key; only
        // valueTxt changes, so an int or date stored earlier under the same key stays.
        property.setKey(key);
        property.setvalueTxt(value);
        realm.commitTransaction();
    }

    public static void setIntValue(final String key, final int value) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            setIntValue(realm, key, value);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }

    public static void setIntValue(Realm realm, final String key, final int value) {
        realm.beginTransaction();
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        if (property == null) {
            MobileProperty newProperty = new MobileProperty();
            newProperty.setmobilePropertyID(Utility.getFreeIndex(realm, newProperty, "mobilePropertyID"));
            property = realm.copyToRealm(newProperty);
        }
        property.setKey(key);
        property.setvalueInt(value);
        realm.commitTransaction();
    }

    public static void setDateValue(final String key, Date value) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();
            setDateValue(realm, key, value);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }

    public static void setDateValue(Realm realm, final String key, Date value) {
        realm.beginTransaction();
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        if (property == null) {
            MobileProperty newProperty = new MobileProperty();
            newProperty.setmobilePropertyID(Utility.getFreeIndex(realm, newProperty, "mobilePropertyID"));
            property = realm.copyToRealm(newProperty);
        }
        property.setKey(key);
        property.setvalueDate(value);
        realm.commitTransaction();
    }

    public static void SyncMobileProperties(Realm realm, JSONArray serverProperties) throws JSONException {
        if (serverProperties == null || serverProperties.length() == 0)
            return;

        // Each entry commits separately, so a JSONException from a non-object entry or a missing
        // mobilePropertyID stops the loop with the earlier entries already saved.
        for (int i = 0; i < serverProperties.length(); i++) {
            JSONObject mp = serverProperties.getJSONObject(i);
            // The entry's mobilePropertyID, read as a string, becomes the key the value is stored
            // under.
            String key = mp.getString("mobilePropertyID");
            String strValue = mp.optString("valueTxt", "");
            String dateValue = mp.optString("valueDate", "");
            // Integer.MIN_VALUE marks an absent valueInt; a server value equal to it is treated as
            // absent too.
            int intValue = mp.optInt("valueInt", Integer.MIN_VALUE);

            // Only save non-empty values
            if (!TextUtils.isEmpty(strValue))
                setStringValue(realm, key, strValue);
            else if (!TextUtils.isEmpty(dateValue)) {
                Date d = Utility.dateFromJSONWithDefault(dateValue);
                setDateValue(realm, key, d);
            } else if (intValue != Integer.MIN_VALUE) {
                // Text takes precedence over date, and date over int. For example, valueTxt "", no
                // valueDate and valueInt 3 stores 3; an entry with all three empty or absent
                // writes nothing.
                setIntValue(realm, key, intValue);
            }
        }
    }

    public static int getIntValue(Realm realm, final String key) {
        return getIntValue(realm, key, 0);
    }

    public static int getIntValue(Realm realm, final String key, int defaultValue) {
        // Returns valueInt even if the record was written only as text or date, in which case it
        // is whatever valueInt holds, which is 0 for a new record.
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        if (property != null)
            return property.getvalueInt();
        else
            return defaultValue;
    }

    public static int getIntValue(final String key) {
        return getIntValue(key, 0);
    }

    public static int getIntValue(final String key, int defaultValue) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            // The int is read before the finally block closes the Realm, so the returned value
            // does not depend on the Realm staying open.
            return getIntValue(realm, key, defaultValue);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }

    public static String getStringValue(Realm realm, final String key) {
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        // An empty string means the key is missing, but an existing record whose text was never
        // set yields null, so callers can get either.
        if (property != null)
            return property.getvalueTxt();
        else
            return "";
    }

    public static String getStringValue(final String key) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            return getStringValue(realm, key);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }

    public static Date getDateValue(Realm realm, final String key) {
        MobileProperty property = realm.where(MobileProperty.class).equalTo("key", key).findFirst();
        // Null covers both a missing key and a record whose date was never set.
        if (property != null)
            return property.getvalueDate();
        else
            return null;
    }

    public static Date getDateValue(final String key) {
        Realm realm = null;
        try {
            realm = Utility.getRealmInstance();

            return getDateValue(realm, key);
        } finally {
            if (realm != null)
                Utility.closeRealmInstance(realm);
        }
    }
}
