/*
 * Hosts the first configuration page inside Modify_Configuration_Activity, which holds a points
 * button, three check boxes and two info icons. createContentView inflates the layout and attaches
 * the three FirstFragmentExclusiveCheckListener classes to the random, error and priority boxes.
 * initData, which the base class runs after the view exists, creates a SimulationPriorityPresenter
 * with this fragment and connects the icons to click listeners. Those listeners reach the private
 * popup methods through openFirstPopup and openSecondPopup, which show a hint bubble to the left
 * of the tapped view.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.ui.callback2.SimulationPriorityPresenter;
import app.course.click.FirstFragmentExclusiveCheckListenerOne;
import app.course.click.FirstFragmentExclusiveCheckListenerTwo;
import app.course.click.FirstFragmentExclusiveCheckListenerThree;
import app.course.click.FirstFragmentClickListenerOne;
import app.course.click.FirstFragmentClickListenerTwo;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class FirstFragment extends AbstractDbaseFragment {



    /**
     * Holds only the popup shown most recently, because each show replaces it.
     */
    public PopupWindow popupWindow;
    public Modify_Configuration_Activity configActivity;
    public Button pointsButton;
    public CheckBox errorCheckBox;
    public CheckBox priorityCheckBox;
    public CheckBox randomCheckBox;
    public ImageView errorImage;
    public ImageView priorityImage;

    public FirstFragment() {
    }

    // 供外部点击监听调用，显示第一个弹窗
    public static void openFirstPopup(FirstFragment fragment, View view) {
        fragment.showFirstPopup(view);
    }

    // 供外部点击监听调用，显示第二个弹窗
    public static void openSecondPopup(FirstFragment fragment, View view) {
        fragment.showSecondPopup(view);
    }

    @Override
    public View createContentView() {
        // The cast requires the host to be Modify_Configuration_Activity, and any other activity
        // throws ClassCastException here.
        configActivity = (Modify_Configuration_Activity) getActivity();
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied.
        View view = View.inflate(configActivity, R.layout.fragment_first, null);
        pointsButton = (Button) view.findViewById(R.id.firstActiivtyButton_points);
        errorCheckBox = (CheckBox) view.findViewById(R.id.firstError);
        randomCheckBox = (CheckBox) view.findViewById(R.id.isSuiJi);
        priorityCheckBox = (CheckBox) view.findViewById(R.id.firstYouXian);
        errorImage = (ImageView) view.findViewById(R.id.first_imageerror);
        priorityImage = (ImageView) view.findViewById(R.id.firstYouxianImage);

        //互斥监听
        randomCheckBox.setOnCheckedChangeListener(new FirstFragmentExclusiveCheckListenerOne(this));
        errorCheckBox.setOnCheckedChangeListener(new FirstFragmentExclusiveCheckListenerTwo(this));
        priorityCheckBox.setOnCheckedChangeListener(new FirstFragmentExclusiveCheckListenerThree(this));
        return view;
    }
    public Button getPointsButton() {
        return pointsButton;
    }

    public CheckBox getErrorCheckBox() {
        return errorCheckBox;
    }

    public CheckBox getPriorityCheckBox() {
        return priorityCheckBox;
    }

    public CheckBox getRandomCheckBox() {
        return randomCheckBox;
    }

    @Override
    public void initData() {
        super.initData();

        // No reference to the presenter is kept. Because initData runs after createContentView,
        // every view field is already set when the presenter and the icon listeners are built.
        new SimulationPriorityPresenter(configActivity,this);

        //点击错题图标弹出提示窗口
        errorImage.setOnClickListener(new FirstFragmentClickListenerOne(this));

        //点击优先图标弹出提示窗口
        priorityImage.setOnClickListener(new FirstFragmentClickListenerTwo(this));
    }
    //显示第一个提示弹窗
    private void showFirstPopup(View v) {
        //弹窗布局
        View popupLayout = LayoutInflater.from(configActivity).inflate(R.layout.firstiteam, null, false);
        configActivity.getWindowManager().getDefaultDisplay().getHeight();
        // The last argument makes the popup focusable, so it receives key events and the back key
        // closes it.
        popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹窗外可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The background drawable set on the line before lets outside touches close the popup on
        // older platform versions as well.
        popupWindow.setOutsideTouchable(true);
        //   设置可以获取焦点
        popupLayout.setFocusable(true);
        // 设置可以触屏
        popupLayout.setFocusableInTouchMode(true);
        //位置
        int[] location = new int[2];
        // location[0] and location[1] receive the anchor's left and top edges in screen pixels.
        v.getLocationOnScreen(location);
        // 设置弹窗动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = configActivity.getWindow().getAttributes();
        configActivity.getWindow().setAttributes(lp);
        // The popup is measured here because it has not been laid out yet, and its measured width
        // would otherwise be 0.
        popupLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // This puts the popup's right edge on the anchor's left edge and its top level with the
        // anchor. For an icon at x=600 and a popup 240 px wide, the popup appears at x=360.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupLayout.getMeasuredWidth(), location[1]);
    }
    //显示第二个提示弹窗
    private void showSecondPopup(View v) {
        //弹窗布局
        View popupLayout = LayoutInflater.from(configActivity).inflate(R.layout.firstiteams, null, false);
        configActivity.getWindowManager().getDefaultDisplay().getHeight();
        // The setup matches the first popup except for the firstiteams layout, so a change to
        // placement or dismissal has to be made in both methods.
        popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹窗外可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        //   设置可以获取焦点
        popupLayout.setFocusable(true);
        // 设置可以触屏
        popupLayout.setFocusableInTouchMode(true);
        //位置
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // 设置弹窗动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = configActivity.getWindow().getAttributes();
        configActivity.getWindow().setAttributes(lp);
        popupLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The placement is the same, left of the anchor. An anchor at (500, 300) with a popup 180
        // px wide puts the popup at (320, 300).
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupLayout.getMeasuredWidth(), location[1]);
    }
}
