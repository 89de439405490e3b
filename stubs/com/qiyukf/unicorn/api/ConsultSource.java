// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.qiyukf.unicorn.api;

/** Where a consultation was opened from: page URL, page title, custom info. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
