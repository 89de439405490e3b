/*
 * When fetching course shifts fails, hides the loading indicator, shows a short toast with the
 * error text and finishes the presenter's activity. The pay screen is therefore closed rather than
 * left showing without shift data.
 */
package app.ui.callback2;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class ShiftErrorConsumer implements Consumer<Throwable> {
    public final CoursePayPresenter activity;

    public ShiftErrorConsumer(CoursePayPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CoursePayPresenter.getActivity(activity).hideLoading();
        ToastUtils.showShort(throwable.toString() + "获取班次出问题--接口数据不一致！");
        CoursePayPresenter.getActivity(activity).finish();
    }
}
