/*
 * Groups three nested interfaces; only the listener declares a method, for submitting feedback
 * text.
 */
package app.mvp.contract;

public interface FeedbackContract {

    interface FeedbackSource {
    }

    interface FeedbackStore {
    }

    interface FeedbackListener {
        void submitFeedback(String content);
    }
}
