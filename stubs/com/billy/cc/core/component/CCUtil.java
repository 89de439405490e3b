// Stand-in for the CC component bus (com.billy.cc.core.component), which no registry here serves: only the members this app calls.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class CCUtil {
    private CCUtil() {
    }

    /** The extra that keeps a navigation's params apart from the extras a caller puts on its own intent. */
    private static final String NAVIGATE_PARAMS = "CCUtil.navigateParams";

    /** Starts the activity with the call's params as its intent extras, and kept apart as its navigation params. */
    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        for (Map.Entry<String, Object> e : cc.getParams().entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                intent.putExtra(e.getKey(), (String) v);
            } else if (v instanceof Integer) {
                intent.putExtra(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                intent.putExtra(e.getKey(), (Long) v);
            } else if (v instanceof Boolean) {
                intent.putExtra(e.getKey(), (Boolean) v);
            } else if (v instanceof Parcelable) {
                intent.putExtra(e.getKey(), (Parcelable) v);
            } else if (v instanceof Serializable) {
                intent.putExtra(e.getKey(), (Serializable) v);
            }
        }
        intent.putExtra(NAVIGATE_PARAMS, intent.getExtras() == null ? new Bundle() : intent.getExtras());
        context.startActivity(intent);
    }

    /** The param navigateTo started the activity with under key (a caller's own extras are none), or defaultValue. */
    @SuppressWarnings("unchecked")
    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        Bundle extras = activity.getIntent().getBundleExtra(NAVIGATE_PARAMS);
        Object value = extras == null ? null : extras.get(key);
        return value == null ? defaultValue : (T) value;
    }
}
