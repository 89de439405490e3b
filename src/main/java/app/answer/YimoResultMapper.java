/*
 * Turns the paper response into the answer page's result map as one step of an RxJava chain. It
 * parses the paper under the question bank's tag and resets the current question to the first.
 * With an empty tag the result gets fresh, empty answer and done collections. With a non-empty
 * tag, the pages and those collections are first installed in QuestionBankBean and then filled
 * with the earlier answers.
 */
package app.answer;

import android.text.TextUtils;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the YMLJP answer page. With a tag the earlier answers in "yimoinfo" are restored and
 * their time is handed on as "userTime".
 */
public final class YimoResultMapper implements Function<Map, ObservableSource<Map<String, Object>>> {

    public final AnswerPageActivity activity;
    public final String tag;

    public YimoResultMapper(AnswerPageActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map data = (Map) response.get("data");
        Map<String, Object> parseResult = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), data, activity);
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) parseResult.get("answerData");
        List testType = (List) parseResult.get("testType");
        // The cast unboxes, so a missing scoreAll throws NullPointerException, and a value that is
        // not a Float throws ClassCastException.
        float scoreAll = (float) parseResult.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);

        Map<String, Object> resultMap = new HashMap<>();
        // pyMap and doneSet go into the result in both branches, so the page always gets pyList
        // and doneList. Only the restore path fills them.
        Map<String, UserPyBean> pyMap = new HashMap<>();
        Set<String> doneSet = new HashSet<>();
        if (!TextUtils.isEmpty(tag)) {
            // restoreHistoryAnswers writes into the bean's pager data, answer map and history, so
            // they are set first.
            QuestionBankBean.getInstance().setPagerDatas(listInfo);
            QuestionBankBean.getInstance().setMaps(pyMap);
            QuestionBankBean.getInstance().setUserAnswerHistory(doneSet);
            listInfo = AnswerDataParser.restoreHistoryAnswers(listInfo, data, activity);
            List<Map<String, Object>> yimoInfo = (List<Map<String, Object>>) data.get("yimoinfo");
            // userTime comes from the first yimoinfo entry. A missing yimoinfo throws
            // NullPointerException, and an empty one throws IndexOutOfBoundsException.
            resultMap.put("userTime", AnswerDataParser.toInt(yimoInfo.get(0).get("UserTime")));
        }
        resultMap.put("listInfo", listInfo);
        resultMap.put("pyList", pyMap);
        resultMap.put("doneList", doneSet);
        resultMap.put("testType", testType);
        resultMap.put("scoreAll", scoreAll);
        return Observable.just(resultMap);
    }
}
