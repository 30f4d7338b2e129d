/*
 * Writes Level rows through the DAO obtained from DatabaseClient, inserting or updating one level
 * per call. Each call wraps its DAO call in a new AsyncTask whose doInBackground does the write,
 * so the work happens off the calling thread.
 */
package com.tellerex.guesstheemoji.CRUD;

import android.content.Context;
import android.os.AsyncTask;

import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.database.DatabaseClient;

public class Level_CRUD {
    private Context context;

    public Level_CRUD(Context context){
        this.context = context;
    }

    /**
     * Returns before the row is written, and the caller gets no completion signal, since
     * onPostExecute only passes through to super; update behaves the same way.
     */
    public void insert(final Level level){
        class Insert extends AsyncTask<Void,Void,Void>{
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context).getAppDatabase().levelDao().insert(level);
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new Insert().execute();
    }

    public void update(final Level level){
        class Update extends AsyncTask<Void,Void,Void>{
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(context).getAppDatabase().levelDao().update(level);
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new Update().execute();
    }

}
