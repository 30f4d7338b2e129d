/*
 * Drives coins and hints the way a player would: each test starts the app as a Device, sends it
 * text commands and checks both the "show" screen dump and the stored user. Helpers assert screen
 * substrings, build the stored daily-reward time and recognise one wheel prize. The free-hint
 * countdown is a static field, so each test resets it before it runs. Some tests close a device
 * and start another on the kept data to cover restarts. Other tests reach into billing or
 * preferences to create states a user cannot.
 */
package com.tellerex.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Class.MyFormater;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Class.Timer15Min;
import com.tellerex.guesstheemoji.Model.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Coins and hints (issue 6), driven through the Device as a user drives them. */
public class CoinsAndHintsTest extends DeviceTestBase {
    /** The wheel's coin prizes; its hints sector gives 5 hints. */
    private static final List<Integer> COIN_PRIZES = Arrays.asList(50, 5, 100, 10, 500, 20, 1);

    /**
     * JUnit runs this before every test. Timer15Min's countdown is static, so without the reset
     * one test's elapsed time would carry into the next within the same JVM.
     */
    @Before
    public void newProcess() {
        // A start is a new process: the shared free-hint countdown begins at a full 15 minutes.
        Timer15Min.hints_timer_in_seconds = Timer15Min.need_to_wait_in_seconds;
    }

    private static String shows(Device device, String... parts) {
        // Each expected part must be a substring of the dump, and a failure prints the whole
        // screen. The dump is returned so callers can assert more on it.
        String screen = device.command("show");
        for (String part : parts) assertTrue(part + " in\n" + screen, screen.contains(part));
        return screen;
    }

    /** The local midnight that many days from today, as the app stores its daily-reward time. */
    private static String midnight(int days) {
        // Only hour, minute and second are zeroed. The string is compared with what PrefManager
        // holds, so it must be formatted by the same MyFormater the app uses. For example,
        // midnight(1) is the start of tomorrow.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DATE, days);
        return new MyFormater().getDateToString(day.getTime());
    }

    /** True if the last spin added one prize of the wheel to the user "before". */
    private static boolean wonOnePrize(User before, User after, String screen) {
        // && binds tighter than ||, so exactly one of two cases must hold. In the hints case,
        // coins are unchanged, there are 5 more hints and "5 Hints" shows. In the coin case, hints
        // are unchanged, the coin gain is a wheel prize and the screen shows the new total. For
        // example, going from 500 to 600 coins passes only if coins_textview reads "600".
        int coins = after.getCoins() - before.getCoins();
        int hints = after.getHints().size() - before.getHints().size();
        return coins == 0 && hints == 5 && screen.contains("spinner_scoreboard \"5 Hints\"")
                || hints == 0 && COIN_PRIZES.contains(coins) && screen.contains("coins_textview \"" + after.getCoins() + "\"");
    }

    @Test
    public void buyingAPackTakesItsPriceAddsItsHintsAndTooFewCoinsOpenTheCoinStore() throws Exception {
        Device device = start(true);
        device.command("tap play");
        device.command("tap add_hints");
        // The player starts with 20 hints. "14:5" matches any reading from 14:50 to 14:59, since a
        // few seconds pass before the dump.
        shows(device, "dialog BuyHintDialog", "available_hints \"20\"", "hints_timer \"14:5");

        device.command("tap coins500"); // 7 hints for 500 coins, all that the player has
        // 500 coins buy 7 hints: 20 becomes 27 and the balance drops to 0.
        shows(device, "dialog BuyHintDialog", "available_hints \"27\"", "coins_textview \"0\"");
        assertEquals(0, user().getCoins());
        assertEquals(27, user().getHints().size());

        // The view is taken while the dialog is still showing, so its text can be read after the
        // dialog has closed.
        TextView timer = ShadowDialog.getLatestDialog().findViewById(R.id.hints_timer);
        // With 0 coins, the 100-coin pack adds nothing and opens the coin store instead.
        assertEquals("tapped coins100\nopened CoinStoreActivity", device.command("tap coins100"));
        assertEquals(27, user().getHints().size());
        device.command("back");
        assertFalse(shows(device, "MainActivity").contains("dialog"));
        // The closed dialog's timer stopped with it.
        String stopped = timer.getText().toString();
        // A timer still running would change its text within 3 seconds.
        device.command("wait 3");
        assertEquals(stopped, timer.getText().toString());
    }

