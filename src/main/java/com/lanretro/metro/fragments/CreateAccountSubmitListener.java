/*
 * Forwards any click to submitAccountForm on the CreateAccountFragment it was built with,
 * whichever view fired it.
 */
package com.lanretro.metro.fragments;

import android.view.View;

/**
 * Submits the owning fragment's account form, whichever view was clicked.
 */
final class CreateAccountSubmitListener implements View.OnClickListener {
    final CreateAccountFragment fragment;

    CreateAccountSubmitListener(CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submitAccountForm();
    }
}
