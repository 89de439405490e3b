/*
 * Swallows every error it receives. accept does nothing, so a failing stream it is attached to
 * ends with no log and no message.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class UserStatsIgnoreErrorConsumer implements Consumer<Throwable> {
    public final RobChildLevelPresenter presenter;
    public UserStatsIgnoreErrorConsumer(RobChildLevelPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
