/*
 * Receives a personal info UI bean, and the accept body performs no action on it.
 */
package app.main.rx

import com.norvetec.baodian.entity.PersonalUiBean
import io.reactivex.functions.Consumer

/**
 * 个人信息界面
 */
object PersonalUiConsumer : Consumer<PersonalUiBean>{
    override fun accept(personalUiBean: PersonalUiBean){

    }
}
