/*
 * Builds and shows the pop-up dialogs from one shared instance. Most methods follow the same
 * sequence: inflate a layout, wrap it in an AlertDialog.Builder, call show(), make the window
 * background transparent so the layout's own shape shows, fill text and images, then attach click
 * handlers that hold the shown dialog. The option, exit and choice dialogs go through
 * AlertDialogBuilder instead, with a request code and a handler per button. Methods that return
 * the AlertDialog leave closing it to the caller. The titleKind strings pick background art in two
 * of the dialogs.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.mirinia.AppUtils;
import app.ui.callback.SingleViewCallback;
import app.ui.callback.ViewCheckCallback;
import app.ui.dialog.AlertDialogBuilder;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;

/**
 * Holds no per-dialog state; apart from the singleton reference its fields are only the title
 * strings read by showVipPointsDialog and showThreeBuyDialog.
 */
public class DialogUtil {

    /**
     * Set by the first getInstance call and returned by each later call while it is non-null.
     */
    public static DialogUtil instance;

    /**
     * Titles are compared to the titleName argument with equals, so a match must be exact, spaces
     * included; titleKind1 to 5 and 13 share one background, 6 and 10 another. The fields are
     * public and mutable, so changing one changes which dialogs match afterwards.
     */
    public String titleKind1 = "终极圈题";
    public String titleKind2 = "名师点题";
    public String titleKind3 = "名师点题卷";
    public String titleKind4 = "特训密卷";
    public String titleKind5 = "阅后即焚";
    public String titleKind6 = "救命稻草";
    public String titleKind7 = "就考这些";
    public String titleKind8 = "秒夺60分秘笈";
    public String titleKind9 = "速记小抄";
    public String titleKind10 = "冲刺加血包";
    public String titleKind11 = "抢分3000题";
    public String titleKind12 = "抢分1000题";
    public String titleKind13 = "二模终极圈题卷";

