/*
 * Three nested interfaces, of which only the presenter declares a method: saveNote, which takes
 * the note text.
 */
package app.mvp.contract;

public interface NoteContract {

    interface NoteViewCallback {
    }

    interface NotePresenter {
        void saveNote(String content);
    }

    interface NoteNavigator {
    }
}
