/*
 * Unwraps the data part of a previous-video record response as a flatMap step. As a result,
 * getRecordVideo emits Record_ViodeoBean.DataBean rather than the whole response.
 */
package app.presenter;

import com.norvetec.baodian.entity.Record_ViodeoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RecordDataMapper implements Function<Record_ViodeoBean, ObservableSource<Record_ViodeoBean.DataBean>>{

    public final VideoDownloadPresenter presenter;

   public RecordDataMapper(VideoDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Record_ViodeoBean.DataBean> apply(Record_ViodeoBean recordBean) throws Exception {

        if(recordBean !=null){

            return Observable.just(recordBean.getData());
        }

    return null;
    }

}
