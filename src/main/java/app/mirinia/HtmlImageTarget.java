/*
 * Glide target that completes a placeholder created by HtmlImageGetter. It adds the bitmap as
 * level 1 of the shared LevelListDrawable, sets bounds, selects level 1 and re-sets the TextView's
 * text to redraw. Sizing has four cases: title-image URLs get a fixed 70x70 square, images with a
 * side under 50 fit the text line height, images over 300 on both sides scale from the screen
 * width minus half their width, and the rest scale from the screen width minus their full width.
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

public class HtmlImageTarget extends SimpleTarget<Bitmap> {

    /**
     * The getter whose textView and activity provide the font metrics, the display metrics and the
     * view to refresh.
     */
    public final HtmlImageGetter imageGetter;
    /**
     * The placeholder Html already holds; filling it in place makes the loaded image appear where
     * the span was created.
     */
    public final LevelListDrawable   levelDrawable;
    /**
     * The source URL, tested for the title-image prefix.
     */
    public final String url;

    public HtmlImageTarget(HtmlImageGetter imageGetter,
                    LevelListDrawable levelDrawable,String url) {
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
            // The bitmap stays hidden until setLevel(1) below selects this level.
            levelDrawable.addLevel(1, 1, drawable);

            if (url.contains("https://testimages.example/tk_img/TitleImage_B/")){
                // The title image gets a fixed square whatever the bitmap's shape, unlike the
                // other branches, which keep the aspect ratio.
                levelDrawable.setBounds(0, 0, 70, 70);
            }else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (height<50||width<50){
                    // Small images are scaled to the text line height
                    Paint.FontMetrics fm = imageGetter.textView.getPaint().getFontMetrics();
                    float fontHeight = fm.descent - fm.ascent;
                    int bitmapHeight = new Float(fontHeight).intValue();
                    // The width keeps the aspect ratio, for example a font height of 40 with a
                    // 30x20 bitmap gives 60x40.
                    int bitmapWidth = new Float(fontHeight * width / height).intValue();
                    levelDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
                }else {
                    // Both sides must exceed 300, so a 400x200 image goes to the else branch.
                    if (width>300&&height>300){
                        DisplayMetrics metrics = new DisplayMetrics();
                        imageGetter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                        int accurateH;
                        int accurateW;

                        int screenWidth = metrics.widthPixels; // 屏幕宽（像素，如：480px）
                        int imgW = bitmap.getWidth();   // 图片宽（像素）
                        int imgH = bitmap.getHeight();   // 图片高（像素）
                        // Example: screen 1080 and image 600x400 give 1080-300-20 = 760 wide and
                        // 400*760/600 = 506 high after truncation.
                        accurateW=screenWidth-imgW/2-20;
                        if (accurateW <= 20) {
                            accurateW = screenWidth;
                        }
                        float div =(float) accurateW / imgW ;
                        Float gg = new Float(imgH*div);
                        accurateH= gg.intValue();

                        levelDrawable.setBounds(20,0, accurateW, accurateH);

                    }else {
                        DisplayMetrics metrics = new DisplayMetrics();
                        imageGetter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                        int accurateH;
                        int accurateW;

                        int screenWidth = metrics.widthPixels; // 屏幕宽（像素，如：480px）
                        int imgW = bitmap.getWidth();   // 图片宽（像素）
                        int imgH = bitmap.getHeight();   // 图片高（像素）
                        // Example: screen 1080 and image 200x100 give 880 wide and 440 high; an
                        // image 1060 or more wide leaves 20 or less.
                        accurateW=screenWidth-imgW;
                        if (accurateW <= 20) {
                            // Images as wide as the screen are fitted to the screen width
                            accurateW = screenWidth;
                        }
                        float div =(float) accurateW / imgW ;
                        Float gg = new Float(imgH*div);
                        accurateH= gg.intValue();

                        // The left edge of 20 insets the image, and the right edge is the computed
                        // width.
                        levelDrawable.setBounds(20,0, accurateW, accurateH);



                    }

                }

            }
            // This shows the bitmap level; the new bounds appear once the text is re-set below.
            levelDrawable.setLevel(1);
            // Re-set the text so the TextView picks up the loaded image
            imageGetter.textView.invalidate();
            imageGetter.textView.setText(imageGetter.textView.getText());
            Timber.d("container.getText():::"+imageGetter.textView.getText());
        }else {
            // When the bitmap is null, only a short toast is shown and the placeholder stays
            // blank.
            Toast.makeText(imageGetter.activity, "NULL DATA", Toast.LENGTH_SHORT).show();
        }
    }
}
