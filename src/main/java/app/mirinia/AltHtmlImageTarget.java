/*
 * Glide target that completes an image placeholder created by AltHtmlImageGetter. When the bitmap
 * arrives, it adds the bitmap as level 1 of the shared LevelListDrawable, chooses bounds by one of
 * three sizing rules, switches the drawable to level 1 and re-sets the TextView's text so the span
 * redraws with the image. Title-image URLs and images with a side under 50 pixels are sized to the
 * text line height, and larger images are scaled against the screen width.
 */
package app.mirinia;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import timber.log.Timber;

public class AltHtmlImageTarget extends SimpleTarget<Bitmap> {

    /**
     * The getter whose textView and activity supply the font metrics, the display metrics and the
     * view to refresh.
     */
    public final AltHtmlImageGetter imageGetter;
    /**
     * The placeholder already returned to Html; it is filled in place rather than replaced,
     * because the rendered text keeps this reference.
     */
    public final LevelListDrawable   levelDrawable;
    /**
     * The source URL, checked below for the title-image prefix.
     */
    public final String url;

    public AltHtmlImageTarget(AltHtmlImageGetter imageGetter,
                    LevelListDrawable levelDrawable, String url) {
        super();
        this.imageGetter = imageGetter;
        this.levelDrawable = levelDrawable;
        this.url=url;
    }
    @Override
    public void onResourceReady(
            @NonNull Bitmap bitmap,
            final @Nullable Transition<? super Bitmap> transition) {
        if (bitmap != null) {
            final Drawable drawable = new BitmapDrawable(bitmap);
            // Override sizing manually.
            final int realSpec =
                    View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED);

            imageGetter.textView.measure(realSpec,realSpec);
            // Level 1 maps to the bitmap; the drawable shows nothing until setLevel(1) selects it.
            levelDrawable.addLevel(1, 1, drawable);

            // Title images take the line height and keep their aspect ratio, for example a font
            // height of 40 with a 300x100 bitmap gives bounds 120 wide and 40 high.
            if (url.contains("https://testimages.example/tk_img/TitleImage_B/")){
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Paint.FontMetrics fm = imageGetter.textView.getPaint().getFontMetrics();
                float fontHeight = fm.descent - fm.ascent;
                // intValue truncates, so a font height of 40.7 becomes 40.
                int bitmapHeight = new Float(fontHeight).intValue();
                int bitmapWidth = new Float(fontHeight * width / height).intValue();
                levelDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);

            }else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // A bitmap with either side under 50 takes this branch, so a 400x30 banner also
                // shrinks to the line height.
                if (width<50||height<50){
                    // Small images are scaled to the text line height
                    Paint.FontMetrics fm = imageGetter.textView.getPaint().getFontMetrics();
                    float fontHeight = fm.descent - fm.ascent;
                    int bitmapHeight = new Float(fontHeight).intValue();
                    int bitmapWidth = new Float(fontHeight * width / height).intValue();
                    levelDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
                }else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    imageGetter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    int accurateH;
                    int accurateW;

                    int screenWidth = metrics.widthPixels; // 屏幕宽（像素，如：480px）
                    int imgW = bitmap.getWidth();   // 图片宽（像素）
                    int imgH = bitmap.getHeight();   // 图片高（像素）
                    // Images with both sides at least 50 use this formula unless it leaves no
                    // width, in which case the full screen width is used. Example: screen
                    // 1080 and bitmap 200x100 give accurateW 1080-100-20 = 960, ratio 4.8,
                    // accurateH 480.
                    accurateW=screenWidth-imgW/2-20;
                    // The screen width is used when the formula leaves 20 or less, for example
                    // screen 1080 and image width 2200 give 1080-1100-20 = -40, so the width
                    // becomes 1080.
                    if (accurateW <= 20) {
                        accurateW = screenWidth;
                    }
                    // Height is scaled by the same ratio as the width to keep the aspect ratio.
                    float div =(float) accurateW / imgW ;
                    Float gg = new Float(imgH*div);
                    accurateH= gg.intValue();

                    // The left edge is 20 and the right edge is accurateW, giving a 20-pixel left
                    // inset.
                    levelDrawable.setBounds(20,0, accurateW, accurateH);
                }
            }
            // This selects the bitmap level; the new bounds show after the text is re-set below.
            levelDrawable.setLevel(1);
            // Re-set the text so the TextView picks up the loaded image
            imageGetter.textView.invalidate();
            imageGetter.textView.setText(imageGetter.textView.getText());
            Timber.d("container.getText():::"+imageGetter.textView.getText());
        }else {
            // When the bitmap is null, only a short toast is shown and the placeholder stays
            // empty.
            Toast.makeText(imageGetter.activity, "NULL DATA", Toast.LENGTH_SHORT).show();
        }
    }
}
