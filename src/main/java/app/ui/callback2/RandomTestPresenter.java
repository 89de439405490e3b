/*
 * Drives the random mock exam screen. The constructor builds the data model and sets mode 0 and
 * the title. loadRandomQuestions and loadExamInfo each run a model request on the IO scheduler and
 * deliver the result on the main thread to a dedicated observer. bindExamButtons lets outside code
 * wire the start and modify buttons with the exam info it received.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

/**
 * 抽象：处理随机模考页面数据加载逻辑类并与Activity交互
 */
public class RandomTestPresenter extends BaseTaskPresenter{
    //持有UI引用
    public Random_test_Activity activity;
    //数据加载类
    public app.presenter.RandomTestPresenter model;
    public ArrayList<Map<String, Object>> dataList = new ArrayList<>();

    public RandomTestPresenter(Random_test_Activity activity) {
        super(activity);
        this.activity = activity;
        // The fully qualified name is needed because the model class has the same simple name as
        // this class.
        model=new app.presenter.RandomTestPresenter(this.activity);
        this.activity.setMode(0);
        this.activity.setTitleText("随机模考");
    }

    public void loadRandomQuestions() {
        model.getUserRandomReal(model.getAppId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRandomRealObserver(this));
    }

    public void loadExamInfo() {
        model.startExamination(model.getAppId(), model.getGuid2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExamConfigObserver(this));
    }

    public static Random_test_Activity getActivity(RandomTestPresenter presenter) {
        return presenter.activity;
    }

    public static app.presenter.RandomTestPresenter getModel(RandomTestPresenter presenter) {
        return presenter.model;
    }

    /**
     * Static bridge to the private setExamClickListeners, so that other classes in the package can
     * attach the buttons once the exam info arrives.
     */
    public static void bindExamButtons(RandomTestPresenter presenter, StartExaminationBean startExaminationBean, String className) {
        presenter.setExamClickListeners(startExaminationBean, className);
    }

    private void setExamClickListeners(StartExaminationBean information, String className) {
        activity.getStartExamButton().setOnClickListener(new ExamStartClickListener(this, information, className));
        activity.getModifyConfigButton().setOnClickListener(new ModifyConfigClickListener(this, information));
}
}
