/*
 * Zip function that passes a DataBean and a CourseInfoBean to
 * FunctionPointPresenter.forwardBuildMiriNiaList, using the presenter held by the FunPointsLoader
 * that created it.
 */
package app.mirinia

import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.BiFunction

class MiriNiaCombiner(private val pr: FunPointsLoader) : BiFunction<FunctionPointBean.DataBean, CourseInfoBean, List<MiriNiaUiBean>> {
    override fun apply(t1: FunctionPointBean.DataBean, t2: CourseInfoBean): List<MiriNiaUiBean> {
        return FunctionPointPresenter.forwardBuildMiriNiaList(pr.repository,t1, t2)
    }
}
