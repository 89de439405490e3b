/*
 * Dismiss handler for a popup that resets the window alpha of the activity held by
 * MistakeListPresenter.
 */
package app.ui.callback2;

import android.view.WindowManager;
import android.widget.PopupWindow;


public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MistakeListPresenter presenter;

    public PopupDismissListener(MistakeListPresenter myMistakeTwoPresenter) {
        this.presenter = myMistakeTwoPresenter;
    }

    @Override
    public void onDismiss() {
        //弹窗消失时恢复原来的透明度
        WindowManager.LayoutParams lp = MistakeListPresenter.getActivity(presenter).getWindow().getAttributes();
        lp.alpha = 1;
        // Changing the params object alone does not alter the window; setAttributes applies the
        // new alpha.
        MistakeListPresenter.getActivity(presenter).getWindow().setAttributes(lp);
    }
}
