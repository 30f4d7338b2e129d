/*
 * Feeds a RecyclerView with one page per Quiz. Each page either shows the solved answer or builds
 * a play board of answer slots and shuffled letter tiles. The adapter binds a quiz to each
 * position and passes next, previous and detail taps to a ViewPagerInterface host. Each ViewHolder
 * keeps per-slot state in inputCharacterList, which tile taps, slot taps, hints and reveals all
 * update before validate compares it with the answer. Solved status, hint records and the current
 * user come from static state on StartActivity, and spent hints are saved through its view model.
 * Views are found by numeric ids: a slot uses its answer index and a tile uses its tile index plus
 * 50.
 */
package com.tellerex.guesstheemoji.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellerex.guesstheemoji.Activity.MainActivity;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.QuizImageLoader;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.InputCharacter;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.dialog.ConfirmRevealDialog;
import com.tellerex.guesstheemoji.dialog.OutOfHintsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Binds quizList positions to ViewHolder pages; the holder does all the per-quiz work, while this
 * class only passes on the mode flags and wires the navigation and detail buttons.
 */
public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewHolder> {

    /**
     * Pixel width that every slot and tile size below is derived from, as a fraction of this
     * value.
     */
    int screenWidth;
    private List<Quiz> quizList;
    private Context context;
    ViewPagerInterface viewPagerInterface;
    private int level_position;
    private List<Level> levelList = new ArrayList<>();
    /**
     * Daily-logo mode hides the navigation, hint and reveal buttons on the page.
     */
    private boolean is_daily_logo = false;
    /**
     * When true, setData skips play mode and goes straight to the answer view.
     */
    private boolean is_daily_logo_solve = false;


    /**
     * Two-mode-free constructor: both daily-logo flags and is_multi_player_quiz keep their default
     * of false.
     */
    public ViewPager2Adapter(Context context, List<Quiz> quizList, int screenWidth, int level_position, ViewPagerInterface viewPagerInterface) {
        this.context = context;
        this.quizList = quizList;
        this.screenWidth = screenWidth;
        this.level_position = level_position;
        this.viewPagerInterface = viewPagerInterface;
    }

    /**
     * Multiplayer mode plays even quizzes the user already solved, hides navigation, and does not
     * take hints off the MainActivity counter.
     */
    public boolean is_multi_player_quiz;

    /**
     * Variant for multiplayer pages; the daily-logo flags stay false.
     */
    public ViewPager2Adapter(Context context, List<Quiz> quizList, int screenWidth, int level_position, ViewPagerInterface viewPagerInterface, boolean is_multi_player_quiz) {
        this.context = context;
        this.quizList = quizList;
        this.screenWidth = screenWidth;
        this.level_position = level_position;
        this.viewPagerInterface = viewPagerInterface;
        this.is_multi_player_quiz = is_multi_player_quiz;
    }

    /**
     * Variant for the daily logo; is_multi_player_quiz stays false.
     */
    public ViewPager2Adapter(Context context, List<Quiz> quizList, int screenWidth, int level_position, ViewPagerInterface viewPagerInterface, boolean is_daily_logo, boolean is_daily_logo_solve) {
        this.context = context;
        this.quizList = quizList;
        this.screenWidth = screenWidth;
        this.level_position = level_position;
        this.viewPagerInterface = viewPagerInterface;
        this.is_daily_logo = is_daily_logo;
        this.is_daily_logo_solve = is_daily_logo_solve;
    }


    /**
     * Only swaps the list reference; later binds and getItemCount read the new list.
     */
    public void update(List<Quiz> quizList) {
        this.quizList = quizList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pager_layout, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The quiz is captured by the detail listener below, so each bind points that button at
        // the quiz now at this position.
        Quiz quiz = quizList.get(position);
        holder.setData(quiz, screenWidth, position, viewPagerInterface, is_daily_logo, is_daily_logo_solve, is_multi_player_quiz);

        // Listeners are set again on every bind because a recycled holder may have served another
        // position.
        holder.next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickButton gives the shared tap feedback before the host reacts.
                new ClickButton(context).click();
                viewPagerInterface.nextButtonClick();
            }
        });
        holder.previous_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(context).click();
                viewPagerInterface.previousButtonClick();
            }
        });


        holder.more_detail_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(context).click();
                // The host gets the whole Quiz so it can act on its name or images.
                viewPagerInterface.onSearchClick(quiz);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Page count follows the current list, including after update swaps it.
        return quizList.size();
    }


    /**
     * One page of the pager; it also receives the Yes taps from ConfirmRevealDialog through the
     * ConfirmReveal callbacks at the end.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements ConfirmRevealDialog.ConfirmReveal {

        public ConstraintLayout quiz_image_container;
        public LinearLayout hint, ask, reveal;
        private final String DEFAULT_HINT = "";
        /**
         * Text that marks an empty answer slot in inputCharacterList; any other text means the
         * slot holds a letter or a fixed character.
         */
        private final String defaultCharacter = "_";
        public ImageView quiz_image;
        public LottieAnimationView image_loading;
        public ImageView next_btn;
        public ImageView previous_btn;
        /**
         * Upper-cased quiz name; validate compares the joined slot texts with it, and newlines in
         * it split the slots into rows.
         */
        private String answer = "";
        private final Context context;
        char[] answer_char_array = "".toCharArray();
        /**
         * One entry per answer character, indexed like answer_char_array; the entry text is the
         * current slot content and typeCharacterPosition is the id of the tile that filled it.
         */
        private final List<InputCharacter> inputCharacterList = new ArrayList<>();
        private int screenWidth;
        /**
         * Set by validate once no slot is empty; while true, tile taps are ignored so nothing can
         * go past the last slot.
         */
        private boolean isAllCharacterFill = false;
        public LinearLayout inputLayoutContainer;
        public LinearLayout inputLayout, inputLayout2, answer_layout, typeLayout, typeLayout2, hintAskLayout;
        /**
         * Tile view ids as strings, in creation order, so removeHintTypeText can search the tiles
         * for a letter.
         */
        private final List<String> typeTextIds = new ArrayList<>();
        ViewPagerInterface viewPagerInterface;
        public TextView answerTextView, categoryTextView;
        private boolean is_daily_logo = false;
        private boolean is_multi_player_quiz = false;
        /**
         * Page position passed back through onQuizComplete when the answer is right.
         */
        public int selected_quiz_position;
        private Quiz quiz;

        public ConstraintLayout more_detail_layout;
        public TextView logo_name_search;


        /**
         * Only caches child views; nothing quiz-specific happens until setData.
         */
        public ViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;

            quiz_image_container = itemView.findViewById(R.id.quiz_image_container);

            hint = itemView.findViewById(R.id.hint);
            ask = itemView.findViewById(R.id.ask);
            reveal = itemView.findViewById(R.id.reveal);
            quiz_image = itemView.findViewById(R.id.quiz_image);
            image_loading = itemView.findViewById(R.id.image_loading);

            next_btn = itemView.findViewById(R.id.next_btn);
            previous_btn = itemView.findViewById(R.id.previous_btn);

            inputLayoutContainer = itemView.findViewById(R.id.input_layout_container);
            inputLayout = itemView.findViewById(R.id.input_layout);
            inputLayout2 = itemView.findViewById(R.id.input_layout2);


            typeLayout = itemView.findViewById(R.id.type_layout1);
            typeLayout2 = itemView.findViewById(R.id.type_layout2);
            hintAskLayout = itemView.findViewById(R.id.hint_ask_layout);
            answer_layout = itemView.findViewById(R.id.answer_layout);

            categoryTextView = itemView.findViewById(R.id.category_textview);
            answerTextView = itemView.findViewById(R.id.answer);

            more_detail_layout = itemView.findViewById(R.id.more_detail_layout);
            logo_name_search = itemView.findViewById(R.id.logo_name_search);


        }

        /**
         * Resets the holder for a new quiz, so a recycled holder does not keep the previous
         * answer. It then chooses between play mode and the answer view from the user's solved ids
         * and the mode flags.
         */
        public void setData(Quiz quiz, int screenWidth, int selected_quiz_position, ViewPagerInterface viewPagerInterface, boolean is_daily_logo, boolean is_daily_logo_solve, boolean is_multi_player_quiz) {
            categoryTextView.setText(quiz.getCategory());
            this.is_daily_logo = is_daily_logo;
            this.is_multi_player_quiz = is_multi_player_quiz;
            this.viewPagerInterface = viewPagerInterface;
            this.quiz = quiz;
            answer = "";
            answer_char_array = "".toCharArray();
            // Upper-casing means letter checks below only need the range A to Z; other characters
            // such as spaces, digits and newlines become fixed slots.
            answer = quiz.getName().toUpperCase();
            this.screenWidth = screenWidth;
            answer_char_array = answer.toCharArray();
            this.selected_quiz_position = selected_quiz_position;


            boolean has_quiz_solve = false;
            // Linear scan of the solved quiz ids on the shared user object; createTypeViews
            // repeats the same check.
            for (String quiz_id : StartActivity.user.getQuiz_ids()) {
                if (quiz.getId().equals(quiz_id)) {
                    has_quiz_solve = true;
                    break;
                }

            }

            // Play mode is used for unsolved quizzes, except an already-solved daily logo.
            // Multiplayer always plays, even a quiz in the solved list.
            if ((has_quiz_solve == false || is_multi_player_quiz) && !is_daily_logo_solve) {
                // Play mode shows the first image; the second image is kept for the answer view.
                new QuizImageLoader(context).loadImage(quiz.getFirst_image(), image_loading, quiz_image);

                hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ClickButton(context).click();
                        // Spending a hint goes through confirmRevealHint, which may show a dialog
                        // first or go straight to needHint.
                        confirmRevealHint();
                    }
                });

                ask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ClickButton(context).click();

                        // The loaded image is a BitmapDrawable; until it has loaded the ask
                        // button does nothing.
                        if (!(quiz_image.getDrawable() instanceof BitmapDrawable)) {
                            return;
                        }
                        Bitmap bm = ((BitmapDrawable) quiz_image.getDrawable()).getBitmap();
                        // Draws the bitmap over a white canvas, so transparent parts come out
                        // white rather than black once saved as JPEG.
                        Bitmap result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
                        Canvas c = new Canvas(result);
                        c.drawColor(Color.WHITE);
                        c.drawBitmap(bm, 0f, 0f, null);


                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), result);
                        Bitmap bitmap = drawable.getBitmap();
                        // May be null if writing the file failed; the share intent is still sent
                        // with it.
                        Uri bmpUri = saveImage(bitmap, context);


                        // The chooser lets the user pick any app that accepts an image/jpeg
                        // ACTION_SEND.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Can you guess the name by using these hints?\nHelp me out by replying to this message with answer.");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        context.startActivity(Intent.createChooser(shareIntent, "Ask your friends"));

                    }
                });

                reveal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reveal button only acts while enabled; its cost is worked out in
                        // confirmRevealAnswer.
                        if (reveal.isEnabled()) {
                            confirmRevealAnswer();
                        }
                    }
                });

                // A recycled holder may have shown a solved quiz: the play rows come back and the
                // answer rows go.
                inputLayout.setVisibility(View.VISIBLE);
                typeLayout.setVisibility(View.VISIBLE);
                typeLayout2.setVisibility(View.VISIBLE);
                hintAskLayout.setVisibility(View.VISIBLE);
                answer_layout.setVisibility(View.GONE);
                more_detail_layout.setVisibility(View.GONE);

                // The board builders run 200 ms later on this thread's looper, after setData has
                // returned. They run in this order because checkIfItHasHints hides tiles that
                // createTypeViews must already have made.
                int delay_time = 200;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        createInputViews();
                        createTypeViews();
                        checkIfItHasHints();
                    }
                }, delay_time);

                // Daily and multiplayer pages are single quizzes, so paging buttons are hidden;
                // other modes restore them for recycled holders.
                if (is_daily_logo || is_multi_player_quiz) {
                    next_btn.setVisibility(View.GONE);
                    previous_btn.setVisibility(View.GONE);
                } else {
                    next_btn.setVisibility(View.VISIBLE);
                    previous_btn.setVisibility(View.VISIBLE);
                }

            } else {
                // Solved path: loads the second image only when one is set, then showAnswer picks
                // the image again by the same rule.
                if (!quiz.getSecond_image().equals("")) {
                    new QuizImageLoader(context).loadImage(quiz.getSecond_image(), image_loading, quiz_image);
                }
                showAnswer();
            }
        }

        // Save the image to a temporary location and return its Uri
        public static Uri saveImage(Bitmap image, Context context) {
            File imagesFolder = new File(context.getCacheDir(), "images");
            Uri uri = null;
            try {
                // The result of mkdir is not checked; if the folder already exists this is a
                // no-op, and a real failure surfaces as an IOException when the stream opens.
                imagesFolder.mkdir();
                File file = new File(imagesFolder, "logo_image.jpg");
                FileOutputStream stream = new FileOutputStream(file);
                image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
                stream.close();
                uri = FileProvider.getUriForFile(Objects.requireNonNull(context.getApplicationContext()), "com.tellerex.guesstheemoji.provider", file);
            } catch (IOException e) {
                Log.d("TAG", "Exception: " + e.getMessage());
            }
            return uri;
        }


        /**
         * Rebuilds the answer slots from answer. Each slot is a TextView whose id is its character
         * index, and one inputCharacterList entry is made per character. Letters start as the
         * empty marker; everything else is stored as itself so the joined texts can match answer.
         */
        public void createInputViews() {

            // Cleared first because the holder may be rebuilt for another quiz or rebuilt after a
            // delay.
            inputCharacterList.clear();
            isAllCharacterFill = false;
            for (char character : answer_char_array) {
                InputCharacter inputCharacter = new InputCharacter();

                // Example: for "NEW YORK", N, E and W become the empty marker, the space is kept
                // as " ", and the rest of the letters become empty markers too.
                if (character < 'A' || character > 'Z') {
                    inputCharacter.setText(String.valueOf(character));
                } else {
                    inputCharacter.setText(defaultCharacter);
                }

                inputCharacterList.add(inputCharacter);
            }
            // Locals shadow the fields, and the third row has no field, so all three rows are
            // looked up here.
            LinearLayout inputLayout = itemView.findViewById(R.id.input_layout);
            LinearLayout inputLayout2 = itemView.findViewById(R.id.input_layout2);
            LinearLayout inputLayout3 = itemView.findViewById(R.id.input_layout3);

            // Old slots are removed so a recycled page does not keep the previous answer's views.
            inputLayout.removeAllViews();
            inputLayout2.removeAllViews();
            inputLayout3.removeAllViews();


            String input_line1 = "", input_line2 = "", input_line3 = "";
            boolean has_line2 = false, has_line3 = false;
            // One to three rows come from newlines in the name. With no newline the whole answer
            // is row one and the other rows are hidden.
            String[] inputLines = answer.split("\n");
            if (inputLines.length == 1) {
                input_line1 = answer;
                inputLayout2.setVisibility(View.GONE);
                inputLayout3.setVisibility(View.GONE);
            } else if (inputLines.length == 2) {
                input_line1 = inputLines[0];
                input_line2 = inputLines[1];
                has_line2 = true;
                inputLayout2.setVisibility(View.VISIBLE);
                inputLayout3.setVisibility(View.GONE);
            } else if (inputLines.length == 3) {
                input_line1 = inputLines[0];
                input_line2 = inputLines[1];
                inputLayout2.setVisibility(View.VISIBLE);
                inputLayout3.setVisibility(View.VISIBLE);

                input_line3 = inputLines[2];
                has_line2 = true;
                has_line3 = true;
            }

            // Sizes are picked by the longest row. If a row is longer than 15 characters no branch
            // matches and width and height stay 0.
            int width = 0;
            int height = 0;

            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (input_line1.length() <= 5 && input_line2.length() <= 5 && input_line3.length() <= 5) {
                    // Landscape halves the portrait size before adding 10 to the height. Example
                    // with screenWidth 1080 and rows of 5 or fewer: (int) 129.6 is 129, halved to
                    // 64 wide and 74 high.
                    height = (int) (screenWidth * 0.12f) / 2 + 10;
                    width = (int) (screenWidth * 0.12f) / 2;
                } else if (input_line1.length() <= 8 && input_line2.length() <= 8 && input_line3.length() <= 8) {
                    height = (int) (screenWidth * 0.1f) / 2 + 10;
                    width = (int) (screenWidth * 0.1f) / 2;
                } else if (input_line1.length() <= 10 && input_line2.length() <= 10 && input_line3.length() <= 10) {
                    height = (int) (screenWidth * 0.09f) / 2 + 10;
                    width = (int) (screenWidth * 0.09f) / 2;
                } else if (input_line1.length() <= 12 && input_line2.length() <= 12 && input_line3.length() <= 12) {
                    height = (int) (screenWidth * 0.07f) / 2 + 10;
                    width = (int) (screenWidth * 0.07f) / 2;
                } else if (input_line1.length() <= 15 && input_line2.length() <= 15 && input_line3.length() <= 15) {
                    height = (int) (screenWidth * 0.06f) / 2 + 10;
                    width = (int) (screenWidth * 0.06f) / 2;
                }
            } else {
                if (input_line1.length() <= 5 && input_line2.length() <= 5 && input_line3.length() <= 5) {
                    // Portrait example with screenWidth 1080 and rows of 6 to 8 characters: 108
                    // wide and 118 high.
                    height = (int) (screenWidth * 0.12f) + 10;
                    width = (int) (screenWidth * 0.12f);
                } else if (input_line1.length() <= 8 && input_line2.length() <= 8 && input_line3.length() <= 8) {
                    height = (int) (screenWidth * 0.1f) + 10;
                    width = (int) (screenWidth * 0.1f);
                } else if (input_line1.length() <= 10 && input_line2.length() <= 10 && input_line3.length() <= 10) {
                    height = (int) (screenWidth * 0.09f) + 10;
                    width = (int) (screenWidth * 0.09f);
                } else if (input_line1.length() <= 12 && input_line2.length() <= 12 && input_line3.length() <= 12) {
                    height = (int) (screenWidth * 0.07f) + 10;
                    width = (int) (screenWidth * 0.07f);
                } else if (input_line1.length() <= 15 && input_line2.length() <= 15 && input_line3.length() <= 15) {
                    height = (int) (screenWidth * 0.06f) + 10;
                    width = (int) (screenWidth * 0.06f);
                }
            }
            // Runs across the whole answer, so after row one it points at the first newline and
            // slot ids line up with answer indexes.
            int character_position = 0;
            for (int i = 0; i < input_line1.length(); i++) {
                boolean isEnterKey = false;
                char character = answer_char_array[character_position];

                if (!(character >= 'A' && character <= 'Z')) {
                    isEnterKey = true;
                }

                if (!isEnterKey) {
                    addInputTextToLayout(character_position, " ", R.id.input_layout, width, height, isEnterKey, "");
                } else {
                    // A non-letter gets half width, no background, and a hint equal to itself; the
                    // non-empty hint makes slot taps ignore it and leaves it out of the reveal
                    // cost.
                    addInputTextToLayout(character_position, String.valueOf(character), R.id.input_layout, (width / 2), height, isEnterKey, String.valueOf(answer_char_array[character_position]));
                }
                character_position++;
            }
            // character_position now indexes the newline that ends row one. That newline gets its
            // own slot, which addInputTextToLayout hides, so every answer index still has a view.
            if (has_line2) {
                // Example: for "NEW\nYORK", row one uses ids 0 to 2, id 3 is the hidden newline,
                // and the loop below adds ids 4 to 7 after moving past it.
                addInputTextToLayout(character_position, String.valueOf(answer_char_array[character_position]), R.id.input_layout2, width, height, true, String.valueOf(answer_char_array[character_position]));
                Log.d("Viewpagertest", answer_char_array[character_position] + " ");
                // The counter is advanced before each read because it still points at the newline
                // slot just added.
                for (int i = 0; i < input_line2.length(); i++) {
                    character_position++;
                    char character = answer_char_array[character_position];
                    boolean isEnterKey = false;
                    if (!(character >= 'A' && character <= 'Z')) {
                        isEnterKey = true;
                    }
                    if (!isEnterKey) {
                        addInputTextToLayout(character_position, " ", R.id.input_layout2, width, height, isEnterKey, "");
                    } else {
                        addInputTextToLayout(character_position, String.valueOf(character), R.id.input_layout2, (width / 2), height, isEnterKey, String.valueOf(answer_char_array[character_position]));
                    }
                }
            }

            if (has_line3) {
                // Steps past the last letter of row two onto the second newline, which gets a
                // hidden slot just as the first one did.
                character_position++;
                addInputTextToLayout(character_position, String.valueOf(answer_char_array[character_position]), R.id.input_layout3, width, height, true, String.valueOf(answer_char_array[character_position]));

                for (int i = 0; i < input_line3.length(); i++) {
                    character_position++;
                    char character = answer_char_array[character_position];
                    boolean isEnterKey = false;
                    if (!(character >= 'A' && character <= 'Z')) {
                        isEnterKey = true;
                    }
                    if (!isEnterKey) {
                        addInputTextToLayout(character_position, " ", R.id.input_layout3, width, height, isEnterKey, "");
                    } else {
                        addInputTextToLayout(character_position, String.valueOf(character), R.id.input_layout3, (width / 2), height, isEnterKey, String.valueOf(answer_char_array[character_position]));
                    }
                }
            }
        }


        /**
         * Makes one answer slot with the given id and adds it to a row. A non-empty hint means the
         * character is fixed (a non-letter or a revealed letter), and the slot then ignores taps.
         * Text size grows with the slot: 129 by 139 pixels gives 12.9 plus 13.9, or 26.8 sp.
         */
        private void addInputTextToLayout(int id, String text, int layoutResourceId, int width, int height, boolean hasSpaicialCharacter, String hint) {
            LinearLayout layoutContainer = itemView.findViewById(layoutResourceId);

            // Create a new TextView
            TextView inputTextView = new TextView(context);
            inputTextView.setText(text);
            inputTextView.setId(id);
            inputTextView.setHint(hint);
            inputTextView.setTextSize(width / 10f + height / 10f);
            inputTextView.setGravity(Gravity.CENTER);
            inputTextView.setTextColor(Color.WHITE);
            inputTextView.setContentDescription(text + "Input Character");

            Typeface cubano_font = null;
            // The bundled font is loaded only from API 26 on; on older versions a null typeface
            // leaves the default font.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cubano_font = context.getResources().getFont(R.font.cubano);
            }
            inputTextView.setTypeface(cubano_font);

            // Fixed characters get no box, so spaces and punctuation read as gaps rather than
            // empty slots.
            if (!hasSpaicialCharacter) {
                inputTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.input_character_background));
            }

            // A newline slot exists only to keep ids aligned with answer indexes, so it takes no
            // space in the row.
            if (text.equals("\n")) {
                inputTextView.setVisibility(View.GONE);
            } else {
                inputTextView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in);
                inputTextView.startAnimation(animation);
            }


            // Set layout parameters for the TextView
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    width,
                    height
            );
            // The 8-pixel end margin separates slots; it is not included in the size worked out
            // from screenWidth.
            layoutParams.setMarginEnd(8);
            inputTextView.setLayoutParams(layoutParams);

            // Add the TextView to the specified layout
            layoutContainer.addView(inputTextView);

            inputTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing is allowed only for a slot without a fixed hint that currently
                    // holds a placed letter; empty slots and hinted letters ignore taps.
                    if (inputTextView.getHint().equals("") && !inputCharacterList.get(inputTextView.getId()).getText().equals(defaultCharacter)) {
                        new ClickButton(context).click();
                        inputTextClick(inputTextView.getId());
                    }
                }
            });
        }


        /**
         * Undoes a placed letter: it empties the slot view, restores the unselected box, and shows
         * and re-enables the tile recorded in typeCharacterPosition. It then puts the empty marker
         * back. The flag is cleared so tiles accept taps again.
         */
        private void inputTextClick(int inputTextId) {
            isAllCharacterFill = false;

            TextView inputView = itemView.findViewById(inputTextId);
            inputView.setText(" ");
            inputView.setBackground(ContextCompat.getDrawable(context, R.drawable.input_character_background));
            inputView.setTextColor(Color.WHITE);

            // Depends on typeTextClick having stored the tile id when the slot was filled.
            TextView typeView = itemView.findViewById(inputCharacterList.get(inputTextId).getTypeCharacterPosition());
            typeView.setVisibility(View.VISIBLE);
            typeView.setEnabled(true);
            Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in);
            typeView.startAnimation(animation);

            InputCharacter inputCharacter = new InputCharacter();
            inputCharacter.setText(defaultCharacter);

            inputCharacterList.set(inputTextId, inputCharacter);
        }

        /**
         * Builds the letter tiles. Every answer character gives one tile, with each non-letter
         * replaced by a random letter, and extra random decoys are added so the tiles split evenly
         * into two or three rows. The list is then shuffled. Tile ids run on from 50 in row order.
         */
        private void createTypeViews() {

            boolean has_quiz_solve = false;
            for (String quiz_id : StartActivity.user.getQuiz_ids()) {
                if (quiz.getId().equals(quiz_id)) {
                    has_quiz_solve = true;
                    break;
                }

            }

            if (!has_quiz_solve || is_multi_player_quiz) {

                List<String> txt_list = new ArrayList<>();

                boolean is_three_line;
                // Three tile rows are used once the answer, counting spaces and newlines, has 20
                // or more characters; this is separate from the newline-based rows of the answer
                // slots.
                is_three_line = answer_char_array.length >= 20;
                int random_character_size = 2;
                if (is_three_line == false) {
                    // Two rows: an odd length gets 3 decoys and an even one gets 2, so the total
                    // is always even. Example: 7 characters gives 10 tiles, 5 per row.
                    random_character_size = answer_char_array.length % 2 == 0 ? 2 : 3;
                } else {
                    // Three rows: pads to the next multiple of 3, or adds 3 if the length already
                    // is one. Example: 20 gives 1 decoy and 21 tiles, 22 gives 2 decoys and 24
                    // tiles, 21 gives 3 decoys and 24 tiles.
                    if (answer_char_array.length % 3 != 0) {
                        random_character_size = 0;
                        for (int i = 0; i < 3; i++) {
                            random_character_size++;
                            if ((answer_char_array.length + random_character_size) % 3 == 0) {
                                break;
                            }
                        }
                    } else {
                        random_character_size = 3;
                    }
                }


                for (int i = 0; i < answer_char_array.length; i++) {
                    char character = answer_char_array[i];
                    String newCharacter = "";
                    if (character >= 'A' && character <= 'Z') {
                        newCharacter = String.valueOf(character);
                    } else {
                        // Non-letter slots are fixed, so the random letter standing in for them is
                        // in effect another decoy; it keeps the tile count equal to the answer
                        // length plus the padding.
                        Random random = new Random();
                        char randomCharacter = (char) ('A' + random.nextInt(26));
                        newCharacter = String.valueOf(randomCharacter);
                    }

                    txt_list.add(newCharacter);
                }
                for (int i = 0; i < random_character_size; i++) {
                    Random random = new Random();
                    char randomCharacter = (char) ('A' + random.nextInt(26));
                    txt_list.add(String.valueOf(randomCharacter));
                }

                // Shuffled so the answer order is not shown by the tile order.
                Collections.shuffle(txt_list);
                StringBuilder stringBuilder = new StringBuilder();
                for (String string : txt_list) {
                    stringBuilder.append(string);
                }

                String input_line1 = "", input_line2 = "", input_line3 = "";

                if (is_three_line == false) {
                    // Because the padded total is even, the two halves are equal.
                    input_line1 = stringBuilder.substring(0, stringBuilder.length() / 2);
                    input_line2 = stringBuilder.substring((stringBuilder.length() / 2), stringBuilder.length());
                } else {
                    // The padded total is a multiple of 3, so the three rows come out equal and
                    // the third takes nothing extra.
                    int line_endIndex = stringBuilder.length() / 3;
                    input_line1 = stringBuilder.substring(0, line_endIndex);
                    int startIndex_line2 = line_endIndex;
                    int endIndex_line2 = line_endIndex + line_endIndex;
                    input_line2 = stringBuilder.substring(startIndex_line2, endIndex_line2);
                    input_line3 = stringBuilder.substring((endIndex_line2), stringBuilder.length());
                }

                int width = 0;
                int height = 0;


                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (input_line1.length() <= 5 && input_line2.length() <= 5 && input_line3.length() <= 5) {
                        // Tiles are square with no extra height, unlike the answer slots.
                        // Landscape halves the size: 129 by 129 becomes 64 by 64 at screenWidth
                        // 1080.
                        height = (int) (screenWidth * 0.12f);
                        width = (int) (screenWidth * 0.12f);
                        height /= 2;
                        width /= 2;
                    } else if (input_line1.length() <= 8 && input_line2.length() <= 8 && input_line3.length() <= 8) {
                        height = (int) (screenWidth * 0.1f);
                        width = (int) (screenWidth * 0.1f);
                        height /= 2;
                        width /= 2;
                    } else if (input_line1.length() <= 10 && input_line2.length() <= 10 && input_line3.length() <= 10) {
                        height = (int) (screenWidth * 0.09f);
                        width = (int) (screenWidth * 0.09f);
                        height /= 2;
                        width /= 2;
                    } else if (input_line1.length() <= 12 && input_line2.length() <= 12 && input_line3.length() <= 12) {
                        height = (int) (screenWidth * 0.07f);
                        width = (int) (screenWidth * 0.07f);
                        height /= 2;
                        width /= 2;
                    } else if (input_line1.length() <= 15 && input_line2.length() <= 15 && input_line3.length() <= 15) {
                        height = (int) (screenWidth * 0.06f);
                        width = (int) (screenWidth * 0.06f);
                        height /= 2;
                        width /= 2;
                    }
                } else {
                    if (input_line1.length() <= 5 && input_line2.length() <= 5 && input_line3.length() <= 5) {
                        height = (int) (screenWidth * 0.12f);
                        width = (int) (screenWidth * 0.12f);
                    } else if (input_line1.length() <= 8 && input_line2.length() <= 8 && input_line3.length() <= 8) {
                        height = (int) (screenWidth * 0.1f);
                        width = (int) (screenWidth * 0.1f);
                    } else if (input_line1.length() <= 10 && input_line2.length() <= 10 && input_line3.length() <= 10) {
                        height = (int) (screenWidth * 0.09f);
                        width = (int) (screenWidth * 0.09f);
                    } else if (input_line1.length() <= 12 && input_line2.length() <= 12 && input_line3.length() <= 12) {
                        // In portrait this bucket uses 8 percent of the width, while the answer
                        // slots use 7 percent for the same row lengths.
                        height = (int) (screenWidth * 0.08f);
                        width = (int) (screenWidth * 0.08f);
                    } else if (input_line1.length() <= 15 && input_line2.length() <= 15 && input_line3.length() <= 15) {
                        height = (int) (screenWidth * 0.06f);
                        width = (int) (screenWidth * 0.06f);
                    }
                }


                // Runs on across rows so every tile gets a distinct index; addTypeTextToLayout
                // turns it into the view id.
                int character_position = 0;

                LinearLayout typeLayout = itemView.findViewById(R.id.type_layout1);
                LinearLayout typeLayout2 = itemView.findViewById(R.id.type_layout2);
                LinearLayout typeLayout3 = itemView.findViewById(R.id.type_layout3);

                // Old tiles and their ids are dropped so a rebuilt page only finds its own tiles.
                typeLayout.removeAllViews();
                typeLayout2.removeAllViews();
                typeLayout3.removeAllViews();
                typeTextIds.clear();

                // The third row is shown only when the three-row split filled it.
                if (input_line3.length() == 0) {
                    typeLayout3.setVisibility(View.GONE);
                } else {
                    typeLayout3.setVisibility(View.VISIBLE);
                }

                if (!is_three_line) {
                    for (int i = 0; i < input_line1.length(); i++) {
                        char character = input_line1.charAt(i);
                        addTypeTextToLayout(character_position, String.valueOf(character), R.id.type_layout1, width, height);

                        character_position++;
                    }
                    for (int i = 0; i < input_line2.length(); i++) {
                        char character = input_line2.charAt(i);
                        addTypeTextToLayout(character_position, String.valueOf(character), R.id.type_layout2, width, height);

                        character_position++;
                    }
                } else {
                    for (int i = 0; i < input_line1.length(); i++) {
                        char character = input_line1.charAt(i);
                        addTypeTextToLayout(character_position, String.valueOf(character), R.id.type_layout1, width, height);

                        character_position++;
                    }
                    for (int i = 0; i < input_line2.length(); i++) {
                        char character = input_line2.charAt(i);
                        addTypeTextToLayout(character_position, String.valueOf(character), R.id.type_layout2, width, height);

                        character_position += 1;
                    }
                    for (int i = 0; i < input_line3.length(); i++) {
                        char character = input_line3.charAt(i);
                        addTypeTextToLayout(character_position, String.valueOf(character), R.id.type_layout3, width, height);

                        character_position += 1;
                    }
                }


            }
        }


        /**
         * Makes one tile. The id is offset by 50, which keeps it apart from answer slot ids (0 up
         * to the answer length minus one) while the answer has at most 50 characters. The id is
         * recorded in typeTextIds. Text size is width/8 plus height/8, so a 108-pixel tile gets 27
         * sp.
         */
        private void addTypeTextToLayout(int id, String text, int layoutResourceId, int width, int height) {

            LinearLayout layoutContainer = itemView.findViewById(layoutResourceId);

            // Create a new TextView
            TextView typeTextView = new TextView(context);
            typeTextView.setText(text.toUpperCase());
            id += 50;
            typeTextView.setId(id);
            typeTextView.setTextSize(width / 8f + height / 8f);
            typeTextView.setContentDescription(text + "Type Character");
            typeTextView.setTextColor(Color.BLACK);
            typeTextView.setGravity(Gravity.CENTER);
            // Stored as a string and parsed back in removeHintTypeText.
            typeTextIds.add(String.valueOf(id));

            Typeface cubano_font = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cubano_font = context.getResources().getFont(R.font.cubano);
            }
            typeTextView.setTypeface(cubano_font);

            typeTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.type_character_background));


            // Set layout parameters for the TextView
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    width,
                    height
            );
            layoutParams.setMarginEnd(8);
            typeTextView.setLayoutParams(layoutParams);


            Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in);
            typeTextView.startAnimation(animation);

            // Add the TextView to the specified layout
            layoutContainer.addView(typeTextView);

            typeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ClickButton(context).click();
                    // Once every slot is filled, taps do nothing until a slot is cleared.
                    if (!isAllCharacterFill) {
                        // The letter is placed before the tile hides, and validate may finish the
                        // quiz during this call.
                        typeTextClick(typeTextView.getText().toString(), typeTextView.getId());
                        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_out);
                        typeTextView.startAnimation(animation);
                        // INVISIBLE rather than GONE keeps the tile's space, so the other tiles do
                        // not shift; being disabled marks it as used for removeHintTypeText.
                        typeTextView.setVisibility(View.INVISIBLE);
                        typeTextView.setEnabled(false);
                    }
                }
            });
        }

        /**
         * Puts the tapped letter into the leftmost empty slot and records which tile it came from,
         * so tapping that slot can bring the tile back. If no slot holds the empty marker, nothing
         * changes.
         */
        private void typeTextClick(String typeString, int typeTextView_id) {


            for (int i = 0; i < inputCharacterList.size(); i++) {
                if (inputCharacterList.get(i).getText().equals(defaultCharacter)) {

                    InputCharacter inputCharacter = new InputCharacter();
                    inputCharacter.setText(typeString);
                    inputCharacter.setTypeCharacterPosition(typeTextView_id);
                    inputCharacterList.set(i, inputCharacter);

                    setInputText(i, typeString);

                    break;
                }
            }
        }

        private void setInputText(int inputTextPosition, String convert) {
            // Slot views are found by their answer index, which is also the position in
            // inputCharacterList.
            TextView inputTextView = itemView.findViewById(inputTextPosition);
            inputTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.input_selected_character_background));
            inputTextView.setTextColor(Color.BLACK);
            inputTextView.setText(convert.toUpperCase());
            validate();
        }


        /**
         * The flag ends true only when no entry holds the empty marker; with an empty list the
         * loop does nothing and the flag keeps its old value.
         */
        private void validate() {
            for (InputCharacter inputCharacter : inputCharacterList) {
                if (inputCharacter.getText().equals(defaultCharacter)) {
                    isAllCharacterFill = false;
                    break;
                } else {
                    isAllCharacterFill = true;
                }
            }
            if (isAllCharacterFill) {
                String answerChecker = "";
                // Fixed entries hold their real characters, so for "NEW\nYORK" the joined texts
                // are N, E, W, newline, Y, O, R, K and can equal answer exactly.
                for (InputCharacter inputCharacter : inputCharacterList) {
                    answerChecker += inputCharacter.getText();
                }
                if (answerChecker.equals(answer)) {
                    // The answer view is shown before the host is told, so the page already shows
                    // the solved state when onQuizComplete runs.
                    showAnswer();
                    viewPagerInterface.onQuizComplete(selected_quiz_position);
                } else {
                    // A wrong full answer shakes the slot rows and vibrates. The flag stays true,
                    // so tiles stay locked until the player taps a slot to clear it.
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
                    inputLayoutContainer.startAnimation(animation);
                    vibrateDevice();
                }
            }

        }

        /**
         * Vibrates for 500 ms when the device has a vibrator. VibrationEffect is used from API 26,
         * and the older duration overload is used below that.
         */
        private void vibrateDevice() {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // Vibrate for half a second
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }
        }

        private void checkIfItHasHints() {
            // Hints already bought for this quiz are saved by quiz id and are applied again here
            // because the board was just rebuilt.
            List<Hint> hints = StartActivity.levelListViewModel.getCurrentQuizHints(quiz.getId());

            for (Hint hint : hints) {
                showHint(hint.getCharacterPosition(), String.valueOf(answer_char_array[hint.getCharacterPosition()]));
            }

            Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in);
            ask.setVisibility(View.VISIBLE);
            if (is_daily_logo) {
                hint.setVisibility(View.GONE);
                reveal.setVisibility(View.GONE);
            } else {
                // Once the hints reach half the answer length (integer division), the hint button
                // gives way to reveal. Example: a 9-character answer switches after 4 hints.
                if (hints.size() >= (answer_char_array.length / 2)) {
                    hint.setVisibility(View.GONE);
                    reveal.setVisibility(View.VISIBLE);
                    reveal.startAnimation(animation);
                } else {
                    hint.setVisibility(View.VISIBLE);
                    reveal.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Hides every play row, including the third rows that have no field, and shows the answer
         * text with the detail layout. The second image is shown if set, otherwise the first.
         */
        public void showAnswer() {
            inputLayout.setVisibility(View.GONE);
            inputLayout2.setVisibility(View.GONE);
            itemView.findViewById(R.id.input_layout3).setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
            typeLayout2.setVisibility(View.GONE);
            itemView.findViewById(R.id.type_layout3).setVisibility(View.GONE);
            hintAskLayout.setVisibility(View.GONE);
            answerTextView.setText(answer);
            answer_layout.setVisibility(View.VISIBLE);

            more_detail_layout.setVisibility(View.VISIBLE);
            logo_name_search.setVisibility(View.VISIBLE);
            logo_name_search.setText(answer);


            if (!quiz.getSecond_image().equals("")) {
                new QuizImageLoader(context).loadImage(quiz.getSecond_image(), image_loading, quiz_image);
            } else {
                new QuizImageLoader(context).loadImage(quiz.getFirst_image(), image_loading, quiz_image);
            }


        }

        /**
         * With no hints available it shows the out-of-hints dialog. If the user's first hint entry
         * is still unused, it asks for confirmation at a cost of 1, and hintRevealYesClick leads
         * on to needHint. Otherwise it spends a hint straight away.
         */
        private void confirmRevealHint() {
            List<Hint> hints = StartActivity.levelListViewModel.getAvailableHint();
            if (!(hints.size() >= 1)) {
                showOutOfHintsDialog();
            } else if (!StartActivity.user.getHints().get(0).isUsed()) {
                ConfirmRevealDialog confirmRevealDialog = new ConfirmRevealDialog((Activity) context, "Reveal Hint", "Reveal one character random", 1, this, true);
                confirmRevealDialog.show();
            } else {
                needHint();
            }
        }

        private void showOutOfHintsDialog() {
            OutOfHintsDialog outOfHintsDialog = new OutOfHintsDialog((Activity) context);
            outOfHintsDialog.show();
        }

        /**
         * The cost is the number of letter slots not yet fixed by a hint; non-letters carry their
         * own hint and hinted slots carry the letter, so both are skipped. Example: "NEW YORK"
         * with one hint costs 6. Ids run from 0 to the list size, and a missing view is skipped.
         */
        private void confirmRevealAnswer() {
            int remaining_hint = 0;
            for (int i = 0; i < inputCharacterList.size(); i++) {
                TextView textView = itemView.findViewById(i);
                if (textView != null) {
                    if (textView.getHint().equals("")) {
                        remaining_hint++;
                    }
                }
            }

            new ClickButton(context).click();
            ConfirmRevealDialog confirmRevealDialog = new ConfirmRevealDialog((Activity) context, "Reveal Answer", "Reveal the answer", remaining_hint, this, false);
            confirmRevealDialog.show();
        }

        /**
         * If the cost is more than the hints available, it shows the out-of-hints dialog.
         * Otherwise it empties every player-filled slot, then gives each empty slot the first
         * unused hint entry on the user, recording the quiz id and position. After each one it
         * shows the letter, schedules a save and runs validate. The last filled slot makes
         * validate finish the quiz.
         */
        private void revealAnswer(int remaining_hint) {

            List<Hint> hints = StartActivity.levelListViewModel.getAvailableHint();
            if (remaining_hint > hints.size()) {
                showOutOfHintsDialog();
            } else {
                // Letters the player placed are cleared as well, so every unhinted slot is filled
                // from the answer rather than kept as guessed.
                for (int i = 0; i < inputCharacterList.size(); i++) {
                    TextView textView = itemView.findViewById(i);
                    if (textView != null) {
                        if (textView.getHint().equals("")) {
                            InputCharacter inputCharacter = new InputCharacter();
                            inputCharacter.setText(defaultCharacter);
                            inputCharacterList.set(i, inputCharacter);
                            textView.setText(" ");
                        }
                    }
                }

                for (int j = 0; j < inputCharacterList.size(); j++) {
                    if (inputCharacterList.get(j).getText().equals(defaultCharacter)) {

                        // Takes one hint entry per empty slot; if none is left unused, that slot
                        // stays empty.
                        for (int k = 0; k < StartActivity.user.getHints().size(); k++) {
                            if (StartActivity.user.getHints().get(k).isUsed() == false) {
                                StartActivity.user.getHints().get(k).setUsed(true);
                                StartActivity.user.getHints().get(k).setQuizId(quiz.getId());
                                StartActivity.user.getHints().get(k).setCharacterPosition(j);

                                showHint(j, String.valueOf(answer.charAt(j)));
                                updateUser();
                                validate();

                                break;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Picks a uniformly random index from 0 to the answer length minus one and accepts it only
         * for a letter that has no hint yet. Otherwise it calls itself to draw again. An accepted
         * position is recorded through updateHint before it is shown.
         */
        private void needHint() {
            int min = 0;
            int max = answer_char_array.length - 1;
            int position = new Random().nextInt((max - min) + 1) + min;
            String character = String.valueOf(answer_char_array[position]);
            boolean passed = true;
            if (character.charAt(0) < 'A' || character.charAt(0) > 'Z') {
                passed = false;
            }

            TextView input = itemView.findViewById(position);
            if (!input.getHint().equals("")) {
                passed = false;
            }

            if (passed) {
                List<Hint> currentQuizHints = StartActivity.levelListViewModel.getCurrentQuizHints(quiz.getId());

                // The count is read before this hint is recorded, so it only covers hints given
                // before this tap.
                if (currentQuizHints.size() >= (answer_char_array.length / 2)) {
                    hint.setVisibility(View.GONE);
                    reveal.setVisibility(View.VISIBLE);
                }

                // updateHint reports whether a hint was available and recorded for this quiz and
                // position; if not, nothing is shown or saved.
                boolean has_hint_and_update_user = StartActivity.levelListViewModel.updateHint(quiz.getId(), position);
                if (has_hint_and_update_user) {
                    showHint(position, character);
                    updateUser();
                    validate();
                }
            } else {
                // Pick another position until a letter without a hint is found
                needHint();
            }
        }

        /**
         * After 50 ms on this thread's looper, it takes one from the MainActivity hint counter on
         * regular levels only, then saves the shared user through the view model in every mode.
         * revealAnswer calls this once per slot, so the counter drops once per revealed letter.
         */
        private void updateUser() {
            int delay_time = 50;
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                public void run() {
                    if (!is_multi_player_quiz & !is_daily_logo) {
                        MainActivity.minusHints(1);
                    }
                    StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
                }
            }, delay_time);
        }

        /**
         * Puts the answer letter into a slot and marks it fixed through the view hint, which makes
         * slot taps ignore it and leaves it out of the reveal cost. The list entry is replaced
         * with the letter, so validate counts it, and one matching tile is retired.
         */
        private void showHint(int position, String character) {
            isAllCharacterFill = false;
            // Slot ids equal answer indexes, so position is a direct lookup.
            TextView tv = itemView.findViewById(position);
            tv.setText(character);
            tv.setTextColor(Color.YELLOW);
            tv.setHint(character);
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.input_hint_character_background));


            // Set after the yellow above, so the hinted letter ends up white on the hint
            // background.
            tv.setTextColor(Color.WHITE);
            InputCharacter inputCharacter = new InputCharacter();
            inputCharacter.setText(character);
            inputCharacterList.set(position, inputCharacter);

            removeHintTypeText(character);
        }

        /**
         * Hides the first still-enabled tile, in creation order, whose text equals the hinted
         * letter. The tile count stays in step with the letters still to be placed, and tiles
         * already used are skipped because they are disabled.
         */
        private void removeHintTypeText(String hintText) {
            for (int i = 0; i < typeTextIds.size(); i++) {
                int id = Integer.parseInt(typeTextIds.get(i));

                TextView hint_view = itemView.findViewById(id);
                if (hint_view.getText().equals(hintText)) {
                    if (hint_view.isEnabled()) {
                        hint_view.setVisibility(View.INVISIBLE);
                        hint_view.setEnabled(false);
                        break;
                    }
                }
            }

        }


        @Override
        public void hintRevealYesClick() {
            needHint();
        }

        @Override
        public void answerRevealYesClick(int remaining_hint) {
            revealAnswer(remaining_hint);
        }

        private void makeInputTextView() {
        }
    }

    /**
     * Callbacks the host supplies: paging, notice of a solved quiz with its page position, and the
     * detail action for a solved quiz.
     */
    public interface ViewPagerInterface {
        void nextButtonClick();

        void previousButtonClick();

        void onQuizComplete(int quiz_position);

        void onSearchClick(Quiz quiz);
    }


}
