/*
 * Handles incoming push messages. It may first delete a locally stored circular or assignment
 * named by ids in the data map, then turns the push into either an in-app broadcast with a sound
 * or a tray notification. onMessageReceived does the deletion, passes any notification body to
 * handleNotification, and wraps the data map as JSON for handleDataMessage. Both handlers choose
 * their path by whether NotificationUtils reports the app as being in the background. A message
 * carrying both a notification and a data payload runs through both handlers, so it can produce
 * two broadcasts.
 */
package com.drarevel.school.services;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.drarevel.school.activities.SplashActivity;
import com.drarevel.school.modal.Message;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.repositories.MessageRepository;
import com.drarevel.school.repositories.ParentAssignmentRepository;
import com.drarevel.school.utils.NotificationUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Replaced on each tray notification; the foreground paths use their own local
     * NotificationUtils instead.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage);

        if (remoteMessage == null)
            return;
        // The keys read here are "org_Id", "academic_Id", "circId" and "type".
        Map<String, String> data = remoteMessage.getData();
        String org_Id = data.get("org_Id");

        String academic_Id = data.get("academic_Id");
        String circularId = data.get("circId");
        String mType = data.get("type");

        Log.d("data", org_Id + " " + academic_Id + " " + circularId);
        // The delete runs only when all three ids are present. Integer.parseInt then needs each id
        // to be a decimal integer, and any other text throws NumberFormatException here, outside
        // any try block, before the notification steps run.
        if (org_Id != null && academic_Id != null && circularId != null) {

            // Only type "circular" removes a Message; any other or missing type treats circId as
            // an assignment id. For example, org_Id "3", academic_Id "7" and circId "42" with no
            // type give assignment id 42 to ParentAssignmentRepository.delete.
            if (mType != null && mType.equals("circular")) {


                // The delete receives a new object that carries only the three ids.
                MessageRepository messageRepository = new MessageRepository(getApplication());
                Message message = new Message();
                message.setOrgId(Integer.parseInt(org_Id));
                message.setAcademicId(Integer.parseInt(academic_Id));
                message.setCircularId(Integer.parseInt(circularId));

                messageRepository.delete(message);

            } else {
                ParentAssignmentRepository assignmentRepository = new ParentAssignmentRepository(getApplication());
                ParentAssignmentData assignmentData = new ParentAssignmentData();
                assignmentData.setOrgId(Integer.parseInt(org_Id));
                assignmentData.setAcademicId(Integer.parseInt(academic_Id));
                assignmentData.setAssignmentId(Integer.parseInt(circularId));
                assignmentRepository.delete(assignmentData);
            }
        }


        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            handleNotification(remoteMessage.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            // If the "data" value is not valid JSON, the JSONObject constructor throws, the catch
            // below only logs it, and no notification follows.
            try {
                // The payload arrives either as one "data" key holding JSON text or as flat keys;
                // both are wrapped under "data" as handleDataMessage expects.
                JSONObject json = new JSONObject();
                json.put("data", data.containsKey("data") ? new JSONObject(data.get("data")) : new JSONObject(data));
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Acts only in the foreground, where it broadcasts the body as the "message" extra of a
     * "pushNotification" intent and plays the sound; in the background it does nothing.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }

    }

    /**
     * Expects the wrapper built in onMessageReceived, with every field under a "data" object.
     */
    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");

            // All six keys must be present, and payload must be a nested JSON object, not text.
            // Otherwise a JSONException is caught below and nothing is broadcast or shown. In the
            // flat-key form every value is a string, and getBoolean still accepts the text true or
            // false.
            String title = data.getString("title");
            String messages = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payloads = data.getJSONObject("payload");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + messages);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "payload: " + payloads.toString());
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);


            // The branch follows the app's actual state from isAppIsInBackground.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", messages);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                // play notification sound
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();
            } else {
                // app is in background, show the notification in notification tray
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);

                // NEW_TASK lets the intent start an activity from outside an activity context.
                // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already in the task and
                // removes the activities above it instead of stacking a new copy.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                resultIntent.putExtra("message", messages);

                // check for image attachment
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, messages, timestamp, resultIntent);
                } else {
                    // image is present, show notification with image
                    showNotificationMessageWithBigImage(getApplicationContext(), title, messages, timestamp, resultIntent, imageUrl);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }
}
