package app.main.rx

import b.i.b.c.a_2

import com.norvetec.baodian.entity.VipInfoBean

import java.util.ArrayList

/**
 * Subclass fixes ArrayList<VipAppBean> as its type argument, which survives erasure.
 */
class VipAppListToken : a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>>()
