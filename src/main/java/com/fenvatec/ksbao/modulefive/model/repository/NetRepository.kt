package com.fenvatec.ksbao.modulefive.model.repository

/**
 * 收货地址页的网络仓库（页面目前没有发出请求）
 */
class NetRepository
