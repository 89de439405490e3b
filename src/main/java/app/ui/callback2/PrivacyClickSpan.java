/*
 * Makes the privacy-policy part of the splash text clickable. A tap asks the CC component
 * "ComponentThree" to run its WebViewActivity action, with "QuickLoginPresenterConceal" under the
 * intent_tag_tag key. The span is drawn in colorPrimary without an underline.
 */
package app.ui.callback2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.billy.cc.core.component.CC;

import com.norvetec.baodian.R;

public class PrivacyClickSpan extends ClickableSpan {
    public final SplashPresenter quickLoginView;
    public PrivacyClickSpan(SplashPresenter splashPresenter) {
        this.quickLoginView = splashPresenter;
    }
    @Override
    public void onClick(@NonNull View widget) {
        //点击了隐私政策
        CC.obtainBuilder("ComponentThree").setActionName
                ("WebViewActivity").addParam(SplashPresenter.getActivity(quickLoginView).getResources().
                getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal").
                build().call();
    }
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super sets the default link look first, and the color and underline below override it.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(SplashPresenter.getActivity(quickLoginView), R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
