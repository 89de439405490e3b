package app.main.rx

import b.i.b.c.a_2
import com.norvetec.baodian.entity.JustTestBean

/**
 * MenuJsonMapper passes this class's type together with menuJson to get a list of DataJsonBean.
 */
class JsonDataListType : a_2<List<JustTestBean.DataJsonBean>>()
