package com.tellerex.guesstheemoji.Class;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns dates into the text stored in PrefManager and back, in local time and whole seconds, e.g.
 * "2024-03-05 00:00:00".
 */
public class MyFormater {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public String getDateToString(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Text that does not parse gives the epoch start, so a stored deadline that cannot be read
     * counts as passed.
     */
    public Date getStringToDate(String date) {
        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date(0);
        }
    }
}
