/*
 * Room type converters that map Date to and from epoch milliseconds, and lists of Quiz, Hint and
 * String to and from JSON text with Gson. Room chooses a pair by its parameter and return types
 * whenever an entity or DAO uses one of those types. Each pair is symmetric, and a null on either
 * side passes through as null rather than becoming an empty list or string.
 */
package com.tellerex.guesstheemoji.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Quiz;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class Converters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // The boxed Long lets a null column map back to a null Date; for example, 0 becomes the
        // epoch start.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }



    /**
     * These converters are instance methods, unlike the two static Date ones, so Room has to
     * create a Converters object through its public no-argument constructor.
     */
    @TypeConverter
    public String fromQuizArrayListToString(List<Quiz> quizList) {

        if (quizList == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Quiz>>() {}.getType();
        String json = gson.toJson(quizList, type);


        return json;
    }

    @TypeConverter
    public List<Quiz> fromQuizStringToArrayList(String quizString) {

        if (quizString == null) {
            return (null);
        }

        Gson gson = new Gson();
        // Without the TypeToken, erasure would leave Gson with a raw List and it would build
        // generic maps instead of Quiz objects.
        Type type = new TypeToken<List<Quiz>>() {}.getType();
        List<Quiz> quizList = gson.fromJson(quizString, type);

        return quizList;
    }

    @TypeConverter
    public String fromHintArrayListToString(List<Hint> hintList) {

        if (hintList == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Hint>>() {}.getType();
        String json = gson.toJson(hintList, type);


        return json;
    }

    @TypeConverter
    public List<Hint> fromHintStringToArrayList(String hitsString) {

        if (hitsString == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Hint>>() {}.getType();
        // Each element is rebuilt as a Hint with its four fields taken from the matching JSON
        // object keys.
        List<Hint> hintList = gson.fromJson(hitsString, type);

        return hintList;
    }


    /**
     * Stores quiz ids as a JSON array of strings; for example, a list of "a" and "b" becomes
     * ["a","b"].
     */
    @TypeConverter
    public  String fromArrayListToStringForQuizIds(List<String> quizIds) {
        if (quizIds == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        String json = gson.toJson(quizIds, type);
        return json;
    }

    @TypeConverter
    public  List<String> fromStringToArrayListForQuizIds(String quizIds) {
        if (quizIds == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        List<String> quizIdList = gson.fromJson(quizIds, type);

        return quizIdList;
    }


}
