/*
 * Turns a Boolean access check for an extended learn item into navigation: true opens
 * OtherVideoMenuActivity with type 4 and the item's name, while false shows a VIP dialog with a
 * not-yet-open message.
 */
package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity
import io.reactivex.functions.Consumer

class OtherVideoConsumer<T>(private val holder: LearnExtendItemClickListener, private val bean: MiriNiaUiBean) : Consumer<T> {

    override fun accept(checkResult: T) {
        // A non-Boolean or null emission makes this cast throw, so the upstream must emit a
        // Boolean.
        if (checkResult as Boolean) {
            val intent = Intent()
            intent.setClass(holder.fragment.mainActivity, OtherVideoMenuActivity::class.java)
            // Type 4 keeps this route apart from types 2 and 3, which the course video list uses.
            intent.putExtra(holder.fragment.mainActivity.resources.getString(R.string.intent_tag_type), 4)
            intent.putExtra(holder.fragment.mainActivity.resources.getString(R.string.intent_tag_name), bean.name.get())
            holder.fragment.mainActivity.startActivity(intent)
        } else {
            DialogUtil.getInstance().showVipDialog(
                holder.fragment.mainActivity,
                bean.name.get(),
                bean.name.get(),
                "暂未开放 敬请期待..."
            )
        }
    }
}
