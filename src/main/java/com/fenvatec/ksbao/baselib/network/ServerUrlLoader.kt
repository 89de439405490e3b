/*
 * Glide model loader for http(s) strings. Each model is rewritten through ServerInterceptor.url,
 * then handed as a GlideUrl to the wrapped GlideUrl-to-stream loader. For any other string,
 * handles returns false, so this loader passes it over.
 */
package com.fenvatec.ksbao.baselib.network

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

/**
 * Glide 加载 http(s) 图片时也用 ServerInterceptor 的服务器地址
 * 注册：Glide.get(context).registry.prepend(String::class.java, InputStream::class.java, ServerUrlLoader.Factory())
 */
class ServerUrlLoader(loader: ModelLoader<GlideUrl, InputStream>) : BaseGlideUrlLoader<String>(loader) {
    override fun handles(model: String): Boolean = model.startsWith("http://") || model.startsWith("https://")

    /**
     * url() returns null only for null input, so for any model that reaches this method the ?:
     * fallback never applies.
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options): String = ServerInterceptor.url(model) ?: model

    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> =
            ServerUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        override fun teardown() {}
    }
}
