/*
 * Loads system notices for the current session and keeps the list a screen hands back through
 * setItems. The request carries the session's app ID, guid and VIP flag with channel 1. onDestroy
 * drops the stored list.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;
import app.main.rx.SystemInfoFlattener;
import app.main.rx.SystemInfoSuccessPredicate;
import app.main.rx.SystemInfoToBeanMapper2;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统消息的数据：取服务器上的消息，每条转成 AbaseBean（标题、时间、内容）。
 */
public class SystemInfoPresenter extends RetrofitBasePresenter {
    public List<AbaseBean> items;

    public SystemInfoPresenter(Activity activity) {
        super(activity);
    }

    public Observable<List<AbaseBean>> loadSystemInfoList() {
        Map<String, String> state = new HashMap<>(7);
        state.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        state.put("channelID", "1");
        state.put("guid", UserSession.getInstance().getGuid());
        // The VIP state is sent as the string "1" or "0".
        state.put("vip", UserSession.getInstance().isVip() ? "1" : "0");
        // Responses rejected by SystemInfoSuccessPredicate are dropped. The rest pass through
        // SystemInfoFlattener and then SystemInfoToBeanMapper2, with concatMap keeping their
        // order. toList emits everything once at completion, so a rejected response yields an
        // empty list rather than no emission.
        return getCurrentUser().getSystemInfo("https://activity.service.example/api/notify/get", state)
                .filter(SystemInfoSuccessPredicate.INSTANCE)
                .flatMap(SystemInfoFlattener.INSTANCE)
                .concatMap(SystemInfoToBeanMapper2.Companion.getInstance())
                .toList()
                .toObservable();
    }

    public void setItems(List<AbaseBean> items) {
        this.items = items;
    }

    public void onDestroy() {
        items = null;
    }
}
