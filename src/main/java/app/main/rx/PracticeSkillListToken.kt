/*
 * Gson type token capturing List<PracticeSkillBean>, a type that erasure would otherwise lose.
 */
package app.main.rx

import com.google.gson.reflect.TypeToken

import com.fenvatec.ksbao.baselib.entity.PracticeSkillBean

class PracticeSkillListToken : TypeToken<List<PracticeSkillBean>>()
