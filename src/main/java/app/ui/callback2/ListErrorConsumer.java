/*
 * On a failed request, makes the presenter's view show a result of 0 with no data, as
 * StatusPredicate does for a non-200 status.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class ListErrorConsumer implements Consumer<Throwable> {
    public final ListPresenter presenter;

    public ListErrorConsumer(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ListPresenter.getView(presenter).showResult(0, null);
    }
}
