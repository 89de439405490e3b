package app.mvp.contract;

/**
 * Three member-less nested interfaces; implementing them requires no methods.
 */
public interface HelpContract {

    interface HelpViewCallback {
    }

    interface HelpPresenter {
    }

    interface HelpNavigator {
    }
}
