/*
 * Converts one system message into a new AbaseBean. The title becomes name, the formatted
 * createtime becomes time, and the content becomes tag.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.SystemInformationBean
import app.mirinia.DateUtil

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 将系统消息 DataBean 映射为 AbaseBean。
 */
object SystemInfoToBeanMapper : Function<SystemInformationBean.DataBean, Observable<AbaseBean>> {
    override fun apply(it: SystemInformationBean.DataBean): Observable<AbaseBean> {
        return Observable.just(AbaseBean().apply {
            this.name = it.title
            this.time = DateUtil.formatTime(it.createtime)
            this.tag = it.content
        })
    }
}