    @Test
    public void theBuyDialogOpensFromTheSpinnerAndWhenAQuizRunsOutOfHints() throws Exception {
        Device device = start(true);
        device.command("tap spin_wheel");
        device.command("tap add_hints");
        shows(device, "SpinnerActivity", "dialog BuyHintDialog", "available_hints \"20\"");
        // The player has used up all hints.
        offMainThread(() -> {
            // Empties the stored hints of user "0" directly, because no user action can do that
            // quickly.
            User user = database().userDao().find("0");
            user.setHints(new ArrayList<>());
            database().userDao().update(user);
            return null;
        });
        // Closing keeps the data folder, and start(false) reuses it, so the second start sees 0
        // hints.
        device.close();

        device = start(false);
        device.command("tap play");
        device.command("tap play_btn");
        device.command("wait 1");
        device.command("tap container");
        device.command("wait 1");
        device.command("tap hint");
        shows(device, "dialog OutOfHintsDialog");
        device.command("tap yes_btn");
        shows(device, "dialog BuyHintDialog", "available_hints \"0\"");
        // One hint for 100 coins: 0 becomes 1 hint and 500 becomes 400 coins.
        device.command("tap coins100");
        shows(device, "available_hints \"1\"", "coins_textview \"400\"");
        assertEquals(1, user().getHints().size());
    }

    @Test
    public void freeHintsComeEveryFifteenMinutesOnlyWhileHomeGameOrSpinnerIsInFront() throws Exception {
        Device device = start(true);
        // Home counts 600 of the 900 seconds. The 600 seconds in the coin store add nothing. The
        // 300 seconds in the game reach 900, which adds 5 hints: 20 becomes 25.
        device.command("wait 600"); // home
        device.command("tap add_coins");
        device.command("wait 600"); // the coin store: the countdown pauses
        assertEquals(20, user().getHints().size());
        device.command("back");
        device.command("tap play");
        device.command("wait 300"); // the game: the countdown goes on to 15 minutes
        assertEquals(25, user().getHints().size());
        shows(device, "available_hints \"25\"");
    }

    @Test
    public void aRewardedAdAddsItsHintsAndWithoutALoadedAdSaysSo() throws Exception {
        Device device = start(true);
        device.command("tap play");
        device.command("tap add_hints");
        device.command("tap watch_ad");
        // The amount each rewarded ad grants, used so the expected totals follow it.
        int reward = RewardedAd.REWARD_AMOUNT;
        shows(device, "dialog RewardAdDialog", "message_textview \"+" + reward + " Hints\"",
                "available_hints \"" + (20 + reward) + "\"");
        assertEquals(20 + reward, user().getHints().size());
        // A hint ad must leave coins untouched.
        assertEquals(500, user().getCoins());

        device.command("tap ok_btn");
        // A null static ad is what the app sees when no ad has loaded.
        StartActivity.rewardedAd = null; // no ad has loaded
        device.command("tap watch_ad");
        shows(device, "dialog NotAvailableRewardAdDialog");
        assertEquals(20 + reward, user().getHints().size());
    }

