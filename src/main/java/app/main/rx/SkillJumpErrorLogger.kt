/*
 * Debug-logs the failure message when a practice-skill class fails to jump to its parent class.
 */
package app.main.rx

import io.reactivex.functions.Consumer

object SkillJumpErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.d("实践技能班次跳转到包含他的父班次失败" + e.message)
    }
}
