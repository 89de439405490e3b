/*
 * Html.ImageGetter that returns an empty LevelListDrawable at once and starts a Glide bitmap load
 * for the source URL; an AltHtmlImageTarget later fills and sizes that same drawable and refreshes
 * the TextView.
 */
package app.mirinia;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class AltHtmlImageGetter implements Html.ImageGetter {

    public TextView textView;
    public Activity activity;

    public int maxWidth;

    public AltHtmlImageGetter(TextView textView, Activity activity) {

        this.activity = activity;
        this.textView = textView;

    }



    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();

        // Glide is bound to the activity, so the load follows that activity's lifecycle.
        Glide.with(activity).asBitmap()
                .load(source)
                .into(new AltHtmlImageTarget(this,drawable,source));
        return drawable;
    }
    public AltHtmlImageGetter(TextView textView, Activity activity, int mWidth) {
        this.activity = activity;
        this.textView = textView;
        maxWidth = mWidth;
    }

}
