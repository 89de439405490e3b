/*
 * Receives the child list for one subject tab, marks every item type 2 and replaces the contents
 * of the presenter's shared child list with it. The first response builds a ChildListAdapter over
 * that same list and sets it on the activity's left list. Later responses only pass the new tab
 * index to the existing adapter and refresh it. Errors are ignored, so the list already on screen
 * stays.
 */
package app.ui.callback2;

import app.chapter.adapter.ChildListAdapter;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public  class ChildDataObserver implements Observer<TypeJobBean.ChildDataBean> {
    public final SwitchSubjectPresenter host;
    public final int tabIndex;
    public ChildDataObserver(SwitchSubjectPresenter host,int tabIndex){
        this.host=host;
        this.tabIndex=tabIndex;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TypeJobBean.ChildDataBean mDaList) {
        // A null data list throws here; an empty one ends up clearing the shown list.
        List<TypeJobBean.DataBean.ChildsBean> mChildList = mDaList.getData();
        for (int i = 0; i < mChildList.size(); i++) {
            // With type 2, an item without children takes the app ID path in
            // SwitchSubjectItemClickListener, not the type 0 path.
            mChildList.get(i).setType(2);
        }

        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // built on this list object, so one refresh shows the new items.
        SwitchSubjectPresenter.getChildList(host).clear();
        SwitchSubjectPresenter.getChildList(host).addAll(mChildList);
        if (host.chapterAdapter!=null) {
            host.chapterAdapter.setTabIndex(tabIndex);
            host.chapterAdapter.notifyDataSetChanged();
        } else {

            host.chapterAdapter = new ChildListAdapter(SwitchSubjectPresenter.getActivity(host), SwitchSubjectPresenter.getChildList(host),tabIndex);
            SwitchSubjectPresenter.getActivity(host).getLeftList().setAdapter(host.chapterAdapter);

        }


    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
