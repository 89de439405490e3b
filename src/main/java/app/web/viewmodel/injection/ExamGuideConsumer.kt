/*
 * Takes a string from an RxJava stream and passes it, with the app name, user name and exam type,
 * to buildInfo. It stores the result in a new AbaseBean's jsonData and sets that bean on the
 * owner's resultLiveData.
 */
package app.web.viewmodel.injection

import app.data.AppInfoHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

class ExamGuideConsumer(private val parent: ExamGuideChildInfoScope) : Consumer<String> {
    override fun accept(info: String) {
        val baseBean = AbaseBean()

        baseBean.jsonData = AppInfoHolder.provider.buildInfo(
            parent.outer.owner.userInfoCache.appCName,
            info,
            parent.outer.info.userName,
            parent.outer.info.examType
        )

        parent.outer.owner.resultLiveData.value = baseBean
    }
}
