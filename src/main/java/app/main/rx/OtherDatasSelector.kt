/*
 * Zip combiner for OtherDatasMapper that drops both inputs and returns the otherDatas list from
 * the mapper's view model uiData.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import io.reactivex.functions.BiFunction

class OtherDatasSelector(private val mapper: OtherDatasMapper) : BiFunction<SeizeSixtyTwoBean.DataBean, List<BbaseBean>, List<BbaseBean>> {
    override fun apply(t1: SeizeSixtyTwoBean.DataBean, t2: List<BbaseBean>): List<BbaseBean> = mapper.model.uiData.otherDatas
}
