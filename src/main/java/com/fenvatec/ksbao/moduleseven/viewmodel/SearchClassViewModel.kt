/*
 * homeList fetches the class tree once and flattens only its third-level classes into allClasses
 * as itemType 1 entries. getClassList then answers each query by filtering that in-memory list,
 * with no further request. Until a homeList call has filled the list, getClassList finds nothing.
 */
package com.fenvatec.ksbao.moduleseven.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.data.ClickStatReporter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean
import com.fenvatec.ksbao.moduleseven.view.SearchClassActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索考试类别：先读取全部三级类别，再按输入的文字筛选
 */
class SearchClassViewModel : BaseViewModelB() {
    private val repository by lazy { NetRepository() }
    /**
     * Cleared and refilled only inside the first block passed to handleResponse; a thrown
     * exception leaves entries from an earlier load in place.
     */
    private val allClasses = ArrayList<FinalClassBean.DataBean>()
    val searchResult = MutableLiveData<List<FinalClassBean.DataBean>>()
    val stateLiveData = MutableLiveData<Int>()

    fun homeList(context: SearchClassActivity) {
        launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.getWu() }
                ClickStatReporter.handleResponse(result, {
                    allClasses.clear()
                    // The second level is only walked, never stored. For example, 2 first-level
                    // classes, each with 3 second-level classes of 4 third-level classes, give 24
                    // entries.
                    result.data.forEach { one ->
                        one.childs?.forEach { two ->
                            two.childs?.forEach { allClasses.add(FinalClassBean.DataBean(1, it.ksbClassID, it.ksbClassName)) }
                        }
                    }
                }, { Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show() })
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show()
            }
            // Runs whatever the outcome of the request and posts how many classes are held now.
            stateLiveData.value = allClasses.size
        }
    }

    fun getClassList(context: SearchClassActivity, text: String) {
        // Case-sensitive substring match. Entries with a null name are dropped, and an empty text
        // matches every other entry.
        searchResult.value = allClasses.filter { it.KsbClassName?.contains(text) == true }
    }
}
