/*
 * Glide target of a fixed size that passes the decoded bitmap to an image-loader listener, or
 * reports failure to that listener. The loader given at construction is only stored.
 */
package app.core.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 客服图片加载的 Glide 目标：图片到手或失败时通知客服 SDK 的监听
 */
public class CptResultMapper extends CustomTarget<Bitmap> {
    public final UnicornImageLoader loader;
    public final ImageLoaderListener listener;

    public CptResultMapper(UnicornImageLoader loader, int width, int height, ImageLoaderListener listener) {
        // Glide decodes to this width and height instead of measuring a view.
        super(width, height);
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        listener.onLoadComplete(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The listener gets null instead of Glide's error drawable.
        listener.onLoadFailed(null);
    }

    /**
     * Nothing to release: the target keeps no reference to the bitmap it passed on.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
