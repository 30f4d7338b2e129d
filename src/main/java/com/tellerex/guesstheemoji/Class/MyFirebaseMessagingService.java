/*
 * Turns incoming Firebase Cloud Messaging data messages into local notifications.
 * onMessageReceived reads the title, message and topic entries from the data payload and passes
 * them to getFirebaseMessage, which picks a channel and notification id from the topic, builds a
 * notification that opens StartActivity, and posts it.
 */
package com.tellerex.guesstheemoji.Class;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only messages with a data payload produce a notification; a missing key yields null for
        // that argument.
        if (remoteMessage.getData().size() > 0) {
            getFirebaseMessage(remoteMessage.getData().get("title"),
                    remoteMessage.getData().get("message"),
                    remoteMessage.getData().get("topic"));
        }
    }

    public void getFirebaseMessage(String title, String message, String topic) {
        NotificationCompat.Builder builder;
        String id;
        int notificationId;
        // Topic daily_challenge uses its own channel and id 1; any other topic, null included,
        // uses the default channel and id 0. Posting again with the same id replaces the earlier
        // notification of that kind.
        if ("daily_challenge".equals(topic)) {
            id = "daily_challenge";
            notificationId = 1;
        } else {
            id = "default_firebase_channel_id";
            notificationId = 0;
        }
        builder = new NotificationCompat.Builder(getApplicationContext(), id);


        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        // The extra is set to daily_challenge whatever the topic.
        intent.putExtra("notification", "daily_challenge");
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, which is why the flag depends on the version;
        // on Android 12, an app that targets API 31 or newer must give a mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        builder.setContentIntent(pendingIntent);

        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.ic_notification_smarll_icon);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26); before that the builder's channel id is
        // ignored and the priority set above decides how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(id);

        }

        notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }


}
