/*
 * Converts one chapter into a LevelBean whose sub-items are its knowledge points, emitted as a
 * one-item Observable so it can serve as a flatMap step.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.ExamOldAnalyzeTwoBean
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.viewmodel.TwoLevelListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class ChapterToLevelMapper(private val owner: TwoLevelListViewModel) : Function<ExamOldAnalyzeTwoBean.ChildsBean, Observable<LevelBean>> {
    override fun apply(item: ExamOldAnalyzeTwoBean.ChildsBean): Observable<LevelBean> {
        val result = LevelBean()
        result.name = item.chapterName
        result.chapterID = item.chapterID
        item.names.forEachIndexed { chapterIndex, chapterItem ->
            val twoLevel = LevelBean.TwoLevelBean()
            twoLevel.name = chapterItem.summary
            twoLevel.videoCode = chapterItem.videoCode
            // With showProgress on, a point shows its play percentage only if above 0 (percent 35
            // gives 已播35%). Otherwise a type 0 point is labelled 免费, and every other case leaves
            // playProgress unassigned here.
            if (owner.showProgress) {
                if (chapterItem.percent > 0)
                    twoLevel.playProgress = "已播" + chapterItem.percent.toString() + "%"
            } else {
                if (chapterItem.type == 0) {
                    twoLevel.playProgress = "免费"
                }
            }
            twoLevel.chapterName = item.chapterName
            twoLevel.chapterID = item.chapterID
            twoLevel.knowledgeID = chapterItem.id
            // Only the chapter's last point gets show true: with three names, only index 2 equals
            // size - 1 = 2. Empty names yield a LevelBean with no sub-items.
            twoLevel.show = chapterIndex == item.names.size - 1
            result.addSubItem(twoLevel)
        }
        return Observable.just(result)
    }
}
