/*
 * Takes the upload parameters returned by the audioparam endpoint, starts an asynchronous OSS put
 * of the local audio file and then immediately emits true. The OSS client gets each request
 * signature through OssSignerProvider, which calls back into DefendPresenter. Progress goes to
 * UploadProgressCallback, and the outcome goes to UploadCompletedCallback, which reports the
 * public file URL to the PlaybackListener. The bean supplies the ids written into the server
 * callback body, and its isMoNi flag decides the callback URL and which fields are sent.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.norvetec.defend.bean.MoNiDataBean;

import app.callback.PlaybackListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * 音频上传Oss及上传后回调
 */
public class AudioUploader implements Function<Map,ObservableSource<Boolean>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;
    /**
     * Source of the app id, guid, question and test ids, style type and audio length;
     * OssSignerProvider and UploadCompletedCallback also read it.
     */
    public final MoNiDataBean bean;
    public final String filePath;
    /**
     * Receives onSaved when the upload succeeds; nothing in this package calls its other methods.
     */
    public final PlaybackListener callback;

     public AudioUploader(DefendPresenter view,
                   MoNiDataBean bean,
                   String filePath,
                   PlaybackListener callback){

         this.presenter = view;
         this.bean = bean;
         this.filePath = filePath;
         this.callback = callback;
     }

    @Override
    public ObservableSource<Boolean> apply(Map map) throws Exception {

         // The map must hold Bucket, CallBack and UpPath; a missing key throws
         // NullPointerException on toString and errors the stream before any upload starts.
         final String Bucket = map.get("Bucket").toString();
         final String CallBack = map.get("CallBack").toString();
         final String UpPath = map.get("UpPath").toString();

        // The key has the form audio/<appId>/<order number>.mp3. The callback body and
        // UploadCompletedCallback build the public URL from this same key, so all three must
        // change together.
        String objectKey = "audio/" + bean.getAppId() + "/" +
                presenter.generateOrderNo() + ".mp3";

        // 连接超时
        int connectionTimeout = 1500;
        // socket超时
        int socketTimeout = 15000;
        // 最大并发请求数
        int maxConcurrentRequest = 5;
        // 失败后最大重试次数
        int maxErrorRetry = 1;
        final ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(connectionTimeout);
        configuration.setSocketTimeout(socketTimeout);
        configuration.setMaxConcurrentRequest(maxConcurrentRequest);
        configuration.setMaxErrorRetry(maxErrorRetry);

        // UpPath serves as the OSS endpoint, and the custom signer provider gets each request
        // signature from the server through DefendPresenter.
        OSS oss = new OSSClient(DefendPresenter.getActivity(presenter), UpPath, new OssSignerProvider(this), configuration);

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(Bucket, objectKey, filePath);

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("audio/mp3");
        put.setMetadata(metadata);

        final Map<String,String> callbackParams = new HashMap<>();

        String callbackUrl = "";
        // When isMoNi is true, the callback goes to the CallBack value from the map; otherwise it
        // goes to the fixed rejoin endpoint.
        if(!bean.isMoNi()){// 非模拟上传音频回调

            callbackUrl = "https://video.example/api/rejoin/audiocallback";

        } else {//模拟上传音频回调(参数获取于 UpPath 接口)

            callbackUrl = CallBack;
        }

        callbackParams.put("callbackUrl", callbackUrl);

        int audioLength = bean.getTime().getValue().intValue();

        // When isMoNi is false, the body adds appEName, the test ids, StyleType, cptID and styleID
        // after the six fields both variants share.
        callbackParams.put("callbackBody",

                !bean.isMoNi() ?

                    // 非模拟
                    "appID=" + bean.getAppId() +
                            "&guid=" + bean.getGuid() +
                            "&questionID=" + bean.getQuestionID() +
                            "&filePath=" + "http://user-files.example/" + objectKey +
                            "&RejoinID=" + bean.getReJoinID() +
                            "&audioLen=" + audioLength +
                            "&appEName=" + bean.getAppEName() +
                            "&allTestID=" + bean.getAllTestID() +
                            "&JDTestID=" + bean.getJDTestID() +
                            "&StyleType=" + bean.getStyleType() +
                            "&cptID=" + bean.getCptID() +
                            "&styleID=" + bean.getStyleID()

                :

                    // 模拟
                    "appID=" + bean.getAppId() +
                            "&guid=" + bean.getGuid() +
                            "&questionID=" + bean.getQuestionID() +
                            "&filePath=" + "http://user-files.example/" + objectKey +
                            "&RejoinID=" + bean.getReJoinID() +
                            "&audioLen=" + audioLength

        );

        put.setCallbackParam(callbackParams);

        // 异步上传进度回调
        put.setProgressCallback(new UploadProgressCallback(this));

        // 创建异步任务。
        oss.asyncPutObject(put,new UploadCompletedCallback(this, objectKey, audioLength));

        // Emits true as soon as the upload is queued, so subscribers learn nothing about success
        // here; that arrives later through the OSS callbacks.
        return Observable.just(true);
    }
}
