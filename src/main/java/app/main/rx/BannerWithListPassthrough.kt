/*
 * Zip combiner for BannerZipMapper. The banner data is returned untouched and the accompanying
 * list is ignored.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean

import io.reactivex.functions.BiFunction

/**
 * 忽略第二个参数，原样返回 t1。
 */
object BannerWithListPassthrough : BiFunction<BannerBean.DataBean, MutableList<AbaseBean>, BannerBean.DataBean> {
    override fun apply(t1: BannerBean.DataBean, t2: MutableList<AbaseBean>): BannerBean.DataBean {
        return t1
    }
}
