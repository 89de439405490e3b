/*
 * Zip combiner for BannerSecondaryZipper. It returns the banner data untouched and ignores the
 * list, so that list's source only controls timing.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean

import io.reactivex.functions.BiFunction

/**
 * 忽略第二个参数，原样返回 t1。
 */
object BannerWithBeanListPassthrough : BiFunction<BannerBean.DataBean, MutableList<AbaseBean>, BannerBean.DataBean> {
    override fun apply(t1: BannerBean.DataBean, t2: MutableList<AbaseBean>): BannerBean.DataBean {
        return t1
    }
}
