/*
 * Html.ImageGetter that hands Html an empty LevelListDrawable right away and asks Glide for the
 * source as a bitmap; HtmlImageTarget fills and sizes that same drawable when the load finishes
 * and redraws the TextView.
 */
package app.mirinia;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class HtmlImageGetter implements Html.ImageGetter {

    public TextView textView;
    public Activity activity;

    public int maxWidth;

    public HtmlImageGetter(TextView textView, Activity activity) {

        this.activity = activity;
        this.textView = textView;

    }



    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();

        // Tying the request to the activity makes Glide follow that activity's lifecycle.
        Glide.with(activity).asBitmap()
                .load(source)
                .into(new HtmlImageTarget(this,drawable,source));
        return drawable;
    }
    public HtmlImageGetter(TextView textView, Activity activity, int mWidth) {
        this.activity = activity;
        this.textView = textView;
        maxWidth = mWidth;
    }

}
