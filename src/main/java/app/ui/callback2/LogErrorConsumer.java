/*
 * Error callback for Rx subscriptions that writes the throwable's message to the Android error log
 * under the tag "---". String.valueOf turns a null message into the text "null".
 */
package app.ui.callback2;

import android.util.Log;

import app.presenter.ChapterListPresenter;

import io.reactivex.functions.Consumer;

public class LogErrorConsumer implements Consumer<Throwable> {
    public final ChapterListPresenter presenter;

    public LogErrorConsumer(ChapterListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("---",String.valueOf(throwable.getMessage()));
    }
}
