/*
 * Lets the user pick email addresses from the device contacts and returns them to the host
 * activity. A CursorLoader fills the list with email rows. Each tap re-reads the tapped row and
 * toggles it in two collections: selectedEntries for the result, and selectedEmails for the row
 * each address was picked on. When private sharing is on, a tap also goes through the owner and
 * team-domain checks. The add button hands selectedEntries to the host's IdListCallbacks, and
 * cancel hands it null.
 */
package com.lanretro.metro.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.IdListCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceContactsFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks, View.OnClickListener,
		AdapterView.OnItemClickListener {
	/** The contacts list ListView. */
	private ListView contactsList;

	/** The contacts showing adapter. */
	private DeviceContactsAdapter contactsAdapter;

	private Button addButton;

	private TextView emptyView;

	private ProgressBar progressBar;

	private boolean privateSharing;

	/**
	 * Maps each picked address to the list position, as a string, where it was picked; this tells
	 * a second tap on the same row apart from the same address on another row.
	 */
	private HashMap<String, String> selectedEmails;

	/**
	 * Picked entries as name<address> strings in pick order; this is what onIds receives.
	 */
	ArrayList<String> selectedEntries = new ArrayList<String>();

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cl_add_button) {
			// An empty selection is not sent, so the add button does nothing until something is
			// picked.
			if (selectedEntries.size() > 0) {
				((IdListCallbacks) getActivity()).onIds(selectedEntries);
			}
		} else if (v.getId() == R.id.cl_cancel_button) {
			((IdListCallbacks) getActivity()).onIds(null);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getArguments();
		if (args != null) {
			privateSharing = args.getBoolean("isPrivateSharing", false);
		}

	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
		// Reads display name, row id and address from the email table, sorted by name ignoring
		// case. The LIKE filter keeps addresses with at least one character before the @, at least
		// one after it, and then a dot followed by at least two characters.
		return new CursorLoader(getActivity(),
				Email.CONTENT_URI, new String[] { Email.DISPLAY_NAME_PRIMARY,
						Email._ID, Email.DATA }, Email.DATA
						+ " LIKE   \'%"
						+ "_" + "@" + "_" + "%" + "_" + "." + "__" + "%" + "\' ",
				null, "UPPER(" + Email.DISPLAY_NAME_PRIMARY + ") ASC");
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		selectedEmails = new HashMap<String, String>();
		final View view = inflater.inflate(R.layout.contacts_list_fragment,
				container, false);

		contactsList = (ListView) view.findViewById(android.R.id.list);
		addButton = (Button) view.findViewById(R.id.cl_add_button);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
		emptyView = (TextView) view.findViewById(android.R.id.empty);
		final Button cancelButton = (Button) view
				.findViewById(R.id.cl_cancel_button);

		addButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// The loader starts here, and the spinner stays visible until onLoadFinished hides it.
		getLoaderManager().initLoader(1001, null, this);
		emptyView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);

		return view;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view,
			final int position, final long id) {

		final String email_id = ManagerProvider
				.getInstance()
				.getPreferencesManager().getString("email_id");
		// The tapped row id is used as an email row _ID to re-read its address and name.
		final Cursor cursor2 = getActivity().getContentResolver().query(
				Email.CONTENT_URI, null, Email._ID + "=" + id, null,
				null);
		if (cursor2 != null && cursor2.moveToNext()) {
			final String mailId = cursor2.getString(cursor2
					.getColumnIndex(Email.DATA));
			final String nameFromContacts = cursor2.getString(cursor2
					.getColumnIndex(Email.DISPLAY_NAME_PRIMARY));
			if (!TextUtils.isEmpty(mailId)) {
				final ImageView onSelectedRow = (ImageView) view
						.findViewById(R.id.selector_checkbox);
				final String nameWithMail = nameFromContacts + "<" + mailId
						+ ">";
				// A tap on an entry already picked undoes it only on the row it was picked on.
				// Example: an address listed at rows 3 and 7 and picked at row 3 is unpicked by
				// tapping row 3, while tapping row 7 shows the already-added warning.
				if (selectedEntries.contains(nameWithMail)) {
					final String indexvalue = selectedEmails.get(mailId);
					if (indexvalue.equalsIgnoreCase(String.valueOf(position))) {
						onSelectedRow.setVisibility(View.INVISIBLE);
						selectedEmails.remove(mailId);
						selectedEntries.remove(nameWithMail);
					} else {
						Toast.makeText(
								getActivity().getApplicationContext(),
								getString(R.string.warning_email_already_added),
								Toast.LENGTH_SHORT).show();
					}
				} else {

					// Index 1 is the text after the first @.
					final String[] domainName = mailId.split("@");
					final String domainNameFetched = domainName[1];

					String useTeamDomain = null;
					boolean ownerAdded = false;
					boolean domainViolated = false;
					String hostName = null;
					ManagerProvider.getInstance().getDbManager();
					HashMap<String, String> teamMemberDomainInfo = DbManager
							.getTeamMemberDomainInfo();
					useTeamDomain = teamMemberDomainInfo
							.get("USE_TEAM_MEMBER_DOMAIN");
					// With private sharing the user's own address from preferences is refused,
					// case ignored. If the team domain flag is "1", the address's domain must also
					// match TEAM_MEMBER_DOMAIN, case ignored, unless that value is empty or "1".
					// Without private sharing every new address is accepted.
					if (privateSharing) {

						if (email_id.equalsIgnoreCase(mailId)) {
							final String toastMsg = String.format(
									getResources().getString(
											R.string.warning_Owner),
									email_id);
							Toast.makeText(
									getActivity().getApplicationContext(),
									toastMsg, Toast.LENGTH_SHORT).show();
							ownerAdded = true;
						}
						if ((!ownerAdded) && (useTeamDomain != null)
								&& (useTeamDomain.equals("1"))) {

							hostName = teamMemberDomainInfo
									.get("TEAM_MEMBER_DOMAIN");

							// only addresses of the configured team domain may be added
							if ((hostName != null)
									&& (!TextUtils.isEmpty(hostName))
									&& (!hostName.equals("1"))
									&& (!domainNameFetched.equalsIgnoreCase(hostName))) {
								domainViolated = true;
								Toast.makeText(
										getActivity()
												.getApplicationContext(),
										getString(R.string.domainRestriction)
												+ hostName,
										Toast.LENGTH_SHORT).show();
							}
						}
						if ((!ownerAdded) && (!domainViolated)) {
							selectedEmails.put(mailId,
									String.valueOf(position));
							selectedEntries.add(nameWithMail);
							onSelectedRow.setVisibility(View.VISIBLE);
						}
					} else {
						selectedEmails.put(mailId,
								String.valueOf(position));
						selectedEntries.add(nameWithMail);
						onSelectedRow.setVisibility(View.VISIBLE);
					}
				}
				// The button shows the count, for example the add label followed by " (2)" with
				// two picks, and the bare label at zero.
				if (selectedEntries.size() > 0) {
					addButton.setText(getString(R.string.add_string) + " ("
							+ selectedEntries.size() + ")");
				} else {
					addButton.setText(R.string.add_string);
				}
			}
		}
		// Closed whether or not the row was found.
		if (cursor2 != null) {
			cursor2.close();
		}

	}

	@Override
	public void onLoaderReset(final Loader loader) {
	}

	@Override
	public void onLoadFinished(final Loader arg0, final Object obj) {
		final Cursor cursor = (Cursor) obj;

		// A new adapter is made for each cursor delivered.
		contactsAdapter = new DeviceContactsAdapter(this, getActivity(), cursor);
		contactsList.setAdapter(contactsAdapter);
		contactsList.setOnItemClickListener(this);
		contactsList.setFastScrollEnabled(true);
		progressBar.setVisibility(View.INVISIBLE);
	}
}
