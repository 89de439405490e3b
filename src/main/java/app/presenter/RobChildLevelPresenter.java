/*
 * Keeps a public reference to its level activity, which the HTTP base presenter also receives as
 * its context.
 */
package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

public class RobChildLevelPresenter extends HttpUtilsBasePresenter {

	public RobChild_Level_Activity robChildActivity;

    public RobChildLevelPresenter(RobChild_Level_Activity context) {
        super(context);
		robChildActivity = context;
    }

}
