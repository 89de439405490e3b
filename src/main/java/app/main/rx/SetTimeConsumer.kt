/*
 * Counts the days left until the exam time and publishes them, with the app name, as the uiData
 * setTime value.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.blankj.utilcode.util.TimeUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class SetTimeConsumer(val owner: MainTwoViewModel) : Consumer<QuestionTimeBean.DataBean> {
    override fun accept(t: QuestionTimeBean.DataBean) {
        val time1 = DateUtil.toMillis(t.examTime)// 转为时间戳,单位毫秒
        val time2 = TimeUtils.getNowMills()
        // Integer division truncates toward zero and then one is added. A time 36 hours ahead
        // gives 1 + 1 = 2, and a time 12 hours past gives 0 + 1 = 1.
        val longTime = (time1 - time2) / (1000 * 60 * 60 * 24) + 1//倒数天数
        // Skipped when uiData has no value.
        owner.uiData.value?.let {
            val bean = AbaseBean()
            bean.longTime  =longTime
            bean.title = owner.userInfoCache.appVnName
            it.setTime.value = bean
        }
    }

}
