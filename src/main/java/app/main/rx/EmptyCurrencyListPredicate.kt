/*
 * Stops the general-list chain when the stored list is empty, but first posts an empty list to the
 * view model's LiveData so the UI still receives a result.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Predicate

/**
 *通用列表过滤
 */
class EmptyCurrencyListPredicate(private val model: CurrencyListViewModel):Predicate<MutableList<DbVideoBean>> {
    override fun test(it: MutableList<DbVideoBean>): Boolean {
        if (it.isEmpty()){
            //数据为空不执行直接返回空集合，liveData取出空集合
            model.listData().postValue(ArrayList())
           return false
        }
        return true
    }

}
