/*
 * Zip function that discards the first list and returns the second. The first list only decides
 * when the zip emits.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import io.reactivex.functions.BiFunction

object SecondListSelector : BiFunction<List<MiriNiaUiBean>, List<MiriNiaUiBean>, List<MiriNiaUiBean>> {
    override fun apply(t1: List<MiriNiaUiBean>, t2: List<MiriNiaUiBean>): List<MiriNiaUiBean> {
        return t2
    }
}
