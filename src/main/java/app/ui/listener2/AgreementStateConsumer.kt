/*
 * Toggles the agreement panel of AgreementActivity and ignores the Boolean argument. A shown panel
 * is hidden; otherwise the checked state chooses between showAgreementFirst and
 * showAgreementSecond on the activity's context.
 */
package app.ui.listener2

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Consumer

class AgreementStateConsumer(private val activity: AgreementActivity) 
    : Consumer<Boolean> {
    
    override fun accept(aBoolean: Boolean) {
        if (activity.isAgreementShown()){//这时候隐藏
            activity.setAgreementShown(false)
        }else{//这时候展示出来
            if (activity.isAgreementChecked()){//这个时候需要显示UI变化
                activity.context.showAgreementFirst()
            }else{
                activity.context.showAgreementSecond()
            }
        }
    }
}
