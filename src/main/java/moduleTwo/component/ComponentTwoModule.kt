package moduleTwo.component

import b.d.b.a.a.d_2
import b.d.b.a.a.g_2
import b.d.b.a.a.h_2
import b.d.b.a.a.o
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity

class ComponentTwoModule : o {
    override fun getName(): String = "ComponentTwo"

    /**
     * Only "GeneralListActivity" is handled. Any other action name gets the other result. Always
     * returns false.
     */
    override fun a(cc: d_2): Boolean {
        when (cc.f()) {
            "GeneralListActivity" -> {
                h_2.b(cc, GeneralListActivity::class.java)
                d_2.b(cc.h(), g_2.i())
            }

            else -> {
                d_2.b(cc.h(), g_2.b())
            }
        }
        return false
    }
}
