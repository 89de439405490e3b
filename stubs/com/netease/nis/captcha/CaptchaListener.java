// Stand-in for NetEase captcha (com.netease.nis.captcha), which no registry here serves; the service is not rebuilt: only the members this app calls.
package com.netease.nis.captcha;

/** Told by the captcha dialog how the check went. */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(String msg);

    void onCancel();
}
