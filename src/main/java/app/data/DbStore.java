/*
 * Keeps one process-wide ObjectBox store and a lazily created box for DbVideoBean records. init
 * must run before getVideoBox, because boxFor is called on the store that init builds. The store
 * is built on the application context rather than the caller's context.
 */
package app.data;

import android.content.Context;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.baselib.entity.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class DbStore {
    public static BoxStore boxStore;
    public static Box<DbVideoBean> videoBox;

    public static void init(Context ctx) {
        boxStore = MyObjectBox.builder().androidContext(ctx.getApplicationContext()).build();
    }

    public static Box<DbVideoBean> getVideoBox() {
        if (videoBox == null) {
            videoBox = boxStore.boxFor(DbVideoBean.class);
        }
        return videoBox;
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

}
