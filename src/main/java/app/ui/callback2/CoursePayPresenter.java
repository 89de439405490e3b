/*
 * Loads prices for the course group named in the launching intent and fills the pay screen with
 * the class whose version matches the intent's vn. loadDetails adds the request to the shared
 * disposables. Its success path passes findPrice's match to showPrice, which sets the title,
 * prices and buy label and stores showBuyButton for later buy() calls. reload repeats the load,
 * and release drops pending requests.
 */
package app.ui.callback2;

import android.view.View;

import app.data.UserSession;
import app.presenter.PriceListPresenter;

import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐课程的充值页：按首页传来的 group 取班次价格，显示 vn 对应的班次，购买进入订单确认页。
 */
public class CoursePayPresenter {
    public CoursePayDetailsActivity activity;
    public PriceListPresenter api;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays false until showPrice runs, so buy() before the first load hands false to the
     * listener.
     */
    public boolean showBuyButton;

    public CoursePayPresenter(CoursePayDetailsActivity activity) {
        this.activity = activity;
        this.api = new PriceListPresenter(activity);
    }

    public static CoursePayDetailsActivity getActivity(CoursePayPresenter presenter) {
        return presenter.activity;
    }

    public void loadDetails() {
        // Missing extras default to 0. group is sent wrapped as a one-element list, so group 12
        // goes out as "[12]".
        int group = activity.getIntent().getIntExtra("group", 0);
        int vn = activity.getIntent().getIntExtra("vn", 0);
        Map<String, String> params = new HashMap<>();
        params.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("agentCode", "9080");
        params.put("withPoint", "1");
        params.put("groups", "[" + group + "]");
        activity.showLoading();
        disposables.add(api.loadClassData(params).subscribe(body -> {
            activity.hideLoading();
            // The body text is passed to showMessage before the price groups are read from the
            // same api object.
            api.showMessage(body.string());
            showPrice(findPrice(api.getPriceGroups(), vn));
        }, new ShiftErrorConsumer(this)));
    }

    /**
     * Walks the groups in order and returns the first class whose getAppVer equals vn. Returns
     * null when nothing matches, including when the list is empty.
     */
    private PriceListBean findPrice(List<List<PriceListBean>> groups, int vn) {
        for (List<PriceListBean> list : groups) {
            for (PriceListBean bean : list) {
                if (bean.getAppVer() == vn) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void showPrice(PriceListBean bean) {
        // The shared bean is set even when bean is null, so a failed lookup replaces any earlier
        // class stored there.
        CourseDetailsPayBean.getInstance().setBuyLayoutBean(bean);
        // 已购买（按钮类型 1、2）或找不到班次时不能购买
        showBuyButton = bean != null && bean.getTypeBuyBotton() != 1 && bean.getTypeBuyBotton() != 2;
        if (bean != null) {
            activity.getTitleText().setText(bean.getVerName());
            activity.getYjText().setText(bean.getYuanJia());
            activity.showLoadingDialog().setText(bean.getGouMaiJia());
        }
        activity.observeLiveData().setText(showBuyButton ? "立即购买" : (bean != null ? "已购买" : "暂不可购买"));
        // A new listener is attached on every showPrice so it carries the flag just computed, not
        // one from an earlier load.
        activity.getPayBtnLayout().setOnClickListener(new BuyClickListener(this, showBuyButton));
    }

    public void contactService(View view) {
        ConsultSource source = new ConsultSource("安卓原生充值页", "推荐课程充值页", "示例题库七鱼客服");
        // When the service is unavailable the click does nothing, with no message.
        if (Unicorn.isServiceAvailable()) {
            Unicorn.openServiceActivity(activity, "示例题库客服", source);
        }
    }

    /**
     * 先试用：回到首页使用免费内容
     */
    public void tryOut() {
        activity.finish();
    }

    public void buy() {
        new BuyClickListener(this, showBuyButton).onClick(activity.observeLiveData());
    }

    public void reload() {
        loadDetails();
    }

    public void release() {
        // clear disposes pending requests but leaves the container usable, so a later reload can
        // still add to it.
        disposables.clear();
    }
}
