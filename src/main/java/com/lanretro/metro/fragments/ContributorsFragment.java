/*
 * Lists the contributors of one shared service item, fetched from a service through a loader.
 * onCreate builds the adapter over a list that is kept for the fragment's life. onCreateView reads
 * the item's permission from the local database, and onActivityCreated starts the listing loader.
 * onLoadFinished parses the protobuf body and refills that list in place. onResume restarts the
 * loader and registers for connectivity changes, which onPause undoes; connectivity events enable
 * or disable the invite button and the host activity's actions.
 */
package com.lanretro.metro.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.AddContributorsFragmentActivity;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ItemClickCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.view.ContributorListAdapter;
import com.lanretro.metro.view.MetroContextMenuFragment;
import com.lanretro.metro.view.ContextMenuCallback;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the contributors of one service item. The owner is shown only in ownerTitle, and every
 * other contributor goes into the list.
 */
public class ContributorsFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks, ConnectivityCallbacks {
	ContextMenuCallback itemClickHandler = null;
	/**
	 * Backing list shared by reference with contributorsAdapter; onLoadFinished clears and refills
	 * it with the non-owner contributors instead of replacing it, so the adapter keeps pointing at
	 * the same object.
	 */
	List<ShareContributor> contributors = null;
	MetroContextMenuFragment contextMenu;
	private TextView ownerTitle;
	long selectedServiceItemId;
	long selectedContributorId;
	ShareContributor currentContributor;
	long serviceId;
	/**
	 * Loader ids must differ within this fragment's LoaderManager; CONTRIBUTORS_LOADER is the one
	 * started here.
	 */
	static final int REMOVE_CONTRIBUTOR_LOADER = 105;

	// When the new fragment is created..start using the callbacks
	public ContributorsFragment() {
		// Both listeners are created here, before onCreate, because contributorActionListener is
		// final and the adapter built in onCreate needs it.
		itemClickHandler = new ContributorsMenuListener(ContributorsFragment.this);
		contributorActionListener = new ContributorsItemClickListener(
				ContributorsFragment.this);
	}

	ContributorListAdapter contributorsAdapter;
	static final int CONTRIBUTORS_LOADER = 106;
	ServiceItemLoader contributorsLoader;
	/**
	 * The user id of the contributor last tapped; the remove and resend requests act on it.
	 */
	long tappedContributorId;
	static final int RESEND_INVITE_LOADER = 107;
	private ConnectionMonitor connectionMonitor;
	private CollaborateFragmentActivity collaborateActivity;
	private boolean isReadOnly = false;
	private long loadStartTime = 0;
	private Button actionButton;

	private final ItemClickCallbacks contributorActionListener;

	/**
	 * Sets ownerTitle for each contributor whose permission is owner and reports whether one was
	 * found; if several owners come back, the last one's name stays. A name holding "@" is cut to
	 * the text before the first "@", so "abc@def" shows as "abc". An empty name, or a read-only
	 * item, shows the you string instead.
	 */
	private boolean applyOwnerName(List<ShareContributor> contributorsList) {
		boolean ownerExists = false;
		for (ShareContributor contributor : contributorsList) {
			if (Mexico$SharePermission.SHARE_PERMISSION_OWNER == contributor
					.getPermission()) {
				ownerExists = true;
				String contributorName = contributor.getName();
				if ((!TextUtils.isEmpty(contributorName)) && (!isReadOnly)) {
					if (contributorName.contains("@")) {
						String[] emailSplitString = contributorName.split("@");
						contributorName = emailSplitString[0];
					}
					ownerTitle.setText(contributorName);
				} else {
					ownerTitle.setText(R.string.you_string);
				}
			}
		}
		return ownerExists;
	}

	/**
	 * Runs a ContributorsPopupRunnable for methodname on a new thread. The Handler is bound to the
	 * calling thread's Looper, so this must be called from a thread that has one, such as the main
	 * thread, or the Handler constructor throws.
	 */
	protected final void fetchInBackground(String methodname) {
		Handler handler = new Handler();
		Thread thread = new Thread(new ContributorsPopupRunnable(this, handler,
				methodname));
		thread.start();
	}

	@Override
	public final void onDisconnected() {
		// Losing the connection is recorded app-wide, and the action button is disabled and greyed
		// until onConnected.
		LogManager.logDebug(this, "***********onInternetLost Contributors");
		ManagerProvider.getInstance().setInternetOn(false);
		actionButton.setEnabled(false);
		actionButton.setTextColor(Color.GRAY);
		collaborateActivity.disableActions();
	}

