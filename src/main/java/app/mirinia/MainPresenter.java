/*
 * Presenter that uploads browse, answer and video records, starts the exam data download, opens
 * the purchase screen and routes ad clicks. A single instance is kept in a static holder; its
 * constructor has Dagger fill three Lazy fields, then builds the Retrofit API interface from
 * CommonHttpUtils. Every network call is subscribed on the io scheduler and observed on the
 * Android main thread, and its success is ignored while its failure is only logged. The subscribed
 * flag stops the two once-only loaders from starting another download until an attempt fails.
 */
package app.mirinia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.course.catalog.CourseCatalog;
import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.presenter.ExamDataPresenter;

import com.google.gson.Gson;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import java.util.Map;

import javax.inject.Inject;

public class MainPresenter {
    /**
     * Set when a once-only load starts and cleared only by that load's error handler or by
     * setSubscribed, so after a successful load further once-only calls do nothing.
     */
    public boolean subscribed;//是否订阅了
    /**
     * Built in the constructor; every request in this class goes through it.
     */
    public RetrofitCommonApiInterfaces apiService;
    /**
     * The three Lazy fields are filled by the inject call in the constructor; only dataRepo is
     * read here, by the purchase methods, for the app's English name.
     */
    @Inject
    public Lazy<UserSession> dataRepo;
    @Inject
    public Lazy<FpPermissionManager> cacheRepo;
    @Inject
    public Lazy<ACache> settingRepo;

