package app.module.core.mvp.ui.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

/**
 * Puts an image Glide loaded for the error screen's question text into the placeholder the getter
 * returned, at the bitmap's size, and sets the text again so it is drawn.
 */
public class HtmlImageTarget extends SimpleTarget<Bitmap> {
    public final ErrorTestActivity.GlideImageGetter imageGetter;
    public final LevelListDrawable levelDrawable;
    public final String url;

    public HtmlImageTarget(ErrorTestActivity.GlideImageGetter imageGetter, LevelListDrawable levelDrawable, String url) {
        this.imageGetter = imageGetter;
        this.levelDrawable = levelDrawable;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        levelDrawable.addLevel(1, 1, new BitmapDrawable(imageGetter.context.getResources(), bitmap));
        levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        levelDrawable.setLevel(1);
        imageGetter.textView.setText(imageGetter.textView.getText());
    }
}
