/*
 * Turns the banner response into the presenter's ADSItems and bannerTitles, then starts the banner
 * with the presenter as its click listener. An empty result or an error hides the banner.
 */
package app.ui.callback2;

import android.view.View;

import app.mirinia.AdsItemMapper;

import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 购买页的轮播公告：取 "PayBanner" 里的条目，有则显示轮播，否则隐藏。
 */
public class UserBuyDataObserver implements Observer<BannerBean> {
    public final UserBuyPresenter presenter;

    public UserBuyDataObserver(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(BannerBean bannerBean) {
        // Null data skips collectAds; the resulting null carries through to the check below, which
        // hides the banner.
        Map<String, Object> bannerTables = bannerBean.getData() == null ? null
                : AdsItemMapper.collectAds(bannerBean.getData(), false, true, false);
        // Only the "PayBanner" entry of the collected map is used. The cast is unchecked, which
        // the SuppressWarnings covers.
        List<ADSItemBeans> bannerItems = bannerTables == null ? null : (List<ADSItemBeans>) bannerTables.get("PayBanner");
        if (bannerItems == null || bannerItems.isEmpty()) {
            presenter.banner.setVisibility(View.GONE);
            return;
        }
        // 轮播图片与条目同序，点击位置即条目下标
        presenter.ADSItems = new ArrayList<>(bannerItems);
        // bannerTitles receives each item's image URL in item order, and these are the images the
        // banner shows.
        presenter.bannerTitles = new ArrayList<>();
        for (ADSItemBeans item : bannerItems) {
            presenter.bannerTitles.add(item.getImgUrl());
        }
        presenter.banner.setVisibility(View.VISIBLE);
        // MyLoader is an inner class of the presenter, so it is created through presenter.new.
        presenter.banner.setImageLoader(presenter.new MyLoader());
        presenter.banner.setImages(presenter.bannerTitles);
        // start() comes last, after the loader, images and listener are set.
        presenter.banner.setOnBannerListener(presenter).start();
    }

    @Override
    public void onError(Throwable e) {
        // An error hides the banner the same way an empty result does.
        presenter.banner.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
