/*
 * Shows the result screen after a memorising round: counts arrive as intent extras, become a
 * percentage and flags on a bound UI bean held by the view model, and decide the result icon and
 * whether the bottom list gets an entry. Button listeners receive this activity, and loading is
 * left to the view model.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.listener2.SeizeSixtyThreeBackClickListener
import app.ui.listener2.SeizeSixtyThreeItemClickListener
import app.ui.listener2.SeizeSixtyStartClickListener
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivitySeizesixtyThreeBinding
import com.norvetec.baodian.entity.SeizeSixtyThreeUiBean
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyThreeViewModel

class SeizeSixtyThreeActivity : BaseActivityA() {
  var cptId=0
  lateinit var titleName: String

  private lateinit var binding :ActivitySeizesixtyThreeBinding
  private lateinit var viewModel :SeizeSixtyThreeViewModel
  val context: SeizeSixtyThreeActivity

  init {
    // Assigned at construction, so helpers can use context before onCreate finishes.
    context=this
  }

  private lateinit var bottomAdapter: AbaseBeanAdapter

  private fun initUtil(){
    binding = DataBindingUtil.setContentView(context, R.layout.activity_seizesixty_three)
    viewModel= ViewModelProviders.of(context).get(SeizeSixtyThreeViewModel::class.java)
  }

  private fun setListener(){
    bottomAdapter.onItemClickListener=SeizeSixtyThreeItemClickListener(this)
    binding.btnRestart.setOnClickListener(SeizeSixtyStartClickListener(this))
  }

  private fun initViews(){


    // Keys come from string resources; absent numeric extras default to 0.
    cptId = intent.getIntExtra(context.resources.getString(R.string.intent_tag_id), 0)
    val adoptNum= intent.getIntExtra(context.resources.getString(R.string.intent_tag_position), 0)
    val rememberNum= intent.getIntExtra(context.resources.getString(R.string.intent_tag_time), 0)
    titleName= intent.getStringExtra(resources.getString(R.string.intent_tag_name))

    val bean=SeizeSixtyThreeUiBean()
    bean.adoptNum.set(adoptNum)
    bean.rememberNum.set(rememberNum)

    // Percentage of adopted items, with integer division: adopt 3 and remember 1 gives 3*100/4 =
    // 75; the zero check keeps 0/0 from being evaluated.
    if(adoptNum+rememberNum==0) bean.answerProgress.set(0)
    else bean.answerProgress.set(bean.adoptNum.get()*100/(bean.adoptNum.get()+bean.rememberNum.get()))

    // Progress is hidden only when neither count is positive.
    if(bean.adoptNum.get()<=0&&bean.rememberNum.get()<=0) bean.isShowProgress.set(false)
    else bean.isShowProgress.set(true)

    binding.toolbar.title="速背结果"
    binding.toolbar.toolbarRight.setOnClickListener(SeizeSixtyThreeBackClickListener(this))
    binding.toolbar.toolbarRight.text = "返回"

    viewModel.setUiBean(bean)
    // Binding reads the bean back from the view model rather than the local instance.
    binding.uiBean=viewModel.getUiBean()

    // Adapter starts empty and stays so when nothing needs remembering.
    bottomAdapter= AbaseBeanAdapter(R.layout.item_seizesixty,null,null)
    binding.recyclerView.adapter=bottomAdapter

    // A positive remember count adds one heart entry and the not-finished image; otherwise the
    // finished image.
    if(viewModel.getUiBean().rememberNum.get()>0){
      val rememberList=ArrayList<AbaseBean>()
      val rememberBean=AbaseBean()
      rememberBean.setName("需牢记")
      rememberBean.setResourceId(R.mipmap.seizesixty_heart_ic)
      rememberList.add(rememberBean)
      bottomAdapter.setNewData(rememberList)

      binding.ivIcon.setImageResource(R.mipmap.seizesixty_result_not_end)
    }else{

      binding.ivIcon.setImageResource(R.mipmap.seizesixty_result_end)
    }
  }

  override fun getData() {
    super.getData()
    viewModel.requestData(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Order matters: binding and view model must exist before initViews, which creates the adapter
    // setListener needs.
    initUtil()
    initViews()
    setListener()
    getData()
  }
}
