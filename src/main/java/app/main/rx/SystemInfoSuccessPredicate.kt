/*
 * Keeps only system information responses with status 200 and silently drops every other one.
 */
package app.main.rx

import com.norvetec.baodian.entity.SystemInformationBean

import io.reactivex.functions.Predicate

object SystemInfoSuccessPredicate : Predicate<SystemInformationBean> {

    override fun test(systemInformationBean: SystemInformationBean): Boolean {
        return systemInformationBean.status == 200
    }
}
