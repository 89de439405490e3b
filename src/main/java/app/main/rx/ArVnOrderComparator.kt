/*
 * Sorts ArBean by vnorder, highest first.
 */
package app.main.rx

import com.norvetec.baodian.entity.SubjectBean

import java.util.Comparator

/**
 * 按 vnorder 降序比较 ArBean。
 */
object ArVnOrderComparator : Comparator<SubjectBean.DataBean.ArBean> {
    override fun compare(bean: SubjectBean.DataBean.ArBean, bean1: SubjectBean.DataBean.ArBean): Int {
        // The arguments are swapped in compareTo, so vnorder 5 sorts before 3.
        return bean1.vnorder.compareTo(bean.vnorder)
    }
}
