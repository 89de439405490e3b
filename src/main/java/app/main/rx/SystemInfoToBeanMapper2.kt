/*
 * Maps one system information entry to an AbaseBean for the message list. The title becomes name,
 * the content goes into tag, and createtime is formatted by DateUtil into time; the result is
 * emitted as a single item.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.SystemInformationBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class SystemInfoToBeanMapper2 : Function<SystemInformationBean.DataBean, Observable<AbaseBean>> {
    companion object {
        val instance = SystemInfoToBeanMapper2()
    }
    override fun apply(it: SystemInformationBean.DataBean): Observable<AbaseBean> {
        val phbaseBean = AbaseBean()
        phbaseBean.name = it.title
        phbaseBean.time = DateUtil.formatTime(it.createtime)
        phbaseBean.tag = it.content
        return Observable.just(phbaseBean)
    }
}
