/*
 * Drives the quiz screens end to end through a scripted Device. Each test seeds the served data or
 * the stored user, then starts the app. It issues text commands such as tap, wait and show, and
 * checks the text dump of the screen, Robolectric shadows, and the stored user and levels. The
 * private helpers build quiz id lists, count unused hints, walk from home into Level 1's first
 * quiz, and pull the quoted texts of one layout row out of a show dump. The loaded interstitial
 * lives in a static field of MainActivity, so it is cleared after every test.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.tellerex.guesstheemoji.Activity.MainActivity;
import com.tellerex.guesstheemoji.Adapter.ViewPager2Adapter;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The quiz loop (issue 5): levels, quizzes, solving, hints, reveal, ask, look up, rewards, offline, ads. */
public class QuizLoopTest extends DeviceTestBase {
    /**
     * Runs after every test, passed or failed, so the ad assertions of a later test start with no
     * interstitial loaded.
     */
    @After
    public void dropTheLoadedInterstitial() {
        MainActivity.mInterstitialAd = null; // static: it would outlive this test
    }

    /**
     * Builds level 1 quiz ids in the order given, zero-padded to two digits: level1(2, 1) gives
     * [l1q02, l1q01]. The order matters where the result is compared with the stored solved list,
     * which gains each newly solved id at its end.
     */
    private static List<String> level1(int... numbers) {
        return IntStream.of(numbers).mapToObj(n -> String.format("l1q%02d", n)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * A spent hint stays in the user's list with its used flag set, so this counts the flags
     * rather than the list size.
     */
    private static long unusedHints(User user) {
        return user.getHints().stream().filter(hint -> !hint.isUsed()).count();
    }

    /** Home, play, Level 1, its first quiz, with the cells and tiles built. */
    private static String openFirstQuiz(Device device) {
        device.command("tap play");
        device.command("tap Level 1");
        device.command("tap container");
        // One second of simulated time lets the page build its cells and tiles before the dump is
        // taken.
        device.command("wait 1");
        return device.command("show");
    }

    /** The texts shown in a row of the quiz page (input_layout: the cells; type_layout1/2: the tiles). */
    private static List<String> row(String screen, String id) {
        // In a show dump a view id sits on its own line indented two spaces, and its texts follow
        // on the next line indented four spaces. The group captures that next line, and only the
        // first matching row is read.
        Matcher line = Pattern.compile("\n  " + id + "\n    (.*)").matcher(screen);
        List<String> texts = new ArrayList<>();
        // A row the page lacks gives an empty list, so a caller can compare sizes without a null
        // check.
        if (!line.find()) return texts;
        // Each double-quoted run becomes one entry in screen order, and an empty cell shows as a
        // single space.
        Matcher text = Pattern.compile("\"([^\"]*)\"").matcher(line.group(1));
        while (text.find()) texts.add(text.group(1));
        return texts;
    }

    private static List<String> tiles(String screen) {
        // The letter tiles span two rows, and joining them gives the whole pool. For PANCAKE that
        // is 10 tiles for 7 letters.
        List<String> tiles = row(screen, "type_layout1");
        tiles.addAll(row(screen, "type_layout2"));
        return tiles;
    }

    @Test
    public void levelListLocksByTotalSolvedAndTheHeaderOpensTheStoreAndTheHints() throws Exception {
        // Trims level_02 down to four quizzes before start, so Level 2's row should show only
        // loaded previews.
        serve(data -> { // Level 2 has four quizzes: one for each preview
            JsonArray quizzes = data.getAsJsonObject("Levels").getAsJsonObject("level_02").getAsJsonArray("quizzes");
            while (quizzes.size() > 4) quizzes.remove(4);
        });
        Device device = start(true);
        device.command("tap play");

        String levels = device.command("show");
        // A new user starts with 20 hints and 500 coins.
        assertTrue(levels, levels.contains("available_hints \"20\"") && levels.contains("coins_textview \"500\""));
        assertTrue(levels, levels.contains("name \"Level 1\"\n  complete_quizzes \"0/20\""));
        // Level 2 needs 5 solved quizzes, and none are solved yet.
        assertTrue(levels, levels.contains("name \"Level 2\"\n  complete_quizzes \"Solve 5 Quiz to unlock\""));
        assertTrue(levels, levels.contains("image4"));
        // Cuts the dump from Level 2's header to Level 3's, so the image checks see Level 2's row
        // only.
        String level2 = levels.substring(levels.indexOf("name \"Level 2\""), levels.indexOf("name \"Level 3\""));
        // All four previews show and none is still loading.
        assertTrue(level2, level2.contains("image1\n  image2\n  image3\n  image4") && !level2.contains("_loading"));
        device.command("tap Level 2");
        String locked = device.command("show");
        assertTrue(locked, locked.contains("message \"This Level is Locked solve 5 more quiz to unlock.\""));
        // A locked level shows only the message, and its quiz list (which carries level_name) does
        // not open.
        assertFalse(locked, locked.contains("level_name"));

        // The header's hint and coin buttons are reachable from the level list.
        device.command("tap add_hints");
        assertTrue(device.command("show").contains("dialog BuyHintDialog"));
        device.command("tap close_btn");
        assertTrue(device.command("tap add_coins").contains("opened CoinStoreActivity"));
        device.command("back");
        device.command("tap Level 1");
        assertTrue(device.command("show").contains("level_name \"Level 1\""));
    }

    @Test
    public void quizzesTickTheSolvedOneWhichShowsItsPictureAndLooksUpItsName() throws Exception {
        // One quiz, l1q04, is already solved, so Level 2 needs 5 - 1 = 4 more.
        Device device = startWith(user -> user.setQuiz_ids(level1(4)));
        device.command("tap play");
        assertTrue(device.command("show").contains("name \"Level 2\"\n  complete_quizzes \"Solve 4 Quiz to unlock\""));

        device.command("tap Level 1");
        String quizzes = device.command("show");
        assertTrue(quizzes, quizzes.contains("level_name \"Level 1\"\n  complete_quizzes \"1/20\""));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence: exactly one solved tick.
        assertEquals(quizzes, 1, quizzes.split("solved_icon", -1).length - 1);
        device.command("tap container");
        // Next moves to the adjacent quiz, solved or not, so three taps from l1q01 land on l1q04.
        for (int i = 0; i < 3; i++) device.command("tap next_btn");
        device.command("wait 1");

        // HOT DOG has no second image: its answer page shows the first, not the error placeholder.
        assertTrue(device.command("show").contains("logo_name_search \"HOT DOG\""));
        // The shadow bitmap records the resource it was made from. Checking that this is not the
        // placeholder shows that a real picture loaded.
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) device.top().findViewById(R.id.quiz_image)).getDrawable();
        assertNotEquals(R.drawable.default_image_placeholder, shadowOf(picture.getBitmap()).getCreatedFromResId());
        assertTrue(device.command("tap more_detail_layout").contains("opened BrowserActivity"));
        // The answer's space is percent-encoded as %20 in the search address.
        assertEquals("https://www.google.com/search?q=HOT%20DOG",
                shadowOf((WebView) device.top().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aWrongAnswerShakesAndTheRightOneScoresAndGoesOnToTheNextUnsolved() throws Exception {
        // CUPCAKE (l1q02) is solved beforehand, so the first quiz is unsolved PANCAKE with a
        // solved page next to it.
        Device device = startWith(user -> user.setQuiz_ids(level1(2)));
        String quiz = openFirstQuiz(device);
        // 10 tiles for 7 letters leaves three decoy tiles.
        assertEquals(10, tiles(quiz).size());
        assertTrue(tiles(quiz).containsAll(Arrays.asList("P", "A", "N", "C", "K", "E")));

        // EKACNAP uses exactly PANCAKE's letters, so all seven cells fill and the wrong order
        // alone makes it wrong.
        type(device, "EKACNAP");
        String wrong = device.command("show");
        assertEquals(Arrays.asList("E", "K", "A", "C", "N", "A", "P"), row(wrong, "input_layout"));
        // A wrong full answer vibrates for 500 ms.
        assertEquals(500, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(1, shadowOf((View) device.top().findViewById(R.id.input_layout_container)).getAnimations().size()); // the shake
        // A filled cell gives its letter back (one whose letter no tile shows, so the tap finds the cell).
        String letter = Arrays.asList("P", "K", "C", "N", "E").stream().filter(l -> !tiles(wrong).contains(l)).findFirst().get();
        device.command("tap " + letter);
        String back = device.command("show");
        // The tapped cell goes back to blank, and its letter returns to the pool as one more tile.
        assertEquals(" ", row(back, "input_layout").get("EKACNAP".indexOf(letter)));
        assertEquals(tiles(wrong).size() + 1, tiles(back).size());

        device.command("tap next_btn");
        assertTrue(device.command("show").contains("answer \"CUPCAKE\""));
        device.command("tap previous_btn");
        device.command("wait 1");
        // Leaving the page and coming back rebuilds it without the wrong letters, so all seven
        // cells are blank again.
        assertEquals(Arrays.asList(" ", " ", " ", " ", " ", " ", " "), row(device.command("show"), "input_layout"));
        assertTrue(type(device, "PANCAKE").contains("opened AnswerActivity"));
        String answer = device.command("show");
        // Solving pays 20 coins: 500 + 20 = 520.
        assertTrue(answer, answer.contains("coins_textview \"520\"") && answer.contains("answer_textview \"PANCAKE\""));
        assertEquals(level1(2, 1), user().getQuiz_ids());
        assertEquals(520, user().getCoins());

        // Next on the answer screen closes it and moves on to the next unsolved quiz. The cell row
        // shows that page is playable.
        assertTrue(device.command("tap next_btn").contains("closed AnswerActivity"));
        device.command("wait 1");
        assertTrue(device.command("show").contains("input_layout"));
        device.command("tap previous_btn"); // from POPCORN, the next unsolved, back over CUPCAKE
        assertTrue(device.command("show").contains("answer \"CUPCAKE\""));
    }

    @Test
    public void aHintAsksFirstRevealsOneLetterAndShowsAgainWhenThePageIsRebuilt() throws Exception {
        // Starts a fresh player with nothing solved and no hints used.
        Device device = start(true);
        openFirstQuiz(device);

        device.command("tap hint");
        String ask = device.command("show");
        // The first hint asks for confirmation, at a cost of one.
        assertTrue(ask, ask.contains("dialog ConfirmRevealDialog") && ask.contains("title \"Reveal Hint\"") && ask.contains("cost \"1 Hit\""));
        device.command("tap yes_btn");
        device.command("wait 1");
        String hinted = device.command("show");
        // Confirming spends one of the 20 hints.
        assertTrue(hinted, hinted.contains("available_hints \"19\""));
        Hint hint = user().getHints().stream().filter(Hint::isUsed).findFirst().get();
        assertEquals("l1q01", hint.getQuizId());
        List<String> cells = row(hinted, "input_layout");
        // The used hint records the quiz and a letter position. That cell shows the answer's
        // letter there, and the other six stay blank.
        assertEquals(String.valueOf("PANCAKE".charAt(hint.getCharacterPosition())), cells.get(hint.getCharacterPosition()));
        assertEquals(6, cells.stream().filter(" "::equals).count());

        device.command("tap next_btn");
        device.command("tap previous_btn");
        device.command("wait 1");
        String rebuilt = device.command("show");
        // A rebuilt page restores the hinted letter from the stored hint and drops its tile: 10 -
        // 1 = 9.
        assertEquals(cells, row(rebuilt, "input_layout"));
        assertEquals(9, tiles(rebuilt).size());

        device.command("tap hint"); // no longer asks
        String second = device.command("show");
        assertFalse(second, second.contains("dialog"));
        // The second hint fills one more cell, leaving 5 blank.
        assertEquals(5, row(second, "input_layout").stream().filter(" "::equals).count());
    }

    @Test
    public void revealFillsTheRestForOneHintALetterOnceHalfTheLettersAreHinted() throws Exception {
        Device device = startWith(user -> {
            // Three stored hints for l1q01 at positions 0, 1 and 2 count as used, as the later
            // count of 13 shows, and they prefill P, A and N.
            for (int i = 0; i < 3; i++) user.getHints().set(i, new Hint("l1q01", i, false, true));
        });
        String quiz = openFirstQuiz(device);
        assertEquals(Arrays.asList("P", "A", "N", " ", " ", " ", " "), row(quiz, "input_layout"));
        // With three of seven letters hinted, the reveal button takes the hint button's place.
        assertTrue(quiz, quiz.contains("\n  reveal\n") && !quiz.contains("\n  hint\n"));

        device.command("tap reveal");
        String ask = device.command("show");
        // Reveal costs one hint per letter still hidden: 7 - 3 = 4.
        assertTrue(ask, ask.contains("title \"Reveal Answer\"") && ask.contains("cost \"4 Hits\""));
        assertTrue(device.command("tap yes_btn").contains("opened AnswerActivity"));
        assertTrue(device.command("show").contains("answer_textview \"PANCAKE\""));
        // 20 hints minus the 3 prefilled minus the 4 for the reveal leaves 13.
        assertEquals(13, unusedHints(user()));
        // A revealed quiz counts as solved.
        assertEquals(level1(1), user().getQuiz_ids());
    }

    @Test
    public void tooFewHintsForARevealOrAHintOfferTheBuyHintsDialog() throws Exception {
        Device device = startWith(user -> {
            // Spends 19 of 20 hints: three on l1q01 at positions 0 to 2, and sixteen on another id
            // at position 0. That leaves one unused.
            for (int i = 0; i < 19; i++) user.getHints().set(i, new Hint(i < 3 ? "l1q01" : "other", i < 3 ? i : 0, false, true));
        });
        openFirstQuiz(device);

        device.command("tap reveal");
        assertTrue(device.command("show").contains("cost \"4 Hits\""));
        device.command("tap yes_btn");
        String refused = device.command("show");
        assertTrue(refused, refused.contains("dialog OutOfHintsDialog"));
        // A refused reveal changes nothing: the cells are as before and the one hint is kept.
        assertEquals(Arrays.asList("P", "A", "N", " ", " ", " ", " "), row(refused, "input_layout"));
        assertEquals(1, unusedHints(user()));
        device.command("tap no_btn");

        // Moves to CUPCAKE, since nothing is solved, and spends the last hint there.
        device.command("tap next_btn");
        device.command("wait 1");
        device.command("tap hint"); // the last one
        device.command("wait 1");
        assertTrue(device.command("show").contains("available_hints \"0\""));
        device.command("tap hint");
        // With no hints left, the hint button offers the out-of-hints dialog.
        assertTrue(device.command("show").contains("dialog OutOfHintsDialog"));
        device.command("tap yes_btn");
        String buy = device.command("show");
        // Its yes leads to the buy dialog, which shows the zero balance.
        assertTrue(buy, buy.contains("dialog BuyHintDialog") && buy.contains("available_hints \"0\"\n    \"Available hints\""));
    }

    @Test
    public void askFriendsSharesThePictureThroughTheFileProviderInAChooser() throws Exception {
        Device device = start(true);
        openFirstQuiz(device);

        // Shares the quiz picture with friends.
        device.command("tap ask");

        String shared = device.command("show");
        String picture = "content://com.tellerex.guesstheemoji.provider/images/logo_image.jpg";
        // The dump writes line breaks inside extras as a backslash and n, which is why the Java
        // literal doubles the backslash.
        assertTrue(shared, shared.contains("left the app: android.intent.action.CHOOSER of android.intent.action.SEND "
                + "android.intent.extra.TEXT=Can you guess the name by using these hints?\\nHelp me out by replying to "
                + "this message with answer. android.intent.extra.STREAM=" + picture));
        // The shared picture is written under the cache directory, where the content address
        // points.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/logo_image.jpg").length() > 0);
    }

    @Test
    public void reachingALevelsUnlockCountShowsCongratsAndAdds500Coins() throws Exception {
        // Four solved plus PANCAKE reaches Level 2's count of 5.
        Device device = startWith(user -> user.setQuiz_ids(level1(2, 3, 4, 5)));
        openFirstQuiz(device);
        type(device, "PANCAKE");

        String back = device.command("back"); // AnswerActivity's back returns to the quiz
        assertTrue(back, back.contains("closed AnswerActivity\nopened CongratsActivity"));
        String congrats = device.command("show");
        // Start 500, plus 20 for the answer, plus 500 for the unlock.
        assertTrue(congrats, congrats.contains("message_textview \"Unlocked Level 2\"") && congrats.contains("\"500 Coins Rewarded!\""));
        assertTrue(congrats, congrats.contains("coins_textview \"1020\""));
        assertEquals(1020, user().getCoins());
        device.command("tap continue_btn");
        // Continue returns to the pager on PANCAKE's solved page.
        assertTrue(device.command("show").contains("answer \"PANCAKE\""));
    }

    @Test
    public void theTenthSolvedQuizUnlocksTheDailyChallengeOnNext() throws Exception {
        // Nine solved plus PANCAKE makes ten, and the Daily Challenge unlocks when next is tapped
        // on the answer screen.
        Device device = startWith(user -> user.setQuiz_ids(level1(2, 3, 4, 5, 6, 7, 8, 9, 10)));
        openFirstQuiz(device);
        type(device, "PANCAKE");

        assertTrue(device.command("tap next_btn").contains("opened CongratsActivity"));
        assertTrue(device.command("show").contains("message_textview \"Unlocked Daily Challenge\""));
        // Again 500 + 20 + 500.
        assertEquals(1020, user().getCoins());
    }

    @Test
    public void previousAndNextUnsolvedWrapAroundAndATwoLineAnswerIsTypedWithoutItsBreak() throws Exception {
        // Everything in level 1 except l1q14 and l1q20 is solved, so the first page is PANCAKE's
        // answer page.
        Device device = startWith(user -> user.setQuiz_ids(level1(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19)));
        assertTrue(openFirstQuiz(device).contains("answer \"PANCAKE\""));

        device.command("tap previous_btn"); // from the first to the last, MUSHROOM
        device.command("wait 1");
        assertTrue(type(device, "MUSHROOM").contains("opened AnswerActivity"));
        assertTrue(device.command("show").contains("answer_textview \"MUSHROOM\""));
        device.command("tap next_btn"); // nothing unsolved after the last: from the start, FRUIT SALAD
        device.command("wait 1");
        String twoLines = device.command("show");
        // A two-line answer splits its cells across two rows, five letters in each.
        assertEquals(5, row(twoLines, "input_layout").size());
        assertEquals(5, row(twoLines, "input_layout2").size());
        assertTrue(type(device, "FRUIT\nSALAD").contains("opened AnswerActivity"));
        // The dump escapes the stored line break.
        assertTrue(device.command("show").contains("answer_textview \"FRUIT\\nSALAD\""));
        device.command("tap next_btn"); // all solved: it stays
        assertTrue(device.command("show").contains("answer \"FRUIT\\nSALAD\""));
        // All 20 of level 1 are now solved.
        assertEquals(20, user().getQuiz_ids().size());
    }

    @Test
    public void aThreeLineAnswerOfTwentyLettersHasThreeRowsOfCellsAndTilesWhichTheSolvedPageHides() throws Exception {
        // Turns the first quiz into a three-line answer, and the third line gets its own rows of
        // cells and tiles.
        serve(data -> data.getAsJsonObject("Levels").getAsJsonObject("level_01").getAsJsonArray("quizzes")
                .get(0).getAsJsonObject().addProperty("name", "BIRTHDAY\nCAKE\nCANDLES"));
        Device device = start(true);
        String quiz = openFirstQuiz(device);
        assertEquals(7, row(quiz, "input_layout3").size());
        // The third line's 7 letters come with 8 tiles.
        assertEquals(8, row(quiz, "type_layout3").size());

        assertTrue(type(device, "BIRTHDAY\nCAKE\nCANDLES").contains("opened AnswerActivity"));
        device.command("back"); // back to the solved page
        String solved = device.command("show");
        assertTrue(solved, solved.contains("answer \"BIRTHDAY\\nCAKE\\nCANDLES\""));
        // A solved page drops the third line's cell and tile rows too.
        assertFalse(solved, solved.contains("input_layout3") || solved.contains("type_layout3"));
    }

    @Test
    public void aPageBoundAgainAsARecycledOneIsPlayableForItsNewQuiz() throws Exception {
        // CUPCAKE is solved, so rebinding to position 1 should show a solved page.
        Device device = startWith(user -> user.setQuiz_ids(level1(2)));
        openFirstQuiz(device);
        type(device, "EKACNAP"); // every cell filled, wrongly
        // ViewPager2 holds its pages in a RecyclerView, its first child, which gives direct access
        // to a page holder.
        RecyclerView pages = (RecyclerView) ((ViewPager2) device.top().findViewById(R.id.viewpager)).getChildAt(0);
        // Position 0 is PANCAKE's page, with every cell filled wrongly.
        ViewPager2Adapter.ViewHolder page = (ViewPager2Adapter.ViewHolder) pages.findViewHolderForAdapterPosition(0);

        ((ViewPager2Adapter) pages.getAdapter()).onBindViewHolder(page, 1); // CUPCAKE, solved
        assertTrue(device.command("show").contains("answer \"CUPCAKE\""));
        ((ViewPager2Adapter) pages.getAdapter()).onBindViewHolder(page, 13); // FRUIT SALAD
        // Position 13 is l1q14, the two-line FRUIT SALAD. After a second rebind, the holder must
        // drop both the solved state and the wrong letters.
        device.command("wait 1");
        String twoLines = device.command("show");
        assertEquals(5, row(twoLines, "input_layout2").size());
        // Back to a playable page: hint shown, no answer text.
        assertTrue(twoLines, twoLines.contains("\n  hint\n") && !twoLines.contains("answer \""));
        assertTrue(type(device, "FRUIT\nSALAD").contains("opened AnswerActivity"));
    }

    @Test
    public void theDownloadIconFetchesTheLevelsImagesMarksItDownloadedAndGoes() throws Exception {
        // Blanks the first picture address of Level 2's first quiz, so that level's download
        // cannot finish.
        serve(data -> data.getAsJsonObject("Levels").getAsJsonObject("level_02").getAsJsonArray("quizzes")
                .get(0).getAsJsonObject().addProperty("first_image", ""));
        Device device = start(true); // the first run turns offline mode on
        device.command("tap play");
        // With offline mode on, each level shows a download icon.
        assertTrue(device.command("show").contains("name \"Level 1\"\n  complete_quizzes \"0/20\"\n  download_icon"));

        device.command("tap download_icon");
        int i = 0;
        // Polls for up to 60 simulated seconds until Level 1 is marked downloaded, reading the
        // database off the main thread. The count i is kept to bound the later wait.
        for (; i < 60 && !offMainThread(() -> database().levelDao().getAll().get(0).isDownloaded()); i++) {
            device.command("wait 1");
        }

        assertTrue(offMainThread(() -> database().levelDao().getAll().get(0).isDownloaded()));
        // Only the tapped level is marked.
        assertFalse(offMainThread(() -> database().levelDao().getAll().get(1).isDownloaded()));
        String levels = device.command("show");
        String level1 = levels.substring(levels.indexOf("name \"Level 1\""), levels.indexOf("name \"Level 2\""));
        // A downloaded level's row loses both its icon and its progress bar.
        assertFalse(levels, level1.contains("download_icon") || level1.contains("progress_bar_download"));

        device.command("tap download_icon"); // Level 2's, whose first picture fails to load
        // Waits as long as Level 1 took, plus two seconds, and Level 2 still is not marked.
        for (int j = 0; j <= i + 2; j++) device.command("wait 1");
        assertFalse(offMainThread(() -> database().levelDao().getAll().get(1).isDownloaded()));
    }

    @Test
    public void theBannerLoadsAfterTenSecondsAndTheInterstitialShowsOnAQuizPageAfterTwoMinutes() throws Exception {
        Device device = start(true);
        device.command("tap play");
        device.command("wait 10");
        // The banner fills its container ten seconds after play is tapped.
        assertTrue(device.command("show").contains("\n  adViewContainer\n    \"Ad\""));
        assertNull(MainActivity.mInterstitialAd);

        // 10 + 111 = 121 seconds in all, past the two-minute load of the interstitial.
        device.command("wait 111");
        assertNotNull(MainActivity.mInterstitialAd);
        openFirstQuiz(device);

        List<String> logs = ShadowLog.getLogsForTag(MainActivity.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
        // Opening a quiz page shows the loaded interstitial, which the log line confirms.
        assertTrue(logs.toString(), logs.contains("Ad showed fullscreen content."));
        assertNull(MainActivity.mInterstitialAd); // shown once; the next loads two minutes later
        device.command("wait 120");
        // Another 120 seconds loads the next one.
        assertNotNull(MainActivity.mInterstitialAd);
    }
}
