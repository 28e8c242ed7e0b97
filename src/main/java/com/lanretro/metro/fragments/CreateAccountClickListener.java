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

  public final void onClick(View paramView)
  {
    Bundle localBundle = new Bundle();
    // Carries the typed email and password to the create-account screen so they need not be
    // retyped.
    localBundle.putString("user_name", this.fragment.emailField.getText().toString());
    localBundle.putString("password", this.fragment.passwordField.getText().toString());
    Context localActivity = this.fragment.getActivity();
    Intent localIntent = new Intent(localActivity, CreateAccountFragmentActivity.class);
    localIntent.putExtras(localBundle);
    localActivity.startActivity(localIntent);
    // Finishes the login activity after starting the new one.
    this.fragment.getActivity().finish();
  }
}
