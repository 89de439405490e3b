/*
 * Runs a two-level video browser for four categories (error, realexam, zdal, sprint). selectTab
 * sends a menu request through the base class's requestData, and doInBackground makes the matching
 * StaticNumsApi call. onSuccess then either fills the top-level menu or, when the menu comes back
 * empty, hides it and at once requests that category's video list with an empty chapter. Each list
 * response goes to requestRecord, which fetches records on an IO thread and hands everything to
 * VideoMenuRecordObserver on the main thread. The shared menuLiveData bean carries the current
 * course type and resource id, which updateMenuState rewrites after each response.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.data.FpPermissionManager;
import app.mvp.contract.VideoListContract;
import app.presenter.VideoMenuPresenter;
import app.ui.callback2.BaseParamTaskPresenter;
import app.ui.callback2.VideoMenuItemClickListener;
import app.ui.callback2.VideoListItemClickListener;
import app.ui.callback2.VideoMenuObserver;
import app.ui.callback2.VideoMenuRecordObserver;
import app.video.adapter.VideoListAdapter;
import app.video.adapter.VideoMenuAdapter;
import app.dialog.DialogUtil;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherVideoMenuPresenter extends BaseParamTaskPresenter implements VideoListContract.VideoListPresenter, LifecycleObserver {

    /**
     * 本地菜单列表类型常量
     **/
    public final int errorMenuType = 1;
    /**
     * Menu request codes double as the switch labels in doInBackground and onSuccess, so they must
     * stay distinct from each other and from the list codes; no menu code uses 2.
     */
    public final int realexamMenuType = 3;
    public final int zdalMenuType = 4;
    public final int sprintMenuType = 5;


    /**
     * 视频列表类型常量
     **/
    public final int errorListType = 10;
    /**
     * Each list code is its menu code times ten (1→10, 3→30, 4→40, 5→50); an empty menu response
     * triggers a request for the matching list code.
     */
    public final int realexamListType = 30;
    public final int zdalListType = 40;
    public final int sprintListType = 50;

    /**
     * Holds the last tabIndex given to selectTab; click listeners read it through getMenuType.
     */
    public int menuType;
    /**
     * doInBackground overwrites a chapter only when a non-empty "Chapter" param arrives, so a
     * request with an empty chapter keeps the previous value.
     */
    public String errorChapter = "视频列表";
    public String realexamChapter = "视频列表";
    public String zdalChapter = "视频列表";
    public String sprintChapter = "视频列表";

    /**
     * Set to 1 or 0 in the constructor from substrings of the login's fpPermission; the list
     * adapters read them through the *AdapterParam accessors.
     */
    public int speakErrorEnabled = 0;
    public int sprintOldExamEnabled = 0;
    public int zdalEnabled = 0;

    /**
     * This class only ever assigns 1 here; getSprintEnabled and getSprintAdapterParam both return
     * it.
     */
    public int courseTypeDefault = 1;
    public VideoMenuPresenter dataManager;
    public CompositeDisposable disposables;
    /**
     * Menu-level rows that back the VideoMenuAdapters; they are cleared and refilled in place so
     * each adapter keeps holding the same list object.
     */
    public List<Object> errorItems, realexamItems, zdalItems, sprintItems;
    /**
     * Second-level rows read and filled by the listeners and callbacks through the static
     * accessors; this class only creates them.
     */
    public List<Object> errorSearchItems, realexamSearchItems, zdalSearchItems, sprintSearchItems;
    /**
     * mainListView shows the menu and secondListView the video list; onSuccess always toggles them
     * as a pair, one VISIBLE and the other GONE.
     */
    public ListView mainListView, secondListView;
    public String chapter = "";
    /**
     * Created the first time each category's menu request succeeds and attached to mainListView at
     * that moment.
     */
    public VideoMenuAdapter errorAdapter, realexamAdapter, zdalAdapter, sprintAdapter;
    /**
     * Never assigned in this class; they stay null until the set*Adapter accessors are called.
     */
    public VideoListAdapter errorDialog, realexamDialog, zdalDialog, sprintDialog;
    public OtherVideoMenuActivity activity;
    //订阅LiveData粘性事件
    public MutableLiveData<AbaseBean> menuLiveData = new MutableLiveData<>();


    /**
     * Observes with the activity as lifecycle owner; because the constructor already set a value,
     * LiveData delivers the current bean as soon as the activity is active.
     */
    private void setListener() {
        menuLiveData.observe(activity, new VideoMenuObserver(this));
    }

    public OtherVideoMenuPresenter(OtherVideoMenuActivity view) {
        super(view);
        activity = view;
        // Seeds menuLiveData so its value is non-null; updateMenuState calls getValue() and
        // dereferences the result.
        AbaseBean aBaseBean = new AbaseBean();
        aBaseBean.setName(view.getName());
        //发送粘性事件
        menuLiveData.setValue(aBaseBean);

        // dataManager supplies login info, the "OtherVideoMenu" preference and the parsed menu
        // lists used throughout onSuccess.
        dataManager = new VideoMenuPresenter(view);
        disposables = new CompositeDisposable();

        realexamItems = new ArrayList<Object>();
        realexamSearchItems = new ArrayList<Object>();
        errorItems = new ArrayList<Object>();
        errorSearchItems = new ArrayList<Object>();
        zdalItems = new ArrayList<Object>();
        zdalSearchItems = new ArrayList<Object>();
        sprintItems = new ArrayList<Object>();
        sprintSearchItems = new ArrayList<Object>();
        // The views must be fetched before the item click listeners are attached at the end of the
        // constructor.
        mainListView = view.getVideoMenu();
        secondListView = view.getVideoList();

        // These are case-sensitive substring tests. For example, "SpeakError,zdaljjk" gives
        // speakErrorEnabled 1, zdalEnabled 1 and sprintOldExamEnabled 0, while a null or empty
        // string sets all three to 0.
        String fpPermission = dataManager.getUserLoginInfo().getFpPermission();
        if (fpPermission != null && fpPermission.length() > 0) {
            if (fpPermission.contains("SprintOldExam")) {
                sprintOldExamEnabled = 1;
            } else {
                sprintOldExamEnabled = 0;
            }

            if (fpPermission.contains("SpeakError")) {
                speakErrorEnabled = 1;
            } else {
                speakErrorEnabled = 0;
            }

            if (fpPermission.contains("zdaljjk")) {
                zdalEnabled = 1;
            } else {
                zdalEnabled = 0;
            }

        } else {
            speakErrorEnabled = 0;
            sprintOldExamEnabled = 0;
            zdalEnabled = 0;
            courseTypeDefault = 1;
        }

        // Both listeners get the presenter, so they can reach its state through the static
        // accessors below.
        mainListView.setOnItemClickListener(new VideoMenuItemClickListener(this, view));
        secondListView.setOnItemClickListener(new VideoListItemClickListener(this, view));

    }


    /**
     * Converts the content through FpPermissionManager and shows it together with the version name.
     */
    private void showDialog(String content) {
        // Reached from startVideoPlay; the dialog shows the app version name as its first text
        // argument and the converted content as its second.
        String converted = FpPermissionManager.getInstance().buildVerNameText(content);
        String prefix = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(activity, prefix, converted);
    }


    public String getErrorChapter() {
        return errorChapter;
    }


    public String getChapter() {
        return chapter;
    }

    /**
     * clear() disposes what the container holds but leaves it usable, unlike dispose().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        //解除订阅,防止内存泄露
        disposables.clear();


    }

    /***
     * 更新Menu的状态
     */
    public void updateMenuState() {
        // Trace: if the menu is visible the result is (resourceId 2, courseType 1). If the menu is
        // hidden and the preference is "2", it is (2, 2); otherwise it is (1, 1). After an empty
        // menu, the preference is "1" and the menu is hidden, giving (1, 1); a list opened from a
        // shown menu gives (2, 2).
        int menuId;
        int type;
        if (mainListView.getVisibility() == View.VISIBLE) {
            menuId = 2;
            type = 1;
        } else {
            if ("2".equals(dataManager.prefs.getAsString("OtherVideoMenu"))) {
                menuId = 2;
                type = 2;

            } else {
                menuId = 1;
                type = 1;

            }
        }
        // The same bean is mutated and set again so observers are notified; setValue is
        // main-thread-only in LiveData, so this method must run on the main thread.
        AbaseBean aBaseBean = menuLiveData.getValue();
        aBaseBean.setCourseType(type);
        aBaseBean.setResourceId(menuId);
        menuLiveData.setValue(aBaseBean);

    }

    @Override
    public Object doInBackground(int requestType, Map<String, Object> params) throws Exception {
        // Returns the raw response, which the base class passes to onSuccess under the same
        // requestType; codes not listed here fall through to super.
        switch (requestType) {
            case errorMenuType:
                //报错试题获取菜单

                Logger.log("ERROR_MENU" + dataManager.getUserLoginInfo().getGuid());
                Logger.log("ERROR_MENU" + dataManager.getUserLoginInfo().getAppID());
                // The result is returned as is; onSuccess casts it to String before parsing.
                return StaticNumsApi.getErrorMissProblemMenu(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID());

            case errorListType:
                //获取报错列表数据
                String Chapter = (String) params.get("Chapter");
                // params must be non-null and hold a String under "Chapter"; selectTab always puts
                // "" there, which takes the else branch and leaves errorChapter unchanged.
                if (Chapter != null && Chapter.length() > 0) {
                    errorChapter = Chapter;
                    Logger.log("ERROR_LIST" + dataManager.getUserLoginInfo().getGuid());
                    Logger.log("ERROR_LIST" + dataManager.getUserLoginInfo().getAppID());
                    Logger.log("ERROR_LIST" + errorChapter);
                    return StaticNumsApi.getErrorMissProblemList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), errorChapter);
                } else {
                    Logger.log("ERROR_LIST2" + dataManager.getUserLoginInfo().getGuid());
                    Logger.log("ERROR_LIST2" + dataManager.getUserLoginInfo().getAppID());
                    Logger.log("ERROR_LIST2");
                    return StaticNumsApi.getErrorMissProblemList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), "");
                }

            case realexamMenuType:
                //获取真题菜单
                Logger.log("REAL_MENU");

                // Same pattern as the error menu, using guid and app id from the stored login
                // info.
                return StaticNumsApi.getRealexamMenu(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID());
            case realexamListType:
                //获取真题列表数据
                Logger.log("REAL_LIST");

                String Chapter3 = (String) params.get("Chapter");
                if (Chapter3 != null && Chapter3.length() > 0) {
                    realexamChapter = Chapter3;
                    return StaticNumsApi.getRealexamList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), realexamChapter);
                } else {
                    return StaticNumsApi.getRealexamList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), "");
                }


            case zdalMenuType:
                //获取ZDAL菜单

                Logger.log("ZDAL_MENU");

                // Unlike the other menu calls, this one passes the user id instead of the guid,
                // plus a fixed 1.
                return StaticNumsApi.getMenusFirst(dataManager.getUserLoginInfo().getUserID(), dataManager.getUserLoginInfo().getAppID(), 1);

            case zdalListType:
                //获取ZDAL列表数据
                Logger.log("ZDAL_LIST");

                String Chapter2 = (String) params.get("Chapter");
                if (Chapter2 != null && Chapter2.length() > 0) {
                    zdalChapter = Chapter2;
                    // The fixed 1 here matches the one passed in the zdal menu request.
                    return StaticNumsApi.getZDALMenusList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(),1, zdalChapter);
                } else {
                    return StaticNumsApi.getZDALMenusList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(),1, "");
                }


            case sprintMenuType:
                //获取冲刺菜单
                Logger.log("CCB_MENU");
                Log.e("ldd---", "ccb--do-");
                return StaticNumsApi.getSprintMenu(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID());
            case sprintListType:
                //获取冲刺列表数据
                Logger.log("CCB_LIST");

                String Chapter4 = (String) params.get("Chapter");
                if (Chapter4 != null && Chapter4.length() > 0) {
                    sprintChapter = Chapter4;

                    return StaticNumsApi.getSprintList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), sprintChapter);
                } else {
                    return StaticNumsApi.getSprintList(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), "");

                }

            default:
                return super.doInBackground(requestType, params);
        }
    }

    @Override
    public void onFailure(int requestType, int state, Object returnObj) {
        super.onFailure(requestType, state, returnObj);
    }

    @Override
    public void onSuccess(final int requestType, Object returnObj) throws Exception {
        // A null response returns early, so dismissLoading is not called on that path.
        if (returnObj == null) {
            return;
        }
        switch (requestType) {
            case errorMenuType:
                // The adapter is built once per category over that category's item list.
                if (errorAdapter == null) {
                    errorAdapter = new VideoMenuAdapter(errorItems, activity, R.layout.video_speak_menu_item, errorMenuType);
                    mainListView.setAdapter(errorAdapter);
                }
                Logger.log("ERROR_MENU" + returnObj);

                // dataManager parses the raw string, and the getter on the next line reads the
                // parsed result, so this call must come first.
                dataManager.setErrorTitle((String) returnObj);

                List<VideoErrorMenuBean.DataBean.Datas> errorMenuList = dataManager.getErrorMenuList();

                if (errorMenuList != null && errorMenuList.size() > 0) {

                    activity.dismissLoading();
                    // The preference is written before updateMenuState so that a later list
                    // response, with the menu hidden, reports menu level 2.
                    dataManager.prefs.put("OtherVideoMenu", "2");

                    mainListView.setVisibility(View.VISIBLE);
                    secondListView.setVisibility(View.GONE);

                    // Refilling the same list instance is what lets notifyDataSetChanged refresh
                    // the adapter created above.
                    errorItems.clear();
                    errorItems.addAll(errorMenuList);


                    errorAdapter.notifyDataSetChanged();
                    updateMenuState();


                } else {
                    // With no menu entries the loading indicator stays up; the follow-up list
                    // request's success branch dismisses it.
                    mainListView.setVisibility(View.GONE);
                    secondListView.setVisibility(View.VISIBLE);
                    dataManager.prefs.put("OtherVideoMenu", "1");


                    Map<String, Object> params = new HashMap<>();
                    params.put("Chapter", "");
                    requestData(errorListType, params);
                    updateMenuState();
                }

                // Registers the menuLiveData observer once each menu request finishes, whichever
                // branch ran.
                setListener();
                break;
            case errorListType:

                Logger.log("ERROR_LIST" + returnObj);
                // List responses are not shown directly; requestRecord passes them to
                // VideoMenuRecordObserver together with the record data.
                activity.dismissLoading();
                mainListView.setVisibility(View.GONE);
                secondListView.setVisibility(View.VISIBLE);
                updateMenuState();
                // The record type differs per list: 2 for error, 3 for realexam, 7 for zdal and 4
                // for sprint; the paper id is always 0.
                this.requestRecord(2, 0, returnObj);

                break;

            // Same flow as the error menu, but over the realexam items and adapter, falling back
            // to realexamListType.
            case realexamMenuType:
                if (realexamAdapter == null) {
                    realexamAdapter = new VideoMenuAdapter(realexamItems, activity, R.layout.video_speak_menu_item, realexamMenuType);
                    mainListView.setAdapter(realexamAdapter);
                }

                dataManager.setZdalSubtitle((String) returnObj);

                List<VideoRealexamMenuBean.RealMenuJsonBean> realexamMenuList = dataManager.getRealexamMenuList();

                if (realexamMenuList != null && realexamMenuList.size() > 0) {
                    activity.dismissLoading();
                    dataManager.prefs.put("OtherVideoMenu", "2");

                    mainListView.setVisibility(View.VISIBLE);
                    secondListView.setVisibility(View.GONE);


                    realexamItems.clear();
                    realexamItems.addAll(realexamMenuList);

                    realexamAdapter.notifyDataSetChanged();
                    updateMenuState();

                } else {
                    mainListView.setVisibility(View.GONE);
                    secondListView.setVisibility(View.VISIBLE);
                    dataManager.prefs.put("OtherVideoMenu", "1");


                    Map<String, Object> params = new HashMap<>();
                    params.put("Chapter", "");
                    requestData(realexamListType, params);
                    updateMenuState();
                }
                setListener();

                break;
            case realexamListType:

                activity.dismissLoading();
                mainListView.setVisibility(View.GONE);
                secondListView.setVisibility(View.VISIBLE);
                updateMenuState();

                this.requestRecord(3, 0, returnObj);

                break;

            // Same flow as the error menu, over the zdal items and adapter, falling back to
            // zdalListType.
            case zdalMenuType:
                if (zdalAdapter == null) {
                    zdalAdapter = new VideoMenuAdapter(zdalItems, activity, R.layout.video_speak_menu_item, zdalMenuType);
                    mainListView.setAdapter(zdalAdapter);
                }

                dataManager.setSprintSubtitle((String) returnObj);
                List<VideoZDALMenuBean.DataItemBean> zdalMenuList = dataManager.getZdalMenuList();

                if (zdalMenuList != null && zdalMenuList.size() > 0) {

                    activity.dismissLoading();
                    dataManager.prefs.put("OtherVideoMenu", "2");
                    mainListView.setVisibility(View.VISIBLE);
                    secondListView.setVisibility(View.GONE);


                    zdalItems.clear();
                    zdalItems.addAll(zdalMenuList);


                    zdalAdapter.notifyDataSetChanged();
                    updateMenuState();


                } else {
                    mainListView.setVisibility(View.GONE);
                    secondListView.setVisibility(View.VISIBLE);
                    dataManager.prefs.put("OtherVideoMenu", "1");


                    Map<String, Object> params = new HashMap<>();
                    params.put("Chapter", "");
                    requestData(zdalListType, params);
                    updateMenuState();
                }
                setListener();

                break;

            case zdalListType:

                activity.dismissLoading();
                mainListView.setVisibility(View.GONE);
                secondListView.setVisibility(View.VISIBLE);
                updateMenuState();

                this.requestRecord(7, 0, returnObj);
                break;

            // Same flow as the error menu, over the sprint items and adapter, falling back to
            // sprintListType.
            case sprintMenuType:
                if (sprintAdapter == null) {
                    sprintAdapter = new VideoMenuAdapter(sprintItems, activity, R.layout.video_speak_menu_item, sprintMenuType);
                    mainListView.setAdapter(sprintAdapter);
                }

                dataManager.setRealexamTitle((String) returnObj);
                List<VideoSprintMenuBean.MenuBean> sprintMenuList = dataManager.getSprintMenuList();

                if (sprintMenuList != null && sprintMenuList.size() > 0) {

                    activity.dismissLoading();
                    dataManager.prefs.put("OtherVideoMenu", "2");
                    mainListView.setVisibility(View.VISIBLE);
                    secondListView.setVisibility(View.GONE);

                    sprintItems.clear();
                    sprintItems.addAll(sprintMenuList);


                    sprintAdapter.notifyDataSetChanged();
                    updateMenuState();


                } else {
                    dataManager.prefs.put("OtherVideoMenu", "1");
                    mainListView.setVisibility(View.GONE);
                    secondListView.setVisibility(View.VISIBLE);

                    Map<String, Object> params = new HashMap<>();
                    params.put("Chapter", "");
                    requestData(sprintListType, params);
                    updateMenuState();
                }
                setListener();

                break;

            case sprintListType:
                activity.dismissLoading();
                mainListView.setVisibility(View.GONE);
                secondListView.setVisibility(View.VISIBLE);
                updateMenuState();

                this.requestRecord(4, 0, returnObj);

                break;


            default:
                break;
        }

    }

    @Override
    public void selectTab(int tabIndex) {
        // tabIndex is used directly as the request code, so a tab must pass a menu code (1, 3, 4
        // or 5); any other value reaches super.doInBackground and the default case of onSuccess.
        menuType = tabIndex;


        Map<String, Object> params = new HashMap<>();
        params.put("Chapter", "");

        requestData(tabIndex, params);
    }

    /**
     * These three contract methods do nothing here; lists load through selectTab and openChapter
     * instead.
     */
    @Override
    public void openList(Context context, int tabIndex, int classId) {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void openListInNewTask(Context context, int tabIndex, int classId) {

    }


    /**
     * 查询做题记录后交给回调处理返回的数据
     *
     * @param type       查询的类型
     * @param returnJson 访问连接后返回的数据
     */
    public void requestRecord(int type, int PaperID, Object returnJson) {
        // Fetches on the IO scheduler and delivers on the main thread. VideoMenuRecordObserver receives
        // the record type, the paper ID and the original list response together.
        StaticNumsApi.getRecordOther(type, dataManager.getAppId(), dataManager.getGuid2()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoMenuRecordObserver(this, type, PaperID, returnJson));
    }




    /**
     * 菜单项点开章节：按列表类型请求该章节的视频
     */
    public void openChapter(int listType, Map<String, Object> params) {
        // listType should be a list code, and params a non-empty "Chapter", so doInBackground
        // stores the chapter before requesting.
        requestData(listType, params);
    }

    // 列表监听和回调按宿主取用的入口；列表(第二层)用 *SearchItems 与 *Dialog
    public static OtherVideoMenuActivity getActivity(OtherVideoMenuPresenter p) { return p.activity; }
    public static int getMenuType(OtherVideoMenuPresenter p) { return p.menuType; }
    /**
     * Returns the second-level video list, not the menu.
     */
    public static ListView getListView(OtherVideoMenuPresenter p) { return p.secondListView; }
    /**
     * Only opens the dialog built in showDialog with the given text.
     */
    public static void startVideoPlay(OtherVideoMenuPresenter p, String function) { p.showDialog(function); }
    public static List<Object> getErrorItems(OtherVideoMenuPresenter p) { return p.errorItems; }
    public static List<Object> getRealexamItems(OtherVideoMenuPresenter p) { return p.realexamItems; }
    public static List<Object> getZdalItems(OtherVideoMenuPresenter p) { return p.zdalItems; }
    public static List<Object> getSprintItems(OtherVideoMenuPresenter p) { return p.sprintItems; }
    public static List<Object> getErrorSearchItems(OtherVideoMenuPresenter p) { return p.errorSearchItems; }
    public static List<Object> getRealexamSearchItems(OtherVideoMenuPresenter p) { return p.realexamSearchItems; }
    /**
     * Returns realexamSearchItems, the same list as getRealexamSearchItems.
     */
    public static List<Object> getRealExamItems(OtherVideoMenuPresenter p) { return p.realexamSearchItems; }
    public static List<Object> getZdalSearchItems(OtherVideoMenuPresenter p) { return p.zdalSearchItems; }
    /**
     * Returns zdalSearchItems, the same list as getZdalSearchItems.
     */
    public static List<Object> getCaseItems(OtherVideoMenuPresenter p) { return p.zdalSearchItems; }
    public static List<Object> getSprintSearchItems(OtherVideoMenuPresenter p) { return p.sprintSearchItems; }
    public static String getErrorChapter(OtherVideoMenuPresenter p) { return p.errorChapter; }
    public static String getRealexamChapter(OtherVideoMenuPresenter p) { return p.realexamChapter; }
    public static String getZdalChapter(OtherVideoMenuPresenter p) { return p.zdalChapter; }
    public static String getSprintChapter(OtherVideoMenuPresenter p) { return p.sprintChapter; }
    public static int getSpeakErrorEnabled(OtherVideoMenuPresenter p) { return p.speakErrorEnabled; }
    public static int getSprintOldExamEnabled(OtherVideoMenuPresenter p) { return p.sprintOldExamEnabled; }
    public static int getZdalEnabled(OtherVideoMenuPresenter p) { return p.zdalEnabled; }
    /**
     * Returns courseTypeDefault, not a permission flag.
     */
    public static int getSprintEnabled(OtherVideoMenuPresenter p) { return p.courseTypeDefault; }
    /**
     * These adapter accessors read and write the *Dialog fields.
     */
    public static VideoListAdapter getErrorAdapter(OtherVideoMenuPresenter p) { return p.errorDialog; }
    public static void setErrorAdapter(OtherVideoMenuPresenter p, VideoListAdapter a) { p.errorDialog = a; }
    public static VideoListAdapter getRealExamAdapter(OtherVideoMenuPresenter p) { return p.realexamDialog; }
    public static void setRealExamAdapter(OtherVideoMenuPresenter p, VideoListAdapter a) { p.realexamDialog = a; }
    public static VideoListAdapter getCaseAdapter(OtherVideoMenuPresenter p) { return p.zdalDialog; }
    public static void setCaseAdapter(OtherVideoMenuPresenter p, VideoListAdapter a) { p.zdalDialog = a; }
    public static VideoListAdapter getSprintAdapter(OtherVideoMenuPresenter p) { return p.sprintDialog; }
    public static void setSprintAdapter(OtherVideoMenuPresenter p, VideoListAdapter a) { p.sprintDialog = a; }
    // 列表的显示方式：有权限(1)时不显示免费标签
    public static int getErrorAdapterParam(OtherVideoMenuPresenter p) { return p.speakErrorEnabled; }
    /**
     * Return the same values as the matching *Enabled accessors; the sprint one returns
     * courseTypeDefault.
     */
    public static int getRealExamAdapterParam(OtherVideoMenuPresenter p) { return p.sprintOldExamEnabled; }
    public static int getCaseAdapterParam(OtherVideoMenuPresenter p) { return p.zdalEnabled; }
    public static int getSprintAdapterParam(OtherVideoMenuPresenter p) { return p.courseTypeDefault; }
}
