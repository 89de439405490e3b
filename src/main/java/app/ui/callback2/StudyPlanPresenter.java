/*
 * Asks the server for the book's plan with fetchDistance, storing year and endTime and showing
 * both. showDatePicker lets PlanDateSelectListener replace endTime through setEndTime. submitPlan
 * posts whatever endTime holds at that moment, so it relies on a load or a date choice having set
 * it first. Both requests start from the same guid and appID map.
 */
package app.ui.callback2;

import android.widget.Toast;

import app.data.UserSession;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 设置学习计划时间：取本书计划共需的学习小时数和现定的完成日期，选好完成日期后提交。
 */
public class StudyPlanPresenter extends app.presenter.RetrofitBasePresenter {
    public SetStudyPlanTimeActivity activity;
    public int bookID;
    /** the hours the book's plan takes in all (the server's timecoutns) */
    public int year;
    public String endTime;

    public StudyPlanPresenter(SetStudyPlanTimeActivity activity) {
        super(activity);
        this.activity = activity;
        // bookID is 0 when the intent carries no "bookID" extra.
        this.bookID = activity.getIntent().getIntExtra("bookID", 0);
    }

    public static SetStudyPlanTimeActivity getActivity(StudyPlanPresenter presenter) {
        return presenter.activity;
    }

    public static int getYear(StudyPlanPresenter presenter) {
        return presenter.year;
    }

    public static void setEndTime(StudyPlanPresenter presenter, String endTime) {
        presenter.endTime = endTime;
    }

    /**
     * A fresh map is returned on each call, so each caller can add its own keys without affecting
     * the other request.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        return map;
    }

    /**
     * The book's plan as the day list asks for it (newplan/getcounts).
     */
    public void fetchDistance() {
        Map<String, String> map = params();
        map.put("bookID", String.valueOf(bookID));
        map.put("userID", String.valueOf(UserSession.getInstance().getUserId()));
        map.put("taskindex", "-1");
        getCurrentUser().getDaysPlanList("https://exam.api.example/api/newplan/getcounts", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // The body is read once as a string. An exception thrown in this lambda, such
                    // as from a missing "data" key or field, is passed to Timber::e instead of
                    // updating the screen.
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    JsonObject data = json.getAsJsonObject("data");
                    year = data.get("timecoutns").getAsInt();
                    endTime = data.get("userendTime").getAsString();
                    // For example, when year is 120 the text reads 完成本书计划共需120小时. endTime is shown
                    // unchanged as the server sent it.
                    activity.showLoadingDialog().setText("完成本书计划共需" + year + "小时");
                    activity.observeLiveData().setText(endTime);
                }, Timber::e);
    }

    /**
     * 完成日期从今天起选。
     */
    public void showDatePicker() {
        // A start of today and a null end let the picker offer any date from today on, with no
        // upper limit.
        new TimePickerBuilder(activity, new PlanDateSelectListener(this))
                .setRangDate(Calendar.getInstance(), null)
                .build()
                .onViewClick(activity.getPlanDate());
    }

    /**
     * 以选定的完成日期为考试时间提交（examTime/setExamTimeData），成功后关闭本页。
     */
    public void submitPlan() {
        Map<String, String> map = params();
        // endTime is the value from fetchDistance, or one stored through setEndTime after a date
        // was picked.
        map.put("examTime", endTime);
        getCurrentUser().postUserTimeTwo("https://exam.service.example/api/examTime/setExamTimeData", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The server message is always shown as a toast, but the page closes only when
                    // the status is 200.
                    if (bean.getStatus() == 200) activity.finish();
                }, Timber::e);
    }
}
