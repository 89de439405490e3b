/*
 * Resolves a layout resource id to this module's binding class in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local code, and a switch on that
 * code checks the root view's tag before constructing the matching Impl. getLayoutId runs the
 * reverse path from tag to resource id, convertBrIdToString names a variable id, and
 * collectDependencies adds the mappers of the base adapters and of baselib so their layouts
 * resolve too.
 */
package com.fenvatec.ksbao.moduleseven;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.moduleseven.databinding.ActivitySearchClassBindingImpl;
import com.fenvatec.ksbao.moduleseven.databinding.ActivitySelectSubjectBindingImpl;
import com.fenvatec.ksbao.moduleseven.databinding.ActivitySubjectDetailsBindingImpl;
import com.fenvatec.ksbao.moduleseven.databinding.ItemSearchClassBindingImpl;
import com.fenvatec.ksbao.moduleseven.databinding.ItemSelectLeftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this module does not list.
   */
  private static final int LAYOUT_ACTIVITYSEARCHCLASS = 1;

  private static final int LAYOUT_ACTIVITYSELECTSUBJECT = 2;

  private static final int LAYOUT_ACTIVITYSUBJECTDETAILS = 3;

  private static final int LAYOUT_ITEMSEARCHCLASS = 4;

  private static final int LAYOUT_ITEMSELECTLEFT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Filled once at class load; these five entries must stay in step with the switch cases below
    // and with InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduleseven.R.layout.activity_search_class, LAYOUT_ACTIVITYSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduleseven.R.layout.activity_select_subject, LAYOUT_ACTIVITYSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduleseven.R.layout.activity_subject_details, LAYOUT_ACTIVITYSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduleseven.R.layout.item_search_class, LAYOUT_ITEMSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.moduleseven.R.layout.item_select_left, LAYOUT_ITEMSELECTLEFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module reads as 0 here and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each root inflated from one of these layouts is expected to carry its layout tag; without
      // one there is no way to match a variant, so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHCLASS: {
          // Only the variant tagged with suffix _0 is known, so a view of the right layout with
          // any other tag throws instead of binding.
          if ("layout/activity_search_class_0".equals(tag)) {
            return new ActivitySearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUBJECT: {
          if ("layout/activity_select_subject_0".equals(tag)) {
            return new ActivitySelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTDETAILS: {
          if ("layout/activity_subject_details_0".equals(tag)) {
            return new ActivitySubjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCLASS: {
          if ("layout/item_search_class_0".equals(tag)) {
            return new ItemSearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLEFT: {
          if ("layout/item_select_left_0".equals(tag)) {
            return new ItemSelectLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_left is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views, so even a known layout with a tag
    // ends in null after this check.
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
    // Null and unknown tags both give 0, the same not-found value used above.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_select_left_0" gives R.layout.item_select_left, while
    // "layout/item_select_left_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variable ids, read only by convertBrIdToString; index 0 is the
   * _all id.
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
   * Reverse of the tag check in getDataBinder: each _0 tag string maps back to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_search_class_0", com.fenvatec.ksbao.moduleseven.R.layout.activity_search_class);
      sKeys.put("layout/activity_select_subject_0", com.fenvatec.ksbao.moduleseven.R.layout.activity_select_subject);
      sKeys.put("layout/activity_subject_details_0", com.fenvatec.ksbao.moduleseven.R.layout.activity_subject_details);
      sKeys.put("layout/item_search_class_0", com.fenvatec.ksbao.moduleseven.R.layout.item_search_class);
      sKeys.put("layout/item_select_left_0", com.fenvatec.ksbao.moduleseven.R.layout.item_select_left);
    }
  }
}
