/*
 * Exercises the home screen's settings, statistics and game reset through the same scripted
 * Device, seeding the served Information entry or the stored user before the app starts. Sound
 * checks gather every MediaPlayer shadow through a create listener, then judge each by its state,
 * source resource and playback position. Intents that leave the app, and toasts, are read from the
 * command output and the show dump. Some tests make Robolectric check that activities resolve,
 * which stands for a phone with no mail app or no store app.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.Model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Home's settings and statistics (issue 8), driven through the Device as a user drives it. */
public class SettingsTest extends DeviceTestBase {
    /**
     * Shared by the market and web store addresses, so both rate-us checks name the same app id.
     */
    private static final String STORE = "details?id=com.tellerex.guesstheemoji";

    private void serveInformation(String key, String value) throws Exception {
        // Sets one field of the served Information entry under its fixed key. Every test here
        // calls this before start.
        serve(data -> data.getAsJsonObject("Information").getAsJsonObject("4jRD8GCmWzTW1U3Jl5Sw").addProperty(key, value));
    }

    /** The player has solved the first "solved" quizzes of the list of all, used "used" hints and holds "coins". */
    private Device startAfterPlaying(int solved, int used, int coins) throws Exception {
        return startWith(user -> {
            // Takes quizzes in database level order, so 21 covers all 20 of level 1 and one of
            // level 2.
            user.setQuiz_ids(database().levelDao().getAll().stream().flatMap(level -> level.getQuizzes().stream())
                    .limit(solved).map(Quiz::getId).collect(Collectors.toList()));
            // Every used hint is pinned to the first solved quiz, so a used count above zero needs
            // a solved count above zero.
            for (Hint hint : user.getHints().subList(0, used)) {
                hint.setUsed(true);
                hint.setQuizId(user.getQuiz_ids().get(0));
            }
            user.setCoins(coins);
        });
    }

    /** Plays level 1's first quiz, PANCAKE, to its answer screen and its coins. */
    private static String solveFirstQuiz(Device device) {
        device.command("tap play");
        // Opens the first quiz from the level list.
        device.command("tap play_btn");
        device.command("tap container");
        device.command("wait 1");
        StringBuilder out = new StringBuilder();
        // Collects every tap's output, since the one tap that opens the answer screen is the last
        // letter. A appears twice and is tapped twice.
        for (char letter : "PANCAKE".toCharArray()) out.append(device.command("tap " + letter)).append('\n');
        // Lets the answer screen finish opening and start its sounds.
        device.command("wait 1");
        return out.toString();
    }

    /** The players that played: playing now, or stopped where they got to (one released unplayed stays at 0). */
    private static long started(List<ShadowMediaPlayer> players) {
        // Keeps only the players that actually played, so players created while sound is off add
        // nothing.
        return players.stream().filter(player -> player.getState() == ShadowMediaPlayer.State.STARTED
                || player.getCurrentPositionRaw() > 0).count();
    }

    private static boolean created(List<ShadowMediaPlayer> players, int sound) {
        // True if any player was built for the given sound, whether it played or not.
        return players.stream().anyMatch(player -> player.getSourceResId() == sound);
    }

