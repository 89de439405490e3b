/*
 * Builds the personal page's menu rows once user-agreement data arrives and posts the finished
 * list to the view model's personal list LiveData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment

class AgreementObserver<T>(private val fragment: PersonalFragment) : Observer<UserAgreementBean> {
    override fun onChanged(t: UserAgreementBean?) {
        // A null value leaves the current list untouched.
        if (t != null) {
            val lists: MutableList<MiriNiaUiBean> = ArrayList()
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_one)))
            // This row is built by hand so it can carry the agreement fields: t.vn as text in
            // functionPoint, the app ID, and the status bean's data id and name.
            val item = MiriNiaUiBean()
            item.name.set(fragment.resources.getString(R.string.personal_tv_item_three))
            item.pictureResId.set(R.mipmap.personal_one_info)
            item.functionPoint.set(t.vn.toString())
            item.agreementAppID.set(t.appID)
            item.tag.set(t.astatusBean.data.id)
            item.content.set(t.astatusBean.data.name)
            lists.add(item)
            // Row order is fixed: item one, the agreement row, then items two, four, five, six and
            // seven.
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_two)))
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_four)))
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_five)))
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_six)))
            lists.add(fragment.viewModel.getPersonalListItem(fragment.resources.getString(R.string.personal_tv_item_seven)))
            // postValue can be called from any thread; the !! throws if uiData holds no value yet.
            fragment.viewModel.uiData.value!!.personalListDatas.postValue(lists)
        }
    }
}
