/*
 * Zip combiner that appends the second list to the owner model's otherDatas and passes the first
 * value through unchanged, so the other data is stored as a side effect.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import io.reactivex.functions.BiFunction

/**
 * 异步线程，其他数据放入内存，返回原数据
 */
class SeizeOtherDataMerger(private val owner: SeizeDataMapper) : BiFunction<SeizeSixtyTwoBean.DataBean, List<BbaseBean>, SeizeSixtyTwoBean.DataBean> {
    override fun apply(t1: SeizeSixtyTwoBean.DataBean, t2: List<BbaseBean>): SeizeSixtyTwoBean.DataBean {
        owner.model.uiData.otherDatas.addAll(t2)
        return t1
    }
}
