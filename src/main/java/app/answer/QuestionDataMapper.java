/*
 * RxJava mapping step that parses the response like the default mapper but resumes at a given
 * question. The parsed list and the raw "data" map go to AnswerDataParser.attachNotesAndFavs, and
 * the map it returns is emitted with the question types and total score added. When that call
 * returns null or an empty map, an empty-state map is built instead, holding the parsed list, an
 * empty pyList and doneList, and the same types and score. Logger prints the raw data and the
 * parse result first.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.log.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuestionDataMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final int currentId;
    public final Context context;

    public QuestionDataMapper(Context context, int currentId) {
        this.context = context;
        this.currentId = currentId;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map data) throws Exception {
        Map object = (Map) data.get("data");
        Logger.log("----" + object.toString());
        Map listMap = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), (Map<String, Object>) object, context);
        Logger.log("----111---" + listMap.toString());
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) listMap.get("answerData");
        List<Map<String, Object>> testType = (List<Map<String, Object>>) listMap.get("testType");
        float scoreAll = (float) listMap.get("scoreAll");
        // Stores the index given at construction, e.g. 5, so the page reopens at that question
        // rather than at 0.
        QuestionBankBean.getInstance().setCurrentId(currentId);//设置当前题
        Map<String, Object> result = AnswerDataParser.attachNotesAndFavs(listInfo, (Map<String, Object>) object);
        // A map with at least one entry is reused as the result, so its own keys travel on next to
        // testType and scoreAll.
        if (result != null && result.size() > 0) {
            result.put("testType", testType);
            result.put("scoreAll", scoreAll);
            return Observable.just(result);
        } else {
            Map<String, Object> empty = new HashMap<>();
            Map<String, String> pyList = new HashMap<>();
            Set<String> doneList = new HashSet<>();
            empty.put("listInfo", listInfo);
            empty.put("pyList", pyList);
            empty.put("doneList", doneList);
            empty.put("testType", testType);
            empty.put("scoreAll", scoreAll);
            return Observable.just(empty);
        }
    }
}
