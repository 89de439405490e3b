/*
 * Publishes the banner list to the view model's bannerDatas LiveData and passes the original list
 * on unchanged; an empty list is shown as a single default-image banner instead.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class BannerDataSetter(val viewModel: MainTwoViewModel) : Function<MutableList<AbaseBean>, Observable<MutableList<AbaseBean>>> {
    override fun apply(it: MutableList<AbaseBean>): Observable<MutableList<AbaseBean>> {
// 展示默认图片
        if (it.size == 0) {
            // The placeholder sets only imgUrl, and its other fields keep their AbaseBean
            // defaults.
            val abaseBean = AbaseBean()
            abaseBean.imgUrl = "https://static.example/images/changeindex/allbanner.png"
            val objects = listOf(abaseBean)
            val value = viewModel.uiData.getValue()
            // If uiData has no value yet, neither branch posts anything, but the list is still
            // emitted.
            if (value != null) {
                value.bannerDatas.postValue(objects)
            }
        } else {
            val value = viewModel.uiData.getValue()
            if (value != null) {
                value.bannerDatas.postValue(it)
            }
        }
        // Downstream always gets the input list, so after the placeholder is posted it receives
        // the empty list, not the placeholder.
        return Observable.just(it)
    }
}
