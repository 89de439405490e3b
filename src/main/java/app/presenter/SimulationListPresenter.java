/*
 * Builds the simulation exam menu entries from the user's question bank and exposes a banner
 * request. getSubjectList chains two requests and then turns the returned chapter menu JSON into a
 * list of AbaseBean entries. subjects is only stored and read through its accessors.
 */
package app.presenter;

import android.app.Activity;

import app.course.catalog.CourseCatalog;
import app.mvp.contract.ReviewContract;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.BannerBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimulationListPresenter extends HttpUtilsBasePresenter implements ReviewContract.ReviewViewCallback {

    public List<AbaseBean> subjects;
    /**
     * Both titles are matched as plain text against the chapter menu JSON.
     */
    public String simulationTitle = "模拟试题";
    public String mockExamTitle = "模拟考试";

    public SimulationListPresenter(Activity context) {
        super(context);

    }

    public Observable<List<AbaseBean>> getSubjectList() {

        // There is no observeOn here, so results arrive on a background thread, unlike getBanner,
        // which switches to the main thread.
        return httpUtils.UserItembankTwo()
                .subscribeOn(Schedulers.io())
                .flatMap(responseBody -> {
                    // string() reads the whole body into memory, and the body can be read this way
                    // only once.
                    String s = responseBody.string();
                    String bankFreeSaleAppENames = getAppEName2();
                    // The flag is "1" when the bank list text contains the name from
                    // getAppEName2(), and "0" otherwise.
                    return s.contains(bankFreeSaleAppENames) ?
                            httpUtils.getQuestionBank(getAppEName2(), "1").subscribeOn(Schedulers.io()) :
                            httpUtils.getQuestionBank(getAppEName2(), "0").subscribeOn(Schedulers.io());

                })
                .flatMap(bean -> Observable.just(bean.getData().getChapterMenuJson()))
                .flatMap(s -> {
                    List<AbaseBean> result = new ArrayList<>();
                    //目录中含模拟试题或模拟考试时才加入模拟试题
                    if (s.contains(simulationTitle) || s.contains(mockExamTitle)) {
                        AbaseBean bean = new AbaseBean();
                        bean.setName("模拟试题");
                        bean.setTag("仿真试卷 知根知底");
                        bean.setResourceId(R.mipmap.simulationexam_mnst);
                        result.add(bean);
                    }

                    // This entry is added in every case, so the emitted list is never empty.
                    AbaseBean bean = new AbaseBean();
                    bean.setName("随机模考");
                    bean.setTag("模拟考试 还原现场");
                    bean.setResourceId(R.mipmap.simulationexam_sjmk);
                    result.add(bean);

                    return Observable.just(result);
                })
                .flatMap(list -> {
                    // The lookup uses the login info's app name. When the catalog list contains
                    // it, one more entry is appended to the same list, giving two or three entries
                    // in total.
                    if (CourseCatalog.getInstance().buildListM().indexOf(getUserLoginInfo().getAppEName()) != -1) {
                        AbaseBean bean = new AbaseBean();
                        bean.setName("人机对话");
                        bean.setTag("全真模拟 实战对话");
                        bean.setResourceId(R.mipmap.simulationexam_rjdh);
                        list.add(bean);
                    }

                    return Observable.just(list);
                });
    }


    public List<AbaseBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<AbaseBean> subjects) {
        this.subjects = subjects;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    public Observable<BannerBean> getBanner(Map<String, String> map) {
        return httpUtils.setBuyAndKaoBanner(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
