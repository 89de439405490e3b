/*
 * Unwraps a sprint package response into a single-item Observable of its child list. That list is
 * the input type MiriNiaContentUpdater takes.
 */
package app.mirinia

import com.norvetec.baodian.entity.SprintPackageInfoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 从冲刺包信息中取出子功能点列表
 */
object SprintChildsExtractor : Function<SprintPackageInfoBean,
        Observable<List<SprintPackageInfoBean.DataBean.ChildsBean>>> {
    override fun apply(it: SprintPackageInfoBean):Observable<List<SprintPackageInfoBean.DataBean.ChildsBean>>{
        return Observable.just(it.data.childs)
    }

}
