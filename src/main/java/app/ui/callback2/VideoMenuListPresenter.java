/*
 * Drives one video menu screen that shows one of three course lists, chosen by the type the
 * hosting activity reports. showTab starts a request, doInBackground logs a visit and fetches the
 * menu, and onSuccess parses the reply through the data presenter. onSuccess then marks each item
 * against the locally stored download list and refills the backing list that openVideoList handed
 * to a VideoListAdapter2. Taps on a row either toggle its checkbox in batch mode or open
 * VideoPlayerActivity. In batch mode, submitChecked sends the ticked ids to the video-level
 * endpoint, whose reply goes to VideoLevelObserver.
 */
package app.ui.callback2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.data.CacheTaskManager;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;
import app.mirinia.KtStrUtil;
import app.mvp.contract.VideoMenuContract;
import app.presenter.VideoMenuListDataPresenter;
import app.video.adapter.VideoListAdapter2;

import com.jess.arms.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;
import common.util.ToastUtils;

public class VideoMenuListPresenter extends BaseParamTaskPresenter implements VideoMenuContract.VideoMenuView, AdapterView.OnItemClickListener {

    /**
     * One adapter per list kind; each is null until openVideoList runs with its number, and the
     * setters and submitChecked call them without a null check.
     */
    private VideoListAdapter2 missProblemAdapter, gaoPinAdapter, mingShiAdapter;

    private ListView listView;
    private VideoMenuListActivity activity;
    /**
     * Read once from the activity in the constructor; onItemClick switches on this field, not on
     * the code passed to openVideoList, to decide which backing list and item class a row position
     * belongs to.
     */
    private int type;//1论文指导  2高频考点冲刺课 3名师圈题辅导课


    /**
     * Backing lists shared with the adapters; they are cleared and refilled in place and never
     * reassigned, so each field keeps the list object given to its adapter.
     */
    private List<Object> missProblemMenus;
    private List<Object> gaoPinMenus;
    private List<Object> mingShiList;
    private VideoMenuListDataPresenter dataManager;

    /**
     * Collects the list-transform subscriptions started in onSuccess.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * 1 when the user's permission string grants paper videos, else 0; it is passed to every
     * adapter and gates playback of type 1 items.
     */
    private int vipLevel = 0;

    /**
     * Static accessors expose the presenter's collaborators to other classes, such as
     * VideoLevelObserver, which is given this presenter.
     */
    public static VideoMenuListActivity getActivity(VideoMenuListPresenter presenter) {
        return presenter.activity;
    }

    public static VideoMenuListDataPresenter getDataHelper(VideoMenuListPresenter presenter) {
        return presenter.dataManager;
    }

    public static VideoListAdapter2 getMissProblemAdapter(VideoMenuListPresenter presenter) {
        return presenter.missProblemAdapter;
    }

    public static VideoListAdapter2 getGaoPinAdapter(VideoMenuListPresenter presenter) {
        return presenter.gaoPinAdapter;
    }

    public static VideoListAdapter2 getMingShiAdapter(VideoMenuListPresenter presenter) {
        return presenter.mingShiAdapter;
    }

    /**
     * Returns the screen kind held in type (1 to 3), not a menu id from the server.
     */
    public static int getMenuId(VideoMenuListPresenter presenter) {
        return presenter.type;
    }

    /**
     * Shows the loading state at once; it is cleared only by one of the three list setters once
     * data has been transformed.
     */
    public VideoMenuListPresenter(VideoMenuListActivity activity) {
        super(activity);
        activity.showLoading();
        this.activity = activity;
        this.listView = activity.getListView();
        this.type = activity.getType();
        dataManager = new VideoMenuListDataPresenter(activity);
        listView.setOnItemClickListener(this);
        gaoPinMenus = new ArrayList<>();
        missProblemMenus = new ArrayList<>();
        mingShiList = new ArrayList<>();

        // A plain substring test: a permission string such as "X,PaperVideo" gives 1, while null,
        // empty or one without that word gives 0.
        String vipLevelString = dataManager.getUserLoginInfo().getFpPermission();
        if (vipLevelString == null || vipLevelString.length() <= 0 || !vipLevelString.contains("PaperVideo"))
            vipLevel = 0;
        else vipLevel = 1;

        // Any type outside 1 to 3 leaves the title as the activity set it.
        switch (type) {
            case 1:
                activity.setContentTitle("论文指导");
                break;
            case 2:
                activity.setContentTitle("高频考点冲刺课");
                break;
            case 3:
                activity.setContentTitle("名师圈题辅导课");
                break;
        }
    }

