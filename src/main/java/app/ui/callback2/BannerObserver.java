/*
 * Takes a banner response, groups its items with AdsItemMapper.collectAds and fills the shared
 * SimulationExamPresenter's carousel from the "PayBanner" group. It writes the presenter's
 * adsItems and names lists. It then sets the banner's loader, images, indicator and click handler
 * and calls start() last. If the map, the key or the list is missing or empty, the banner is
 * hidden instead. Only onNext does anything; subscription, error and completion are ignored.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import app.mirinia.AdsItemMapper;

import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模拟考场轮播图
 */
public class BannerObserver implements Observer<BannerBean> {

    public final SimulationExamPresenter presenter;

    public BannerObserver(SimulationExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BannerBean bannerBean) {
        Log.e("ASLFBSLKFGS", bannerBean.getMsg());


        // The three boolean flags go to collectAds as given, and the result maps group names to
        // item lists.
        Map<String, Object> bannerTables = AdsItemMapper.collectAds(bannerBean.getData(),
                false,
                true,
                false);
        Log.e("AFSDJHSDSJFS", String.valueOf(bannerTables));

        // Each of the three failure cases (null map, no "PayBanner" key, null or empty list) sets
        // the banner to GONE, so an earlier visible banner does not stay on screen.
        if (bannerTables != null) {
            if (bannerTables.containsKey("PayBanner")) {
                List<ADSItemBeans> bannerItems =
                        (List<ADSItemBeans>) bannerTables.get("PayBanner");

                if (bannerItems != null && bannerItems.size() > 0) {
                    // adsItems is replaced with a new list rather than shared with the response,
                    // so later changes to bannerItems do not reach the presenter.
                    presenter.adsItems = new ArrayList<>();
                    presenter.adsItems.clear();
                    presenter.adsItems.addAll(bannerItems);

                    // names holds each item's image URL in list order, so banner position i
                    // matches adsItems index i.
                    presenter.names = new ArrayList<String>();
                    for (int i = 0; i < bannerItems.size(); i++)
                        presenter.names.add(bannerItems.get(i).getImgUrl());

                    Log.e("ADGAGDAJKGDA", presenter.names.toString());

                    if (presenter.names
                            .size() > 0) {


                        // The banner is shown again here because an earlier response may have
                        // hidden it.
                        presenter.banner.setVisibility(View.VISIBLE);

                        //设置图片加载器
                        presenter.banner.setImageLoader
                                (presenter.new MyLoader());


                        //设置图片集合
                        presenter.banner.setImages(presenter.names);

                        //设置指示器位置（当banner模式中有指示器时）
                        presenter.banner.setIndicatorGravity(0)
                                .setOnBannerListener((position) -> {

                                    // The clicked page index goes to the presenter, which has the
                                    // matching ad in adsItems at the same index.
                                    presenter.OnBannerClick(position);
                                }).start();
                    }
                } else {
                    presenter.banner.setVisibility(View.GONE);
                }
            } else {
                presenter.banner.setVisibility(View.GONE);
            }
        } else {
            presenter.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
