/*
 * Resends a contributor invitation through a loader and reports the result as a toast.
 * onCreateLoader shows progress, builds a PUT request for the fragment's tappedContributorId with
 * the item id from the bundle as serviceitem_id, and stores the loader in the fragment's
 * contributorsLoader field, the same field the removal callback writes. onLoadFinished changes no
 * list data. It maps 204 to success, 400 to a message about an existing contributor and anything
 * else to failure, then hides progress.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import org.apache.http.HttpStatus;

public final class ResendInvitationCallBack implements LoaderManager.LoaderCallbacks {
    final ContributorsFragment fragment;

    public ResendInvitationCallBack(ContributorsFragment contributorsFragment) {
        this.fragment = contributorsFragment;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int i, Bundle bundle) {
        ((CollaborateFragmentActivity) this.fragment.getActivity()).showProgress(5);
        LogManager.logDebug(this, "START :: ResendInvitationCallBack :: Starting to resend invite request");
        // Requires a non-null bundle; without the key, getLong returns 0 and that id is sent.
        long j = bundle.getLong("selectedServiceItemID");
        LogManager.logDebug(this, "onCreateLoader:: Content ID:: " + j);
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("serviceitem_id", String.valueOf(j));
        this.fragment.contributorsLoader = new ServiceItemLoader(this.fragment.getActivity(), RequestInfoBuilder.build("PUT", 2, "RESEND_CONTRIBUTOR_INVITE", String.valueOf(this.fragment.tappedContributorId), null, hashMap, null, "Protobuff", 0L, 6654));
        return this.fragment.contributorsLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        LogManager.logDebug("Response Status code" + serviceResponse.getStatusCode() + serviceResponse.getDetailedMessage());
        // A 204 reply means the server accepted the resend and sent no body to read.
        if (serviceResponse.getStatusCode() == HttpStatus.SC_NO_CONTENT) {
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.resend_invite_success);
        } else if (serviceResponse.getStatusCode() == HttpStatus.SC_BAD_REQUEST) {
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.error_resent_invite_for_existing_contributor);
        } else {
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.resend_invite_failed);
        }
        ((CollaborateFragmentActivity) this.fragment.getActivity()).hideProgress(5);
    }

    /**
     * No cleanup is needed, since this callback holds no cursor or loaded data.
     */
    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
