/*
 * Callback that receives the LevelBean.TwoLevelBean entry that was clicked.
 */
package moduleTwo.callback

import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean

interface LevelClickListener {
    fun onTwoLevelClick(twoLevelBean: LevelBean.TwoLevelBean)
}
