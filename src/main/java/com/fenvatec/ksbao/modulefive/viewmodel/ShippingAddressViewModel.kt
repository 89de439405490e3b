/*
 * Loads the region tree from the region.json asset and serves one level of it at a time to the
 * picker panel. showLevel finds the province named by parents[0] and takes the names for the
 * requested level. It wraps each name in an AbaseBean for the list LiveData, then publishes the
 * level, so level observers run after the list has changed.
 */
package com.fenvatec.ksbao.modulefive.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.CityBean

/**
 * 收货地址：省、市、区三级地区（assets/region.json，CityBean 的形式），选择面板当前显示的一级列表
 */
class ShippingAddressViewModel : BaseViewModelB() {

    private var provinces: List<CityBean> = ArrayList()
    private val list = MutableLiveData<List<AbaseBean>>()
    private val level = MutableLiveData<Int>()

    /** 选择面板当前显示的地区列表 */
    fun c(): MutableLiveData<List<AbaseBean>> = list

    /** 当前选择的级别：0 省，1 市，2 区 */
    fun b(): MutableLiveData<Int> = level

    /** 读取地区数据，面板显示省份 */
    fun e() {
        val json = Utils.getApp().assets.open("region.json").bufferedReader().use { it.readText() }
        provinces = Gson().fromJson(json, object : TypeToken<List<CityBean>>() {}.type)
        showLevel(0, ArrayList())
    }

    /** 显示某一级：level 0 为省份，1、2 为上一级所选地区的下级（名称 parent） */
    fun showLevel(newLevel: Int, parents: List<String>) {
        val province = provinces.firstOrNull { it.name == parents.getOrNull(0) }
        val names = when (newLevel) {
            0 -> provinces.map { it.name }
            1 -> province?.city?.map { it.name }
            else -> province?.city?.firstOrNull { it.name == parents[1] }?.area
        }
        // An unknown parent gives an empty list instead of an error.
        list.value = (names ?: ArrayList()).map { AbaseBean().apply { name = it } }
        level.value = newLevel
    }
}
