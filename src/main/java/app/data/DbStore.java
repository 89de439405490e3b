package app.data;

import android.content.Context;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.baselib.entity.MyObjectBox;

import d.a.a_2;
import io.objectbox.BoxStore;

public class DbStore {
    public static BoxStore boxStore;
    public static a_2<DbVideoBean> videoBox;

    public static void init(Context ctx) {
        boxStore = MyObjectBox.builder().a(ctx.getApplicationContext()).a();
    }

    public static a_2<DbVideoBean> getVideoBox() {
        if (videoBox == null) {
            videoBox = boxStore.a(DbVideoBean.class);
        }
        return videoBox;
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

}
