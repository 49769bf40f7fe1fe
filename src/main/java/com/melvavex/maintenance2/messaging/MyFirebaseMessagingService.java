package com.melvavex.maintenance2.messaging;

import android.app.PendingIntent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvavex.maintenance2.MaintenanceApplication;
import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.services.SyncNotificationToken;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles incoming messages: shows a notification for each usable payload, then flags that the
 * next sync must run.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when a message is received.
     *
     * @param remoteMessage remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // There are two types of messages data messages and notification messages
        // DATA Payload:
        if (remoteMessage.getData().size() > 0) {


            try {
                // Each data value must itself be a JSON object. A value that fails to parse ends
                // the whole loop, so the entries after it are not shown.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    // Each entry of the data payload is handled separately.

                    JSONObject dataPayload = new JSONObject(entry.getValue());
                    // Entries with no title, or a null title, are skipped. When a title is
                    // present, "body" is required, because getString throws if it is missing.
                    if (!dataPayload.isNull("title"))
                    {
                        sendNotification(
                                dataPayload.getString("body")
                                , dataPayload.getString("title")
                                , dataPayload.optString("icon", "notificon")
                                , dataPayload.optInt("badge", 0));
                    }
                }
            } catch (JSONException e) {
                // The error is only logged, so the forceSync flag below is still set.
                e.printStackTrace();
            }
        }
        // NOTIFICATION Payload:
        else if (remoteMessage.getNotification() != null) {

            // This branch runs only when the data map is empty. Title and body may be null here,
            // and the default icon and a badge of 0 are used.
            sendNotification(
                      remoteMessage.getNotification().getBody()
                    , remoteMessage.getNotification().getTitle()
                    , "notificon"
                    , 0);
        }

        // Any received message means something changed on the server,
        // so force the next sync to run.
        MaintenanceApplication.getAppSharedPreferences().edit().putBoolean("forceSync", true).apply();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Shows a notification built from the message title and body.
     *
     * @param body  JSON's body object holding message body.
     * @param title JSON's title object holding message title.
     * @param icon  JSON's icon object holding message icon.
     * @param badge JSON's badge object holding message badge.
     */
    private void sendNotification(String body, String title, String icon, int badge) {
        if (!icon.equals("notificon")) {
            if (!TextUtils.isEmpty(icon)) {
            }
        }
        // A random id from 0 to 9998 keeps a new notification from usually replacing an earlier
        // one, though two ids can still collide. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and later.
        Utility.MakeNotification(new Random().nextInt(9999), getApplicationContext().getApplicationContext(), title, body, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Called when a new FCM token is generated or the existing one changes.
     *
     * @param token The new token.
     **/
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        sendRegistrationToServer(token);
    }

    /**
     * Sends the token to the server, unless the web service version check fails.
     *
     * @param token The new token.
     */
    public void sendRegistrationToServer(String token) {
        try {
            // If the version check throws anything, the token is dropped without being sent or
            // retried here.
            Utility.validateWSVersion(null, 300);
        } catch (Exception e) {
            return;
        }

        new SyncNotificationToken(token).execute();
    }
}
