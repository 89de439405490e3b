package app.mvp.contract;

/**
 * Three nested interfaces with no members; implementers owe nothing.
 */
public interface CourseContract {

    interface CourseViewCallback {
    }

    interface CoursePresenter {
    }

    interface CourseNavigator {
    }
}
