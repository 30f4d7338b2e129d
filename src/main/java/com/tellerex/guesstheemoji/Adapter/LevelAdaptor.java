/*
 * Binds a list of Level objects to RecyclerView rows. Each row shows how many of the level's
 * quizzes appear in StartActivity.user's solved quiz ids, up to four preview images and a locked
 * or unlocked look. Whether a level is unlocked depends on the size of that shared id list
 * compared with the level's unlock threshold. A tap on an unlocked row goes to the
 * OnQuizListItemClicked callback with the row position, and a tap on a locked row shows a
 * snackbar. The download icon starts loadImageForOfflineDownload, which fetches each quiz's first
 * image in turn and then passes the level, marked downloaded, to Level_CRUD.
 */
package com.tellerex.guesstheemoji.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.CRUD.Level_CRUD;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.GlideApp;
import com.tellerex.guesstheemoji.Class.MySnackBar;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Class.QuizImageLoader;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;

import java.util.List;

public class LevelAdaptor extends RecyclerView.Adapter<LevelAdaptor.MyViewHolder> {

    /**
     * Callback the hosting screen supplies; it receives the bind-time position of a tapped row,
     * and only when that level is unlocked.
     */
    public interface OnQuizListItemClicked
    {
        void onItemClicked(int position);
    }
    private final OnQuizListItemClicked onQuizListItemClicked;
    /**
     * Rows shown by the adapter, indexed by adapter position; replaced as a whole by update.
     */
    private List<Level> levelList;
    private Context context;


    /**
     * Caches the views of list_row_level once per inflated row. Bind resets their visibility and
     * colours each time, because a holder is reused for other levels.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,complete_quizzes;
        public ConstraintLayout container;
        public ImageView image1,image2,image3,image4,lock,outer_container,download_icon,place_holder;
        public ProgressBar progressBar,progress_bar_download;
        public LottieAnimationView image1_loading,image2_loading,image3_loading,image4_loading;
        public LinearLayout play_btn;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            container = view.findViewById(R.id.container);
            complete_quizzes = view.findViewById(R.id.complete_quizzes);
            progressBar = view.findViewById(R.id.progressBar);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            image3 = view.findViewById(R.id.image3);
            image4 = view.findViewById(R.id.image4);
            image1_loading = view.findViewById(R.id.image1_loading);
            image2_loading = view.findViewById(R.id.image2_loading);
            image3_loading = view.findViewById(R.id.image3_loading);
            image4_loading = view.findViewById(R.id.image4_loading);
            place_holder = view.findViewById(R.id.place_holder);
            lock = view.findViewById(R.id.lock);
            outer_container = view.findViewById(R.id.outer_container);
            download_icon = view.findViewById(R.id.download_icon);
            progress_bar_download = view.findViewById(R.id.progress_bar_download);
            play_btn = view.findViewById(R.id.play_btn);
        }
    }

    public LevelAdaptor(Context context,OnQuizListItemClicked onQuizListItemClicked, List<Level> levelList) {
        this.context = context;
        this.onQuizListItemClicked = onQuizListItemClicked;
        this.levelList = levelList;
    }

    /**
     * The current list object is emptied before the reference is swapped. Nothing here notifies
     * the RecyclerView, so rows change only after the caller triggers a refresh.
     */
    public void update(List<Level> levelList){
        this.levelList.clear();
        this.levelList = levelList;
    }

