/*
 * Turns an answer string into typed segments and loads any referenced images before publishing
 * them. analysisAnswer splits on <strong> markup into plain (tag 1) and bold (tag 2) segments.
 * analysisPicture splits bracketed names out of each segment as image segments (tag 3), and
 * completionImgUrl prefixes those names with a download URL. getFinalStr runs these steps in
 * order, then starts one Glide load per image. Each load gets an ImageLoadListener that calls back
 * into setImgStrategy and shares one counter. The single shared instance is reached through the
 * companion's instance.
 */
package app.mirinia

import com.bumptech.glide.Glide
import com.norvetec.baodian.entity.SeizeSixtyAnswerBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 夺六十题目解析
 */
class SeizeSixtyUtil private constructor() {

    /**
     * 对图片的策略
     */
    fun setImgStrategy(bean:SeizeSixtyAnswerBean) {
        val w = bean.originalWidth

        // Widths below 15 are scaled by textSize/4. For width 10, height 12 and textSize 40, both
        // factors are 10, giving 100 by 120.
        if (w < 15){
            val h = bean.originalHeight
            val textSize = bean.textSize
            bean.finalHeight = h * (textSize/4)
            bean.finalWidth = w * (textSize/4)
        }else if (w < 50){
            bean.finalHeight = bean.originalHeight
            bean.finalWidth = w
        }else if (w > 300){
            bean.finalHeight = bean.originalHeight
            bean.finalWidth = w
        }
    }

    companion object {
        val instance: SeizeSixtyUtil = SingletonHolder.holder
    }

    /**
     * JVM class initialisation creates holder exactly once, so every caller shares one instance
     * without explicit locking.
     */
    private object SingletonHolder {
        val holder = SeizeSixtyUtil()
    }

    /**
     * 得到最终字符串(包含加载网络图片)
     */
    fun getFinalStr(
        context: SeizeSixtyTwoActivity,
        adapter: SeizeSixtyFourAdapter,
        str: String,
        appEName: String
    ): ArrayList<SeizeSixtyAnswerBean> {
        // The bracket check below tests the whole string, not each segment.
        val contextBeans = analysisAnswer(str)

        // With image names, the result arrives later through adapter.finalData. Without them nothing
        // loads, so the list is published and returned at once.
        if (str.contains("[") && str.contains("]")) {
            val answerList = ArrayList<SeizeSixtyAnswerBean>()
            for (bean in contextBeans) {
                // A segment without both brackets comes back as an empty list and is kept whole;
                // otherwise its split pieces replace it.
                val listBean = analysisPicture(bean)
                if (listBean.isNotEmpty())
                    answerList.addAll(listBean)
                else
                    answerList.add(bean)
            }
            // Prefixing must happen after splitting, since only the final tag 3 segments carry
            // image names.
            completionImgUrl(answerList,appEName)
            // The counter starts at the number of image segments. For example, three images give
            // 3, and the third callback to finish publishes the list.
            val count = AtomicInteger(0)
            for (bean in answerList) {
                if (bean.tag == 3)
                    count.incrementAndGet()
            }
            // Brackets may still yield no image segment: "a[]" splits into "a" and "]", and the
            // "]" piece adds nothing, so the list is published directly.
            if (count.get() == 0) {
                adapter.finalData.value = answerList
                return answerList
            }

            // The counter already holds the full count before any load starts, so an early
            // callback cannot reach zero too soon.
            for (bean in answerList) {
                //图片答案, 需要加载图片
                if (bean.tag == 3) {
                    Glide.with(context).load(bean.content)
                        .listener(
                            ImageLoadListener(
                                this,
                                bean,
                                count, //计数器
                                adapter,
                                answerList
                            )
                        )
                        .submit()
                }
            }
            // This path returns a new empty list, not answerList; the filled list only reaches the
            // adapter through finalData.
            return ArrayList()
        } else {
            adapter.finalData.value = contextBeans
            return contextBeans
        }
    }

