/*
 * Serves as CourseListLoader's zip function: it takes a DataBean and a list of course rows and
 * returns the DataBean unchanged. When the list has rows, it rewrites two type codes in the
 * parent's view model, fills each row's display count and posts the list. An empty list leaves the
 * view model untouched.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.functions.BiFunction

class AttachCourseList(private val parent:CourseListLoader):BiFunction<FunctionPointBean.DataBean,List<MiriNiaUiBean>,FunctionPointBean.DataBean> {
    override fun apply(
        info: FunctionPointBean.DataBean,
        coursePackageDatas: List<MiriNiaUiBean>
    ): FunctionPointBean.DataBean {
        if (coursePackageDatas.isNotEmpty())
        {
            // Only these two codes are rewritten and any other type value stays as it is.
            // uiData.value must be non-null here, or the !! throws.
            if ("54" == parent.viewModel.uiData.value!!.type.get()) {
                parent.viewModel.uiData.value!!.type.set("524")
            }else if ("134" == parent.viewModel.uiData.value!!.type.get()) {
                parent.viewModel.uiData.value!!.type.set("1234")
            }
            // Each row's 已有N人学习过 reads the course's clickcount, set as playNum.
            coursePackageDatas.forEach { it.playNumStr.set(it.playNum.get().toString()) }
            // postValue, unlike setValue, may be called off the main thread, and observers receive
            // the list asynchronously.
            parent.viewModel.uiData.value!!.courseListDatas.postValue(coursePackageDatas)
        }
        return info
    }
}
