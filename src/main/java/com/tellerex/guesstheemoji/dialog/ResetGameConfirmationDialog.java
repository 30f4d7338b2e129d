/*
 * Confirms and performs a game-pack reset. onCreate builds a non-cancelable spinner, fetches the
 * activity-scoped LevelListViewModel and takes a snapshot of its current user. Pressing reset
 * shows the spinner, and two seconds later on the UI thread it clears the stored last-data-get
 * value, rewrites the user, resets the view model, closes the spinner, notifies
 * ResetGameConfirmation and shows a toast. The activity must implement ViewModelStoreOwner, and
 * the view model must already hold a user when onCreate runs, because updateUser works from that
 * snapshot.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogResetGamePackConfirmationBinding;
import com.tellerex.guesstheemoji.viewmodel.LevelListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ResetGameConfirmationDialog extends Dialog {

    public Activity activity;
    public LevelListViewModel levelListViewModel;
    public User user;
    public ResetGameConfirmation resetGameConfirmation;
    private DialogResetGamePackConfirmationBinding binding;
    ProgressDialog progressDialog;
    List<Level> levelList;


    public ResetGameConfirmationDialog(Activity activity, ResetGameConfirmation resetGameConfirmation) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity = activity;
        this.resetGameConfirmation = resetGameConfirmation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogResetGamePackConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // initializing progress dialog
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Reset Game Pack...");
        progressDialog.setMessage("Resetting...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner is non-cancelable, so the player cannot back out of it before the delayed
        // work dismisses it.
        progressDialog.setCancelable(false);

        // The cast requires the host activity to be a ViewModelStoreOwner. Using the activity as
        // owner means every dialog created on that activity gets the same view model instance.
        levelListViewModel = (new ViewModelProvider((ViewModelStoreOwner)activity)).get(LevelListViewModel.class);
        levelListViewModel.setContext(activity);

        levelList = levelListViewModel.getLevelListModelData().getValue();
        // getValue() is read once at creation, so any later change to the user is not seen by
        // updateUser.
        user = levelListViewModel.getCurrentUser().getValue();


        binding.resetGamePackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(activity).click();
                progressDialog.show();
                // Handler() with no looper argument binds to the current thread, which is the UI
                // thread in a click handler. The work therefore runs there after 2000 ms while the
                // spinner is showing.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Stores an empty string as the last-data-get value before the
                                // user is rewritten.
                                new PrefManager(activity).setLastDataGet("");
                                updateUser();
                                // By this point updateUser has already dismissed the spinner, so
                                // the listener runs after the reset has been applied.
                                resetGameConfirmation.resetConfirm();
                                Toast.makeText(activity,"Game Pack Reset", Toast.LENGTH_LONG).show();
                            }
                        }
                        , 2000); // 2000ms delay

            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(activity).click();
                dismiss();
            }
        });

    }

    private void updateUser() {
        List<Hint> newHintList = new ArrayList<>();
        ArrayList<String> newQuizIdList = new ArrayList<>();

        // Keeps only the hints whose isUsed() is false. For example, three hints with one used
        // leaves two.
        for (Hint userHint : user.getHints()){
            if (userHint.isUsed() == false){
                newHintList.add(userHint);
            }
        }

        user.setHints(newHintList);
        // Replaces the user's quiz id list with an empty one.
        user.setQuiz_ids(newQuizIdList);
        // Saves the trimmed user first and then calls reset(). The spinner closes only after both
        // have returned.
        levelListViewModel.updateCurrentUser(user);
        levelListViewModel.reset();
        progressDialog.dismiss();  // close the progress dialog
    }




    public interface ResetGameConfirmation{
        void resetConfirm();
    }
}
