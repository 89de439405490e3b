/*
 * Shows a swipeable ViewPager2 of items loaded by SeizeSixtyTwoViewModel and opens
 * SeizeSixtyThreeActivity once the user leaves the last page, passing the id and name from its own
 * launch intent plus counts of items in states 3 and 4. onCreate must run initUtil, initData,
 * setListener and getData in that order: binding and view model come first, the adapter must exist
 * before a click listener is set on it, and loading starts only after the observers are attached.
 * Each page selection restarts a one-second interval that goes through ElapsedTimeMapper and is
 * tracked in composite.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.ui.listener2.ElapsedTimeMapper
import app.ui.listener2.PagerChildClickListener
import app.ui.listener2.PagerDataObserver
import app.ui.listener2.SeizeSixtyTwoBackClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivitySeizesixtyTwoBinding
import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SeizeSixtyTwoActivity : BaseActivityA() {

    /**
     * Alias for this, passed wherever a Context or the activity itself is needed.
     */
    private val context: SeizeSixtyTwoActivity = this

    /**
     * Index of the page last reported by onPageSelected; the scroll callback compares currentId +
     * 1 with the list size to tell that the last page is showing.
     */
    var currentId = 0

    lateinit var binding: ActivitySeizesixtyTwoBinding

    lateinit var viewModel: SeizeSixtyTwoViewModel
    lateinit var adapter: SeizeSixtyFourAdapter

    var tag = 0

    /**
     * Read from the launch intent with default 0 and forwarded unchanged to
     * SeizeSixtyThreeActivity.
     */
    var cptId=0

    /**
     * Set in initData from an intent extra; the !! there throws if that extra is absent.
     */
    private lateinit var titleName: String

    private fun initUtil() {

        // Must run before initData and setListener, which both read binding and viewModel.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_seizesixty_two)
        viewModel = ViewModelProviders.of(context).get(SeizeSixtyTwoViewModel::class.java)
    }

    /**
     * 防止重复观察问题
     */
    private var disposable: Disposable? = null

    /**
     * viewPager滑动到底部再一次滑动进入答题卡
     */
    var mIsScrolled = true

    private fun setListener() {

        // Registered before getData starts loading in onCreate.
        viewModel.uiData.pagerDatas.observe(this, PagerDataObserver(activity = this))

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // With userModel 1 the next screen opens on any scroll state change while the last
                // page is shown, provided the last item's state is not 1 and isShowRedo is false;
                // other modes need a drag that goes nowhere on the last page.
                if (viewModel.uiData.userModel==1){
                    if (viewModel.uiData.otherDatas.isEmpty()){

                        if ((viewModel.uiData.pagerDatas.value!!.last() as BbaseBean).state.get() != 1&&!viewModel.uiData.isShowRedo
                        &&(currentId+1)==viewModel.uiData.pagerDatas.value!!.size) {
                            val intent = Intent(context, SeizeSixtyThreeActivity::class.java)
                            var position=0
                            var timeCount=0
                            // Each item in state 3 adds to timeCount and each in state 4 to
                            // position, others are ignored; for states [3, 4, 4, 1] this sends
                            // time 1 and position 2.
                            viewModel.uiData.pagerDatas.value!!.forEach {
                                when(it.state.get()){
                                    3->{
                                        timeCount++
                                    }
                                    4->{
                                        position++
                                    }
                                }
                            }
                            intent.putExtra(context.resources.getString(R.string.intent_tag_id),cptId)
                            intent.putExtra(context.resources.getString(R.string.intent_tag_position),position)
                            intent.putExtra(context.resources.getString(R.string.intent_tag_time),timeCount)
                            intent.putExtra(context.resources.getString(R.string.intent_tag_name),titleName)
                         startActivity(intent)
                          // Removes this pager from the back stack, so going back from the next
                          // screen does not return here.
                          finish()
                          context.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                    }
                }else{
                    if (viewModel.uiData.otherDatas.isEmpty()){

                        // Only the last page can trigger navigation, and only while otherDatas is
                        // empty.
                        if ((currentId + 1) == viewModel.uiData.pagerDatas.value!!.size){
                            // A drag past the last page goes DRAGGING then IDLE with no SETTLING,
                            // so mIsScrolled is still false at IDLE; a normal swipe settles, sets
                            // it true and navigates nowhere.
                            when (state) {
                                //滑动结束
                                ViewPager2.SCROLL_STATE_IDLE -> {
                                    // 已经到底部了，再次滑动进入答题卡界面
                                    if (!mIsScrolled) {
                                        val intent = Intent(context, SeizeSixtyThreeActivity::class.java)
                                        var position=0
                                        var timeCount=0
                                        viewModel.uiData.pagerDatas.value!!.forEach {
                                            when(it.state.get()){
                                                3->{
                                                    timeCount++
                                                }
                                                4->{
                                                    position++
                                                }
                                            }
                                        }
                                        intent.putExtra(context.resources.getString(R.string.intent_tag_id),cptId)
                                        intent.putExtra(context.resources.getString(R.string.intent_tag_position),position)
                                        intent.putExtra(context.resources.getString(R.string.intent_tag_time),timeCount)
                                        intent.putExtra(context.resources.getString(R.string.intent_tag_name),titleName)
                                        startActivity(intent)
                                        finish()
                                        context.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                    }
                                    // Reset so the next gesture starts from the settled state.
                                    mIsScrolled = true
                                }
                                ViewPager2.SCROLL_STATE_DRAGGING -> mIsScrolled = false
                                ViewPager2.SCROLL_STATE_SETTLING -> mIsScrolled = true
                            }
                    }
                    }

                }


            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Before restarting the timer the old one is stopped, time is reset to 0 and
                // composite emptied; on the first selection disposable is null and time is left as
                // it is.
                if (disposable != null && !disposable!!.isDisposed) {
                    viewModel.uiData.time.value = 0L
                    disposable!!.dispose()
                    composite.clear()
                }
                // Emits 0, 1, 2 and so on every second, starting at once, on the main thread;
                // subscribe() takes no callbacks, so all work happens inside ElapsedTimeMapper.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .flatMap(ElapsedTimeMapper(this@SeizeSixtyTwoActivity))
                        .subscribe()
                composite.add(disposable!!)
                // Updated after the timer restart, so later scroll callbacks test the newly
                // selected index.
                currentId = position
            }
        })
        // Needs adapter, which initData creates, so setListener must follow initData.
        adapter.setOnItemChildClickListener(PagerChildClickListener(activity = this))
    }

    private fun initData() {

        // Read with default 0 when the extra is missing.
        tag = intent.getIntExtra(context.resources.getString(R.string.intent_tag_tag),0)
        cptId = intent.getIntExtra(context.resources.getString(R.string.intent_tag_id),0)
        titleName = intent.getStringExtra(resources.getString(R.string.intent_tag_name))!!

        binding.toolbar.title="开始速背"

        binding.toolbar.toolbarRight.setOnClickListener(SeizeSixtyTwoBackClickListener(activity = this))
        binding.toolbar.toolbarRight.text = "返回"

        // Created with null data before any load has run.
        adapter = SeizeSixtyFourAdapter(this, null)

        val viewPager = binding.viewPager
        viewPager.adapter = adapter

    }

    override fun getData() {
        super.getData()
        // Starts loading with this activity as argument; called last in onCreate so the observer
        // and callbacks are already registered.
        viewModel.onStart(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUtil()
        initData()
        setListener()
        getData()
    }

}
