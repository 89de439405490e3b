/*
 * Builds a styled Android dialog from the view_alertdialog layout, with an optional title,
 * message, tips and one or two buttons. Calls must come in order: the constructor, then create or
 * createDialog to inflate the views, then the setters, then show. Calling a setter before
 * createDialog fails, because the view fields are still null. Setters only store text and set has*
 * flags; show turns those flags into visibility and button backgrounds before displaying. A button
 * click runs the caller's listener and then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.R;

public class AlertDialogBuilder {
    public Context context;
    public Dialog dialog;
    public LinearLayout rootLayout;
    public TextView titleView;
    public TextView messageView;
    public TextView tipsView;
    public Button negButton;
    public Button posButton;
    public ImageView lineView;
    public Display display;

    /**
     * Set by the setters and read only by updateVisibility. An empty-string argument turns the
     * matching flag off.
     */
    public boolean hasTitle = false;
    public boolean hasMessage = false;
    public boolean hasPosButton = false;
    public boolean hasNegButton = false;
    public boolean hasTips = false;

    /**
     * Caches the default display so that createDialog can size the dialog from its width.
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Lets the click listener classes reach the dialog they dismiss.
     */
    public static Dialog getDialog(AlertDialogBuilder alertDialogBuilder) {
        return alertDialogBuilder.dialog;
    }

    /**
     * Only makes views visible. A false flag leaves the view as createDialog left it, which is
     * GONE. With no button flag set, both buttons and the divider stay hidden.
     */
    private void updateVisibility() {
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        if (hasTips) {
            tipsView.setVisibility(View.VISIBLE);
        }
        // With two buttons, they get the left and right backgrounds and the divider shows between
        // them. A single button keeps its own side's background and hides the divider.
        if (hasPosButton && hasNegButton) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineView.setVisibility(View.VISIBLE);
        } else if (hasPosButton) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.GONE);
            posButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            lineView.setVisibility(View.GONE);
        } else if (hasNegButton) {
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineView.setVisibility(View.GONE);
        }
    }

    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // Only the empty string clears the title; null is not equal to "", so it keeps the flag
        // set.
        if ("".equals(title)) {
            titleView.setText("");
            hasTitle = false;
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public void show() {
        updateVisibility();
        dialog.show();
    }

    public AlertDialogBuilder create() {
        return createDialog(true);
    }

    /**
     * Inflates a new layout and dialog on every call. The has* flags are not reset, so flags from
     * earlier setters carry over.
     */
    public AlertDialogBuilder createDialog(boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Every part starts hidden, and updateVisibility later reveals only what the setters asked
        // for.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        tipsView = (TextView) view.findViewById(R.id.tips_dia);
        tipsView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);

        // The dialog width is 85% of the display width, truncated: a 1080 px display gives 918 px.
        int width = (int) (display.getWidth() * 0.85);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        return this;
    }

    public AlertDialogBuilder setTips(String content, boolean isHTML) {
        hasTips = true;
        if ("".equals(content)) {
            tipsView.setText("");
            hasTips = false;
        } else {
            // With isHTML set, the markup is rendered through Html.fromHtml.
            if (isHTML) {
                tipsView.setText(Html.fromHtml(content));
            } else {
                tipsView.setText(content);
            }
        }
        return this;
    }

    /**
     * Closes the dialog whatever the argument; dismissIfShowing checks isShowing first.
     */
    public AlertDialogBuilder dismiss(boolean b) {
        dialog.dismiss();
        return this;
    }

    public AlertDialogBuilder setPosButton(String text, View.OnClickListener listener) {
        hasPosButton = true;
        if ("".equals(text)) {
            posButton.setText("");
            hasPosButton = false;
        } else {
            posButton.setText(text);
        }
        // The listener is attached even when the text is empty and the button stays hidden.
        posButton.setOnClickListener(new PosClickListener(this, listener));
        return this;
    }

    public AlertDialogBuilder setPosButton(String text, int textColor, View.OnClickListener listener) {
        hasPosButton = true;
        if ("".equals(text)) {
            posButton.setText("");
            hasPosButton = false;
        } else {
            posButton.setText(text);
            // The text color is applied only when the text is non-empty.
            posButton.setTextColor(textColor);
        }
        posButton.setOnClickListener(new PosColoredClickListener(this, listener));
        return this;
    }

    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("");
            hasMessage = false;
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public void dismissIfShowing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public AlertDialogBuilder setMessage(String msg, boolean isHTML) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("");
            hasMessage = false;
        } else {
            if (isHTML) {
                messageView.setText(Html.fromHtml(msg));
            } else {
                messageView.setText(msg);
            }
        }
        return this;
    }

    public AlertDialogBuilder setNegButton(String text, final View.OnClickListener listener) {
        hasNegButton = true;
        if ("".equals(text)) {
            negButton.setText("");
            hasNegButton = false;
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new NegClickListener(this, listener));
        return this;
    }

    public AlertDialogBuilder setNegButton(String text, int textColor, final View.OnClickListener listener) {
        hasNegButton = true;
        if ("".equals(text)) {
            negButton.setText("");
            hasNegButton = false;
        } else {
            negButton.setText(text);
            negButton.setTextColor(textColor);
        }
        negButton.setOnClickListener(new NegColoredClickListener(this, listener));
        return this;
    }
}
