/*
 * Presenter for the configuration-editing screen that, when built, sets the activity's title mode
 * to 0 and shows a toast. It adds nothing else to BaseTaskPresenter.
 */
package app.ui.callback2;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class Modify_Configuration_Presenter extends BaseTaskPresenter {

    public Modify_Configuration_Activity activity24;

    public Modify_Configuration_Presenter(Modify_Configuration_Activity activity) {
        super(activity);
        this.activity24 = activity;
        activity24.setTitleMode(0);
        activity24.showToast("修改配置");



    }

}
