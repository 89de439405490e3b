/*
 * RxJava consumer that writes each emitted CharSequence to the debug log with an accept-- prefix
 * and changes no activity state.
 */
package app.ui.listener2;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class AnswerPageInputConsumer implements Consumer<CharSequence> {
    public final AnswerPageActivity activity;

    public AnswerPageInputConsumer(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence text) throws Exception {
        // text must be non-null, since toString is called on it directly.
        Timber.d("accept--" + text.toString());
    }
}
