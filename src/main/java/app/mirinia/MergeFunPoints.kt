/*
 * Appends the double-teacher rows (t2) to the main rows (t1) for SprintPackageLoader. This happens
 * only when the cached subject type equals typeA or typeB and the parent's DataBean has a sprint
 * package. Otherwise only t1's items come back.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean

import io.reactivex.functions.BiFunction

class MergeFunPoints(private val parent: SprintPackageLoader,
                     private val typeA: Int,
                     private val typeB: Int):BiFunction<List<MiriNiaUiBean>,List<MiriNiaUiBean>,List<MiriNiaUiBean>> {
    override fun apply(t1: List<MiriNiaUiBean>, t2: List<MiriNiaUiBean>): List<MiriNiaUiBean> {
        // Copying t1 means neither input list is ever mutated.
        val miriNiaList: MutableList<MiriNiaUiBean> = t1.toMutableList()
        if (typeA == parent.repo.userInfoCache.subjectType ||
            typeB == parent.repo.userInfoCache.subjectType) {
            if (parent.dataBean.sprintPackage!=null&&
                t2.isNotEmpty()
            ) {
                miriNiaList.addAll(t2)
            }
        }
        return miriNiaList
    }

}
