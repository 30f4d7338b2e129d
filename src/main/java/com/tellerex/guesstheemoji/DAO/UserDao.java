package com.tellerex.guesstheemoji.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tellerex.guesstheemoji.Model.User;

@Dao
public interface UserDao {

    /**
     * Returns null when no user has this id.
     */
    @Query("SELECT * FROM User WHERE id = :userId LIMIT 1")
    User find(String userId);

    /**
     * Keeps a user already stored under the same id, such as the one a game reset has just saved.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(User user);

    @Update
    void update(User user);
}
