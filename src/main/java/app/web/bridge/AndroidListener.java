package app.web.bridge;

/**
 * <p>
 *  Android 监听
 * </p>
 */
public interface AndroidListener {
    /**
     * Receives one string payload. This interface sets no format for it.
     */
    void toAndroidListener(String data);
}
