/*
 * Shows the course list. The fragment inflates a data-binding layout in onCreateView. Once its
 * activity exists, it injects its dependencies and attaches a CourseAdapter to the recycler view.
 * It then hooks the course list and announcement LiveData of the activity-scoped MainViewModel to
 * observers that receive this fragment. The steps in onActivityCreated must run in their given
 * order, because later steps read lateinit fields that earlier steps set.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.course.click.CourseAdvertisementObserver
import app.course.click.CourseItemClickListener
import app.course.click.CourseListObserver
import app.di.component2.InjectorComponent

import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentCourseTwoBinding
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.CourseAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import javax.inject.Inject

class CourseFragment : BaseFragmentA() {
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * The JVM getter is renamed so it does not clash with Fragment's own final getContext(). The
     * field is set in initUtil.
     */
    @get:JvmName("getMainContext") lateinit var context: MainActivity
    val mainActivity: MainActivity get() = context
    private lateinit var binding: FragmentCourseTwoBinding
    lateinit var viewModel: MainViewModel

    lateinit var adapter: CourseAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_two, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fills the three @Inject fields before anything else reads them.
        InjectorComponent.builder().build().inject(this)
        // initUtil sets viewModel and adapter. startObserve and setListener read those fields and
        // would throw UninitializedPropertyAccessException if they ran first.
        initUtil()
        initData()
        startObserve()
        setListener()
    }


    private fun setListener() {
        adapter.setOnItemClickListener(CourseItemClickListener(this))
    }


    private fun startObserve() {

        // The double-bang throws if uiData has no value yet. Observers use this fragment's view
        // lifecycle as lifecycle owner.
        viewModel.uiData.value!!.courseListDatas.observe(viewLifecycleOwner, CourseListObserver<Unit>(this))

        //获取公告
        viewModel.uiData.value!!.advertisementMainData.observe(viewLifecycleOwner, CourseAdvertisementObserver(this))

    }

    fun initUtil() {
        // Throws if the host activity is not a MainActivity.
        context = activity as MainActivity
        // Scoping to the activity gives this fragment the same MainViewModel instance that the
        // activity, and any other fragment asking through it, receives.
        viewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)
        adapter = CourseAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
