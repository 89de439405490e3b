/*
 * Click handler that opens Answer_interface_Activity for the question currently selected in the
 * shared QuestionBankBean singleton. It passes that id as "CurrentItem" and the literal "NoAnswer"
 * as "TYPEDATA", and starts the screen for a result, so the reply reaches the activity's
 * onActivityResult under request code 100.
 */
package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

public class AnswerOpenClickListener implements View.OnClickListener {
    public final AnswerPageActivity activity;
    public final AnswerPageFlow owner;

    public AnswerOpenClickListener(AnswerPageFlow owner, AnswerPageActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击进入解析界面
        Intent intent = new Intent(activity,Answer_interface_Activity.class);
        intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        intent.putExtra("TYPEDATA", "NoAnswer");
        activity.startActivityForResult(intent, 100);
    }
}
