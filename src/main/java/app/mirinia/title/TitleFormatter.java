package app.mirinia.title;

/** Texts of the main screen title. */
public class TitleFormatter {

    /** The app name as shown before the version in the title; empty when there is none. */
    public static String format(String appName) {
        return appName == null ? "" : appName.trim();
    }

    /** Whether the main screen type (a number as text) is this one. */
    public static boolean isType(int type, String currentType) {
        return String.valueOf(type).equals(currentType);
    }
}
