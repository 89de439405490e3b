// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb {
    final String url;
    String title, description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }
}
