/*
 * Stores small pieces of app state in one private SharedPreferences file: the next reward and spin
 * times, the daily quiz item, its time and solved flag, the sound and offline flags, the email,
 * the privacy-policy text and the last data update. Each setter puts one value through the single
 * shared editor and commits it at once. The string getters return "" for a key that was never
 * written. The boolean getters fall back to the matching constants.
 */
package com.tellerex.guesstheemoji.Class;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    SharedPreferences pref;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "Guess_the_brand_logo";
    /**
     * One editor is created in the constructor and reused by every setter; each setter commits
     * right after its put, so no change is left pending between calls.
     */
    SharedPreferences.Editor editor;
    private static final String PRIVACY_POLICY = "privacy_Policy";
    /**
     * This constant is both the default and, through String.valueOf, the key: the sound flag is
     * stored under "true" and reads as on until it is first written.
     */
    private static final boolean IS_SOUND = true;
    /**
     * Likewise used as key and default: the offline flag is stored under "false" and reads as off
     * until it is written.
     */
    private static final boolean OFFLINE_MODE = false;

    /**
     * The default of the daily-solved flag; the flag has a key of its own, so that it does not
     * share OFFLINE_MODE's "false".
     */
    private static final boolean IS_DAILY_QUIZ_LOGO_SOLVE = false;
    private static final String IS_DAILY_QUIZ_LOGO_SOLVE_KEY = "is_daily_quiz_logo_solve";
    private static final String DAILY_QUIZ_LOGO = "daily_quiz_logo";
    private static final String DAILY_QUIZ_TIME = "daily_quiz_time";
    private static final String NEXT_SPIN_TIME = "next_spin_time";
    private static final String LAST_DATA_UPDATE = "last_data_update";
    private static final String EMAIL = "email";
    private static final String NEXT_DAILY_REWARD_TIME = "next_daily_reward_time";


    public PrefManager(Context context) {
        this._context = context;
        // The file is opened by name in private mode, so every PrefManager instance reads and
        // writes the same stored values.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setNextDailyRewardTime(String time) {
        editor.putString(NEXT_DAILY_REWARD_TIME, time);
        // commit writes to storage on the calling thread before returning; its success result is
        // not checked.
        editor.commit();
    }

    public String getNextDailyRewardTime() {
        return pref.getString(NEXT_DAILY_REWARD_TIME, "");
    }


    public void setNextSpinTime(String time) {
        editor.putString(NEXT_SPIN_TIME, time);
        editor.commit();
    }

    public String getNextSpinTime() {
        return pref.getString(NEXT_SPIN_TIME, "");
    }


    public boolean getIsDailyQuizLogoSolve() {
        return pref.getBoolean(IS_DAILY_QUIZ_LOGO_SOLVE_KEY, IS_DAILY_QUIZ_LOGO_SOLVE);
    }

    public void setIsDailyQuizLogoSolve(boolean IsDailyQuizLogoSolve) {
        editor.putBoolean(IS_DAILY_QUIZ_LOGO_SOLVE_KEY, IsDailyQuizLogoSolve);
        editor.commit();
    }

    public void setDailyQuizLogo(String dailyQuizLogo) {
        editor.putString(DAILY_QUIZ_LOGO, dailyQuizLogo);
        editor.commit();
    }

    public String getDailyQuizLogo() {
        return pref.getString(DAILY_QUIZ_LOGO, "");
    }

    public void setDailyQuizTime(String dailyQuizTime) {
        editor.putString(DAILY_QUIZ_TIME, dailyQuizTime);
        editor.commit();
    }

    public String getDailyQuizTime() {
        return pref.getString(DAILY_QUIZ_TIME, "");
    }

    public void setOfflineMode(boolean OfflineMode) {
        // String.valueOf(false) gives the key "false", the same key getOfflineMode reads.
        editor.putBoolean(String.valueOf(OFFLINE_MODE), OfflineMode);
        editor.commit();
    }

    public boolean getOfflineMode() {
        return pref.getBoolean(String.valueOf(OFFLINE_MODE), OFFLINE_MODE);
    }

    public void setIsSound(boolean IsSound) {
        // String.valueOf(true) gives the key "true", matching getIsSound.
        editor.putBoolean(String.valueOf(IS_SOUND), IsSound);
        editor.commit();
    }

    public boolean getIsSound() {
        return pref.getBoolean(String.valueOf(IS_SOUND), IS_SOUND);
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        editor.putString(PRIVACY_POLICY, privacyPolicy);
        editor.commit();
    }

    public String getPrivacyPolicy() {
        return pref.getString(PRIVACY_POLICY, "");
    }

    /**
     * The value is stored under the key "last_data_update", which getLastDataGet reads back.
     */
    public void setLastDataGet(String lastDataGet) {
        editor.putString(LAST_DATA_UPDATE, lastDataGet);
        editor.commit();
    }

    public void setEmail(String email) {
        editor.putString(EMAIL, email);
        editor.commit();
    }

    public String getEmail() {
        return pref.getString(EMAIL, "");
    }

    public String getLastDataGet() {
        return pref.getString(LAST_DATA_UPDATE, "");
    }

}
