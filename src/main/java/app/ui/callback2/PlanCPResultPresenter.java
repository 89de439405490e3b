/*
 * Submits the answers of a finished study-plan assessment and fills the two counters on the result
 * page, both taken from QuestionBankBean's shared answer map. loadData reads that map, sends every
 * stored answer item through SubmitAnswerPresenter, then sets the labels. startPlan closes the
 * page with RESULT_OK.
 */
package app.ui.callback2;

import app.presenter.SubmitAnswerPresenter;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学习计划测评结果：提交本次测评的作答，显示答对题数和已做题数。
 */
public class PlanCPResultPresenter {
    public PlanCPResultActivity activity;
    public SubmitAnswerPresenter model;

    public PlanCPResultPresenter(PlanCPResultActivity activity) {
        this.activity = activity;
        this.model = new SubmitAnswerPresenter(activity);
    }

    public void loadData() {
        Map<String, UserPyBean> maps = QuestionBankBean.getInstance().getMaps();
        List<UserPyBean.UserPyBeanItem> items = new ArrayList<>();
        int right = 0;
        // Each map value is one answered question. For example, three entries, two of them at full
        // score, with ten pager items give "答对 2 题" and "已做 3/10 题".
        for (UserPyBean userPyBean : maps.values()) {
            items.add(userPyBean.getUserPyBeanItem());
            // 与题卡相同：得分等于满分才算答对
            if (userPyBean.getUserPyBeanItem().getScore() == userPyBean.getUserPyBeanItem().getLastUserScore()) {
                right += 1;
            }
        }
        model.submitAnswers(items);
        int total = QuestionBankBean.getInstance().getPagerDatas().size();
        activity.observeLiveData().setText("答对 " + right + " 题");
        activity.getPlanStaticDone().setText("已做 " + maps.size() + "/" + total + " 题");
    }

    /**
     * 回到学习计划列表，列表在返回时重新加载。
     */
    public void startPlan() {
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
