/*
 * Decides what a start-exam button does, based on the first exam configuration in a
 * StartExaminationBean and a prepared simulation JSON string. With no configurations, it opens the
 * configuration screen. If the first configuration's isShow is 0, it shows a notice dialog whose
 * confirm button SimulationExamClickListener handles; otherwise it opens the answer page directly
 * with the JSON. In both branches that have configurations, nothing happens when the JSON is null
 * or empty.
 */
package app.ui.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class ExamStartClickListener implements View.OnClickListener {
    public final RandomTestPresenter host;
    public final StartExaminationBean bean;
    public final String simulationJson;

    public ExamStartClickListener(RandomTestPresenter h, StartExaminationBean b, String s){
        this.host = h; this.bean = b; this.simulationJson = s;
    }

    @Override
    public void onClick(View arg0) {
        // A null list and an empty list are handled the same way. The later branches look only at
        // index 0, so for configurations [isShow=0, isShow=1] the dialog path is taken.
        if(bean.getData().getArrConfigs()==null || bean.getData().getArrConfigs().size()==0){
            Intent intent = new Intent(RandomTestPresenter.getActivity(host), Modify_Configuration_Activity.class);
            RandomTestPresenter.getActivity(host).startActivity(intent);
        }else if (bean.getData().getArrConfigs().get(0).getIsShow()==0) {
            if (!TextUtils.isEmpty(simulationJson)) {
                new AlertDialogBuilder(RandomTestPresenter.getActivity(host)).create()
                        .setMessage("正在按照上次规则抽题如需修改请在[设置]中调整")
                        .setPosButton("知道了 ", new SimulationExamClickListener(this))
                        .show();
            }
        } else {
            if (!TextUtils.isEmpty(simulationJson)) {
                Log.e("TAGSAKDHADSA",simulationJson);
                Intent intent = new Intent(RandomTestPresenter.getActivity(host), AnswerPageActivity.class);
                // Besides the JSON, the answer page gets fixed extras: the key "Avtivity" with
                // "SJMK_SELF", a title, and tags set to 2.
                intent.putExtra("simulationExamJson", simulationJson);
                intent.putExtra("Avtivity", "SJMK_SELF");
                intent.putExtra("TitleName", "模拟考场");
                intent.putExtra("tags", 2);

                RandomTestPresenter.getActivity(host).startActivity(intent);
            }
        }
    }
}
