/*
 * Login button handler that checks connectivity before login. It shows a network error toast
 * instead of logging in only when the device is offline and the host activity is the camera upload
 * screen.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

final class LoginNetworkCheckClickListener implements View.OnClickListener {
  final LoginDialogFragment loginFragment;

  LoginNetworkCheckClickListener(LoginDialogFragment loginDialogFragment) {
    loginFragment = loginDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    // Both conditions must hold. Offline taps on any other activity still go to attemptLogin.
    if (!ManagerProvider.getInstance().isInternetOn()
        && loginFragment.getActivity().getComponentName().getClassName().contains("MetroCameraUploadActivity")) {
      // 0 is passed as the fallback resource id, with the network error text given directly.
      ToastHelper.showToastWithFallback(loginFragment.getActivity(), loginFragment.getActivity(), loginFragment.getResources()
          .getString(R.string.network_error), 0);
    } else {
      LoginDialogFragment.attemptLogin(loginFragment);
    }
  }
}
