/*
 * Checks the app's start-up as a user meets it, through the Device that start returns: "show"
 * gives the current screen as text, "tap" and "back" act on it, and device.launch logs opened and
 * closed activities. Each test calls start(true) first and start(false) only after an earlier
 * start. Server data comes from serve, which edits the JSON collections before launch, or is cut
 * off by pointing FirebaseFirestore.DATA_PROPERTY at no-server.json in the temporary folder.
 * Stored users and levels are read and written inside offMainThread and compared with what the
 * home screen shows.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The start of the app (issues 3 and 4), driven through the Device as a user drives it. */
public class StartTest extends DeviceTestBase {
    @Test
    public void launcherFirstRunStoresUserZeroAndThePublicLevelsInIndexOrder() throws Exception {
        Device device = start(true);

        assertTrue(device.command("show").startsWith("StartActivity"));
        User user = offMainThread(() -> database().userDao().find("0"));
        assertEquals(500, user.getCoins());
        assertEquals(20, user.getHints().size());
        List<Level> levels = offMainThread(() -> database().levelDao().getAll());
        // Only public levels are stored, and they must come back in index order, which later lets
        // get(2) stand for level_03.
        assertEquals(Arrays.asList("level_01", "level_02", "level_03", "level_04", "level_05", "level_06"),
                levels.stream().map(Level::getId).collect(Collectors.toList()));
    }

    @Test
    public void firstRunPassesSplashAndDataCollectionAndASecondStartNeedsNoServer() throws Exception {
        // The exact log of a first launch: data collection opens before the splash closes, and
        // closes only after the home screen has opened.
        assertEquals("opened SplashActivity\nopened DataCollectionActivity\nclosed SplashActivity\n"
                + "opened StartActivity\nclosed DataCollectionActivity", start(true).launch);

        // Server reads now go to no-server.json, so the second start must show 500 coins and 0/6
        // levels from what the first start stored.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, new File(temp.getRoot(), "no-server.json").getPath());
        Device device = start(false);

        String home = device.command("show");
        assertTrue(home, home.startsWith("StartActivity"));
        assertTrue(home, home.contains("coins_textview \"500\""));
        assertTrue(home, home.contains("levels_completed_textview \"0/6\""));
    }

    @Test
    public void newerServerDataIsDownloadedAgainAndShownOnTheHomeScreen() throws Exception {
        start(true).close();
        serve(data -> {
            // Raising last_update_data to "2" makes the server data newer; the multiplayer message
            // then reads 7 instead of the 15 the home screen test expects.
            data.getAsJsonObject("Information").getAsJsonObject("4jRD8GCmWzTW1U3Jl5Sw").addProperty("last_update_data", "2");
            data.getAsJsonObject("Levels").getAsJsonObject("level_03").addProperty("need_to_solve_to_unlock", 7);
        });

        Device device = start(false);

        // Only the end is compared: data collection opens over the home screen, closes it, reopens
        // it with the new data, then closes itself.
        assertTrue(device.launch, device.launch.endsWith("opened DataCollectionActivity\nclosed StartActivity\n"
                + "opened StartActivity\nclosed DataCollectionActivity"));
        assertEquals(7, offMainThread(() -> database().levelDao().getAll()).get(2).getNeed_to_solve_to_unlock());
        device.command("tap multi_player_btn");
        assertTrue(device.command("show").contains("message \"solve 7 more quiz to unlock Multiplayer.\""));
    }

    @Test
    public void homeScreenCountsAndUnlocksBySolvedQuizzes() throws Exception {
        Device device = start(true);
        String home = device.command("show");
        assertTrue(home, home.contains("coins_textview \"500\""));
        assertTrue(home, home.contains("levels_completed_textview \"0/6\""));
        assertTrue(home, home.contains("quizzes_completed_textview \"0/120\""));
        device.command("tap daily_logo_layout");
        // With 0 solved, the daily challenge needs 10 and multiplayer 15, so both taps only give a
        // message.
        assertTrue(device.command("show").contains("message \"solve 10 more quiz to unlock daily challenge.\""));
        device.command("tap multi_player_btn");
        assertTrue(device.command("show").contains("message \"solve 15 more quiz to unlock Multiplayer.\""));

        // The player has solved all 20 quizzes of level 1.
        offMainThread(() -> {
            User user = database().userDao().find("0");
            user.setQuiz_ids(database().levelDao().getAll().get(0).getQuizzes().stream()
                    .map(quiz -> quiz.getId()).collect(Collectors.toList()));
            database().userDao().update(user);
            return null;
        });
        // The quiz ids were written straight to the database, so a new start is needed before the
        // home screen counts them.
        device.close();
        device = start(false);

        home = device.command("show");
        // 20 solved quizzes complete 1 of 6 levels and reach both thresholds, 10 and 15, so the
        // taps below open the screens instead of messages.
        assertTrue(home, home.contains("levels_completed_textview \"1/6\""));
        assertTrue(home, home.contains("quizzes_completed_textview \"20/120\""));
        assertTrue(device.command("tap daily_logo_layout").contains("opened DailyLogoActivity"));
        device.command("back");
        assertTrue(device.command("tap multi_player_btn").contains("opened MultiPlayerSearchActivity"));
    }

    @Test
    public void backOnTheHomeScreenAsksBeforeClosing() throws Exception {
        Device device = start(true);

        // The first back only opens the dialog; no dismisses it and the home screen stays.
        device.command("back");
        assertTrue(device.command("show").contains("dialog ConfirmCloseGameDialog"));
        device.command("tap no_btn");
        String home = device.command("show");
        assertTrue(home, home.startsWith("StartActivity") && !home.contains("dialog"));

        device.command("back");
        assertEquals("tapped yes_btn\nclosed StartActivity", device.command("tap yes_btn"));
        assertTrue(device.command("show").startsWith("(the app is closed)"));
    }

    @Test
    public void noPublicLevelShowsTheNoConnectionPanelAndNoHomeScreen() throws Exception {
        serve(data -> {
            for (Map.Entry<String, JsonElement> level : data.getAsJsonObject("Levels").entrySet()) {
                // With every level private there is no public level to store, so data collection
                // must not hand over to the home screen.
                level.getValue().getAsJsonObject().addProperty("visibility", "private");
            }
        });

        Device device = start(true);

        String screen = device.command("show");
        assertTrue(screen, screen.startsWith("DataCollectionActivity"));
        assertTrue(screen, screen.contains("no_connection"));
        assertFalse(screen, screen.contains("progressBar"));
        assertFalse(device.launch.contains("StartActivity"));
    }

    @Test
    public void aFailedReadOfTheLevelsOrOfTheInformationShowsTheNoConnectionPanel() throws Exception {
        // First case: every server read goes to no-server.json in the temporary folder.
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, new File(temp.getRoot(), "no-server.json").getPath());
        String screen = start(true).command("show");
        assertTrue(screen, screen.startsWith("DataCollectionActivity") && screen.contains("no_connection"));

        // Second case: Information becomes a plain string, not an object of documents, so reading
        // it fails.
        serve(data -> data.addProperty("Information", "unreadable"));
        screen = start(true).command("show");
        assertTrue(screen, screen.startsWith("DataCollectionActivity") && screen.contains("no_connection"));
    }
}