    /** Whether the answer screen's players, of the answer's sound and the coins', are all released. */
    private static boolean answerSoundsReleased(List<ShadowMediaPlayer> players) {
        // allMatch is true when nothing matches, so callers check first that both sounds were
        // created.
        return players.stream().filter(player -> player.getSourceResId() == R.raw.correct_answer
                || player.getSourceResId() == R.raw.clinking_coins).allMatch(player -> player.getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void soundOffSilencesClicksAnswerAndCoinsAndTheRowTurnsItOnAgain() throws Exception {
        Device device = start(true);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player as the app creates it, from here on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        device.command("tap setting_btn");
        assertTrue(device.command("show").contains("sound_switch \"\" [checked]"));
        // Opening settings plays one click.
        assertEquals(1, started(players));
        device.command("tap sound_switch");
        // The switch line loses its checked mark.
        assertTrue(device.command("show").contains("sound_switch \"\"\n"));
        device.command("tap close_btn");
        assertTrue(solveFirstQuiz(device).contains("opened AnswerActivity"));
        device.command("tap next_btn");

        // All three sounds were still set up.
        assertTrue(created(players, R.raw.tap) && created(players, R.raw.correct_answer) && created(players, R.raw.clinking_coins));
        // With sound off none of them played: only the first click counts.
        assertEquals(1, started(players));
        assertTrue(answerSoundsReleased(players));

        // Three backs return from the quiz screens to home.
        device.command("back");
        device.command("back");
        device.command("back");
        device.command("tap setting_btn");
        device.command("tap sound");
        assertTrue(device.command("show").contains("sound_switch \"\" [checked]"));
        // Turning sound on through the row plays its click, making two.
        assertEquals(2, started(players));
        // Gives the last click time to end before the release check.
        device.command("wait 1");
        // Each tap's player is let go once its sound ends, or at once while sound is off.
        assertTrue(players.stream().filter(player -> player.getSourceResId() == R.raw.tap)
                .allMatch(player -> player.getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void theAnswerScreensSoundsAreReleasedOncePlayed() throws Exception {
        Device device = start(true);
        // Records the players made while the quiz is solved.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        assertTrue(solveFirstQuiz(device).contains("opened AnswerActivity"));
        // Two seconds lets both answer sounds finish.
        device.command("wait 2");

        assertTrue(created(players, R.raw.correct_answer) && created(players, R.raw.clinking_coins));
        assertTrue(answerSoundsReleased(players));
    }

    @Test
    public void offlineModeDialogSwitchesTheDownloadIconsOfTheLevelListAndIsKept() throws Exception {
        Device device = start(true);
        device.command("tap play");
        // The first run starts with offline mode on, so the level list shows download icons.
        assertTrue(device.command("show").contains("download_icon"));
        device.command("back");

        device.command("tap setting_btn");
        assertTrue(device.command("show").contains("offline_mode_textview \"Offline Mode: on\""));
        device.command("tap offline_mode");
        assertTrue(device.command("show").contains("enable_disable_textview \"Disable\""));
        // Turns offline mode off, and both dialogs update their labels at once.
        device.command("tap enable_disable_button");
        String dialogs = device.command("show");
        assertTrue(dialogs, dialogs.contains("offline_mode_textview \"Offline Mode: off\""));
        assertTrue(dialogs, dialogs.contains("enable_disable_textview \"Enable\""));
        device.close();

        // A second start, not a first run, shows the setting persisted, and the icons are gone.
        device = start(false);
        device.command("tap play");
        String levels = device.command("show");
        assertTrue(levels, levels.contains("name \"Level 1\"") && !levels.contains("download_icon"));
        device.command("back");
        device.command("tap setting_btn");
        assertTrue(device.command("show").contains("Offline Mode: off"));
        device.command("tap offline_mode");
        // Enables it again, closes both dialogs, and the icons return.
        device.command("tap enable_disable_button");
        device.command("tap close_btn");
        device.command("tap close_btn");
        device.command("tap play");
        assertTrue(device.command("show").contains("download_icon"));
    }

    @Test
    public void aNewDailyQuizLeavesOfflineModeAsItWas() throws Exception {
        // Ten solved unlocks the daily challenge, and opening it must leave offline mode on.
        Device device = startAfterPlaying(10, 0, 500);

        assertTrue(device.command("tap daily_logo_layout").contains("opened DailyLogoActivity"));
        device.command("back");
        device.command("tap play");
        assertTrue(device.command("show").contains("download_icon"));
    }

    @Test
    public void reportAndTakeDownMailTheServersAddressAndToastWithoutAMailApp() throws Exception {
        // The mail address is taken from the served data.
        serveInformation("email", "help@games.test");
        Device device = start(true);
        device.command("tap setting_btn");

        String report = device.command("tap report_problem");
        // Report opens a chooser of a send intent with subject, app details and the served
        // address.
        assertTrue(report, report.contains("left the app: android.intent.action.CHOOSER of android.intent.action.SEND"));
        assertTrue(report, report.contains("android.intent.extra.SUBJECT=Report Problem - Guess The Emoji"));
        assertTrue(report, report.contains("android.intent.extra.TEXT=App: Guess The Emoji\\nVersion: 20(2.0.7)\\nDevice: "));
        assertTrue(report, report.contains("android.intent.extra.EMAIL=[help@games.test]"));
        device.command("tap copyright_info");
        String takeDown = device.command("tap contact_us_btn");
        assertTrue(takeDown, takeDown.contains("android.intent.extra.SUBJECT=Take-down Request - Logo Quiz"));
        assertTrue(takeDown, takeDown.contains("android.intent.extra.EMAIL=[help@games.test]"));
        device.command("show");

        // No app on the phone can send it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With resolution checked and nothing able to send mail, the app stays and shows a toast
        // instead.
        assertFalse(device.command("tap contact_us_btn").contains("left the app"));
        assertTrue(device.command("show").contains("toast \"There is no email client installed.\""));
        device.command("tap close_btn");
        // The report row falls back the same way.
        assertFalse(device.command("tap report_problem").contains("left the app"));
        assertTrue(device.command("show").contains("toast \"There is no email client installed.\""));
    }

    @Test
    public void privacyPolicyOpensTheServersAddressAndRateUsTheStoreOrElseTheWebPage() throws Exception {
        serveInformation("privacy_policy", "https://games.test/privacy");
        Device device = start(true);
        device.command("tap setting_btn");

        // The privacy address comes from the served data.
        assertTrue(device.command("tap privacy_policy").contains("left the app: android.intent.action.VIEW https://games.test/privacy"));
        // Rate us tries the store app's market address first.
        assertTrue(device.command("tap rate_us").contains("left the app: android.intent.action.VIEW market://" + STORE));

        // A phone without the store app, with a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser.test";
        browser.activityInfo.name = "org.browser.test.Browser";
        String web = "https://play.google.com/store/apps/" + STORE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Only the browser resolves now, so the market attempt fails and the web address opens
        // instead.
        String rate = device.command("tap rate_us");
        assertTrue(rate, rate.endsWith("left the app: android.intent.action.VIEW " + web) && !rate.contains("market://"));
    }

    @Test
    public void resetAfterTwoConfirmationsClearsSolvedAndUsedHintsKeepsCoinsAndRestartsFromTheSplash() throws Exception {
        // 21 solved, 3 hints used, 777 coins.
        Device device = startAfterPlaying(21, 3, 777);
        assertTrue(device.command("show").contains("quizzes_completed_textview \"21/120\""));
        device.command("tap setting_btn");
        device.command("tap reset_game_pack");
        assertTrue(device.command("show").contains("dialog ResetGameDialog"));
        device.command("tap reset_game_pack_btn");
        assertTrue(device.command("show").contains("dialog ResetGameConfirmationDialog"));

        // Cancelling at the confirmation changes nothing.
        device.command("tap cancel_btn");
        // The wait reports ok when nothing else happened, so cancelling started no reset.
        assertEquals("ok", device.command("wait 3"));
        assertFalse(device.command("show").contains("ResetGameConfirmationDialog"));
        assertEquals(21, user().getQuiz_ids().size());

        device.command("tap reset_game_pack_btn");
        // The first tap opens the confirmation, and the second confirms the reset.
        device.command("tap reset_game_pack_btn");
        assertTrue(device.command("show").contains("dialog ProgressDialog"));
        String restart = device.command("wait 2");
        // The reset restarts from the splash, through data collection, back to home.
        assertTrue(restart, restart.startsWith("opened SplashActivity\nclosed StartActivity\n"));
        assertTrue(restart, restart.endsWith("opened StartActivity\nclosed DataCollectionActivity"));
        String home = device.command("show");
        assertTrue(home, home.startsWith("StartActivity") && !home.contains("dialog"));
        // Coins survive the reset.
        assertTrue(home, home.contains("coins_textview \"777\""));
        assertTrue(home, home.contains("quizzes_completed_textview \"0/120\""));
        assertTrue(home, home.contains("toast \"Game Pack Reset\""));
        User user = user();
        assertEquals(0, user.getQuiz_ids().size());
        // Used hints are removed rather than unflagged: 20 - 3 = 17, and none of the rest are
        // used.
        assertEquals(17, user.getHints().size());
        assertTrue(user.getHints().stream().noneMatch(Hint::isUsed));
        assertEquals(777, user.getCoins());
        device.command("tap play");
        // Level 1 is back to 0/20.
        assertTrue(device.command("show").contains("complete_quizzes \"0/20\""));
    }

    @Test
    public void statisticsCountSolvedHintsAndUnlockedAndCompletedLevels() throws Exception {
        Device device = startAfterPlaying(21, 3, 500);

        device.command("tap statistic_btn");
        String statistics = device.command("show");
        // 21 of 120 is 17.5%, shown with two decimals.
        assertTrue(statistics, statistics.contains("completion_textview \"17.50%\""));
        assertTrue(statistics, statistics.contains("hints_used_textview \"3\""));
        assertTrue(statistics, statistics.contains("total_solved_textview \"21/120\""));
        // Level 4 needs 30; level 2 has one of its 20 solved.
        assertTrue(statistics, statistics.contains("level_unlocked_textview \"3/6\""));
        // Only level 1, with all 20 of its quizzes solved, counts as complete.
        assertTrue(statistics, statistics.contains("level_complete_textview \"1/6\""));
    }
}
