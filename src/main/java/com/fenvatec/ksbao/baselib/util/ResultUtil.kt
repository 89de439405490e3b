/*
 * Only a status of exactly 200 counts as success. Any other value, such as 0 or 500, calls
 * onError.
 */
package com.fenvatec.ksbao.baselib.util

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean

/**
 * 处理接口返回：状态 200 走 onSuccess，否则走 onError
 */
fun <T> handleResult(response: BaseResponseBean<T>, onSuccess: () -> Unit, onError: () -> Unit) {
    if (response.status == 200) onSuccess() else onError()
}
