package com.tellerex.guesstheemoji.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.tellerex.guesstheemoji.Activity.AnswerActivity;
import com.tellerex.guesstheemoji.Activity.BrowserActivity;
import com.tellerex.guesstheemoji.Activity.CongratsActivity;
import com.tellerex.guesstheemoji.Activity.MainActivity;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Adapter.ViewPager2Adapter;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one quiz of a level per page. Its state is static, so every instance shares the same
 * positions, list and adapter.
 */
public class FragmentQuiz extends Fragment implements
        ViewPager2Adapter.ViewPagerInterface {

    //navigation controller
    private static NavController navController;
    //viewPager
    private static ViewPager2 viewPager2;
    //adapter
    private static ViewPager2Adapter viewPager2Adapter;
    //position of the quiz (list)
    public static int quiz_position = 0;
    //quizzes of level
    private static List<Quiz> quizList = new ArrayList<>();
    //position of level (list)
    public static int level_position = 0;
    //answer result code
    public static final int ANSWER_REQUEST_CODE = 11, ANSWER_RESULT_CODE = 12, ANSWER_RESULT_BACK_CODE = 13;


    public FragmentQuiz() {
        // Required empty public constructor
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 12 means the quiz was answered, so the pager jumps to the next unsolved
        // quiz. Code 13 means the user went back: rewards are checked but the pager stays on the
        // current quiz.
        if (requestCode == ANSWER_REQUEST_CODE && resultCode == ANSWER_RESULT_CODE) nextUnSolveQuiz();
        if (requestCode == ANSWER_REQUEST_CODE && resultCode == ANSWER_RESULT_BACK_CODE) checkIfAnyRewards();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys read as 0, so without arguments the first quiz of the first level is shown.
        if (getArguments() != null) {
            level_position = getArguments().getInt("level_position");
            quiz_position = getArguments().getInt("quiz_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    /**
     * Called on every page change. It shows the interstitial if one is loaded, then rebuilds the
     * adapter and restores quiz_position.
     */
    private void updateList() {
        if (MainActivity.mInterstitialAd != null) {
            MainActivity.mInterstitialAd.show(requireActivity());
        }

        // The screen width in pixels is passed to the adapter.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        //get quizzes from the database
        if (StartActivity.levelListViewModel != null) {
            // Each call adds another observer, and they all stay until the view is destroyed. Each
            // one rebuilds the adapter on every emission.
            StartActivity.levelListViewModel.getQuizzes(level_position).observe(getViewLifecycleOwner(), new Observer<List<Quiz>>() {
                @Override
                public void onChanged(List<Quiz> quizzes) {
                    // Keeps the static list in step with the pager, because the next, previous and
                    // unsolved lookups use it for their bounds.
                    setQuizList(quizzes);
                    //setting the viewPager2 adapter
                    viewPager2Adapter = new ViewPager2Adapter(getActivity(), quizzes, width, level_position, FragmentQuiz.this);
                    //updating the viewPager2 adapter
                    viewPager2Adapter.update(quizzes);
                    //setting the adapter
                    viewPager2.setAdapter(viewPager2Adapter);
                    //setting the current item
                    viewPager2.setCurrentItem(quiz_position, false);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //setting the navController to navigate through other fragments
        navController = Navigation.findNavController(view);
        //setting the viewPager2
        viewPager2 = view.findViewById(R.id.viewpager);
        // Swiping is off, so pages change only through buttons or results, each of which rebuilds
        // the list.
        viewPager2.setUserInputEnabled(false);
        //changing the current quiz position
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps quiz_position equal to the page shown, so a rebuild returns to it.
                quiz_position = position;
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Runs after the callback is registered, so setCurrentItem also updates quiz_position.
        updateList();
    }

    private void setQuizList(List<Quiz> quizList) {
        FragmentQuiz.quizList = quizList;
    }

    /**
     * Starting the answer Activity
     *
     * @param quiz
     * @param coins of the quiz
     */
    private void startSecondActivity(Quiz quiz, int coins) {
        //setting the intent
        Intent intent = new Intent(getActivity(), AnswerActivity.class);
        //starting the answer activity
        //sending the name of the quiz to the answer activity
        intent.putExtra("name", quiz.getName());
        //sending the image URl of the quiz to the answer activity
        if (!quiz.getSecond_image().equals("")) {
            // The second image is used when it is non-empty; otherwise the first image is used.
            intent.putExtra("image", quiz.getSecond_image());
        } else {
            intent.putExtra("image", quiz.getFirst_image());
        }
        //sending the coins of the quiz to the answer activity
        intent.putExtra("coins", coins);
        //sending the value of daily challenge
        intent.putExtra("isDailyChallenge", false);
        // Coins are credited when the answer screen opens, not when its result comes back.
        MainActivity.addCoins(coins);
        //starting the answer activity to get the result
        startActivityForResult(intent, ANSWER_REQUEST_CODE);
    }

    /**
     * If the quiz is correct
     *
     * @param quiz_position
     */
    public void correctAnswer(int quiz_position) {
        //getting which level is running
        Level level = MainActivity.levelList.get(level_position);
        //updating the answered question to the database
        StartActivity.levelListViewModel.updateUserQuiz(level.getQuizzes().get(quiz_position).getId());
        //starting the answer activity
        startSecondActivity(MainActivity.levelList.get(level_position).getQuizzes().get(quiz_position), 20);

    }

    /**
     * Go to the next unsolve question
     */
    public void nextUnSolveQuiz() {
        //check if user has completed any level
        checkIfAnyRewards();
        //finding unsolved question
        boolean isExisting = false;
        // First searches after the current quiz, then wraps to the start. If every quiz is solved,
        // quiz_position stays unchanged. Example: 5 quizzes, position 3, only quiz 1 unsolved:
        // index 4 is solved, so the second loop picks 1.
        for (int i = quiz_position + 1; i < quizList.size(); i++) {
            boolean isSolved = false;
            for (String id : StartActivity.user.getQuiz_ids()) {
                if (quizList.get(i).getId().equals(id)) {
                    isSolved = true;
                }
            }
            if (!isSolved) {
                isExisting = true;
                quiz_position = i;
                break;
            }

        }
        if (!isExisting) {
            for (int i = 0; i < quizList.size(); i++) {
                boolean isSolved = false;
                for (String id : StartActivity.user.getQuiz_ids()) {
                    if (quizList.get(i).getId().equals(id)) {
                        isSolved = true;
                    }
                }
                if (!isSolved) {
                    quiz_position = i;
                    break;
                }
            }
        }
        // The rebuild moves the pager to the chosen position.
        updateList();
    }

    /**
     * Checking for rewards for completing levels
     */
    private void checkIfAnyRewards() {
        // Falls back to an empty list when there is no user or no ids, so the counts below see 0.
        List<String> solved_question = new ArrayList<>();
        if (StartActivity.user != null && StartActivity.user.getQuiz_ids() != null) {
            solved_question = StartActivity.user.getQuiz_ids();
        }
        // Fires only when exactly 10 quizzes are solved.
        if (solved_question.size() == 10) {
            Intent intent = new Intent(getActivity(), CongratsActivity.class);
            intent.putExtra("message", "Unlocked Daily Challenge");
            intent.putExtra("coins", 500);
            MainActivity.addCoins(500);
            startActivity(intent);

        }
        if (MainActivity.levelList != null) {
            for (Level level : MainActivity.levelList) {
                // Every level whose threshold equals the solved count gets its own congrats screen
                // and 500 coins. Several levels sharing a threshold each fire.
                if (level.getNeed_to_solve_to_unlock() == solved_question.size()) {
                    Intent intent = new Intent(getActivity(), CongratsActivity.class);
                    intent.putExtra("message", "Unlocked " + level.getName());
                    intent.putExtra("coins", 500);
                    MainActivity.addCoins(500);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onQuizComplete(int quiz_position) {
        // correctAnswer dereferences both of these.
        if (StartActivity.levelListViewModel != null && MainActivity.levelList != null) {
            //correct answer
            correctAnswer(quiz_position);
        }
    }

    /**
     * Go to the next quiz
     */
    public void nextQuiz() {
        ++quiz_position;
        // Wraps past the end to the first quiz. With an empty list the position becomes 0.
        if (quiz_position >= quizList.size())
            quiz_position = 0;
        updateList();
    }

    /**
     * Go to the previous quiz
     */
    public void previousQuiz() {
        --quiz_position;
        // Wraps before the start to the last quiz, e.g. 4 quizzes at position 0 gives 3. With an
        // empty list the position becomes -1.
        if (quiz_position == -1)
            quiz_position = quizList.size() - 1;
        updateList();
    }

    /**
     * Next button click
     */
    @Override
    public void nextButtonClick() {
        nextQuiz();
    }

    /**
     * Previous button click
     */
    @Override
    public void previousButtonClick() {
        previousQuiz();
    }

    /**
     * Search click
     */
    @Override
    public void onSearchClick(Quiz quiz) {
        Intent intent = new Intent(requireActivity(), BrowserActivity.class);
        intent.putExtra("search", quiz.getName());
        startActivity(intent);
        // Called right after startActivity so the slide transition applies to this launch.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
