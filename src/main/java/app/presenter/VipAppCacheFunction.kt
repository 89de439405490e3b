/*
 * Passes the VIP app list through unchanged after storing it in ACache under "allsubject". A
 * non-empty list is stored as Gson JSON and an empty one as an empty string, so this runs as a
 * side effect inside a map step.
 */
package app.presenter

import app.data.ACache
import com.norvetec.baodian.entity.VipInfoBean.DataBean
import io.reactivex.functions.Function
import com.google.gson.GsonBuilder

/**
 * Vip应用列表缓存 转换器
 */
object VipAppCacheFunction : Function<MutableList<DataBean.VipAppBean>, MutableList<DataBean.VipAppBean>> {
    override fun apply(value: MutableList<DataBean.VipAppBean>): MutableList<DataBean.VipAppBean> {
        if (value.isEmpty()) {
            ACache.get().put("allsubject", "")
        } else {
            ACache.get().put("allsubject", GsonBuilder().create().toJson(value))
        }
        return value
    }
}
