/*
 * Lets a SubjectBean through only when its status is exactly 200. Any other status is dropped
 * silently.
 */
package app.main.rx

import com.norvetec.baodian.entity.SubjectBean

import io.reactivex.functions.Predicate

/**
 * 根据返回的 SubjectBean.status 判定是否成功。
 */
object SubjectSuccessFilter : Predicate<SubjectBean> {
    override fun test(it: SubjectBean): Boolean {
        return it.status == 200
    }
}
