/*
 * Maps course names and download status codes to mipmap resource ids. Both lookups are exact
 * matches, and unknown inputs fall back to a fixed icon instead of failing.
 */
package app.mirinia

import com.norvetec.baodian.R

class KtPictureUtil {
    companion object {
        fun pictureForCourse(name: String): Int {
            // Names must match character for character. The two kdjj labels share one icon, and
            // any name not listed, including a blank one, gets the fail icon.
            return when (name) {
                "名师圈题辅导课" -> R.mipmap.video_management_msqt
                "专项专练" -> R.mipmap.video_management_zxzl
                "易混易错培训课" -> R.mipmap.video_management_yhyc
                "高频考点冲刺课" -> R.mipmap.video_management_gpkd
                "重点案例精讲课" -> R.mipmap.video_management_zdal
                "冲刺加血包" -> R.mipmap.video_management_ccjx
                "缓存任务" -> R.mipmap.video_management_caching
                "真题精讲" -> R.mipmap.video_management_ztjj
                "一模练讲评" -> R.mipmap.video_management_ymljp
                "夺分密题精讲课" -> R.mipmap.video_management_dfmtjjk
                "双师考前助力课" -> R.mipmap.video_management_sszl
                "论文指导" -> R.mipmap.video_management_lwzd
                "救命稻草" -> R.mipmap.video_management_jmdc
                "考点精讲" -> R.mipmap.video_management_kdjj
                "考点精讲课" -> R.mipmap.video_management_kdjj
                else -> R.mipmap.video_management_fail
            }
        }

        fun downloadIcon(status: Int): Int {
            // Statuses 3 and 4 share the downloading icon and 1 shows waiting. Status 2 and every
            // other value, such as 0 or a negative number, show the paused icon.
            return when (status) {
                1 -> R.mipmap.video_download_wait
                2 -> R.mipmap.video_download_pause
                3 -> R.mipmap.video_download_downloading
                4 -> R.mipmap.video_download_downloading
                else -> {
                    R.mipmap.video_download_pause
                }
            }
        }
    }
}