    @Test
    public void theCoinStoreListsBillingsPricesAndAddsCoinsOnlyForAPaidPurchase() throws Exception {
        Device device = start(true);
        device.command("tap add_coins");
        device.command("wait 1");
        // These prices come from the billing product details, which arrive within the 1-second
        // wait.
        shows(device, "coins1000textview \"$0.99\"", "coins6000textview \"$3.99\"", "coins13000textview \"$8.99\"",
                "coins28000textview \"$18.99\"", "coins60000textview \"$39.99\"");
        // Tapping starts a purchase, but no purchase result follows, so the balance stays at 500
        // and no dialog opens.
        device.command("tap coins13000"); // billing leaves it unpaid
        device.command("wait 1");
        assertFalse(shows(device, "coins_textview \"500\"").contains("dialog"));

        // Only a test pays: billing reports a pending purchase, then a paid one.
        Activity store = device.top();
        // Reads the store activity's private listener by reflection, so billing results can be
        // delivered the way the billing library delivers them.
        PurchasesUpdatedListener billing = ReflectionHelpers.getField(store, "purchasesUpdatedListener");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase(Purchase.PurchaseState.PENDING)));
        device.command("wait 1");
        // A pending purchase must not credit coins.
        assertEquals(500, user().getCoins());
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase(Purchase.PurchaseState.PURCHASED)));
        device.command("wait 1");
        // 500 + 13000 = 13500, together with a congratulation dialog.
        shows(device, "coins_textview \"13500\"", "dialog BuyCongratsDialog", "message_textview \"You Got: 13000 Coins\"");
        assertEquals(13500, user().getCoins());
    }

    private static Purchase purchase(int state) throws Exception {
        // A purchase of the 13000-coin product in the given state, with an empty signature.
        return new Purchase("{\"productId\": \"13000_coins_id\", \"purchaseToken\": \"token\", \"purchaseState\": " + state + "}", "");
    }

    @Test
    public void theCoinStoresRewardedAdAddsCoinsNotHints() throws Exception {
        Device device = start(true);
        device.command("tap add_coins");
        device.command("tap watch_ad");
        int reward = RewardedAd.REWARD_AMOUNT;
        shows(device, "dialog RewardAdDialog", "message_textview \"+" + reward + " Coins\"",
                "coins_textview \"" + (500 + reward) + "\"");
        // The coin store's ad credits coins. The hints stay at 20.
        assertEquals(500 + reward, user().getCoins());
        assertEquals(20, user().getHints().size());
    }

    @Test
    public void theWheelAddsItsPrizeAndGivesAFreeSpinEveryFifteenMinutes() throws Exception {
        Device device = start(true);
        device.command("tap spin_wheel");
        User before = user();
        device.command("tap spin_btn"); // the wheel stops at once here: animations take no time
        // The dump shows the newline as a literal \n. The 15-minute wait has begun and a centre ad
        // icon now appears.
        String wheel = shows(device, "next_spin_time \"Free Spin in\\n14:5", "spin_center_ad_icon");
        User after = user();
        assertTrue(wheel, wonOnePrize(before, after, wheel));

        // 900 seconds end both the spin wait and one free-hint period, because the spinner stays
        // in front the whole time.
        device.command("wait 900"); // the wheel's wait, and the free hints' (5 more, the spinner is in front)
        shows(device, "next_spin_time \"\"", "spin_center_textview \"SPIN\"");
        User waited = user();
        assertEquals(after.getHints().size() + 5, waited.getHints().size());
        device.command("tap spin_btn");
        assertTrue(wonOnePrize(waited, user(), device.command("show")));
    }

    @Test
    public void whileTheWheelWaitsEvenOnAnotherVisitASpinOffersAnAdForAnExtraSpin() throws Exception {
        Device device = start(true);
        device.command("tap spin_wheel");
        device.command("tap spin_btn");
        device.command("back");
        device.command("tap spin_wheel");
        // The wait survives leaving and reopening the spinner.
        shows(device, "next_spin_time \"Free Spin in\\n14:5");
        User before = user();

        device.command("tap spin_btn");
        // During the wait, the spin button offers an ad and grants nothing by itself.
        shows(device, "dialog WatchRewardedAdDialog", "title \"Free Spin\"");
        assertEquals(before.getCoins(), user().getCoins());
        assertEquals(before.getHints().size(), user().getHints().size());
        device.command("tap watch_ad");
        // Watching the ad ends the wait and makes the button read SPIN again.
        shows(device, "next_spin_time \"\"", "spin_center_textview \"SPIN\"");
        device.command("tap spin_btn");
        assertTrue(wonOnePrize(before, user(), device.command("show")));
    }

    @Test
    public void aStoredWaitThatCannotBeReadStillLetsTheAdGiveASpin() throws Exception {
        Device device = start(true);
        // Stores next-spin text that cannot be parsed as a time.
        new PrefManager(RuntimeEnvironment.getApplication()).setNextSpinTime("in 15 minutes");
        device.command("tap spin_wheel");

        device.command("tap spin_btn");
        String earned = device.command("tap watch_ad");
        // Device answers a crash as text starting with "crash", so the check is on that text.
        assertFalse(earned, earned.contains("crash"));
        shows(device, "next_spin_time \"\"", "spin_center_textview \"SPIN\"");
    }

    @Test
    public void theFirstStartOfANewDayShowsTheDailyRewardAndClaimOrCloseAddsIt() throws Exception {
        Device device = start(true);
        assertFalse(shows(device, "StartActivity").contains("dialog")); // the first start ever only schedules it
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        // The first start stores the next midnight without showing a reward.
        assertEquals(midnight(1), prefs.getNextDailyRewardTime());

        for (String button : new String[] {"claim_btn", "close_btn"}) {
            // Today's midnight already lies behind the clock, so the next start treats the reward
            // as due.
            prefs.setNextDailyRewardTime(midnight(0)); // what a start yesterday stored
            device.close();
            device = start(false);
            String home = shows(device, "dialog DailyRewardDialog");
            device.command("back"); // only claim or close ends it
            shows(device, "dialog DailyRewardDialog");
            int coins = user().getCoins();
            // Pulls N out of message "+N Coins". For example, "+50 Coins" gives 50.
            int reward = Integer.parseInt(home.replaceAll("(?s).*message \"\\+(\\d+) Coins\".*", "$1"));
            device.command("tap " + button);
            assertEquals(coins + reward, user().getCoins());
            // Both buttons pay the reward and store tomorrow's midnight.
            assertEquals(midnight(1), prefs.getNextDailyRewardTime());
        }
        device.close();
        // Tomorrow's midnight is still ahead, so a third start shows no dialog.
        assertFalse(shows(start(false), "StartActivity").contains("dialog")); // the same day: no second reward
    }
}
