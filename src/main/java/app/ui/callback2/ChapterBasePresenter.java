package app.ui.callback2;

import android.app.Activity;

/**
 * 组卷配置各页(章节范围、套卷)的 presenter 基类，即 BasePresenter2。
 */
public class ChapterBasePresenter extends BasePresenter2 {

    public ChapterBasePresenter(Activity activity) {
        super(activity);
    }
}
