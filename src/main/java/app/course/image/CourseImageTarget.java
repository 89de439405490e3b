/*
 * Glide target that waits for the bitmap to decode, sets the holder's ImageView height so the
 * image keeps its aspect ratio at full screen width, and then starts a second Glide load of the
 * same URL into that view.
 */
package app.course.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseImageAdapter;
import com.norvetec.baodian.mvp.ui.holder.CourseImageHolder;

public class CourseImageTarget extends SimpleTarget<Bitmap> {
    public final String imageUrl;
    public final CourseImageHolder holder;
    public final CourseImageAdapter adapter;

    public CourseImageTarget(CourseImageAdapter adapter, CourseImageHolder holder, String imageUrl) {
        this.adapter = adapter;
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //根据Bitmap对象的宽高和要设置的ImageView宽度进行缩放
        int width = resource.getWidth();
        int height = resource.getHeight();
        //要显示的高度
        int viewHeight = height * CourseImageAdapter.getContext(adapter).getResources().getDisplayMetrics().widthPixels / width;

        //动态设置ImageView的高度
        holder.imageView.getLayoutParams().height = viewHeight;

        Glide.with(CourseImageAdapter.getContext(adapter)).load(imageUrl).into(holder.imageView);
    }
}
