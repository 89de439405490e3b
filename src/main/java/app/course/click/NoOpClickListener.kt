package app.course.click

import android.view.View

/**
 * 空实现的点击监听（可复用单例）
 */
val NoOpClickListener = View.OnClickListener { }
