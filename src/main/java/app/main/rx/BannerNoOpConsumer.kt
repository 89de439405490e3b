/*
 * Accepts each emitted banner data item, null included, and performs no action on it.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean

import io.reactivex.functions.Consumer

/**
 * 横幅列表 no-op 兜底消费者。
 */
object BannerNoOpConsumer : Consumer<BannerBean.DataBean> {
    override fun accept(bean: BannerBean.DataBean?) {

    }
}
