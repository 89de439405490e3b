/*
 * Base presenter that ties an activity to an HTTP helper and the shared AsyncTaskManager, and
 * registers itself as the OnDataListener for each task it starts. Subclasses start work with one
 * of the request methods and a request code, then override the doInBackground, onIntercept,
 * onSuccess and onFailure callbacks, whose defaults here return null or false or do nothing.
 * onDestroy drops all three references, so requests must be made before it.
 */
package app.ui.callback2;

import android.app.Activity;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenter 基类
 */
@Deprecated
public class BaseTaskPresenter implements OnDataListener {

    public Activity activity;

    public CommonHttpUtils httpUtils;

    public AsyncTaskManager taskManager;

    public final int requestOne = 1;

    public final int requestTwo = 2;

    public final int requestThree = 3;

    public final int requestFour = 4;

    public final int statusTimeout = 408;

    public final int statusCreated = 201;

    public final int statusOk = 200;

    /**
     * Static, so one flag is shared by every presenter; compareAndSet lets only the first
     * constructor add the log adapter, even when two presenters are built at once.
     */
    public static final AtomicBoolean loggerInstalled = new AtomicBoolean(false);


    public  BaseTaskPresenter(Activity activity) {
        this.activity = activity;
        this.httpUtils = new CommonHttpUtils(activity);
        taskManager = AsyncTaskManager.getInstance(activity);
        // The first presenter installs the global logger adapter once.
        if (loggerInstalled.compareAndSet(false, true)) {
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
    }

    /**
     * <创建一个异步任务>
     */
    public void requestData(final int requestCode) {
        // requestData, requestTask and request all make this same call and differ only in name.
        taskManager.request(requestCode, this);

    }

    /**
     * <创建一个异步任务>
     */
    public void requestTask(int requestCode) {
        taskManager.request(requestCode, this);
    }

    public void request(int requestCode) {
        taskManager.request(requestCode, this);
    }


    /**
     * <销毁对象>
     */
    public void onDestroy() {
        // After this, every request method throws NullPointerException because taskManager is
        // null.
        httpUtils = null;
        activity = null;
        taskManager = null;
    }


    /**
     * <发起一个任务>
     *
     * @param bol flag of request
     */
    public void requestDataWithFlag(int requestCode, boolean bol) {
        // The flag goes to the task manager unchanged, with this presenter as the listener.
        taskManager.request(requestCode, bol, this);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> data)
            throws HttpException, Exception {
        return null;
    }

    @Override
    public boolean onIntercept(int requestCode, Object result) {
        return false;
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {

    }

    @Override
    public void onSuccess(int requestCode, Object result,
                          Map<String, Object> data) throws Exception {
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
    }

}
