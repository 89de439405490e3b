package app.web.viewmodel.injection

import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel

/**
 * What the agreement and exam-guide consumers read from the view model that starts them: the view
 * model itself (owner) and the page's user name and exam type (info).
 */
interface WebViewScope {
    val owner: WebViewViewModel
    val info: Info

    class Info(val userName: String, val examType: Any?)
}

interface LoadAgreementScope {
    val outer: WebViewScope
}

interface ExamGuideChildInfoScope {
    val outer: WebViewScope
}
