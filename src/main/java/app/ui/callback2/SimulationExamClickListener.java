/*
 * On click, opens AnswerPageActivity from the RandomTestPresenter's activity, passing the
 * simulation config JSON stored on the holding ExamStartClickListener plus fixed mode, title and
 * tag extras.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class SimulationExamClickListener implements View.OnClickListener {


    public final ExamStartClickListener holder;

    public SimulationExamClickListener(ExamStartClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(RandomTestPresenter.getActivity
                (holder.host), AnswerPageActivity.class);
        // This is the JSON the holder was built with, so it is null whenever no config was chosen.
        intent.putExtra("simulationExamJson", holder.simulationJson);
        // Extra keys are matched as exact strings, so "Avtivity" must keep this spelling.
        intent.putExtra("Avtivity", "SJMK_SELF");
        intent.putExtra("TitleName", "模拟考场");
        intent.putExtra("tags", 2);
        RandomTestPresenter.getActivity(holder.host).startActivity(intent);
    }
}
