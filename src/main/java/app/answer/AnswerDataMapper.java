/*
 * Turns a raw test-paper response into the map the answer page uses, as an RxJava flatMap step. It
 * takes the response's data entry and passes it, with the shared QuestionBankBean tag, to
 * AnswerDataParser.parseTestPaper. AnswerDataParser.attachNotesAndFavs then merges notes and
 * favourites into the parsed pages, and the test types and total score are added to the result.
 * The same singleton has its current position reset to the first question before the map is
 * emitted.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnswerDataMapper
        implements Function<Map, ObservableSource<Map<String, Object>>> {

    public final Context context;

    public AnswerDataMapper(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map data = (Map) response.get("data");

        // 解析数据
        Map<String, Object> parseResult = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), data, context);

        // These casts assume the parser stored a page list, an Integer list and a Float under
        // these keys. A missing scoreAll makes the float unboxing throw NullPointerException.
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) parseResult.get("answerData");
        List<Integer> testType = (List<Integer>) parseResult.get("testType");
        float scoreAll = (float) parseResult.get("scoreAll");
        // Resets the shared position to question 0. AnswerZipFunction does the same reset but may
        // then move the position to the last answered item.
        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> resultMap = AnswerDataParser.attachNotesAndFavs(listInfo, data);

        // When attachNotesAndFavs returns null or an empty map, a fallback map is built. It holds
        // the parsed pages plus an empty pyList and an empty doneList, so subscribers still find
        // these keys.
        if (resultMap != null && resultMap.size() > 0) {
            resultMap.put("testType", testType);
            resultMap.put("scoreAll", scoreAll);
            return Observable.just(resultMap);
        } else {
            Map<String, Object> newResultMap = new HashMap<>();
            Map<Integer, Integer> pyMap = new HashMap<>();
            Set<Integer> doneSet = new HashSet<>();
            newResultMap.put("listInfo", listInfo);
            newResultMap.put("pyList", pyMap);
            newResultMap.put("doneList", doneSet);
            newResultMap.put("testType", testType);
            newResultMap.put("scoreAll", scoreAll);
            return Observable.just(newResultMap);
        }
    }
}
