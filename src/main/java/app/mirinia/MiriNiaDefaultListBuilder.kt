/*
 * Builds the fallback function point list from a DataBean. It emits that list once, wrapped in
 * Observable.just.
 */
package app.mirinia

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object MiriNiaDefaultListBuilder : Function<FunctionPointBean.DataBean, Observable<List<MiriNiaUiBean>>> {
    /**
     * 方法说明:创建默认功能点列表
     */
    override fun apply(dataBean: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {

        val defaultData = ArrayList<MiriNiaUiBean>()
        // If baseTest is null, the list holds only the exam guide entry, so its size is 1.
        // Otherwise it holds four entries in this order: chapter practice, mock exam, review,
        // guide.
        dataBean.baseTest?.let { baseTest ->
            defaultData.add(MiriNiaUiBean().apply {
                functionPoint.set("BaseTest")
                // intTag values 14, 15 and 50 for these three entries are fixed here, alongside
                // their functionPoint keys.
                intTag.set(14)
                name.set("章节练习")
                pictureResId.set(R.mipmap.chapter_exercises_ic)
                // The three baseTest entries share one VIP flag. For example, a baseTest with
                // isIsVip false gives three entries with isVip false.
                isVip.set(baseTest.isIsVip)
            })
            defaultData.add(MiriNiaUiBean().apply {//模拟考场
                functionPoint.set("mnkc")
                intTag.set(15)
                name.set("模拟考场")
                pictureResId.set(R.mipmap.simulated_examination_ic)
                isVip.set(baseTest.isIsVip)
            })
            defaultData.add(MiriNiaUiBean().apply {//温故知新
                functionPoint.set("BaseTest_WG")
                intTag.set(50)
                name.set("温故知新")
                pictureResId.set(R.mipmap.wen_gu_ic)
                isVip.set(baseTest.isIsVip)
            })
        }
        defaultData.add(MiriNiaUiBean().apply {  //考试指南
            functionPoint.set("kszn")
            intTag.set(51)
            name.set("考试指南")
            pictureResId.set(R.mipmap.examination_guide_ic)
            // The guide entry is always marked VIP, whatever baseTest holds.
            isVip.set(true)
        })
        return Observable.just(defaultData)
    }
}
