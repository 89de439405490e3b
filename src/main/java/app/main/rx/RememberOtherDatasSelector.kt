/*
 * Zip combiner that ignores both zipped values and returns the otherDatas list held by the
 * loader's view model, so the zip only waits for both sources.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import io.reactivex.functions.BiFunction

class RememberOtherDatasSelector(val pcMapper: OtherDatasLoader) :
    BiFunction<RememberQuestionBean.DataBean, List<BbaseBean>, List<BbaseBean>> {
    override fun apply(
        bean: RememberQuestionBean.DataBean,
        list: List<BbaseBean>
    ): ArrayList<BbaseBean> {
        return pcMapper.viewModel.uiData.otherDatas
    }
}
