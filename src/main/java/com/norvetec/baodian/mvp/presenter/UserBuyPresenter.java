/*
 * Runs the recharge page. The constructor fills the header, binds an expandable price list to
 * priceGroups and starts request 1 for purchase info. A response mentioning paper videos triggers
 * request 2 for paper prices; otherwise the groups are shown at once. In both cases the price
 * groups are copied from dataHelper into the adapter's list, every group is expanded, and banner
 * notices are then requested through an observer. A click on a price row either warns about a
 * repeat purchase, shows the price, or opens the agreement page through a component call.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import app.chapter.adapter.PriceGroupAdapter;
import app.data.UserSession;
import app.endpoints.Endpoints;
import app.mirinia.MainPresenter;
import app.mvp.contract.PriceListContract;
import app.presenter.PriceListPresenter;
import com.billy.cc.core.component.CC;
import app.ui.callback.PriceCallbacks;
import app.ui.callback2.BaseParamTaskPresenter;
import app.ui.callback2.UserBuyClickListener;
import app.ui.callback2.UserBuyDataObserver;
import app.ui.callback2.UserBuyGroupClickListener;
import app.ui.dialog.AlertDialogBuilder;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserBuyPresenter extends BaseParamTaskPresenter implements PriceListContract.PriceListRefreshView,
        PriceCallbacks.PriceClickCallback, OnBannerListener {

    //辅助类
    public PriceListPresenter dataHelper;
    //UI
    public UserBuyActivity activity;
    public ExpandableListView listView;
    public PriceGroupAdapter adapter;

    /**
     * The adapter shares this list. It is refreshed with clear and addAll, so the adapter keeps
     * the same list object.
     */
    public List<List<PriceListBean>> priceGroups;

    public final Banner banner;
    public List<ADSItemBeans> ADSItems;
    public List<String> bannerTitles;
    public SubjectBean.DataBean.ArBean Subject = null;
    public final String tag = "UserBuyPresenter";

    public UserBuyPresenter(UserBuyActivity activity2) {
        super(activity2);

        activity = activity2;
        dataHelper = new PriceListPresenter(activity);
        listView = activity.getListView();
        banner = activity.getBannerUserBuy();
        priceGroups = new ArrayList<>();

        // Passing null removes the default expand indicator from the groups.
        listView.setGroupIndicator(null);

        // The price view is filled with the stored user id.
        activity.getPriceView().setText(dataHelper.getStoredUserId());
        String Name = dataHelper.getAppCName2();
        // The name is cut at the first full-width bracket, so "Name［x］" becomes "Name". Without
        // one, the name is shown whole.
        if (Name.indexOf("［") != -1) {
            Name = Name.substring(0, Name.indexOf("［"));
        }
        activity.getTitleView().setText(Name);
        adapter = new PriceGroupAdapter(priceGroups, activity, this);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new UserBuyGroupClickListener(this));

        activity.setContentTitle("充值");
        // Loading stays up until one of the onSuccess branches shows the price groups.
        activity.showLoading();
        requestData(1);
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {

        switch (requestType) {
            case 1:
                // Fetches purchase info for the app and user. onSuccess checks the response for
                // paper video content.
                return httpUtils.geBuyInfo(dataHelper.getAppId(), dataHelper.getGuid2());
            case 2:
                // Fetches paper prices for the app and version. This is requested only after
                // request 1.
                return httpUtils.getLunWenPrice(dataHelper.getAppId(), dataHelper.getAppVersionName());
            default:
                return super.doInBackground(requestType);
        }

    }

    /**
     * Overridden to open the customer service activity of the consult SDK, with a source
     * describing this page, when the SDK reports the service available.
     */
    @Override
    public void hideLoading() {
        ConsultSource source = new ConsultSource("安卓原生购买页", "充值购买页", "示例题库七鱼客服");
        if (Unicorn.isServiceAvailable())
            Unicorn.openServiceActivity(activity, "示例题库客服", source);
    }

    /**
     * Delegates to dataHelper.saveLoginInfo.
     */
    public void reload() {
        dataHelper.saveLoginInfo();
    }

    public class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Uses the application context, so the image load is not bound to the calling
            // activity's lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }

    }

    @Override
    public void onSuccess(int requestType, Object object) throws Exception {


        // A null response returns early for either request, before any UI change.
        if (object == null) {
            return;
        }
        switch (requestType) {
            case 1:
                // dataHelper receives the raw response here, and getPriceGroups is read after this
                // call.
                dataHelper.showMessage((String) object);
                // A response containing "hasPaperVideo" keeps the loading indicator up and fetches
                // paper prices. The list is filled when request 2 answers.
                if (((String) object).contains("hasPaperVideo")) {

                    requestData(2);//获取论文的价格

                } else {
                    activity.dismissLoading();
                    List<List<PriceListBean>> priceGroupsdatas = dataHelper.getPriceGroups();
                    priceGroups.clear();
                    priceGroups.addAll(priceGroupsdatas);
                    // Every group is expanded so all price rows are visible without taps.
                    for (int i = 0; i < priceGroups.size(); i++) {
                        listView.expandGroup(i);
                    }
                    adapter.notifyDataSetChanged();

                }

                // Notices are requested after every non-null purchase info response, whichever
                // branch ran.
                loadNotices();
                break;

            case 2:

                activity.dismissLoading();
                dataHelper.showToast((String) object);

                List<List<PriceListBean>> priceGroupsdata = dataHelper.getPriceGroups();
                priceGroups.clear();
                priceGroups.addAll(priceGroupsdata);
                for (int i = 0; i < priceGroups.size(); i++) {
                    listView.expandGroup(i);
                }
                adapter.notifyDataSetChanged();

                break;

        }

    }

    public void loadNotices() {
        HashMap<String, String> map = new HashMap<>();
        // Session values are sent as strings; appID is converted by string concatenation.
        map.put("appID", UserSession.getInstance().getAppID() + "");
        map.put("appEName", UserSession.getInstance().getAppEName());
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("agentCode", "9080");
        map.put("vname", UserSession.getInstance().getAppVnName());
        map.put("isAndroid", "2");
        map.put("isNew", "0");
        map.put("noticeType", "1,2,3");
        if (UserSession.getInstance().getAppVnName() == Endpoints.TRIAL_VERSION_LABEL) {
            map.put("vip", "0");
        } else {
            map.put("vip", "1");
        }
        // The results reach UserBuyDataObserver, which holds this presenter.
        dataHelper.loadBanner(map).subscribe(new UserBuyDataObserver(this));
    }

    @Override
    public void onPriceClick(View view, PriceListBean priceBean) {
        switch (view.getId()) {
            case R.id.buy_tv:

                // Button types 1 and 2 mean the version is already bought, so a dialog is shown
                // instead of the price. Its confirm button uses UserBuyClickListener.
                if (priceBean.getTypeBuyBotton() == 1 || priceBean.getTypeBuyBotton() == 2) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.create().setMessage("您已购买过" + priceBean.getVerName() + ",无需重复购买！")
                            .setPosButton("确定", new UserBuyClickListener(this)).show();
                } else {
                    activity.showPrice(priceBean);
                }
                break;
            case R.id.xieyi_ly:
                // Opens the web view of the "ComponentThree" component. It passes this presenter's
                // tag, the row's app version and the row's app id as parameters.
                CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity")
                        .addParam(activity.getResources().getString(R.string.intent_tag_tag), tag)
                        .addParam(activity.getResources().getString(R.string.intent_tag_vn),
                                priceBean.getAppVer()).addParam(activity.getResources().getString(R.string.intent_tag_time),
                        priceBean.getAppID()).build()
                        .call();
                break;
        }

    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes ADSItems, which must be set and in the same order as the banner
        // images. The jump itself is delegated to MainPresenter.
        MainPresenter.getInstance(activity).handleAdJump(ADSItems.get(position), new Intent(), activity);
    }
}
