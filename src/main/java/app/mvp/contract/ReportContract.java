package app.mvp.contract;

/**
 * Three nested interfaces with no members; implementers owe no methods.
 */
public interface ReportContract {

    interface ReportViewCallback {

    }

    interface ReportPresenter {
    }

    interface ReportNavigator {
    }
}