    /**
     * Runs the fetch for requestType 1 to 3 and returns the raw reply that onSuccess later casts
     * to String; each call first fires a visit report with its own record id.
     */
    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {
            case 1:
                // reportRecord only subscribes and returns, so the menu fetch is not held back by
                // the report.
                reportRecord(5);
                return ExamApi.getmissProblemMenu(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID());
            case 2:
                reportRecord(9);
                return ExamApi.getMenus(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), 2);
            case 3:
                reportRecord(8);
                return ExamApi.getMenus(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), 0);
        }
        // Any other request type is left to the base class.
        return super.doInBackground(requestType);
    }

    /**
     * For each kind, parses the reply, marks items against the download cache, and hands the
     * rebuilt list to the matching setter.
     */
    @Override
    public void onSuccess(int requestType, Object object) throws Exception {
        switch (requestType) {
            case 1:
                dataManager.onMissProblemSelected((String) object);
                List<VideoMissProblemMenuBean.VideoInfo> videoInfos = dataManager.getMissProblemList();

                // Downloaded items are stored per user phone under a course label built from the
                // video kind, subject type and app id, the same label submitChecked passes on as
                // the store key.
                List<Object> downloadedlist = CacheTaskManager.cacheStore.getList(UserSession.getInstance().getUserPhone(), KtStrUtil.Companion.courseLabel(PAPER_VIDEO, UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppID()));

                // Items are emitted on the io scheduler, then wrapped and collected on the main
                // thread, so the setter runs where it may touch the adapter and loading view; a
                // failure is only logged and leaves the loading state shown.
                Disposable disposable = Observable.fromIterable(videoInfos)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(data -> Observable.just(new VideoMissProblemMenuBean.VideoInfo(data, downloadedlist)))
                        .toList()
                        .toObservable()
                        .subscribe(
                                data -> setMissProblemMenus((List<VideoMissProblemMenuBean.VideoInfo>) (List) data),
                                throwable -> Timber.tag("transform").e(throwable)
                        );
                compositeDisposable.add(disposable);
                break;
            // Same steps as case 1 for the high-frequency list, using its own cache label.
            case 2:
                dataManager.onGaoPinSelected((String) object);
                List<VideoGaoPinMenus.Menus> videos = dataManager.getGaoPinMenus();

                List<Object> downloadedList = CacheTaskManager.cacheStore.getList(UserSession.getInstance().getUserPhone(), KtStrUtil.Companion.courseLabel(GAOPIN_KAODIAN, UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppID()));

                Disposable disposable2 = Observable.fromIterable(videos)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(data -> Observable.just(new VideoGaoPinMenus.Menus(data, downloadedList)))
                        .toList()
                        .toObservable()
                        .subscribe(
                                data -> setGaoPinMenus((List<VideoGaoPinMenus.Menus>) (List) data),
                                throwable -> Timber.tag("transform").e(throwable)
                        );
                compositeDisposable.add(disposable2);
                break;
            // Same steps again for the third list.
            case 3:
                dataManager.onMingShiSelected((String) object);
                List<VideoMingShiListBean.MingShiDataBean> data = dataManager.getMingShiList();

                List<Object> downloadedList2 = CacheTaskManager.cacheStore.getList(UserSession.getInstance().getUserPhone(), KtStrUtil.Companion.courseLabel(MINGSHI_QUAN, UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppID()));

                Disposable disposable3 = Observable.fromIterable(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(data2 -> Observable.just(new VideoMingShiListBean.MingShiDataBean(data2, downloadedList2)))
                        .toList()
                        .toObservable()
                        .subscribe(
                                data2 -> setMingShiList((List<VideoMingShiListBean.MingShiDataBean>) (List) data2),
                                throwable -> Timber.tag("transform").e(throwable)
                        );
                compositeDisposable.add(disposable3);
                break;
        }
    }


    @Override
    public void onFailure(int requestType, int code, Object msg) {
        super.onFailure(requestType, code, msg);
    }

    @Override
    public void refreshMenu() {

    }

    /**
     * Passes the tab number on as the request type; numbers other than 1 to 3 start nothing.
     */
    @Override
    public void showTab(int type) {
        switch (type) {
            case 1:
                request(1);
                break;
            case 2:
                request(2);
                break;
            case 3:
                request(3);
                break;
        }
    }

    /**
     * Builds a fresh adapter over the matching backing list and installs it, replacing any earlier
     * one; code should equal type, because row taps and batch actions read the list chosen by
     * type.
     */
    @Override
    public void openVideoList(Context context, int layout, int code) {
        switch (code) {
            case 1:
                missProblemAdapter = new VideoListAdapter2(missProblemMenus, context, layout, code, vipLevel);
                listView.setAdapter(missProblemAdapter);
                break;
            case 2:
                gaoPinAdapter = new VideoListAdapter2(gaoPinMenus, context, layout, code, vipLevel);
                listView.setAdapter(gaoPinAdapter);
                break;
            case 3:
                mingShiAdapter = new VideoListAdapter2(mingShiList, context, layout, code, vipLevel);
                listView.setAdapter(mingShiAdapter);
                break;
        }
    }


    /**
     * Position indexes straight into the backing list of the current type, which stays in step
     * with the adapter because both hold the same list object.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View pos, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoPlayerActivity.class);

        Map<String, Object> bundle;
        bundle = new HashMap<>();

        switch (type) {
            case 1:
                VideoMissProblemMenuBean.VideoInfo videoInfo = (VideoMissProblemMenuBean.VideoInfo) missProblemMenus.get(position);
                // In batch mode a tap on an enabled row only toggles its checkbox; a shown but
                // disabled row falls through and plays like a normal tap.
                if (videoInfo.isShow() && videoInfo.isEnabled()) {
                    //选中
                    pos.findViewById(R.id.checkbox).performClick();
                    // The label reads "取消全选" only if every enabled item is checked; for example,
                    // three enabled items with two checked gives "全选". Disabled items are ignored.
                    boolean is_all = true;
                    for (VideoMissProblemMenuBean.VideoInfo info : (List<VideoMissProblemMenuBean.VideoInfo>) (List) missProblemAdapter.getItems()) {
                        if (info.isEnabled() && !info.isChecked()) {
                            is_all = false;
                            break;
                        }
                    }
                    activity.videoInfoListTvElection.setText(is_all ? "取消全选" : "全选");
                    return;
                }

                // Paid users may play every item; others may play only items of type 1, and
                // anything else opens the purchase dialog instead.
                if (vipLevel == 1) {
                    intent.putExtra("videoJson", dataManager.gson.toJson(videoInfo));
                    intent.putExtra("VideoFunction", PAPER_VIDEO);
                    // The whole list is serialised to JSON and stored as a string inside the
                    // bundle, which is itself serialised again, so the player must decode twice.
                    bundle.put("item", dataManager.gson.toJson(missProblemMenus));
                    bundle.put("position_video", position);
                    bundle.put("vip", "" + vipLevel);
                    intent.putExtra("parent", "论文指导视频");
                    intent.putExtra("videoList", dataManager.gson.toJson(bundle));
                    intent.putExtra("progress", videoInfo.getProgress());
                    activity.startActivity(intent);
                } else if (videoInfo.getType() == 1) {//免费视频
                    intent.putExtra("videoJson", dataManager.gson.toJson(videoInfo));
                    intent.putExtra("VideoFunction", PAPER_VIDEO);
                    bundle.put("item", dataManager.gson.toJson(missProblemMenus));
                    bundle.put("position_video", position);
                    bundle.put("vip", "" + vipLevel);
                    intent.putExtra("parent", "论文指导视频");
                    intent.putExtra("videoList", dataManager.gson.toJson(bundle));
                    intent.putExtra("progress", videoInfo.getProgress());
                    activity.startActivity(intent);
                } else {//vip视频
                    playVideo(PAPER_VIDEO);
                }
                break;
            case 2:
                // High-frequency and third-list items have no vip gate here and their bundle
                // carries no vip entry.
                VideoGaoPinMenus.Menus menus = (VideoGaoPinMenus.Menus) gaoPinMenus.get(position);
                if (menus.isShow() && menus.isEnabled()) {
                    //选中
                    pos.findViewById(R.id.checkbox).performClick();
                    boolean is_all = true;
                    for (VideoGaoPinMenus.Menus info : (List<VideoGaoPinMenus.Menus>) (List) gaoPinAdapter.getItems()) {
                        if (info.isEnabled() && !info.isChecked()) {
                            is_all = false;
                            break;
                        }
                    }
                    activity.videoInfoListTvElection.setText(is_all ? "取消全选" : "全选");
                    return;
                }

                intent.putExtra("videoJson", dataManager.gson.toJson(menus));
                intent.putExtra("VideoFunction", GAOPIN_KAODIAN);
                bundle.put("item", dataManager.gson.toJson(gaoPinMenus));
                bundle.put("position_video", position);
                intent.putExtra("parent", "视频列表");
                intent.putExtra("videoList", dataManager.gson.toJson(bundle));
                intent.putExtra("progress", menus.getProgress());
                activity.startActivity(intent);
                break;
            case 3:
                VideoMingShiListBean.MingShiDataBean data = (VideoMingShiListBean.MingShiDataBean) mingShiList.get(position);
                if (data.isShow() && data.isEnabled()) {
                    //选中
                    pos.findViewById(R.id.checkbox).performClick();
                    boolean is_all = true;
                    for (VideoMingShiListBean.MingShiDataBean info : (List<VideoMingShiListBean.MingShiDataBean>) (List) mingShiAdapter.getItems()) {
                        if (info.isEnabled() && !info.isChecked()) {
                            is_all = false;
                            break;
                        }
                    }
                    activity.videoInfoListTvElection.setText(is_all ? "取消全选" : "全选");
                    return;
                }
                intent.putExtra("videoJson", dataManager.gson.toJson(data));
                intent.putExtra("VideoFunction", MINGSHI_QUAN);
                bundle.put("item", dataManager.gson.toJson(mingShiList));
                bundle.put("position_video", position);
                intent.putExtra("parent", "视频列表");
                intent.putExtra("videoList", dataManager.gson.toJson(bundle));
                intent.putExtra("progress", data.getProgress());
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Shows the purchase notice for the given video kind, titled with the app version name.
     */
    private void playVideo(String verName) {
        String buyNoticeMsg = FpPermissionManager.getInstance().buildVerNameText(verName);
        String title = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(activity, title, buyNoticeMsg);
    }

    /**
     * Joins the ids of checked items for one kind, each followed by a comma; ids 3 and 7 give
     * "3,7,". An unknown videoType leaves the string empty.
     */
    public void submitChecked(String videoType) {
        String list = "";
        if (PAPER_VIDEO.equals(videoType)) {
            List<VideoMissProblemMenuBean.VideoInfo> data = (List<VideoMissProblemMenuBean.VideoInfo>) (List) missProblemAdapter.getItems();
            for (VideoMissProblemMenuBean.VideoInfo d : data) {
                if (d.isChecked()) {
                    list += d.getId() + ",";
                }
            }
        } else if (GAOPIN_KAODIAN.equals(videoType)) {
            List<VideoGaoPinMenus.Menus> data = (List<VideoGaoPinMenus.Menus>) (List) gaoPinAdapter.getItems();
            for (VideoGaoPinMenus.Menus d : data) {
                if (d.isChecked()) {
                    list += d.getId() + ",";
                }
            }
        } else if (MINGSHI_QUAN.equals(videoType)) {
            List<VideoMingShiListBean.MingShiDataBean> data = (List<VideoMingShiListBean.MingShiDataBean>) (List) mingShiAdapter.getItems();
            for (VideoMingShiListBean.MingShiDataBean d : data) {
                if (d.isChecked()) {
                    list += d.getId() + ",";
                }
            }
        }
        // Nothing checked, or an unknown kind, stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(list)) {
            activity.showToast("请先选择!");
            return;
        }
        // The same kind string yields both the course code sent to the server and the cache label
        // the observer stores under.
        requestVideoLevel(KtStrUtil.Companion.courseCode(videoType), list, KtStrUtil.Companion.courseLabel(videoType, UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppID()));

    }

    /**
     * Kind keys used for cache labels, course codes and the player's VideoFunction extra; the
     * paper key also matches the text searched for in the permission string.
     */
    private static final String GAOPIN_KAODIAN = "gpkdcck";
    private static final String MINGSHI_QUAN = "msqtfdk";
    private static final String PAPER_VIDEO = "PaperVideo";

    /**
     * Sends a visit report without keeping the subscription; the result is ignored on success.
     */
    public void reportRecord(int dataId) {
        ExamApi.getRecordOther(dataId, dataManager.getAppId(), dataManager.getGuid2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {

                    }

                    /**
                     * @param msg 失败的原因
                     */
                    @Override
                    protected void onFailure(String msg) {
                        // A failure is shown to the user only while the shared loading dialog is
                        // visible; otherwise it is dropped silently.
                        if (DbaseActivity.loadingDialog != null && DbaseActivity.loadingDialog.isShowing())
                            ToastUtils.show(activity.getApplicationContext(), msg);
                    }
                });
    }

    //处理item选框是否显示
    public void setItemsShow(int type, boolean is) {
        // Shows or hides the checkboxes of one kind; hiding also unchecks every item. A missing
        // adapter or a type outside 1 to 3 does nothing.
        if (type == 1 && missProblemAdapter != null) {
            List<VideoMissProblemMenuBean.VideoInfo> data = (List<VideoMissProblemMenuBean.VideoInfo>) (List) missProblemAdapter.getItems();
            for (VideoMissProblemMenuBean.VideoInfo d : data) {
                d.setShow(is);
                if (!is) d.setChecked(false);

            }
            missProblemAdapter.notifyDataSetChanged();
        }
        if (type == 2 && gaoPinAdapter != null) {
            List<VideoGaoPinMenus.Menus> data = (List<VideoGaoPinMenus.Menus>) (List) gaoPinAdapter.getItems();
            for (VideoGaoPinMenus.Menus d : data) {
                d.setShow(is);
                if (!is) d.setChecked(false);

            }
            gaoPinAdapter.notifyDataSetChanged();
        }
        if (type == 3 && mingShiAdapter != null) {
            List<VideoMingShiListBean.MingShiDataBean> data = (List<VideoMingShiListBean.MingShiDataBean>) (List) mingShiAdapter.getItems();
            for (VideoMingShiListBean.MingShiDataBean d : data) {
                d.setShow(is);
                if (!is) d.setChecked(false);
            }
            mingShiAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called on the main thread from onSuccess; requires openVideoList to have created this
     * adapter first, then clears the loading state.
     */
    public void setMissProblemMenus(List<VideoMissProblemMenuBean.VideoInfo> data) {
        missProblemMenus.clear();
        missProblemMenus.addAll(data);

        missProblemAdapter.notifyDataSetChanged();
        activity.dismissLoading();
    }

    public void setGaoPinMenus(List<VideoGaoPinMenus.Menus> data) {
        gaoPinMenus.clear();
        gaoPinMenus.addAll(data);
        gaoPinAdapter.notifyDataSetChanged();
        activity.dismissLoading();
    }

    public void setMingShiList(List<VideoMingShiListBean.MingShiDataBean> data) {
        mingShiList.clear();
        mingShiList.addAll(data);

        mingShiAdapter.notifyDataSetChanged();
        activity.dismissLoading();
    }

    /**
     * Checking all skips disabled items and leaves them as they were, while unchecking clears
     * every item.
     */
    public void setAllChecked(int type, boolean is) {
        if (type == 1 && missProblemAdapter != null) {
            List<VideoMissProblemMenuBean.VideoInfo> data = (List<VideoMissProblemMenuBean.VideoInfo>) (List) missProblemAdapter.getItems();
            for (VideoMissProblemMenuBean.VideoInfo d : data) {
                if (is) {
                    if (d.isEnabled())
                        d.setChecked(true);
                } else d.setChecked(false);

            }
            missProblemAdapter.notifyDataSetChanged();
        } else if (type == 2 && gaoPinAdapter != null) {
            List<VideoGaoPinMenus.Menus> data = (List<VideoGaoPinMenus.Menus>) (List) gaoPinAdapter.getItems();
            for (VideoGaoPinMenus.Menus d : data) {
                if (is) {
                    if (d.isEnabled())
                        d.setChecked(true);
                } else d.setChecked(false);

            }
            gaoPinAdapter.notifyDataSetChanged();
        } else if (type == 3 && mingShiAdapter != null) {
            List<VideoMingShiListBean.MingShiDataBean> data = (List<VideoMingShiListBean.MingShiDataBean>) (List) mingShiAdapter.getItems();
            for (VideoMingShiListBean.MingShiDataBean d : data) {
                if (is) {
                    if (d.isEnabled())
                        d.setChecked(true);
                } else d.setChecked(false);
            }
            mingShiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 批量下载模式：列表项显示或隐藏勾选框，退出时清掉勾选
     */
    public void setCheckMode(int type, boolean isShow) {
        // Unlike setItemsShow, leaving batch mode unchecks through setAllChecked, so the adapter
        // is refreshed twice.
        if (type == 1 && missProblemAdapter != null) {
            for (VideoMissProblemMenuBean.VideoInfo d : (List<VideoMissProblemMenuBean.VideoInfo>) (List) missProblemAdapter.getItems()) {
                d.setShow(isShow);
            }
            missProblemAdapter.notifyDataSetChanged();
        } else if (type == 2 && gaoPinAdapter != null) {
            for (VideoGaoPinMenus.Menus d : (List<VideoGaoPinMenus.Menus>) (List) gaoPinAdapter.getItems()) {
                d.setShow(isShow);
            }
            gaoPinAdapter.notifyDataSetChanged();
        } else if (type == 3 && mingShiAdapter != null) {
            for (VideoMingShiListBean.MingShiDataBean d : (List<VideoMingShiListBean.MingShiDataBean>) (List) mingShiAdapter.getItems()) {
                d.setShow(isShow);
            }
            mingShiAdapter.notifyDataSetChanged();
        }
        if (!isShow) {
            setAllChecked(type, false);
        }
    }

    /**
     * Here type is the course code string, not the screen kind field of the same name.
     */
    public void requestVideoLevel(String type, String ids,  String dataStoreKey) {
        Map<String, String> parms = new HashMap<>(7);
        parms.put("type", type);
        parms.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        parms.put("guid", UserSession.getInstance().getGuid());
        parms.put("videoID", ids);

        // Replies with a status other than 200 are filtered out, so VideoLevelObserver sees only
        // successful results, keyed to dataStoreKey.
        new CommonHttpUtils(activity)
                .getVideoLevel(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(e -> e.getStatus() == 200)
                .subscribe(new VideoLevelObserver(this, dataStoreKey));
    }

}
