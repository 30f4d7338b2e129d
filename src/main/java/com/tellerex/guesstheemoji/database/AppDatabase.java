package com.tellerex.guesstheemoji.database;

import androidx.room.RoomDatabase;

import com.tellerex.guesstheemoji.DAO.LevelDao;
import com.tellerex.guesstheemoji.DAO.UserDao;

/**
 * Abstract Room database. A subclass supplies the user and level DAO instances returned here.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract LevelDao levelDao();

}
