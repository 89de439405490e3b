/*
 * Turns a Boolean access check into navigation: true opens the video menu list as type 3 for this
 * item's name, while false shows a VIP dialog saying the section is not open yet.
 */
package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import io.reactivex.functions.Consumer

class CourseVideoType3Consumer<T>(
    private val holder: CourseItemClickListener,
    private val bean: MiriNiaUiBean
) : Consumer<T> {

    override fun accept(checkResult: T) {
        // The cast is unchecked against T, so anything other than a non-null Boolean from upstream
        // throws here.
        if (checkResult as Boolean) {
            val intent = Intent()
            intent.setClass(holder.fragment.mainActivity, VideoMenuListActivity::class.java)
            // Type 3 is the only difference from the type 2 consumer, and the menu screen uses it
            // to tell the two routes apart.
            intent.putExtra(holder.fragment.mainActivity.resources.getString(R.string.intent_tag_type), 3)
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
