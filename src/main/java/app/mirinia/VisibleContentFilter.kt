/*
 * Rx predicate that keeps only UI beans whose content text is neither null nor empty.
 */
package app.mirinia

import android.text.TextUtils
import com.norvetec.baodian.entity.MiriNiaUiBean
import io.reactivex.functions.Predicate

/**
 * 过滤掉不显示的功能点
 */
object VisibleContentFilter:Predicate<MiriNiaUiBean> {
    override fun test(t: MiriNiaUiBean): Boolean {
        return !TextUtils.isEmpty(t.content.get())
    }

}
