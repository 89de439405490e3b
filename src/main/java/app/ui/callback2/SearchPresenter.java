/*
 * Lets the user search subjects and switch to one. loadSubjects fetches all types through an
 * AllTypesObserver, and addSearchWatcher attaches a SearchTextWatcher that filters a given list as
 * the user types. Switching runs as request 3, which fetches the chosen subject's info, then on a
 * success response request 4, which registers it; after that the app info is applied, the open
 * activities are closed and MainTwoActivity starts.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.mirinia.StringCheckUtil;
import com.jess.arms.integration.AppManager;
import app.presenter.TypeJobPresenter;

import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

import java.util.List;

public class SearchPresenter extends BaseTaskPresenter {
    public TypeJobPresenter model;
    public Toggle_Search_Activity activity;
    /**
     * Read from the launching intent's PID extra, 0 when absent, and passed to each
     * SeriesSwitchAdapter the watcher builds.
     */
    public final int pid;
    /**
     * Set by request 3 and read by request 4, so request 4 must follow a successful request 3.
     */
    public SubjectBean.DataBean.ArBean selectedSubject;

    public SearchPresenter(Toggle_Search_Activity activity1) {
        super(activity1);
        this.activity = activity1;
        this.model = new TypeJobPresenter(activity);
        activity.setTitleVisibility(View.GONE);
        pid = activity.getIntent().getIntExtra("PID", 0);
    }

    public static void addSearchWatcher(SearchPresenter presenter, List<AllTypeBean.DataBean> beans) {
        presenter.addSearchWatcher(beans);
    }

    public static int getPid(SearchPresenter presenter) {
        return presenter.pid;
    }

    public static Toggle_Search_Activity getActivity(SearchPresenter presenter) {
        return presenter.activity;
    }

    public void loadSubjects() {
        model.loadNewTypeJobAll()
                .subscribe(new AllTypesObserver(this));
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 3:
                return ExamApi.getSubjectInfo(model.getSubIndex(), model.getGuid2(), 1);
            case 4:
                return ExamApi.pushNewSubject(model.getSubIndex(), model.getIndex(), model.getGuid2());
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        switch (requestCode) {
            case 3:
                if (result != null) {
                    String response = (String) result;
                    if (StringCheckUtil.isSuccessResponse(response)) {
                        selectedSubject = model.parseSubject(response);
                        // The subject's vn becomes the model index that request 4 sends.
                        model.setIndex(selectedSubject.getVn());
                        requestData(4);
                    }
                }
                break;
            case 4:
                if (result != null) {
                    String response = (String) result;
                    if (StringCheckUtil.isSuccessResponse(response)) {
                        model.applyAppInfo(selectedSubject);
                        Intent intent = new Intent(activity, MainTwoActivity.class);
                        // Every activity the app manager tracks is closed before the main screen
                        // starts, so no screen from the old subject stays behind it.
                        AppManager.getAppManager().killAll();
                        activity.startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * The watcher is attached to the edit text that initNetworkMonitor returns.
     */
    private void addSearchWatcher(final List<AllTypeBean.DataBean> beans) {
        activity.initNetworkMonitor().addTextChangedListener(new SearchTextWatcher(this, beans));
    }
}
