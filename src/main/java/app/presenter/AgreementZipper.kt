/*
 * Builds one UserAgreementBean from the merged authorization list and the raw home response, with
 * a nested AgreementUserBean whose status tells which case applied. HomeAgreementMapper zips its
 * two single-value sources through apply, so apply runs once per home response.
 */
package app.presenter

import com.norvetec.baodian.entity.AgreementUserBean
import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.UserAgreementBean
import io.reactivex.functions.BiFunction

class AgreementZipper(val homeMapper: HomeAgreementMapper)
    : BiFunction<ArrayList<HomeDialog.DataBean.HasauthBean>, HomeDialog, UserAgreementBean> {
    override fun apply(hasAuth: ArrayList<HomeDialog.DataBean.HasauthBean>, home: HomeDialog): UserAgreementBean {

        val bean = UserAgreementBean()
        val beanAction = AgreementUserBean()

        bean.cName = homeMapper.agreementBuilder.userInfoCache.appCName

        // Status picks the case: 201 when merged authorizations exist (vn fields from the first,
        // empty DataBean), 200 using the first userauth entry's name, id and stat, and 202 when
        // both lists are empty.
        if (hasAuth.isEmpty()) {
            val allDatas = home.data.userauth
            if (allDatas.isEmpty()) {
                beanAction.status = 202
            } else {
                beanAction.status = 200
                val singleBean = allDatas[0]
                bean.vnName = singleBean.vname
                bean.vn = singleBean.vn
                bean.appID = singleBean.appID
                val dataBean = AgreementUserBean.DataBean(singleBean.name, singleBean.id, singleBean.stat)
                beanAction.data = dataBean
            }
        } else {
            beanAction.status = 201
            val singleBean = hasAuth[0]
            bean.vnName = singleBean.vname
            bean.vn = singleBean.vn
            bean.appID = singleBean.appID
            val dataBean = AgreementUserBean.DataBean()
            beanAction.data = dataBean
        }

        bean.astatusBean = beanAction
        return bean
    }
}
