/*
 * A tap only builds and shows the confirmation dialog; the positive button runs clearHistory.
 * clearHistory sends the user's guid and appID through StatisticsPresenter and, on success, shows
 * a toast and asks the chapter screen's main presenter for fresh data.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import app.data.UserSession;
import app.presenter.StatisticsPresenter;
import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 清除做题记录:确认后重置全部答题记录,再重新统计章节(请求码 80)。
 */
public class ClearHistoryClickListener implements View.OnClickListener {
    public final Chapter_list_Activity activity;

    public ClearHistoryClickListener(Chapter_list_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialogBuilder(activity)
                .create()
                .setTitle("清除做题记录")
                .setMessage("清除后所有章节的答题记录将被重置")
                .setPosButton("确定", v -> clearHistory())
                .setNegButton("取消", v -> { })
                .show();
    }

    private void clearHistory() {
        Map<String, Object> params = new HashMap<>();
        // Both values are read from the session singleton when the user confirms, not when the
        // dialog opens.
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("appID", UserSession.getInstance().getAppID());
        // An error only prints a stack trace, so on failure the user sees no toast and the list is
        // not reloaded.
        new StatisticsPresenter(activity).restAllAnswer(params)
                .subscribe(body -> {
                    Toast.makeText(activity, "已清除做题记录", Toast.LENGTH_SHORT).show();
                    // This runs only after the reset call has returned a body, so the chapter data
                    // is requested after the records are cleared.
                    Chapter_list_Activity.getMainPresenter(activity).requestData(80);
                }, Throwable::printStackTrace);
    }
}
