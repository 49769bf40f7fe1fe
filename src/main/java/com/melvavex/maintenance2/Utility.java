/*
 * Static helpers shared across the app, grouped around a few concerns: tinting drawables and
 * showing snackbars or dialogs, converting dates between device-local, GMT and JSON strings,
 * reading and writing connection and display preferences, posting notifications and sync-error
 * broadcasts, translating resource strings through the MobileTranslationDictionary table, and
 * editing work order parts and checklists in Realm. Realm access runs through getRealmInstance and
 * closeRealmInstance, which keep the static dbOpenCount in step, so every open made here is paired
 * with a close in a finally block. Helpers that take a Realm argument use the caller's instance,
 * and several open their own write transactions, so they must be called outside any open
 * transaction. Static fields also cache the installation ID, the database creation date string and
 * the maximum date sentinel between calls.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.melvavex.maintenance2.androidbarcode.ScannedPartBarcode;
import com.melvavex.maintenance2.model.Employee;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.InspectionRoundEntry;
import com.melvavex.maintenance2.model.LogBookEntry;
import com.melvavex.maintenance2.model.Migration;
import com.melvavex.maintenance2.model.MobilePermission;
import com.melvavex.maintenance2.model.MobileProperty;
import com.melvavex.maintenance2.model.MobilePropertyHelper;
import com.melvavex.maintenance2.model.MobileTranslationDictionary;
import com.melvavex.maintenance2.model.PartCatalog;
import com.melvavex.maintenance2.model.PartTransaction;
import com.melvavex.maintenance2.model.Plant;
import com.melvavex.maintenance2.model.WorkOrder;
import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.model.WorkOrderPart;
import com.melvavex.maintenance2.services.SynchronizeDatabase;
import com.melvavex.maintenance2.ui.SnackBarHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
    /**
     * Serves both as the name of the preference file and as the key inside it; see
     * uniqueIdentifier.
     */
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * Filled on the first uniqueIdentifier call and reused afterwards; the method is synchronized
     * so two threads cannot generate two different IDs.
     */
    private static String uniqueID = null;
    /**
     * Cached database creation date string, loaded lazily by DBDate and cleared by ResetDBDate so
     * the next read goes back to MobileProperty.
     */
    private static String dbDate = null;
    private static Date defaultDate;
    /**
     * Set lazily by getDefaultMaxDate to the largest Date that can be represented.
     */
    private static Date defaultMaxDate;
    /**
     * Net count of getRealmInstance calls minus closeRealmInstance calls; it is only as accurate
     * as the pairing of those two calls.
     */
    private static int dbOpenCount = 0;

    public static Drawable getDrawable(int id) {
        // Integer.MIN_VALUE is the "no tint" sentinel, so the drawable comes back exactly as the
        // resource defines it.
        return getDrawable(id, Integer.MIN_VALUE);
    }

    public static Drawable getDrawable(int id, int color) {
        return getDrawable(id, color, PorterDuff.Mode.SRC_ATOP);
    }

    public static Drawable getDrawable(int id, int color, PorterDuff.Mode mode) {
        // The color argument is a color resource ID resolved through resources.getColor, not an
        // ARGB value; setColorFilter further down takes a real color value instead.
        Resources resources = MaintenanceApplication.getContextOfApplication().getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, id, null);
        if (drawable != null && color != Integer.MIN_VALUE) {
            // mutate() gives this drawable its own state, so the color filter does not leak into
            // other drawables loaded from the same resource that share its constant state.
            drawable = drawable.mutate();
            drawable.setColorFilter(resources.getColor(color), mode);
        }
        return drawable;
    }

    public static void showCustomSnackBarMessage(final CoordinatorLayout coordinatorLayout, final String message, final int duration) {
        // SnackBarHelper styles the snackbar before show(); the FrameLayout overload below does
        // the same for screens without a CoordinatorLayout.
        final Snackbar snackbar = Snackbar.make(coordinatorLayout, message, duration);
        SnackBarHelper.SnackbarHelper.configSnackbar(coordinatorLayout.getContext(), snackbar);
        snackbar.show();
    }

    public static void showCustomSnackBarMessage(final FrameLayout frameLayout, final String message, final int duration) {
        final Snackbar snackbar = Snackbar.make(frameLayout, message, duration);
        SnackBarHelper.SnackbarHelper.configSnackbar(frameLayout.getContext(), snackbar);
        snackbar.show();
    }

    /**
     * This strip all special latin character (accent)  for advance search
     *
     * @param value String to strip
     * @return String Striped
     */
    public static String StripAccentLowerCase(String value) {
        // Null or empty input comes back unchanged, so toLowerCase is never called on null; for
        // example "Éclair" becomes "eclair".
        String ret = StripAccent(value);
        return TextUtils.isEmpty(value) ? ret : ret.toLowerCase();
    }

    public static String StripAccent(String value) {
        if (TextUtils.isEmpty(value))
            return value;
        // NFD splits an accented letter into its base letter plus a combining mark, and the regex
        // then removes the marks; "Café" becomes "Cafe", while characters that do not decompose
        // are left alone.
        value = Normalizer.normalize(value, Normalizer.Form.NFD);
        value = value.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return value;
    }

    /**
     * Update a the server Url preference from the navigation drawer
     *
     * @param input new server url
     */
    static public void updateServerParameter(String[] input) {
        // Only the first element is used and it is trimmed; an empty array throws
        // ArrayIndexOutOfBoundsException.
        String serverUrl = input[0].trim();
        SharedPreferences.Editor editor = MaintenanceApplication.getUserSharedPreferences().edit();
        editor.putString("server_url_preference", serverUrl);
        // The hosting URL is kept only when the address contains ".ASPX?C" (checked
        // case-insensitively through toUpperCase); otherwise the null value removes the key. The
        // hosting header is cleared on every call.
        editor.putString("server_hosting_url_preference", serverUrl.toUpperCase().contains(".ASPX?C") ? serverUrl : null);
        editor.putString("server_hosting_header_preference", null);
        editor.apply();
    }

    public static int getColor(Resources res, int id) {
        // Uses the two-argument getColor with no theme, so theme attributes are not applied to the
        // resource.
        return res.getColor(id, null);
    }

    public static void setColorFilter(Drawable drawable, int color) {
        // From API 29 the non-deprecated BlendModeColorFilter is used; older devices take the
        // PorterDuff path. Both apply SRC_ATOP. Unlike getDrawable, this method does not mutate
        // the drawable first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            //noinspection deprecation
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }


    static public byte[] validatedBlob(byte[] value) {
        // Turns null into a zero-length array so callers can read length or store the value
        // without a null check.
        if (value == null) {
            value = new byte[0];
        }
        return value;
    }

    static public void setImageViewWithByteArray(ImageView imageView, byte[] photo) {
        // BitmapFactory returns null when the bytes cannot be decoded; a null array throws at
        // photo.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * get a date string by formating to a default yyy-MM-dd HH:mm:ss string format to GMT
     *
     * @param _value a date in local format
     * @return yyy-MM-dd HH:mm:ss string format in gmt
     */
    static public String formattedDateGMT(Date _value) {
        // The epoch sentinel from getDefaultDate means "no date", so it gives null here, while
        // stringFromDateTimeFormat gives an empty string for the same input.
        if (_value == null || _value.equals(getDefaultDate()))
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        return sdf.format(_value);
    }

    /**
     * get a date string by formating to a default yyy-MM-dd string format
     *
     * @param _value a date in local format
     * @return yyy-MM-dd string format in local
     */
    static String stringFromDate(Date _value) {
        // Follows the empty-string rules of stringFromDateTimeFormat and formats in the device
        // zone.
        return stringFromDateTimeFormat(_value, "yyyy-MM-dd");
    }

    /**
     * get a date string by formating to a default yyy-MM-dd HH:mm:ss string format
     *
     * @param _value a date in local format
     * @return yyy-MM-dd HH:mm:ss string format in local
     */
    static String stringFromDateTime(Date _value) {
        return stringFromDateTimeFormat(_value, "yyyy-MM-dd HH:mm:ss");
    }

    public static String localToUTC(String ParseFormatDate,String DateNeedToFormat){

        // Only the second argument is parsed, in the device zone, and then re-formatted in UTC;
        // for example 12:00:00 on a UTC+2 device comes out as 10:00:00, with the date moved back a
        // day when the shift crosses midnight.
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        parseFormat.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        displayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try{
            // When parsing fails, the input string is returned unchanged after the stack trace is
            // printed.
            DateNeedToFormat = displayFormat.format(parseFormat.parse(DateNeedToFormat));
        } catch (ParseException e){
            e.printStackTrace();
        }
        return DateNeedToFormat;
    }


    /**
     * get a date string by formating to a default format
     *
     * @param _value  a date in local format
     * @param _format a pattern for  {@link SimpleDateFormat}
     * @return yyy-MM-dd HH:mm:ss string format in local
     */
    static String stringFromDateTimeFormat(Date _value, String _format) {

        // Null input and the epoch sentinel both give an empty string rather than a formatted
        // epoch.
        if (_value == null || _value.equals(getDefaultDate()))
            return "";

        // The output uses the device's default time zone and locale; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(_format, Locale.getDefault());
        return sdf.format(_value);
    }

    /**
     * get string date format for json format
     *
     * @param _value date format
     * @return yyy-MM-dd'T'HH:mm:ss'Z' string format in json default format
     */
    static public String stringDateToJSON(Date _value) {
        // Only null gives an empty string here; the epoch sentinel is formatted like any other
        // date.
        if (_value == null)
            return "";

        // 'Z' is a quoted literal, so no offset is computed; whether the digits are GMT or
        // device-local depends on the Migration.Version() check that follows.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // This threshold must match the one in dateFromJSONWithDefault so a value written here
        // parses back to the same instant.
        if (Migration.Version() > 40)
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        return sdf.format(_value);
    }

    /**
     * get date from json date format, if null return default date
     *
     * @param _value a string in json format
     * @return date format
     */
    static public Date dateFromJSONWithDefault(String _value) {
        // Null, unparsable or failed input all fall back to the epoch sentinel. DateFormat.parse
        // stops after the pattern is matched, so extra trailing characters are ignored rather than
        // rejected.
        Date date = null;
        if (_value != null) {
            try {
                SimpleDateFormat sdf;
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                // Same version threshold as stringDateToJSON: above 40 the text is read as GMT,
                // otherwise in the device zone.
                if (Migration.Version() > 40) {
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                }
                date = sdf.parse(_value);
            } catch (ParseException ex) {
                LogD("dateFromJSONWithDefault", ex);
            }
        }
        if (date == null)
            date = getDefaultDate();
        return date;
    }

    /**
     * get byte array from JSONObject
     *
     * @param jsonTable JSONObject where array is located
     * @param jsonName  key to find array
     * @return new byte array
     */
    static public byte[] byteArrayFromJSON(JSONObject jsonTable, String jsonName) {
        // A missing key, an explicit JSON null or an empty array gives a zero-length array instead
        // of null.
        byte[] result = new byte[0];

        try {
            if (jsonTable.isNull(jsonName))
                return result;

            JSONArray jsonArray = jsonTable.getJSONArray(jsonName);
            if (jsonArray.length() == 0)
                return result;
            // Each element is narrowed with a byte cast, so values from 128 to 255 wrap to
            // negative numbers; for example 200 becomes -56. A non-numeric element makes getInt
            // throw.
            result = new byte[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                result[i] = (byte) jsonArray.getInt(i);
            }
        } catch (JSONException e) {
            // we take the default value (new byte[0])
            result = new byte[0];
        }
        return result;
    }

    /**
     * get a default date
     *
     * @return date 1970-01-01 00:00:00
     */
    public static Date getDefaultDate() {
        // Builds the epoch instant, millisecond 0, by parsing it in GMT. Callers compare against
        // it with equals or after, so they rely on value equality rather than on getting the same
        // instance back.
        if (defaultDate == null) try {
            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            return sdf.parse("1970-01-01 00:00:00");
        } catch (ParseException e) {
            LogD("getDefaultDate", e);
        }
        return defaultDate;
    }

    /**
     * the max date supporting by adr (java) it is not possible get a date in the year +292278994
     *
     * @return max date for adr (java)
     */
    public static Date getDefaultMaxDate() {
        // new Date(Long.MAX_VALUE) is created once and cached, giving an upper bound that no real
        // date can exceed.
        if (defaultMaxDate == null) {
            try {
                defaultMaxDate = new Date(Long.MAX_VALUE);
            } catch (Exception ex) {
                LogD("getDefaultMaxDate", ex);
            }
        }
        return defaultMaxDate;
    }

    /**
     * simple method to convert date to gmt.
     *
     * @param date date to convert
     * @return date if the syntax of the date is invalid return null
     */
    static public Date convertLocalDateToGMT2(Date date) {
        // Formats the instant as GMT wall-clock text and parses that text back as local time. On a
        // UTC+2 device, 12:00:00 local gives "10:00:00", which parses to an instant two hours
        // earlier. Milliseconds are lost because the pattern stops at seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat dtLocal = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        try {
            // The MMM month name is produced and parsed with the same default locale, so the round
            // trip agrees with itself. Any exception, including one from a null date, makes the
            // method return null.
            return dtLocal.parse(sdf.format(date));
        } catch (Exception ex) {
            LogD("GMTToLocal", ex);
        }
        return null;
    }

    static public Date convertGmtDateToLocal(Date date) {
        // The reverse shift: local wall-clock text is reinterpreted as GMT. On a UTC+2 device,
        // 12:00:00 local becomes an instant that reads 14:00:00 locally. Milliseconds are dropped,
        // and a null date gives null through the catch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat dtLocal = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        try {
            return sdf.parse(dtLocal.format(date));
        } catch (Exception ex) {
            LogD("GMTToLocal", ex);
        }
        return null;
    }

    static public Date convertLocalDateToGmt(Date date) {
        // Same transformation as convertLocalDateToGMT2, differing only in the log tag;
        // setDBCreationDate uses this one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat dtLocal = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        try {
            return dtLocal.parse(sdf.format(date));
        } catch (Exception ex) {
            LogD("convertLocalDateToGmt", ex);
            return null;
        }
    }

    /**
     * get gmt date for timer woinprogress
     */
    public static Date getTimerTimeGMT() {
        // Returns the current instant cut down to the whole minute, so 10:15:42.500 becomes
        // 10:15:00.000.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    static public String getHourFromDate(Date _value) {
        // Formats in the device zone with a 24-hour clock; null gives null rather than an empty
        // string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        if (_value != null) {
            return dateFormat.format(_value);
        }
        return null;
    }

    static public String getLayoutDate(Date _value) {
        return getLocalStringFromGmtDate(_value, true, "yyyy-MM-dd");
    }

    static public String getLayoutDate(Date _value, boolean isLocal) {
        return getLocalStringFromGmtDate(_value, isLocal, "yyyy-MM-dd");
    }

    static public String getLayoutDateTime(Date _value, boolean isLocal) {
        return getLocalStringFromGmtDate(_value, isLocal, "yyyy-MM-dd HH:mm");
    }

    static public String getLayoutDateTimeWithSecond(Date _value, boolean isLocal) {
        return getLocalStringFromGmtDate(_value, isLocal, "yyyy-MM-dd HH:mm:ss");
    }

    static public String getLocalStringFromGmtDate(Date _value, boolean isLocal, String aFormat) {
        // Anything not strictly after the epoch, whether the sentinel itself or an earlier date,
        // gives an empty string. This is a wider rule than the equals check the other formatters
        // use.
        if (_value == null || !_value.after(getDefaultDate())) {
            return "";
        }
        // isLocal true formats in the device zone; false formats the same instant in GMT.
        if (isLocal) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(aFormat, Locale.getDefault());
            return dateFormat.format(_value);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(aFormat, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(_value);
        }
    }

    static public Boolean isToday(Date _value) {
        // Null and the epoch sentinel are never today. Both sides go through stringFromDate, which
        // formats in the device zone, so the match is on the device's calendar day.
        if (_value == null || _value.equals(getDefaultDate()))
            return false;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));

        return stringFromDate(_value).equals(stringFromDate(calendar.getTime()));
    }

    /**
     * Returns the next unused negative ID for a new local record: if the table is empty or its
     * smallest value is 0 or more, the result is -1; otherwise it is the smallest value minus one,
     * so a minimum of -3 gives -4.
     */
    @SuppressWarnings("unchecked")
    static public int getFreeIndex(Realm realm, RealmObject table, String field) {
        Number minValue = realm
                .where(table.getClass())
                .min(field);
        if (minValue == null || minValue.intValue() >= 0)
            return -1;

        return minValue.intValue() - 1;
    }

    /**
     * Returns a unique identifier for this installation: a random UUID generated once and
     * persisted to SharedPreferences.
     */
    synchronized public static String uniqueIdentifier(Context context) {

        // The first call reads the stored ID or creates and stores a random UUID. Later calls
        // return the cached value without touching preferences.
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.apply();

            }
        }
        return uniqueID;
    }

    /**
     * when we make logout set db data to null
     */
    public static void ResetDBDate() {
        // Forces the next DBDate call to read the creation date from the database again.
        dbDate = null;
    }

    public static String DBDate() {
        // An empty cached value is treated as missing, so the lookup is repeated on every call
        // until a non-empty date is stored.
        if (dbDate == null || dbDate.equals("")) {
            dbDate = getDBCreation();
        }
        return dbDate;
    }

    /**
     * get date creation from MobileProperty key 'dbCreationProperty327'
     *
     * @return date in string format
     */
    public static String getDBCreation() {
        // Reads the MobileProperty row that setDBCreationDate writes.
        return MobilePropertyHelper.getStringValue("dbCreationProperty327");
    }

    /**
     * get the date to create databse and set into MobileProperty 'dbCreationProperty327'
     */
    public static void setDBCreationDate() throws IOException {
        Realm realm = null;
        try {
            realm = getRealmInstance();
            // The property is written only when its row is missing, so the first creation date is
            // kept for the life of the database.
            MobileProperty mobileProperty = realm.where(MobileProperty.class).equalTo("key", "dbCreationProperty327").findFirst();
            if (mobileProperty == null) {
                // The current time is shifted by convertLocalDateToGmt and then formatted by
                // stringDateToJSON, whose own time zone handling depends on Migration.Version().
                MobilePropertyHelper.setStringValue(realm, "dbCreationProperty327", Utility.stringDateToJSON(Utility.convertLocalDateToGmt(new Date())));
                Utility.LogD("UTILITY", null, MobilePropertyHelper.getStringValue(realm, "dbCreationProperty327"));
            }
        } finally {
            // Closing through closeRealmInstance keeps dbOpenCount balanced with the
            // getRealmInstance call above.
            if (realm != null)
                closeRealmInstance(realm);
        }
    }

    /**
     * check a permission if it exist into permission realm table and if the record is set to true
     *
     * @return the value of the permission
     */
    public static boolean hasPermission(String permissionKey) {
        // Opens and closes its own instance for callers that do not hold a Realm; a missing
        // permission row counts as false.
        Realm realm = null;
        try {
            realm = getRealmInstance();
            return hasPermission(realm, permissionKey);
        } finally {
            if (realm != null)
                closeRealmInstance(realm);
        }
    }

    public static boolean hasPermission(Realm realm, String permissionKey, boolean defaultValue) {
        // The first row matching the key decides; a stored false is returned as false, and the
        // default applies only when no row exists.
        MobilePermission mobilePermission = realm.where(MobilePermission.class).equalTo("key", permissionKey).findFirst();
        if (mobilePermission != null)
            return mobilePermission.getisEnable();

        // not found: return the default value
        return defaultValue;
    }

    public static boolean hasPermission(Realm realm, String permissionKey) {
        return hasPermission(realm, permissionKey, false);
    }

    /**
     * get default Realm instance and increase the dbOpenCount variable
     *
     * @return Realm instance
     */
    public static Realm getRealmInstance() {
        Realm result;
        // Realm.getDefaultInstance gives a reference-counted instance for the calling thread, and
        // each one must be closed. The counter tracks only opens made through this helper.
        result = Realm.getDefaultInstance();
        dbOpenCount++;
        return result;
    }

    /**
     * close realm instance and make dbOpenCount decrease
     *
     * @param realm realm instance
     */
    public static void closeRealmInstance(Realm realm) {
        // The counter is decremented whether or not a Realm was passed in.
        if (realm != null)
            realm.close();
        dbOpenCount--;
    }

    /**
     * count how many db is active
     *
     * @return number of active db
     */
    public static int getdbOpenCount() {
        return dbOpenCount;
    }

    public static boolean isDemoMode() {
        // True only when retrieveServerUrlSettings yields the built-in demo service URL, which it
        // does when no server URL is stored or the stored one is empty. The comparison is exact
        // and case-sensitive.
        return retrieveServerUrlSettings().equals("https://demo.vendor.example/kompanion/kompanion.svc");
    }

    static boolean isAppAlreadyConfigured() {
        // The exact negation of isDemoMode.
        return !retrieveServerUrlSettings().equals("https://demo.vendor.example/kompanion/kompanion.svc");
    }


    static String getPreviousUser() {
        // Reads the app-wide preferences, not the per-user ones that hold the server settings.
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        return sharedPreferences.getString("internal_previous_user", null);
    }

    static void setPreviousUser(String user) {
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        sharedPreferences.edit().putString("internal_previous_user", user).apply();
    }

    public static void setLastCacheCleanInterval() {
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        // Stores the current time in epoch milliseconds; getLastCacheCleanInterval reads it back.
        sharedPreferences.edit().putLong("lastCacheCleanInterval", Calendar.getInstance().getTimeInMillis()).apply();

    }

    static Boolean isLoginRequired() {
        SharedPreferences sharedPreferences = MaintenanceApplication.getUserSharedPreferences();
        // When the user_login_required key exists, the answer comes from synch_cancel, which
        // defaults to true if absent. Otherwise it comes from isServerUrlSettingsHasChanged.
        if (sharedPreferences.contains("user_login_required")) {
            return sharedPreferences.getBoolean("synch_cancel", true);
        } else return isServerUrlSettingsHasChanged();
    }

    private static int VersionCode() {
        // Integer.MIN_VALUE comes back if the package lookup fails.
        int v = Integer.MIN_VALUE;
        try {
            v = MaintenanceApplication.getContextOfApplication().getPackageManager().getPackageInfo(MaintenanceApplication.getContextOfApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return v;
    }

    static Boolean isServerUrlSettingsHasChanged() {
        SharedPreferences sharedPreferences = MaintenanceApplication.getUserSharedPreferences();
        // Decision order: a cancelled sync means changed; no stored previous URL means changed; a
        // move from the demo URL to a real one, or a URL equal to the previous one ignoring case,
        // means not changed; anything else means changed.
        if (sharedPreferences.getBoolean("synch_cancel", false)) return true;
        String urlSettingURL = retrieveServerUrlSettings();
        SharedPreferences defaultSharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        String previousServerUrl = defaultSharedPreferences.getString("internal_server_url", null); // default = null => do not do the operation
        if (TextUtils.isEmpty(previousServerUrl)) return true;
        return !((previousServerUrl.equalsIgnoreCase("https://demo.vendor.example/kompanion/kompanion.svc") && !urlSettingURL.equalsIgnoreCase("https://demo.vendor.example/kompanion/kompanion.svc")) || (previousServerUrl.equalsIgnoreCase(urlSettingURL)));
    }

    static Long getLastCacheCleanInterval() {
        try {
            SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
            // The default of 0 means no cleanup has been recorded. If reading fails, the current
            // time is returned, so the last cleanup looks as if it just happened.
            return sharedPreferences.getLong("lastCacheCleanInterval", 0);
        } catch (Exception ex) {
            return Calendar.getInstance().getTimeInMillis();
        }
    }

    public static int retrieveServerRequestTimeout() {
        // sec
        int _value = MaintenanceApplication.getUserSharedPreferences().getInt("server_request_timeout", Constants.kDefaultRequestTimeout);
        // The value is in seconds; zero or negative stored values fall back to
        // Constants.kDefaultRequestTimeout.
        return _value > 0 ? _value : Constants.kDefaultRequestTimeout;
    }

    public static String retrieveServerUrlSettings() {
        String urlLink = MaintenanceApplication.getUserSharedPreferences().getString("server_url_preference", null);
        // A missing or empty preference selects the demo service; any other value is completed
        // into a full service URL.
        if (urlLink == null || TextUtils.isEmpty(urlLink))
            urlLink = "https://demo.vendor.example/kompanion/kompanion.svc";
        else
            urlLink = completeServerUrlFromSettings(urlLink);
        return urlLink;
    }

    public static String completeServerUrlFromSettings(String url) {
        String urlLink = url;
        // The check is case-insensitive and only looks at the prefix, so values that already start
        // with "https" keep their scheme.
        if (!urlLink.toLowerCase().startsWith("http"))
            urlLink = "http://" + urlLink;
        if (!urlLink.toLowerCase().endsWith("kompanion.svc")) {
            if (!url.toUpperCase().contains(".ASPX?C")) {
                if (!url.substring(url.length() - 1).equals("/"))
                    urlLink += "/";
                urlLink += "kompanion.svc";
            }
        }
        return urlLink;
    }

    static boolean isSortOrderPreference(String key) {
        // Exactly the three work order sort-order keys return true.
        switch (key) {
            case "woSortOrder1":
            case "woSortOrder2":
            case "woSortOrder3":
                return true;
            default:
                return false;
        }
    }

    /**
     * check whether any of the work order sort order preferences is set to nearby (5)
     *
     * @return true if sorting by location
     */
    static boolean isSortOrderNearby() {

        boolean hasLocation;
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        // Slot 1 defaults to due date and slots 2 and 3 to none; nearby in any of the three slots
        // selects location sorting.
        int option1 = sharedPreferences.getInt("woSortOrder1", Constants.kSortOrderDueDate);
        int option2 = sharedPreferences.getInt("woSortOrder2", Constants.kSortOrderNone);
        int option3 = sharedPreferences.getInt("woSortOrder3", Constants.kSortOrderNone);
        hasLocation = false;
        if (option1 == Constants.kSortOrderNearby || option2 == Constants.kSortOrderNearby || option3 == Constants.kSortOrderNearby)
            hasLocation = true;
        return hasLocation;
    }

    public static int getImageSizeWidth() {
        int size = MaintenanceApplication.getUserSharedPreferences().getInt("photo_size", 0);
        return getWidth(size);
    }

    public static int getAttachedPhotoSizeWidth() {
        SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
        // The attached photo size falls back to the general photo_size setting, then to 0, which
        // means the small size.
        int size = userSharedPreferences.getInt("attached_photo_size",
                userSharedPreferences.getInt("photo_size", 0));
        return getWidth(size);
    }

    public static int getImageSizeHeight() {
        int size = MaintenanceApplication.getUserSharedPreferences().getInt("photo_size", 0);
        return getHeight(size);
    }

    public static int getAttachedPhotoSizeHeight() {
        SharedPreferences userSharedPreferences = MaintenanceApplication.getUserSharedPreferences();
        int size = userSharedPreferences.getInt("attached_photo_size",
                userSharedPreferences.getInt("photo_size", 0));
        return getHeight(size);
    }

    private static int getHeight(int size) {
        // Size code 1 means medium and 2 means large; 0 and any unknown value fall through to
        // small. getWidth below uses the same mapping.
        int result = Constants.kPhotoHeightSmall;
        switch (size) {
            case 1:
                result = Constants.kPhotoHeightMedium;
                break;
            case 2:
                result = Constants.kPhotoHeightLarge;
                break;
            default:
                // normal size
        }
        return result;
    }

    private static int getWidth(int size) {
        int result = Constants.kPhotoWidthSmall;
        switch (size) {
            case 1:
                result = Constants.kPhotoWidthMedium;
                break;
            case 2:
                result = Constants.kPhotoWidthLarge;
                break;
            default:
                // normal size
        }
        return result;
    }

    private static void Vibrate(Activity activity, int duration) {
        try {
            // Goes through the service object with an instanceof check, so a missing vibrator
            // service or a device without a vibrator does nothing; exceptions are only logged.
            Object serviceObject = activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (serviceObject instanceof Vibrator) {
                Vibrator v = (Vibrator) serviceObject;
                if (v.hasVibrator()) v.vibrate(duration);
            }
        } catch (Exception ex) {
            LogD("VibratorService", ex);
        }
    }

    public static void Beep(Activity activity) {
        try {
            AudioManager am;
            am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // Vibrate mode vibrates only, normal mode plays a tone and vibrates, and silent
                // mode or any other value does nothing.
                switch (am.getRingerMode()) {
                    case AudioManager.RINGER_MODE_VIBRATE:
                        Vibrate(activity, 250);
                        break;
                    case AudioManager.RINGER_MODE_NORMAL:
                        // ToneGenerator volume runs from 0 to 100, so this is the loudest setting
                        // on the alarm stream.
                        final ToneGenerator beep = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
                        beep.startTone(93, 250);
                        // The generator is released on the main looper after the same 250 ms the
                        // tone lasts, which frees it once playback ends.
                        new Handler(Looper.getMainLooper()).postDelayed(beep::release, 250);
                        Vibrate(activity, 250);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void cancelAllNotification() {
        NotificationManager notification = (NotificationManager)
                MaintenanceApplication.getContextOfApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, not only the ones from MakeNotification.
        if (notification != null)
            notification.cancelAll();
    }

    /**
     * add a notification to the user
     *
     * @param Id      notification id
     * @param context current context of the activity
     * @param title   Title of the notification
     * @param message message of the notification
     */
    public static void MakeNotification(int Id, Context context, String title, String message, int intentFlags) {
        // In demo mode nothing is posted; any failure while building or posting is only logged.
        if (isDemoMode())
            return; /* do nothing we are in demo mode */
        try {
            IconCompat smallIcon = IconCompat.createWithResource(context, R.drawable.notificon);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final String CHANNELID = "kompanion_channel_id";
            // The channel must exist before posting on devices that use channels;
            // createNotificationChannel creates it only when it is missing.
            createNotificationChannel(context);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNELID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setLargeIcon(icon)
                    .setAutoCancel(true).setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis())
                    .setLocalOnly(true)
                    .setSound(soundUri);

            Intent notificationIntent = new Intent(context, MainActivity.class);
            // intentFlags are passed through unchanged, so the caller decides the PendingIntent
            // mutability and update behavior. Request code 0 with the same intent means every call
            // shares one PendingIntent identity.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    intentFlags);
            builder.setContentIntent(contentIntent);
            final String GROUPKEY = "InteralNoticationKeyAAAAooooBBBB1111";
            // Notifications are identified by tag plus Id, so reusing an Id replaces the earlier
            // notification, and setOnlyAlertOnce keeps that update from sounding again.
            notificationManager.notify(GROUPKEY, Id, builder.build());
        } catch (Exception ex) {
            LogD("MakeNotification", ex, "error");
        }
    }

    //Create the notification channel
    private static void createNotificationChannel(Context context) {
        final String CHANNELID = "kompanion_channel_id";
        CharSequence name = "Kompanion";
        String description = "Notification from Vendor to Kompanion";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // An existing channel is left as it is, so later changes to the name, description or low
        // importance here do not reach devices that already have the channel.
        NotificationChannel channel = notificationManager.getNotificationChannel(CHANNELID);
        if (channel == null) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            channel = new NotificationChannel(CHANNELID, name, importance);
            channel.setDescription(description);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * @param Error          message of the Error
     * @param synchronizeType synchronize where the error happen
     */
    public static void SendError(String Error, SynchronizeDatabase.ESyncType synchronizeType) {
        // Receivers read synchronizeType as an ordinal, so reordering the ESyncType constants
        // changes what earlier-sent values mean.
        Intent intent = new Intent("kSynchronizeErrorNotification");
        intent.putExtra("Error", Error);
        intent.putExtra("synchronizeType", synchronizeType.ordinal());
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(intent);
    }

    /**
     * @param idResource     idresource where the message is located inside string
     * @param synchronizeType synchronize where the error happen
     */
    public static void SendError(int idResource, SynchronizeDatabase.ESyncType synchronizeType) {
        // Uses the same action as the string overload but puts the message in IdResource instead
        // of Error, so receivers must check which extra is present.
        Intent intent = new Intent("kSynchronizeErrorNotification");
        intent.putExtra("IdResource", idResource);
        intent.putExtra("synchronizeType", synchronizeType.ordinal());
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).sendBroadcast(intent);
    }

    static void showSynchronizeError(Context context, String error) {
        // The message is stamped with the current GMT time and written to the diagnostic file
        // before the dialog is built, so it is recorded even if showing the dialog fails.
        String message = formattedDateGMT(new Date());
        message += " [Synchronize] error:" + error;
        DiagnosticFile.appendMessage(message);

        try {
            // Showing the dialog can throw, for example when the context is not a usable activity,
            // so a failure falls back to logging the error.
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(getString(context, R.string.error))
                    .setMessage(error)
                    .setPositiveButton(getString(context, R.string.ok), null)
                    .show();
        } catch (Exception ex) {
            Log.d("showSynchronizeError", error);
            LogD("showSynchronizeError", ex, error);
        }
    }

    public static void showBasicErrorMessage(Context context, String message) {
        // Unlike showSynchronizeError there is no try/catch, and the title and button text come
        // straight from resources without the translation lookup.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.error))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), null)
                .show();
    }

    /**
     * log the error message
     *
     * @param tag log header
     * @param ex  Error Message
     */
    public static void LogD(String tag, Exception ex) {
        // ex must not be null; when it has no message, the three-argument form logs the text
        // "error" instead.
        if (ex.getLocalizedMessage() != null)
            Log.d(tag, ex.getLocalizedMessage());
        else
            LogD(tag, ex, "error");
    }

    /**
     * log the error message
     *
     * @param tag     log header
     * @param ex      Error exception, may be null
     * @param message Error Message
     */
    public static void LogD(String tag, Exception ex, String message) {
        // Here ex may be null, in which case the supplied message is logged.
        if (ex != null && ex.getLocalizedMessage() != null)
            Log.d(tag, ex.getLocalizedMessage());
        else
            Log.d(tag, message);
    }

    public static String FormatTime(long timeInSecond) {
        // Prints minutes and seconds with no hour field and no cap on minutes, so 3725 gives
        // "62:05"; zero or negative input gives "00:00".
        if (timeInSecond <= 0) return "00:00";
        return String.format(Locale.getDefault(), "%02d:%02d", timeInSecond / 60, timeInSecond % 60);
    }

    static public boolean validateWSVersion(Context context, int version) throws Exception {
        return validateWSVersion(context, version, true); // by defaut it will throw an exception
    }

    public static int WSVersion() {
        // Integer.MIN_VALUE means the server version has not been stored; validateWSVersion then
        // rejects any real minimum.
        int nWSVersion = Integer.MIN_VALUE;
        SharedPreferences sharedPreferences = MaintenanceApplication.getAppSharedPreferences();
        if (sharedPreferences != null)
            nWSVersion = sharedPreferences.getInt("kompanion_ws_version", Integer.MIN_VALUE);
        return nWSVersion;
    }

    static public boolean validateWSVersion(Context context, int version, boolean throwsException) throws Exception {
        // A required version of Integer.MIN_VALUE means no minimum, so the check passes without
        // reading preferences.
        if (version == Integer.MIN_VALUE) return true;  // *** we always accept this method to execute
        int nWSVersion = WSVersion();
        // For example, a stored version of 5 against a required 7 either throws with the
        // wsMinVersion text formatted with 7, or returns false.
        if (nWSVersion < version) {
            if (throwsException) {
                String anExceptionMsg = String.format(getString(context, R.string.wsMinVersion), version);
                throw new Exception(anExceptionMsg);
            } else return false;
        }
        return true;
    }

    /**
     * check if the drawer will be show
     *
     * @param context current context
     * @return true if drawer is open
     */
    static public boolean isDrawerOpen(Context context) {
        // Any context other than MainActivity reports a closed drawer.
        if (context instanceof MainActivity) {
            return (((MainActivity) context).isDrawerOpen());
        }
        return false;
    }

    static boolean checkPlayServices(Activity obj) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(MaintenanceApplication.getContextOfApplication());
        // Any result other than SUCCESS returns false. A resolvable error also shows the Play
        // Services dialog, with PLAY_SERVICES_RESOLUTION_REQUEST as the request code for the
        // activity result.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(obj, result, Constants.PLAY_SERVICES_RESOLUTION_REQUEST);
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                Log.i("checkPlayServices", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /***
     * check the tables that can be modified on the device; part catalogs flagged only with 65536 are ignored
     *
     * @return true is any table inside Realm is dirty
     */
    static boolean isDirty() {
        Realm realm = null;
        try {
            realm = getRealmInstance();
            if (realm == null) return false;
            // Tables are checked in a fixed order and the first one with a positive dirtyFlag ends
            // the search.
            if (realm.where(WorkOrder.class).greaterThan("dirtyFlag", 0).findAll().size() > 0)
                return true;
            if (realm.where(LogBookEntry.class).greaterThan("dirtyFlag", 0).findAll().size() > 0)
                return true;
            if (realm.where(Employee.class).greaterThan("dirtyFlag", 0).findAll().size() > 0)
                return true;
            if (realm.where(Equipment.class).greaterThan("dirtyFlag", 0).findAll().size() > 0)
                return true;
            // Only a flag exactly equal to 65536 is skipped; a flag combining that bit with
            // others, such as 65537, still counts as dirty.
            if (realm.where(PartCatalog.class)
                    .notEqualTo("dirtyFlag", 65536)
                    .greaterThan("dirtyFlag", 0).findAll().size() > 0)
                return true;
            return realm.where(InspectionRoundEntry.class).greaterThan("dirtyFlag", 0).findAll().size() > 0;
        } finally {
            if (realm != null)
                closeRealmInstance(realm);
        }
    }

    static String getEquipmentFullName(Equipment equipment) {
        // Gives "number - name" when a name exists, the number alone otherwise, and an empty
        // string for null.
        String equipmentName = "";
        if (equipment != null) {
            if (!TextUtils.isEmpty(equipment.getname())) {
                equipmentName = String.format("%s - %s", equipment.getnumber(), equipment.getname());
            } else {
                equipmentName = equipment.getnumber();
            }
        }
        return equipmentName;
    }

    static int getInitialMenuPosition() {
        Realm realm = null;
        try {
            realm = getRealmInstance();
            // The first permission granted, in this priority order, picks the opening screen; with
            // none granted the settings screen opens.
            if (hasPermission(realm, "MNTN_READ"))
                return Constants.WORK_ORDERS_FRAGMENT;
            else if (hasPermission(realm, "EQUP_READ"))
                return Constants.EQUIPMENTS_FRAGMENT;
            else if (hasPermission(realm, "PART_READ"))
                return Constants.INVENTORY_FRAGMENT;
            else if (hasPermission(realm, "EMPL_READ"))
                return Constants.EMPLOYEES_FRAGMENT;
            else if (hasPermission(realm, "CUST_READ"))
                return Constants.CUSTOMERS_FRAGMENT;
            else if (hasPermission(realm, "EMPL_INSPECTION_ROUND"))
                return Constants.INSPECTION_ROUNDS_FRAGMENT;
            else
                return Constants.SETTINGS_FRAGMENT;
        } finally {
            closeRealmInstance(realm);
        }
    }

    static String[] getStringArray(Context context, int idResource) {
        String[] result;
        if (context != null)
            result = context.getResources().getStringArray(idResource);
        else
            result = MaintenanceApplication.getContextOfApplication().getResources().getStringArray(idResource);
        // Each resource string is then replaced by its dictionary translation, and each lookup
        // opens and closes its own Realm instance.
        for (int i = 0; i < result.length; i++) {
            result[i] = getString(result[i]);
        }
        return result;
    }

    public static String getString(Context context, int idResource) {
        // The resource text itself is the lookup key into the translation dictionary; with no
        // context, the application context supplies the resources.
        if (context != null) {
            return getString(context.getResources().getString(idResource));
        } else {
            return getString(MaintenanceApplication.getContextOfApplication().getResources().getString(idResource));
        }
    }

    public static String getString(Realm realm, Context context, int idResource) {
        return getString(realm, getString(context, idResource));
    }

    private static String getString(String key) {
        String result = key;
        Realm realm = null;
        try {
            realm = getRealmInstance();
            // Opens a Realm just for this lookup and closes it in finally; if no translation is
            // found, the key comes back unchanged.
            result = getString(realm, key);
        } finally {
            closeRealmInstance(realm);
        }
        return result;
    }

    // look up the translation of the key, falling back to the key itself
    private static String getString(Realm realm, String key) {
        String result = key;
        // Keys match case-insensitively and the first matching row wins, so a key "OK" would match
        // a stored "ok".
        MobileTranslationDictionary translation = realm.where(MobileTranslationDictionary.class).equalTo("key", key, Case.INSENSITIVE).findFirst();
        if (translation != null) {
            result = translation.getValue();
        }
        return result;
    }

    public static URL getSafeUrl(String url) throws MalformedURLException {
        // Only spaces are escaped, as %20; other characters go into URL unchanged, and a malformed
        // string throws MalformedURLException.
        return new URL(url.replace(" ", "%20"));
    }

    public static String getUrlEncode(String s) {
        try {
            // Form encoding turns spaces into "+", unlike getSafeUrl's "%20".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogD("getUrlEncode", e);
            return s;
        }
    }

    static double safeStringToDouble(EditText editText) {
        // A null view or null text gives 0.0.
        double value = 0.0f;
        if (editText != null && editText.getText() != null) {
            value = safeStringToDouble(editText.getText().toString());
        }
        return value;
    }

    static double safeStringToDouble(String value) {
        double result = 0.0f;

        // An empty or unparsable string gives 0.0, which cannot be told apart from a real zero.
        // Double.parseDouble ignores the locale, so "1,5" fails and gives 0.0, while "1.5" gives
        // 1.5.
        if (!TextUtils.isEmpty(value)) {
            try {
                result = Double.parseDouble(value);
            } // NumberFormatException
            catch (NumberFormatException ex) {
                LogD("safeStringToDouble", ex);
            }
        }
        return result;
    }

    static void updateCheckListConflict(Realm realm, int workOrderId) {
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderId).findFirst();
        if (workOrder != null) {
            // Each conflicting checklist gets its own transaction, and updateWorkOrderConflict
            // opens another afterwards. Realm does not allow nested transactions, so this must not
            // run inside one.
            for (WorkOrderCheckList checkList : workOrder.getCheckLists()) {
                if (checkList.getIsUpdateConflict()) {
                    realm.beginTransaction();
                    checkList.setIsUpdateConflict(false);
                    realm.commitTransaction();
                }
            }
            updateWorkOrderConflict(realm, workOrder);
        }
    }

    static Integer[] getPlantAllowed(Realm realm) {
        RealmResults<Plant> plantRealmResults = realm.where(Plant.class).equalTo("isAllowed", true).findAll();
        // The array is sized to the result count, so no allowed plants gives an empty array rather
        // than null.
        Integer[] result = new Integer[plantRealmResults.size()];
        if (plantRealmResults.size() > 0) {
            int i = 0;
            for (Plant plant : plantRealmResults) {
                result[i] = plant.getplantID();
                i++;
            }
        }
        return result;
    }

    static boolean isTablet(Context context) {
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        // A smallest screen width of 600dp or more counts as a tablet in either orientation.
        return smallestWidthDp >= 600;
    }

    public static boolean isWebLink(String url) {
        return url != null && url.toLowerCase().startsWith("http");
    }

    private static void updateWorkOrderConflict(Realm realm, WorkOrder workOrder) {
        // A transaction is opened even when there is no conflict to clear. The OR keeps existing
        // dirty bits, so a flag of 2 becomes 0x40002.
        realm.beginTransaction();
        if (workOrder.getIsUpdateConflict()) {
            workOrder.setIsUpdateConflict(false);
            workOrder.setdirtyFlag(workOrder.getdirtyFlag() | 0x40000);
        }
        realm.commitTransaction();
    }

    static void updateCheckListConflict(Realm realm, int checkListId, CheckBox chDone) {
        WorkOrderCheckList checkList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", checkListId).findFirst();
        if (checkList != null) {
            realm.beginTransaction();
            // When a checkbox is given, its state is saved, the checklist flag is replaced by 1,
            // and bit 2 is ORed into the work order flag. Without a checkbox, only the conflict is
            // cleared.
            if (chDone != null) {
                checkList.setisDone(chDone.isChecked());
                checkList.setdirtyFlag(1);
                if (checkList.getWorkOrder() != null)
                    checkList.getWorkOrder().setdirtyFlag(checkList.getWorkOrder().getdirtyFlag() | 2);
            }
            if (checkList.getIsUpdateConflict()) {
                checkList.setIsUpdateConflict(false);
            }
            realm.commitTransaction();
            // The work order conflict is handled after the commit because updateWorkOrderConflict
            // opens its own transaction.
            if (checkList.getWorkOrder() != null)
                updateWorkOrderConflict(realm, checkList.getWorkOrder());
        }
    }


    public static void AddPart(Realm realm, int workOrderID, ScannedPartBarcode barcode, Double qty) {
        // Looks up the scanned code by part number first, then by partCup, both
        // case-insensitively. If nothing matches, nothing happens and the caller is not told.
        PartCatalog part = realm.where(PartCatalog.class).equalTo("number", barcode.getNumber(), Case.INSENSITIVE).findFirst();
        if (part == null)
            part = realm.where(PartCatalog.class).equalTo("partCup", barcode.getNumber(), Case.INSENSITIVE).findFirst();
        if (part != null)
            AddPart(realm, workOrderID, part.getpartID(), barcode, qty);
    }

    public static boolean AddPart(Realm realm, int workOrderID, int partID, ScannedPartBarcode barcode, Double qty) {
        WorkOrder workOrder = realm.where(WorkOrder.class).equalTo("workOrderID", workOrderID).findFirst();
        PartCatalog part = realm.where(PartCatalog.class).equalTo("partID", partID).findFirst();
        // workOrder is mandatory
        if (workOrder == null || part == null)
            return false;

        // if part is already added into the list then we take the first found
        WorkOrderPart workOrderPartDetail = realm.where(WorkOrderPart.class)
                .equalTo("workOrder.workOrderID", workOrder.getworkOrderID())
                .equalTo("part.partID", part.getpartID())
                .findFirst();

        realm.beginTransaction();
        if (workOrderPartDetail == null) {
            workOrderPartDetail = new WorkOrderPart();
            // The negative ID is computed inside the transaction, before the new row exists, so it
            // stays below every stored workOrderPartID.
            workOrderPartDetail.setworkOrderPartID(Utility.getFreeIndex(realm, workOrderPartDetail, "workOrderPartID"));
            workOrderPartDetail.setWorkOrder(workOrder);
            workOrderPartDetail.setPart(part);
            workOrderPartDetail.setqtyPlanned(0.0);
            workOrderPartDetail.setUniqueNewID(UUID.randomUUID().toString());
            // copyToRealm returns the managed copy, and that copy is what the following setters
            // and the parts list must receive.
            workOrderPartDetail = realm.copyToRealm(workOrderPartDetail);

            workOrder.getParts().add(workOrderPartDetail);
        }
        // A new or existing line gets dirtyFlag 1; the line itself holds no quantity, which is
        // recorded per location by ManagePartTransaction.
        workOrderPartDetail.setdirtyFlag(1);
        // mark the parent work order as having modified parts
        workOrderPartDetail.getWorkOrder().setdirtyFlag(workOrderPartDetail.getWorkOrder().getdirtyFlag() | 8);
        part.setlastDateSearch(null);
        realm.commitTransaction();

        // qty is a Double unboxed into a double parameter, so a null quantity throws here, after
        // the work order part has already been committed.
        ManagePartTransaction(realm, workOrderID, partID, barcode, qty);
        return true;
    }

    private static void ManagePartTransaction(Realm realm, int workOrderID, int partID, ScannedPartBarcode barcode, double qty) {
        String sxLocation = null;
        int sxLocationId = -1; // default value

        // There is one transaction per part, work order and location. A missing barcode or empty
        // location text matches a null sxLocation, and only a positive location ID is used;
        // otherwise the ID is -1.
        RealmQuery<PartTransaction> realmQuery = realm.where(PartTransaction.class).equalTo("partID", partID).equalTo("workOrderID", workOrderID);
        if (barcode != null) {
            if (!TextUtils.isEmpty(barcode.getSxLocation()))
                sxLocation = barcode.getSxLocation();
            if (barcode.getSxLocationID() > 0)
                sxLocationId = barcode.getSxLocationID();
        }

        // find the existing transaction for the same location
        if (TextUtils.isEmpty(sxLocation))
            realmQuery.isNull("sxLocation");
        else
            realmQuery.equalTo("sxLocation", sxLocation);

        realmQuery.equalTo("sxLocationID", sxLocationId);

        PartTransaction part = realmQuery.findFirst();
        realm.beginTransaction();
        // A new row gets the next negative ID from getFreeIndex and stores the location text only
        // when one exists.
        if (part == null) {
            part = new PartTransaction();
            part.setPartTransactionID(Utility.getFreeIndex(realm, part, "partTransactionID"));
            part.setPartID(partID);
            part.setWorkOrderID(workOrderID);
            part.setUniqueNewID(UUID.randomUUID().toString());
            if (!TextUtils.isEmpty(sxLocation))
                part.setSxLocation(sxLocation);
            part.setSxLocationID(sxLocationId);
            part = realm.copyToRealm(part);
        }
        Calendar cKompanion = Calendar.getInstance();
        cKompanion.set(Calendar.MILLISECOND, 0);
        // Every call stamps the current time without milliseconds, so the date reflects the latest
        // scan rather than the first.
        part.setTransactionDate(cKompanion.getTime());
        // Quantities add up across scans, and a negative qty subtracts, with the total clamped at
        // zero; for example 3 plus -5 gives 0.
        double value = part.getQty() + qty;
        part.setQty(Math.max(value, 0));
        realm.commitTransaction();
    }

    static boolean hasGPSCoordinate(double lat, double lng) {
        boolean result;
        // No coordinate means both values are the null sentinel or both are exactly 0; a single
        // zero such as lat 0 and lng 5 still counts as a coordinate.
        if (lat == Constants.kNullDoubleValue && lng == Constants.kNullDoubleValue)
            result = false;
        else if (lat == 0 && lng == 0)
            result = false;
        else
            result = true;
        return result;
    }
}
