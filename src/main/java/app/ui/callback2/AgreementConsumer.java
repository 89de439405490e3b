/*
 * On each emitted Unit, makes a CC component call to "ComponentThree" with action
 * "WebViewActivity". It passes the value "QuickLoginPresenterAgreement" under the key read from
 * the intent_tag_tag string resource of the presenter's activity.
 */
package app.ui.callback2;

import com.billy.cc.core.component.CC;

import com.norvetec.baodian.R;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public class AgreementConsumer implements Consumer<Unit> {
    public final QuickLoginPresenter presenter;

    public AgreementConsumer(QuickLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Unit uiHelper) throws Exception {
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").
                addParam(presenter.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterAgreement").build().call();
    }
}
