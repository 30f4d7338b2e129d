/*
 * Binds a list of Quiz objects to RecyclerView rows. Each row shows the quiz's main image, its
 * second image when one is set, and a solved mark. A quiz counts as solved when its id appears in
 * StartActivity.user's quiz ids, and a solved quiz with a second image shows that image as its
 * main picture. A tap calls ClickButton and reports the row position through
 * OnQuizListItemClicked.
 */
package com.tellerex.guesstheemoji.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.GlideApp;
import com.tellerex.guesstheemoji.Class.QuizImageLoader;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;

import java.util.List;

public class QuizAdaptor extends RecyclerView.Adapter<QuizAdaptor.MyViewHolder> {

    /**
     * Callback supplied by the hosting screen; it receives the bind-time position of any tapped
     * row, with no lock check.
     */
    public interface OnQuizListItemClicked
    {
        void onItemClicked(int position);
    }
    private final OnQuizListItemClicked onQuizListItemClicked;
    private List<Quiz> quizList;
    private Context context;


    /**
     * Caches the views of list_row_quiz. Bind sets the solved icon's visibility and the images
     * each time, because holders are reused for other quizzes.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView quiz_image,solved_icon,quiz_second_image;
        public ConstraintLayout container;
        public LottieAnimationView imageLoading;

        public MyViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            quiz_image = view.findViewById(R.id.quiz_image);
            imageLoading = view.findViewById(R.id.image_loading);
            quiz_second_image = view.findViewById(R.id.quiz_second_image);
            solved_icon = view.findViewById(R.id.solved_icon);
        }
    }

    public QuizAdaptor(OnQuizListItemClicked onQuizListItemClicked,Context context, List<Quiz> quizList) {
        this.onQuizListItemClicked = onQuizListItemClicked;
        this.context = context;
        this.quizList = quizList;
    }

    /**
     * Swaps the list reference only; the RecyclerView is not notified here.
     */
    public void setAllQuizList(List<Quiz> quizList){
        this.quizList = quizList;
    }

    @Override
    public QuizAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_quiz, parent, false);

        return new QuizAdaptor.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final QuizAdaptor.MyViewHolder holder, final int position) {
        final Quiz quiz = quizList.get(position);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(context).click();
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                onQuizListItemClicked.onItemClicked(position);
            }
        });

        // With an empty second image this view is cleared, so a recycled row keeps no earlier
        // quiz's second image.
        if(!quiz.getSecond_image().equals("")){
            // The placeholder drawable shows as a thumbnail until the second image arrives.
            GlideApp.with(context).load(quiz.getSecond_image()).thumbnail(Glide.with(context).load(R.drawable.default_image_placeholder)).into(holder.quiz_second_image);
        }else {
            GlideApp.with(context).clear(holder.quiz_second_image);
        }

        // Stays false when StartActivity.user is null, so every row then shows as unsolved with
        // its first image.
        boolean solved = false;
        // marking the quizzes the user has already solved
        if(StartActivity.user!=null) {
            for (String quiz_id: StartActivity.user.getQuiz_ids()){
                if (quiz.getId().equals(quiz_id)){
                    solved=true;
                    break;
                }
            }
        }
        // The loading animation is shown before each load, and the loader receives it together
        // with the target view.
        holder.imageLoading.setVisibility(View.VISIBLE);
        QuizImageLoader quizImageLoader = new QuizImageLoader(context);
        if(solved){
            holder.solved_icon.setVisibility(View.VISIBLE);
            if(!quiz.getSecond_image().equals("")){
                quizImageLoader.loadImage(quiz.getSecond_image(),holder.imageLoading,holder.quiz_image);
            }else {
                quizImageLoader.loadImage(quiz.getFirst_image(),holder.imageLoading,holder.quiz_image);
            }
        }else {
            // Set explicitly so a recycled row from a solved quiz does not keep the solved mark.
            holder.solved_icon.setVisibility(View.INVISIBLE);
            quizImageLoader.loadImage(quiz.getFirst_image(),holder.imageLoading,holder.quiz_image);
        }

        // Gives accessibility services the quiz name followed by "background".
        holder.container.setContentDescription(quiz.getName()+" background");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if(quizList == null)
            return 0;
        return quizList.size();
    }
}
