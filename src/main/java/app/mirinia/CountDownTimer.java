package app.mirinia;

/**
 * One app-wide countdown. start(ms) begins a new one (ending the one before and forgetting its
 * callbacks); the callback set after it is told each second and at the end.
 */
public class CountDownTimer {
    private static final CountDownTimer instance = new CountDownTimer();

    /** Second form of the callback: the seconds left as text, and the end. */
    public interface CountBack {
        void setTime(String time);

        void finish();
    }

    private android.os.CountDownTimer timer;
    private SharedResultFilter callback;
    private CountBack countBack;

    public static CountDownTimer getInstance() {
        return instance;
    }

    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        callback = null;
        countBack = null;
        timer = new android.os.CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
                if (countBack != null) {
                    countBack.setTime(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
                if (countBack != null) {
                    countBack.finish();
                }
            }
        };
        timer.start();
    }

    public void setCallback(SharedResultFilter callback) {
        this.callback = callback;
    }

    public void setCountBack(CountBack countBack) {
        this.countBack = countBack;
    }
}
