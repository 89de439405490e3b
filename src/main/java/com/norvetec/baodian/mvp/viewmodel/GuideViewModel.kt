/*
 * Publishes the three guide page images in order when loadData runs; finishEvent is not set here
 * and is left for other code to post.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R

/**
 * 引导页：各页的图片，以及“跳过”后结束引导的事件
 */
class GuideViewModel : BaseViewModelB() {
    val pages = MutableLiveData<List<Int>>()
    val finishEvent = MutableLiveData<Boolean>()

    fun loadData() {
        pages.value = listOf(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3)
    }
}
