/*
 * Applies the user's practice records to the screen state. It stores the records and finds the
 * last one. With no usable record it falls back to the first chapter and loads it. Otherwise it
 * fills the counters and progress for the recorded chapter. It relies on leftDatas already being
 * set by SeizeSixtyLeftConsumer, and only the fallback path calls loadChapter.
 */
package app.main.rx

import android.text.TextUtils
import com.norvetec.baodian.entity.SeizeSixtyProcessBean
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyViewModel
import io.reactivex.functions.Consumer

class SeizeSixtyProcessConsumer(private val viewModel: SeizeSixtyViewModel) : Consumer<SeizeSixtyProcessBean> {
    override fun accept(bean: SeizeSixtyProcessBean) {
        viewModel.uiData.userRecordDatas.value = bean.data
        val data = viewModel.findLastRecord(bean.data)
        // With no last record, the first sub-item of the first left group supplies the total and
        // the name, and its chapter is loaded. An empty list throws.
        if (data == null) {
            val listOne = viewModel.uiData.leftDatas.value!![0].subItems[0]
            viewModel.uiData.allNum.set(listOne.testNum)
            viewModel.uiData.name.set("  " + listOne.name + "    ")
            viewModel.loadChapter(bean.data, listOne.id)
        } else {
            val left = viewModel.uiData.leftDatas.value!!
            // Scans every sub-item for the record's cptID. If several match, the last match sets
            // the values.
            for (item in left.filterNotNull()) {
                for (bean in item.subItems) {
                    if (data.cptID == bean.id) {
                        viewModel.uiData.allNum.set(bean.testNum)
                        viewModel.uiData.name.set("  " + bean.name + "    ")


                    }
                }
            }
            // An empty name is treated as no match, and the code falls back to the first chapter
            // in the same way.
            if (TextUtils.isEmpty(viewModel.uiData.name.get())) {
                val listOne = viewModel.uiData.leftDatas.value!![0].subItems[0]
                viewModel.uiData.allNum.set(listOne.testNum)
                viewModel.uiData.name.set("  " + listOne.name + "    ")
                viewModel.loadChapter(bean.data, listOne.id)
            } else {
                viewModel.uiData.leftPosition.value=data.cptID
                viewModel.uiData.rememberNum.set(data.testErrorNum)
                viewModel.uiData.adoptNum.set(data.rightCount)
                viewModel.uiData.alreadyNum.set(data.testCount)
                // The untried count is the total minus the attempted count. For example, allNum 60
                // and testCount 45 give 15.
                viewModel.uiData.notAdoptNum.set(viewModel.uiData.allNum.get()-data.testCount)
                // The left side opens only when there are no errors to review and no untried
                // questions.
                viewModel.uiData.isOpenLeft.value= viewModel.uiData.rememberNum.get()==0&&viewModel.uiData.notAdoptNum.get()==0
                viewModel.uiData.cptID.set(data.cptID)
                // Progress takes the passed, error and untried counts in that order.
                viewModel.setProgress(viewModel.uiData.adoptNum.get(),viewModel.uiData.rememberNum.get(),viewModel.uiData.notAdoptNum.get())
            }
        }

    }
}
