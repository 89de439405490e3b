/*
 * Error handler for the class-list request. It logs the throwable at debug level and tells the
 * view model's context that loading failed.
 */
package app.main.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.functions.Consumer

class ClassListErrorHandler(val mainViewModel: MainViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.d("1获取用户购买的所有班次这个任务连有问题$e")
        mainViewModel.context.onClassListLoadFailed()
    }
}
