package app.ui.callback2;

import b.d.b.a.a.d_2;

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
        // Sends the tag value "QuickLoginPresenterAgreement" under the intent_tag_tag key.
        // ConcealAgreementConsumer differs only in this value.
        d_2.e("ComponentThree").b("WebViewActivity").
                a(presenter.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterAgreement").a().c();
    }
}
