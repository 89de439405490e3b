/*
 * Adds nothing to BaseTaskPresenter and only passes the activity to its constructor.
 */
package app.ui.callback2;

import android.app.Activity;

/**
 * 组卷配置各页(章节范围、套卷)的 presenter 基类，即 BaseTaskPresenter。
 */
public class ChapterBasePresenter extends BaseTaskPresenter {

    public ChapterBasePresenter(Activity activity) {
        super(activity);
    }
}
