/*
 * Posts the converted system-message list to the view model's systemDatas holder. If uiData holds
 * no value, the list is discarded.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.functions.Consumer

/**
 * 系统消息列表消费者。
 */
class SystemInfoConsumer(private val outer: MainTwoViewModel) : Consumer<MutableList<AbaseBean>> {
    override fun accept(it: MutableList<AbaseBean>) {
        outer.uiData.value?.systemDatas?.postValue(it)
    }
}
