/*
 * Routes a tap in the learn list to an activity chosen by the tapped item's function point code.
 * The list is read from twoViewModel's LiveData at click time, and the position is shifted down by
 * one because adapter row 0 is not a data item. An unknown code does nothing.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment
import ui.listeners.OnItemClickListener

class LearnItemClickListener(private val fragment: LearnFragment) : OnItemClickListener {

    override fun onItemClick(v: View, position: Int) {

        // Both !! assertions throw if the LiveData has no value yet, so clicks must not arrive
        // before the data has loaded.
        val twoBean = fragment.twoViewModel.uiData.value!!
        val mInfos = twoBean.defaultFpDatas.value!! as List<Any>
        // For example, position 3 reads mInfos[2], while position 0 would index -1 and throw.
        val exerciseBean = mInfos [position - 1] as MiriNiaUiBean

        // Only the BaseTest and mnkc branches fill this shared intent; the other branches build
        // their own.
        val intent = Intent()

        when (exerciseBean.functionPoint.get()) {

            "BaseTest_WG" -> {
                val wenguIntent = Intent(fragment.mainActivity, WenGuZhiXinActivity::class.java)
                fragment.mainActivity.startActivity(wenguIntent)
            }

            "BaseTest" -> {
                intent.setClass(fragment.mainActivity, Chaper_Exercise_level_Four::class.java)
                intent.putExtra("STATUSS", "zhangjieNew")
                fragment.mainActivity.startActivity(intent)
            }

            "kszn" -> {
                val guideIntent = Intent(fragment.mainActivity, ExamGuideActivity::class.java)
                fragment.mainActivity.startActivity(guideIntent)
            }

            "mnkc" -> {
                intent.setClass(fragment.mainActivity, SimulationExamActivity::class.java)
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_name), exerciseBean.name.get())
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_isvip), exerciseBean.isVip.get())
                fragment.mainActivity.startActivity(intent)
            }

            else -> {}
        }
    }
}