    @Override
    public LevelAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_level, parent, false);

        return new LevelAdaptor.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LevelAdaptor.MyViewHolder holder, final int position) {
        // Counts this level's quizzes whose id matches an id in the user's list. For example,
        // quizzes A, B, C and user ids [A, C] give 2.
        final Level level = levelList.get(position);
        int solved_quiz = 0;
        for (Quiz quiz:level.getQuizzes()){
            for (String quiz_id:StartActivity.user.getQuiz_ids()){
                if(quiz.getId().equals(quiz_id)){
                    solved_quiz++;
                }
            }
        }
        // showing download icon according to offline mode is enabled or not
        PrefManager prefManager = new PrefManager(context);
        // The icon appears only in offline mode; further down, an already downloaded level hides
        // it again.
        if(prefManager.getOfflineMode()){
            holder.download_icon.setVisibility(View.VISIBLE);
        }else {
            holder.download_icon.setVisibility(View.INVISIBLE);
        }

        // Shows solved over total, for example "2/5". The locked branch further down replaces this
        // text.
        holder.complete_quizzes.setText(solved_quiz+"/"+level.getQuizzes().size());
        if(level.getQuizzes()!=null){
            holder.name.setText(level.getName());
        }
        // The bar's maximum is the quiz count, so 2 solved of 5 fills it to 2/5.
        holder.progressBar.setMax(level.getQuizzes().size());
        holder.progressBar.setProgress(solved_quiz);

        // making lottie animation view visible before loading the images.
        holder.image1_loading.setVisibility(View.VISIBLE);
        holder.image1.setVisibility(View.GONE);
        holder.image2_loading.setVisibility(View.VISIBLE);
        holder.image2.setVisibility(View.GONE);
        holder.image3_loading.setVisibility(View.VISIBLE);
        holder.image3.setVisibility(View.GONE);
        holder.image4_loading.setVisibility(View.VISIBLE);
        holder.image4.setVisibility(View.GONE);

        // loading level images
        if(level.getQuizzes().size()>=4){
            // Previews load only when the level has at least four quizzes. With fewer, the four
            // loading animations set visible above stay on and the images stay hidden.
            QuizImageLoader quizImageLoader;
            {
                // Each of the four blocks checks whether the quiz at its index is solved. A solved
                // quiz with a non-empty second image previews that image, and any other quiz
                // previews its first image.
                boolean solved = false;
                Quiz quiz = level.getQuizzes().get(0);
                for (String quiz_id: StartActivity.user.getQuiz_ids()){
                    if (quiz.getId().equals(quiz_id)){
                        solved=true;
                        break;
                    }
                }
                // One loader instance serves all four preview slots. Each call gets the slot's
                // loading animation and its image view.
                quizImageLoader = new QuizImageLoader(context);
                if(solved&&!quiz.getSecond_image().equals("")){
                    quizImageLoader.loadImage(quiz.getSecond_image(),holder.image1_loading,holder.image1);
                }else {
                    quizImageLoader.loadImage(quiz.getFirst_image(),holder.image1_loading,holder.image1);
                }
            }
            {
                boolean solved = false;
                Quiz quiz = level.getQuizzes().get(1);
                for (String quiz_id: StartActivity.user.getQuiz_ids()){
                    if (quiz.getId().equals(quiz_id)){
                        solved=true;
                        break;
                    }
                }
                if(solved&&!quiz.getSecond_image().equals("")){
                    quizImageLoader.loadImage(quiz.getSecond_image(),holder.image2_loading,holder.image2);
                }else {
                    quizImageLoader.loadImage(quiz.getFirst_image(),holder.image2_loading,holder.image2);
                }
            }
            {
                boolean solved = false;
                Quiz quiz = level.getQuizzes().get(2);
                for (String quiz_id: StartActivity.user.getQuiz_ids()){
                    if (quiz.getId().equals(quiz_id)){
                        solved=true;
                        break;
                    }
                }
                if(solved&&!quiz.getSecond_image().equals("")){
                    quizImageLoader.loadImage(quiz.getSecond_image(),holder.image3_loading,holder.image3);
                }else {
                    quizImageLoader.loadImage(quiz.getFirst_image(),holder.image3_loading,holder.image3);
                }
            }
            {
                boolean solved = false;
                Quiz quiz = level.getQuizzes().get(3);
                for (String quiz_id: StartActivity.user.getQuiz_ids()){
                    if (quiz.getId().equals(quiz_id)){
                        solved=true;
                        break;
                    }
                }
                if(solved&&!quiz.getSecond_image().equals("")){
                    quizImageLoader.loadImage(quiz.getSecond_image(),holder.image4_loading,holder.image4);
                }else {
                    quizImageLoader.loadImage(quiz.getFirst_image(),holder.image4_loading,holder.image4);
                }
            }
        }

        // Starts the sequential offline fetch at index 0. The closure captures this bind's holder
        // and level.
        holder.download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadImageForOfflineDownload(holder,level,0);
            }
        });

        // Unlocking uses the user's total count of solved ids across all levels, not this level's
        // solved count, and falls back to 0 when the user or the id list is null. For example, a
        // threshold of 10 with 7 ids leaves the level locked with "3 more" to solve.
        final int finalSolve_quizzes = StartActivity.user!=null&&StartActivity.user.getQuiz_ids()!=null?StartActivity.user.getQuiz_ids().size():0;
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new ClickButton(context).click();
                // Compares against the count captured at bind time, so solving quizzes later
                // changes nothing until the row is bound again.
                if(finalSolve_quizzes >= level.getNeed_to_solve_to_unlock())
                {
                    onQuizListItemClicked.onItemClicked(position);
                }else {
                    MySnackBar mySnackBar = new MySnackBar(context);
                    // The remaining count is the threshold minus the captured total, for example
                    // 10 - 7 = 3.
                    mySnackBar.showSnakbar(v,"This Level is Locked solve "+(level.getNeed_to_solve_to_unlock()-finalSolve_quizzes)+" more quiz to unlock.");
                }
            }
        });




        // check if level is locked or unlocked
        if(finalSolve_quizzes < level.getNeed_to_solve_to_unlock())
        {
            // Locked Level
            holder.progressBar.setVisibility(View.GONE);
            // Overwrites the "solved/total" text set earlier with the number of quizzes still
            // needed.
            holder.complete_quizzes.setText("Solve "+(level.getNeed_to_solve_to_unlock()-finalSolve_quizzes)+" Quiz to unlock");
            holder.play_btn.setVisibility(View.GONE);
            holder.lock.setVisibility(View.VISIBLE);
            holder.outer_container.setVisibility(View.VISIBLE);
            // Below Jelly Bean the deprecated setBackgroundDrawable and Resources.getColor are
            // used. Both branches apply the same dark background and white text.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                holder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.level_container_background_black));
                holder.name.setTextColor(context.getResources().getColor(R.color.white));
                holder.complete_quizzes.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.level_container_background_black));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.complete_quizzes.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }else {
            // Unlocked Level
            holder.progressBar.setVisibility(View.VISIBLE);
            // The unlocked branch restores every view the locked branch changes, so a recycled row
            // that showed a locked level does not keep its lock, overlay or dark colours.
            holder.play_btn.setVisibility(View.VISIBLE);
            holder.lock.setVisibility(View.INVISIBLE);
            holder.outer_container.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                holder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.level_container_background));
                holder.name.setTextColor(context.getResources().getColor(R.color.black_light));
                holder.complete_quizzes.setTextColor(context.getResources().getColor(R.color.black_light));
            } else {
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.level_container_background));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.black_light));
                holder.complete_quizzes.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            }
        }

        // Overrides the offline-mode visibility above: once the level is marked downloaded, the
        // icon stays hidden.
        if(level.isDownloaded()){
            holder.download_icon.setVisibility(View.INVISIBLE);
        }

        // The download bar's maximum is the quiz count, which matches the counter+1 progress set
        // on each step of the fetch chain.
        holder.progress_bar_download.setMax(level.getQuizzes().size());
    }

    /**
     * Loads quiz images one after another. Each successful load calls this again with the next
     * counter, so a call with 0 fetches index 0. With 5 quizzes, indices 0 to 4 are fetched. The
     * call after index 4 reaches 5, marks the level downloaded and saves it.
     */
    private void loadImageForOfflineDownload(final LevelAdaptor.MyViewHolder holder, final Level level, int imageCounter) {
        // One past the current index. It serves as the progress value and as the index for the
        // next step, which onResourceReady starts.
        final int finalImageCounter = imageCounter+1;

        holder.download_icon.setVisibility(View.INVISIBLE);
        holder.progress_bar_download.setVisibility(View.VISIBLE);
        // Progress is set before the end check. On the final call with 5 quizzes it is 6, past the
        // maximum of 5, and the bar is then hidden.
        holder.progress_bar_download.setProgress(finalImageCounter);

        // The chain ends when the index reaches the quiz count. An empty quiz list ends at once
        // and marks the level downloaded without fetching anything.
        if(imageCounter>=level.getQuizzes().size()){
            holder.progress_bar_download.setVisibility(View.GONE);
            level.setDownloaded(true);
            Level_CRUD level_crud = new Level_CRUD(context);
            // The level object shared with levelList is changed in place and then handed to
            // Level_CRUD.update.
            level_crud.update(level);
            return;
        }

        // Captured as final so the delayed Runnable and the Glide listener can use it.
        final Quiz quiz = level.getQuizzes().get(imageCounter);
        // loading first image
        Handler loader_handler = new Handler(Looper.getMainLooper());
        // The fetch is posted to the main looper after 10 ms. Only onResourceReady starts the next
        // index, so the images are fetched one at a time, in order.
        loader_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first image is loaded into place_holder, which serves only as the Glide
                // target that drives the request.
                GlideApp.with(context).load(quiz.getFirst_image()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load does not continue the chain and the level is not marked
                        // downloaded. The icon comes back, so the download can be tapped again.
                        holder.progress_bar_download.setVisibility(View.GONE);
                        holder.download_icon.setVisibility(View.VISIBLE);
                        // Returning false leaves Glide to handle the failure on the target as
                        // usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadImageForOfflineDownload(holder,level,finalImageCounter);
                        // Returning false lets Glide still put the drawable into place_holder
                        // after the next step has started.
                        return false;
                    }
                }).into(holder.place_holder);
            }
        }, 10);

        // Runs on every step except the final one, which returns before reaching here.
        holder.container.setContentDescription(level.getName()+" background");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if(levelList == null)
            return 0;
        return levelList.size();
    }
}
