package app.ui.listener2;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.functions.Consumer;

import j.a.c_2;

public class AnswerPageInputConsumer implements Consumer<CharSequence> {
    public final AnswerPageActivity activity;

    public AnswerPageInputConsumer(AnswerPageActivity activity) {
        this.activity = activity;
    }

    /**
     * RxJava 2 emits no null items, so toString() on each text needs no null check.
     */
    @Override
    public void accept(CharSequence text) throws Exception {
        c_2.b("accept--" + text.toString());
    }
}
