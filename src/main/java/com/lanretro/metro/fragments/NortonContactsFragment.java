/*
 * Lets the user pick contacts and groups from a server contact listing and hands the picks back to
 * the host activity. A service loader fetches the listing as a protobuf user-profile list.
 * onLoadFinished turns each profile into a ContactEntry and starts a second loader, which is given
 * this fragment as its GroupCallbacks and feeds onGroupsLoaded. Taps toggle an entry in the
 * adapter's selectedEmails and in one of three id lists chosen by the entry's order, and the add
 * button reports both to the host, which must implement IdListCallbacks. Private sharing, read
 * from the fragment arguments, keeps non-email profiles, lists groups and adds owner and domain
 * checks on selection.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.GroupCallbacks;
import com.lanretro.metro.callbacks.IdListCallbacks;
import com.lanretro.metro.loaders.GroupListLoaderCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.view.ContactListAdapter;
import com.lanretro.mexico.Mexico$Group;
import com.lanretro.mexico.Mexico$GroupList;
import com.lanretro.mexico.Mexico$UserProfile;
import com.lanretro.mexico.Mexico$UserProfileList;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NortonContactsFragment extends ListFragment implements
		LoaderCallbacks, OnClickListener, OnItemClickListener,
		GroupCallbacks

{

	private ContactListAdapter adapter;
	/**
	 * Selected raw values grouped by entry order. This class builds profile entries with order 0
	 * and group entries with order 1, and any other order lands in emailsType2; addEmail fills
	 * them and a deselect removes from them.
	 */
	private ArrayList<String> emailsType0 = new ArrayList<String>();
	private ArrayList<String> emailsType1 = new ArrayList<String>();
	private ArrayList<String> emailsType2 = new ArrayList<String>();
	ServiceItemLoader contactsLoader;
	/**
	 * Rows shown by the adapter. They are created empty in onActivityCreated, cleared and refilled
	 * by each contacts load, and extended by onGroupsLoaded.
	 */
	private List<ContactEntry> contacts;
	private ProgressBar progressBar;
	private TextView emptyView;

	private Button addButton;
	/**
	 * Id of the contacts loader; onCreateLoader ignores its arguments and always builds the same
	 * request.
	 */
	private final int loaderId = 102;
	/**
	 * Set when a load finishes with no contacts while the fragment is not resumed; onGroupsLoaded
	 * then shows the empty view only if the list is still empty.
	 */
	private boolean emptyPending = false;
	/**
	 * Read from the isPrivateSharing argument and false when absent. It decides which profiles are
	 * listed, whether groups are added and whether selection checks run.
	 */
	private boolean privateSharing;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LogManager.logDebug(this, "onActivityCreated ");
		contacts = new ArrayList<ContactEntry>();
		adapter = new ContactListAdapter(getActivity(), contacts);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(this);
		getListView().setFastScrollEnabled(true);
		// The progress bar stays up and the empty view hidden until a load finishes; both views
		// come from onCreateView, which runs before this.
		emptyView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		getLoaderManager().initLoader(loaderId, getArguments(), this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cl_add_button) {
			// Add does nothing with an empty selection. Otherwise the host gets the three
			// per-order id lists first and then the display strings of the selection.
			if (adapter.selectedEmails.size() > 0) {
				IdListCallbacks listener = (IdListCallbacks) getActivity();
				listener.onAllIds(emailsType0, emailsType1, emailsType2);
				listener.onIds(adapter.selectedEmails);
			}
		} else if (v.getId() == R.id.cl_cancel_button) {
			IdListCallbacks listener = (IdListCallbacks) getActivity();
			// Cancel reports null and leaves the current selection as it is.
			listener.onIds(null);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			privateSharing = bundle.getBoolean("isPrivateSharing", false);
		}
	}

	@Override
	public Loader<ServiceResponse> onCreateLoader(int loaderId, Bundle args) {
		// Builds a GET request for the CONTACTS_LISTING service in protobuf form; the args bundle
		// is not used.
		contactsLoader = new ServiceItemLoader(getActivity(),
				RequestInfoBuilder.build("GET", 2, "CONTACTS_LISTING", null,
						null, null, null, "Protobuff", 0L, 6630));
		return contactsLoader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.contacts_list_fragment, container,
				false);
		addButton = (Button) v.findViewById(R.id.cl_add_button);
		progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
		emptyView = (TextView) v.findViewById(android.R.id.empty);
		Button cancelButton = (Button) v.findViewById(R.id.cl_cancel_button);

		addButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String email;
		// The signed-in user's email, used below only to refuse selecting oneself under private
		// sharing.
		String ownerEmail = ManagerProvider.getInstance()
				.getPreferencesManager()
				.getString("email_id");
		ContactEntry entry = adapter.getContact(position);
		if (entry == null) {
			return;
		}
		email = entry.value;
		String contactName = entry.key;
		if (TextUtils.isEmpty(contactName)) {
			contactName = "";
		}
		// Entries without a value cannot be selected, while a missing name just becomes empty.
		if (TextUtils.isEmpty(email)) {
			return;
		}
		ImageView img = (ImageView) view.findViewById(R.id.selector_checkbox);
		String tempEmail = contactName + "<" + email + ">";
		// A second tap deselects: the key leaves selectedEmails, the raw value leaves the list
		// matching its order, and the check mark is hidden.
		if (adapter.selectedEmails.contains(tempEmail)) {
			adapter.selectedEmails.remove(tempEmail);
			int sourceOrder = entry.order;
			if (sourceOrder == 0) {
				emailsType0.remove(email);
			} else if (sourceOrder == 1) {
				emailsType1.remove(email);
			} else {
				emailsType2.remove(email);
			}
			img.setVisibility(View.INVISIBLE);
		} else {
			boolean isOwnerEmail = false;
			boolean isOtherDomain = false;
			// The owner and domain checks run only when the contact value is a valid email.
			// split("@")[1] depends on that. Entries whose value is not an email are selected
			// without any check.
			if (MetroUtils.isValidEmail(email)) {
				String userDomain = email.split("@")[1];
				ManagerProvider.getInstance().getDbManager();
				HashMap<String, String> match = DbManager
						.getTeamMemberDomainInfo();
				String teamRestriction = match
						.get("USE_TEAM_MEMBER_DOMAIN");
				// With private sharing, the owner's own email is refused. When
				// USE_TEAM_MEMBER_DOMAIN is "1" and a domain is set, the email's domain must match
				// it, ignoring case.
				if (privateSharing) {
					if (ownerEmail.equalsIgnoreCase(email)) {
						isOwnerEmail = true;
						String warningMsg = String.format(
								getResources().getString(
										R.string.warning_Owner), ownerEmail);
						Toast.makeText(getActivity().getApplicationContext(),
								warningMsg, Toast.LENGTH_SHORT).show();
					}
					if (null != teamRestriction
							&& teamRestriction.equals("1") && !isOwnerEmail) {
						String domain = match
								.get("TEAM_MEMBER_DOMAIN");
						if (null != domain && !TextUtils.isEmpty(domain)
								&& !userDomain.equalsIgnoreCase(domain)) {
							isOtherDomain = true;
							Toast.makeText(
									getActivity().getApplicationContext(),
									getString(R.string.domainRestriction)
											+ domain, Toast.LENGTH_SHORT)
									.show();
						}
					}
					if (!isOwnerEmail && !isOtherDomain) {
						adapter.selectedEmails.add(tempEmail);
						img.setVisibility(View.VISIBLE);
						addEmail(email, entry.order);
					}
				} else {
					adapter.selectedEmails.add(tempEmail);
					img.setVisibility(View.VISIBLE);
					addEmail(email, entry.order);
				}
			} else {
				// Non-email values, such as a profile id or a group id, are selected without the
				// owner and domain checks.
				adapter.selectedEmails.add(tempEmail);
				img.setVisibility(View.VISIBLE);
				addEmail(email, entry.order);
			}
		}
		// Button label shows the count: three selections give the add_string text followed by "
		// (3)". With none it falls back to the plain text.
		if (adapter.selectedEmails.size() > 0) {
			addButton.setText(getString(R.string.add_string) + " ("
					+ adapter.selectedEmails.size() + ")");
		} else {
			addButton.setText(R.string.add_string);
		}
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {

		ServiceResponse response = (ServiceResponse) data;

		if (response != null && response.isSuccess()) {
			try {
				// Response body is parsed as a user-profile list; a parse failure leaves the rows
				// and the progress bar as they were.
				Mexico$UserProfileList contributorList = Mexico$UserProfileList
						.parseFrom(response.getBody());
				// Each successful load replaces all rows, including groups added by an earlier
				// onGroupsLoaded.
				contacts.clear();
				// Group loader 6638 is restarted if it already exists, so groups are fetched again
				// with every contacts load.
				Loader<?> groupLoader = getLoaderManager()
						.getLoader(6638);
				if (groupLoader != null) {
					getLoaderManager().restartLoader(6638, null,
							new GroupListLoaderCallbacks(getActivity(), this));
				} else {
					getLoaderManager().initLoader(6638, null,
							new GroupListLoaderCallbacks(getActivity(), this));
				}
				for (Mexico$UserProfile profile : contributorList.getUsersList()) {
					String email = profile.getEmail();
					if (TextUtils.isEmpty(email)) {
						// A profile with no email falls back to its numeric id as text. Under
						// private sharing that id is listed; otherwise isValidEmail drops the
						// entry.
						email = String.valueOf(profile.getId());
					}
					if (privateSharing) {
						contacts.add(new ContactEntry(this, profile
								.getFirstName(), email, 0));
					} else {
						if (MetroUtils.isValidEmail(email)) {
							contacts.add(new ContactEntry(this, profile
									.getFirstName(), email, 0));
						}

					}
				}
				LogManager.logDebug(this, "onLoadFinished::contributorList"
						+ contacts.size());
				adapter.notifyDataSetChanged();

				// An empty result while not resumed keeps the progress bar and leaves the empty
				// view to onGroupsLoaded. When resumed, an empty result just hides the progress
				// bar.
				if (!isResumed() && contacts.size() <= 0) {
					emptyPending = true;
				} else {
					hideProgressBar();
					adapter.notifyDataSetChanged();
				}
			} catch (InvalidProtocolBufferException e) {

			}
		} else {
			// On a failed or null response only the progress bar is hidden and the old rows
			// remain.
			hideProgressBar();
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {
		if (loader == contactsLoader) {
			adapter = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LogManager.logDebug(this, "onResume");
		// Restarting here fetches the listing again on every resume, on top of the initLoader in
		// onActivityCreated.
		getLoaderManager().restartLoader(loaderId, getArguments(), this);
	}

	@Override
	public void onGroupsLoaded(Mexico$GroupList list) {

		for (Mexico$Group group : list.getGroupsList()) {

			if (privateSharing) {
				// Groups are listed only under private sharing, with the group id as value and
				// order 1, so their selections go to emailsType1.
				contacts.add(new ContactEntry(this, group.getName(), String
						.valueOf(group.getId()), 1));
			}

		}
		// Empty view appears only when the contacts load was flagged empty and no group was added.
		if (contacts.size() <= 0 && emptyPending) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Mirrors the removal in onItemClick: orders 0 and 1 have their own lists and every other
	 * order goes to emailsType2.
	 */
	private void addEmail(String email, int order) {
		if (order == 0) {
			emailsType0.add(email);
		} else if (order == 1) {
			emailsType1.add(email);
		} else {
			emailsType2.add(email);
		}
	}

	private void hideProgressBar() {
		progressBar.setVisibility(View.INVISIBLE);
	}
}
