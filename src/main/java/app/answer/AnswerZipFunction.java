/*
 * Combines the user's last answered item with a freshly loaded test paper into the map the answer
 * page displays. It parses the paper through AnswerDataParser with the shared question bank tag
 * and resets the shared position to 0. Unless the bank is in restart mode, it then moves that
 * position to the page matching the last answered item. Saved answers are restored onto the pages,
 * and an empty restore result falls back to a map with an empty pyList and doneList.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AnswerZipFunction implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {

    public final AnswerSyncFunction parent;

    public AnswerZipFunction(AnswerSyncFunction parent) {
        this.parent = parent;
    }

    @Override
    public Map<String, Object> apply(UserAnswerIteamBean answerIteamBean, Map o) throws Exception {
        Map testPaperData = (Map) o.get("data");
        //解析数据
        Map<String, Object> parseResult = AnswerDataParser.parseTestPaper(
                QuestionBankBean.getInstance().getTag(), testPaperData, parent.context);

        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) parseResult.get("answerData");
        List<Integer> testType = (List<Integer>) parseResult.get("testType");
        // A missing scoreAll entry makes this unboxing throw NullPointerException.
        float scoreAll = (float) parseResult.get("scoreAll");

        // Update current ID
        QuestionBankBean.getInstance().setCurrentId(0);

        // 定位到上次作答的题目
        if (!QuestionBankBean.getInstance().isRestart()
                && listInfo != null && listInfo.size() > 0
                && answerIteamBean != null && answerIteamBean.getData() != null) {
            // Scans pages in order and stops at the first whose allTestId and childTableId both
            // match the last answered item. For example, if page 7 matches, currentId becomes 7.
            // With no match, or pages lacking a SelfAnswerBean, the position stays 0.
            for (int i = 0; i < listInfo.size(); i++) {
                SelfAnswerBean selfAnswerBean = listInfo.get(i).getSelfAnswerBean();
                if (selfAnswerBean != null) {
                    int allTestId = selfAnswerBean.getAllTestId();
                    int childTableId = selfAnswerBean.getChildTableId();
                    if (answerIteamBean.getData().getAllTestID() == allTestId
                            && answerIteamBean.getData().getChildTableID() == childTableId) {
                        QuestionBankBean.getInstance().setCurrentId(i);
                        break;
                    }
                }
            }
        }

        int allTestID = 0;

        // Restoring needs the session's login info and the raw paper data in addition to the
        // parsed pages.
        Map<String, Object> resultMap = AnswerDataParser.restoreUserAnswers(
                QuestionBankBean.getInstance().getTag(), allTestID, listInfo,
                parent.dataSource.loadLoginInfo(), testPaperData, parent.context);

        // A null or empty restore result is replaced by a map holding the parsed pages, an empty
        // pyList and an empty doneList, with testType and scoreAll added in both branches.
        if (resultMap != null && resultMap.size() > 0) {
            resultMap.put("testType", testType);
            resultMap.put("scoreAll", scoreAll);
            return resultMap;
        } else {
            Map<String, Object> newResultMap = new HashMap<>();
            Map<Integer, Integer> pyMap = new HashMap<>();
            Set<Integer> doneSet = new HashSet<>();
            newResultMap.put("listInfo", listInfo);
            newResultMap.put("pyList", pyMap);
            newResultMap.put("doneList", doneSet);
            newResultMap.put("testType", testType);
            newResultMap.put("scoreAll", scoreAll);
            return newResultMap;
        }
    }
}
