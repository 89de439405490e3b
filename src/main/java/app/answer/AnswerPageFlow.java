package app.answer;

import app.log.Logger;
import app.ui.dialog.AlertDialogBuilder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.List;

/**
 * Practice flow of the answer page: the end of a chapter, the answer-card entry in practice mode,
 * the practice / recite switch and the time spent in the chapter.
 */
public class AnswerPageFlow {

    /**
     * Pages as they were in practice mode, kept while recite mode shows every answer.
     */
    public List<QuestionPagerBean> practiceDatas;

    /**
     * Past the last question of a chapter: offers the answer card of the chapter.
     */
    public void openTestByLogin(AnswerPageActivity activity, UserLoginBean.UserLoginInfo userInfo, boolean isBaseTest, String activityName) {
        new AlertDialogBuilder(activity).create()
                .setMessage("已经是最后一题了！")
                .setPosButton("查看答题卡", new AnswerOpenClickListener(this, activity))
                .setNegButton("取消", new NoopClickListener(this))
                .show();
    }

    /**
     * The answer-card button in practice mode opens the card in "NoAnswer" mode.
     */
    public void onSubmitClicked(AnswerPageActivity activity, String activityName) {
        new AnswerOpenClickListener(this, activity).onClick(null);
    }

    /**
     * Recite mode keeps a copy of the practice pages and shows each page in its final state;
     * practice mode puts the copy back.
     */
    public void switchPracticeMode(AnswerPageActivity activity, boolean shouldRecite) {
        Gson gson = new Gson();
        List<QuestionPagerBean> pagers = QuestionBankBean.getInstance().getPagerDatas();
        if ("背题模式".equals(QuestionBankBean.getInstance().getModelText())) {
            practiceDatas = gson.fromJson(gson.toJson(pagers), new QuestionPagerListTokenA(this).getType());
            for (QuestionPagerBean pager : pagers) {
                pager.setAnEnum(finalState(pager.getAnEnum()));
            }
        } else if (practiceDatas != null) {
            List<QuestionPagerBean> restored = gson.fromJson(gson.toJson(practiceDatas), new QuestionPagerListTokenB(this).getType());
            QuestionBankBean.getInstance().setPagerDatas(restored);
            practiceDatas = null;
        }
    }

    private AnswerPageEnum finalState(AnswerPageEnum anEnum) {
        if (anEnum == null) {
            return null;
        }
        switch (anEnum) {
            case ONECHOICENOT:
            case ONECHOICEALREADY:
                return AnswerPageEnum.ONECHOICEALFINAL;
            case MORECHOICENOT:
            case MORECHOICEALREADY:
            case MORECHOICEALL:
                return AnswerPageEnum.MORECHOICEALFINAL;
            case SHORTANSWERNOT:
            case SHORTANSWERREADY:
                return AnswerPageEnum.SHORTANSWERFINAL;
            default:
                return anEnum;
        }
    }

    /**
     * Time spent in the chapter since the page opened ("zjlxTime").
     */
    public void reportStayTime(AnswerPageActivity activity) {
        long start = SPStaticUtils.getLong("zjlxTime", System.currentTimeMillis());
        Logger.debug("章节练习用时(秒): " + (System.currentTimeMillis() - start) / 1000);
    }
}
