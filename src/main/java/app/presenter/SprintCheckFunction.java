/*
 * flatMap step that decides whether a price list needs sprint-package data. A null bean yields
 * null. The bean passes through unchanged when its version JSON has neither "hasSprintPackage" nor
 * "hasBetExam", or when the session subject type is neither 1 nor 2. Otherwise it fetches the
 * sprint config for the current app English name and zips it with the bean. SprintMergeFunction
 * does the merge.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断是否有模拟冲刺包
 */
public class SprintCheckFunction implements Function<PriceListBean, ObservableSource<PriceListBean>> {

    public final ApiRepository service;

    public SprintCheckFunction(ApiRepository service) {
        this.service = service;
    }

    @Override
    public ObservableSource<PriceListBean> apply(PriceListBean priceListBean) throws Exception {
        if (priceListBean != null) {
            // contains checks the raw JSON text, so a marker found anywhere in the string counts,
            // including inside values.
            if (!priceListBean.getVerJson().contains("hasSprintPackage") && !priceListBean.getVerJson().contains("hasBetExam")) {
                return Observable.just(priceListBean);
            } else if (UserSession.getInstance().getSubjectType() != 1 && UserSession.getInstance().getSubjectType() != 2) {
                return Observable.just(priceListBean);
            } else {
                // The request sends only the current app English name as its parameter.
                Map<String, String> map = new HashMap<>();
                map.put("appEName", UserSession.getInstance().getAppEName());
                // zip emits once both sources have emitted: the bean wrapped with just and the
                // sprint request run on IO.
                return Observable.zip(
                        Observable.just(priceListBean),
                        service.getApiService()
                                .getSprintPackageInfoTwo("https://slb-activity.quizapp.example/api/research/getSprintConfig", map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()),
                        new SprintMergeFunction(this)
                );
            }
        }
        return null;
    }
}
