/*
 * LiveData observer that passes each emitted AbaseBean to MyFragment's user-info adapter through
 * setData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

class MyFragmentUserInfoObserver<T>(private val fragment: MyFragment) : Observer<AbaseBean> {
    override fun onChanged(t: AbaseBean) {
        fragment.userInfoAdapter.setData(t)
    }
}
