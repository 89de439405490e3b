// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Told by the app's UnicornImageLoader when an image it loads is ready or has failed. */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
