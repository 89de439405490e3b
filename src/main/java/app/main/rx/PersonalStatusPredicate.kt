/*
 * Passes a PersonalBean downstream only when its status is exactly 200. Any other status drops it
 * silently.
 */
package app.main.rx

import com.norvetec.baodian.entity.PersonalBean
import io.reactivex.functions.Predicate

/**
 * 过滤返回 200 状态的个人信息。
 */
internal data object PersonalStatusPredicate : Predicate<PersonalBean> {
    override fun test(personalBean: PersonalBean): Boolean {
        return personalBean.status == 200
    }
}
