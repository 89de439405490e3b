package app.mvp.contract;

/**
 * Declares three empty interfaces; implementing them requires nothing.
 */
public interface ReviewContract {

    interface ReviewViewCallback {
    }

    interface ReviewPresenter {
    }

    interface ReviewNavigator {
    }
}
