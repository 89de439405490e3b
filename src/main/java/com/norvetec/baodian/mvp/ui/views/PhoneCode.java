/*
 * Collects a six-digit code: keys go to a transparent one-pixel EditText, and the digits are kept
 * in the codes list. showCode copies that list into six TextView cells and tells the listener
 * about it. The watcher, the key listener and the focus runnable are each given this view. The
 * static getters hand out the live list, the field and the input manager, so code outside this
 * class can change codes and then call showCode to redraw.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import app.dialog.PhoneCodeFocusRunnable;
import app.dialog.PhoneCodeKeyListener;
import app.dialog.PhoneCodeTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 6 位短信验证码输入框：一个不可见的输入框接收按键，6 个格子显示已输入的数字
 */
public class PhoneCode extends LinearLayout {
    /**
     * Entries are kept in input order, and entry i fills cell i; entries past the sixth are never
     * drawn.
     */
    private final List<String> codes = new ArrayList<>();
    private final TextView[] cells = new TextView[6];
    private final EditText editText;
    private final InputMethodManager inputManager;
    private PhoneCodeListener listener;

    public interface PhoneCodeListener {
        void onInputComplete(String code);

        void onInputCleared();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(22);
            // A width of 0 with a weight of 1 makes the six cells share the row width equally.
            addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        editText = new EditText(context);
        editText.setAlpha(0f);
        // The field is one pixel wide and fully transparent, so it can still take focus and key
        // input while staying out of sight.
        addView(editText, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new PhoneCodeTextWatcher(this));
        editText.setOnKeyListener(new PhoneCodeKeyListener(this));
        // This draws six underscores; the listener is still null here, so nothing is reported.
        showCode(this);
    }

    public void setOnInputListener(PhoneCodeListener listener) {
        this.listener = listener;
    }

    /** 弹出键盘 */
    public void showSoftInput() {
        editText.requestFocus();
        // The runnable is posted so that it runs on the UI thread in a later message, after the
        // focus request above.
        post(new PhoneCodeFocusRunnable(this));
    }

    /** 清空已输入的验证码 */
    public void clear() {
        codes.clear();
        // With a listener set, this redraw reports onInputCleared because the list is now empty.
        showCode(this);
    }

    public static List<String> getCodes(PhoneCode phoneCode) {
        return phoneCode.codes;
    }

    public static EditText getEditText(PhoneCode phoneCode) {
        return phoneCode.editText;
    }

    public static InputMethodManager getInputManager(PhoneCode phoneCode) {
        return phoneCode.inputManager;
    }

    /** 刷新格子；输满 6 位时通知输入完成 */
    public static void showCode(PhoneCode phoneCode) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < phoneCode.cells.length; i++) {
            // Example: codes ["4","7"] gives cells 4, 7 and four underscores, and builds code
            // "47"; the size is 2, not 6, so onInputCleared fires.
            String c = i < phoneCode.codes.size() ? phoneCode.codes.get(i) : "";
            phoneCode.cells[i].setText(c.isEmpty() ? "_" : c);
            code.append(c);
        }
        if (phoneCode.listener == null) return;
        if (phoneCode.codes.size() == 6) {
            phoneCode.listener.onInputComplete(code.toString());
        } else {
            phoneCode.listener.onInputCleared();
        }
    }
}
