/*
 * Click listener that ignores every click, shared as one instance created on first access through
 * the Inner holder object.
 */
package app.course.click

import android.view.View

class NoOpClickListener2 private constructor() : View.OnClickListener {
    override fun onClick(view: View?) {
    }

    companion object {
        fun getInstance() = Inner.instance
    }

    private object Inner {
        val instance = NoOpClickListener2()
    }
}
