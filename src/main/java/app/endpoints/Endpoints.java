package app.endpoints;

/**
 * Values shared by the whole app: labels, directory names and what SplashPresenter measures and
 * sets at start (screen size, large-screen flag, files dir).
 */
public class Endpoints {
    /** Version name of a user who bought nothing. */
    public static String TRIAL_VERSION_LABEL = "试用版";
    /** Whether advertisement dialogs may be shown. */
    public static boolean ENABLE_SPLASH = true;
    /** Sub directories of a video's storage location. */
    public static String PICTURE_DIR_NAME = "/picture";
    public static String DOWNLOAD_DIR_NAME = "/download";
    /** Root directory of stored videos. */
    public static String STORAGE_DIR;
    /** Screen width, screen height and usable height in pixels. */
    public static int CACHED_RATIO_ONE;
    public static int CACHED_RATIO_TWO;
    public static int CACHED_RATIO_THREE;
    /** "1" on a large screen, else "0". */
    public static String CACHED_TOKEN;
    /** The app's files dir. */
    public static String CACHED_ID;
}
