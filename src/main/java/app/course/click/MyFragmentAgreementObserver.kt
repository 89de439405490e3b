/*
 * Builds MyFragment's personal menu when agreement data arrives. It creates four MiriNiaUiBean
 * rows in fixed order, each with a display name and icon. Only the second row carries data taken
 * from the agreement.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.fragment.MyFragment
import java.util.ArrayList

class MyFragmentAgreementObserver<T>(private val fragment: MyFragment) : Observer<UserAgreementBean> {
    override fun onChanged(t: UserAgreementBean?) {
        // A null agreement posts nothing, so the previous list stays in place.
        t?.let { userAgreement ->
            val bean11 = MiriNiaUiBean()
            val list: ArrayList<MiriNiaUiBean> = ArrayList()
            bean11.name.set("已开通科目")
            bean11.pictureResId.set(R.mipmap.personal_one_kaitong)
            list.add(bean11)

            val bean1 = bean1(userAgreement)
            list.add(bean1)

            val bean2 = MiriNiaUiBean()
            bean2.name.set("系统消息")
            bean2.pictureResId.set(R.mipmap.personal_information_ic)
            list.add(bean2)

            val bean3 = MiriNiaUiBean()
            bean3.name.set("客服中心")
            bean3.pictureResId.set(R.mipmap.personal_one_client_service)
            list.add(bean3)

            // postValue lets this run off the main thread; uiData must already hold a value, or
            // the !! throws.
            fragment.twoViewModel.uiData.value!!.personalListDatas.postValue(list)
        }

    }

    /**
     * Builds the second row. functionPoint stores the app version as text, which the click
     * listeners later turn back into a number with toInt. tag and content carry the id and name
     * from astatusBean.data.
     */
    private fun bean1(userAgreement: UserAgreementBean): MiriNiaUiBean {
        val bean = MiriNiaUiBean()
        bean.name.set("考生信息")
        bean.pictureResId.set(R.mipmap.personal_one_info)
        bean.functionPoint.set(userAgreement.vipAppBean.appVn.toString())
        bean.tag.set(userAgreement.astatusBean.data.id)
        bean.content.set(userAgreement.astatusBean.data.name)
        return bean
    }

}
