/*
 * Converts a result-review response into the map the answer page shows. The nested
 * data.result.data block is parsed by AnswerDataParser.parseTestPaperAlt with a fixed tag of 2,
 * and the shared position is reset to the first question. An empty payload yields a plain map with
 * empty pyList and doneList. A non-empty payload has buildSubmitData merge the response's info
 * list into the parsed result, and a response without data yields empty collections with a score
 * of 0.
 */
package app.answer;

import android.text.TextUtils;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultDataMapper
        implements Function<Map, ObservableSource<Map<String, Object>>> {

    public final AnswerPageActivity activity;
    /**
     * Only its emptiness is checked. Null or "" selects the plain map, and anything else selects
     * the buildSubmitData path.
     */
    public final String payload;

    public ResultDataMapper(AnswerPageActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map data = (Map) response.get("data");

        if (data != null) {
            // 解析结果数据
            Map resultData = (Map) ((Map) data.get("result")).get("data");
            Map<String, Object> parseResult = AnswerDataParser.parseTestPaperAlt(2, resultData, activity);

            List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) parseResult.get("answerData");
            List<Integer> testType = (List<Integer>) parseResult.get("testType");
            float scoreAll = (float) parseResult.get("scoreAll");
            QuestionBankBean.getInstance().setCurrentId(0);

            if (TextUtils.isEmpty(payload)) {
                Map<String, Object> resultMap = new HashMap<>();
                Map<Integer, Integer> pyMap = new HashMap<>();
                Set<Integer> doneSet = new HashSet<>();
                resultMap.put("listInfo", listInfo);
                resultMap.put("pyList", pyMap);
                resultMap.put("doneList", doneSet);
                resultMap.put("testType", testType);
                resultMap.put("scoreAll", scoreAll);
                return Observable.just(resultMap);
            } else {
                // The info list comes from the outer data map, not from result.
                List infoList = (List) data.get("info");
                Map<String, Object> resultMap = AnswerDataParser.buildSubmitData(parseResult, infoList, activity);
                return Observable.just(resultMap);
            }
        } else {
            // Same keys as the empty-payload branch, with every collection empty and scoreAll set
            // to 0.0f.
            Map<String, Object> resultMap = new HashMap<>();
            Map<Integer, Integer> pyMap = new HashMap<>();
            List<QuestionPagerBean> listInfo = new ArrayList<>();
            List<Integer> testType = new ArrayList<>();
            Set<Integer> doneSet = new HashSet<>();
            resultMap.put("listInfo", listInfo);
            resultMap.put("pyList", pyMap);
            resultMap.put("doneList", doneSet);
            resultMap.put("testType", testType);
            resultMap.put("scoreAll", 0.0f);
            return Observable.just(resultMap);
        }
    }
}
