/*
 * Gson type token for ArrayList<VipInfoBean.DataBean.VipAppBean>, keeping the element type that
 * erasure drops.
 */
package app.main.rx

import com.google.gson.reflect.TypeToken

import com.norvetec.baodian.entity.VipInfoBean

import java.util.ArrayList

class VipAppListToken : TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>>()
