/*
 * Takes a test-paper response map, parses its data section into questions, question types and a
 * total score, and installs them in the shared QuestionBankBean singleton. The current question
 * index is reset to 0, the answer map and answer history start empty, and saved answers are then
 * restored onto the parsed questions. Loading ends and initNetworkMonitor runs last.
 */
package app.ui.callback2;

import app.answer.AnswerDataParser;
import app.log.Logger;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserPyBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class QuestionBankConsumer implements Consumer<Map> {

    public final ResultCardPresenter owner;

    public QuestionBankConsumer(ResultCardPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Map map) throws Exception {
        Map dataMap = (Map) map.get("data");
        // Parsing depends on the bank's current tag, so the tag must be set before this consumer
        // runs.
        Map<String, Object> valueMap = AnswerDataParser.parseTestPaper(QuestionBankBean.getInstance().getTag(), dataMap, ResultCardPresenter.getActivity(owner));
        List datas = (List) valueMap.get("answerData");
        List testType = (List) valueMap.get("testType");
        // scoreAll must be a non-null Float, or the unboxing cast throws.
        float simulationScore = (Float) valueMap.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);
        HashMap<String, UserPyBean> paperMap = new HashMap<>();
        HashSet<String> paperHistoryAnswer = new HashSet<>();
        QuestionBankBean.getInstance().getTiKuInfo().put("scoreAll", simulationScore);
        QuestionBankBean.getInstance().setPagerDatas(datas);
        QuestionBankBean.getInstance().setMaps(paperMap);
        QuestionBankBean.getInstance().setUserAnswerHistory(paperHistoryAnswer);
        QuestionBankBean.getInstance().setTestType(testType);
        AnswerDataParser.restoreHistoryAnswers(datas, dataMap, ResultCardPresenter.getActivity(owner));
        Logger.log(datas.toString());
        ResultCardPresenter.getActivity(owner).dismissLoading();
        ResultCardPresenter.getActivity(owner).initNetworkMonitor();
    }
}
