/*
 * Sets up the app's third-party services once the process starts. onCreate keeps the application
 * context in a static field and makes Glide resolve String URLs through ServerUrlLoader. It then
 * starts Unicorn with a Glide-backed image loader, Bugly, the local database, Umeng analytics and
 * sharing with QQ and WeChat keys, the SDK manager, encryption and the anti-hijack SDK. Finally it
 * registers on EventBus, so that global status events can open the login or maintenance screen in
 * a new task.
 */
package com.norvetec.baodian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.fenvatec.ksbao.baselib.entity.EventOneBean;
import com.fenvatec.ksbao.baselib.network.ServerUrlLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.InputStream;

import app.data.DbStore;
import app.sdk.core.SdkManager;
import app.core.common.CptResultMapper;
import app.core.common.HotResultFilter;
import app.core.common.security.encrypt.EncryptManager;

import com.bangcle.antihijack.api.UihijackSDK;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseApplication;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class MyApplication extends BaseApplication {

    /**
     * Null until onCreate assigns it, so getAppContext() must not be called before the application
     * has started.
     */
    public static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Starts EncryptManager under the name "encrypt" with the app's private files directory as its
     * path, and passes encryption results to a HotResultFilter.
     */
    private void initEncryption() {

        //设置回调
        EncryptManager.getInstance(this)
                .init("encrypt", getFilesDir().getAbsolutePath())
                .setCallback(new HotResultFilter(this));

    }

    /**
     * 使用Glide实现{@link UnicornImageLoader}。
     */
    public class GlideImageLoader implements UnicornImageLoader {
        /**
         * The application context lets the loader outlive any Activity without keeping that
         * Activity alive.
         */
        public Context context;


        public GlideImageLoader(Context context) {
            this.context = context.getApplicationContext();//注意使用getApplicationContext
        }

        @Override
        @Nullable
        public Bitmap loadImageSync(String uri, int width, int height) {
            // 不支持同步加载，直接返回null
            return null;
        }

        @Override
        public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
            // A width or height of zero or less (for example 0×300) sets both to
            // Integer.MIN_VALUE, which Glide uses to mean the original image size.
            int w = width, h = height;
            if (w <= 0 || h <= 0) {
                w = Integer.MIN_VALUE;
                h = Integer.MIN_VALUE;
            }

            // Glide decodes the URI into a Bitmap; CptResultMapper gets the chosen size and the
            // listener, so the result reaches Unicorn through it.
            Glide.with(context).asBitmap().load(uri).into(new CptResultMapper(this,w,h,listener));


        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything started later in onCreate can already use
        // getAppContext().
        appContext = getApplicationContext();
        //图片请求也指向设置的服务器
        Glide.get(this).getRegistry().prepend(String.class, InputStream.class, new ServerUrlLoader.Factory());
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.savePowerConfig = new SavePowerConfig();

        // Unicorn gets the inner GlideImageLoader, so its images load through the ServerUrlLoader
        // set up just above.
        Unicorn.init(this, "YOUR_UNICORN_APP_KEY", options, new GlideImageLoader(this));

        //bugly初始化
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //本地数据库初始化
        DbStore.init(this);

        UMShareAPI.get(this);
        UMConfigure.setLogEnabled(true);
        // Turns Umeng logging on before init; the arguments are the app key, the channel "umeng",
        // the phone device type and an empty push secret.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
        //QQ、微信 appid appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");

        SdkManager.getInstance().init(this);

        //数据加密初始化
        initEncryption();

        //防止Activity劫持
        UihijackSDK.initailise(this,true,null);

        // Registering makes onEvent receive every EventOneBean posted on the default bus.
        EventBus.getDefault().register(this);
    }

    /**
     * ResponseInterceptor 的全局状态：401 重新登录，408 系统维护；tag 就是要打开的页面名
     */
    @Subscribe
    public void onEvent(EventOneBean bean) {
        // Any tag other than the two screen names is ignored, and a null tag is ignored too,
        // because equals(null) returns false.
        if (!"LoginActivity".equals(bean.getTag()) && !"SystemMaintenanceActivity".equals(bean.getTag())) return;
        // The tag is appended to the activity package, so "LoginActivity" opens
        // com.norvetec.baodian.mvp.ui.activity.LoginActivity.
        Intent intent = new Intent().setClassName(this, "com.norvetec.baodian.mvp.ui.activity." + bean.getTag());
        // The event's time is passed under the key taken from the intent_tag_time string resource.
        intent.putExtra(getResources().getString(R.string.intent_tag_time), bean.getTime());
        // NEW_TASK is needed to start an activity from the Application context, and CLEAR_TASK
        // drops the existing back stack so the user cannot go back to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
