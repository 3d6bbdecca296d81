/*
 * Gives this module a data-binding mapper with no layouts of its own; both static tables are empty
 * except binding id 0. collectDependencies returns one further mapper, from the base adapters
 * library. Both getDataBinder methods return null. Before that, they check that a view has a tag,
 * but only when its layout has a positive flag in layoutIdFlags. getLayoutId and
 * convertBrIdToString read the nested LayoutIds and BrIds tables, and each table is built when its
 * class is first used.
 */
package com.oracle.commonres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdFlags = new SparseIntArray(0);
  public DataBinderMapperImpl() {
  }

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layout id missing from layoutIdFlags
    // skips the tag check.
    if(layoutIdFlags.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    } else {
      // An unknown tag gives 0, the same result as a null tag.
      Integer layoutId = com.oracle.commonres.DataBinderMapperImpl.LayoutIds.layoutIdMap.get(tag);
      return layoutId != null?layoutId.intValue():0;
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null) {
      if(views.length != 0) {
        if(layoutIdFlags.get(layoutId) > 0) {
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }

        return null;
      }
    }

    return null;
  }

  public String convertBrIdToString(int id) {
    // Id 0 maps to "_all"; SparseArray.get returns null for any other id.
    return com.oracle.commonres.DataBinderMapperImpl.BrIds.brIdMap.get(id);
  }

  private static class BrIds {
    static final SparseArray<String> brIdMap;

    static {
      brIdMap = new SparseArray<>(1);
      brIdMap.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap= new HashMap(0);
  }
}
