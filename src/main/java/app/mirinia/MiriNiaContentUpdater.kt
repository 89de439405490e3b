/*
 * Fills the held UI beans from a sprint package's children, then emits every held bean. A bean is
 * updated when a child has its name and that name is one of three fixed package names. The update
 * sets fixed description text, the child's opentime, and isContent from the child's content flag.
 * Beans with no such match keep their current values.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class MiriNiaContentUpdater(private val items:List<MiriNiaUiBean>) :Function<List<SprintPackageInfoBean.DataBean.ChildsBean>,
        Observable<MiriNiaUiBean>> {
    override fun apply(it: List<SprintPackageInfoBean.DataBean.ChildsBean>): Observable<MiriNiaUiBean> {

        for (item in items){
            for (child in it){
                // If several children share a matching name, later ones overwrite earlier ones, so
                // the last match wins.
                if (child.name == item.name.get()){
                    if ("冲刺加血包" == child.name){
                        item.content.set("考前名师特训，紧抓考点，最后时刻极限冲刺。")
                        item.time.set(child.opentime)
                        // Any non-zero content counts as true: 2 gives true, 0 gives false.
                        item.isContent.set(child.content != 0)
                    }else if ("秒夺60分秘笈" == child.name){
                        item.content.set("名师精编考试秘笈，争分夺秒抢下60分。")
                        item.time.set(child.opentime)
                        item.isContent.set(child.content != 0)
                    }else if ("二模终极圈题卷" == child.name){
                        item.content.set("二模终极圈题卷，摸透考点避开陷阱，稳定通关。")
                        item.time.set(child.opentime)
                        item.isContent.set(child.content != 0)
                    }

                }
            }
        }
        // The same bean objects that were mutated above are emitted, in list order.
        return Observable.fromIterable(items)
    }

}
