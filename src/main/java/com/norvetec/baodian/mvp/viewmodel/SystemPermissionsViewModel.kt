/*
 * Builds the rows of the system-permission screen and its title each time loadData runs. Three
 * rows check a runtime permission against the application context. The fourth asks
 * NotificationManagerCompat whether notifications are enabled. The list and a count of the granted
 * rows are posted to two LiveData.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB

/**
 * 系统权限：列出应用用到的权限及其当前是否已开启
 */
class SystemPermissionsViewModel : BaseViewModelB() {
    private val permissions = MutableLiveData<List<AbaseBean>>()
    private val title = MutableLiveData<String>()

    /** 各权限的开启状态 */
    fun netState(): LiveData<List<AbaseBean>> = permissions

    /** 标题：已开启的权限数 */
    fun titleState(): LiveData<String> = title

    fun loadData() {
        val context = Utils.getApp()
        val list = ArrayList<AbaseBean>()
        // Each row keeps the granted flag in isShow and the permission name in tag; content reads
        // "已开启" when granted, otherwise "去设置".
        fun add(name: String, permission: String, granted: Boolean) {
            list.add(AbaseBean().apply {
                this.name = name
                tag = permission
                isShow = granted
                content = if (granted) "已开启" else "去设置"
            })
        }
        add("相机", Manifest.permission.CAMERA, granted(Manifest.permission.CAMERA))
        add("存储", Manifest.permission.WRITE_EXTERNAL_STORAGE, granted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        add("电话", Manifest.permission.READ_PHONE_STATE, granted(Manifest.permission.READ_PHONE_STATE))
        // Notifications have no runtime permission string, so tag is empty for this row.
        add("通知", "", NotificationManagerCompat.from(context).areNotificationsEnabled())
        permissions.value = list
        // With only camera and notifications on, this gives "系统权限（已开启 2/4）".
        title.value = "系统权限（已开启 " + list.count { it.isShow } + "/" + list.size + "）"
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED
}
