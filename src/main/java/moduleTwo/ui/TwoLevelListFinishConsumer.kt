/*
 * Calls finish() on the wrapped TwoLevelListActivity each time a Unit arrives from the stream.
 */
package moduleTwo.ui

import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity
import io.reactivex.functions.Consumer

class TwoLevelListFinishConsumer(private val activity:TwoLevelListActivity):Consumer<Unit>{

    override fun accept(t: Unit?) {
        activity.finish()
    }
}
