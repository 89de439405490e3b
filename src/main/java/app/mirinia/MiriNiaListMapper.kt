/*
 * Builds the ordered list of home-grid entries from the function point data and emits it as a
 * one-item Observable. Entries are added in a fixed order: one for each function point present in
 * the data bean, two that depend on flags in the cached sprint package info, and two that are
 * always added (模拟考场 and 考试指南). The user info cache supplies the product id, the type code and the
 * subject type, which choose names and which entries appear. A last step adds the 充值购买 entry and
 * pads or cuts the list, so the result always holds exactly five or exactly ten entries.
 */
package app.mirinia

import app.course.catalog.CourseCatalog as AppInfo
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.Observable

/**
 * Maps the function point data of the home page to the list of entries shown in its grid.
 * The list is padded with blank entries or cut to at most ten, and always holds the
 * recharge entry.
 */
internal class MiriNiaListMapper(private val cacheManager: MainFunctionPointPresenter) :
  io.reactivex.functions.Function<FunctionPointBean.DataBean, Observable<List<MiriNiaUiBean>>> {
  /**
   * Each entry's functionPoint key is the value a consumer can match on. Its name and icon are
   * only for display, and isVip is copied from the matching function point bean.
   */
  override fun apply(
    dataBeanBaseBean: FunctionPointBean.DataBean
  ): Observable<List<MiriNiaUiBean>> {
    //功能点列表限制在十个以内
    val functionPointList: MutableList<MiriNiaUiBean> = ArrayList()

    //免费课程
    if (dataBeanBaseBean.speakPoint != null) {
      // A non-null speakPoint yields two entries, this free-course one and the 考点精讲 one further
      // down, and both take their isVip from speakPoint.
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("SpeakPointFree")
      miriNiaUiBean.name.set("免费课程")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_mianfeikecheng)
      miriNiaUiBean.isVip.set(dataBeanBaseBean.speakPoint.isIsVip())
      functionPointList.add(miriNiaUiBean)
    }

    //题库练习 (这里的练习包括章节练习 和模考)
    if (dataBeanBaseBean.baseTest != null) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("BaseTest")
      miriNiaUiBean.name.set("章节练习")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_zhangjielianxi)
      miriNiaUiBean.isVip.set(dataBeanBaseBean.baseTest.isIsVip())
      functionPointList.add(miriNiaUiBean)
    }
    //模拟考场
    val miriNiaUiBean = MiriNiaUiBean()
    // Added in every case, so the list always holds at least two entries (this one and 考试指南). When
    // baseTest is null, isVip is left unset.
    miriNiaUiBean.functionPoint.set("mnkc")
    miriNiaUiBean.name.set("模拟考场")
    miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_monikaoshi)
    if (dataBeanBaseBean.baseTest != null) {
      miriNiaUiBean.isVip.set(dataBeanBaseBean.baseTest.isIsVip())
    }
    functionPointList.add(miriNiaUiBean)
    // Two separate cache properties are read: appId is matched against the product id lists, and
    // appID is compared with 8160.
    val userProductId = cacheManager.userInfoCache.appId
    val typeCode = cacheManager.userInfoCache.appID

    // subjectType == 3、4 或 typeCode == 8160：名师点题
    // subjectType == 1、2：终极圈题
    // 其余：冲刺包，没有冲刺包时为特训密卷
    if (dataBeanBaseBean.sprintPackage != null || dataBeanBaseBean.betExam != null) {
      // This test runs first, so subjectType 3 or 4, or typeCode 8160, wins even when the 1 or 2
      // branch could also apply.
      if (cacheManager.userInfoCache.subjectType == 3 || cacheManager.userInfoCache.subjectType == 4 || typeCode == 8160) {
        // betExam is only read when sprintPackage is null. The enclosing condition then guarantees
        // betExam is non-null.
        val miriNiaUiBean = MiriNiaUiBean()
        miriNiaUiBean.functionPoint.set("SprintPackagemsdt")
        miriNiaUiBean.name.set("名师点题")
        miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongcibao)
        if (dataBeanBaseBean.sprintPackage != null) {
          miriNiaUiBean.isVip.set(dataBeanBaseBean.sprintPackage.isIsVip())
        } else {
          miriNiaUiBean.isVip.set(dataBeanBaseBean.betExam.isIsVip())
        }
        functionPointList.add(miriNiaUiBean)
      } else if (cacheManager.userInfoCache.subjectType == 1 || cacheManager.userInfoCache.subjectType == 2) {
        // Reached only for subjectType 1 or 2 when typeCode is not 8160.
        val miriNiaUiBean0 = MiriNiaUiBean()
        miriNiaUiBean0.functionPoint.set("SprintPackagezjqt")
        miriNiaUiBean0.name.set("终极圈题")
        miriNiaUiBean0.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongcibao)
        if (dataBeanBaseBean.sprintPackage != null) {
          miriNiaUiBean0.isVip.set(dataBeanBaseBean.sprintPackage.isIsVip())
        } else {
          miriNiaUiBean0.isVip.set(dataBeanBaseBean.betExam.isIsVip())
        }
        functionPointList.add(miriNiaUiBean0)
      } else if (dataBeanBaseBean.sprintPackage != null) {
        // For any other subject type, the sprint package comes before betExam, so this branch runs
        // whenever sprintPackage exists.
        val miriNiaUiBean1 = MiriNiaUiBean()
        miriNiaUiBean1.functionPoint.set("SprintPackagekqccb")
        // Only the display name depends on the product list. The key stays SprintPackagekqccb
        // either way.
        if (AppInfo.getInstance().sprintBoostProductIds.indexOf(userProductId) != -1) {
          miriNiaUiBean1.name.set("提分加血")
        } else {
          miriNiaUiBean1.name.set("考前冲刺包")
        }
        miriNiaUiBean1.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongcibao)
        miriNiaUiBean1.isVip.set(dataBeanBaseBean.sprintPackage.isIsVip())
        functionPointList.add(miriNiaUiBean1)
      } else {
        // Only reached when sprintPackage is null, so betExam must be the non-null field here.
        val miriNiaUiBean2 = MiriNiaUiBean()
        miriNiaUiBean2.functionPoint.set("SprintPackagetxmj")
        miriNiaUiBean2.name.set("特训密卷")
        miriNiaUiBean2.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongcibao)
        miriNiaUiBean2.isVip.set(dataBeanBaseBean.betExam.isIsVip())
        functionPointList.add(miriNiaUiBean2)
      }
    }
    //能力测评
    val sprintInfoBean = cacheManager.sprintPackageInfo
    // Shown according to the cached sprint package info rather than the data bean. Its isVip is
    // borrowed from baseTest.
    if (sprintInfoBean != null && sprintInfoBean.getZNCPpoint() == 1) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("ZNCPpoint")
      miriNiaUiBean.name.set("能力测评")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_nengliceping)
      if (dataBeanBaseBean.baseTest != null) {
        miriNiaUiBean.isVip.set(dataBeanBaseBean.baseTest.isIsVip())
      }
      functionPointList.add(miriNiaUiBean)
    }
    //临床病例
    if (dataBeanBaseBean.clinicalCase != null) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("ClinicalCase")
      miriNiaUiBean.name.set("临床病例")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_clinical_case)
      // This entry sets a content subtitle and never sets isVip.
      miriNiaUiBean.content.set("专科病例 联系临床")
      functionPointList.add(miriNiaUiBean)
    }
    //考点精讲
    if (dataBeanBaseBean.speakPoint != null) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("SpeakPoint")
      miriNiaUiBean.name.set("考点精讲")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_kaodianjingjiang)
      miriNiaUiBean.isVip.set(dataBeanBaseBean.speakPoint.isIsVip())
      functionPointList.add(miriNiaUiBean)
    }
    //真题特训
    if (typeCode == 8160) {
      // Added only when typeCode is 8160, no matter which function points the data holds.
      val miriNiaUiBean11 = MiriNiaUiBean()
      miriNiaUiBean11.functionPoint.set("TrueTopicTraining")
      miriNiaUiBean11.name.set("真题特训")
      miriNiaUiBean11.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_zhentitexun)
      miriNiaUiBean11.content.set("历年真题 考前特训")
      if (dataBeanBaseBean.baseTest != null) {
        miriNiaUiBean11.isVip.set(dataBeanBaseBean.baseTest.isIsVip())
      }
      functionPointList.add(miriNiaUiBean11)
    }
    //论文指导
    if (dataBeanBaseBean.paperVideo != null) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("PaperVideo")
      miriNiaUiBean.name.set("论文指导")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_lunwenkecheng)
      miriNiaUiBean.isVip.set(dataBeanBaseBean.paperVideo.isIsVip())
      functionPointList.add(miriNiaUiBean)
    }

    //抢分：列表中的产品为3000题，其余为1000题
    if (dataBeanBaseBean.grabpoints != null) {
      // Both branches use the same key Grabpoints. Only the name tells the 3000-question variant
      // from the 1000-question one.
      if (AppInfo.getInstance().grabPointsProductIds.indexOf(cacheManager.userInfoCache.appId) !=
        -1) {
        val miriNiaUiBean8 = MiriNiaUiBean()
        miriNiaUiBean8.functionPoint.set("Grabpoints")
        miriNiaUiBean8.name.set("抢分3000题")
        miriNiaUiBean8.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_qiangfen)
        miriNiaUiBean8.isVip.set(dataBeanBaseBean.grabpoints.isIsVip())
        functionPointList.add(miriNiaUiBean8)
      } else {
        val pointUiBean = MiriNiaUiBean()
        pointUiBean.functionPoint.set("Grabpoints")
        pointUiBean.name.set("抢分1000题")
        pointUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_qiangfen)
        pointUiBean.isVip.set(dataBeanBaseBean.grabpoints.isIsVip())
        functionPointList.add(pointUiBean)
      }
    }

    //面审答辩
    if (dataBeanBaseBean.defend != null) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("Defend")
      miriNiaUiBean.name.set("面审答辩")
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_mianshendabian)
      miriNiaUiBean.isVip.set(dataBeanBaseBean.defend.isIsVip())
      functionPointList.add(miriNiaUiBean)
    }
    //历年真题
    val sprintInfoBean2 = cacheManager.sprintPackageInfo
    // Like 能力测评, this entry depends on a flag in the cached sprint package info. When baseTest is
    // null, isVip is left unset.
    if (sprintInfoBean2 != null && sprintInfoBean2.hasLNZT == 1) {
      val miriNiaUiBean = MiriNiaUiBean()
      miriNiaUiBean.functionPoint.set("lnzt")
      miriNiaUiBean.name.set("历年真题")
      if (dataBeanBaseBean.baseTest != null) {
        miriNiaUiBean.isVip.set(dataBeanBaseBean.baseTest.isIsVip())
      }
      miriNiaUiBean.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_linianzhenti)
      functionPointList.add(miriNiaUiBean)
    }

    //考试指南
    val miriNiaUiBean6 = MiriNiaUiBean()
    miriNiaUiBean6.functionPoint.set("kszn")
    miriNiaUiBean6.name.set("考试指南")
    miriNiaUiBean6.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_kaoshizhinan)
    // Always marked VIP, unlike the other fixed entry 模拟考场, whose flag follows baseTest.
    miriNiaUiBean6.isVip.set(true)
    functionPointList.add(miriNiaUiBean6)

    // 充值购买：列表用空位补齐，超过十个时截取前十个
    if (functionPointList.size < 4) {
      // Here the list holds two or three entries. After the recharge entry is added it holds three
      // or four, so the blank count below is two or one. For example, baseTest alone gives 章节练习,
      // 模拟考场 and 考试指南. Adding the recharge entry makes four, then one blank makes five.
      val miriNiaUiBean0 = MiriNiaUiBean()
      miriNiaUiBean0.functionPoint.set("czgm")
      miriNiaUiBean0.name.set("充值购买")
      miriNiaUiBean0.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongzhi)
      functionPointList.add(miriNiaUiBean0)
      //空位补齐到5个
      val spaceCount = 5 - functionPointList.size
      if (spaceCount < 5) {
        for (i in 0 until spaceCount) {
          val miriNiaUiBean1 = MiriNiaUiBean()
          // Blank entries have empty keys and names, and this branch leaves their icon unset.
          miriNiaUiBean1.functionPoint.set("")
          miriNiaUiBean1.name.set("")
          functionPointList.add(miriNiaUiBean1)
        }
      }
      return Observable.just(functionPointList)
    } else if (functionPointList.size == 4) {
      // Four real entries plus the recharge entry fill a five-cell list exactly, with no padding.
      val miriNiaUiBean1 = MiriNiaUiBean()
      miriNiaUiBean1.functionPoint.set("czgm")
      miriNiaUiBean1.name.set("充值购买")
      miriNiaUiBean1.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongzhi)
      functionPointList.add(miriNiaUiBean1)
      return Observable.just(functionPointList)
    } else if (functionPointList.size < 10) {
      // The list is padded to nine so that inserting the recharge entry makes exactly ten. For
      // example, seven entries get two blanks to reach nine, and the insert makes ten.
      val spaceCount = 9 - functionPointList.size
      for (i in 0 until spaceCount) {
        val miriNiaUiBean0 = MiriNiaUiBean()
        miriNiaUiBean0.functionPoint.set("")
        miriNiaUiBean0.name.set("")
        miriNiaUiBean0.pictureResId.set(0)
        functionPointList.add(miriNiaUiBean0)
      }
      val miriNiaUiBean1 = MiriNiaUiBean()
      miriNiaUiBean1.functionPoint.set("czgm")
      miriNiaUiBean1.name.set("充值购买")
      miriNiaUiBean1.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongzhi)
      // Index 4 makes recharge the fifth cell. The entry that was at index 4 and everything after
      // it move one place right, so the blanks stay at the end.
      functionPointList.add(4, miriNiaUiBean1)
      return Observable.just(functionPointList)
    } else {
      val miriNiaUiBean0 = MiriNiaUiBean()
      miriNiaUiBean0.functionPoint.set("czgm")
      miriNiaUiBean0.name.set("充值购买")
      miriNiaUiBean0.pictureResId.set(com.norvetec.baodian.R.mipmap.home_fan_chongzhi)
      // Recharge is inserted before the cut, so it survives the cut. For example, twelve entries
      // become thirteen after the insert, and the last three real entries are dropped.
      functionPointList.add(4, miriNiaUiBean0)
      // subList returns a view of functionPointList rather than a copy. Any later structural
      // change to the backing list would invalidate the emitted list.
      val pointList = functionPointList.subList(0, 10)
      return Observable.just(pointList)
    }
  }
}
