/*
 * Runs level and user reads and writes through the app database's DAOs off the main thread and
 * reports results to one listener. Each public method defines a local AsyncTask, does the DAO call
 * in doInBackground and calls the listener from onPostExecute on the main thread. Callers get
 * results only through these callbacks, never as return values. Tasks started with execute() run
 * one after another in the order they were started, through AsyncTask's default serial executor.
 */
package com.tellerex.guesstheemoji.Class;

import android.content.Context;
import android.os.AsyncTask;

import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.database.DatabaseClient;

import java.util.List;

public class Repository {
    private Context context;
    /**
     * The single listener that every task in this class reports to; it is fixed at construction.
     */
    private OnFirestoreTaskComplete onFirestoreTaskComplete;

    public Repository(Context context, OnFirestoreTaskComplete onFirestoreTaskComplete) {
        this.context = context;
        this.onFirestoreTaskComplete = onFirestoreTaskComplete;
    }

    /**
     * Loads every level and passes the list to levelListAdded once the read finishes.
     */
    public void getLevels() {
        class GetAll extends AsyncTask<Void, Void, List<Level>> {

            @Override
            protected List<Level> doInBackground(Void... voids) {
                return DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .levelDao()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<Level> levelList) {
                super.onPostExecute(levelList);
                // onPostExecute runs on the main thread, so the listener can touch UI state
                // directly.
                onFirestoreTaskComplete.levelListAdded(levelList);
            }
        }

        new GetAll().execute();
    }

    /**
     * Writes the one level, then hands the caller's own list back through levelListAdded; the list
     * is not re-read from the database, so the listener receives exactly what was passed in.
     */
    public void updateLevel(List<Level> levelList, Level level, int position) {

        class InsertLevel extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context).getAppDatabase()
                        .levelDao()
                        .update(level);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                onFirestoreTaskComplete.levelListAdded(levelList);
            }
        }

        new InsertLevel().execute();
    }


    /**
     * Looks up one user by id in the background and passes the result to userAdded, whatever find
     * returns.
     */
    public void getUser(String userId) {
        class GetUser extends AsyncTask<Void, Void, User> {

            @Override
            protected User doInBackground(Void... voids) {
                return DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .userDao()
                        .find(userId);
            }

            @Override
            protected void onPostExecute(User userGet) {
                super.onPostExecute(userGet);
                onFirestoreTaskComplete.userAdded(userGet);
            }
        }

        new GetUser().execute();
    }

    /**
     * Writes the user, then passes the same object it was given back through userAdded once the
     * update has run.
     */
    public void updateUser(User user) {
        class UpdateUser extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context).getAppDatabase()
                        .userDao()
                        .update(user);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                onFirestoreTaskComplete.userAdded(user);
            }
        }

        new UpdateUser().execute();
    }

    /**
     * Writes the one level and then passes it to levelUpdated along with the position it was
     * given, unchanged.
     */
    public void updateLevel(Level level, int level_position) {
        class UpdateLevel extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context).getAppDatabase()
                        .levelDao()
                        .update(level);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                onFirestoreTaskComplete.levelUpdated(level, level_position);
            }
        }

        new UpdateLevel().execute();
    }

    /**
     * Callback contract for the results of the tasks above; all calls made from this class arrive
     * on the main thread.
     */
    public interface OnFirestoreTaskComplete {
        void levelListAdded(List<Level> levelList);

        void levelListUpdated(List<Level> levelList);

        void levelUpdated(Level level, int level_position);

        void onError(Exception e);

        void userAdded(User user);
    }
}
