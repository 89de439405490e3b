package app.mvp.contract;

/**
 * Declares three member-less interfaces, so implementing them adds no obligations.
 */
public interface ExamFeedbackContract {

    interface ExamFeedbackViewCallback {
    }

    interface ExamFeedbackPresenter {
    }

    interface ExamFeedbackNavigator {
    }
}
