/*
 * RxJava consumer that ignores the emitted Boolean and, on each emission, has the
 * AnswerCardPresenter load score statistics for the start and end indexes captured at
 * construction.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class IntRangeConsumer implements Consumer<Boolean> {
    public final AnswerCardPresenter owner;
    public final int startIndex;
    public final int endIndex;

    public IntRangeConsumer(AnswerCardPresenter owner, int startIndex, int endIndex) {
        this.owner = owner;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }


    @Override
    public void accept(Boolean data) throws Exception {
        AnswerCardPresenter.loadScoreStats(owner, this.startIndex, this.endIndex);
    }
}
