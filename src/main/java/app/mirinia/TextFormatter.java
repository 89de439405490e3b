package app.mirinia;

import android.content.Context;

/**
 * 试题文字整理：题干、选项、解析在显示前先经 clean 再经 toDisplay，结果交给 Html.fromHtml。
 */
public class TextFormatter {

    public Context context;

    public TextFormatter(Context context) {
        this.context = context;
    }

    /**
     * A null field becomes "", and Windows line ends become plain ones.
     */
    public String clean(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "\n").replace("\r", "\n");
    }

    /**
     * Html.fromHtml drops plain line breaks, so they become <br>. A title (type 1) loses its
     * leading and trailing blank lines first.
     */
    public String toDisplay(String text, int type) {
        if (type == 1) {
            text = text.trim();
        }
        return text.replace("\n", "<br>");
    }
}
