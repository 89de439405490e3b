/*
 * Builds modal dialogs in code for callers that pass button texts and click listeners. All but one
 * public helper route to the private show. That method stacks a message and two buttons
 * vertically, creates a non-cancelable AlertDialog, wires the buttons, and shows the dialog before
 * returning it. showAgreement adds two clickable spans to its fixed text and leaves the dialog
 * open when a button is tapped, while the other two-button helpers dismiss first.
 */
package app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 通用对话框：一段文字加两个按钮
 */
class DialogHelper {
    companion object {
        /**
         * 启动页的用户协议与隐私政策提示；《用户协议》《隐私政策》两段文字可点开
         */
        @JvmStatic
        fun showAgreement(activity: Activity, agreementSpan: ClickableSpan, privacySpan: ClickableSpan,
                          posListener: View.OnClickListener, negListener: View.OnClickListener): AlertDialog {
            val agreement = "《用户协议》"
            val privacy = "《隐私政策》"
            val text = "欢迎使用！请您在使用前仔细阅读" + agreement + "和" + privacy +
                    "，了解我们如何收集、使用您的信息。点击“同意”即表示您已阅读并同意上述条款。"
            val message = SpannableString(text)
            // Each marker is 6 characters and appears once in the text, so each span runs from its
            // index to index + 6, end exclusive.
            val a = text.indexOf(agreement)
            val p = text.indexOf(privacy)
            message.setSpan(agreementSpan, a, a + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            message.setSpan(privacySpan, p, p + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // dismiss is false here, so tapping either button leaves the dialog showing and the
            // listeners must close it themselves.
            return show(activity, "用户协议与隐私政策", message, "同意", posListener, "不同意", 0, negListener, false)
        }

        /** 确认框：点任一按钮先关闭对话框 */
        @JvmStatic
        fun showConfirm(activity: Activity, msg: String, posText: String, posListener: View.OnClickListener,
                        negText: String, negColor: Int, negListener: View.OnClickListener): AlertDialog {
            return show(activity, null, msg, posText, posListener, negText, negColor, negListener, true)
        }

        /** 标题、说明加两个按钮：点任一按钮先关闭对话框 */
        @JvmStatic
        fun showDialog(context: Context, title: String, msg: String, posText: String, posListener: View.OnClickListener,
                       negText: String, negListener: View.OnClickListener): AlertDialog {
            // The context is cast to Activity, so a context that is not an Activity throws
            // ClassCastException.
            return show(context as Activity, title, msg, posText, posListener, negText, 0, negListener, true)
        }

        private fun show(activity: Activity, title: String?, msg: CharSequence, posText: String, posListener: View.OnClickListener,
                         negText: String, negColor: Int, negListener: View.OnClickListener, dismiss: Boolean): AlertDialog {
            // Converts 16 dp to pixels: at a density of 2.0 the padding is 32 px, and toInt
            // truncates any fraction.
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            val content = LinearLayout(activity)
            content.orientation = LinearLayout.VERTICAL
            content.setPadding(pad, pad, pad, pad)
            val tv = TextView(activity)
            tv.text = msg
            // LinkMovementMethod makes ClickableSpans in the message respond to taps. A plain
            // string message is unaffected.
            tv.movementMethod = LinkMovementMethod.getInstance()
            content.addView(tv)
            val pos = Button(activity)
            pos.text = posText
            content.addView(pos)
            val neg = Button(activity)
            neg.text = negText
            // A negColor of 0 keeps the button's default text color.
            if (negColor != 0) neg.setTextColor(negColor)
            content.addView(neg)
            // setCancelable(false) blocks closing by back press or outside tap, so the dialog
            // closes through calls such as the button handlers' dismiss.
            val dialog = AlertDialog.Builder(activity).setTitle(title).setView(content).setCancelable(false).create()
            // The dialog is created before the handlers are set because the lambdas capture it.
            // Dismissal, when enabled, happens before the caller's listener runs.
            pos.setOnClickListener { if (dismiss) dialog.dismiss(); posListener.onClick(it) }
            neg.setOnClickListener { if (dismiss) dialog.dismiss(); negListener.onClick(it) }
            dialog.show()
            return dialog
        }

        /** 确认框（默认颜色的取消按钮） */
        @JvmStatic
        fun show(activity: Activity, msg: String, posText: String, posListener: View.OnClickListener,
                 negText: String, negListener: View.OnClickListener): AlertDialog {
            return show(activity, null, msg, posText, posListener, negText, 0, negListener, true)
        }

        /** 功能点未开通的提示（isVip 不改变提示内容） */
        @JvmStatic
        fun show(activity: Activity, msg: String, isVip: Boolean): AlertDialog {
            // isVip is not read. The null listener still lets the positive button close the
            // dialog.
            return AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("知道了", null).show()
        }
    }
}
