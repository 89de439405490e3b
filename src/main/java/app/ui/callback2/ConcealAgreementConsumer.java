package app.ui.callback2;

import com.billy.cc.core.component.CC;

import com.norvetec.baodian.R;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public class ConcealAgreementConsumer implements Consumer<Unit> {
    public final QuickLoginPresenter presenter;

    public ConcealAgreementConsumer(QuickLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Unit uiHelper) throws Exception {
        // Sends the tag value "QuickLoginPresenterConceal" under the intent_tag_tag key. Otherwise
        // it is the same as AgreementConsumer.
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").
                addParam(presenter.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal").build().call();
    }
}
