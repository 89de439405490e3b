/*
 * Groups three nested interfaces, none of which declares any method.
 */
package app.mvp.contract;

public interface QuizContract {

    interface QuizItemSource {
    }

    interface QuizItemStore {
    }

    interface QuizItemListener {
    }
}
