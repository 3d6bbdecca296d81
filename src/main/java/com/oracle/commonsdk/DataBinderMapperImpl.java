/*
 * Gives this module a data-binding mapper whose layout tables are empty, so lookups fall back to
 * defaults. collectDependencies returns two further mappers in a fixed order: the base adapters
 * one first, then the one from hybrid.com.muslim.android. getDataBinder checks the tag of a view
 * whose layout is flagged, then returns null. getLayoutId reads the nested LayoutIds map and
 * convertBrIdToString the BrIds table; each table is built on the first access to its nested
 * class.
 */
package com.oracle.commonsdk;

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
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new hybrid.com.muslim.android.DataBinderMapperImpl());
    return dependencies;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only layout ids with a positive flag require a tag, and absent ids read as 0.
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
      Integer layoutId = com.oracle.commonsdk.DataBinderMapperImpl.LayoutIds.layoutIdMap.get(tag);
      return layoutId != null?layoutId.intValue():0;
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any flag is read, so views[0] is reached only when
    // it exists.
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
    return com.oracle.commonsdk.DataBinderMapperImpl.BrIds.brIdMap.get(id);
  }

  private static class BrIds {
    static final SparseArray<String> brIdMap;

    static {
      brIdMap = new SparseArray<>(1);
      // Binding id 0 is the only entry, and it is named "_all".
      brIdMap.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap= new HashMap(0);
  }
}
