/*
 * Parses the user menu reply into a UserPremenuBean. Unless its status is 300, it extracts the
 * test JSON for the owner's test key, stores it on the owner and hands it to the view.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.UserPremenuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 解析用户菜单数据并回传测试数据的观察者
 */
public class PremenuObserver implements Observer<ResponseBody> {
    public final ChapterPresenter owner;

    public PremenuObserver(ChapterPresenter chapterPresenter) {
        this.owner = chapterPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {

        try {
            String   json = responseBody.string();

            UserPremenuBean userPremenuBean = ChapterPresenter.getModel(owner).gson.fromJson(json, UserPremenuBean.class);
            // Status 300 skips both the store and the display, so testJson keeps its previous
            // value.
            if (userPremenuBean.getStatus() != 300) {
                // 处理数据
                owner.testJson = userPremenuBean.getData().getTestJson(ChapterPresenter.getTestKey(owner));

                // 回传数据给视图显示
                ChapterPresenter.getView(owner).showTestData(owner.testJson);

            }

        } catch (IOException e) {
            // A failed body read is only logged, and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
