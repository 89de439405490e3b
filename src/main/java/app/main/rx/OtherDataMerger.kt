/*
 * Zip combiner that appends the second source's list to the view model's otherDatas and passes the
 * first source's data bean through unchanged.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import io.reactivex.functions.BiFunction

class OtherDataMerger(val rememberMapper: RememberQuestionMapper) : BiFunction<RememberQuestionBean.DataBean, List<BbaseBean>, RememberQuestionBean.DataBean> {
    override fun apply(t1: RememberQuestionBean.DataBean, t2: List<BbaseBean>): RememberQuestionBean.DataBean {
        // addAll appends, so each call adds to the entries already in otherDatas.
        rememberMapper.viewModel.uiData.otherDatas.addAll(t2)

        return t1
    }
}
