/*
 * Three nested interfaces; only the view callback has a method, which sets progress text.
 */
package app.mvp.contract;

public interface ProgressContract {

    interface ProgressViewCallback {
        void setProgressText(String text);
    }

    interface ProgressPresenter {
    }

    interface ProgressNavigator {
    }
}
