/*
 * Loads the chapter list for the custom-range screen and shows it in the range fragment's list.
 * The constructor takes the list view from the fragment and creates the chapter model.
 * loadChapters requests the chapters on the io scheduler and hands the result, on the main thread,
 * to RangeChapterListObserver, which fills recyclerView.
 */
package app.ui.callback2;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ChapterListPresenter;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RangeChapterListPresenter extends ChapterBasePresenter {
    public Modify_Configuration_Activity activity;
    public RecyclerView recyclerView;
    public ChapterListPresenter chapterModel;

    /**
     * Static accessors that RangeChapterListObserver uses to reach the activity and the list.
     */
    public static Modify_Configuration_Activity getActivity(RangeChapterListPresenter presenter) {
        return presenter.activity;
    }

    public static RecyclerView getRecyclerView(RangeChapterListPresenter presenter) {
        return presenter.recyclerView;
    }

    public RangeChapterListPresenter(Modify_Configuration_Activity activity, RangeFragment fragment) {
        super(activity);
        this.activity = activity;
        bindFragment(fragment);
        this.chapterModel = new ChapterListPresenter(this.activity);
    }

    /**
     * 绑定自定义范围内的fragment
     */

    public void bindFragment(RangeFragment fragment) {
        // This view must be bound before a response arrives, because the observer sets its layout
        // manager and adapter on it.
        this.recyclerView = fragment.getRangeList();
    }

    public void loadChapters() {
        chapterModel.loadChapters()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RangeChapterListObserver(this));
    }
}
