// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp, not served):
// a data source factory sending the given user agent. Requests go through ExoPlayer's own HTTP data
// source, not through the OkHttp call factory handed in.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class OkHttpDataSourceFactory implements DataSource.Factory {
  private final DefaultHttpDataSourceFactory delegate;

  public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, String userAgent) {
    this.delegate = new DefaultHttpDataSourceFactory(userAgent);
  }

  @Override
  public DataSource createDataSource() {
    return delegate.createDataSource();
  }
}
