package com.tellerex.guesstheemoji.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one Room database of the application. It keeps the application context, so any
 * context may be passed in, and getInstance may be called from several background threads.
 */
public class DatabaseClient {
    private static final String DATABASE_NAME = "guess_the_emoji_db";
    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
