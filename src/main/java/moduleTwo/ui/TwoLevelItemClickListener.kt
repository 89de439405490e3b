/*
 * Handles debounced taps in the list held by the view model's uiData. Tapping a LevelBean row
 * toggles its expansion. Tapping a TwoLevelBean row either starts the ComponentApp
 * VideoPlayerActivity action through CC or shows a dialog built from the version-name text. Launch
 * parameters are nested JSON: a map of chapter fields is serialized into an AbaseBean's title, and
 * that bean is then serialized again as the param.
 */
package moduleTwo.ui

import android.view.View
import app.config.click.DebounceItemClickListener
import app.dialog.DialogUtil
import com.billy.cc.core.component.CC
import com.google.gson.GsonBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity
import timber.log.Timber

class TwoLevelItemClickListener(private val activity: TwoLevelListActivity) : DebounceItemClickListener() {

    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 得到当前的数据集合。
        val dataList = activity.viewModel.uiData.value ?: return

        // 得到对应的bean
        val bean: MultiItemEntity = dataList[position]

        when (bean) {
            is LevelBean -> {
                // The row's current state decides the direction: an expanded LevelBean collapses
                // and a collapsed one expands.
                if (bean.isExpanded) {
                    adapter.collapse(position)
                } else {
                    adapter.expand(position)
                }
            }

            is LevelBean.TwoLevelBean -> {
                val isFree = activity.userInfoCache.hasPermission(
                    activity.tag
                )

                // Playback proceeds when playProgress equals the fixed literal or when
                // hasPermission(tag) is true; either condition alone is enough.
                if ("免费" == bean.playProgress || isFree) {
                    val abaseBean = AbaseBean()
                    abaseBean.name = bean.chapterName

                    val map = mutableMapOf<String, String>()
                    map["MaterialCptID"] = bean.chapterID
                    map["ChapterName"] = bean.chapterName
                    // isFree is stored as the string "1" or "0" so that every value in the map
                    // stays a String.
                    map["isFree"] = if (isFree) "1" else "0"
                    map["position_video"] = bean.knowledgeID.toString()

                    // Because the map is stored as a JSON string in title, the outer param carries
                    // that JSON as an escaped string inside it.
                    abaseBean.title = GsonBuilder().create().toJson(map)
                    abaseBean.content = bean.knowledgeID.toString()

                    val param = GsonBuilder().create().toJson(abaseBean)

                    CC.obtainBuilder("ComponentApp")
                        .setActionName("VideoPlayerActivity")
                        .addParam(
                            activity.resources.getString(R.string.intent_tag_tag),
                            activity.tag
                        )
                        .addParam(activity.resources.getString(R.string.intent_tag_json), param)
                        .build()
                        .call()
                } else {

                    val hintText = activity.functionPointUtil.buildVerNameText(activity.tag)

                    DialogUtil.getInstance().showBcDutyDialog(
                        activity.context,
                        activity.functionPointUtil.appVersionName,
                        hintText
                    )
                }
            }
            else -> Timber.d("250c:   ")
        }
    }
}
