/*
 * Sends a newly selected class to the backend and applies it locally on success. With a non-empty
 * English app name, it builds a request map and calls the repository on the IO dispatcher inside
 * the view model's coroutine.
 */
package app.main.rx

import android.text.TextUtils
import app.data.ClickStatReporter
import app.log.Logger
import com.norvetec.baodian.entity.SubjectBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpperLevelSubjectConsumer(
    private val viewModel: MainTwoViewModel,
    private val appID: String
) : Consumer<SubjectBean.DataBean.ArBean> {
    override fun accept(arBean: SubjectBean.DataBean.ArBean) {
        // A null or empty appEName stops here with only a log entry, and no request is sent.
        if (TextUtils.isEmpty(arBean.appEName)) {
            Logger.error("班次为空")
        } else {
            val map = mutableMapOf<String, String>()
            map["appID"] = appID
            map["appVn"] = arBean.vn.toString()
            map["guid"] = viewModel.userInfoCache.guid
            viewModel.launch {
                val response = withContext(Dispatchers.IO) {
                    viewModel.repository.updateUserSubject(map)
                }
                // handleResponse gets two callbacks: the first starts the local update chain, and
                // the second copies the response message into errMsg.
                ClickStatReporter.handleResponse(response, {
                    // The subscription goes to addDisposable, and observeOn runs the class update
                    // and reload on the main thread.
                    viewModel.addDisposable(
                        Observable.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ChooseClassSubmitConsumer(viewModel, arBean), SubmitErrorConsumer))
                }, {
                    viewModel.errMsg.value = response.msg
                })
            }
        }
    }

}