	@Override
	public final void onConnected() {
		LogManager.logDebug(this, "***********onInternetFound Contributors");
		ManagerProvider.getInstance().setInternetOn(true);
		actionButton.setEnabled(true);
		actionButton.setTextColor(Color.BLACK);
		collaborateActivity.enableActions();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter is attached before the loader starts, so the first result lands in a list
		// that is already shown.
		setListAdapter(contributorsAdapter);
		getLoaderManager().initLoader(CONTRIBUTORS_LOADER, getArguments(), this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contributors = new ArrayList<ShareContributor>();
		contributorsAdapter = new ContributorListAdapter(getActivity(),
				contributors, contributorActionListener);
		connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
		// The host must be a CollaborateFragmentActivity or this cast throws; onCreateLoader and
		// onLoadFinished use the same cast for the progress indicator.
		collaborateActivity = (CollaborateFragmentActivity) this.getActivity();
		serviceId = ManagerProvider.getInstance().getPreferencesManager()
				.getLong("serviceid", 0L);
		if (MetroApplication.getInstance().statsEnabled) {
			StatsManager.recordContributorsOpened();
		}
	}

	@Override
	public Loader onCreateLoader(int requestId, Bundle args) {
		// The start time is measured against the finish time logged in onLoadFinished, and
		// showProgress(1) is paired with hideProgress(1) there.
		loadStartTime = System.currentTimeMillis();
		((CollaborateFragmentActivity) getActivity()).showProgress(1);
		// args is the fragment's arguments as passed to initLoader; a missing key gives 0.
		long selectedID = args.getLong("selectedServiceItemID");
		LogManager.logDebug(this, "onCreateLoader:: Content ID:: " + selectedID);
		String method = "GET";
		String url = "CONTRIBUTORS_LISTING";
		String accept = "Protobuff";
		HashMap<String, String> pathParams = new HashMap<String, String>(1);
		pathParams.put("serviceitem_id", String.valueOf(selectedID));

		byte[] payload = null;
		// A GET for the listing with the item id as the serviceitem_id path parameter and no body;
		// onLoadFinished parses the response as protobuf.
		contributorsLoader = new ServiceItemLoader(getActivity(),
				RequestInfoBuilder.build(method, 2, url, null, null,
						pathParams, payload, accept, selectedID, 6627));
		return contributorsLoader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		LogManager
				.logDebug(this, "onCreateView ----------ContributorsFragment");

		View view = inflater.inflate(R.layout.contributorsfragment, container,
				false);
		actionButton = (Button) view.findViewById(R.id.button1);
		// The action button invites more contributors to the same item; the invite screen reads
		// "selectedServiceItemID" from these extras, and onResume lists the item again on return.
		actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), AddContributorsFragmentActivity.class);
				intent.putExtras(getArguments());
				startActivity(intent);
			}
		});
		ownerTitle = (TextView) view.findViewById(R.id.contributor_owner_title);
		final Bundle bundle = getArguments();
		if (bundle != null) {
			selectedServiceItemId = bundle.getLong("selectedServiceItemID");
			long serviceId = ManagerProvider.getInstance()
					.getPreferencesManager().getLong("serviceid", 0L);
			ServiceItemVO vo = ManagerProvider
					.getInstance()
					.getDbManager()
					.getFirstServiceItem(
							serviceId,
							"_id= ?",
							new String[] { String.valueOf(selectedServiceItemId) });
			// An item whose shared permission is 3 is treated as read-only: the title shows the
			// you string, applyOwnerName keeps it that way, and the adapter shows its quick
			// actions. This runs before onActivityCreated starts the loader, so the flag is set
			// before the first result arrives.
			if (vo != null && vo.getSharedItemPermissions() == 3) {
				ownerTitle.setText(R.string.you_string);
				isReadOnly = true;
				contributorsAdapter.showQuickActions = true;
			}
		}
		return view;
	}

	@Override
	public void onLoadFinished(Loader arg0, Object obj) {
		ServiceResponse response = (ServiceResponse) obj;
		// A missing or unsuccessful response leaves the current list untouched; only the progress
		// indicator is hidden.
		if ((response != null) && response.isSuccess()) {
			LogManager.logDebug(this, "Success Response.");
			List<ShareContributor> fullcontributorsList;
			try {
				fullcontributorsList = new ArrayList<ShareContributor>();
				// Parsing happens before the list is cleared, so a body that fails to parse keeps
				// the previous contents on screen.
				Mexico$ContributorList contributorList = Mexico$ContributorList
						.parseFrom(response.getBody());
				List<Mexico$Contributor> sourcecontribuors = contributorList
						.getContributorsList();
				for (Mexico$Contributor eachContributor : sourcecontribuors) {
					ShareContributor shareContributor = new ShareContributor(
							eachContributor.getUserName(), eachContributor.getUserId(),
							eachContributor.getPending(),
							eachContributor.getSharedServiceitemId(),
							eachContributor.getPermission());
					fullcontributorsList.add(shareContributor);
				}
				contributors.clear();
				if (fullcontributorsList.size() > 0) {
					// Example: three contributors, one of them the owner, put the owner's name in
					// the title and two rows in the list.
					applyOwnerName(fullcontributorsList);
					for (ShareContributor eachContributor : fullcontributorsList) {
						if (Mexico$SharePermission.SHARE_PERMISSION_OWNER != eachContributor
								.getPermission()) {
							contributors.add(eachContributor);
						}
					}
				}
				LogManager.logDebug(this,
						"Size from loader =" + contributors.size());
				LogManager.logDebug(this, "onLoadFinished::contributorList"
						+ contributors.size());

				contributorsAdapter.setContributors(getActivity(), contributors);
				contributorsAdapter.notifyDataSetChanged();
			} catch (InvalidProtocolBufferException e) {
			}
		} else {
			LogManager.logDebug(this, "PROBLEMS IN RESPONSE");
		}
		((CollaborateFragmentActivity) getActivity()).hideProgress(1);
		LogManager.logDebug("CONTRIBUTOR LISTING FETCH TIME TAKEN ::"
				+ (System.currentTimeMillis() - loadStartTime));
	}

	@Override
	public void onLoaderReset(Loader arg0) {
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with addListener in onResume, so connectivity callbacks only change the button
		// while the fragment is resumed.
		connectionMonitor.removeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		connectionMonitor.addListener(this);
		// The loader is destroyed before initLoader so every resume fetches again. Calling
		// initLoader on an existing loader would only hand back its cached result.
		Loader loader = getLoaderManager().getLoader(CONTRIBUTORS_LOADER);
		if (loader != null) {
			getLoaderManager().destroyLoader(CONTRIBUTORS_LOADER);
		}
		getLoaderManager().initLoader(CONTRIBUTORS_LOADER, getArguments(), this);
	}
}
