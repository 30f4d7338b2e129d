package com.tellerex.guesstheemoji.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Adapter.LevelAdaptor;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all levels and shows how many are complete; tapping a level opens its quizzes with the
 * level position as the argument.
 */
public class FragmentLevel extends Fragment implements
        LevelAdaptor.OnQuizListItemClicked {

    //navigation controller
    private NavController navController;
    //recyclerview
    private RecyclerView recyclerView;
    //Adapter
    private LevelAdaptor levelAdaptor;
    //levels list
    private List<Level> levelList = new ArrayList<>();

    private TextView complete_levels;

    /**
     * Makes sure the layout animation is attached only on the first data delivery for this
     * fragment instance.
     */
    private boolean firstTimeOpen = false;

    public FragmentLevel() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reset only when the instance is created, so a view recreated on back navigation does not
        // get the animation attached again.
        firstTimeOpen = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //setting the navigation controller
        navController = Navigation.findNavController(view);
        //setting up the view
        setView(view);
        // Levels load only when a user exists, because the observer reads the user's solved quiz
        // ids. Without a user the list stays empty and the counter text is not set.
        if (StartActivity.user != null) getLevels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_level, container, false);
    }

    /**
     * Initiating the View
     *
     * @param view
     */
    private void setView(View view) {
        //initializing the complete levels
        complete_levels = view.findViewById(R.id.complete_levels);
        //initializing the recyclerView
        recyclerView = view.findViewById(R.id.levelRecyclerview);
        //setting the adapter
        levelAdaptor = new LevelAdaptor(getContext(), this, levelList);
        //setting the layout type
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        //setting the layout manager
        recyclerView.setLayoutManager(linearLayoutManager);
        //setting the adapter
        recyclerView.setAdapter(levelAdaptor);
    }

    /**
     * Retrieving the data from the database
     */
    private void getLevels() {
        // Without the view model nothing is observed and the list stays empty.
        if (StartActivity.levelListViewModel != null) {
            //getting the level models data from the database
            //observing the level list model data
            StartActivity.levelListViewModel.getLevelListModelData().observe(getViewLifecycleOwner(), new Observer<List<Level>>() {
                // Runs on every emission while the view lives, because it is bound to the view
                // lifecycle. It recounts completed levels from scratch each time.
                @Override
                public void onChanged(List<Level> levels) {
                    int complete_levels = 0;
                    // The animation is set before the adapter update so the first batch of items
                    // animates in.
                    if (!firstTimeOpen) {
                        firstTimeOpen = true;
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fall_up);
                        recyclerView.setLayoutAnimation(controller);
                    }
                    levelAdaptor.update(levels);
                    //getting all the levels completed by the user
                    for (Level level : levels) {
                        // Every id in the user's list that matches a quiz adds one, so a repeated
                        // id is counted more than once.
                        int count = 0;
                        for (Quiz quiz : level.getQuizzes()) {
                            for (String id : StartActivity.user.getQuiz_ids()) {
                                if (quiz.getId().equals(id)) {
                                    count++;
                                }
                            }
                        }
                        // A level counts as complete when the matches equal its quiz count. A
                        // level with zero quizzes therefore counts as complete (0 == 0).
                        if (level.getQuizzes().size() == count) {
                            complete_levels++;
                        }
                    }
                    // Shows completed over total, e.g. 2 of 5 levels gives "2/5".
                    FragmentLevel.this.complete_levels.setText(complete_levels + "/" + levels.size());
                }
            });
        }
    }

    /**
     * FragmentQuizzes reads the adapter position from the "level_position" key.
     */
    @Override
    public void onItemClicked(int position) {
        //creating bundle
        Bundle bundle = new Bundle();
        //sending position to the fragment
        bundle.putInt("level_position", position);
        //navigating from fragment one to fragment two
        navController.navigate(R.id.action_levelFragment_to_quizzesFragment, bundle);
    }
}
