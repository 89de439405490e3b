package app.main.rx

import b.i.b.c.a_2

import com.fenvatec.ksbao.baselib.entity.PracticeSkillBean

/**
 * Subclass fixes List<PracticeSkillBean> as its type argument, which survives erasure.
 */
class PracticeSkillListToken : a_2<List<PracticeSkillBean>>()
