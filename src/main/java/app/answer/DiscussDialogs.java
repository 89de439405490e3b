/*
 * Builds the dialogs for a question's discussion thread and records answers on the answer page by
 * changing the shared QuestionBankBean singleton. The selection methods read the page at the
 * singleton's current id and restyle the tapped option. They fill that page's QuestionAnswerBean,
 * then add or remove a UserPyBean in getMaps() and its key in getUserAnswerHistory(), both keyed
 * "allTestId-childTableId". The mark methods later colour every option against its correct flag
 * and lock the page in a final AnswerPageEnum state. The dialog methods pass user input out
 * through AnswerPresenter or a ViewStringCallback.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.ACache;
import app.data.UserSession;
import com.norvetec.baodian.base.utils.ScreenUtils;
import app.presenter.AnswerPresenter;
import app.ui.callback.StringCallbacks;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionCheckBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussDialogs {
    /**
     * Reuses the discussion menu layout but relabels its four rows as report reasons. A tap sends
     * that reason, with the user's guid and the discussion id, to loadTalkReport and then closes
     * the dialog.
     */
    void showReportDialog(Context context, QuestionDiscussInfoBean questionDiscussInfoBean, AnswerPresenter answerPresenter) {
        View view = LayoutInflater.from(context).inflate(R.layout.talkdialog_iteam, null, false);
        AlertDialog deleteDialog = new AlertDialog.Builder(context).setView(view)
                .create();
        TextView copyTV = (TextView) view.findViewById(R.id.copyTalk);
        TextView huifuTV = (TextView) view.findViewById(R.id.huifuTalk);
        TextView jubao = (TextView) view.findViewById(R.id.jubaoTalk);
        TextView deleteTV = (TextView) view.findViewById(R.id.deleteTalk);
        copyTV.setText("垃圾广告");
        huifuTV.setText("政治敏感");
        jubao.setText("辱骂、歧视、挑衅等不友善内容");
        deleteTV.setText("色情、暴力、血腥等非法违规内容");
        UserLoginBean.UserLoginInfo info = UserSession.getInstance().loadLoginInfo();
        // All four listeners share one map, and each tap overwrites the "report" key, so the map
        // holds only the reason from the latest tap.
        final Map<String, Object> map = new HashMap<>();
        map.put("guid", info.getGuid());
        map.put("discussionID", questionDiscussInfoBean.getDiscussionID());
        copyTV.setOnClickListener(v -> {
            map.put("report", "垃圾广告");
            answerPresenter.loadTalkReport(map);
            deleteDialog.dismiss();
        });
        huifuTV.setOnClickListener(v -> {
            map.put("report", "政治敏感");
            answerPresenter.loadTalkReport(map);
            deleteDialog.dismiss();
        });
        jubao.setOnClickListener(v -> {
            map.put("report", "辱骂、歧视、挑衅等不友善内容");
            answerPresenter.loadTalkReport(map);
            deleteDialog.dismiss();
        });
        deleteTV.setOnClickListener(v -> {
            map.put("report", "色情、暴力、血腥等非法违规内容");
            answerPresenter.loadTalkReport(map);
            deleteDialog.dismiss();
        });
        deleteDialog.show();
        // The width is three quarters of the screen, divided before it is multiplied: a 1080 px
        // screen gives 1080 / 4 * 3 = 810. It is applied after show(), once the dialog's window
        // exists.
        deleteDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 评论弹框
     */

    public void showNoteDialog(Context context, StringCallbacks.ViewStringCallback viewStringCallback) {
        // Input dialog pinned to the bottom of the screen for writing a new discussion post; the
        // typed text goes to viewStringCallback when the commit button is tapped.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context,R.style.DialogTransparent)
                .create();
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        mAlertDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its window attributes and content are set. setContentView
        // then replaces the dialog's content with the inflated note view.
        mAlertDialog.show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // This plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone;
        // together with dimAmount 0.5 it shades the screen behind at half strength.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
        View noteView = LayoutInflater.from(context).inflate(R.layout.usernoteiteam, null);
        ImageView closeImg = (ImageView) noteView.findViewById(R.id.userNoteClose);
        TextView setTitle = (TextView) noteView.findViewById(R.id.setTitleTalk);
        Button commitBtn = (Button) noteView.findViewById(R.id.userNoteCommit);
        EditText contentET = (EditText) noteView.findViewById(R.id.userNoteText);
        RelativeLayout relativeLayout = (RelativeLayout) noteView.findViewById(R.id.headRela);
        relativeLayout.setBackground(context.getDrawable(R.drawable.usertalk));
        contentET.setHint("请输入讨论内容");
        setTitle.setText("讨论");
        mAlertDialog.setContentView(noteView);
        contentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the commit button's background follows whether the field is empty. The
                // click listener below does not check for empty text, so the callback receives
                // whatever text is present, an empty string included.
                if (TextUtils.isEmpty(s.toString()))
                    commitBtn.setBackground(context.getDrawable(R.drawable.usernotezise));
                else
                    commitBtn.setBackground(context.getDrawable(R.drawable.usernotezisei));
            }
        });
        commitBtn.setOnClickListener(v -> {
            String content = contentET.getText().toString();
            // The callback receives the tapped view and the raw text, and then the dialog closes.
            viewStringCallback.onStringClick(v, content);
            mAlertDialog.dismiss();
        });
        closeImg.setOnClickListener(v -> {
            mAlertDialog.dismiss();
        });
    }

    /**
     * 为选择题提供回显功能单选
     */
    public void selectSingleChoice(QuestionOptionBean.OptionItemBean optionItemBean, List<QuestionOptionBean.OptionItemBean> items, int position, AnswerPageActivity aty) {
        // The page state set below depends on this tag: 1 locks the page in ONECHOICEALFINAL, and
        // any other value leaves it in ONECHOICEALREADY. The tag is also passed to the style
        // reset.
        int code=QuestionBankBean.getInstance().getTag();
        AnswerHelper.resetOptionStyles(code, items, aty);
        optionItemBean.setSelected(true);
        // Whether the answer is right comes straight from the option's own flag; a single choice
        // needs no comparison with the answer string.
        Boolean rightNumM = optionItemBean.getRightRight();
        optionItemBean.setOptionTagTxtColor(R.color.whiteColor);
        //判断对错
        QuestionPagerBean questionPagerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId());
        QuestionAnswerBean answerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getAnswerBean();
        answerBean.setPictureShow(true);
        answerBean.setRight(rightNumM);
        answerBean.setUserChoice(optionItemBean.getOptionTag());
        AnswerHelper.showChoiceResult(rightNumM, optionItemBean, aty);
        // position is one higher than the index in items, so position 3 writes index 2.
        items.set(position - 1, optionItemBean);
        SelfAnswerBean selfAnswerBean = questionPagerBean.getSelfAnswerBean();
        // For example, allTestId 12 and childTableId 3 give "12-3". A later answer to the same
        // question replaces its UserPyBean in getMaps().
        String key=selfAnswerBean.getAllTestId()+ "-" + selfAnswerBean.getChildTableId();
        // The record is built from values already written to answerBean, so setUserChoice must run
        // before this line. The data type is fixed at 2 here, whereas selectMultiChoice derives
        // it.
        UserPyBean userPyBean = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(),
        selfAnswerBean.getAllTestId(), UserSession.getInstance().loadLoginInfo().getAppID(), selfAnswerBean.getChildTableId(),
                selfAnswerBean.getChildTableName(), selfAnswerBean.getCptId(), selfAnswerBean.getExamHistoryId(),
                2, answerBean.getUserChoice(),
                answerBean.getUserScore(), selfAnswerBean.getSbjId(), answerBean.getScore(), 10,
                selfAnswerBean.getSrcId(), selfAnswerBean.getStyleId(), ACache.getInstance().getString("USER_ID"), answerBean.getAnswer());
        QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
        if(code==1){
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
        }else{
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.ONECHOICEALREADY);
        }
        // The same key is added to the answered history on every tap.
        QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
        // Stores the changed answer bean and option list back on the current page.
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnswerBean(answerBean);
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getOptionBean().setDatas(items);
    }
    /**
     * 为多选新提供回显工能
     */
    public void selectMultiChoice(AnswerPageEnum answerPageEnum, QuestionOptionBean.OptionItemBean optionItemBean, List<QuestionOptionBean.OptionItemBean> items, int position, Context context) {
        optionItemBean.getSelected();
        // If the page was already marked final, toggling moves it to MORECHOICEALL instead of
        // MORECHOICEALREADY.
        if (answerPageEnum == AnswerPageEnum.MORECHOICEALFINAL) {
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALL);
        }else {
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);
        }
        AnswerHelper.toggleMultiOption(optionItemBean, context);
        items.set(position - 1, optionItemBean);
        //判断用户的选项是否有在选
        List<String> selectedOptions = new ArrayList<>();
        // Collects the tags of selected options in list order; a null selection counts as not
        // selected.
        for (int i = 0; i < items.size(); i++) {
            Boolean select = items.get(i).getSelected();
            if (select != null && select) {
                selectedOptions.add(items.get(i).getOptionTag());
            } else {
                selectedOptions.remove(items.get(i).getOptionTag());
            }
        }
        // Worked example: the selected tags C and A sort to [A, C], and toString gives "[A, C]".
        // Stripping the brackets, spaces and commas then yields "AC", the form that is compared
        // with getAnswer().
        Collections.sort(selectedOptions);
        String userChoiceOptions = selectedOptions.toString();
        userChoiceOptions = userChoiceOptions.substring(1, userChoiceOptions.length() - 1).replace(" ", "").trim().replace(",", "").trim();
        QuestionAnswerBean questionAnswerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getAnswerBean();
        SelfAnswerBean selfAnswerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean();
        questionAnswerBean.setPictureShow(true);
        boolean selectRight;
        // There are three outcomes. An exact, non-empty match is right. An empty selection clears
        // the record. Any other selection is wrong but is still recorded. selectRight therefore
        // means "has a selection to save", not "is correct".
        if (!TextUtils.isEmpty(userChoiceOptions) && userChoiceOptions.equals(questionAnswerBean.getAnswer())) {
            questionAnswerBean.setRight(true);
            selectRight = true;
        } else if (TextUtils.isEmpty(userChoiceOptions)) {
            selectRight = false;
            // With nothing selected, a final page moves to MORECHOICEALL and any other page to
            // MORECHOICENOT, overriding the state set at the top.
            if (answerPageEnum == AnswerPageEnum.MORECHOICEALFINAL) {
                QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALL);
            }else {
                QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICENOT);
            }
            questionAnswerBean.setRight(false);
        } else {
            selectRight = true;
            questionAnswerBean.setRight(false);
        }
        questionAnswerBean.setUserChoice(userChoiceOptions.trim());
        String key = selfAnswerBean.getAllTestId() + "-" + selfAnswerBean.getChildTableId();
        //历史记录
        if (selectRight) {
            // Picks the record's data type: with tag 1 the "from" entry of getTiKuInfo() is mapped
            // through the switch, and any other tag uses 2.
            int type=QuestionBankBean.getInstance().getTag();
            Map maps=QuestionBankBean.getInstance().getTiKuInfo();
            String fy = (String)maps.get("from");
            int dataType = 0;
            if(type==1){
                // A switch on a null String throws NullPointerException, so "from" must be present
                // whenever the tag is 1. Sources not listed fall to the default of 0.
                switch (fy) {
                    case "QF3000/1000":
                        dataType = 1;
                        break;
                    case "WEN_ERROR":
                        dataType = 3;
                        break;
                    case "WEN_NOTE":
                        dataType = 5;
                        break;
                    case "WEN_FAVE":
                        dataType = 4;
                        break;
                    case "YHYCTEST":
                        dataType = 8;
                        break;
                    case "VIDEO_ERROR":
                    case "VIDEO_FAVE":
                    case "VIDEO_NOTE":
                    case "SpeakPointTest":
                    case "ZXZLTEST":
                    case "ZDALTEST":
                    case "ERROR":
                    case "FAVE":
                    case "NOTE":
                    case "ZZLX":
                    case "MSDT":
                    default:
                        dataType = 0;
                        break;
                }
            }else{
                dataType = 2;
            }
            // Uses the same argument order as in selectSingleChoice, with the derived data type in
            // place of the fixed 2.
            UserPyBean userPyBean = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(), selfAnswerBean.getAllTestId(), UserSession.getInstance().loadLoginInfo().getAppID(), selfAnswerBean.getChildTableId(), selfAnswerBean.getChildTableName(), selfAnswerBean.getCptId(), selfAnswerBean.getExamHistoryId(), dataType, questionAnswerBean.getUserChoice(), questionAnswerBean.getUserScore(), selfAnswerBean.getSbjId(), questionAnswerBean.getScore(), 10, selfAnswerBean.getSrcId(), selfAnswerBean.getStyleId(), ACache.getInstance().getString("USER_ID"), questionAnswerBean.getAnswer());
            QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
            QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
        } else {
            // Clearing the selection deletes the question's record and its history key, so the
            // question no longer counts as answered.
            QuestionBankBean.getInstance().getMaps().remove(key);
            QuestionBankBean.getInstance().getUserAnswerHistory().remove(key);
        }
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnswerBean(questionAnswerBean);
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getOptionBean().setDatas(items);
        // the page gets its 确定 row, which the page shows once an option is chosen
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setCheckBean(new QuestionCheckBean("确定"));
    }

    /**
     * 提交多选业务
     * markMultiChoiceResult
     */
    public void markMultiChoiceResult(List<QuestionOptionBean.OptionItemBean> items, int currentId) {
        // Colours every option after submission. Selected options get white tag text, plus a right
        // or error background and content colour taken from their own flag. Unselected correct
        // options get the right content colour, so missed answers are shown. Null flags count as
        // false.
        for (int i = 0; i < items.size(); i++) {
            Boolean selected = items.get(i).getSelected();
            Boolean rightRight = items.get(i).getRightRight();
            if (selected != null && selected) {
                items.get(i).setOptionTagTxtColor(R.color.whiteColor);
                if (rightRight != null && rightRight) {//对
                    //判断对错
                    items.get(i).setOptionTagBgId(R.drawable.muti_right_textview_style);
                    items.get(i).setOptionContentTxtColor(R.color.questionRight);
                } else {
                    items.get(i).setOptionTagBgId(R.drawable.muti_error_textview_style);
                    items.get(i).setOptionContentTxtColor(R.color.questionError);
                }
            } else {
                if (rightRight != null && rightRight) {
                    items.get(i).setOptionContentTxtColor(R.color.questionRight);
                }
            }
        }
        // The caller supplies currentId instead of it being read from the singleton. The page is
        // locked in MORECHOICEALFINAL, the state selectMultiChoice checks at its top.
        QuestionBankBean.getInstance().getPagerDatas().get(currentId).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
        QuestionBankBean.getInstance().getPagerDatas().get(currentId).getOptionBean().setDatas(items);
    }

    /**
     * 提交简答题
     */
    public void submitShortAnswer(QuestionPagerBean pagerBean, int currentId, AnswerPageActivity answerPageActivity) {
        // The state is set to final first and reverted to SHORTANSWERNOT on either failure, so the
        // bean passed in is changed in both cases. It is written into the page list only when an
        // import bean exists and the answer text is not empty.
        pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
        if (pagerBean.getImportBean() != null) {
            // The answer bean is read without a null check once an import bean is present.
            if (!TextUtils.isEmpty(pagerBean.getAnswerBean().getAnswer())) {
                QuestionBankBean.getInstance().getPagerDatas().set(currentId, pagerBean);
            } else {
                answerPageActivity.showMessage("请您填写答案！");
                pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
            }
        } else {
            answerPageActivity.showMessage("请您填写答案！");
            pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
        }
    }

    /**
     * 评论弹框
     */
    public void showDiscussDialog(Context context, AnswerPresenter answerPresenter, QuestionDiscussInfoBean questionDiscussInfoBean, QuestionPagerBean questionPagerBean, StringCallbacks.ViewStringCallback viewStringCallback) {
        // Menu for one discussion entry, with rows handled by CopyTalkClick, ReplyTalkClick,
        // ReportTalkClick and DeleteTalkClick. Every handler except the delete handler also
        // receives the context.
        View view = LayoutInflater.from(context).inflate(R.layout.talkdialog_iteam, null, false);
        AlertDialog deleteDialog = new AlertDialog.Builder(context).setView(view)
                .create();
        TextView copyTV = (TextView) view.findViewById(R.id.copyTalk);
        TextView huifuTV = (TextView) view.findViewById(R.id.huifuTalk);
        TextView jubao = (TextView) view.findViewById(R.id.jubaoTalk);
        TextView deleteTV = (TextView) view.findViewById(R.id.deleteTalk);
        copyTV.setOnClickListener(new CopyTalkClick(this, deleteDialog, context, questionDiscussInfoBean));
        // The entry's author sees delete but not reply or report; anyone else sees reply and
        // report but not delete. Listeners go on all four rows, but a row set to GONE cannot be
        // tapped.
        if (questionDiscussInfoBean.getUserID() == UserSession.getInstance().loadLoginInfo().getUserID()) {
            huifuTV.setVisibility(View.GONE);
            jubao.setVisibility(View.GONE);
        } else {
            deleteTV.setVisibility(View.GONE);
        }
        jubao.setOnClickListener(new ReportTalkClick(this, deleteDialog, context, questionDiscussInfoBean, answerPresenter));
        deleteTV.setOnClickListener(new DeleteTalkClick(this, deleteDialog, viewStringCallback));
        deleteDialog.show();
        deleteDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
        // The reply listener is attached after show(); it still works, because a tap can only
        // arrive once the dialog is on screen.
        huifuTV.setOnClickListener(new ReplyTalkClick(this, deleteDialog, context, viewStringCallback));
    }

    /**
     * Single-choice counterpart of markMultiChoiceResult: it uses the single_* backgrounds and
     * locks the page in ONECHOICEALFINAL.
     */
    public void markSingleChoiceResult(List<QuestionOptionBean.OptionItemBean> items, int currentId) {
        for (int i = 0; i < items.size(); i++) {
            Boolean selected = items.get(i).getSelected();
            Boolean rightRight = items.get(i).getRightRight();
            if (selected != null && selected) {
                items.get(i).setOptionTagTxtColor(R.color.whiteColor);
                if (rightRight != null && rightRight) {//对
                    //判断对错
                    items.get(i).setOptionTagBgId(R.drawable.single_right_textview_style);
                    items.get(i).setOptionContentTxtColor(R.color.questionRight);
                } else {
                    items.get(i).setOptionTagBgId(R.drawable.single_error_textview_style);
                    items.get(i).setOptionContentTxtColor(R.color.questionError);
                }
            } else {
                if (rightRight != null && rightRight) {//对
                    items.get(i).setOptionContentTxtColor(R.color.questionRight);
                }
            }
        }
        QuestionBankBean.getInstance().getPagerDatas().get(currentId).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
        QuestionBankBean.getInstance().getPagerDatas().get(currentId).getOptionBean().setDatas(items);
    }

    /**
     * What a confirm dialog does on "确定" (finishDo with the choice given here) and on "取消".
     */
    public abstract class ConfirmOrCancelTask {
        /**
         * Set once at construction. finishDo also receives its own mChoose argument, so subclasses
         * decide which of the two values to use. Being an inner, non-static class, it needs an
         * enclosing DiscussDialogs instance.
         */
        public final int choose;

        public ConfirmOrCancelTask(int choose) {
            this.choose = choose;
        }

        public abstract void finishDo(int mChoose);

        public abstract void cancelDo();
    }
}
