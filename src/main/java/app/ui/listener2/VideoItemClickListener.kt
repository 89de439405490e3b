/*
 * Handles debounced taps on the state icon of VideoInfoListActivity's list items. A tap acts only
 * when the toolbar's right text equals the edit string. Course types 1 and 2 post an EventOneBean
 * tagged VideoInfoListActivity, with time "3" and the item's longTime as id, on the default
 * EventBus. Types 3 and 4 ask CacheTaskManager to update the task for that longTime and the cached
 * user id.
 */
package app.ui.listener2

import android.view.View
import app.config.click.DebounceItemClickListener
import app.data.CacheTaskManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.baselib.entity.EventOneBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import org.greenrobot.eventbus.EventBus

class VideoItemClickListener(private val activity: VideoInfoListActivity) 
    : DebounceItemClickListener() {
    
    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val data = activity.viewModel.uiData.value
        // A null uiData value makes the tap do nothing, and position i must lie inside the list.
        data?.let { datas ->
            val bean = datas[i]
            when (view.id) {
                R.id.video_info_list_iv_state -> {
                    // The comparison uses the displayed text, so the toolbar label serves as the
                    // mode flag.
                    if (activity.binding.toolbar.toolbarRight.text == activity.resources.getString(R.string.video_info_list_edit)) { //编辑状态下
                        when {
                            bean.courseType == 1 -> {
                                val beanEdit = EventOneBean()
                                beanEdit.tag = "VideoInfoListActivity"
                                beanEdit.time = "3"
                                beanEdit.id = bean.longTime
                                EventBus.getDefault().post(beanEdit)
                            }
                            
                            bean.courseType == 2 -> {
                                val beanEdit = EventOneBean()
                                beanEdit.tag = "VideoInfoListActivity"
                                beanEdit.time = "3"
                                beanEdit.id = bean.longTime
                                EventBus.getDefault().post(beanEdit)
                            }
                            
                            bean.courseType == 3 -> {
                                CacheTaskManager.updateTask(bean.longTime, activity.userInfoCache.userID.toLong())
                            }
                            
                            bean.courseType == 4 -> {
                                CacheTaskManager.updateTask(bean.longTime, activity.userInfoCache.userID.toLong())
                            }
                            
                            else -> {
                                // Other course types return early, which ends the handler just as
                                // falling through would.
                                return
                            }
                        }
                    }
                }
                
                else -> {
                }
            }
        }
    }
}
