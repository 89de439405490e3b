/*
 * Handles the date chosen in a time picker for a study plan. The formatted date becomes the plan's
 * end time and the label text, and the start-plan button becomes clickable with a new background.
 * The value from getYear is then spread over the days from now to the chosen date. The day count
 * and the daily average are shown in a highlighted message, and the plan line is made visible.
 */
package app.ui.callback2;

import android.text.Html;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.mirinia.DateUtil;

import com.norvetec.baodian.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class PlanDateSelectListener implements OnTimeSelectListener{

    public final StudyPlanPresenter fragment;

    public PlanDateSelectListener(StudyPlanPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String dateToString = DateUtil.format(date);
        StudyPlanPresenter.setEndTime(fragment, dateToString);
        StudyPlanPresenter.getActivity(fragment).observeLiveData().setText(dateToString);
        StudyPlanPresenter.getActivity(fragment).getStartPlanTxt().setClickable(true);
        StudyPlanPresenter.getActivity(fragment).getStartPlanTxt().setBackground(StudyPlanPresenter.getActivity(fragment).getResources().getDrawable(R.drawable.login_button_sel));
        // Counted from the current time to the chosen date, so choosing today or a past date gives
        // zero or less.
        long dayNumber = DateUtil.daysBetween(System.currentTimeMillis(), date.getTime());
        double sumTime = 0;
        if (dayNumber > 0) {
            // Divides to one decimal place and always rounds up. For example, 100 over 30 days is
            // 3.333…, which becomes 3.4.
            BigDecimal b = BigDecimal.valueOf(StudyPlanPresenter.getYear(fragment)).divide(BigDecimal.valueOf(dayNumber), 1, RoundingMode.UP);
            sumTime = b.doubleValue();
        } else {
            // With no future days, the message shows 1 day and the whole getYear value as the
            // daily time, which also avoids dividing by zero.
            dayNumber = 1;
            sumTime = StudyPlanPresenter.getYear(fragment);
        }
        // The HTML font tags colour the numbers once Html.fromHtml turns the text into styled
        // spans.
        String text = "您计划花<font color=\"#FFB742\">" + dayNumber + "天</font>完成学习<br/>平均每天复习时间约为<font color=\"#FFB742\">" + sumTime + "小时</font>";
        StudyPlanPresenter.getActivity(fragment).getShowPlanTimes().setText(Html.fromHtml(text));
        StudyPlanPresenter.getActivity(fragment).getShowPlanTimes().setVisibility(View.VISIBLE);
        StudyPlanPresenter.getActivity(fragment).getShowTimeLine().setVisibility(View.VISIBLE);
    }

}
