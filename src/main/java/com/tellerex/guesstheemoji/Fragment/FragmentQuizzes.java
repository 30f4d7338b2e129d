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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Adapter.QuizAdaptor;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the quizzes of one level in a two-column grid, with the level name and its answered count.
 */
public class FragmentQuizzes extends Fragment implements QuizAdaptor.OnQuizListItemClicked {

    //navigation controller
    private NavController navController;

    //Adapter
    private QuizAdaptor quizAdaptor;
    //quiz List
    public static List<Quiz> quizList = new ArrayList<>();

    //recyclerView
    private RecyclerView recyclerView;
    //texts
    private TextView complete_quizzes, level_name;
    //position of the level clicked
    private int level_position = 0;
    //for the first time animation
    private boolean firstAnimation = false;

    public FragmentQuizzes() {
        // Required empty public constructor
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quizzes, container, false);

        //initializing the texts
        level_name = view.findViewById(R.id.level_name);
        complete_quizzes = view.findViewById(R.id.complete_quizzes);

        //getting the level position
        if (getArguments() != null) {
            // Defaults to 0 when no level position was passed.
            level_position = getArguments().getInt("level_position");
        }

        //initializing the recyclerView
        recyclerView = view.findViewById(R.id.quizzesRecyclerView);
        //initializing the adapter
        quizAdaptor = new QuizAdaptor(this, getContext(), quizList);
        //setting up the layout
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        //setting up the layoutmanager
        recyclerView.setLayoutManager(gridLayoutManager);

        //fetching the quizzes from the database and initialize the view
        getLevels();
        // Both loads use the view lifecycle, so their observers end when this view is destroyed.
        designView();
        return view;
    }

    private void designView() {

        // The animation is attached once per instance, before any adapter is set, so the first
        // fill animates.
        if (!firstAnimation) {
            firstAnimation = true;
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fall_up);
            recyclerView.setLayoutAnimation(controller);
        }
        //loading all quizzes to the recyclerView
        if (StartActivity.levelListViewModel != null) {
            // The quiz observer needs the view model. Without it the grid keeps no adapter.
            getQuizzes();
        }
    }

    /**
     * Reads StartActivity.user on every emission, so a user must exist by then.
     */
    private void getLevels() {
        if (StartActivity.levelListViewModel != null) {
            //getting one level model data from the database
            StartActivity.levelListViewModel.getLevel(level_position).observe(getViewLifecycleOwner(), new Observer<Level>() {
                @Override
                public void onChanged(Level level) {
                    int count = 0;
                    for (Quiz quiz : level.getQuizzes()) {
                        // A boolean flag is used, so each quiz counts at most once even if its id
                        // appears several times.
                        boolean isAnswered = false;
                        for (String id : StartActivity.user.getQuiz_ids()) {
                            if (quiz.getId().equals(id)) {
                                isAnswered = true;
                            }
                        }
                        if (isAnswered) {
                            count++;
                        }
                    }
                    level_name.setText(level.getName());
                    // Answered over total, e.g. 3 of 8 gives "3/8".
                    complete_quizzes.setText(count + "/" + level.getQuizzes().size());
                }
            });
        }
    }

    /**
     * Retrieving the quizzes data from the database
     */
    private void getQuizzes() {
        //get quizzes from the database
        StartActivity.levelListViewModel.getQuizzes(level_position).observe(getViewLifecycleOwner(), new Observer<List<Quiz>>() {
            @Override
            public void onChanged(List<Quiz> quizzes) {
                // The adapter is attached only after data arrives, and reattached on each
                // emission.
                quizAdaptor.setAllQuizList(quizzes);
                //setting the adapter
                recyclerView.setAdapter(quizAdaptor);
            }
        });
    }

    @Override
    public void onItemClicked(int quiz_position) {
        //creating bundle
        Bundle bundle = new Bundle();
        //sending position to the fragment
        bundle.putInt("level_position", level_position);
        // FragmentQuiz reads both keys in onCreate to open this level at the tapped quiz.
        bundle.putInt("quiz_position", quiz_position);

        //navigating from fragment one to fragment two
        navController.navigate(R.id.action_fragmentQuizzes_to_fragmentQuiz, bundle);
    }
}
