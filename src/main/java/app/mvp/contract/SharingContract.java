/*
 * Declares the contract between sharing screens and their presenters. An answer-sheet view renders
 * answers, chapter heads and a scroll position in a ListView, and an answer-sheet presenter feeds
 * it. A sharing presenter returns Observables for sharing data and also handles deletion and
 * sharing to a channel. A page control reports page selection, load success and load error.
 */
package app.mvp.contract;

import android.widget.ListView;

import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SharingContract {

    interface AnswerSheetView{
        /**
         * Declared to throw Exception, so every caller must catch or propagate a failure while
         * rendering the sheet.
         */
        void showAnswerSheet(List<SelfAnswerBean> selfAnswerBeans,
                             List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos,
                             Map<String, UserPyBean> userPys) throws Exception;

        void showLookAnswer(LookAnswerBean lookAnswerBean) throws Exception;

        void showChapterHead(ZhangHead zhangData);

        void showPosition(int index);

        ListView getListView();

        void refreshView();
    }

    interface SharingPresenter{
        /**
         * Returns an Observable instead of pushing to a view, so the caller picks the threads and
         * decides when to subscribe.
         */
        Observable<SharingBean> loadSharing(int type, String key);
        Observable<PracticeSharingBean> loadPracticeSharing(int type, String xlCode);
        void deleteSharing(String sharingId);

        void shareTo(String channel);
    }

    interface SharingPageControl{

        void selectPage(int index);
        void onPageLoaded();
        void onPageError();
    }


    interface AnswerSheetPresenter{

      /**
       * Like the view's render methods, this may throw, so callers must handle the checked
       * Exception.
       */
      void loadSelfAnswers(List<SelfAnswerBean> questions) throws Exception;
      void loadLookAnswer(LookAnswerBean bean) throws Exception;

      void selectItem(int position);

      ListView getListView();

      void onRefresh();
    }
}