    /**
     * 按<strong>标签拆分文字
     */
    private fun analysisAnswer(content: String): ArrayList<SeizeSixtyAnswerBean> {
        val list = ArrayList<SeizeSixtyAnswerBean>()
        if (content.contains("<strong>") && content.contains("</strong>")) {
            // For example, "a<strong>b</strong>c" splits into "a" and "b</strong>c". The first
            // becomes plain; the second yields bold "b" and plain "c".
            val strong1 = content.split("<strong>".toRegex()).dropLastWhile { it.isEmpty() }
            for (i in strong1.indices) {
                val aStrong1 = strong1[i]
                //第一段为普通文字
                if (i == 0) {
                    val bean = SeizeSixtyAnswerBean()
                    bean.tag = 1
                    bean.content = aStrong1
                    list.add(bean)
                } else {
                    if (aStrong1.isNotEmpty()) {

                        // Trailing empty pieces are dropped, so "b</strong>" gives just ["b"] and
                        // no plain tail.
                        val strong2 = aStrong1.split("</strong>".toRegex()).dropLastWhile { it.isEmpty() }
                        if (strong2.isNotEmpty() && strong2[0].isNotEmpty()) {
                            val bean = SeizeSixtyAnswerBean()
                            bean.tag = 2
                            if (strong2[0].contains("</strong>")) {
                                bean.content =strong2[0].replace("</strong>", "")
                            } else {
                                bean.content = strong2[0]

                            }
                            list.add(bean)
                        }
                        // A plain tail is added only when the piece splits into exactly two parts;
                        // with three or more parts, nothing after the bold text is added.
                        if (strong2.size == 2 && strong2[1].isNotEmpty()) {
                            val bean = SeizeSixtyAnswerBean()
                            bean.tag = 1
                            bean.content = strong2[1]
                            list.add(bean)
                        }
                    }
                }
            }
        } else {
            // Without both markers the whole string stays one plain segment, so a lone "<strong>"
            // stays in the text.
            val bean = SeizeSixtyAnswerBean()
            bean.tag = 1
            bean.content = content
            list.add(bean)
        }
        return list
    }


    /**
     * 获取带有图片的tag
     */
    private fun analysisPicture(bean: SeizeSixtyAnswerBean): ArrayList<SeizeSixtyAnswerBean> {
        val content = bean.content
        val list = ArrayList<SeizeSixtyAnswerBean>()
        // Content lacking either bracket returns an empty list, which getFinalStr reads as "keep
        // the original bean".
        if (content.contains("[") && content.contains("]")) {
            val strong1 = content.split("\\[".toRegex()).dropLastWhile { it.isEmpty() }
            for (i in strong1.indices) {
                val aStrong1 = strong1[i]
                //第一段保留原来的tag
                if (i == 0) {

                    // The leading piece keeps the source tag. Bold "x[p.png]y" gives "x" as tag 2,
                    // "p.png" as tag 3 and "y" as tag 1.
                    val bean1 = SeizeSixtyAnswerBean()
                    bean1.tag = bean.tag
                    bean1.content = aStrong1
                    list.add(bean1)

                } else {
                    if (aStrong1.isNotEmpty()) {

                        // Same split scheme as analysisAnswer, with "[" and "]" in place of the
                        // <strong> tags.
                        val strong2 = aStrong1.split("]".toRegex()).dropLastWhile { it.isEmpty() }
                        if (strong2.isNotEmpty() && strong2[0].isNotEmpty()) {
                            val bean2 = SeizeSixtyAnswerBean()
                            bean2.tag = 3
                            if (strong2[0].contains("]")) {
                                bean2.content = strong2[0].replace("]", "")
                            } else {
                                bean2.content = strong2[0]

                            }
                            list.add(bean2)
                        }
                        // Text after an image is always tagged plain, whatever the source
                        // segment's tag was.
                        if (strong2.size == 2 && strong2[1].isNotEmpty()) {
                            val bean3 = SeizeSixtyAnswerBean()
                            bean3.tag = 1
                            bean3.content = strong2[1]
                            list.add(bean3)
                        }
                    }
                }
            }
        }
        return list
    }


    /**
     * 补全图片ID
     */
    private fun completionImgUrl(list: ArrayList<SeizeSixtyAnswerBean>, appEName:String) {
        // Beans are changed in place, so the URLs appear in the same list that getFinalStr goes on
        // to load.
        for (seizeSixtyAnswerBean in list) {
            if (seizeSixtyAnswerBean.tag == 3){

                val content = seizeSixtyAnswerBean.content
                // Names containing "_ei_" go under one fixed directory; all other names go under a
                // directory built from appEName.
                if (content.contains("_ei_")){
                    seizeSixtyAnswerBean.content = "https://img.example/tk_img/TitleImage_B/"+seizeSixtyAnswerBean.content
                }else{
                    seizeSixtyAnswerBean.content = "https://img.example/tk_img/ImgDir_$appEName/"+seizeSixtyAnswerBean.content
                }


            }
        }

    }
}
