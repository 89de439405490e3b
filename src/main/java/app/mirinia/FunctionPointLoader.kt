package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 加载功能点列表
 */
class FunctionPointLoader(private val source:FunctionPointPresenter,
                          val viewModel:MainTwoViewModel):Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>>{
    /**
     * Pairs the incoming bean with its loaded point list; MiriNiaDefaultZipper combines them, so
     * nothing emits until the list does.
     */
    override fun apply(it: FunctionPointBean.DataBean):Observable<FunctionPointBean.DataBean>{
        return Observable.zip(Observable.just(it), FunctionPointPresenter.forwardLoadPointList(source,it),
                MiriNiaDefaultZipper(this))
    }

}
