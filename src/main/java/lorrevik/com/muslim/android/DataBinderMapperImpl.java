package lorrevik.com.muslim.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playback.databinding.HomeBinding;
import app.playback.databinding.PlaybackStickyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the playback module: the sticky player bar's layout, bound by root tag. BR ids are
 * those of pk.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_playback_sticky) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_playback_sticky_0".equals(tag)) {
        return new PlaybackStickyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_playback_sticky is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_lorrevik_home) {
      Object tag = view.getTag();
      if ("layout/activity_lorrevik_home_0".equals(tag)) {
        return new HomeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_lorrevik_home is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_lorrevik_home_0".equals(tag)) {
      return R.layout.activity_lorrevik_home;
    }
    return "layout/fragment_playback_sticky_0".equals(tag) ? R.layout.fragment_playback_sticky : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case pk.BR.all:
        return "_all";
      case pk.BR.viewModel:
        return "viewModel";
      default:
        return null;
    }
  }
}
