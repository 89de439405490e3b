package app.mvp.contract;

/**
 * Three empty nested interfaces; an implementer needs to supply no methods.
 */
public interface GuideContract {

    interface GuideViewCallback {
    }

    interface GuidePresenter {
    }

    interface GuideNavigator {
    }
}
