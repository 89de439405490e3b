/*
 * Shows one image whose source, toolbar title, right-hand toolbar listener and bottom button
 * depend on the caller tag and, on the HomeTwoFragment path, on the courseType of the AbaseBean
 * passed in the Intent. onCreate binds the layout and sets the cache path, then configures the
 * screen, then subscribes to bottom-button clicks. Type 1 images are downloaded through the
 * Retrofit NetService into the cache directory, while types 2 and 3 load data.label through Glide.
 * onDestroy clears that directory.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import app.endpoints.Endpoints as Constants
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityOnePictureBinding
import com.norvetec.baodian.mvp.viewmodel.OnePictureViewModel
import com.norvetec.baodian.network.netrequest.NetService
import app.mirinia.KtFileUtil as ImageDownloadUtil
import app.main.rx.TaskChainErrorConsumer as TaskChainErrorLogger

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.ui.listener2.OnePictureBackClickListener
import app.ui.listener2.OnePictureCancelClickListener
import app.ui.listener2.OnePictureCourseConsumer
import app.ui.listener2.OnePictureDismissClickListener
import app.ui.listener2.OnePictureExitClickListener

class OnePictureActivity : BaseActivityA() {

    val context: OnePictureActivity = this
    private lateinit var binding : ActivityOnePictureBinding
    private lateinit var viewModel: OnePictureViewModel
    lateinit var tag: String
    lateinit var data: AbaseBean

    // Local cache directory for downloaded images, emptied in onDestroy
    lateinit var imageFile: String

    /**
     * Built once per activity instance when it is constructed, with ServerInterceptor on every
     * request; in this class it is used only for the courseType 1 download.
     */
    val netService:NetService=Retrofit
            .Builder()
            .baseUrl("https://your.api.url/")
            .client(OkHttpClient.Builder().addInterceptor(ServerInterceptor()).build())
            .build()
            .create(NetService::class.java)

    /**
     * Must run before initData, setListener and onDestroy, because binding and imageFile are
     * lateinit and each of those reads them.
     */
    private fun initUtil(){
        binding = DataBindingUtil.setContentView(context, R.layout.activity_one_picture)
        viewModel = ViewModelProviders.of(context).get(OnePictureViewModel::class.java)
        imageFile = "${Constants.CACHED_ID}/image/"
    }

    private fun setListener() {
        // throttleFirst passes a tap and drops any tap within the next 500 ms: taps at 0, 200 and
        // 600 ms emit at 0 and 600. Errors go to TaskChainErrorLogger.
        composite.add(
            binding.manmachineBtnBottom.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(OnePictureCourseConsumer<Unit>(this), TaskChainErrorLogger))
    }

    private fun initData(){
        tag = intent.getStringExtra(resources.getString(R.string.intent_tag_tag))

        binding.toolbar.toolbarRight.text = "返回"
        // Tags are matched against literal class-name strings. Any other tag leaves the layout's
        // defaults apart from the toolbarRight text.
        if ("SimulationExamActivity" == tag) {
            binding.manmachineIvBgIc.setImageResource(R.mipmap.manmachine_iv)
            // Only this locally bundled image has adjustViewBounds turned off.
            binding.manmachineIvBgIc.adjustViewBounds=false
            binding.toolbar.title = resources.getString(R.string.one_picture_title_one)
            binding.manmachineBtnBottom.visibility = View.GONE
            binding.toolbar.toolbarRight.setOnClickListener(OnePictureBackClickListener(this))
        } else if ("HomeTwoFragment" == tag) {
            // The data extra is read only on the HomeTwoFragment path and must be an AbaseBean for
            // this cast to succeed.
            data = intent.getSerializableExtra(resources.getString(R.string.intent_tag_data)) as AbaseBean
            // A courseType other than 1, 2 or 3 sets no image, title or right-button listener.
            if (1 == data.courseType) {
                // Download the image into the local cache and show it
                ImageDownloadUtil.downloadThumbnail(this@OnePictureActivity, netService.download(data.label), imageFile,"download.jpg",binding.manmachineIvBgIc)
                binding.toolbar.title = resources.getString(R.string.one_picture_title_two)
                binding.toolbar.toolbarRight.setOnClickListener(OnePictureCancelClickListener(this))
                binding.manmachineBtnBottom.visibility = View.GONE
            } else if (2 == data.courseType) {
                Glide.with(this).load(data.label).into(binding.manmachineIvBgIc)
                binding.toolbar.title = resources.getString(R.string.one_picture_title_two)
                binding.toolbar.toolbarRight.setOnClickListener(OnePictureDismissClickListener(this))
                binding.manmachineBtnBottom.text = data.name
                // The bottom button is visible only for types 2 and 3. Type 2 labels it with
                // data.name, and type 3 uses a fixed string.
                binding.manmachineBtnBottom.visibility = View.VISIBLE
            } else if (3 == data.courseType) {
                Glide.with(this).load(data.label).into(binding.manmachineIvBgIc)
                binding.toolbar.title = resources.getString(R.string.one_picture_title_two)
                binding.toolbar.toolbarRight.setOnClickListener(OnePictureExitClickListener(this))
                binding.manmachineBtnBottom.text = resources.getString(R.string.one_picture_btn_one)
                binding.manmachineBtnBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The order matters: initUtil creates the binding that initData and setListener both use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUtil()
        initData()
        setListener()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every path, including SimulationExamActivity, where nothing was downloaded. It
        // empties the directory's contents but leaves the directory itself in place.
        FileUtils.deleteAllInDir(imageFile)
    }
}
