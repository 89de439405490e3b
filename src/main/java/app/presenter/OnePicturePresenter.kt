/*
 * Adds nothing to RetrofitBasePresenter except an empty getMingShiList override for
 * OnePictureActivity.
 */
package app.presenter

import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity

/**
 * 描述：OnePictureActivity的Presenter
 */
class OnePicturePresenter constructor(private val context: OnePictureActivity) : RetrofitBasePresenter(context ){

    override fun getMingShiList() {}
}
