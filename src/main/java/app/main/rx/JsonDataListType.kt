/*
 * Captures the generic List<JustTestBean.DataJsonBean> type, lost to erasure, for Gson parsing.
 */
package app.main.rx

import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.JustTestBean

class JsonDataListType : TypeToken<List<JustTestBean.DataJsonBean>>()
