/*
 * Startup screen that prepares local data before StartActivity opens. On the first run (no stored
 * last-update marker) it saves a default user to Room on a background thread; when that finishes
 * it loads the public levels from Firestore into Room, then reads an information document whose
 * fields go into PrefManager, and only then opens StartActivity. With the "is_last_data_updated"
 * extra it keeps the current level list and loads the levels again, so each level's downloaded
 * flag carries over. A later run with a stored marker goes straight to StartActivity. A failed
 * Firestore read shows the no-connection layout and opening stops there.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.tellerex.guesstheemoji.CRUD.Level_CRUD;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.database.DatabaseClient;
import com.tellerex.guesstheemoji.databinding.ActivityDataCollectionBinding;
import com.tellerex.guesstheemoji.viewmodel.LevelListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DataCollectionActivity extends AppCompatActivity {

    /**
     * Static snapshot of the levels taken before they are loaded again; addNewLevelIntoRoom copies
     * downloaded flags from it.
     */
    public static List<Level> previousLevelList = new ArrayList<>();
    private ActivityDataCollectionBinding binding;

    private LinearLayout progressBar;

    /**
     * The stored last-update marker; an empty string means setup has never finished.
     */
    private String current_last_update_data;

    private int DEFAULT_HINTS = 20;
    private final int DEFAULT_COINS = 500;

    private LinearLayout noInterConnectionLayout;

    private LevelListViewModel levelListViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityDataCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Load ViewModels:
        levelListViewModel = new ViewModelProvider(this).get(LevelListViewModel.class);
        levelListViewModel.setContext(DataCollectionActivity.this);

        progressBar = findViewById(R.id.progressBar);
        noInterConnectionLayout = findViewById(R.id.no_connection);

        // Both start hidden; the Firestore callbacks show the progress or the no-connection
        // layout.
        progressBar.setVisibility(View.INVISIBLE);
        noInterConnectionLayout.setVisibility(View.INVISIBLE);


        Bundle b =  getIntent().getExtras();

        if (b != null) {
            // A missing key reads as false, which takes the same route as having no extras.
            boolean isLastDataUpdate = b.getBoolean("is_last_data_updated");

            if (isLastDataUpdate) {
                // Taken before the new levels are inserted, so the downloaded flags can be matched
                // by id.
                previousLevelList = levelListViewModel.getLevelListModelData().getValue();
                getLevelsFromFirebaseCloud();
            } else {
                this.current_last_update_data = new PrefManager(DataCollectionActivity.this).getLastDataGet();
                checkIfDataAlreadyAdd();
            }
        } else {
            this.current_last_update_data = new PrefManager(DataCollectionActivity.this).getLastDataGet();
            checkIfDataAlreadyAdd();
        }
    }

    private void checkIfDataAlreadyAdd(){
        // Empty marker means first run: seed the user and load everything.
        if(current_last_update_data.equals("")){
           setUpFirstTimeData();
        }else{
           launchStartActivity();
        }
    }



    private void getDataFromCloudFirstTime(){
        FirebaseFirestore.getInstance()
                .collection("Information")
                .document("4jRD8GCmWzTW1U3Jl5Sw")
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot != null) {
                            String last_data_update = documentSnapshot.getString("last_update_data");
                            // Once stored, this marker makes checkIfDataAlreadyAdd skip setup on
                            // later launches.
                            new PrefManager(DataCollectionActivity.this).setLastDataGet(last_data_update);

                            String email = documentSnapshot.getString("email");
                            new PrefManager(DataCollectionActivity.this).setEmail(email);

                            String privacy_policy = documentSnapshot.getString("privacy_policy");
                            new PrefManager(DataCollectionActivity.this).setPrivacyPolicy(privacy_policy);

                            // StartActivity opens only from here, after both Firestore reads have
                            // succeeded.
                            launchStartActivity();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Setup is not done: the no-connection layout shows, as for the levels.
                        noInterConnectionLayout.setVisibility(View.VISIBLE);
                    }
                });
    }



    /**
     * Only levels whose visibility is "public" are read, in ascending index order.
     */
    private void getLevelsFromFirebaseCloud() {
        progressBar.setVisibility(View.VISIBLE);
        FirebaseFirestore.getInstance()
                .collection("Levels")
                .orderBy("index", Query.Direction.ASCENDING).whereEqualTo("visibility","public") // sort according to the index
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // A failed query or an empty result shows the no-connection layout, and
                        // StartActivity is not opened.
                        if (!task.isSuccessful() || task.getResult().size() == 0) {
                            progressBar.setVisibility(View.GONE);
                            noInterConnectionLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Each document becomes a Level whose id is the Firestore document id,
                            // then it is saved to Room.
                            for (QueryDocumentSnapshot doc : task.getResult()) {
                                progressBar.setVisibility(View.GONE);
                                List<Level> levelList = new ArrayList<>();
                                levelListViewModel.levelListUpdated(levelList);
                                Level level = doc.toObject(Level.class);
                                level.setId(doc.getId());
                                addNewLevelIntoRoom(level);
                            }

                            // call this function here beacuse at the bottom our activity is launching
                            getDataFromCloudFirstTime();
                        }
                    }
                });
    }


    /**
     * When a snapshot exists and the level has quizzes, the downloaded flag of the earlier level
     * with the same id is copied over: a previously downloaded level stays downloaded after the
     * reload. A level with no earlier match keeps its own flag.
     */
    private void addNewLevelIntoRoom(Level level){
        if (previousLevelList != null){
            if(level.getQuizzes() != null) {
                for (Level previous_level : previousLevelList) {
                    if (level.getId().equals(previous_level.getId())) {
                        level.setDownloaded(previous_level.isDownloaded());
                        break;
                    }
                }
            }
        }
        new Level_CRUD(DataCollectionActivity.this).insert(level);
    }



    /**
     * Builds the default user: id "0", DEFAULT_HINTS empty hints, DEFAULT_COINS coins and no
     * solved quizzes. The offline and sound flags are saved right away, while the level loading
     * started by insertUser runs on.
     */
    private void setUpFirstTimeData(){
        List<Hint> hintList = new ArrayList<>();
        ArrayList<String>  quiz_ids = new ArrayList<>();

        for (int i=0;i<this.DEFAULT_HINTS;i++){
            hintList.add(new Hint());
        }

        User user = new User();
        user.setId("0");
        user.setHints(hintList);
        user.setCoins(this.DEFAULT_COINS);
        user.setQuiz_ids(quiz_ids);
        insertUser(user);

        new PrefManager(DataCollectionActivity.this).setOfflineMode(true);

        new PrefManager(DataCollectionActivity.this).setIsSound(true);
    }


    public void insertUser(final User user) {
        // The Room insert runs off the main thread; onPostExecute runs back on it and only then
        // starts the level load, so the order is user, then levels, then the information document,
        // then StartActivity.
        class Insert extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().userDao()
                        .insert(user);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                getLevelsFromFirebaseCloud();
            }
        }
        Insert insert = new Insert();
        insert.execute();
    }


    // this method will send user into the main screen
    private void launchStartActivity(){
        Intent intent = new Intent(DataCollectionActivity.this, StartActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes this screen from the back stack, so back from StartActivity does not
        // return here.
        finish();// data Collection Activity Finish Here
    }
}
