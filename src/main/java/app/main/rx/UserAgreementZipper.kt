/*
 * Zip combiner that stores a VipAppBean and its agreement status in a new UserAgreementBean
 * without checking or changing either. Zip calls it once for each pair of emissions.
 */
package app.main.rx

import com.norvetec.baodian.entity.AgreementUserBean
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.entity.VipInfoBean.DataBean.VipAppBean
import io.reactivex.functions.BiFunction

/**
 * 将 VipAppBean 与 AgreementUserBean 组合为 UserAgreementBean。
 */
internal data object UserAgreementZipper :
    BiFunction<VipAppBean, AgreementUserBean, UserAgreementBean> {
    override fun apply(
        vipAppBean: VipAppBean,
        agreementUserBean: AgreementUserBean,
    ): UserAgreementBean {
        val userAgreementBean = UserAgreementBean()
        userAgreementBean.vipAppBean = vipAppBean
        userAgreementBean.astatusBean = agreementUserBean
        return userAgreementBean
    }
}
