package com.tellerex.guesstheemoji.Class;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tellerex.guesstheemoji.R;

/**
 * Loads a quiz image into an ImageView while a Lottie loader plays. Each call carries its own
 * views, so one loader can serve several image slots at once.
 */
public class QuizImageLoader {
    private Context context;

    public QuizImageLoader(Context context) {
        this.context = context;
    }

    /**
     * The loader shows until the image is in, then goes and the image shows. The image is loaded
     * as a bitmap, so the view holds a BitmapDrawable that can be shared. A failed load, such as
     * an empty url, also hides the loader and shows the placeholder image instead.
     */
    public void loadImage(String url, final LottieAnimationView loading, final ImageView target) {
        loading.setVisibility(View.VISIBLE);
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .error(R.drawable.default_image_placeholder)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> glideTarget, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        target.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> glideTarget, DataSource dataSource, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        target.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(target);
    }
}
