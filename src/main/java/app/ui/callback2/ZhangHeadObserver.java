package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;

import app.data.ACache;

import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

/**
 * Subscriber for a chapter summary that fills the chapter header: the total question count,
 * answered and right counts, and the accuracy progress bar. The query mode chooses the data
 * source. With mode 0, the counts come from each result entry of the response. With any other
 * mode, they come from the presenter's userStats, and the response supplies only the YTMJ count.
 * The loop writes the same views for every entry, so the last entry's values are the ones left on
 * screen.
 */
public class ZhangHeadObserver implements Observer<ZhangHead> {
    public final ChapterPresenter presenter;

    public ZhangHeadObserver(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //no-op
    }

    @Override
    public void onNext(ZhangHead zhangHead) {
        Log.e("IUAGDSKLFGSWEH", zhangHead.toString());
        // This becomes true only when the user's FpPermission string is non-empty and contains
        // "SprintPackage".
        Boolean isSpecialEdition = false;
        if (!TextUtils.isEmpty(ChapterPresenter.getModel(presenter).getUserLoginInfo().getFpPermission())) {
            isSpecialEdition = ChapterPresenter.getModel(presenter).getUserLoginInfo().getFpPermission().contains("SprintPackage");
        }
        ACache aCache = ChapterPresenter.getModel(presenter).prefs;
        // The VIP state is read from the ACache singleton and counts as VIP only when "VIPINFO"
        // equals the string "200".
        boolean isVIP = "200".equals(ACache.getInstance().getString("VIPINFO"));
        for (int i = 0; i < zhangHead.getData().getAnalysisResult().getResult().size(); i++) {
            // Query mode 0 uses the server's per-entry counts; other modes use the locally kept
            // userStats.
            if (ChapterPresenter.getQueryMode(presenter) == 0) {
                // A VIP without the sprint package sees only the total question count. Everyone
                // else also gets the YTMJ count placed before the 题 suffix.
                if (isVIP && !isSpecialEdition) {
                    ChapterPresenter.getBinding(presenter).answeredTextWrite.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + "题");
                } else {
                    ChapterPresenter.getBinding(presenter).answeredTextWrite.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + zhangHead.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount() + "题");
                }
                ChapterPresenter.getBinding(presenter).answeredTextYellow.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTestNum() + "");
                ChapterPresenter.getBinding(presenter).answerTextRightYellow.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTestRightNum() + "");
                // 创建一个数值格式化对象
                NumberFormat numberFormat = NumberFormat.getInstance();
                // 设置精确到小数点后2位
                numberFormat.setMaximumFractionDigits(2);
                Double rightNum = (double) zhangHead.getData().getAnalysisResult().getResult().get(i).getTestRightNum();
                Double allNum = (double) zhangHead.getData().getAnalysisResult().getResult().get(i).getTestNum();
                // Accuracy as a percentage, truncated to an int: 7 right of 9 tested gives 77.77
                // and then 77. With 0 tested and 0 right, the 0/0 gives NaN, which intValue turns
                // into 0.
                Double result = rightNum * 100d / allNum;
                int f = Double.valueOf(result).intValue();
                // Both branches end up passing f, since the else branch passes 0 only when f is
                // already 0.
                if (f != 0) {
                    ChapterPresenter.getBinding(presenter).airProgressBar.setProgress2(f);
                } else {
                    ChapterPresenter.getBinding(presenter).airProgressBar.setProgress2(0);
                }
            } else {
                // These are read on every pass, so every entry shows the same userStats counts in
                // this mode.
                int mRightNum = presenter.userStats.getRightNum();
                int mTestNum = presenter.userStats.getTestNum();
                int mDoneNum = presenter.userStats.getDoneNum();
                if (isVIP && !isSpecialEdition) {
                    ChapterPresenter.getBinding(presenter).answeredTextWrite.setText(mTestNum + "题");
                } else {
                    ChapterPresenter.getBinding(presenter).answeredTextWrite.setText(mTestNum + zhangHead.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount() + "题");
                }
                Log.e("TAGUSERDONGNUM___New", mDoneNum + "------" + presenter.userStats.toString());
                ChapterPresenter.getBinding(presenter).answeredTextYellow.setText(mDoneNum + "");
                ChapterPresenter.getBinding(presenter).answerTextRightYellow.setText(mRightNum + "");
                // 创建一个数值格式化对象
                NumberFormat numberFormat = NumberFormat.getInstance();
                // 设置精确到小数点后2位
                numberFormat.setMaximumFractionDigits(2);
                Double rightNum = Double.valueOf(mRightNum);
                Double allNum = Double.valueOf(mDoneNum);
                // Here the rate is right over done, not over tested. For example, 3 right of 4
                // done gives 75.
                Double result = rightNum * 100d / allNum;
                int f = Double.valueOf(result).intValue();
                if (f != 0) {
                    // As above, both branches set the bar to f.
                    ChapterPresenter.getBinding(presenter).airProgressBar.setProgress2(f);
                } else {
                    ChapterPresenter.getBinding(presenter).airProgressBar.setProgress2(0);
                }
            }
        }
    }

    /**
     * Errors are ignored, so the header keeps whatever values it showed before the request.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