    public MainPresenter(Context activity) {
        // Injection must come first, because the purchase methods call dataRepo.get() on these
        // fields.
        InjectorComponent.builder().build().inject(this);
        // Retrofit proxy for RetrofitCommonApiInterfaces, built with the Context passed to this
        // constructor.
        apiService = new CommonHttpUtils(activity).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    /**
     * Lazy singleton holder: createInstance builds the presenter on the first call only, so later
     * callers get that same instance and their Context argument goes unused.
     */
    private static class InstanceHolder {
        public static MainPresenter instance = null;

        public InstanceHolder() {
        }

        public static MainPresenter createInstance(Context activity) {
            if (instance == null) {
                instance = new MainPresenter(activity);
            }
            return instance;
        }

        public static MainPresenter getInstance(Context activity) {
            return createInstance(activity);
        }
    }

    /**
     * Shared entry point; the first caller's Context is the one the API client is built with.
     */
    public static MainPresenter getInstance(Context activity) {
        return InstanceHolder.getInstance(activity);
    }

    /**
     * 提交浏览记录
     */
    public void submitUserRecords(Intent intent) {
        // 上传浏览记录
        SerializableMap serializableMap = (SerializableMap) intent.getSerializableExtra("map");
        // The intent must carry a SerializableMap under "map", whose entries are posted as-is. The
        // call is asynchronous, so the answer upload below starts without waiting for it.
        apiService.postForResponse("https://exam-api.example/api/modular/browseRrecords", serializableMap.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object map) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("MainPresenter", "browse records upload failed", throwable);
                    }
                });

        //上传练习答案记录
        SerializableMap userData = (SerializableMap) intent.getSerializableExtra("userData");
        // Answer records are sent only when "replsysJson" is non-empty. TextUtils.isEmpty treats
        // null and "" alike, so a missing key skips this upload, while the "userData" extra itself
        // must be present.
        if (!TextUtils.isEmpty(userData.getMap().get("replsysJson"))) {
            apiService.setPysData("https://answer-api.example/api/exam/updateUserPyReplys", userData.getMap()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object map) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("MainPresenter", "answer records upload failed", throwable);
                        }
                    });
        }
    }

    /**
     * Expects a SerializableMap under "map" and sends its entries as a viewed-video record.
     */
    public void recordPreviousVideo(Intent intent) {
        // 上传看视频记录
        SerializableMap serializableMap = (SerializableMap) intent.getSerializableExtra("map");
        apiService.previousVideo("https://exam-api.example/api/record_previous_video/add", serializableMap.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object map) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("MainPresenter", "video record upload failed", throwable);
                    }
                });
    }


    /**
     * Starts the exam data download on every call, without checking or setting subscribed.
     */
    public void loadData(MainTwoActivity activity) {
        // Three ExamDataPresenter instances are made: one runs request(), and the other two only
        // supply the first and second request observables. The success consumer is empty, so the
        // emitted value is discarded here.
        new ExamDataPresenter(activity).request(
                (new ExamDataPresenter(activity)).firstRequest(),
                (new ExamDataPresenter(activity)).secondRequest()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("MainPresenter", "exam data request failed", throwable);
            }
        });
    }

    public void loadDataOnce(MainTwoActivity activity) {
        // Returns at once while a load is in flight or after one has succeeded.
        if (subscribed) {
            return;
        } else {
            // The flag is set before subscribing, so a second call made while the request runs is
            // turned away.
            subscribed = true;
            new ExamDataPresenter(activity).request(
                    (new ExamDataPresenter(activity)).firstRequest(),
                    (new ExamDataPresenter(activity)).secondRequest()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object result) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Clearing the flag on error lets the next loadDataOnce or
                    // loadDataOnceFromMain call retry.
                    subscribed = false;
                    Log.e("MainPresenter", "exam data request failed", throwable);
                }
            });
        }
    }

    /**
     * Same once-only load for MainActivity. It shares the subscribed flag, so a load started from
     * either screen blocks the other.
     */
    public void loadDataOnceFromMain(MainActivity activity) {
        if (subscribed) {
            return;
        } else {
            subscribed = true;
            new ExamDataPresenter(activity).request(
                    (new ExamDataPresenter(activity)).firstRequest(),
                    (new ExamDataPresenter(activity)).secondRequest()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object result) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    subscribed = false;
                    Log.e("MainPresenter", "exam data request failed", throwable);
                }
            });
        }
    }

    /**
     * Opens a purchase screen with tag and title as extras, choosing the screen by whether the
     * app's English name is a key of CourseCatalog's app id map.
     */
    public void startPurchaseFromMain(MainActivity activity, int title, String tag) {
        Intent intent = new Intent();
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), tag);
        String appEName = dataRepo.get().getUserInfo().getAppEName();
        // The map's string form is parsed back with Gson into a plain Map only to test its keys,
        // so that string must be JSON Gson can read.
        String appIdMapStr = CourseCatalog.getInstance().buildAppIdMap().toString();
        Map map = new Gson().fromJson(appIdMapStr, Map.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), title);
        // A listed app name, e.g. one present as a key, opens UserBuySJJNActivity with no result
        // expected; any other name opens UserBuyActivity for a result under request code 1.
        if (map.containsKey(appEName)) {
            intent.setClass(activity, UserBuySJJNActivity.class);
            activity.startActivity(intent);
        } else {
            intent.setClass(activity, UserBuyActivity.class);
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Same routing as startPurchaseFromMain, but the tag extra is always the literal
     * "MainPresenter".
     */
    public void startPurchase(MainTwoActivity activity, int title) {
        Intent intent = new Intent();
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "MainPresenter");
        String appEName = dataRepo.get().getUserInfo().getAppEName();
        String appIdMapStr = CourseCatalog.getInstance().buildAppIdMap().toString();
        Map map = new Gson().fromJson(appIdMapStr, Map.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), title);
        if (map.containsKey(appEName)) {
            intent.setClass(activity, UserBuySJJNActivity.class);
            activity.startActivity(intent);
        } else {
            intent.setClass(activity, UserBuyActivity.class);
            activity.startActivityForResult(intent, 1);
        }
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * setSubscribed(false) permits another once-only load even after a successful one.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * 对跳转富集分类
     */
    public void handleAdJump(ADSItemBeans itemBeans, Intent intent, Context context) {
        // Items without a jump kind are ignored. Otherwise the caller's intent is filled in and
        // started, so any extras already on it travel along.
        if (itemBeans.getJumpEnum() != null) { //先根据跳转状态 选择对应跳转模型 以及对应弹窗展示
            PopJumpEnum jumpEnum = itemBeans.getJumpEnum();
            switch (jumpEnum) {
                // These six kinds all open Popular_Events_Activity with the item itself as the
                // data extra; the log text names only the last case.
                case JUMP_ONLY_SHOW_IMG:
                case JUMP_BTN_NEXT_SHOW_IMG:
                case JUMP_BTN_NEXT_OUT_URL:
                case JUMP_BTN_NEXT_QQ_GROUP:
                case JUMP_BTN_NEXT_ACTIVITY:
                case JUMP_BTN_CALL:
                    Log.e("ATDAJG", "JUMP_BTN_CALL");
                    intent.setClass(context, Popular_Events_Activity.class);
                    intent.putExtra(context.getString(R.string.intent_tag_data), itemBeans);
                    context.startActivity(intent);
                    break;


                // Opens the item's button URL with ACTION_VIEW, so the system picks the handler.
                case JUMP_OUT_URL: //点击进url
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(itemBeans.getBtnJumpUrl()));
                    context.startActivity(intent);
                    break;
                // The button URL is appended as the last query value of a fixed deep link. No
                // action is set, so the intent keeps whatever action the caller gave it.
                case JUMP_OUT_QQ_GROUP:
                    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + itemBeans.getBtnJumpUrl()));
                    context.startActivity(intent);
                    break;
                // The screen is chosen by a substring of the button URL, with UserBuyActivity
                // checked first; any other value shows a toast instead of navigating.
                case JUMP_ACTIVITY:
                    if (itemBeans.getBtnJumpUrl().contains("UserBuyActivity")) {
                        intent.setClass(context, UserBuyActivity.class);
                        context.startActivity(intent);
                    } else if (itemBeans.getBtnJumpUrl().contains("CourseDetailsActivity")) {
                        // CourseDetailsActivity gets tag 1 and the item's jump data as the buyVn
                        // extra.
                        intent.setClass(context, CourseDetailsActivity.class);
                        intent.putExtra(context.getString(R.string.intent_tag_tag), 1);
                        intent.putExtra(context.getString(R.string.intent_tag_buyVn), itemBeans.getJumpData());
                        context.startActivity(intent);
                    } else {
                        Logger.log("没有指定页面");
                        Toast.makeText(context, "该活动暂未开放", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Opens the dialer filled in with the button URL as the number; ACTION_DIAL does
                // not place the call itself.
                case JUMP_OUT_CALL:
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + itemBeans.getBtnJumpUrl()));
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
