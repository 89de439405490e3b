/*
 * Subclasses WebViewClient without overriding anything, so the default handling applies.
 */
package app.mirinia

import android.webkit.WebViewClient

class CourseWebViewClient:WebViewClient()
