/*
 * Loads the image list for one item and tracks, per app, whether its picture message has been
 * read. The Lazy providers are injected in the constructor, and each is resolved on its first
 * get(). loadPictureList parses the item ID from a JSON parameter and turns each returned image
 * URL into an AbaseBean.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.mirinia.KtIdentifierCache;
import app.presenter.HttpUtilsBasePresenter;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.entity.JustTestBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PictureListModel extends HttpUtilsBasePresenter implements LifecycleObserver {
    @Inject
    public Lazy<UserSession> userProvider;
    @Inject
    public Lazy<FpPermissionManager> configProvider;
    @Inject
    public Lazy<ACache> dataProvider;

    public PictureListModel(Activity activity) {
        super(activity);
        // Fills the three Lazy fields; without this call, every get() on them would fail.
        InjectorComponent.builder().build().inject(this);
    }

    public Observable<Boolean> isPictureUnread() {
        //应用对应的消息是否被读
        return Observable.just(!KtIdentifierCache.Companion.containsValue("PictureListModel", userProvider.get().getAppCName()));
    }

    public void markPictureRead() {
        //标记当前应用对应的消息已经读过
        KtIdentifierCache.Companion.storeValue("PictureListModel", userProvider.get().getAppCName() + ",");
    }

    public Observable<List<AbaseBean>> loadPictureList(String parameter) {
        JustTestBean.DataJsonBean dataJsonBean = gson.fromJson(parameter, JustTestBean.DataJsonBean.class);
        // Responses with a status other than 200 are filtered out, and the list is then empty; for
        // image URLs ["a","b"], the list holds two beans, in that order.
        return httpUtils.getJkzxTwoData(userProvider.get().getGuid(), userProvider.get().getAppID(), dataJsonBean.getID())
                .filter(response -> response.getStatus() == 200)
                .flatMap(jkzxTwoBean -> Observable.fromIterable(jkzxTwoBean.getData().getImgUrls()))
                .flatMap(s -> {
                    AbaseBean bean = new AbaseBean();
                    bean.setImgUrl(s);
                    return Observable.just(bean);
                }).toList().toObservable();
    }
}
