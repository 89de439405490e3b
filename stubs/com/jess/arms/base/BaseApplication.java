// Stand-in for MVPArms (com.jess.arms), which no registry here serves: only the members this app calls.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Holds the app-wide AppComponent; ArmsUtils.obtainAppComponentFromContext reads it from here. */
public class BaseApplication extends Application {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final Application application = this;
        final IRepositoryManager repositoryManager = new IRepositoryManager() { };
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        final Gson gson = new Gson();
        // MVPArms builds this component through Dagger from the app's configuration modules; this
        // stub fills it by hand, with a repository manager that has no members.
        mAppComponent = new AppComponent() {
            @Override public Application application() { return application; }
            @Override public AppManager appManager() { return AppManager.getAppManager(); }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public Gson gson() { return gson; }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