    public static DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    /**
     * Shows a title and a message with a close icon and an acknowledge button; both only dismiss,
     * and no dialog is returned, so the caller gets no handle to close it.
     */
    public void showNotifyDialog(Context context, String title, String content) {
        View view = View.inflate(context, R.layout.dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        ImageView dial_iv_close = (ImageView) view.findViewById(R.id.dial_iv_close);
        Button dial_btn_know = (Button) view.findViewById(R.id.dial_btn_know);
        TextView dial_tv_content = (TextView) view.findViewById(R.id.dial_tv_content);
        TextView dial_tv_title = (TextView) view.findViewById(R.id.dial_tv_title);
        dial_tv_title.setText(title);
        dial_tv_content.setText(content);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Both handlers capture alert, which is why they are attached only after show() has
        // returned it.
        dial_iv_close.setOnClickListener(view1 -> alert.dismiss());
        dial_btn_know.setOnClickListener(view12 -> alert.dismiss());
    }


    /**
     * Shows a benefit dialog whose title and tag come from the arguments and whose background
     * image and frame color depend on which titleKind the title equals.
     */
    public void showVipPointsDialog(Context context, String titleName, String pointsNum) {
        View view = View.inflate(context, R.layout.dialog_vi_yhjf, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // The dialog is shown before its views are filled; the texts and images set below still
        // appear because they change the same live views.
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dial_iv_close = (ImageView) view.findViewById(R.id.dial_iv_close);
        ImageView dial_iv_bg = (ImageView) view.findViewById(R.id.dial_iv_bg);
        TextView dial_tv_title = (TextView) view.findViewById(R.id.dial_tv_title);
        TextView dialTvTag = (TextView) view.findViewById(R.id.dial_tv_tag);
        FrameLayout dial_fl_bg = (FrameLayout) view.findViewById(R.id.dial_fl_bg);
        dial_tv_title.setText(titleName);
        // pointsNum goes into the tag view as given. The chain below picks art by exact title:
        // titleKind10 takes the second branch (jmdc image, JMDC color), while titleKind8 has its
        // own image but the SJXC color shared with titleKind9. A title matching none keeps the
        // layout's default background.
        dialTvTag.setText(pointsNum);
        // 根据标题选择背景图和背景色
        if (titleKind1.equals(titleName) || titleKind2.equals(titleName)
                || titleKind4.equals(titleName) || titleKind5.equals(titleName)
                || titleKind3.equals(titleName) || titleKind13.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_yhjf);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorYHJF));
        } else if (titleKind6.equals(titleName) || titleKind10.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_jmdc);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorJMDC));
        } else if (titleKind7.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_jkzx);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorJKZX));
        } else if (titleKind8.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorSJXC));
        } else if (titleKind9.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_sjxc);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorSJXC));
        } else if (titleKind11.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_qfthree);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorBtnOne));
        } else if (titleKind12.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_qfone);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorBtnOne));
        }

        dial_iv_close.setOnClickListener(view1 -> alert.dismiss());
    }

    /**
     * Shows a title, a tag line and a purchase detail as plain text, with the close icon as the
     * only control given a handler.
     */
    public void showVipDialog(Context context, String titleName, String remaining_tag, String buyDetail) {
        View view = View.inflate(context, R.layout.dialog_vi, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView dial_iv_close = (ImageView) view.findViewById(R.id.dial_iv_close);
        TextView dial_tv_title = (TextView) view.findViewById(R.id.dial_tv_title);
        TextView dialTvTag = (TextView) view.findViewById(R.id.dial_tv_tag);
        TextView dial_tv_content = (TextView) view.findViewById(R.id.dial_tv_content);
        dial_tv_title.setText(titleName);
        dialTvTag.setText(remaining_tag);
        dial_tv_content.setText(buyDetail);
        dial_iv_close.setOnClickListener(view1 -> alert.dismiss());
    }

    /**
     * 提示确定对话框
     *
     * @param requestCode    请求码
     * @param activity       Activity
     * @param titleName      标题
     * @param remaining_tag  tips
     * @param confirmTip     确定
     * @param cancelTip      取消
     */
    public void showOptionDialog(int requestCode, Activity activity, String titleName, String remaining_tag, String confirmTip, String cancelTip) {
        // Both buttons carry the same requestCode; the positive handler's onClick is empty, while
        // the negative handler is built with the activity.
        new AlertDialogBuilder(activity).create().setTitle(titleName)
                .setMessage(remaining_tag)
                .setPosButton(confirmTip, requestCode, new NoOpClickListener(this))
                .setNegButton(cancelTip, requestCode, new DismissActivityListener(this, activity)).show();
    }


    /**
     * Purchase prompt: titleName fills the show_now text and buyDetail the tip, and the close text
     * and buy button each get a handler built with the shown dialog.
     */
    public void showBcDutyDialog(Context mContext, String titleName, String buyDetail) {
        View view = View.inflate(mContext, R.layout.dialog_bc_dty, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView alert_close_dg = view.findViewById(R.id.close_dg);
        TextView alert_dg_show_now = view.findViewById(R.id.show_now);
        TextView alert_tip = view.findViewById(R.id.tip_bc);
        Button alert_go_buy = view.findViewById(R.id.go_buy);
        alert_dg_show_now.setText(titleName);
        alert_tip.setText(buyDetail);
        alert_close_dg.setOnClickListener(new CancelDialogListener(this, alert));
        // The buy handler also receives mContext; showBcDutyDialogWithIntent is the variant that
        // takes its own Intent.
        alert_go_buy.setOnClickListener(new DismissAndStartIntentListener(this, alert, mContext));
    }


    /**
     * Uses the same title-to-background mapping as showVipPointsDialog, but has no tag; the
     * content button dismisses and opens the buy page.
     */
    public void showThreeBuyDialog(Context context, String titleName) {
        View view = View.inflate(context, R.layout.dialog_three_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dial_tv_title = view.findViewById(R.id.dial_tv_title);
        ImageView dial_iv_close = view.findViewById(R.id.dial_iv_close);
        Button dial_tv_content = view.findViewById(R.id.dial_tv_content);
        ImageView dial_iv_bg = (ImageView) view.findViewById(R.id.dial_iv_bg);
        FrameLayout dial_fl_bg = view.findViewById(R.id.dial_fl_bg);
        dial_tv_title.setText(titleName);
        // 根据标题选择背景图和背景色
        if (titleKind1.equals(titleName) || titleKind2.equals(titleName)
                || titleKind4.equals(titleName) || titleKind5.equals(titleName)
                || titleKind3.equals(titleName) || titleKind13.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_yhjf);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorYHJF));
        } else if (titleKind6.equals(titleName) || titleKind10.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_jmdc);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorJMDC));
        } else if (titleKind7.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_jkzx);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorJKZX));
        } else if (titleKind8.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorSJXC));
        } else if (titleKind9.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_sjxc);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorSJXC));
        } else if (titleKind11.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_qfthree);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorBtnOne));
        } else if (titleKind12.equals(titleName)) {
            dial_iv_bg.setImageResource(R.mipmap.dialog_bg_qfone);
            dial_fl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.dlColorBtnOne));
        }
        // The close icon only dismisses; of the two controls, only the content button leads
        // anywhere further.
        dial_iv_close.setOnClickListener(view1 -> alert.dismiss());
        dial_tv_content.setOnClickListener(view1 -> {
            // The dialog is dismissed before launching so it is not still open when the user comes
            // back; the Intent is empty, so no extras are passed from here.
            alert.dismiss();
            AppUtils.launchBuyPageFromIntent(context, new Intent());
        });
    }

    /**
     * Non-cancelable prompt: back and outside taps do not close it, and the content click only
     * calls the caller's listener, so the caller must dismiss the returned dialog itself.
     */
    public AlertDialog showAgreementDialog(Activity activity, String buyDetail, View.OnClickListener listener) {
        View view = View.inflate(activity, R.layout.dialog_vi_agreement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dial_tv_title = view.findViewById(R.id.dial_tv_title);
        TextView dialTvTag = (TextView) view.findViewById(R.id.dial_tv_tag);
        TextView dial_tv_content = view.findViewById(R.id.dial_tv_content);
        // buyDetail is shown in the title view here, not as body text.
        dial_tv_title.setText(buyDetail);

        //设置部分字符串颜色
        String starStr = "*";
        String endStr = "如不及时填写,您将无法享受重学服务";
        // The tag text is an asterisk followed by the fixed warning, which puts the asterisk at
        // index 0.
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(starStr + endStr);
        //奖开头的*改成红色字体
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.alivc_red));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from turning
        // red.
        spBuilder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第一个0开始的位置，1一个星号结束的位置。
        dialTvTag.setText(spBuilder);
        dial_tv_content.setOnClickListener(listener);
        // Returned so the caller can dismiss it once its listener has done its work.
        return alert;
    }

    /**
     * Download prompt: the close view dismisses, while the content view runs the caller's listener
     * without dismissing, and the dialog is not returned.
     */
    public void showDownloadDialog(Context context, View.OnClickListener listener){
        View view = View.inflate(context, R.layout.dialog_vi_download, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dial_tv_content = view.findViewById(R.id.dial_tv_content);
        TextView dial_iv_close = view.findViewById(R.id.dial_iv_close);
        dial_iv_close.setOnClickListener(view1 -> alert.dismiss());
        dial_tv_content.setOnClickListener(listener);
    }

    /**
     * Non-cancelable notice whose only exit is its content view, which gets a handler built with
     * the dialog; the dialog is also returned to the caller.
     */
    public AlertDialog showNoTestDialog(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_vi_notest, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dial_tv_content = view.findViewById(R.id.dial_tv_content);
        dial_tv_content.setOnClickListener(new DialogDismissListener(this, alert));
        return alert;
    }


    /**
     * Exit confirmation with a fixed title and message; the positive handler is built with the
     * activity, the negative one without it.
     */
    public void showExitConfirmDialog(int requestCode, Activity activity) {
        new AlertDialogBuilder(activity).create().setTitle("退出后将不保留您的答题记录 确定退出吗？")
                .setMessage("但是您的错题、收藏、笔记可到温故知新中查看")
                .setPosButton("确定 ", requestCode, new FinishActivityListener(this, activity))
                .setNegButton("取消", requestCode, new NoOpClickListener2(this)).show();
    }

    /**
     * Same title and buttons as showExitConfirmDialog, but with the caller's message and other
     * button handlers.
     */
    public void showExitConfirmDialogWithTip(int requestCode, Activity activity, String msg) {
        new AlertDialogBuilder(activity).create().setTitle("退出后将不保留您的答题记录 确定退出吗？")
                .setMessage(msg)
                .setPosButton("确定 ", requestCode, new ExitActivityListener(this, activity))
                .setNegButton("取消", requestCode, new BlankClickListener(this)).show();
    }

    /**
     * Two-button prompt with caller-supplied texts; only the positive handler is given the
     * activity.
     */
    public void showChoiceDialog(int requestCode, Activity activity, String title, String message,
                                 String posButtonMsg, String negButtonMsg) {
        new AlertDialogBuilder(activity).create().setTitle(title)
                .setMessage(message)
                .setPosButton(posButtonMsg, requestCode, new FinishPageListener(this, activity))
                .setNegButton(negButtonMsg, requestCode, new EmptyClickListener(this)).show();

    }

    /**
     * Non-cancelable ad dialog: the image loads from loadImg through Glide, and the three
     * callbacks receive the image click, the checkbox click and the close click.
     */
    public void showAdvertisementDialog(Context context,
                                        String loadImg,
                                        boolean showCheckBox,
                                        SingleViewCallback imageClick,
                                        ViewCheckCallback isCheck,
                                        SingleViewCallback close) {
        View view = View.inflate(context, R.layout.dialog_advertisement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView bgIc = (ImageView) view.findViewById(R.id.advertisement_bg_ic);
        FrameLayout flInto = view.findViewById(R.id.advertisement_fl_into);
        CheckBox cbNotTips = view.findViewById(R.id.advertisement_cb_not_tips);
        ImageView fl_close = view.findViewById(R.id.advertisement_fl_close);
        // GONE removes the checkbox from layout as well as hiding it, so no space is reserved for
        // it.
        if (showCheckBox) {
            cbNotTips.setVisibility(View.VISIBLE);
        } else {
            cbNotTips.setVisibility(View.GONE);
        }
        // Glide loads asynchronously, so the image can appear after the dialog is already on
        // screen.
        Glide.with(context).load(loadImg).into(bgIc);
        flInto.setOnClickListener(new AdClickListener(this, imageClick));
        // A CheckBox toggles before its click listener runs, so the callback gets this exact box
        // with its new checked state.
        cbNotTips.setOnClickListener(new AdCheckBoxListener(this, isCheck, cbNotTips));
        // The close handler dismisses before running the close callback.
        fl_close.setOnClickListener(new AdCloseListener(this, alert, close));
    }

    /**
     * Same layout and texts as showBcDutyDialog, but the buy button dismisses and then starts the
     * caller's intent from mContext.
     */
    public void showBcDutyDialogWithIntent(Context mContext, String titleName, String buyDetail, Intent intent) {
        View view = View.inflate(mContext, R.layout.dialog_bc_dty, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView alert_close_dg = view.findViewById(R.id.close_dg);
        TextView alert_dg_show_now = view.findViewById(R.id.show_now);
        TextView alert_tip = view.findViewById(R.id.tip_bc);
        Button alert_go_buy = view.findViewById(R.id.go_buy);
        alert_dg_show_now.setText(titleName);
        alert_tip.setText(buyDetail);
        alert_close_dg.setOnClickListener(new DismissListener(this, alert));
        alert_go_buy.setOnClickListener(new StartActivityListener(this, alert, mContext, intent));
    }

    /**
     * Buy tip dialog: tipMsg is parsed as HTML when isConvert is true and shown raw otherwise; the
     * tag is hidden, and a content click dismisses before calling listener.
     */
    public AlertDialog showBuyTipsDialog(Activity context, String tipMsg, boolean isConvert, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.dialog_vi_buytips, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dial_tv_title = view.findViewById(R.id.dial_tv_title);
        TextView dialTvTag = (TextView) view.findViewById(R.id.dial_tv_tag);
        TextView dial_tv_content = view.findViewById(R.id.dial_tv_content);
        if (isConvert) {//用于转换
            // With isConvert true, a tipMsg such as "<b>3</b> left" shows the 3 in bold; with it
            // false, the tags would appear as literal text.
            dial_tv_title.setText(Html.fromHtml(tipMsg));
        } else {//直接显示文本
            dial_tv_title.setText(tipMsg);
        }
        // GONE, so the unused tag takes no space in the layout.
        dialTvTag.setVisibility(View.GONE);
        dial_tv_content.setOnClickListener(new DismissThenDelegateListener(this, alert, listener));
        return alert;
    }

    /**
     * Ad dialog whose mode picks the visible checkbox: 0 hides both, 1 shows cbNotTips, 2 shows
     * cbNotCenterTips; any other value leaves both as the layout declares them.
     */
    public void showAdvertisementDialogByMode(Context context, String loadImg,
                                              int mode, int adClick,
                                              SingleViewCallback imageClick,
                                              ViewCheckCallback isCheck,
                                              SingleViewCallback close) {
        View view = View.inflate(context, R.layout.dialog_advertisement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(view);
        AlertDialog alert = builder.show();
        //去除dialog默认的背景
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView bgIc = (ImageView) view.findViewById(R.id.advertisement_bg_ic);
        FrameLayout flInto = view.findViewById(R.id.advertisement_fl_into);
        CheckBox cbNotTips = view.findViewById(R.id.advertisement_cb_not_tips);
        CheckBox cbNotCenterTips = view.findViewById(R.id.advertisement_cb_not_center_tips);
        ImageView fl_close = view.findViewById(R.id.advertisement_fl_close);
        if (mode == 0) {
            cbNotTips.setVisibility(View.GONE);
            cbNotCenterTips.setVisibility(View.GONE);
        } else if (mode == 1) {
            cbNotTips.setVisibility(View.VISIBLE);
            cbNotCenterTips.setVisibility(View.GONE);
        } else if (mode == 2) {
            cbNotCenterTips.setVisibility(View.VISIBLE);
            cbNotTips.setVisibility(View.GONE);
        }
        Glide.with(context).load(loadImg).into(bgIc);
        // adClick is not read here; it is passed on to the image handler together with the dialog
        // and callback.
        flInto.setOnClickListener(new ConditionalDismissListener(this, adClick, alert, imageClick));
        cbNotTips.setOnClickListener(new CheckBoxClickListener(this, isCheck, cbNotTips));
        // Unlike the cbNotTips handler, the center checkbox handler also receives the whole
        // inflated view.
        cbNotCenterTips.setOnClickListener(new ViewCheckBoxListener(this, isCheck, view, cbNotCenterTips));
        fl_close.setOnClickListener(new DismissAndRunListener(this, alert, close));
    }
}
