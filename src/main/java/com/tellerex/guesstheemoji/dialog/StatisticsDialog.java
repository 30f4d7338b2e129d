/*
 * Works out progress statistics from the level list and user that StartActivity holds statically,
 * and shows them as text. update counts each level's solved quizzes by matching quiz ids against
 * the user's solved ids. A level counts as complete when all its quizzes are matched and as
 * unlocked when the overall solved count reaches its threshold. Used hints are also counted. If
 * either static value is null, the views keep their layout defaults.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogStatisticsBinding binding;
    public List<Level> levelList = new ArrayList<>();
    private User user;

    public StatisticsDialog(Activity a) {
        super(a);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        levelList = StartActivity.levelList;
        user = StartActivity.user;

        // Both values are null-checked because they are read from another screen's statics, which
        // may not be set yet.
        if(levelList != null && user != null){
            update();
        }

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(getContext()).click();
                dismiss();
            }
        });
    }


    private void update(){
        int level_count = levelList.size();
        // The solved total is the size of the user's id list, not a count of ids matched to
        // levels.
        int total_quiz_solved = user.getQuiz_ids().size();
        int total_quiz_count = 0;
        int unlock_level_count = 0;
        int complete_level_count = 0;


        for (Level level : levelList) {
            total_quiz_count += level.getQuizzes().size();

            int total_quiz_count_level = 0;
            for(Quiz quiz:level.getQuizzes()){

                // The break stops at the first match, so an id repeated in the user's list still
                // counts a quiz only once.
                for(String quiz_id:user.getQuiz_ids()){
                    if(quiz.getId().equals(quiz_id)){
                        total_quiz_count_level++;
                        break;
                    }
                }
            }

            // Complete means every quiz matched; a level with no quizzes counts as complete
            // because 0 equals 0.
            if(level.getQuizzes().size() == total_quiz_count_level) complete_level_count++;


            // Unlocking uses the overall solved count, not this level's: with 12 solved, a level
            // needing 10 is unlocked and one needing 20 is not.
            if (total_quiz_solved >= level.getNeed_to_solve_to_unlock()){
                unlock_level_count++;
            }
        }



        // The float cast keeps the fraction. For example, 15 solved of 60 gives 25.0; no quizzes
        // give 0.
        float completion = total_quiz_count == 0 ? 0 : (float) total_quiz_solved / total_quiz_count * 100;

        int hints_used = 0;
        for (Hint h: user.getHints()){
            if (h.isUsed()) hints_used++;
        }

        // Two decimal places in the default locale, so 25.0 shows as "25.00%".
        String s = String.format("%.02f", completion);
        binding.completionTextview.setText(s + "%");
        binding.hintsUsedTextview.setText(String.valueOf(hints_used));
        binding.totalSolvedTextview.setText(total_quiz_solved + "/" + total_quiz_count);
        binding.levelUnlockedTextview.setText(unlock_level_count + "/" + level_count);
        binding.levelCompleteTextview.setText(complete_level_count + "/" +level_count);

    }
}
