/*
 * Presenter whose constructor at once asks the activity to load the presentation with user and app
 * values from a HomeDialogPresenter; loadHomeDialog later requests the home dialog and hands the
 * result to HomeDialogSubscriber.
 */
package app.ui.callback2;

import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

import app.presenter.HomeDialogPresenter;

import java.util.HashMap;
import java.util.Map;

public class StudyPresentationPresenter extends BaseTaskPresenter {


    public HomeDialogPresenter model;

    public Study_Presentation_Activity activity6;

    public StudyPresentationPresenter(Study_Presentation_Activity presentationActivity) {
        super(presentationActivity);
        this.activity6 = presentationActivity;
        model = new HomeDialogPresenter(this.activity6);
        // getUserLoginInfo must return non-null here, or construction throws.
        this.activity6.loadPresentation(model.getGuid2(), model.getUserId(), model.getUserLoginInfo().getNickName(), model.getAppId(), model.getAppEName2());
    }

    public void loadHomeDialog() {
        Map<String,String> map = new HashMap<>();
        map.put("guid", model.getGuid2());
        // Numbers are turned into strings because the map is Map<String,String>.
        map.put("appID", model.getAppId() + "");
        map.put("userID", model.getUserId() + "");
        model.getHomeDialog(map).subscribe(new HomeDialogSubscriber(this));
    }

}
