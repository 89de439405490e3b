/*
 * Handles a tap on the About Us privacy entry by making a CC component call to the WebViewActivity
 * action of ComponentThree, passing the privacy key under a parameter name read from a string
 * resource.
 */
package app.ui.listener2;

import android.view.View;

import com.billy.cc.core.component.CC;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsPrivacyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsPrivacyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").addParam(activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal").build().call();
    }
}
