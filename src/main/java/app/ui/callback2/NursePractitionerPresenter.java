/*
 * Builds the presenter for the nurse practitioner page, and building it starts the page load at
 * once.
 */
package app.ui.callback2;

import app.data.UserSession;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

/**
 * 执业护士页：页面地址带上当前用户的 guid，建好即加载。
 */
public class NursePractitionerPresenter {
    public final Nurse_Practitioner_Activity activity;

    public NursePractitionerPresenter(Nurse_Practitioner_Activity activity) {
        this.activity = activity;
        // Constructing the presenter is itself the load call.
        activity.loadPage(UserSession.getInstance().getGuid());
    }
}
