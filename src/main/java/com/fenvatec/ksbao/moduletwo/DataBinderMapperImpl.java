/*
 * Resolves this module's three bound layouts, two activity layouts and one item layout.
 * getDataBinder maps a layout resource id to a local number, checks that the root view carries the
 * expected tag and builds the matching binding. getLayoutId maps a tag back to the resource id.
 * Each tag is written once in the switch and once in InnerLayoutIdLookup, so renaming a layout
 * means editing both places. collectDependencies hands the runtime the base adapter mapper and the
 * baselib mapper so their layouts resolve as well.
 */
package com.fenvatec.ksbao.moduletwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.moduletwo.databinding.ActivityGeneralListBindingImpl;
import com.fenvatec.ksbao.moduletwo.databinding.ActivityTwoLevelBindingImpl;
import com.fenvatec.ksbao.moduletwo.databinding.ItemGeneralListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers 1 to 3 are kept above 0 because a missed SparseIntArray lookup returns 0.
   */
  private static final int LAYOUT_ACTIVITYGENERALLIST = 1;

  private static final int LAYOUT_ACTIVITYTWOLEVEL = 2;

  private static final int LAYOUT_ITEMGENERALLIST = 3;

  /**
   * 3 is the starting capacity, one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduletwo.R.layout.activity_general_list, LAYOUT_ACTIVITYGENERALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduletwo.R.layout.activity_two_level, LAYOUT_ACTIVITYTWOLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduletwo.R.layout.item_general_list, LAYOUT_ITEMGENERALLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.item_general_list gives 3, which selects the ItemGeneralListBindingImpl case. A
    // layout id from another module gives 0 and skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged root is treated as a hard error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGENERALLIST: {
          // The tag is compared as a string with equals, so a tag of any other text or type falls
          // through to the exception.
          if ("layout/activity_general_list_0".equals(tag)) {
            return new ActivityGeneralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOLEVEL: {
          if ("layout/activity_two_level_0".equals(tag)) {
            return new ActivityTwoLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALLIST: {
          if ("layout/item_general_list_0".equals(tag)) {
            return new ItemGeneralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_list is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant returns null on every path, and for a known id its only effect is
    // the tag check on the first view.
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
    // A null tag gives 0, exactly like an unknown one.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_two_level_0" gives R.layout.activity_two_level, and any tag
    // not in the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names come from InnerBrLookup; an id below 0 or above 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependencies, so the list is sized 2, and each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The 17 names match the BR constants 0 to 16 one for one, so convertBrIdToString(16) returns
   * "viewModel".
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

  /**
   * A static nested holder built on the first call to getLayoutId. Its keys carry the same "_0"
   * suffix as the tags compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_general_list_0", com.fenvatec.ksbao.moduletwo.R.layout.activity_general_list);
      sKeys.put("layout/activity_two_level_0", com.fenvatec.ksbao.moduletwo.R.layout.activity_two_level);
      sKeys.put("layout/item_general_list_0", com.fenvatec.ksbao.moduletwo.R.layout.item_general_list);
    }
  }
}
