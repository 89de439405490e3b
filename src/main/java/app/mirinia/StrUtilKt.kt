/*
 * Provides string helpers for function points. One checks whether an English app name appears in
 * the course catalog's app list. The other two map a function-point key to a display label and to
 * a numeric code string, and an unknown key gives an empty string from either mapper.
 */
package app.mirinia

import app.course.catalog.CourseCatalog
import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.PracticeSkillBean

class KtStrUtil {
    companion object {
        fun isSkillInCurrentApp(appEName:String): Boolean {
            // On every call the catalog array is turned into a string and parsed back through Gson
            // with PracticeSkillListType. The result is true if any entry's currentAppEName equals
            // appEName exactly.
            val list = GsonBuilder().create().fromJson<List<PracticeSkillBean>>(CourseCatalog.getInstance().buildAppIdArray().toString(), PracticeSkillListType().getType())
            return list.any { it.currentAppEName == appEName }
        }

        fun courseLabel(fp:String,paperIndex: Int, subjectId: Int): String {
            // Only SpeakError looks at the numbers. paperIndex 1 or 2 picks the first label and 3
            // or 4 the second; any other index, for example 0 or 5, falls through to the subjectId
            // test.
            return when(fp) {
                "PaperVideo" -> "论文指导"
                "SpeakError" -> {
                    if (paperIndex ==1|| paperIndex ==2) {
                        "专项专练"
                    }else if (paperIndex ==3|| paperIndex ==4) {
                        "易混易错培训课"
                    }else {
                        // 8160 is the same value MiriNiaLoader passes to MiriNiaZipper as
                        // appType.
                        if (subjectId == 8160) "夺分秘题精讲课" else "错题精讲"
                    }
                }
                "SpeakPoint" -> "考点精讲"
                "zdaljjk" -> "重点案例精讲课"
                "SpeakPointFree" -> "免费课程"
                "jmdc" -> "冲刺加血包"
                "SprintOldExam"-> "真题精讲"
                "gpkdcck"-> "高频考点冲刺课"
                "YMLJPVideo"-> "一模练讲评"
                "msqtfdk"-> "名师圈题辅导课"
                else -> ""
            }
        }

        fun courseCode(fp:String):String {
            // Codes run from "1" to "10" as strings. Keys are case sensitive, so "speakpoint"
            // gives an empty string.
            return when(fp) {
                "SpeakPoint"-> "1"
                "SpeakError"-> "2"
                "SprintOldExam"-> "3"
                "jmdc" -> "4"
                "PaperVideo" -> "5" //论文指导
                "SpeakPointFree" -> "6"
                "zdaljjk"-> "7"
                "msqtfdk"-> "8"
                "gpkdcck"-> "9"
                "YMLJPVideo"-> "10"
                else -> ""
            }
        }
    }
}
