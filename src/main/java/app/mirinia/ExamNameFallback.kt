package app.mirinia

import app.presenter.MainPresenter

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Emits an empty string when the subject type was resolved (anything but -1);
 * otherwise delegates to [MainPresenter].
 */
internal class ExamNameFallback(
    private val repository: MainPresenter,
) : Function<Int, Observable<String>> {

    /**
     * Only -1, the no-match value of MainSubjectTypeResolver, reaches the repository. Every resolved
     * type emits an empty string.
     */
    override fun apply(it: Int): Observable<String> {
        return if (it != -1) {
            Observable.just("")
        } else {
            repository.openPermissionAppNames
        }
    }
}
