/*
 * Keeps a VIP app only when its appVnName exactly equals an entry in the catalog's getAppVnNames
 * list.
 */
package app.main.rx

import app.course.catalog.CourseCatalog as AppInfo
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object AppVnNameFilter : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(bean: VipInfoBean.DataBean.VipAppBean): Boolean {
        return AppInfo.getInstance().getAppVnNames()
            .indexOf(bean.appVnName) != -1
    }
}
