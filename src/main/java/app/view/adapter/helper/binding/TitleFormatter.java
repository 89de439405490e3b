package app.view.adapter.helper.binding;

/**
 * Used by the main screen binding on MainUiBean.type, a string of the numbers of the tabs to show
 * (for example "524").
 */
public final class TitleFormatter {
    private TitleFormatter() {
    }

    /**
     * Whether tab number type is among the digits of types. A null types shows no tab.
     */
    public static boolean isType(int type, String types) {
        return types != null && types.contains(String.valueOf(type));
    }
}
