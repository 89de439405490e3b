/*
 * Shows an assessment result on the measurement screen. With no data, it hides the result views,
 * shows the empty view and sets the button to the start label. Otherwise it fills in the first
 * record's correct count, score and time and sets the button to the retake label.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import app.mirinia.DateUtil;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeasurementObserver implements Observer<MeasurementBean> {
    public final MeasurementView measureView;
    public MeasurementObserver(MeasurementView measurementView) {
        this.measureView = measurementView;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }
    @Override
    public void onNext(MeasurementBean measurementBean) {
        // Loading is dismissed on each item as well as on error and on completion, so it closes at
        // whichever of these comes first.
        MeasurementView.getActivity(measureView).dismissLoading();
        // A null or empty data list counts as having no result.
        if (measurementBean.getData() == null || measurementBean.getData().size() <= 0) {
            MeasurementView.getActivity(measureView).getRightCountView().setVisibility(View.GONE);
            MeasurementView.getActivity(measureView).getScoreView().setVisibility(View.GONE);
            MeasurementView.getActivity(measureView).getDurationView().setVisibility(View.GONE);
            MeasurementView.getActivity(measureView).getStartButton().setText("开始测评");
            MeasurementView.getActivity(measureView).getEmptyView().setVisibility(View.VISIBLE);
            MeasurementView.getActivity(measureView).getResultView().setVisibility(View.GONE);
        } else {
            MeasurementView.getActivity(measureView).getRightCountView().setVisibility(View.VISIBLE);
            MeasurementView.getActivity(measureView).getScoreView().setVisibility(View.VISIBLE);
            MeasurementView.getActivity(measureView).getDurationView().setVisibility(View.VISIBLE);
            MeasurementView.getActivity(measureView).getResultView().setVisibility(View.VISIBLE);
            MeasurementView.getActivity(measureView).getEmptyView().setVisibility(View.GONE);
            // The denominator is always the fixed 20, so a count of 15 shows as 15/20 after the
            // label.
            MeasurementView.getActivity(measureView).getRightCountView().setText("答对:" + measurementBean.getData().get(0).getRightReplyCount() + "/" + 20);
            // The score string must be a whole number. Anything else, including null, makes
            // parseInt throw NumberFormatException out of onNext.
            int myscore = Integer.parseInt(measurementBean.getData().get(0).getScore());
            MeasurementView.getActivity(measureView).getScoreView().setScore(myscore, 1);
            String time = measurementBean.getData().get(0).getDuration();
            String MyTime;
            // A null or empty duration shows 00:00. Otherwise the parsed integer goes to
            // DateUtil.formatDuration, and a non-numeric value throws in the same way as the
            // score.
            if (time == null || time.length() == 0) {
                MyTime = "00:00";
            } else {
                int alltime = Integer.parseInt(time);
                MyTime = DateUtil.formatDuration(alltime);
            }
            MeasurementView.getActivity(measureView).getDurationView().setText("用时:" + MyTime);
            MeasurementView.getActivity(measureView).getStartButton().setText("再次测评");
        }
    }
    @Override
    public void onError(Throwable e) {
        MeasurementView.getActivity(measureView).dismissLoading();
        // String.valueOf turns a null message into "null", because Log needs non-null text.
        Log.e("TAGDADGAGAD", String.valueOf(e.getMessage()), e);
    }
    @Override
    public void onComplete() {
        MeasurementView.getActivity(measureView).dismissLoading();
    }
}
