/*
 * Keeps VIP app entries whose appVn appears among the course ids held by the CourseCatalog
 * singleton. Those ids are read again on every test call.
 */
package app.main.rx

import app.course.catalog.CourseCatalog
import app.mirinia.KtNumberUtil as NumberUtilKt
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

/// 网课视频播放的vn
class VideoClassVnFilter : Predicate<VipInfoBean.DataBean.VipAppBean> {
    companion object {
        val instance = VideoClassVnFilter()
    }
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        val vnArray = CourseCatalog.getInstance().getCourseIds()
        return NumberUtilKt.arrayContains(vnArray, it.appVn)
    }
}
