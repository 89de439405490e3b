/*
 * Builds the presenter for the exam-configuration screen. The constructor attaches
 * PriorityChoiceListener to the fragment's points button. createConfig saves the paper
 * configuration and hands the result to SimulationExamObserver. The activity, fragment, repository
 * and buffer are public so the listener and observer can share this state.
 */
package app.ui.callback2;

import app.presenter.SimulationAnswerPresenter;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 出题规则页:选好优先项(buffer 里记 0 随机、1 错题优先、2 未做优先)后保存组卷配置,
 * SimulationExamObserver 收到结果再以 SJMK_SELF 打开答题页。
 */
public class SimulationPriorityPresenter extends BaseTaskPresenter {

    public Modify_Configuration_Activity activity;
    public FirstFragment fragment;
    public SimulationAnswerPresenter repository;
    public StringBuffer buffer = new StringBuffer();

    public SimulationPriorityPresenter(Modify_Configuration_Activity activity, FirstFragment fragment) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.repository = new SimulationAnswerPresenter(activity);
        // The listener is attached during construction, so the fragment must already be able to
        // return its points button at this point.
        fragment.getPointsButton().setOnClickListener(new PriorityChoiceListener(this, fragment));
    }

    public static Modify_Configuration_Activity getActivity(SimulationPriorityPresenter presenter) {
        return presenter.activity;
    }

    /**
     * The request carries four keys. The exam JSON is read from the activity when this runs, so it
     * reflects what the activity holds at that moment, and the title is fixed.
     */
    public static void createConfig(SimulationPriorityPresenter presenter) {
        Map<String, Object> map = new HashMap<>();
        map.put("appID", presenter.repository.getAppId());
        map.put("simulationExamJson", presenter.activity.getSimulationExamJson());
        map.put("configTitle", "模拟试题");
        map.put("guid", presenter.repository.getGuid());
        // subscribeOn(io) keeps the save off the main thread, and observeOn(mainThread) lets the
        // observer touch views.
        presenter.repository.saveExamConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimulationExamObserver(presenter));
    }
}
