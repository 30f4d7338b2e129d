/*
 * Room database declaration over the User and Level entities, with Converters registered for
 * column types SQLite cannot hold directly.
 */
package com.tellerex.guesstheemoji.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.tellerex.guesstheemoji.DAO.LevelDao;
import com.tellerex.guesstheemoji.DAO.UserDao;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;

/**
 * With exportSchema false Room writes no schema file, and any schema change requires raising the
 * version.
 */
@Database(entities = {User.class, Level.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract LevelDao levelDao();

}
