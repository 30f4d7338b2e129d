package com.tellerex.guesstheemoji.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tellerex.guesstheemoji.Model.Level;

import java.util.List;

@Dao
public interface LevelDao {

    /**
     * Levels in the server's index order, so a position in this list names the same level on
     * every screen.
     */
    @Query("SELECT * FROM Level ORDER BY `index`")
    List<Level> getAll();

    /**
     * A refresh inserts levels that are already stored; the new copy replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Level level);

    @Update
    void update(Level level);
}
