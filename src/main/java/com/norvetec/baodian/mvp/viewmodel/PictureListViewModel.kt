/*
 * Loads a folder's pictures through PictureListModel into uiState and sets whether the mask shows
 * from the model's unread flag. reload hides the mask and marks the pictures read.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.AlertDialogBuilder
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.PictureListUiBean
import com.norvetec.baodian.mvp.model.PictureListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 资料图片列表：按目录取图片，首次进入显示蒙层
 */
class PictureListViewModel : BaseViewModelB() {
    @JvmField
    val uiState = MutableLiveData(PictureListUiBean())
    private var model: PictureListModel? = null

    fun loadPictures(model: PictureListModel, loadingDialog: Dialog, tipDialog: AlertDialogBuilder, tag: String) {
        this.model = model
        addDisposable(model.isPictureUnread().subscribe { uiState.value!!.isShowMC.set(it) })
        addDisposable(model.loadPictureList(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog.dismiss()
                    uiState.value!!.datas.value = it
                }, {
                    loadingDialog.dismiss()
                    tipDialog.show()
                }))
    }

    /**
     * 点掉蒙层，记为已读
     */
    fun reload() {
        uiState.value!!.isShowMC.set(false)
        // Before loadPictures has run, model is null and only the mask is hidden.
        model?.markPictureRead()
    }
}
