/*
 * Builds a bottom sheet dialog in code: builder creates a vertical white LinearLayout holding only
 * a cancel row, wraps it in a title-less Dialog pinned to the bottom of the screen at full width,
 * and returns this for chaining. builder must run first, since setCancelable,
 * setCanceledOnTouchOutside, addSheetItem and show all use dialog or content, which stay null
 * until then. Each added option is inserted just above the cancel row, so the cancel row stays
 * last.
 */
package com.norvetec.baodian.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mirinia.DismissClickListener;
import app.mirinia.SheetItemClickListener;

/**
 * 底部弹出的选项菜单：若干选项加一个“取消”。
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        public final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public final Context context;
    public Dialog dialog;
    public LinearLayout content;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public static Dialog getDialog(ActionSheetDialog sheet) {
        return sheet.dialog;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView cancel = newItem("取消", "#333333");
        cancel.setOnClickListener(new DismissClickListener(this));
        content.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 选项按加入的顺序排在“取消”之上，which 从 1 开始。
     */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        // Cancel is always the last child, so the child count gives the option's 1-based number
        // and which - 1 the slot just above cancel: the first option sees 1 child and goes to
        // index 0, the second sees 2 and goes to index 1.
        int which = content.getChildCount();
        TextView item = newItem(name, color.color);
        item.setOnClickListener(new SheetItemClickListener(this, listener, which));
        content.addView(item, which - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView newItem(String text, String color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor(color));
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        // 14 dp converted to pixels and truncated: at density 2.75 this gives 38 px of padding
        // above and below the text.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(0, pad, 0, pad);
        return item;
    }
}
