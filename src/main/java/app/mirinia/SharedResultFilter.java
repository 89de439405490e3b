package app.mirinia;

/** Told by CountDownTimer about the time left and about the end. */
public interface SharedResultFilter {
    void onTick(long leftTime);

    void onFinish();
}
