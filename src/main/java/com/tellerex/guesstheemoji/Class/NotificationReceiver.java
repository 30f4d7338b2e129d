/*
 * Posts a reminder notification each time the broadcast arrives. onReceive shuffles a fixed list
 * of titles and a list of emoji groups, then takes the first title. Only when that title is the
 * guessing prompt does it add the first shuffled emoji group and " = ??". showNotification wraps
 * the text in a notification that opens SplashActivity in a fresh task when tapped. Every
 * notification uses id 1, so a new one replaces the one still shown.
 */
package com.tellerex.guesstheemoji.Class;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tellerex.guesstheemoji.Activity.SplashActivity;
import com.tellerex.guesstheemoji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Define an array of notification titles
        List<String> notificationTitles = new ArrayList<>(Arrays.asList(
                "🕹 Can you guess the name?",
                "🔄 Spin the Wheel! New Challenge Awaits!",
                "👥 Multiplayer Madness! Join the Fun!",
                "🌟 Daily Challenges! Play and Win!",
                "🕹️ Offline Adventure Awaits! Let's Play!"
        ));

        // Shuffle the list to randomize the order
        Collections.shuffle(notificationTitles);

        // Define an array of notification emojis
        List<String> notificationEmojis = new ArrayList<>(Arrays.asList(
                "🍕🍔🍟🌭",
                "🕷️🕸️",
                "🚀🌌",
                "🧙‍♂️📚⚡",
                "🦇👨",
                "🌍🚶‍♂️",
                "🎤👑",
                "🏹🍞",
                "🧊❄️",
                "🧛‍♂️🧛‍♀️",
                "🚗📸",
                "🧚‍♀️🏰",
                "🦸‍♂️🕷️",
                "🧞‍♂️🕌",
                "🕵️‍♂️🔍",
                "🎭🎪",
                "🧟‍♂️🌿",
                "🏹🍏",
                "🎩🐰",
                "🎮👾",
                "🍎📱",
                "🌊👸",
                "🦁👑",
                "🏴‍☠️🦜",
                "🌈🐴",
                "🌟📚",
                "🍫🏭",
                "🕰️🎩",
                "🌲🏠",
                "🌞🏔️",
                "🐭🏰",
                "🕳️🐇",
                "📚🚂",
                "🏰🤴",
                "🧜‍♀️🌊",
                "🦖🌋",
                "🌌🤖",
                "🕵️‍♀️👁️‍🗨️",
                "🏹💘",
                "🌌🛸",
                "🐉🔥",
                "🏹🔥",
                "🤖🏢",
                "🏹🌹",
                "🚶‍♂️🗼",
                "🚀🤖",
                "🌍🎓",
                "🐒🍌",
                "🏰👸",
                "🧚‍♂️🧚‍♀️"
        ));

        // Shuffle the emojis as well
        Collections.shuffle(notificationEmojis);

        // Take the first title of the shuffled list
        String notificationTitle = notificationTitles.get(0);

        // Create the message based on the title
        String emojiMessage = "";
        // The test is exact string equality with the literal in the title list, so the two strings
        // must be edited together or the emoji part is never added; for any other title
        // emojiMessage stays empty and the title is shown alone.
        if (notificationTitle.equals("🕹 Can you guess the name?")) {
            // The leading space separates the emoji from the title; if the shuffled group is "🐒🍌",
            // the final text is "🕹 Can you guess the name? 🐒🍌 = ??".
            emojiMessage = " " + notificationEmojis.get(0) + " = ??";
        }

        // Combine title and message
        String message = notificationTitle + emojiMessage;

        // Show the notification with the constructed message
        showNotification(context, message);
    }

    /**
     * Builds the tap action and the notification for the given text, then posts it under the fixed
     * id 1.
     */
    private void showNotification(Context context, String message) {
        Intent intent = new Intent(context, SplashActivity.class);
        // A receiver has no activity task of its own, so NEW_TASK is required to start an activity
        // from it; CLEAR_TASK also removes any activities already in that task, so the splash
        // screen becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Create PendingIntent with appropriate flags based on SDK version
        PendingIntent pendingIntent;
        // Request code 0 and an equal intent on every call mean Android hands back the same
        // PendingIntent each time rather than creating a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 and above
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE // Android 12+ requires an explicit mutability flag
            );
        } else { // Android 11 and below
            // Flags of 0 take the default PendingIntent behaviour of these older versions, which
            // have no mutability flag to set.
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    0
            );
        }

        // On Android 8 and above a notification only appears if a channel with this id has been
        // registered; the id is read from a string resource.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.daily_notification_id))
                .setSmallIcon(R.drawable.logo)
                .setContentTitle("🎮 Game Time!")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(1, builder.build());
    }
}
