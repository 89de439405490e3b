/*
 * Backs the Modify_Configuration_Activity screen by loading answer counts for the chosen chapters
 * and uploading a simulated-exam configuration. The constructor binds the fragment's list and next
 * button; bindAdapter then attaches ScoreCheckClickListener to that button, so it must follow
 * construction. fetchData sends the app ID, chapter IDs and guid, and ConfigLoadObserver gets the
 * reply. uploadConfig, reached through startUpload, builds a ConfigBean from the user session, the
 * cached rule ID, the activity's chapter and subject lists and the cached styles, then saves it as
 * Gson JSON. Both requests run on the io scheduler and deliver on the main thread.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import app.data.UserSession;
import app.presenter.SimulationAnswerPresenter;

import com.norvetec.baodian.entity.ConfigBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.VolumenBean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;
import com.norvetec.baodian.mvp.ui.fragment.PointsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimulationConfigPresenter extends BaseTaskPresenter {

    public Modify_Configuration_Activity activity7;
    public RecyclerView recyclerView;
    public Button button;
    /**
     * Shared by both requests; supplies the app ID, the guid and the Gson instance used to read
     * the cache and write the upload JSON.
     */
    public SimulationAnswerPresenter repository;

    public SimulationConfigPresenter(Modify_Configuration_Activity activity, PointsFragment fragment) {
        super(activity);
        this.activity7 = activity;
        this.repository = new SimulationAnswerPresenter(activity7);
        bindViews(fragment);
    }

    public static Modify_Configuration_Activity getActivity(SimulationConfigPresenter presenter) {
        return presenter.activity7;
    }

    public static RecyclerView getRecyclerView(SimulationConfigPresenter presenter) {
        return presenter.recyclerView;
    }

    /**
     * Static entry so classes holding only a presenter can start the private upload with the
     * per-style score list.
     */
    public static void startUpload(SimulationConfigPresenter presenter, List list) {
        presenter.uploadConfig(list);
    }

    /**
     * Runs inside the constructor; if the fragment returns a null button here, bindAdapter later
     * throws on it.
     */
    private void bindViews(PointsFragment fragment) {
        recyclerView = fragment.getPointsList();
        button = fragment.getNextButton();
    }

    public void fetchData() {
        Map<String, Object> map = new HashMap<>();
        map.put("appID", repository.getAppId());
        map.put("cptIds", activity7.getCptIds());
        map.put("guid", repository.getGuid());
        repository.getAnswerNum(map)
                .subscribeOn(Schedulers.io()) // 指定请求在io线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定被观察者发送通知在主线程
                .subscribe(new ConfigLoadObserver(this));
    }

    public void bindAdapter(PointsAdapter adapter) {
        button.setOnClickListener(new ScoreCheckClickListener(this, adapter));
    }

    /**
     * data supplies a score for each cached style by the same index, so it needs at least as many
     * entries as the cache; e.g. three cached styles read data.get(0) to data.get(2).
     */
    private void uploadConfig(List<VolumeBean.DataBean> data) {
        UserSession userSession = UserSession.getInstance();
        ConfigBean configBean = new ConfigBean();
        ConfigBean.ConfigItemsBean bean = new ConfigBean.ConfigItemsBean();
        ConfigBean.ConfigItemsBean.CPTClassIDSBean cptclass = new ConfigBean.ConfigItemsBean.CPTClassIDSBean();
        ConfigBean.StyleBean styleBean = new ConfigBean.StyleBean();
        List<ConfigBean.StylesBean> stylesBeanList;
        List items = new ArrayList();
        configBean.setAppEName(userSession.getAppEName());
        // Edit time is the current time as year-month-day hours:minutes:seconds in the default
        // time zone.
        configBean.setConfigEditTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        configBean.setConfigTitle("模拟考场");
        // A missing or empty cached rule ID is sent as 0; a non-numeric cached value makes
        // parseInt throw NumberFormatException.
        String simulationExamRuleID = ACache.getInstance().getString("SimulationExamRuleID");
        if (TextUtils.isEmpty(simulationExamRuleID)) {
            configBean.setSimulationExamRuleID(Integer.parseInt("0"));
        } else {
            configBean.setSimulationExamRuleID(Integer.parseInt(simulationExamRuleID));
        }

        configBean.setUserID(userSession.getUserId()+"");
        List<ConfigBean.ConfigItemsBean.CPTClassIDSBean> list;
        ConfigBean.ConfigItemsBean.CPTClassIDSBean cptClassidsBean = new ConfigBean.ConfigItemsBean.CPTClassIDSBean();
        List<Map<String, Object>> subjectList = activity7.getSubjectIdList();
        if (subjectList != null && subjectList.size() > 0) {
            cptClassidsBean.setSubjectId(subjectList);
        } else {
            cptClassidsBean.setSubjectId(subjectList);
        }
        bean.setCPTIDS(activity7.getCptIdList());
        // The chapter item is always first in the list and the style item follows it. Without
        // cached styles nothing is uploaded.
        items.add(bean);
        // The CPTClassIDS list always holds exactly one entry, the subject bean built above.
        list = new ArrayList<>();
        list.add(cptClassidsBean);
        bean.setCPTClassIDS(list);
        // items is the same list object, so the style item added later still ends up in the
        // config.
        configBean.setConfigItems(items);
        VolumenBean volbean;

        // Reads the cached volumebean JSON as a list through VolumenTypeToken; if that string is
        // absent, fromJson returns null and the error branch below runs.
        List<VolumenBean> volb = repository.gson.fromJson(ACache.getInstance().getString("volumebean"), new VolumenTypeToken(SimulationConfigPresenter.this).getType());
        stylesBeanList = new ArrayList<>();
        if (volb != null && volb.size() > 0) {
            ConfigBean.StylesBean stylebean;
            for (int i = 0; i < volb.size(); i++) {
                volbean = volb.get(i);
                // Each cached style becomes one StylesBean, with numeric IDs and counts turned
                // into strings through + "".
                stylebean = new ConfigBean.StylesBean();
                stylebean.setStyle(volbean.getStyleName());
                stylebean.setExplain(volbean.getExplain());
                stylebean.setStyleID(volbean.getStyleID() + "");
                stylebean.setSubType(volbean.getSubType());
                stylebean.setTestNum(volbean.getUserNum() + "");
                stylebean.setType(volbean.getType());
                stylebean.setTestTotal(volbean.getTestCount() + "");
                stylebean.setScore(data.get(i).getScore());
                stylesBeanList.add(stylebean);
            }
            styleBean.setStyles(stylesBeanList);
            items.add(styleBean);
        } else {
            Toast.makeText(activity7, "配置错误,请重新配置", Toast.LENGTH_SHORT).show();
            return;
        }

        // The JSON is built only now, after the style item was added, so it carries both config
        // items.
        String simulationExamJson = repository.gson.toJson(configBean);
        Map<String, Object> map = new HashMap<>();
        map.put("appID", repository.getAppId());
        map.put("simulationExamJson", simulationExamJson);
        map.put("configTitle", "模拟试题");
        map.put("guid", repository.getGuid());
        // ResponseBodyObserver receives the exact JSON string that was sent, along with this
        // presenter.
        repository.saveExamConfig(map)
                .subscribeOn(Schedulers.io()) // 指定请求在io线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定被观察者发送通知在主线程
                .subscribe(new ResponseBodyObserver(this, simulationExamJson));
    }
}
