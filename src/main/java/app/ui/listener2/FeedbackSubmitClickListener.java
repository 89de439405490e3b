/*
 * Builds and submits answer feedback when the submit button is tapped. At least one of the
 * activity's six error-type boxes must be checked. When errorCheckBox is among them, the user must
 * also select an option or check answerBox. The code then joins the selected options and checked
 * error-type labels into a summary text. It fills the shared params map with session ids, question
 * ids and feedback fields, and passes the map to the activity's presenter. The branch where
 * errorCheckBox is unchecked builds the same request without the answer check.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import app.data.UserSession;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FeedbackSubmitClickListener implements View.OnClickListener{
  public final AnswerFeedBackActivity activity;
  public final CheckBox answerBox;
  /**
   * Supplied by the caller and filled in place on every submit. Keys from an earlier tap are
   * overwritten, not removed.
   */
  public final HashMap params;
  public final EditText feedbackInput;
  /**
   * Holds the selected flag of the last option scanned in the validation loop.
   */
  public Boolean selectedFlag;
  /**
   * Rebuilt on each submit: checked error-type labels, then a fixed phrase, then the selected
   * options.
   */
  public String feedbackText;

  public FeedbackSubmitClickListener(AnswerFeedBackActivity activity, CheckBox answerBox, HashMap params, EditText feedbackInput) {
    this.activity = activity;
    this.answerBox = answerBox;
    this.params = params;
    this.feedbackInput = feedbackInput;
  }
  @Override
  public  void onClick(View view) {
    StringBuilder option = new StringBuilder();
    StringBuffer answerErrorType = new StringBuffer();
    ArrayList errorTypeList = new ArrayList();
    // With none of the six boxes checked, a toast asks for a feedback type, the submit button
    // reverts to its normal drawable and nothing is sent.
    if (!activity.errorCheckBox.isChecked() && !activity.errorTextBox.isChecked() && !activity.errorRepeatBox.isChecked() && !activity.errorNoBox.isChecked() && !activity.errorImageBox.isChecked() && !activity.errorOtherBox.isChecked()) {
      Toast.makeText(activity, "请选择反馈类型", Toast.LENGTH_SHORT).show();
      activity. commitFeedback.setBackground( activity.getDrawable(R.drawable.fankui_button_nomal));
    } else {
      // Only this error type requires the user to say which answer is correct.
      if (activity.errorCheckBox.isChecked()) {
        // 2: no option selected, 1: at least one option selected
        int hasOptionStr = 2;
        for (int i = 0; i < activity.options.size(); i++) {
          QuestionOptionBean.OptionItemBean itemBean = activity.options.get(i);
          selectedFlag = itemBean.getSelected();
          // Any selected option unchecks answerBox and resets its background, so a selected option
          // and "no correct answer" are never both sent.
          if (itemBean.getSelected()) {
            answerBox.setChecked(false);
            answerBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            hasOptionStr = 1;
          }

        }
        // Sending needs answerBox checked or at least one selected option. With neither, a toast
        // asks for the correct answer and nothing is sent.
        if (!answerBox.isChecked() && hasOptionStr == 2) {
          Toast.makeText(activity.context, "请选择正确答案", Toast.LENGTH_SHORT).show();
        } else {
          for (int i = 0; i < activity.options.size(); i++) {
            QuestionOptionBean.OptionItemBean itemBean = activity.options.get(i);
            if (itemBean.getSelected()) {
              // Each selected option adds "tag:content;". For example, options A ("x") and C ("y")
              // give "A:x;C:y;".
              option.append(itemBean.getOptionTag() + ":" + itemBean.getOptionContent() + ";");
            }
          }

          // Error types are appended in a fixed order. Checked box k (counting from 0) adds the
          // label errorTypes[k] plus ";" and the code k+1. For example, the first and fourth boxes
          // give "L0;L3;" and the list [1, 4].
          if (activity.errorCheckBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[0] + ";");
            errorTypeList.add(1);
          }
          if (activity.errorTextBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[1] + ";");
            errorTypeList.add(2);
          }
          if (activity.errorRepeatBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[2] + ";");
            errorTypeList.add(3);
          }

          if (activity.errorNoBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[3] + ";");
            errorTypeList.add(4);
          }

          if (activity.errorImageBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[4] + ";");
            errorTypeList.add(5);
          }


          if (activity.errorOtherBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[5] + ";");
            errorTypeList.add(6);
          }

          // For example, "L0;" plus the fixed phrase plus "A:x;" forms the summary.
          feedbackText = answerErrorType.toString() + "正确答案应选" + option.toString();
          // Session ids come from the UserSession singleton. Question ids come from the
          // self-answer bean of the activity's pagerBean.
          params.put("appID", UserSession.getInstance().getAppID());
          params.put("guid", UserSession.getInstance().getGuid());
          params.put("cptID", activity.pagerBean.getSelfAnswerBean().getCptID()
          );
          params.put("allTestID", activity.pagerBean.getSelfAnswerBean().getAllTestID());
          params.put("childTableID", activity.pagerBean.getSelfAnswerBean().getChildTableID());
          params.put("childTableName", activity.pagerBean.getSelfAnswerBean().getChildTableName());
          params.put("srcID", activity.pagerBean.getSelfAnswerBean().getSrcID());
          params.put("sbjID", activity.pagerBean.getSelfAnswerBean().getSbjID());
          params.put("styleID", activity.pagerBean.getSelfAnswerBean().getStyleID());
          // An empty input box is still sent, as an empty feedbackContent.
          if (!TextUtils.isEmpty(feedbackInput.getText().toString())) {
            params.put("feedbackContent", feedbackInput.getText().toString());
          } else {
            params.put("feedbackContent", "");
          }

          // ArrayList.toString sends the codes in the form "[1, 4]".
          params.put("errorType", errorTypeList.toString());
          params.put("deviceType", "1");
          params.put("rightAnswer", "");
          params.put("feedbackType", "0");
          // When answerBox is checked, a fixed "no correct answer" sentence is put in front of the
          // summary.
          if (answerBox.isChecked()) {
            params.put("feedbacks", "该试题选项中没有正确答案!" + feedbackText);
          } else {
            params.put("feedbacks", feedbackText);
            Log.e("SAGFKLSGFLSKFGSFS", feedbackText);
          }
          params.put("imgurl", "0");
          // The request is handed off here; the listener does nothing after it.
          activity.presenter.submitFeedback(params);
        }
      } else {
          // No answer is required on this path. Selected options are still listed, so with none
          // selected the summary ends right after the fixed phrase.
          for (int i = 0; i < activity.options.size(); i++) {
            QuestionOptionBean.OptionItemBean itemBean = activity.options.get(i);
            if (itemBean.getSelected()) {
              option.append(itemBean.getOptionTag() + ":" + itemBean.getOptionContent() + ";");
            }
          }

          if (activity.errorCheckBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[0] + ";");
            errorTypeList.add(1);
          }
          if (activity.errorTextBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[1] + ";");
            errorTypeList.add(2);
          }
          if (activity.errorRepeatBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[2] + ";");
            errorTypeList.add(3);
          }

          if (activity.errorNoBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[3] + ";");
            errorTypeList.add(4);
          }

          if (activity.errorImageBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[4] + ";");
            errorTypeList.add(5);
          }


          if (activity.errorOtherBox.isChecked()) {
            answerErrorType.append(activity.errorTypes[5] + ";");
            errorTypeList.add(6);
          }

          // Same summary format as the branch above.
          feedbackText = answerErrorType.toString() + "正确答案应选" + option.toString();
          params.put("appID", UserSession.getInstance().getAppID());
          params.put("guid", UserSession.getInstance().getGuid());
          params.put("cptID", activity.pagerBean.getSelfAnswerBean().getCptID());
          params.put("allTestID", activity.pagerBean.getSelfAnswerBean().getAllTestID());
          params.put("childTableID",  activity.pagerBean.getSelfAnswerBean().getChildTableID());
          params.put("childTableName", activity.pagerBean.getSelfAnswerBean().getChildTableName());
          params.put("srcID", activity.pagerBean.getSelfAnswerBean().getSrcID()
          );
          params.put("sbjID", activity.pagerBean.getSelfAnswerBean().getSbjID()
          );
          params.put("styleID", activity.pagerBean.getSelfAnswerBean().getStyleID()
          );
          if (!TextUtils.isEmpty(feedbackInput.getText().toString())) {
            params.put("feedbackContent", feedbackInput.getText().toString());
          } else {
            params.put("feedbackContent", "");
          }

          params.put("errorType", errorTypeList.toString());
          params.put("deviceType", "1");
          params.put("rightAnswer", "");
          params.put("feedbackType", "0");

          // When answerBox is checked, the same fixed "no correct answer" prefix is added here.
          if (answerBox.isChecked()) {
            params.put("feedbacks", "该试题选项中没有正确答案!" + feedbackText);
          } else {
            params.put("feedbacks", feedbackText);
            Log.e("SAGFKLSGFLSKFGSFS", feedbackText);
          }
          params.put("imgurl","0");
          // Same hand-off as the branch above, with the same set of keys.
          activity.presenter.submitFeedback(params);
      }
    }
  }
}
