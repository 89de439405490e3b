package app.mvp.contract;

/**
 * Three empty nested interfaces; implementing any of them needs no methods.
 */
public interface ContentContract {

    interface ContentViewCallback {
    }

    interface ContentPresenter {
    }

    interface ContentNavigator {
    }
}
