/*
 * Drives the recharge-code screen by listening for taps on the activate control, checking the
 * typed code and posting it for activation. After a successful reply and the user's confirmation,
 * it rebuilds the login session and restarts at MainActivity. The constructor wires all of this at
 * once, so the activity's views must exist before the presenter is built. A text watcher is also
 * attached to the input, and formatCode groups a code in fours with spaces. The click subscription
 * sits in one CompositeDisposable that destroy clears.
 */
package app.ui.callback2;

import android.content.Intent;

import app.data.ACache;
import app.data.UserSession;
import app.mirinia.DateUtil;
import app.presenter.RetrofitBasePresenter;
import app.ui.dialog.AlertDialogBuilder;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.integration.AppManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Charge_Code_Active_Presenter extends RetrofitBasePresenter {

    public CompositeDisposable disposables;
    /**
     * Validation strips every separator before comparing with this, so a 24-character entry of
     * five space-separated groups of four still counts as 20.
     */
    public int maxCodeLength=20;
    public String separator=" ";
    public CourseBuyCodeActivity activity;

    public Charge_Code_Active_Presenter(CourseBuyCodeActivity activity) {
        super(activity);
        this.activity=activity;
        disposables = new CompositeDisposable();
        subscribeCharge();
    }

    public static CourseBuyCodeActivity getActivity(Charge_Code_Active_Presenter presenter) {
        return presenter.activity;
    }

    private void subscribeCharge() {
        Disposable subscribe = RxView
                .clicks(activity. jiHuoTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(o -> {
                    // Trimming makes an input of only spaces count as empty.
                    boolean isEmpty = StringUtils.isEmpty(activity.editTextCode.getText().toString().trim());
                    if (isEmpty) {
                        new AlertDialogBuilder(activity).create()
                                .setMessage("充值码不能为空")
                                .setPosButton("确定", v -> {
                                })
                                .show();
                        return Observable.just(false);
                    } else if (activity.editTextCode.getText().toString().replace(separator, "").length() != maxCodeLength) {
                        new AlertDialogBuilder(activity).create()
                                .setMessage("请输入20位长度的充值码")
                                .setPosButton("确定", v -> {
                                })
                                .show();
                        return Observable.just(false);
                    }
                    return Observable.just(true);
                })
                .filter(aBoolean -> aBoolean)
                .flatMap(aBoolean -> getCurrentUser()
                        .postChargeCodeActivation("https://slb-pay.example/api/newvncode", UserSession.getInstance().getUserID(), activity.editTextCode.getText().toString().replace(separator, ""), UserSession.getInstance().getAppEName(), "9080")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> activity.showToast("充值失败"))
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chargeCodeActivationBean -> {
                    // Status 200 means activation succeeded; any other status shows the server's
                    // message in a dialog.
                    if (chargeCodeActivationBean.getStatus() == 200) {
                        String time = DateUtil.formatDate(chargeCodeActivationBean.getData().getEndTime());
                        String content = "您已成功充值" + chargeCodeActivationBean.getData().getAppCName() + "-" + chargeCodeActivationBean.getData().getVnName() + ",班次使用到期时间" + time;
                        new AlertDialogBuilder(activity).create()
                                .setMessage(content)
                                .setPosButton("确定", v -> {
                                    activity.showToast("充值成功");
                                    // The session rebuild and restart wait until the user confirms
                                    // the success dialog.
                                    loginAndEnterMain();
                                })
                                .show();
                    } else {
                        new AlertDialogBuilder(activity).create()
                                .setMessage(chargeCodeActivationBean.getMsg())
                                .setPosButton("确定", v -> activity.showToast("充值失败"))
                                .show();
                    }
                });
        disposables.add(subscribe);
        activity.editTextCode.addTextChangedListener(new CodeTextWatcher(this));
    }

    /**
     * Removes existing separators, then inserts one before every fourth character after the first.
     * For example, "ABCDEFGHIJ" becomes "ABCD EFGH IJ", and reformatting an already grouped string
     * gives the same result. Empty input gives an empty string.
     */
    private String formatCode(String s) {
        StringBuilder newFormatted = new StringBuilder();
        char[] chars = s.replace(separator, "").toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i % 4 == 0 && i > 0) {
                newFormatted.append(separator);
            }
            newFormatted.append(chars[i]);
        }
        return newFormatted.toString();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing disposes the click subscription, so taps after destroy send no further
        // requests.
        disposables.clear();
    }

    /**
     * Gives other classes access to the private formatter.
     */
    public static String formatCode(Charge_Code_Active_Presenter presenter, String s) {
        return presenter.formatCode(s);
    }

    /**
     * Snapshots the session and the two cached login values before the cache is cleared, since
     * clearing would erase them. Only those two entries are put back before the new login info is
     * set.
     */
    private void loginAndEnterMain() {
        //保存当前个人信息
        UserSession userSession = UserSession.getInstance();
        ACache aCache = ACache.get(activity);
        int appID = userSession.getAppID();
        String appCName = userSession.getAppCName();
        String appEName = userSession.getAppEName();
        String nickName = userSession.getNickName();
        String appName = userSession.getAppName();
        int appVn = userSession.getAppVn();
        String guid = userSession.getGuid();
        int userID = userSession.getUserID();
        String userId = aCache.getAsString("USER_ID");
        String userPsd = aCache.getAsString("USER_PSD");

        UserLoginBean.UserLoginInfo userLoginInfo = new UserLoginBean.UserLoginInfo();
        userLoginInfo.setAppID(appID);
        userLoginInfo.setAppCName(appCName);
        userLoginInfo.setAppEName(appEName);
        userLoginInfo.setNickName(nickName);
        userLoginInfo.setAppName(appName);
        userLoginInfo.setAppVn(appVn);
        userLoginInfo.setGuid(guid);
        userLoginInfo.setUserID(userID);
        userLoginInfo.setUserPhone(userSession.getUserPhone());

        aCache.clear();
        aCache.put("USER_ID", userId);
        aCache.put("USER_PSD", userPsd);
        UserSession.getInstance().setLoginInfo(userLoginInfo);

        //进入首页操作
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // Other open activities are closed through killAll before MainActivity starts.
        AppManager.getAppManager().killAll();
        activity.startActivity(intent);
    }
}
