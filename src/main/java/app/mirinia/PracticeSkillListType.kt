/*
 * Captures the generic type List<PracticeSkillBean> so that Gson can deserialize a JSON array into
 * that list.
 */
package app.mirinia

import com.google.gson.reflect.TypeToken
import com.fenvatec.ksbao.baselib.entity.PracticeSkillBean

class PracticeSkillListType:TypeToken<List<PracticeSkillBean>>(){}
