package app.presenter

import b.i.b.c.a_2
import com.norvetec.baodian.entity.VipInfoBean

/**
 * An empty subclass whose only content is its type argument.
 */
class VipAppListType : a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>>()
