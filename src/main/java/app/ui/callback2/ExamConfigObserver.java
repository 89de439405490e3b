/*
 * Reads the start-exam reply and picks the simulation config for the exam buttons. It scans
 * arrConfigs for the first entry with a nonzero SimulationExamRuleID, saves that ID in ACache
 * under "SimulationExamRuleID", keeps its config JSON and stops. For zero-ID entries found before
 * that one, an entry is added to the presenter's dataList. bindExamButtons always runs at the end,
 * with a null JSON if no entry matched or the list was empty.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.data.ACache;

import com.norvetec.baodian.entity.SetByYourselfAnswerBean;
import com.norvetec.baodian.entity.StartExaminationBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamConfigObserver implements Observer<StartExaminationBean> {

    public final RandomTestPresenter presenter;


    public ExamConfigObserver(RandomTestPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(StartExaminationBean bean) {


        // getData() is used without a null check, so the reply must carry a data object.
        List<StartExaminationBean.DataBean.ArrConfigsBean> simulationList = bean.getData().getArrConfigs();
        String simulationJson = null;
        if (simulationList != null && simulationList.size() > 0) {

            if (simulationList != null)
                for (int i = 0; i < simulationList.size(); i++) {

                    // The first nonzero rule ID wins. For example, with IDs [0, 5, 7], index 0
                    // takes the else branch, index 1 stores "5" and its JSON and breaks, and 7 is
                    // never read.
                    if (simulationList.get(i).getSimulationExamRuleID() != 0) {
                        if (simulationList != null)

                            ACache.get(RandomTestPresenter.getActivity(presenter)).put("SimulationExamRuleID", simulationList.get(i).getSimulationExamRuleID() + "");//保存模拟考场规则ID

                        // The ID is cached before this JSON is taken, so the stored rule ID and
                        // the JSON passed to the buttons always come from the same entry.
                        simulationJson = simulationList.get(i).getConfigJson();
                        break;
                    } else {


                        if (!TextUtils.isEmpty(simulationJson)) {
                            SetByYourselfAnswerBean configJson = RandomTestPresenter.getModel(presenter).jsonParser.fromJson(simulationJson, SetByYourselfAnswerBean.class);

                            if (configJson == null)
                                continue;


                            List<SetByYourselfAnswerBean.ConfigItemsBean.CPTClassIDSBean> cptClassIDS = configJson.getConfigItems().get(0).getCPTClassIDS();

                            if (cptClassIDS != null && cptClassIDS.size() > 0) {
                                while (cptClassIDS.size() > 0) {
                                    SetByYourselfAnswerBean.ConfigItemsBean.CPTClassIDSBean classasdf = cptClassIDS.get(i);
                                    Map map = new HashMap();
                                    map.put("SubjectID", classasdf.getSubjectID());
                                    presenter.dataList.add(map);
                                    i++;
                                }
                            }
                        } else {
                            // simulationJson is still null when a zero-ID entry is reached, so a
                            // null placeholder is appended for each one.
                            presenter.dataList.add(null);
                        }

                    }
                }


            Log.e("TAGDAHDGAFS", bean.toString());
            Log.e("RADAJDAFHSKFHS", String.valueOf(simulationJson));
        }
        // This runs outside the if, so the buttons are bound even when arrConfigs is null or
        // empty.
        RandomTestPresenter.bindExamButtons(presenter, bean, simulationJson);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ExamConfigObserver", "Exam configuration request failed", e);
        // The toast needs the presenter's activity as its context.
        Toast.makeText(RandomTestPresenter.getActivity(presenter), "考试配置加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
