/*
 * Resolves this module's two title layouts to their binding classes. A layout resource id is first
 * turned into a small local code, and the root view's tag must then match the expected string
 * before the binding is built. The class also maps tags back to layout ids and BR ids to variable
 * names. It lists the base adapters mapper as its single dependency.
 */
package com.fenvatec.ksbao.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.databinding.BindTitleBindingImpl;
import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_BINDTITLE = 1;

  private static final int LAYOUT_INCLUDETITLE = 2;

  /**
   * Keyed by layout resource id, with the local code as the value. It is filled once when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.baselib.R.layout.bind_title, LAYOUT_BINDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.baselib.R.layout.include_title, LAYOUT_INCLUDETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched, so this case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDTITLE: {
          // The tag must match exactly. Any other tag throws below rather than building a binding
          // for the wrong layout.
          if ("layout/bind_title_0".equals(tag)) {
            return new BindTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for that layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This version never builds a binding from several root views. For this module's layouts it
    // checks only that the first view has a tag, then returns null.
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
    // A null tag and an unknown tag both give 0, so callers can't tell them apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/include_title_0" gives R.layout.include_title.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 16 give null. For
    // example, 14 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only mapper returned as a dependency of this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 17 entries, ids 0 to 16, in alphabetical order of name with _all at 0.
     */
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
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: it maps the tag string to the layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bind_title_0", com.fenvatec.ksbao.baselib.R.layout.bind_title);
      sKeys.put("layout/include_title_0", com.fenvatec.ksbao.baselib.R.layout.include_title);
    }
  }
}
