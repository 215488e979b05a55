/*
 * Resolves data binding classes for four layouts and runs the lookups between tags, layout ids and
 * property names. A layout resource id is first translated through a sparse table to a small local
 * constant. getDataBinder then checks the view's tag against the one tag string expected for that
 * layout before building the matching binding, and returns null for layouts it does not know.
 * getLayoutId and convertBrIdToString use two nested static tables to map a tag string back to a
 * layout id and a property id to its name. collectDependencies returns the data binding library's
 * base adapters mapper as the only dependency.
 */
package com.pelbenor.uibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbenor.uibase.databinding.DialogAppagreeBindingImpl;
import com.pelbenor.uibase.databinding.FragmentExtParamsBindingImpl;
import com.pelbenor.uibase.databinding.FragmentYbaboutBindingImpl;
import com.pelbenor.uibase.databinding.FragmentYbwebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGAPPAGREE = 1;

  private static final int LAYOUT_FRAGMENTEXTPARAMS = 2;

  private static final int LAYOUT_FRAGMENTYBABOUT = 3;

  private static final int LAYOUT_FRAGMENTYBWEB = 4;

  /**
   * Translates R.layout ids to the local constants, which start at 1 so that a missing key can be
   * told apart from a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appagree, LAYOUT_DIALOGAPPAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ext_params, LAYOUT_FRAGMENTEXTPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ybabout, LAYOUT_FRAGMENTYBABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ybweb, LAYOUT_FRAGMENTYBWEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unlisted layout id, so such ids skip the tag check and
    // end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPAGREE: {
          // For example, for R.layout.dialog_appagree the tag must equal exactly
          // layout/dialog_appagree_0, and any other tag throws IllegalArgumentException.
          if ("layout/dialog_appagree_0".equals(tag)) {
            return new DialogAppagreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appagree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTPARAMS: {
          if ("layout/fragment_ext_params_0".equals(tag)) {
            return new FragmentExtParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ext_params is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYBABOUT: {
          if ("layout/fragment_ybabout_0".equals(tag)) {
            return new FragmentYbaboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ybabout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYBWEB: {
          if ("layout/fragment_ybweb_0".equals(tag)) {
            return new FragmentYbwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ybweb is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup; otherwise only the first view's tag is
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
      // The switch has no cases, so a known layout with a tagged first view still reaches the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id; for example, layout/fragment_ybweb_0 yields
    // R.layout.fragment_ybweb.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Mirrors the constants in BR, keyed by id with the property name as the value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "clickableParts");
      sKeys.put(3, "page");
      sKeys.put(4, "title");
      sKeys.put(5, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string maps to the layout id whose binding getDataBinder builds when it sees that
     * same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_appagree_0", com.pelbenor.uibase.R.layout.dialog_appagree);
      sKeys.put("layout/fragment_ext_params_0", com.pelbenor.uibase.R.layout.fragment_ext_params);
      sKeys.put("layout/fragment_ybabout_0", com.pelbenor.uibase.R.layout.fragment_ybabout);
      sKeys.put("layout/fragment_ybweb_0", com.pelbenor.uibase.R.layout.fragment_ybweb);
    }

    private InnerLayoutIdLookup() {}
  }
}
