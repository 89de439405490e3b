// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
