package app.presenter

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyThreeActivity

/**
 * 描述：SeizeSixtyThreeActivity的Presenter
 */
class SeizeSixtyThreePresenter constructor(context: SeizeSixtyThreeActivity){

}
