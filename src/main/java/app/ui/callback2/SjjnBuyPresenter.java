/*
 * Runs the recharge screen and the switch to a purchase subject. The constructor fills in the user
 * id and a subject title. checkSubjectAndBuy maps store.getAppEName2() to an app id, and
 * startSjjnBuy then fetches that app's area list and picks the area with the highest vnorder. It
 * registers that area with the last-app request, switches the store to it and opens
 * UserBuyActivity. selectedArea carries the chosen area from the io-thread chain to the
 * main-thread subscriber, and every request is kept in disposables, which are cleared on destroy.
 */
package app.ui.callback2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.course.catalog.CourseCatalog;
import app.data.UserSession;
import app.presenter.PriceListPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.UserSJJNBean;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SjjnBuyPresenter extends BaseParamTaskPresenter {
    public CompositeDisposable disposables;
    /**
     * Set inside the chain just before the last-app request and read by the success consumer; null
     * until a buy attempt reaches that step.
     */
    public SubjectBean.DataBean.ArBean selectedArea = null;
    public UserBuySJJNActivity activity;
    public PriceListPresenter store;
    public RetrofitCommonApiInterfaces apiService;

    /**
     * 充值
     */
    public SjjnBuyPresenter(UserBuySJJNActivity activity) {
        super(activity);
        this.activity = activity;
        disposables = new CompositeDisposable();
        store = new PriceListPresenter(activity);
        apiService = httpUtils.getRetrofit().create(RetrofitCommonApiInterfaces.class);
        activity.setContentTitle("充值");
        activity.getBuyUserTv().setText(store.getStoredUserId());
        String subjectTitle = store.getAppCName2();
        // Text from the first full-width "［" onward is cut off, so the bracketed part never
        // reaches the labels.
        if (subjectTitle.indexOf("［") != -1)
            subjectTitle = subjectTitle.substring(0, subjectTitle.indexOf("［"));
        activity.getBuyKemuTv().setText(subjectTitle);
        // Titles under 4 characters get the zf_sjjn_txt1 text appended; longer ones have their
        // last 4 characters replaced by it, so a 10-character title keeps its first 6. An empty
        // title becomes just that text.
        if (TextUtils.isEmpty(subjectTitle) || subjectTitle.length() < 4) {
            subjectTitle += activity.getString(R.string.zf_sjjn_txt1);
        } else {
            String sjtitle = subjectTitle.substring(0, subjectTitle.length() - 4) + activity.getString(R.string.zf_sjjn_txt1);
            subjectTitle = sjtitle;
        }
        activity.txtSjjn1.setText(subjectTitle);
    }

    /**
     * 根据新的appID获取接口信息，并且跳转到购买界面
     */
    private void startSjjnBuy(int appId, Context context) {
        // Runs on the io scheduler. A non-200 status is filtered out, and the chain then completes
        // with no toast and no navigation.
        Disposable subscribe = apiService.getSubjectInfoTwo("https://activity.service.example/api/app/moduleInfoX", appId, UserSession.getInstance().getGuid(), 1, "9080")
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<SubjectBean>() {
                    @Override
                    public boolean test(SubjectBean subjectBean) throws Exception {
                        return subjectBean.getStatus() == 200;
                    }
                })
                .flatMap(new Function<SubjectBean, ObservableSource<List<SubjectBean.DataBean.ArBean>>>() {
                    @Override
                    public ObservableSource<List<SubjectBean.DataBean.ArBean>> apply(SubjectBean subjectBean) throws Exception {
                        List<SubjectBean.DataBean.ArBean> ab = subjectBean.getData().getAr();
                        return Observable.just(ab);
                    }
                })
                .flatMap(new Function<List<SubjectBean.DataBean.ArBean>, ObservableSource<SubjectBean.DataBean.ArBean>>() {
                    @Override
                    public ObservableSource<SubjectBean.DataBean.ArBean> apply(List<SubjectBean.DataBean.ArBean> arBeans) throws Exception {
                        //排序
                        Collections.sort(arBeans, new Comparator<SubjectBean.DataBean.ArBean>() {
                            @Override
                            public int compare(SubjectBean.DataBean.ArBean o1, SubjectBean.DataBean.ArBean o2) {
                                // 从高到低排序
                                return Integer.compare(o2.getVnorder(), o1.getVnorder());
                            }
                        });
                        SubjectBean.DataBean.ArBean bean = arBeans.get(0);
                        return Observable.just(bean);
                    }
                })
                .flatMap(new Function<SubjectBean.DataBean.ArBean, ObservableSource<AstatusBean>>() {
                    @Override
                    public ObservableSource<AstatusBean> apply(SubjectBean.DataBean.ArBean arBean) throws Exception {
                        // Stored before the request so the success consumer knows which area was
                        // registered.
                        selectedArea = arBean;
                        return apiService.pushNewSubjectTwo("https://user.service.example/api/user/setLastApp", appId, arBean.getVn(), UserSession.getInstance().getGuid())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .filter(new Predicate<AstatusBean>() {
                    @Override
                    public boolean test(AstatusBean astatusBean) throws Exception {
                        // A non-200 reply is dropped silently, so the store is not switched and
                        // the screen stays open.
                        return astatusBean.getStatus() == 200;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AstatusBean>() {
                    @Override
                    public void accept(AstatusBean s) throws Exception {
                        // The store switches subject only after the server accepted it. The new
                        // screen gets "SJJNBuy" under the intent_tag_tag key, and this screen
                        // finishes.
                        store.changeSubject(selectedArea);
                        // 跳转到商城界面
                        Intent i = new Intent(activity, UserBuyActivity.class);
                        i.putExtra(context.getResources().getString(R.string.intent_tag_tag), "SJJNBuy");
                        activity.startActivity(i);
                        activity.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the chain, such as a failed request or an empty area list,
                        // shows the same toast as a missing subject.
                        ToastUtils.showShort("没有对应跳转科目");
                    }
                });
        disposables.add(subscribe);
    }

    /**
     * 根据当前科目查找对应的appID，并跳转到购买界面
     */
    public void checkSubjectAndBuy() {
        // The catalog's JSON text is parsed into a map, with SjjnMapTypeToken supplying the
        // generic type Gson needs; the lookup key is the current store.getAppEName2() value.
        StringBuilder stringBuilder = CourseCatalog.getInstance().buildAppIdMap();
        Map<String, UserSJJNBean> maps
                = store.gson.fromJson(stringBuilder.toString(), new SjjnMapTypeToken(this).getType());
        if (!maps.containsKey(store.getAppEName2())) {
            ToastUtils.showShort("没有对应跳转科目");
        } else {
            UserSJJNBean bean = maps.get(store.getAppEName2());
            int appID = bean.getAppID();
            startSjjnBuy(appID, activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposes any chain in flight so its consumers cannot start an activity or switch the
        // store after destroy.
        disposables.clear();
    }
}
