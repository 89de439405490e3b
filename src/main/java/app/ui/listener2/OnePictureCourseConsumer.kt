/*
 * Routes a tap on the single-picture screen according to the activity's data bean. courseType 3
 * opens the dialer, courseType 2 branches on currentNum, and any other courseType does nothing.
 * Within type 2, currentNum 4 opens UserBuyActivity only when the time field names it, 5 either
 * starts a URI built from playNum or reports a group open, and 1 relaunches OnePictureActivity
 * with a new bean. Any other currentNum does nothing.
 */
package app.ui.listener2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.data.ClickStatReporter
import app.log.Logger
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity
import io.reactivex.functions.Consumer

class OnePictureCourseConsumer<T>(private val activity: OnePictureActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        if (3 == activity.data.courseType) {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            // functionPoint is turned into a string and parsed as-is, so it must already be in a
            // form the dialer accepts.
            intent.data = Uri.parse("" + activity.data.functionPoint)
            activity.context.startActivity(intent)
        } else if (2 == activity.data.courseType) {
            if (activity.data.currentNum == 4) {
                // The time field is searched for the class name UserBuyActivity; any other content
                // shows the "not open yet" toast.
                if (activity.data.time.contains("UserBuyActivity")) {
                    val intent = Intent(activity.context, UserBuyActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    Logger.log("没有指定页面")
                    Toast.makeText(activity.context, "该活动暂未开放", Toast.LENGTH_SHORT).show()
                }
            } else if (activity.data.currentNum == 5) {
                if (activity.data.isHide) {
                    val intent = Intent()
                    // This Intent carries only a data URI built from playNum and no explicit
                    // action.
                    intent.data = Uri.parse("" + activity.data.playNum)
                    activity.context.startActivity(intent)
                } else {
                    ClickStatReporter.openGroup(activity.context, activity.data.playNum)
                }
            } else if (activity.data.currentNum == 1) {
                val intent = Intent(activity.context, OnePictureActivity::class.java)
                intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "HomeFragment")
                // The new bean has courseType 1, which this consumer does not act on, and it
                // carries jsonData over as its label.
                val bean = AbaseBean()
                bean.courseType = 1
                bean.label = activity.data.jsonData
                intent.putExtra(activity.resources.getString(R.string.intent_tag_data), bean)
                activity.startActivity(intent)
            }
        }
    }
}
