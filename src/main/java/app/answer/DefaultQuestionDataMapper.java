/*
 * RxJava mapping step that turns a response map into the answer page's starting state. The "data"
 * entry goes to AnswerDataParser.parseTestPaper together with the tag from the QuestionBankBean
 * singleton. The singleton's current question is then reset, and one map is emitted holding the
 * parsed questions, question types and total score, alongside an empty pyList map and an empty
 * doneList set.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DefaultQuestionDataMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final Context context;

    public DefaultQuestionDataMapper(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map data) throws Exception {
        Map object = (Map) data.get("data");
        Map listMap = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), (Map<String, Object>) object, context);
        List<Map<String, Object>> listInfo = (List<Map<String, Object>>) listMap.get("answerData");
        List<Map<String, Object>> testType = (List<Map<String, Object>>) listMap.get("testType");
        // The cast unboxes a Float, so parseTestPaper must store scoreAll as a Float; any other
        // type throws ClassCastException here.
        float scoreAll = (float) listMap.get("scoreAll");
        // Index 0 makes the page start at the first question, whereas QuestionDataMapper restores
        // a chosen index.
        QuestionBankBean.getInstance().setCurrentId(0);//设置当前题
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
