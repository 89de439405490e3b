package app.ui.callback2;

import b.d.b.a.a.d_2;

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
        d_2.e("ComponentThree").b("WebViewActivity").
                a(presenter.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal").a().c();
    }
}
