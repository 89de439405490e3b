/*
 * Converts a paper response into the answer page's result map as one step of an RxJava chain. It
 * parses the paper under the question bank's current tag, moves the current question back to the
 * first, and merges notes, favourites, test types, total score and video marks into one map.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Builds the SpeakPointKHTest page like AnswerDataMapper and marks the questions that have a
 * video in the cached knowledge video list.
 */
public final class ChapterPageResultMapper implements Function<Map, ObservableSource<Map<String, Object>>> {

    public final AnswerPageActivity activity;

    public ChapterPageResultMapper(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map data = (Map) response.get("data");
        Map<String, Object> parseResult = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), data, activity);
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) parseResult.get("answerData");
        // The shared current index is reset here, so the new paper opens on its first page.
        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> resultMap = AnswerDataParser.attachNotesAndFavs(listInfo, data);
        // When attachNotesAndFavs returns nothing, a map with the same keys is built: the pages,
        // no answers and no done questions. Later steps can then read listInfo, pyList and
        // doneList in either case.
        if (resultMap == null || resultMap.size() == 0) {
            resultMap = new HashMap<>();
            resultMap.put("listInfo", listInfo);
            resultMap.put("pyList", new HashMap<>());
            resultMap.put("doneList", new HashSet<>());
        }
        // testType and scoreAll are added after the fallback, so both kinds of map carry them.
        resultMap.put("testType", parseResult.get("testType"));
        resultMap.put("scoreAll", parseResult.get("scoreAll"));
        return Observable.just(AnswerDataParser.attachVideoTags(resultMap));
    }
}
