/*
 * Rx error handler that ignores the throwable and shows the VIP dialog on the pay host's activity,
 * with a fixed not-yet-open message.
 */
package app.ui.callback2;

import app.dialog.DialogUtil;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;

import io.reactivex.functions.Consumer;

public class ComingSoonConsumer implements Consumer<Throwable> {
    public final PayHost payHost;
    public final String title;

    public ComingSoonConsumer(PayHost payHost, String title) {
        this.payHost = payHost;
        this.title = title;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The same title is passed as both title arguments.
        DialogUtil.getInstance().showVipDialog(CoursePayDetailsPresenter.getActivity(payHost.presenter), title, title, "暂未开放 敬请期待...");
    }
}
