/*
 * Groups three nested interfaces, none of which declares any method.
 */
package app.mvp.contract;

public interface NoteContract2 {

    interface NoteItemSource {
    }

    interface NoteItemStore {
    }

    interface NoteItemListener {
    }
}
