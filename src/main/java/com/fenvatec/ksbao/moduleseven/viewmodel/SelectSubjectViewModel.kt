/*
 * Feeds the two-pane picker. loadSubjects maps the class tree to AllClassBean.DataBean entries for
 * the left list and expands the first one. loadRightData turns one left entry into a flat
 * right-hand list of headings and entries. selectSubject opens SubjectDetailsActivity for a picked
 * third-level class. The MutableLiveData fields stay private and are exposed only as LiveData, so
 * only this class writes them.
 */
package com.fenvatec.ksbao.moduleseven.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.ClickStatReporter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleseven.R
import com.fenvatec.ksbao.moduleseven.model.entity.AllClassBean
import com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean
import com.fenvatec.ksbao.moduleseven.view.SelectSubjectActivity
import com.fenvatec.ksbao.moduleseven.view.SubjectDetailsActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择科目：左侧一级考试类别，右侧所选类别下的二级类别（标题）及其三级类别
 */
class SelectSubjectViewModel : BaseViewModelB() {
    private val repository by lazy { NetRepository() }
    private val left = MutableLiveData<List<AllClassBean.DataBean>>()
    private val right = MutableLiveData<List<FinalClassBean.DataBean>>()
    private val error = MutableLiveData<String>()

    fun getLeftData(): LiveData<List<AllClassBean.DataBean>> = left

    fun getRightData(): LiveData<List<FinalClassBean.DataBean>> = right

    fun getErrorData(): LiveData<String> = error

    /** 读取全部考试类别，并展开第一个类别 */
    fun loadSubjects(context: SelectSubjectActivity) {
        launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.getWu() }
                ClickStatReporter.handleResponse(result, {
                    // Each entry keeps the children list it came with, so loadRightData can expand
                    // it later without another request.
                    val list = result.data.map {
                        AllClassBean.DataBean().apply {
                            KsbClassID = it.ksbClassID
                            KsbClassName = it.ksbClassName
                            Childs = it.childs
                        }
                    }
                    left.value = list
                    // An empty result expands nothing, so the right list keeps its previous value.
                    list.firstOrNull()?.let { loadRightData(it) }
                }, {
                    error.value = result.msg
                })
            } catch (e: Exception) {
                error.value = e.message
            }
        }
    }

    fun loadRightData(item: AllClassBean.DataBean) {
        val list = ArrayList<FinalClassBean.DataBean>()
        // Each second-level class is followed by its own third-level classes. For example, A with
        // a1 and a2, then B with none, gives heading A, a1, a2, heading B.
        item.Childs?.forEach { child ->
            list.add(FinalClassBean.DataBean(0, child.ksbClassID, child.ksbClassName))
            child.childs?.forEach { list.add(FinalClassBean.DataBean(1, it.ksbClassID, it.ksbClassName)) }
        }
        right.value = list
    }

    /** 点击三级类别，进入该类别的科目列表 */
    fun selectSubject(context: SelectSubjectActivity, item: FinalClassBean.DataBean) {
        // Heading rows (itemType 0) return early, so tapping a title opens nothing.
        if (item.itemType != 1) return
        val intent = Intent(context, SubjectDetailsActivity::class.java)
        // The id and name travel under keys read from string resources, so the screen that reads
        // them has to use the same keys.
        intent.putExtra(context.resources.getString(R.string.intent_tag_id), item.KsbClassID)
        intent.putExtra(context.resources.getString(R.string.intent_tag_name), item.KsbClassName)
        context.startActivity(intent)
    }
}
