/*
 * Zip combiner that keeps the banner data and discards the second value, so the zip only waits for
 * that second source.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean

import io.reactivex.functions.BiFunction

/**
 * 忽略第二个参数，原样返回 t1。
 */
object BannerKeepFirstWithBean : BiFunction<BannerBean.DataBean, AbaseBean, BannerBean.DataBean> {
    override fun apply(t1: BannerBean.DataBean, t2: AbaseBean): BannerBean.DataBean {
        return t1
    }
}
