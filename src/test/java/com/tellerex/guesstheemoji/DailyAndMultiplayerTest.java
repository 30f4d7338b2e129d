/*
 * Exercises the daily challenge and the multiplayer match through Device commands, checking screen
 * dumps, stored preferences and coins. Each test starts from a player who has solved a chosen
 * number of quizzes, taken in level order. Where show cannot tell the state, helpers inspect the
 * app directly. One walks the main looper's message queue to count the daily screen's countdown
 * timers. Another compares a tick image's centre pixel with the completed and uncompleted
 * drawables. Opponent timing is checked through long waits sized to the opponent's 20-to-40-second
 * quizzes.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.tellerex.guesstheemoji.Activity.DailyLogoActivity;
import com.tellerex.guesstheemoji.Class.MyFormater;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Quiz;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Daily challenge and multiplayer (issue 7), driven through the Device as a user drives them. */
public class DailyAndMultiplayerTest extends DeviceTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A fresh start whose player has solved the first quizzes in level order, but for the one left. */
    private Device startHavingSolved(int quizzes, String left) throws Exception {
        // Flattens all levels' quizzes in the order getAll returns, drops the quiz whose id equals
        // left, and stores the first N ids as solved. A null left drops nothing, and
        // Integer.MAX_VALUE keeps every remaining quiz.
        return startWith(user -> user.setQuiz_ids(database().levelDao().getAll().stream()
                .flatMap(level -> level.getQuizzes().stream()).filter(quiz -> !quiz.getId().equals(left))
                .limit(quizzes).map(Quiz::getId).collect(Collectors.toList())));
    }

    private Device startHavingSolved(int quizzes) throws Exception {
        return startHavingSolved(quizzes, null);
    }

    /** Serves a copy of stubs/firestore.json in which every quiz's answer is EMOJI, so a drawn quiz can be typed. */
    private void serveEveryAnswerEmoji() throws Exception {
        // The edit runs on the parsed JSON before it is served. Every quiz array under each entry
        // of "Levels" gets its names replaced.
        serve(data -> {
            for (Map.Entry<String, JsonElement> level : data.getAsJsonObject("Levels").entrySet()) {
                level.getValue().getAsJsonObject().getAsJsonArray("quizzes")
                        .forEach(quiz -> quiz.getAsJsonObject().addProperty("name", "EMOJI"));
            }
        });
    }

    private static List<Quiz> quizzes() throws Exception {
        return offMainThread(() -> database().levelDao().getAll()).stream()
                .flatMap(level -> level.getQuizzes().stream()).collect(Collectors.toList());
    }

    private static int coins() throws Exception {
        return offMainThread(() -> database().userDao().find("0").getCoins());
    }

    private String dailyAnswer() throws Exception {
        String id = new PrefManager(app).getDailyQuizLogo();
        // The id stored in preferences must be among the served quizzes, or get() throws. The name
        // is uppercased to match what is typed.
        return quizzes().stream().filter(quiz -> quiz.getId().equals(id)).findFirst().get().getName().toUpperCase();
    }

    /** The daily challenge's running countdowns: a CountDownTimer keeps one message on the main queue. */
    private static int dailyCountdowns() {
        int count = 0;
        // Walks the queue's private linked list from mMessages through next. It counts messages
        // whose handler is an inner class of CountDownTimer and whose outer timer is an inner
        // class of DailyLogoActivity. Each running daily timer therefore counts once.
        for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
                message = ReflectionHelpers.getField(message, "next")) {
            if (message.getTarget() != null && message.getTarget().getClass().getEnclosingClass() == CountDownTimer.class
                    && ReflectionHelpers.getField(message.getTarget(), "this$0").getClass().getEnclosingClass() == DailyLogoActivity.class) {
                count++;
            }
        }
        return count;
    }

    /** Whether the tick shows the completed picture (show doesn't tell): its centre's colour is nearer completed_quiz's. */
    private boolean ticked(Device device, String tick) {
        // The tick is looked up by id name in the top activity, and its drawable is assumed to be
        // a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) device.top().findViewById(
                app.getResources().getIdentifier(tick, "id", app.getPackageName()))).getDrawable()).getBitmap();
        int colour = centre(shown);
        // True when the shown centre is closer to completed_quiz's centre than to
        // uncompleted_quiz's centre.
        return distance(colour, centre(BitmapFactory.decodeResource(app.getResources(), R.drawable.completed_quiz)))
                < distance(colour, centre(BitmapFactory.decodeResource(app.getResources(), R.drawable.uncompleted_quiz)));
    }

    private static int centre(Bitmap bitmap) {
        // Integer halves. For example, a 100x61 bitmap is sampled at (50, 30).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int distance(int colour, int other) {
        int sum = 0;
        // Sums per-channel differences over blue, green and red (shifts 0, 8, 16) and ignores
        // alpha. For example, 0x102030 against 0x112233 gives 1 + 2 + 3 = 6.
        for (int shift = 0; shift < 24; shift += 8) sum += Math.abs((colour >> shift & 0xff) - (other >> shift & 0xff));
        return sum;
    }

    @Test
    public void dailyChallengeDrawsAQuizPays500OnceAndDrawsAnotherAfterMidnight() throws Exception {
        Device device = startHavingSolved(10);
        List<String> solved = offMainThread(() -> database().userDao().find("0").getQuiz_ids());
        int coins = coins();

        assertTrue(device.command("tap daily_logo_layout").contains("opened DailyLogoActivity"));
        device.command("wait 1");
        String daily = device.command("show");
        // The countdown reads HH:MM:SS after a literal \n. The doubled backslash in the regex
        // matches the backslash that show writes for a newline.
        assertTrue(daily, daily.matches("(?s).*time_textview \"New Logo in \\\\n\\d\\d:\\d\\d:\\d\\d\".*type_layout1.*"));
        // Exactly one timer is running for the open daily screen.
        assertEquals(1, dailyCountdowns());
        // The ask button shows but the hint button does not.
        assertTrue(daily, daily.contains("\n  ask\n") && !daily.contains("\n  hint\n")); // no hints in the daily challenge
        // The drawn quiz must not be among those already solved.
        assertFalse(solved.contains(new PrefManager(app).getDailyQuizLogo()));
        String answer = dailyAnswer();

        assertTrue(type(device, answer).contains("opened AnswerActivity"));
        String shown = device.command("show");
        // A solve pays 500 coins and offers Continue.
        assertTrue(shown, shown.contains("hints_textview \"500 Coins Rewarded!\"")
                && shown.contains("next_btn_textview \"Continue\""));
        assertEquals(coins + 500, coins());
        device.command("tap next_btn");
        device.command("back");

        // Reopened the same day: the same quiz, shown solved, and no more coins.
        device.command("tap daily_logo_layout");
        daily = device.command("show");
        // Reopening shows the answer and no typing row, so no second payment is possible.
        assertTrue(daily, daily.contains("answer \"" + answer.replace("\n", "\\n") + "\"") && !daily.contains("type_layout1"));
        assertEquals(coins + 500, coins());
        device.command("back");

        // Midnight has passed: the stored deadline lies behind the clock.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // A deadline of today's midnight lies behind the clock. The next open must draw again and
        // store tomorrow's midnight.
        new PrefManager(app).setDailyQuizTime(new MyFormater().getDateToString(midnight.getTime()));
        device.command("tap daily_logo_layout");
        device.command("wait 1");
        daily = device.command("show");
        assertTrue(daily, daily.contains("type_layout1") && !daily.contains("answer \""));
        midnight.add(Calendar.DATE, 1);
        assertEquals(new MyFormater().getDateToString(midnight.getTime()), new PrefManager(app).getDailyQuizTime());
    }

    @Test
    public void dailyDrawSkipsEverySolvedQuiz() throws Exception {
        // Every quiz but l4q18 is solved, so that quiz is the only valid draw.
        Device device = startHavingSolved(Integer.MAX_VALUE, "l4q18");

        device.command("tap daily_logo_layout");

        assertEquals("l4q18", new PrefManager(app).getDailyQuizLogo());
        assertEquals(1, dailyCountdowns());
    }

    @Test
    public void theDailyChallengeOpensWithEveryQuizSolvedOrItsQuizGoneAndKeepsOneCountdown() throws Exception {
        // Every quiz is solved, yet the screen must still open with some served quiz.
        Device device = startHavingSolved(Integer.MAX_VALUE);

        String opened = device.command("tap daily_logo_layout");
        assertTrue(opened, opened.endsWith("opened DailyLogoActivity"));
        String drawn = new PrefManager(app).getDailyQuizLogo();
        assertTrue(drawn, quizzes().stream().anyMatch(quiz -> quiz.getId().equals(drawn)));
        device.command("rotate");
        // Recreating the screen must not leave the old countdown running next to the new one.
        assertEquals(1, dailyCountdowns());
        device.command("back");

        // The day's quiz is no longer served.
        new PrefManager(app).setDailyQuizLogo("l9q99");
        // The stored id matches no served quiz. The screen must still open and keep a single
        // countdown.
        opened = device.command("tap daily_logo_layout");
        assertTrue(opened, opened.endsWith("opened DailyLogoActivity"));
        assertEquals(1, dailyCountdowns());
    }

    @Test
    public void theDailySolvedFlagAndOfflineModeAreKeptApart() throws Exception {
        Device device = startHavingSolved(10);
        device.command("tap daily_logo_layout");
        device.command("back");

        // The first run turned offline mode on; drawing the day's quiz left it on.
        device.command("tap setting_btn");
        assertTrue(device.command("show").contains("offline_mode_textview \"Offline Mode: on\""));
        device.command("tap close_btn");
        // With offline mode on, the day's quiz is still unsolved.
        device.command("tap daily_logo_layout");
        device.command("wait 1");
        assertTrue(device.command("show").contains("type_layout1"));
        device.command("back");

        device.command("tap setting_btn");
        // Turns offline mode off. The first close leaves the offline dialog and the second closes
        // the settings.
        device.command("tap offline_mode");
        device.command("tap enable_disable_button");
        device.command("tap close_btn");
        device.command("tap close_btn");
        device.command("tap daily_logo_layout");
        device.command("wait 1");
        assertTrue(type(device, dailyAnswer()).contains("opened AnswerActivity"));
        device.command("tap next_btn");
        device.command("back");

        // Solving the day's quiz left offline mode off.
        device.command("tap setting_btn");
        assertTrue(device.command("show").contains("offline_mode_textview \"Offline Mode: off\""));
    }

    @Test
    public void searchFindsAnOpponentAfterItsWaitAndBackInTheMatchAsksBeforeLeaving() throws Exception {
        Device device = startHavingSolved(15);

        assertTrue(device.command("tap multi_player_btn").contains("opened MultiPlayerSearchActivity"));
        assertTrue(device.command("show").contains("\"Searching for a player...\""));
        // 10 seconds covers the search's wait before an opponent is found.
        device.command("wait 10");
        String found = device.command("show");
        // The opponent's name is the UserFoundDialog title, and the ready message must repeat it.
        String name = found.replaceFirst("(?s).*dialog UserFoundDialog\\s+title \"([^\"]+)\".*", "$1");
        assertTrue(found, found.contains("message \"" + name + " is now ready to play with you.\""));

        // Play replaces the search screen with the match.
        assertEquals("tapped play_btn\nopened MultiplayerActivity\nclosed MultiPlayerSearchActivity",
                device.command("tap play_btn"));
        assertTrue(device.command("show").contains("player_name \"" + name + "\""));
        device.command("back");
        // Back in a match asks for confirmation before closing it.
        assertTrue(device.command("show").contains("message \"Do you really want to close this challenge?\""));
        assertEquals("tapped yes_btn\nclosed MultiplayerActivity", device.command("tap yes_btn"));
        assertTrue(device.command("show").startsWith("StartActivity"));
    }

    @Test
    public void searchWithoutAConnectionSaysNoInternetAndOkGoesBack() throws Exception {
        Device device = startHavingSolved(15);
        // No active network, so the search reports No Internet instead of finding a player.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        device.command("tap multi_player_btn");
        device.command("wait 10");

        String shown = device.command("show");
        assertTrue(shown, shown.contains("dialog MessageDialog") && shown.contains("title \"No Internet\""));
        assertFalse(shown, shown.contains("UserFoundDialog"));
        assertEquals("tapped ok_btn\nclosed MultiPlayerSearchActivity", device.command("tap ok_btn"));
        assertTrue(device.command("show").startsWith("StartActivity"));
    }

    @Test
    public void fivePlayerSolvesWinTheMatchAndPay1000CoinsOnce() throws Exception {
        // Makes every answer EMOJI, so whichever quiz the match draws, typing EMOJI solves it.
        serveEveryAnswerEmoji();
        // Every quiz was solved before: in a match each is played again all the same.
        Device device = startHavingSolved(Integer.MAX_VALUE);
        int coins = coins();
        device.command("tap multi_player_btn");
        device.command("wait 10");
        device.command("tap play_btn");
        device.command("wait 1");

        // The first solve fills only the first user tick.
        type(device, "EMOJI");
        assertTrue(ticked(device, "user_quiz_tick1"));
        assertFalse(ticked(device, "user_quiz_tick2"));
        // Solves quizzes two to four, with a second's pause between them.
        for (int quiz = 2; quiz < 5; quiz++) {
            device.command("wait 1");
            type(device, "EMOJI");
        }
        device.command("wait 1");
        assertTrue(ticked(device, "user_quiz_tick4"));
        // After four solves, the fifth user tick is empty. Only about 5 seconds have passed, so
        // the opponent, at 20 or more seconds a quiz, has filled nothing.
        assertFalse(ticked(device, "user_quiz_tick5") || ticked(device, "player2_quiz_tick5"));

        // The fifth solve wins and replaces the match with the win screen.
        assertTrue(type(device, "EMOJI").endsWith("opened MultiplyerWonActivity\nclosed MultiplayerActivity"));
        device.command("wait 2");
        assertEquals(coins + 1000, coins());
        assertTrue(device.command("show").contains("coins_textview \"" + (coins + 1000) + "\""));
        // Recreating the win screen must not pay the 1000 coins a second time.
        device.command("rotate");
        device.command("wait 2");
        assertEquals(coins + 1000, coins());
        assertEquals("tapped play\nopened MultiPlayerSearchActivity\nclosed MultiplyerWonActivity",
                device.command("tap play"));
    }

    @Test
    public void theOpponentTicksOnItsTimerAndFiveOfItsTicksLoseTheMatch() throws Exception {
        Device device = startHavingSolved(15);
        int coins = coins();
        device.command("tap multi_player_btn");
        device.command("wait 10");
        device.command("tap play_btn");
        device.command("back");
        // Back then cancel keeps the match running.
        device.command("tap cancel_btn");

        // One opponent quiz takes 20 to 40 seconds; its ticks fill from the right.
        device.command("wait 45");
        assertTrue(ticked(device, "player2_quiz_tick5"));
        assertFalse(ticked(device, "player2_quiz_tick3"));
        assertFalse(ticked(device, "user_quiz_tick1"));

        // 205 seconds in all is at least five quizzes of 40 seconds, so the opponent finishes and
        // the player loses.
        assertTrue(device.command("wait 160").contains("opened MultiplyerLoseActivity\nclosed MultiplayerActivity"));
        assertTrue(device.command("show").contains("textView4 \"You Lost!\\nTry again\""));
        assertEquals("tapped close_btn\nclosed MultiplyerLoseActivity", device.command("tap close_btn"));
        assertTrue(device.command("show").startsWith("StartActivity"));
        // A loss leaves the coin balance unchanged.
        assertEquals(coins, coins());
    }
}
