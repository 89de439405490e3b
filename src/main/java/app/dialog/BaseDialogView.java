/*
 * Base for dialog content views. The constructor stores the activity and builds the view through
 * createView; onReady and bindData are hooks that do nothing here.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.norvetec.baodian.entity.QuestionPagerBean;

public abstract class BaseDialogView {
    public Activity activity;
    public View view;

    public BaseDialogView(Activity context) {
        this.activity = context;
        // createView runs inside this constructor, before subclass field initializers, so it can
        // use activity but not subclass fields.
        view = createView();
    }

    public void onReady() {

    }

    public void bindData(QuestionPagerBean questionPagerBean) {
    }

    public abstract View createView();
}
