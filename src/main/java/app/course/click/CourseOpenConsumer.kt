/*
 * Acts on a Boolean open flag for a course menu item. True launches OtherVideoMenuActivity with
 * type 4 and the item's name as extras; false shows a VIP dialog saying the content is not open
 * yet.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity
import app.dialog.DialogUtil
import io.reactivex.functions.Consumer

/**
 * 课程开放情况消费者
 *
 */
class CourseOpenConsumer(
    private val presenter: CourseItemClickListener,
    private val item: MiriNiaUiBean
) : Consumer<Boolean> {

    override fun accept(flag: Boolean) {
        openOrShow(flag)
    }

    private fun openOrShow(flag: Boolean) {
        if (flag) {
            val mIntent = Intent()
            mIntent.setClass(
                presenter.fragment.mainActivity,
                OtherVideoMenuActivity::class.java
            )
            // The extra keys come from string resources, so the receiving activity must read them
            // with the same resource names.
            mIntent.putExtra(
                presenter.fragment.mainActivity.resources.getString(R.string.intent_tag_type),
                4
            )
            mIntent.putExtra(
                presenter.fragment.mainActivity.resources.getString(R.string.intent_tag_name),
                item.name.get()
            )
            presenter.fragment.mainActivity.startActivity(mIntent)
        } else {
            // The item name is passed twice, followed by a fixed not-yet-open message.
            DialogUtil.getInstance()
                .showVipDialog(presenter.fragment.mainActivity, item.name.get(), item.name.get(), "暂未开放 敬请期待...")
        }
    }
}
