/*
 * Callbacks for AsyncTaskManager. The doInBackground overload is chosen by whether a data map was
 * given, and the matching onSuccess receives that same map.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

/**
 * 异步任务回调：doInBackground 在后台线程执行，其余在主线程回调
 */
public interface OnDataListener {

    Object doInBackground(int requestCode) throws Exception;

    Object doInBackground(int requestCode, Map<String, Object> data) throws HttpException, Exception;

    /**
     * 返回 true 时结果不再交给 onSuccess
     */
    boolean onIntercept(int requestCode, Object result);

    void onSuccess(int requestCode, Object result) throws Exception;

    void onSuccess(int requestCode, Object result, Map<String, Object> data) throws Exception;

    /**
     * state is STATE_NO_NETWORK or STATE_ERROR; result is null or the exception.
     */
    void onFailure(int requestCode, int state, Object result);
}
