/*
 * Gson TypeToken that carries the generic list type of VipAppBean for deserialization.
 */
package app.presenter

import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.VipInfoBean

class VipAppListType : TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>>()
