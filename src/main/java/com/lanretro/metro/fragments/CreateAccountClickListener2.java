package com.lanretro.metro.fragments;

import android.view.View;

/**
 * Submits the owning fragment's account form, whichever view was clicked.
 */
final class CreateAccountClickListener2 implements View.OnClickListener {
    final CreateAccountFragment fragment;

    CreateAccountClickListener2(CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submitAccountForm();
    }
}
