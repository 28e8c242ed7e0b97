package com.lanretro.metro.dialogs;

import android.widget.TextView;

/**
 * Caches a row's TextView so recycled rows skip findViewById. It also keeps its owning adapter.
 */
public final class ServiceInfoViewHolder {
  final ServiceInfoAdapter adapter;
  TextView textView;

  public ServiceInfoViewHolder(ServiceInfoAdapter serviceInfoAdapter) {
    adapter = serviceInfoAdapter;
  }
}
