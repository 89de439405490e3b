package app.mirinia;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 功能：统一管理 PopupWindow 的内容视图、尺寸、透明度和动画效果
 */
public class PopupWindowHelper {

    /**
     * Fields are public and read directly by the static wrappers and the Builder.
     */
    public Context context;             // 上下文，用于加载 View 和获取 Window
    public PopupWindow popupWindow;     // 要控制的 PopupWindow 实例
    public View contentView;            // 最终显示的 contentView

    // 内部辅助字段
    public int layoutId;                // 通过布局 ID 设置内容时使用
    public View customView;             // 直接传入自定义 View 时保存
    public Window window;               // activity 对应的窗口对象，支持设置透明度

    // 构造方法，要求传入 context 和已创建好的 PopupWindow 对象
    public PopupWindowHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * 设置 PopupWindow 的宽高
     */
    public static void setSize(PopupWindowHelper helper, int width, int height) {
        helper.applySize(width, height);
    }

    /**
     * 设置 PopupWindow 的动画样式
     */
    private void applyAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置 PopupWindow 是否支持外部点击交互
     */
    public static void setTouchable(PopupWindowHelper helper, boolean touchable) {
        helper.applyTouchable(touchable);
    }

    /**
     * 设置 PopupWindow 的动画效果
     */
    public static void setAnimationStyle(PopupWindowHelper helper, int animationStyle) {
        helper.applyAnimationStyle(animationStyle);
    }

    /**
     * 设置 PopupWindow 的内容视图（传入 layoutId）
     */
    public void setLayoutId(int layoutId) {
        // Content uses whichever of layout id or custom view was set last, because each setter
        // clears the other.
        this.customView = null;
        this.layoutId = layoutId;
        applyContent();
    }

    /**
     * 设置 PopupWindow 的内容视图（传入自定义 View）
     */
    public void setContentView(View contentView) {
        customView = contentView;
        // This reset is required. applyContent checks layoutId first, so a stale id would
        // re-inflate the old layout instead of this view.
        this.layoutId = 0;
        applyContent();
    }

    /**
     * 将内容绑定到 PopupWindow 上
     */
    private void applyContent() {
        if (layoutId != 0) {
            // 通过布局资源加载 View
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            // 直接使用传入的 View
            contentView = customView;
        }
        // 注意：如果都没设置，沿用之前的 contentView（初始为 null）
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置 PopupWindow 尺寸，宽高为 0 时使用 WRAP_CONTENT
     */
    private void applySize(int width, int height) {
        // Both sizes must be non-zero. For example, (300, 0) makes both dimensions WRAP_CONTENT.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置 Activity 窗口的整体透明度（影响整个界面）
     */
    public void setWindowAlpha(float alpha) {
        // context must be an Activity, or the cast throws ClassCastException. The alpha stays on
        // the whole window, and nothing here restores it.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * 设置 PopupWindow 是否支持点击外部关闭，并设置背景为透明
     */
    private void applyTouchable(boolean touchable) {
        // A color of 0 gives a fully transparent background. Focusable follows touchable, so an
        // outside-dismissable popup also takes key input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(touchable);
        popupWindow.setFocusable(touchable);
    }

    /**
     * 构建 PopupWindowHelper 的 Builder
     */
    static class Builder {
        public Context context;
        public View contentView;            // 自定义内容视图
        public int layoutId;                // 布局资源 ID
        public int width, height;           // 宽高
        /**
         * Outside touch is on unless turned off.
         */
        public boolean touchable = true;    // 是否支持外部点击
        public boolean alphaEnabled;        // 是否启用背景透明
        public float alpha;                 // 透明度
        public boolean animationEnabled;    // 是否启用动画
        public int animationStyle;          // 动画样式资源

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 将 Builder 中的参数应用到 PopupWindowHelper 上
         */
        public void applyTo(PopupWindowHelper helper) {
            // 设置内容（优先使用 contentView，其次 layoutId）
            if (contentView != null) {
                // A view wins over a layout id. With neither set, this throws before any size,
                // touch or alpha setting is applied.
                helper.setContentView(contentView);
            } else if (layoutId != 0) {
                helper.setLayoutId(layoutId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }

            // 设置尺寸
            setSize(helper, width, height);

            // 设置是否可点击外部
            setTouchable(helper, touchable);

            // 设置窗口透明度
            if (alphaEnabled) {
                // alpha defaults to 0f, so enabling it without setting a value makes the window
                // fully transparent.
                helper.setWindowAlpha(alpha);
            }

            // 设置动画效果
            if (animationEnabled) {
                setAnimationStyle(helper, animationStyle);
            }
        }
    }
}
