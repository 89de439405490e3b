/*
 * Extracts pdfUrl from the download data bean and emits it as a one-item Observable. RxJava's just
 * throws on a null value.
 */
package app.main.rx

import com.norvetec.baodian.entity.JkzzDownloadBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object PdfUrlMapper : Function<JkzzDownloadBean.DataBean, Observable<String>> {
    override fun apply(it: JkzzDownloadBean.DataBean): Observable<String> {
        return Observable.just(it.pdfUrl)
    }

}
