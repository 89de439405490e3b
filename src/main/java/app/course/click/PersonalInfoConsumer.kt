/*
 * RxJava consumer that opens Personal_informationActivity from PersonalFragment's activity each
 * time it receives an event; the Unit value itself is ignored.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import io.reactivex.functions.Consumer

class PersonalInfoConsumer<T>(private val fragment: PersonalFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        val intent = Intent(fragment.requireActivity(), Personal_informationActivity::class.java)
        fragment.requireActivity().startActivity(intent)
    }
}
