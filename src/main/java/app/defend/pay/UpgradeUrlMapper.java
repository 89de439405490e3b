/*
 * Parses the price list JSON and builds a gateway URL for the entry whose appVer is "2". It emits
 * an empty string when the status is not 200 or no entry matches.
 */
package app.defend.pay;

import app.data.UserSession;

import com.google.gson.Gson;

import com.norvetec.defend.bean.DefendInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 获取升级包Url
 */
public class UpgradeUrlMapper implements Function<String,ObservableSource<String>> {

    /**
     * 页面 presenter
     */
    public final DefendPresenter p;

    public UpgradeUrlMapper(DefendPresenter presenter){
        this.p = presenter;
    }

    @Override
    public ObservableSource<String> apply(String json) throws Exception {

        final DefendInfoBean bean =
                new Gson().fromJson(json, DefendInfoBean.class);

        String upgradeUrl = "";
        if(bean.getStatus() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            // 过滤获取升级
            List<DefendInfoBean.DefendInfo> infos = bean.getData();
            // The loop does not stop at a match, so when several entries have appVer "2" the last
            // one wins. Example: with versions 1, 2, 2, the third entry's appEName is used.
            for (int i = 0 ; i < infos.size() ; i++){
                if("2".equals(infos.get(i).getAppVer())) {
                    // Besides the target appEName, the URL carries the session's guid as the token
                    // and the session's current appEName and version as the old values.
                    upgradeUrl =
                            "https://gateway.example/gateway?clientDB=monidabian&appEName=" +
                                    infos.get(i).getAppEName() + "&vn=2&token=" +
                                    UserSession.getInstance().getGuid() + "&oldAppEName=" +
                                    UserSession.getInstance().getAppEName() +
                                    "&oldvn=" + UserSession.getInstance().getAppVn() + "&android_backUrl=1";

                }
            }
        }

        return Observable.just(upgradeUrl);
    }
}
