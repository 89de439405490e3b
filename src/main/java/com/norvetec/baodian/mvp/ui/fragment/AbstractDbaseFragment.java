/*
 * Gives subclasses a fixed setup order. onCreate stores the host activity, onCreateView returns
 * whatever createContentView builds, and onActivityCreated calls initData, so initData runs after
 * the views exist. The navigate, navigateAndFinish and showToast helpers use the stored activity,
 * so they work only after onCreate has run.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class AbstractDbaseFragment extends Fragment {
    public Activity activity;
    public AbstractDbaseFragment() {
    }
    /**
     * 在onCreate方法中初始化activity
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The result of super is dropped, and the subclass's view is the one shown.
        return createContentView();
    }

    /**
     * 代替原有的onCreateView方法，在里面主要初始化视图
     *
     * @return 返回要显示的内容视图
     */
    public abstract View createContentView();

    /**
     * 在onActivityCreated 方法中初始化数据
     **/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 在initData 方法中初始化数据
     **/

    public void initData() {

    }
    //页面跳转
    public void navigate(Class<?> cls, Boolean isFinish) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
        // isFinish is unboxed, so a null Boolean throws NullPointerException. When it is true, the
        // host activity is also closed after the new one starts.
        if (isFinish) {
            activity.finish();
        }
    }
    //弹出提示框
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    //页面跳转并关闭当前页面
    public void navigateAndFinish(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
        activity.finish();
    }
}
