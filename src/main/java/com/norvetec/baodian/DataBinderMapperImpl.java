/*
 * Resolves the app's own bound layouts and, through collectDependencies, points the data binding
 * runtime at the eight library and module mappers that own the rest. getDataBinder goes from a
 * layout resource id to a local number, then checks the root view's tag and returns a new binding.
 * getLayoutId goes from a tag string back to the resource id, and convertBrIdToString names
 * variable ids. The local numbers, the id table, the switch and the tag table must list the same
 * layouts with the same tag text, because each direction reads its own copy.
 */
package com.norvetec.baodian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.databinding.ActivityCoursedetailsBindingImpl;
import com.norvetec.baodian.databinding.ActivityCurrencyListBindingImpl;
import com.norvetec.baodian.databinding.ActivityGuideBindingImpl;
import com.norvetec.baodian.databinding.ActivityLiveReviewBindingImpl;
import com.norvetec.baodian.databinding.ActivityLiveReviewPlayBindingImpl;
import com.norvetec.baodian.databinding.ActivityMainBindingImpl;
import com.norvetec.baodian.databinding.ActivityMainTwoBindingImpl;
import com.norvetec.baodian.databinding.ActivityNewVideoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityOfflineVideoPlayBindingImpl;
import com.norvetec.baodian.databinding.ActivityOnePictureBindingImpl;
import com.norvetec.baodian.databinding.ActivityOneSimulationBindingImpl;
import com.norvetec.baodian.databinding.ActivityOpensubjectTwoBindingImpl;
import com.norvetec.baodian.databinding.ActivityPicturelistBindingImpl;
import com.norvetec.baodian.databinding.ActivityQuestionDetailsBindingImpl;
import com.norvetec.baodian.databinding.ActivitySeizesixtyBindingImpl;
import com.norvetec.baodian.databinding.ActivitySeizesixtyThreeBindingImpl;
import com.norvetec.baodian.databinding.ActivitySeizesixtyTwoBindingImpl;
import com.norvetec.baodian.databinding.ActivityServiceCenterBindingImpl;
import com.norvetec.baodian.databinding.ActivityServiceCheckAppBindingImpl;
import com.norvetec.baodian.databinding.ActivityServiceFeedBackBindingImpl;
import com.norvetec.baodian.databinding.ActivityServiceQuestionListBindingImpl;
import com.norvetec.baodian.databinding.ActivitySystemPermissionBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoInfoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoManagementBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoMenuBindingImpl;
import com.norvetec.baodian.databinding.FragmentCourseTwoBindingImpl;
import com.norvetec.baodian.databinding.FragmentHomeTwoBindingImpl;
import com.norvetec.baodian.databinding.FragmentLearnBindingImpl;
import com.norvetec.baodian.databinding.FragmentMyBindingImpl;
import com.norvetec.baodian.databinding.ActivityAgreementBindingImpl;
import com.norvetec.baodian.databinding.FragmentQuestionBindingImpl;
import com.norvetec.baodian.databinding.ItemQuestionFpBindingImpl;
import com.norvetec.baodian.databinding.ItemQuestionTimeBindingImpl;
import com.norvetec.baodian.databinding.ItemCurrencylistBindingImpl;
import com.norvetec.baodian.databinding.ItemSeizesixtyBindingImpl;
import com.norvetec.baodian.databinding.ItemOnesimulationBindingImpl;
import com.norvetec.baodian.databinding.ItemVideoInfoListTwoBindingImpl;
import com.norvetec.baodian.databinding.ItemQuestionModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of the app to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 41 with no gaps and none at 0. SparseIntArray.get returns 0 for a
   * layout id it does not hold, and getDataBinder reads 0 as a miss.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCURRENCYLIST = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLIVEREVIEW = 4;

  private static final int LAYOUT_ACTIVITYLIVEREVIEWPLAY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAINTWO = 7;

  private static final int LAYOUT_ACTIVITYNEWVIDEOLIST = 8;

  private static final int LAYOUT_ACTIVITYOFFLINEVIDEOPLAY = 9;

  private static final int LAYOUT_ACTIVITYONEPICTURE = 10;

  private static final int LAYOUT_ACTIVITYONESIMULATION = 11;

  private static final int LAYOUT_ACTIVITYOPENSUBJECTTWO = 12;

  private static final int LAYOUT_ACTIVITYPICTURELIST = 13;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAILS = 14;

  private static final int LAYOUT_ACTIVITYSEIZESIXTY = 15;

  private static final int LAYOUT_ACTIVITYSEIZESIXTYTHREE = 16;

  private static final int LAYOUT_ACTIVITYSEIZESIXTYTWO = 17;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 18;

  private static final int LAYOUT_ACTIVITYSERVICECHECKAPP = 19;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYSERVICEQUESTIONLIST = 21;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSION = 22;

  private static final int LAYOUT_ACTIVITYVIDEOINFOLIST = 23;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 24;

  private static final int LAYOUT_ACTIVITYVIDEOMANAGEMENT = 25;

  private static final int LAYOUT_ACTIVITYVIDEOMENU = 26;

  private static final int LAYOUT_FRAGMENTCOURSETWO = 27;

  private static final int LAYOUT_FRAGMENTHOMETWO = 28;

  private static final int LAYOUT_FRAGMENTLEARN = 29;

  private static final int LAYOUT_FRAGMENTMY = 30;

  /**
   * FRAGMENTQUESTION is 31 and ACTIVITYAGREEMENT is 32. The switch lists agreement first, which
   * makes no difference because a switch matches by value, not by position.
   */
  private static final int LAYOUT_FRAGMENTQUESTION = 31;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 32;

  private static final int LAYOUT_ITEMQUESTIONFP = 33;

  private static final int LAYOUT_ITEMQUESTIONTIME = 34;

  private static final int LAYOUT_ITEMVIDEOINFOLIST = 35;

  private static final int LAYOUT_ITEMCURRENCYLIST = 36;

  private static final int LAYOUT_ITEMCURRENCYLISTTWO = 37;

  private static final int LAYOUT_ITEMSEIZESIXTY = 38;

  private static final int LAYOUT_ITEMONESIMULATION = 39;

  private static final int LAYOUT_ITEMVIDEOINFOLISTTWO = 40;
  /**
   * 41 is the highest number. A new layout would take 42 and needs an entry in the id table, a
   * case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMQUESTIONMODEL = 41;

  /**
   * 34 is only the starting capacity; SparseIntArray grows as the static block adds keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are the R.layout ids of this app package. A layout from one of the dependency modules
    // has its own id, finds no entry here and ends in return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_coursedetails, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_currency_list, LAYOUT_ACTIVITYCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_live_review, LAYOUT_ACTIVITYLIVEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_live_review_play, LAYOUT_ACTIVITYLIVEREVIEWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_main_two, LAYOUT_ACTIVITYMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_new_video_list, LAYOUT_ACTIVITYNEWVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_offline_video_play, LAYOUT_ACTIVITYOFFLINEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_one_picture, LAYOUT_ACTIVITYONEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_one_simulation, LAYOUT_ACTIVITYONESIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_opensubject_two, LAYOUT_ACTIVITYOPENSUBJECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_picturelist, LAYOUT_ACTIVITYPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_question_details, LAYOUT_ACTIVITYQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_seizesixty, LAYOUT_ACTIVITYSEIZESIXTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_seizesixty_three, LAYOUT_ACTIVITYSEIZESIXTYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_seizesixty_two, LAYOUT_ACTIVITYSEIZESIXTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_service_check_app, LAYOUT_ACTIVITYSERVICECHECKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_service_feed_back, LAYOUT_ACTIVITYSERVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_service_question_list, LAYOUT_ACTIVITYSERVICEQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_system_permission, LAYOUT_ACTIVITYSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_video_info_list, LAYOUT_ACTIVITYVIDEOINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_video_management, LAYOUT_ACTIVITYVIDEOMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_video_menu, LAYOUT_ACTIVITYVIDEOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.fragment_course_two, LAYOUT_FRAGMENTCOURSETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.fragment_home_two, LAYOUT_FRAGMENTHOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_question_fp, LAYOUT_ITEMQUESTIONFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_question_time, LAYOUT_ITEMQUESTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_video_info_list, LAYOUT_ITEMVIDEOINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_currencylist, LAYOUT_ITEMCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_currencylist_two, LAYOUT_ITEMCURRENCYLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_seizesixty, LAYOUT_ITEMSEIZESIXTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_onesimulation, LAYOUT_ITEMONESIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_video_info_list_two, LAYOUT_ITEMVIDEOINFOLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvetec.baodian.R.layout.item_question_model, LAYOUT_ITEMQUESTIONMODEL);
  }

  /**
   * Each call constructs a new binding object, so asking twice for the same view yields two
   * bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.activity_main gives 6; the ACTIVITYMAIN case then checks for
    // "layout/activity_main_0" and returns an ActivityMainBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Reached only for a layout this mapper owns, so an untagged root is an error rather than a
      // miss, and no other mapper gets a chance at it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one rule: build the binding when the tag equals the expected string,
      // otherwise throw with the received tag in the message. No case falls through to the next,
      // because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_coursedetails_0".equals(tag)) {
            return new ActivityCoursedetailsBindingImpl(component, view);
          }
          // A tag from any other layout ends here, and the message includes the received value, so
          // the exception shows which layout the view was actually inflated from.
          throw new IllegalArgumentException("The tag for activity_coursedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCYLIST: {
          if ("layout/activity_currency_list_0".equals(tag)) {
            return new ActivityCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREVIEW: {
          if ("layout/activity_live_review_0".equals(tag)) {
            return new ActivityLiveReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREVIEWPLAY: {
          if ("layout/activity_live_review_play_0".equals(tag)) {
            return new ActivityLiveReviewPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_review_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTWO: {
          if ("layout/activity_main_two_0".equals(tag)) {
            return new ActivityMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIDEOLIST: {
          if ("layout/activity_new_video_list_0".equals(tag)) {
            return new ActivityNewVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEVIDEOPLAY: {
          if ("layout/activity_offline_video_play_0".equals(tag)) {
            return new ActivityOfflineVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEPICTURE: {
          if ("layout/activity_one_picture_0".equals(tag)) {
            return new ActivityOnePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONESIMULATION: {
          if ("layout/activity_one_simulation_0".equals(tag)) {
            return new ActivityOneSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSUBJECTTWO: {
          if ("layout/activity_opensubject_two_0".equals(tag)) {
            return new ActivityOpensubjectTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opensubject_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURELIST: {
          if ("layout/activity_picturelist_0".equals(tag)) {
            return new ActivityPicturelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picturelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAILS: {
          if ("layout/activity_question_details_0".equals(tag)) {
            return new ActivityQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_details is invalid. Received: " + tag);
        }
        // A view inflated from activity_seizesixty_two carries its own layout id and tag, so it
        // reaches case 17, not this one.
        case  LAYOUT_ACTIVITYSEIZESIXTY: {
          if ("layout/activity_seizesixty_0".equals(tag)) {
            return new ActivitySeizesixtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seizesixty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEIZESIXTYTHREE: {
          if ("layout/activity_seizesixty_three_0".equals(tag)) {
            return new ActivitySeizesixtyThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seizesixty_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEIZESIXTYTWO: {
          if ("layout/activity_seizesixty_two_0".equals(tag)) {
            return new ActivitySeizesixtyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seizesixty_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECHECKAPP: {
          if ("layout/activity_service_check_app_0".equals(tag)) {
            return new ActivityServiceCheckAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_check_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEFEEDBACK: {
          if ("layout/activity_service_feed_back_0".equals(tag)) {
            return new ActivityServiceFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEQUESTIONLIST: {
          if ("layout/activity_service_question_list_0".equals(tag)) {
            return new ActivityServiceQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPERMISSION: {
          if ("layout/activity_system_permission_0".equals(tag)) {
            return new ActivitySystemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOINFOLIST: {
          if ("layout/activity_video_info_list_0".equals(tag)) {
            return new ActivityVideoInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMANAGEMENT: {
          if ("layout/activity_video_management_0".equals(tag)) {
            return new ActivityVideoManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMENU: {
          if ("layout/activity_video_menu_0".equals(tag)) {
            return new ActivityVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSETWO: {
          if ("layout/fragment_course_two_0".equals(tag)) {
            return new FragmentCourseTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETWO: {
          if ("layout/fragment_home_two_0".equals(tag)) {
            return new FragmentHomeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same check as activity layouts; the mapper does not
        // depend on what kind of host inflated the view.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way: every row view bound from item_question_fp must
        // carry this tag, or binding that row throws.
        case  LAYOUT_ITEMQUESTIONFP: {
          if ("layout/item_question_fp_0".equals(tag)) {
            return new ItemQuestionFpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_fp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTIME: {
          if ("layout/item_question_time_0".equals(tag)) {
            return new ItemQuestionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFOLIST: {
          if ("layout/item_video_info_list_0".equals(tag)) {
            return new ItemCurrencylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYLIST: {
          if ("layout/item_currencylist_0".equals(tag)) {
            return new ItemCurrencylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currencylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYLISTTWO: {
          if ("layout/item_currencylist_two_0".equals(tag)) {
            return new ItemCurrencylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currencylist_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEIZESIXTY: {
          if ("layout/item_seizesixty_0".equals(tag)) {
            return new ItemSeizesixtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seizesixty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESIMULATION: {
          if ("layout/item_onesimulation_0".equals(tag)) {
            return new ItemOnesimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onesimulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFOLISTTWO: {
          if ("layout/item_video_info_list_two_0".equals(tag)) {
            return new ItemVideoInfoListTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info_list_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONMODEL: {
          if ("layout/item_question_model_0".equals(tag)) {
            return new ItemQuestionModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_model is invalid. Received: " + tag);
        }
      }
    }
    // null for any layout id not in the table, which leaves the id to the mappers returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant returns null on every path; for a known id it only checks the first
    // view's tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_my_0" gives R.layout.fragment_my, while a tag from a
    // dependency module's layout gives 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A table lookup only: 13 gives "seizeSixtyUiBean", and an id outside 0 to 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight dependencies, matching the capacity: the base adapters mapper, baselib, and the
    // mappers of modules two to seven. Each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.modulefour.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.moduletwo.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.modulethree.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.modulefive.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.modulesix.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.moduleseven.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built on the first call to convertBrIdToString, since a static nested class is initialized
   * only when first used. Its 17 pairs equal the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cbaseBean");
      sKeys.put(3, "centerBean");
      sKeys.put(4, "item");
      sKeys.put(5, "itemBean");
      sKeys.put(6, "mainUiBean");
      sKeys.put(7, "mainUiTwoBean");
      sKeys.put(8, "openSubjectActivity");
      sKeys.put(9, "openSubjectAdapter");
      sKeys.put(10, "openSubjectTwoBean");
      sKeys.put(11, "pictureListUiBean");
      sKeys.put(12, "questionBean");
      sKeys.put(13, "seizeSixtyUiBean");
      sKeys.put(14, "title");
      sKeys.put(15, "uiBean");
      sKeys.put(16, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys repeat, character for character, the tags compared in getDataBinder. Changing one
     * without the other makes getLayoutId and getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so
      // calling getLayoutId with a tag and then getDataBinder with the returned id reaches the
      // case that checks that same tag.
      sKeys.put("layout/activity_coursedetails_0", com.norvetec.baodian.R.layout.activity_coursedetails);
      sKeys.put("layout/activity_currency_list_0", com.norvetec.baodian.R.layout.activity_currency_list);
      sKeys.put("layout/activity_guide_0", com.norvetec.baodian.R.layout.activity_guide);
      sKeys.put("layout/activity_live_review_0", com.norvetec.baodian.R.layout.activity_live_review);
      sKeys.put("layout/activity_live_review_play_0", com.norvetec.baodian.R.layout.activity_live_review_play);
      sKeys.put("layout/activity_main_0", com.norvetec.baodian.R.layout.activity_main);
      sKeys.put("layout/activity_main_two_0", com.norvetec.baodian.R.layout.activity_main_two);
      sKeys.put("layout/activity_new_video_list_0", com.norvetec.baodian.R.layout.activity_new_video_list);
      sKeys.put("layout/activity_offline_video_play_0", com.norvetec.baodian.R.layout.activity_offline_video_play);
      sKeys.put("layout/activity_one_picture_0", com.norvetec.baodian.R.layout.activity_one_picture);
      sKeys.put("layout/activity_one_simulation_0", com.norvetec.baodian.R.layout.activity_one_simulation);
      sKeys.put("layout/activity_opensubject_two_0", com.norvetec.baodian.R.layout.activity_opensubject_two);
      sKeys.put("layout/activity_picturelist_0", com.norvetec.baodian.R.layout.activity_picturelist);
      sKeys.put("layout/activity_question_details_0", com.norvetec.baodian.R.layout.activity_question_details);
      sKeys.put("layout/activity_seizesixty_0", com.norvetec.baodian.R.layout.activity_seizesixty);
      sKeys.put("layout/activity_seizesixty_three_0", com.norvetec.baodian.R.layout.activity_seizesixty_three);
      sKeys.put("layout/activity_seizesixty_two_0", com.norvetec.baodian.R.layout.activity_seizesixty_two);
      sKeys.put("layout/activity_service_center_0", com.norvetec.baodian.R.layout.activity_service_center);
      sKeys.put("layout/activity_service_check_app_0", com.norvetec.baodian.R.layout.activity_service_check_app);
      sKeys.put("layout/activity_service_feed_back_0", com.norvetec.baodian.R.layout.activity_service_feed_back);
      sKeys.put("layout/activity_service_question_list_0", com.norvetec.baodian.R.layout.activity_service_question_list);
      sKeys.put("layout/activity_system_permission_0", com.norvetec.baodian.R.layout.activity_system_permission);
      sKeys.put("layout/activity_video_info_list_0", com.norvetec.baodian.R.layout.activity_video_info_list);
      sKeys.put("layout/activity_video_list_0", com.norvetec.baodian.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_management_0", com.norvetec.baodian.R.layout.activity_video_management);
      sKeys.put("layout/activity_video_menu_0", com.norvetec.baodian.R.layout.activity_video_menu);
      sKeys.put("layout/fragment_course_two_0", com.norvetec.baodian.R.layout.fragment_course_two);
      sKeys.put("layout/fragment_home_two_0", com.norvetec.baodian.R.layout.fragment_home_two);
      sKeys.put("layout/fragment_learn_0", com.norvetec.baodian.R.layout.fragment_learn);
      sKeys.put("layout/fragment_my_0", com.norvetec.baodian.R.layout.fragment_my);
      sKeys.put("layout/fragment_question_0", com.norvetec.baodian.R.layout.fragment_question);
      sKeys.put("layout/activity_agreement_0", com.norvetec.baodian.R.layout.activity_agreement);
      sKeys.put("layout/item_question_fp_0", com.norvetec.baodian.R.layout.item_question_fp);
      sKeys.put("layout/item_question_time_0", com.norvetec.baodian.R.layout.item_question_time);
      sKeys.put("layout/item_video_info_list_0", com.norvetec.baodian.R.layout.item_video_info_list);
      sKeys.put("layout/item_currencylist_0", com.norvetec.baodian.R.layout.item_currencylist);
      sKeys.put("layout/item_currencylist_two_0", com.norvetec.baodian.R.layout.item_currencylist_two);
      sKeys.put("layout/item_seizesixty_0", com.norvetec.baodian.R.layout.item_seizesixty);
      sKeys.put("layout/item_onesimulation_0", com.norvetec.baodian.R.layout.item_onesimulation);
      sKeys.put("layout/item_video_info_list_two_0", com.norvetec.baodian.R.layout.item_video_info_list_two);
      sKeys.put("layout/item_question_model_0", com.norvetec.baodian.R.layout.item_question_model);
    }
  }
}
