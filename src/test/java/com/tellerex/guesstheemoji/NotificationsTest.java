/*
 * Tests drive a Device through text commands ("alarm", "push", "tap", "show", "back") and then
 * check the Android state that Robolectric's shadows record. The first test covers the daily
 * reminder: its channel, its repeating 20:00 alarm, the posted notification, and the restart
 * through the splash screen when it is tapped. The second test posts topic pushes, checks which
 * channel each one lands on, and opens the daily challenge from a push. It then solves that
 * challenge by tapping the answer's letters, which it reads from the database.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.database.DatabaseClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/** The daily notification and push messages (issue 9), driven through the Device as a user meets them. */
public class NotificationsTest extends DeviceTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The shadow lists the alarms the app set, so the test can read their type, interval and
     * trigger time.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** The posted notifications by channel id. */
    private Map<String, StatusBarNotification> posted() {
        // Collectors.toMap throws IllegalStateException on a repeated channel id, so this works
        // only while each channel holds at most one active notification.
        return Arrays.stream(app.getSystemService(NotificationManager.class).getActiveNotifications())
                .collect(Collectors.toMap(posted -> posted.getNotification().getChannelId(), posted -> posted));
    }

    @Test
    public void startSchedulesThe20OClockAlarmWhoseNotificationOpensTheAppFromTheSplash() throws Exception {
        Device device = start(true);

        String channel = app.getString(R.string.daily_notification_id);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(channel));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // Calendar.getInstance keeps the current milliseconds, so both sides are cut to whole
        // seconds below; for example, 20:00:00.437 and 20:00:00.000 both become the same second.
        Calendar eight = Calendar.getInstance();
        eight.set(Calendar.HOUR_OF_DAY, 20);
        eight.set(Calendar.MINUTE, 0);
        eight.set(Calendar.SECOND, 0);
        assertEquals(eight.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);

        device.command("alarm");
        assertTrue(device.command("show").contains("\nnotification \"🎮 Game Time!\": "));
        assertEquals(1, posted().get(channel).getId());

        assertEquals("tapped the notification 🎮 Game Time!\nclosed StartActivity\nopened SplashActivity\n"
                + "opened DataCollectionActivity\nclosed SplashActivity\nopened StartActivity\n"
                + "closed DataCollectionActivity", device.command("tap 🎮 Game Time!"));
        assertTrue(posted().isEmpty());
        // The new StartActivity set the same alarm again: it replaced the first, and it still repeats.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void aPushPostsOnItsTopicsChannelAndItsTapOpensTheDailyChallengeOnce() throws Exception {
        Device device = start(true);

        device.command("push");
        // A push without a title, message or topic posts nothing.
        assertTrue(posted().isEmpty());

        device.command("push title=Daily Challenge message=A new quiz is waiting topic=daily_challenge");
        device.command("push title=News message=Play again today topic=news");
        String home = device.command("show");
        assertTrue(home, home.contains("\nnotification \"Daily Challenge\": A new quiz is waiting"));
        assertTrue(home, home.contains("\nnotification \"News\": Play again today"));
        assertEquals("Daily Challenge", posted().get("daily_challenge").getNotification().extras.getString("android.title"));
        // The "news" topic has no channel of its own, so it falls back to the default channel,
        // while "daily_challenge" gets its own.
        assertEquals("News", posted().get("default_firebase_channel_id").getNotification().extras.getString("android.title"));

        assertEquals("tapped the notification Daily Challenge\nopened StartActivity\nopened DailyLogoActivity",
                device.command("tap Daily Challenge"));
        // Solving it changes the player's coins, which the home screen below observes; back from the
        // daily challenge then stays on that home screen.
        device.command("wait 1");
        String answer = dailyAnswer();
        // Only A–Z is tapped, so spaces or punctuation in the answer are skipped, just as
        // DeviceTestBase.type does.
        for (char letter : answer.toCharArray()) {
            if (letter >= 'A' && letter <= 'Z') device.command("tap " + letter);
        }
        assertEquals("tapped next_btn\nclosed AnswerActivity", device.command("tap next_btn"));
        assertEquals("closed DailyLogoActivity", device.command("back"));
        assertTrue(device.command("show").startsWith("StartActivity"));
    }

    /**
     * Looks up the quiz whose id matches the stored daily logo id across all levels and returns
     * its name upper-cased to match the tiles. The Room query runs on a worker thread, and
     * findFirst().get() throws if no quiz matches.
     */
    private String dailyAnswer() throws Exception {
        String id = new PrefManager(app).getDailyQuizLogo();
        return Executors.newSingleThreadExecutor().submit(() -> DatabaseClient.getInstance(app).getAppDatabase()
                .levelDao().getAll()).get().stream().flatMap(level -> level.getQuizzes().stream())
                .filter(quiz -> quiz.getId().equals(id)).findFirst().get().getName().toUpperCase();
    }
}
