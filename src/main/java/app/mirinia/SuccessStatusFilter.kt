/*
 * Rx predicate that passes only sprint package responses whose status field equals 200.
 */
package app.mirinia

import com.norvetec.baodian.entity.SprintPackageInfoBean
import io.reactivex.functions.Predicate

object SuccessStatusFilter: Predicate<SprintPackageInfoBean> {
    override fun test(t: SprintPackageInfoBean):Boolean {
        return t.status == 200
    }

}
