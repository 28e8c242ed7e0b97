/*
 * Click handler on the login screen that copies the typed email and password into "user_name" and
 * "password" extras, starts the account-creation activity with them, then finishes the hosting
 * activity so the login screen closes behind it.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanretro.metro.activities.CreateAccountFragmentActivity;

final class CreateAccountClickListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  CreateAccountClickListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    Bundle extras = new Bundle();
    extras.putString("user_name", this.fragment.emailField.getText().toString());
    extras.putString("password", this.fragment.passwordField.getText().toString());
    Context activity = this.fragment.getActivity();
    Intent intent = new Intent(activity, CreateAccountFragmentActivity.class);
    intent.putExtras(extras);
    activity.startActivity(intent);
    this.fragment.getActivity().finish();
  }
}
