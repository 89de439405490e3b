/*
 * Requests the test data behind a result card. It reads the chapter ID and source from the
 * launching Intent and resets the shared QuestionBankBean info with them. It then sends a request
 * whose accepted responses go to QuestionBankConsumer and whose failures go to
 * QuestionLoadErrorConsumer.
 */
package app.ui.callback2;

import android.content.Intent;

import app.data.UserSession;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ResultCardPresenter extends BaseTaskPresenter {
    public Result_Card_Activity activity;
    public int ctpId;
    public Intent intent;
    public String fromSource;
    public ResultCardPresenter(Result_Card_Activity activity) {
        super(activity);
        this.activity = activity;
        // The Intent is captured once here, and requestExamInfo reads its extras from this object.
        intent = activity.getIntent();
    }
    public static Result_Card_Activity getActivity(ResultCardPresenter presenter) {
        return presenter.activity;
    }
    public void requestExamInfo() {
        // A missing CtpId becomes 0, and 0 is then sent as cptID.
        ctpId = intent.getIntExtra("CtpId", 0);
        // The extra key is spelled "Avtivity" and must match the sender exactly.
        fromSource = intent.getStringExtra("Avtivity");
        String titleName = intent.getStringExtra("TitleName");
        int tag = intent.getIntExtra("tags", 1);
        HashMap<String, Object> info = new HashMap<>();
        // A fresh map replaces any earlier info. It must be set before the puts below, which write
        // through getTiKuInfo.
        QuestionBankBean.getInstance().setTiKuInfo(info);
        QuestionBankBean.getInstance().setTag(3);
        QuestionBankBean.getInstance().getTiKuInfo().put("cptID", ctpId);
        QuestionBankBean.getInstance().getTiKuInfo().put("from", fromSource);
        // The literal comes first, so a null source simply skips this branch.
        if ("YMLJPVideo".equals(fromSource)){
            String bookName = intent.getStringExtra("bookName");
            QuestionBankBean.getInstance().getTiKuInfo().put("ymljpvideoBook", bookName);
        }
        Map<String, Object> object = new HashMap<>();
        object.put("guid", UserSession.getInstance().getGuid());
        object.put("appID", UserSession.getInstance().getAppID());
        object.put("cptID", ctpId);
        object.put("queryHistory", 1);
        object.put("queryTestInfo", 1);
        object.put("queryKnowledge", 0);
        object.put("isyimo", "1");

        // Responses that StatusOkPredicate rejects are dropped, so neither consumer sees them.
        httpUtils.getTestExAddPyNight(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkPredicate(this))
                .subscribe(new QuestionBankConsumer(this),
                        new QuestionLoadErrorConsumer(this));
    }
}
