/*
 * Maps the module's four layout resources to binding objects for the data binding runtime. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks a binding class, whose constructor then receives the inflated root view. The
 * root must still carry the tag that InnerLayoutIdLookup maps back to the same resource.
 * InnerBrLookup turns variable ids into names, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.fenvatec.ksbao.modulefour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationListBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationOneBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.ItemSimulationlistTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an unknown key, and
   * getDataBinder reads 0 as a layout that is not this module's.
   */
  public static final int LAYOUT_ACTIVITYSIMULATIONLIST = 1;

  public static final int LAYOUT_ACTIVITYSIMULATIONONE = 2;

  public static final int LAYOUT_ITEMONESIMULATION = 3;

  public static final int LAYOUT_ITEMSIMULATIONLISTTWO = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each layout resource id maps to its local number; without an entry here getDataBinder
    // returns null for that layout even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.modulefour.R.layout.activity_simulation_list, LAYOUT_ACTIVITYSIMULATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.modulefour.R.layout.activity_simulation_one, LAYOUT_ACTIVITYSIMULATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.modulefour.R.layout.item_one_simulation, LAYOUT_ITEMONESIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.modulefour.R.layout.item_simulationlist_two, LAYOUT_ITEMSIMULATIONLISTTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_one_simulation yields 3, so the view's tag must equal
    // "layout/item_one_simulation_0" or an IllegalArgumentException reports the tag received; an
    // unknown layout id yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout on an untagged view fails with
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIMULATIONLIST: {
          if ("layout/activity_simulation_list_0".equals(tag)) {
            return new ActivitySimulationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATIONONE: {
          if ("layout/activity_simulation_one_0".equals(tag)) {
            return new ActivitySimulationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESIMULATION: {
          if ("layout/item_one_simulation_0".equals(tag)) {
            return new ItemOneSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATIONLISTTWO: {
          if ("layout/item_simulationlist_two_0".equals(tag)) {
            return new ItemSimulationlistTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulationlist_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked.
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
    // This is the inverse of the tags checked in getDataBinder: a tag string returns its layout
    // resource id, and a null or unknown tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a local variable id, so 4 gives "itemData"; an id missing from
    // InnerBrLookup gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are created fresh on each call; the baselib one belongs to the library whose
    // title layouts the activity bindings include.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "titleData");
      sKeys.put(2, "title");
      sKeys.put(3, "uiData");
      sKeys.put(4, "itemData");
    }

    public InnerBrLookup() {}
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are exactly the tag strings getDataBinder accepts, each paired with its layout
      // resource id.
      sKeys.put("layout/activity_simulation_list_0", com.fenvatec.ksbao.modulefour.R.layout.activity_simulation_list);
      sKeys.put("layout/activity_simulation_one_0", com.fenvatec.ksbao.modulefour.R.layout.activity_simulation_one);
      sKeys.put("layout/item_one_simulation_0", com.fenvatec.ksbao.modulefour.R.layout.item_one_simulation);
      sKeys.put("layout/item_simulationlist_two_0", com.fenvatec.ksbao.modulefour.R.layout.item_simulationlist_two);
    }

    public InnerLayoutIdLookup() {}
  }
}
