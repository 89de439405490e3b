package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity
import io.reactivex.functions.Consumer

/**
 * zdaljjk in the learn list, as CourseOpenConsumer in the course list: true opens
 * OtherVideoMenuActivity with type 4 and the item name; false shows a not-yet-open dialog.
 */
class ErrorResultFilter(
    private val owner: LearnExtendItemClickListener,
    private val bean: MiriNiaUiBean
) : Consumer<Boolean> {

    override fun accept(flag: Boolean) {
        if (flag) {
            val intent = Intent()
            intent.setClass(owner.fragment.context!!, OtherVideoMenuActivity::class.java)
            intent.putExtra(owner.fragment.context!!.resources.getString(R.string.intent_tag_type), 4)
            intent.putExtra(owner.fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get())
            owner.fragment.context!!.startActivity(intent)
        } else {
            DialogUtil.getInstance()
                .showVipDialog(owner.fragment.context, bean.name.get(), bean.name.get(), "暂未开放 敬请期待...")
        }
    }
}
