package app.answer;

import android.content.Intent;

import app.log.Logger;
import app.ui.dialog.AlertDialogBuilder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * Past the last question of a chapter: offers the chapter's answer card (NewAnswerCardActivity),
     * which hands in the answers given here and shows the chapter's score; its result 300
     * refreshes the pages.
     */
    public void openTestByLogin(AnswerPageActivity activity, UserLoginBean.UserLoginInfo userInfo, boolean isBaseTest, String activityName) {
        new AlertDialogBuilder(activity).create()
                .setMessage("已经是最后一题了！")
                .setPosButton("查看本章答题情况", v -> openChapterCard(activity))
                .setNegButton("取消", new NoopClickListener(this))
                .show();
    }

    public void openChapterCard(AnswerPageActivity activity) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (UserPyBean py : QuestionBankBean.getInstance().getMaps().values()) {
            Map<String, Object> reply = new HashMap<>();
            reply.put("cptID", py.getUserPyBeanItem().getCptID());
            reply.put("allTestID", py.getUserPyBeanItem().getAllTestID());
            reply.put("childTableID", py.getUserPyBeanItem().getChildTableID());
            reply.put("lastUserReply", py.getUserPyBeanItem().getLastUserReply());
            replies.add(reply);
        }
        Intent intent = new Intent(activity, NewAnswerCardActivity.class);
        intent.putExtra("userpydata", replies.isEmpty() ? "" : new Gson().toJson(replies));
        intent.putExtra("TestType", "BaseTest");
        intent.putExtra("cptid", activity.ctpId);
        intent.putExtra("type", activity.questionType);
        intent.putExtra("bookID", activity.bookId);
        intent.putExtra("chapter", activity.chapterId);
        intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        activity.startActivityForResult(intent, 3);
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
