/*
 * Logs the result of a tracking-setup response. Status 200 counts as success and any other status
 * as failure, and both cases log the bean's text.
 */
package app.download.listener

import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 埋点设置结果回调
 */
object StatusConsumer : Consumer<AstatusBean> {
    override fun accept(astatusBean: AstatusBean) {
        if (astatusBean.status == 200) {
            //设置成功处理
            Logger.log("埋点设置成功%s", astatusBean.toString())
        } else {
            Logger.log("埋点设置失败%s", astatusBean.toString())
        }

    }
}
