/*
 * RxJava mapping step, with the same steps as PagerLoadMapper: it parses the response's "data" and
 * moves the shared QuestionBankBean back to page 0. AnswerDataParser.parseTestPaper reads the data
 * using the singleton's tag, and attachNotesAndFavs builds the map returned downstream. testType
 * and scoreAll are added to that map. When it is null or empty, a map is built with the rows,
 * empty answer collections and those two values.
 */
package app.answer;

import android.content.Context;

import app.log.Logger;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PagerReloadMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final Context context;


    public PagerReloadMapper(Context context) {
        this.context = context;
    }
    @Override
    public ObservableSource<Map<String, Object>> apply(Map map) throws Exception {
        // A response without "data" fails at the toString call on the next line.
        Map data = (Map) map.get("data");
        Logger.debug("----" + data.toString());
        Map param = AnswerDataParser.parseTestPaper(QuestionBankBean.getInstance().getTag(), data, context);
        Logger.debug("----111---" + param.toString());
        List<QuestionPagerBean> rows = (List<QuestionPagerBean>) param.get("answerData");
        List testTypeBeans = (List) param.get("testType");
        // Unboxing needs a Float here; null or a Double throws.
        float scoreAll = (float) param.get("scoreAll");
        // Resets to the first page before notes and favourites are attached.
        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> ans=AnswerDataParser.attachNotesAndFavs(rows,data);
        if (ans!=null&&ans.size()>0){
            ans.put("testType", testTypeBeans);
            ans.put("scoreAll", scoreAll);
            return Observable.just(ans);
        }else{
            // Fallback keeps the usual keys: the rows under listInfo, an empty pyList map and an
            // empty doneList set.
            ans = new HashMap<>();
            Map<String,  Map<String ,UserPyBean>> pyBeanMap = new HashMap<>();
            Set<String> pyList = new HashSet<>();
            ans.put("listInfo", rows);
            ans.put("pyList", pyBeanMap);
            ans.put("doneList", pyList);
            ans.put("testType", testTypeBeans);
            ans.put("scoreAll", scoreAll);
            return Observable.just(ans);
        }
    }
}
