/*
 * Static helpers that show a short toast; showMessage just calls show. Distinct from the blankj
 * ToastUtils that DefendActivity imports.
 */
package common.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }
}
