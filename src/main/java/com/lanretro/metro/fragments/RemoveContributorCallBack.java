/*
 * Runs the removal of one contributor as a loader and updates the contributors screen from the
 * result. onCreateLoader shows progress, builds a DELETE request for the fragment's
 * tappedContributorId with the item id from the bundle, and stores the loader on the fragment.
 * onLoadFinished removes currentContributor from the list only on 204, picks a toast for success,
 * forbidden or other failure, and then hides progress with the same argument it was shown with.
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

public final class RemoveContributorCallBack implements LoaderManager.LoaderCallbacks {
    final ContributorsFragment fragment;

    public RemoveContributorCallBack(ContributorsFragment contributorsFragment) {
        this.fragment = contributorsFragment;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int i, Bundle bundle) {
        ((CollaborateFragmentActivity) this.fragment.getActivity()).showProgress(3);
        LogManager.logDebug(this, "START :: RemoveContributorCallBack :: Starting to Delete Contributor" + this.fragment.tappedContributorId);
        // The bundle must be non-null; if the key is missing, getLong returns 0 and that value is
        // still sent as serviceitem_id.
        long j = bundle.getLong("selectedServiceItemID");
        LogManager.logDebug(this, "onCreateLoader:: Content ID:: " + j);
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("serviceitem_id", String.valueOf(j));
        this.fragment.contributorsLoader = new ServiceItemLoader(this.fragment.getActivity(), RequestInfoBuilder.build("DELETE", 2, "CONTRIBUTORS_REMOVE", String.valueOf(this.fragment.tappedContributorId), null, hashMap, null, "Protobuff", 0L, 6651));
        return this.fragment.contributorsLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        LogManager.logDebug("Response Status code" + serviceResponse.getStatusCode() + serviceResponse.getDetailedMessage());
        if (serviceResponse.getStatusCode() == HttpStatus.SC_NO_CONTENT) {
            // A 204 reply has no body, so the contributor is removed from the local list, which is
            // handed back to the adapter and redrawn.
            this.fragment.contributors.remove(this.fragment.currentContributor);
            this.fragment.contributorsAdapter.setContributors(this.fragment.getActivity(), this.fragment.contributors);
            this.fragment.contributorsAdapter.notifyDataSetChanged();
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.contributor_delete_success);
        } else if (serviceResponse.getStatusCode() == HttpStatus.SC_FORBIDDEN) {
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.contributor_delete_failed_insufficient_permission);
        } else {
            ToastHelper.showToastFromResource(this.fragment.getActivity(), this.fragment.getActivity(), R.string.contributor_delete_failed);
        }
        ((CollaborateFragmentActivity) this.fragment.getActivity()).hideProgress(3);
    }

    /**
     * Nothing to release here; the loader itself is kept in the fragment's contributorsLoader
     * field.
     */
    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
