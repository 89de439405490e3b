/*
 * Turns the sprint package's child records into display entries for the 提分加血阶段 group and emits
 * them once as a single list. Only children with point 1 are read. Each of three known titles
 * yields a fully filled entry, while a 班主任督学 child only seeds one extra entry. That extra entry is
 * appended last, and only when a double-teacher bean was supplied; it reuses the seed's open time
 * and content flag.
 */
package app.mirinia

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Translates the children of [SprintPackageInfoBean] with point 1 into the
 * "提分加血阶段" group of [MiriNiaUiBean] entries, plus a 双师考前助力课 entry
 * when a [FunctionPointBean.DataBean.DoubleTeacherBean] is present.
 */
internal class ChildsToMiriNiaMapper(
    private val vip: Boolean,
    private val doubleTeacher: FunctionPointBean.DataBean.DoubleTeacherBean?,
) : Function<List<SprintPackageInfoBean.DataBean.ChildsBean>, Observable<List<MiriNiaUiBean>>> {

    override fun apply(childsBeans: List<SprintPackageInfoBean.DataBean.ChildsBean>): Observable<List<MiriNiaUiBean>> {
        val list = ArrayList<MiriNiaUiBean>()
        var banZhuRenItem: MiriNiaUiBean? = null

        for (childsBean in childsBeans) {
            // Children with any point other than 1 contribute nothing, not even the 班主任督学 seed.
            if (childsBean.point != 1) continue

            // The name checks are separate ifs, so a repeated name adds a second entry and an
            // unmatched name adds none; matched entries keep input order.
            if ("冲刺加血包" == childsBean.name) {
                val item = MiriNiaUiBean().apply {
                    functionPoint.set("jmdc")
                    name.set("冲刺加血包")
                    pictureResId.set(R.mipmap.chong_cijiaxuebaobg)
                    tag.set("提分加血阶段")
                    content.set("考前名医特训，紧抓考点，最后时刻极限冲刺")
                    time.set(childsBean.opentime)
                    // Any nonzero content counts as having content: for example 2 gives true and 0
                    // gives false.
                    isContent.set(childsBean.content != 0)
                    isVip.set(vip)
                }
                list.add(item)
            }
            if ("秒夺60分秘笈" == childsBean.name) {
                val item = MiriNiaUiBean().apply {
                    functionPoint.set("sjxc")
                    name.set("秒夺60分秘笈")
                    pictureResId.set(R.mipmap.miaoduomiji)
                    tag.set("提分加血阶段")
                    content.set("名师精编考试秘笈，争分夺秒抢下60分")
                    time.set(childsBean.opentime)
                    isContent.set(childsBean.content != 0)
                    isVip.set(vip)
                }
                list.add(item)
            }
            if ("二模终极圈题卷" == childsBean.name) {
                val item = MiriNiaUiBean().apply {
                    functionPoint.set("yhjf")
                    name.set("二模终极圈题卷")
                    pictureResId.set(R.mipmap.ermozhongjiquantijuan)
                    tag.set("提分加血阶段")
                    content.set("二模终极圈题卷，摸透考点避开陷阱，稳定通关！")
                    time.set(childsBean.opentime)
                    isContent.set(childsBean.content != 0)
                    isVip.set(vip)
                }
                list.add(item)
            }
            if ("班主任督学" == childsBean.name) {
                // No entry is added here; the last such child is kept only to seed the
                // double-teacher entry, and it is dropped when doubleTeacher is null.
                banZhuRenItem = MiriNiaUiBean().apply {
                    time.set(childsBean.opentime)
                    isContent.set(childsBean.content != 0)
                    isVip.set(vip)
                }
            }
        }

        if (doubleTeacher != null) {
            // Without a seed the entry starts from a fresh bean, so its time and content flag are
            // never set here.
            val item = banZhuRenItem ?: MiriNiaUiBean()
            item.functionPoint.set("DoubleTeacher")
            item.name.set("双师考前助力课")
            item.pictureResId.set(R.mipmap.gaoji_gaopin)
            item.tag.set("提分加血阶段")
            item.content.set("分析历年高频考点,短时间把握出题方向,考试注意事项及应试技巧")
            // This overrides the constructor vip flag the seed was given.
            item.isVip.set(doubleTeacher.isIsVip)
            list.add(item)
        }
        return Observable.just(list)
    }
}
