package com.norvetec.baodian.mvp.viewmodel

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB

/**
 * 单图页：图片由页面自己下载显示，这里不取数据
 */
class OnePictureViewModel : BaseViewModelB()
