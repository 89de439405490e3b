/*
 * Checks the per-volume scores from the PointsAdapter on click, then either uploads them through
 * SimulationConfigPresenter.startUpload or shows one of two warning dialogs. A null or empty list
 * does nothing.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

import java.util.List;

public class ScoreCheckClickListener implements View.OnClickListener {

    public final SimulationConfigPresenter owner;

    public final PointsAdapter adapter;

    public ScoreCheckClickListener(SimulationConfigPresenter configPresenter, PointsAdapter pointsAdapter) {
        this.owner = configPresenter;
        this.adapter = pointsAdapter;
    }

    @Override
    public void onClick(View v) {
        List<VolumeBean.DataBean> volumes = adapter.getVolumes();
        if (null != volumes && volumes.size() > 0) {
            // A score above 20 ends the scan and wins. Otherwise any score of 0 gives -1, and
            // only when every score is nonzero the result is 100. For example, [5, 0] and [0, 5]
            // both give -1.
            int type = 100;
            // For example [0, 30] gives 101: the 0 sets -1, then 30 overrides it and stops the
            // scan.
            for (int i = 0; i < volumes.size(); i++) {
                VolumeBean.DataBean dataBean = volumes.get(i);
                if (dataBean.getScore() == 0) {
                    type = -1;
                } else if (dataBean.getScore() > 20) {
                    type = 101;
                    break;
                }
            }
            switch (type) {
                case -1:
                    // A zero score: a one-button dialog asks for the counts to be entered again,
                    // and nothing is uploaded.
                    new AlertDialogBuilder(SimulationConfigPresenter.getActivity(owner))
                            .create()
                            .setMessage("题型数量不能为空,请重新输入")
                            .setPosButton("确定 ", new ClickNoOpListener(this))
                            .show();
                    break;
                case 100:
                    // Reached only when no score is 0 and none is above 20.
                    SimulationConfigPresenter.startUpload(owner, volumes);
                    break;
                case 101:
                    // A score above 20: the dialog states the 20-point limit, and nothing is
                    // uploaded.
                    new AlertDialogBuilder(SimulationConfigPresenter.getActivity(owner))
                            .create()
                            .setMessage("抽取的题型分值最大只能设置20分,请重新设置!")
                            .setPosButton("确定 ", new ClickNoOpListener(this))
                            .show();
                    break;
            }
        }
    }
}
