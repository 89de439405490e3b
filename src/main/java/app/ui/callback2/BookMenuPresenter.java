/*
 * Drives a book-menu screen: it loads a book list and recent-video data through numbered
 * background tasks, fills a shared list behind a list adapter, and opens a chapter menu when a
 * book is tapped. refreshRecentVideo starts tasks 1 and 2, whose doInBackground results return to
 * onSuccess as strings, and also subscribes VideoRecordObserver to a record request. books and
 * records belong to this presenter and are handed to the observers through static getters.
 * openRecentVideo has to run before showBooks or the record observer, since both use adapter,
 * which this class creates only in openRecentVideo.
 */
package app.ui.callback2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.data.ACache;
import app.mvp.contract.RecentVideoContract;
import app.presenter.JsonUtils;
import app.presenter.VideoRecordPresenter;
import app.video.adapter.VideoBookAdapter;

import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookMenuPresenter extends BaseTaskPresenter implements RecentVideoContract.RecentVideoPresenter,AdapterView.OnItemClickListener{
    public SpeakPointBookMenuActivity activity17;
    public VideoRecordPresenter userData;
    public VideoBookAdapter adapter;
    public ListView listView;
    public List<VideoSpeekKnowledgeBean.VideoBookBeanData> books;
    public ACache prefs;
    public int planBookId;
    public ArrayList<String> planChapterIds;
    public List<Record_ViodeoBean> records;


    public BookMenuPresenter(SpeakPointBookMenuActivity a) {
        super(a);

        this.activity17 = a;
        // The loading indicator shown here is dismissed in showBooks, which runs only after
        // request 1 succeeds with a non-null result.
        activity17.showLoading();

        userData = new VideoRecordPresenter(activity17);

        this.listView = a.getListView();
        this.listView.setOnItemClickListener(this);

        prefs = ACache.getInstance();

        books = new ArrayList<>();
        records = new ArrayList<>();

        // planBookId falls back to 0 when the intent has no "planBookID" extra, and is later
        // handed to the adapter as the marked book. planChapterIds is null when its extra is
        // absent and is passed on unchanged to the chapter screen.
        planBookId = a.getIntent().getIntExtra("planBookID",0);
        planChapterIds=a.getIntent().getStringArrayListExtra("planChapterID");
    }

    /**
     * These static accessors let VideoRecordObserver reach the record list and the adapter.
     */
    public static List getRecords(BookMenuPresenter b) { return b.records; }

    public static VideoBookAdapter getAdapter(BookMenuPresenter b) { return b.adapter; }


    @Override
    public void refreshRecentVideo() {
        // Both task ids are started in turn, and their results come back to onSuccess under the
        // same ids. loadRecords runs separately through its own stream.
        requestData(1);
        requestData(2);
        loadRecords();
    }

    @Override
    public Object doInBackground(int id) throws Exception {
        //得到视频分类
        if(id == 1){
            // Id 1 fetches the video book menu and id 2 fetches recent videos, with the literal 4
            // as the third argument. Any other id falls through to the base task.
            return ExamApi.getSpeakPointVideoMenuOne(userData.getUserLoginInfo().getGuid(),userData.getUserLoginInfo().getAppID());
        }else if(id == 2){
            return ExamApi.getUserRecentVideo(userData.getUserLoginInfo().getGuid(),userData.getUserLoginInfo().getAppID(),4);
        }else{
            return super.doInBackground(id);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes books directly, so books must stay in the same order as the adapter
        // rows. chapterID and knowledgeID are always sent as 0.
        int bookId = books.get(position).getBookID();
        String subJectName = books.get(position).getBookName();

        Intent intent = new Intent();
        intent.putStringArrayListExtra("planChapterID",planChapterIds);
        intent.putExtra("chapterID", 0);
        intent.putExtra("knowledgeID", 0);
        intent.putExtra("bookID", bookId);
        intent.putExtra("bookName", subJectName);
        intent.setClass(activity17,SpeakPointChapterMenuActivity.class);
        activity17.startActivity(intent);
    }

    @Override
    public void onSuccess(int requestId, Object json) {

        // A null result is dropped, so for request 1 the loading indicator stays on screen.
        if (json == null) {
            return;
        }
        if(requestId == 1) {
            // Result 1 is stored through setRecentTitle, and the list that is then shown is read
            // back from userData.getBookList.
            userData.setRecentTitle((String) json);
            showBooks(userData.getBookList());

        }else if(requestId == 2){
            userData.setBookTitle((String) json);
            userData.getRecentVideoBean();
        }

    }

    @Override
    public void onFailure(int requestId, int statusCode, Object statusName) {

    }

    @Override
    public void loadRecentVideo(){}

    @Override
    public void openRecentVideo(Context context, int chapterId) {
        // The adapter is built on the books list object itself, so the later clear and addAll in
        // showBooks appear after notifyDataSetChanged without installing a new adapter.
        adapter = new VideoBookAdapter(books, context, chapterId);
        listView.setAdapter(adapter);

    }



    /**
     * Contents are replaced in place rather than books being reassigned, which keeps the adapter's
     * reference valid. Given three beans, books ends up holding exactly those three, and all
     * earlier entries are removed.
     */
    public void showBooks(List<VideoSpeekKnowledgeBean.VideoBookBeanData> videoBookBeans) {
        books.clear();
        books.addAll(videoBookBeans);
        adapter.setMarkedBookId(planBookId);
        adapter.notifyDataSetChanged();
        activity17.dismissLoading();
    }

    public void loadRecords() {
        // The body is read and parsed on the IO scheduler inside map. The observer then runs on
        // the main thread, where it changes the adapter.
        ExamApi.getRecordOther(1,userData.getAppId(),userData.getGuid2())
                .map(body -> JsonUtils.fromJson(body.string(), Record_ViodeoBean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoRecordObserver(this));
    }


}
