package app.data

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import org.json.JSONObject

/**
 * Small text helpers about the current app: names, stored video paths ("a|b|c", one segment per
 * layer), file names of URLs, query parameters and json fields.
 */
object AppInfoHolder {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = TextUtils.isEmpty(text)

    /** Segment number layer of a stored video path "a|b|c". */
    @JvmStatic
    fun pathSegment(videoPath: String, layer: Int): String = videoPath.split("|")[layer]

    @JvmStatic
    fun provideName(videoPath: String, layer: Int): String = pathSegment(videoPath, layer)

    @JvmStatic
    fun getTitle(videoPath: String, layer: Int): String = pathSegment(videoPath, layer)

    /** The last part of a URL or path, used as the local file name. */
    @JvmStatic
    fun fileNameOf(url: String?): String = url?.substring(url.lastIndexOf('/') + 1) ?: ""

    @JvmStatic
    fun getThumbName(url: String?): String = fileNameOf(url)

    /** The exam name shown for the app: its Chinese name. */
    @JvmStatic
    fun getAppName(appCName: String?): String = appCName ?: ""

    @JvmStatic
    fun getSkillsFor(appCName: String?): String = getAppName(appCName)

    /** Agreement text as plain text. */
    @JvmStatic
    fun formatContent(content: String): String = Html.fromHtml(content).toString()

    /** A string field of a json object, null when it is not there. */
    @JvmStatic
    fun getJsonField(json: String?, key: String): String? =
        try {
            JSONObject(json ?: "").optString(key, null)
        } catch (e: Exception) {
            null
        }

    /** Function-point labels "a,b,c" as "a | b | c". */
    @JvmStatic
    fun formatFunPoints(labels: String?): String =
        labels?.split(",", "，")?.filter { it.isNotBlank() }?.joinToString(" | ") { it.trim() } ?: ""

    /** Title of a download state: 5 is done, the others are still loading. */
    @JvmStatic
    fun getStateTitle(downloadState: Int): String = if (downloadState == 5) "已下载" else "下载中"

    object QueryParser {
        /** The query parameters of a URL, empty when it has none. */
        @JvmStatic
        fun parseQuery(url: String): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            val uri = Uri.parse(url)
            for (name in uri.queryParameterNames) {
                map[name] = uri.getQueryParameter(name) ?: ""
            }
            return map
        }
    }

    object AppNameProvider {
        @JvmStatic
        fun convertName(cName: String?): String = getAppName(cName)

        /** Local file name of a video URL. */
        @JvmStatic
        fun convertUrl(url: String?): String = fileNameOf(url)
    }

    val provider = InfoProvider()

    class InfoProvider {
        /** The page the web view shows: the content (html) under the app name, then the user and exam type when given. */
        fun buildInfo(appCName: String?, content: String?, userName: String?, examType: Any?): String =
            "<html><head><meta charset=\"utf-8\"><title>${appCName ?: ""}</title></head><body>${content ?: ""}" +
                (if (userName.isNullOrEmpty()) "" else "<p>$userName ${examType ?: ""}</p>") + "</body></html>"

        fun fileNameFor(url: String?): String = fileNameOf(url)
    }
}
