package app.main.rx

import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.OrientationTestBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/** 订阅方向测试弹窗：解析响应并发布 UI 事件。 */
internal class OrientationPopupConsumer(
    private val viewModel: MainViewModel,
) : Consumer<OrientationTestBean> {
    /**
     * Values of isPopup other than 1 and 2 do nothing. Both branches require viewModel.data to
     * hold a value, or the !! throws.
     */
    override fun accept(orientationTestBean: OrientationTestBean) {
        when (orientationTestBean.data.isPopup) {
            // isPopup 为 1：向首页适配器类型串中追加 "6,"
            1 -> {
                val mainUi = viewModel.uiData.value!!
                // 仅当 6 标签还未存在时才追加，避免重复累积
                val stringBuffer = mainUi.homeAdapterSize.value
                if (stringBuffer != null && !stringBuffer.contains("6,")) {
                    // The buffer is changed in place, and the same object is then assigned back to
                    // homeAdapterSize.
                    stringBuffer.append("6,")
                    viewModel.uiData.value!!.homeAdapterSize.value = stringBuffer
                }
            }
            2 -> viewModel.uiData.value!!.isShowOrientationTest.value = true
        }
    }
}
