/*
 * Handles a tap on the About Us agreement entry by making a CC component call to the
 * WebViewActivity action of ComponentThree, passing the agreement key under a parameter name read
 * from a string resource.
 */
package app.ui.listener2;

import android.view.View;

import com.billy.cc.core.component.CC;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsAgreementClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").addParam(activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterAgreement").build().call();
    }
}
