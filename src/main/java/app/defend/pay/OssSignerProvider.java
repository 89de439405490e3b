/*
 * Supplies OSS request signatures by sending the content to be signed, with the bean's guid, to
 * the server through DefendPresenter; a failed lookup returns an empty string.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;

/**
 * Oss 签名
 */
public class OssSignerProvider extends OSSCustomSignerCredentialProvider {


    public final AudioUploader uploader;

    public OssSignerProvider(AudioUploader audioUploader){
        this.uploader = audioUploader;
    }

    @Override
    public String signContent(String s) {

        return DefendPresenter.fetchOssSign(uploader.presenter, s, uploader.bean.getGuid());
    }
}
