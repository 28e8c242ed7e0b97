/*
 * Builds an expandable activity feed. updateGroups sorts the entries in allActivities into up to
 * five date headers (today, yesterday, this week, last week, older), keeps them in groups, and
 * stores each header's entries in childrenByGroup under the header's groupId. The list widget then
 * calls getGroupView and getChildView, which inflate a row, record its widgets in the shared
 * viewHolder field and bind it. Each child row's text comes from the entry's JSON string:
 * getEventType reads event_type, getEventDescription picks and formats a string resource relative
 * to the signed-in email, and getParamsText or getUserName add names from the params object.
 * allActivities must be assigned before addActivity or updateGroups have any effect.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ActivityEntry;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityListAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private final LayoutInflater inflater;
	private final int groupRowLayout = R.layout.activities_listing_group_row;
	private final int childRowLayout = R.layout.activities_listing_child_row;
	/**
	 * Header entries in display order. Their list index is used as the key into childrenByGroup,
	 * so each header's groupId must equal its index.
	 */
	public List<ActivityEntry> groups;
	/**
	 * Holder of the row most recently inflated. inflateChildRow and getGroupView overwrite it, and
	 * bindChildRow writes into whatever it points at.
	 */
	private ViewHolder viewHolder;
	/**
	 * Flat source list for updateGroups. It stays null until a caller assigns it, and addActivity
	 * appends only once it exists.
	 */
	public List<ActivityEntry> allActivities;
	/**
	 * Maps a header's groupId to its entries, while getChild and getChildrenCount look it up by
	 * group position.
	 */
	public HashMap<Integer, List<ActivityEntry>> childrenByGroup;
	boolean initialized = false;
	public int pageSize = 30;
	/**
	 * Signed-in email, re-read from preferences on every getEventDescription call and compared
	 * against the emails in the event params.
	 */
	private String emailId;

	/**
	 * Strips each quote-slash-space sequence, parses the text as JSON and returns params under
	 * userNameKey, falling back to params.user_name, padded with one space on each side. For
	 * example, params {"user_name":"Ann"} with key user_email gives " Ann ". With no params object
	 * it returns "", with params but neither key it returns " ", and on a parse error it logs and
	 * returns what was built so far.
	 */
	private static String getUserName(final String params, final String userNameKey) {
		String temp = null;
		StringBuilder paramsBuilder = new StringBuilder();
		try {
			temp = params.replaceAll("\"/ ", "");
			final JSONObject activityObj = new JSONObject(temp);
			if (activityObj.has("params")) {
				paramsBuilder.append(" ");
				final JSONObject parameters = activityObj.getJSONObject("params");
				if (parameters.has(userNameKey)) {
					paramsBuilder.append(parameters.getString(userNameKey));
					paramsBuilder.append(" ");
				} else if (parameters.has("user_name")) {
					paramsBuilder.append(parameters.getString("user_name"));
					paramsBuilder.append(" ");
				}
			}
			LogManager.logDebug("getUserNameParam: "
					+ paramsBuilder);
		} catch (JSONException exception) {
			LogManager.logError("getUserNameParam: JSONException:"
					+ exception.getMessage());
		}
		
		return paramsBuilder.toString();
	}

	/**
	 * Starts with empty groups and children, and leaves allActivities null.
	 */
	public ActivityListAdapter(final Context context) {
		groups = new ArrayList<ActivityEntry>();
		childrenByGroup = new HashMap<Integer, List<ActivityEntry>>();
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		return childrenByGroup.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			final boolean isLastChild, final View convertView,
			final ViewGroup parent) {
		// inflateChildRow must run before bindChildRow, because it sets the viewHolder field that
		// bindChildRow fills in.
		View view = null;
		view = inflateChildRow();
		final String timeFormat;
		// When groups was built by updateGroups, position 0 is today or its placeholder, whose
		// entries show only a clock time; later headers show a date.
		if (groupPosition > 0)
			timeFormat = context.getResources().getString(
					R.string.date_mm_dd_yyyy_format);
		else
			timeFormat = context.getResources().getString(
					R.string.time_hh_mm_a_format);
		bindChildRow(viewHolder, (ActivityEntry) getChild(groupPosition, childPosition),
				 timeFormat);
		return view;
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		// A header with no mapping counts as having no children instead of failing.
		if (childrenByGroup.get(groupPosition) != null)
			return childrenByGroup.get(groupPosition).size();
		else
			return 0;
	}

	@Override
	public Object getGroup(final int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	View currentView;

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
			final View convertView, final ViewGroup parent) {
		// Each call inflates a fresh row, so getTag finds nothing and a new holder is built; that
		// holder is also left in the shared viewHolder field.
		currentView = inflater.inflate(groupRowLayout, null);
		viewHolder = (ViewHolder) currentView.getTag();
		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			final TextView messageText = (TextView) currentView
					.findViewById(R.id.activity_header_title);

			final LinearLayout contentLayout = (LinearLayout) currentView
					.findViewById(R.id.activity_grouplayout);
			viewHolder.calloutBlock = contentLayout;
			viewHolder.messageText = messageText;
			// Hook these objects up to the view holder
			currentView.setTag(viewHolder);
		}
		final View v = currentView;

		// A binding failure is logged, and the row is still returned unbound.
		try {
			bindGroupRow(viewHolder,
					(ActivityEntry) getGroup(groupPosition));
		} catch (Exception e) {
			LogManager.logWarning(this, e.getMessage());
		}

		return v;

	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(final int groupPosition,
			final int childPosition) {
		return true;
	}
	/**
	 * groupId for the placeholder today header, the same id a real today header gets from idcount.
	 */
	private static final int m_DaysIndex = 0;
	/**
	 * Walks the five date buckets in order, collecting entries of allActivities whose dateGroup
	 * matches, and skips empty buckets. Today gets groupId 0 and each later non-empty bucket gets
	 * the next id, so entries in buckets 1, 3 and 5 get ids 0, 1 and 2, matching their positions
	 * when groups started empty. A repeat call adds no header whose name is already present but
	 * replaces that id's children.
	 */
	public void updateGroups() {
		boolean isEmptyTodays = false;
		int idcount = 0;
		List<ActivityEntry> parentsList = null;
		List<ActivityEntry> childList = null;
		// 1 = today, 2 = yesterday, 3 = this week, 4 = last week, 5 = older
		for (int i = 1; i <= 5; ++i) {
			if (allActivities != null && allActivities.size() > 0) {
				childList = new ArrayList<ActivityEntry>();
				for (ActivityEntry activity : allActivities) {
					if (activity.dateGroup == i) {
						childList.add(activity);
					}
				}
			} else {
				childList = null;
			}
			if (childList == null || childList.size() <= 0) {
				continue;
			}
		app_string_label:	switch (i) {
			case 1:
				// Records that a real today header exists, so no placeholder is inserted before
				// later buckets.
				isEmptyTodays = true;
				parentsList = new ArrayList<ActivityEntry>();
				parentsList.add(new ActivityEntry(
						context.getString(R.string.today_string), idcount));
				break;
			case 2:
				parentsList = new ArrayList<ActivityEntry>();
				parentsList.add(new ActivityEntry(context
						.getString(R.string.yesterday_string), ++idcount));
				break;
			case 3:
				parentsList = new ArrayList<ActivityEntry>();
				parentsList.add(new ActivityEntry(context
						.getString(R.string.this_week_string), ++idcount));
				break;
			case 4:
				parentsList = new ArrayList<ActivityEntry>();
				parentsList.add(new ActivityEntry(context
						.getString(R.string.last_week_string), ++idcount));
				break;
			case 5:
				parentsList = new ArrayList<ActivityEntry>();
				parentsList.add(new ActivityEntry(context
						.getString(R.string.older_string), ++idcount));
				break;
			default:
				childList = null;
				break app_string_label;
			}
			if(parentsList!=null)
			{
					boolean doesContain = false;
					for(ActivityEntry eachItem : groups)
					{
						// A header counts as present if a group has the same name, or if the
						// candidate is today and the placeholder already stands in groups.
						if(TextUtils.equals(eachItem.getName(), parentsList.get(0).getName())
								|| (TextUtils.equals(eachItem.getName(), "NO_ACTIVITIES_TODAY")
								&& TextUtils.equals(parentsList.get(0).getName(), context.getString(R.string.today_string))))
						{
							doesContain = true;
							break;
						}
					}
					if(!doesContain)
					{
						// When there is no real today bucket, a today header is inserted ahead of
						// the first other header, unless groups already holds today or its
						// placeholder.
						if(!isEmptyTodays&&!parentsList.get(0).getName().equalsIgnoreCase(context.getString(R.string.today_string)))
						{
							ActivityEntry todaysItem = new ActivityEntry(context.getString(R.string.today_string), m_DaysIndex);
							boolean doesContainToday = false;
							for(ActivityEntry eachItem : groups)
							{
								if(TextUtils.equals(eachItem.getName(), todaysItem.getName())
										|| TextUtils.equals(eachItem.getName(), "NO_ACTIVITIES_TODAY"))
								{
									doesContainToday = true;
									break;
								}
							}
							if(!doesContainToday)
							{
								groups.add(todaysItem);
								List<ActivityEntry> temp = new ArrayList<ActivityEntry>();
								// The rename happens after the header joins groups, and it is the
								// same object, so the group row itself carries the marker name the
								// duplicate checks look for. Its only child is that same entry,
								// which bindChildRow shows as the no-activities message.
								todaysItem.setName("NO_ACTIVITIES_TODAY");
								temp.add(todaysItem);
								childrenByGroup.put(todaysItem.groupId, temp);
							}
						}
						groups.add(parentsList.get(0));
					}
			}
			// Runs for new and already present headers alike, so the bucket's current entries
			// replace any earlier list under that id.
			childrenByGroup.put(parentsList.get(0).groupId, childList);
			parentsList = null;
			childList = null;
		}
	}

	/**
	 * Binds one child entry into the holder set up by inflateChildRow. The row is hidden rather
	 * than removed when the event type is not numeric or the description comes out empty.
	 */
	private void bindChildRow(final ViewHolder viewHolder,
			final ActivityEntry user, final String timeFormat) {
		viewHolder.contentLayout.setVisibility(View.VISIBLE);
		if (user.name !=null &&user.name.equalsIgnoreCase("NO_ACTIVITIES_TODAY")) {
			viewHolder.nameText.setText(context.getResources().getString(
					R.string.error_no_activities_found));
		} else {
			final String timeStampStr = MetroUtils.formatTimestamp(
					user.timestamp * 1000L, timeFormat);
			// The actor prefix is "You " when the entry's service id equals the stored serviceid
			// preference; otherwise it is the space-padded user name from the params.
			String userIdText = context.getString(R.string.you_string) + " ";
			final long serviceId = ManagerProvider
					.getInstance().getPreferencesManager().getLong("serviceid");
			if (user.getServiceId() != serviceId) {
				final String getParamsTxt = user.name.replaceAll("\"/ ", "");
				final String userName = ActivityListAdapter.getUserName(getParamsTxt, "user_name");
				userIdText = userName;
			}
			final String eventType = getEventType(user.name);
			// parseInt throws NumberFormatException when the entry has no numeric event_type,
			// because getEventType then returns "". Such rows are hidden.
			final int eventTypeNumeric;
			try {
				eventTypeNumeric = Integer.parseInt(eventType);
			} catch (NumberFormatException e) {
				viewHolder.rowLayout.setVisibility(View.GONE);
				return;
			}
			// For these types the description names the people involved itself, so the prefix is
			// dropped.
			if (16 == eventTypeNumeric || 20 == eventTypeNumeric || 19 == eventTypeNumeric
					|| 22 == eventTypeNumeric || 25 == eventTypeNumeric || 17 == eventTypeNumeric) {
				userIdText = "";
			}
			// These types show only the description. getEventDescription returns the marker
			// INVALID_EVENTTYPE for some type 25 events, and that marker hides the row.
			if (19 == eventTypeNumeric || 22 == eventTypeNumeric 
					|| 25 == eventTypeNumeric || 17 == eventTypeNumeric) {
				final String eventDescription = getEventDescription(user.name).trim();
				if ("INVALID_EVENTTYPE".equalsIgnoreCase(eventDescription)) {
					viewHolder.rowLayout.setVisibility(View.GONE);
					inflateChildRow().setVisibility(View.GONE);
					
					viewHolder.dateText.setText(timeStampStr);
					viewHolder.thumbnail.setImageResource(getEventIcon(getEventType(user.name)));
				} else {
					if(eventDescription != null && !eventDescription.isEmpty()) {
						final String displayText = userIdText + eventDescription
								+ "<b/>";
						viewHolder.nameText.setText(Html.fromHtml(displayText));
							
						viewHolder.dateText.setText(timeStampStr);
						viewHolder.thumbnail.setImageResource(getEventIcon(getEventType(user.name)));
					} else {
						viewHolder.rowLayout.setVisibility(View.GONE);
						inflateChildRow().setVisibility(View.GONE);
					}
				}
			} else {
				final String eventDescription = getEventDescription(user.name).trim();
				if(eventDescription != null && !eventDescription.isEmpty()) {
					// The item names from getParamsText follow the description, wrapped in bold
					// markup for Html.fromHtml.
					final String fileName = "<b>" + getParamsText(user.name).replaceAll("\"/ ", "") + "<b/>";
					String displayText = userIdText + eventDescription + fileName;
					viewHolder.nameText.setText(Html.fromHtml(displayText));
					viewHolder.dateText.setText(timeStampStr);
					viewHolder.thumbnail.setImageResource(getEventIcon(getEventType(user.name)));
				}
				else {
					viewHolder.rowLayout.setVisibility(View.GONE);
					inflateChildRow().setVisibility(View.GONE);
				}
			}
			
			LogManager.logDebug(" the all files" + user.name + "\n eventType"
					+ eventType);
		}

	}

	/**
	 * Maps a numeric event type to an icon and falls back to the share icon, so 36 gives the move
	 * icon and 99 the share icon. bindChildRow only calls it after its own parseInt of the same
	 * type has succeeded.
	 */
	private static int getEventIcon(final String eventId)
	{
		int drawable_res_id = R.drawable.ic_activities_share;
		 final int eventIdNumber = Integer.parseInt(eventId);
		 switch(eventIdNumber)
		 {
		 	case 9:
		 	case 10:
         	case 13:
          	case 14:
          	case 23 : drawable_res_id = R.drawable.ic_activities_edit;
          			break;
          	case 8:
          	case 12: 
          	case 19:
          	case 40:
          	case 41: drawable_res_id = R.drawable.ic_activities_removed;
          			break;
          	case 17 :
          	case 39: drawable_res_id = R.drawable.ic_download;
          			break;
          	case 11:	
          	case 7: drawable_res_id = R.drawable.ic_activities_add;
       				break;
          			
          	case 35:
          	case 36: drawable_res_id = R.drawable.ic_activities_move;
          			break;
          	case 30:
          	case 31: drawable_res_id = R.drawable.ic_activities_comment;
          			break;
          	case 37:
          	case 38: drawable_res_id = R.drawable.ic_activities_copy;
          			break;
          	 
		 }
		

		return drawable_res_id;
	}
	
	private void bindGroupRow(final ViewHolder viewHolder,
			final ActivityEntry group) {
		// Header rows only show the group's title.
		viewHolder.calloutBlock.setVisibility(View.VISIBLE);
		viewHolder.messageText.setText(group.title);
	}

	/**
	 * Inflates a child row and stores it and its holder in the currentView and viewHolder fields,
	 * replacing whatever they held. Callers read viewHolder right after.
	 */
	private View inflateChildRow() {
		// Inflate a view from the layout resource
		currentView = inflater.inflate(childRowLayout, null);
		viewHolder = (ViewHolder) currentView
				.getTag();

		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			final TextView nameText = (TextView) currentView
					.findViewById(R.id.activity_itemname);
			final TextView dateText = (TextView) currentView
					.findViewById(R.id.activity_time);
			final ImageView thumbnail = (ImageView) currentView
					.findViewById(R.id.activity_imagecontainer);
			final RelativeLayout contentLayout1 = (RelativeLayout) currentView
					.findViewById(R.id.activity_childlayout);
			final RelativeLayout rowLayout = (RelativeLayout) currentView
					.findViewById(R.id.activity_rowlayout);
			viewHolder.contentLayout = contentLayout1;
			viewHolder.nameText = nameText;
			viewHolder.dateText = dateText;
			viewHolder.thumbnail = thumbnail;
			viewHolder.rowLayout = rowLayout;

			// Hook these objects up to the view holder
			currentView.setTag(viewHolder);
		}
		return currentView;
	}

	public void addActivity(final ActivityEntry activity) {
		// The entry is dropped while allActivities is null, and it appears in the list only after
		// updateGroups runs again.
		if (allActivities != null) {
			allActivities.add(activity);
		}
	}

	// Builds the localized description text for the event type of the given activity JSON.
	private String getEventDescription(final String allFileName) {
		String id = new String();
		// Trimmed before use, since the comparisons below match it exactly or ignoring case.
		emailId = ManagerProvider.getInstance().getPreferencesManager().getString("email_id").trim();
		String eventType = "";
		String final_string = "", userName = "";
		try {
			eventType = getEventType(allFileName);
			userName = getUserName(allFileName, "user_email")+" ";
			// An entry without event_type yields "" for the caller.
			if (TextUtils.isEmpty(eventType)) {
				return id;
			}
			final int eventTypeValue = Integer.valueOf(eventType);
			// Types outside 1 to 41 skip formatting and return "". Otherwise the resource name is
			// eventtype_id_ plus the type, for example eventtype_id_7.
			if (eventTypeValue > 0 && eventTypeValue <= 41) {
				String resourceName = "eventtype_id_" + eventType;
				LogManager.logDebug("Event ID :::" + resourceName);
				// Type 17 returns its template filled with params.file_name, or with "" when there
				// is no params object.
				if(17 == eventTypeValue) {
					final JSONObject procesingJSONObject = new JSONObject(allFileName);
	                String params = "";
	                if (procesingJSONObject.has("params")) {
	                    final JSONObject paramsJsonObj = procesingJSONObject.getJSONObject("params");
	                    params = paramsJsonObj.getString("file_name");
	                }
					return String.format(context.getResources().getString(R.string.eventtype_id_17), params);
				}
				else if(19 == eventTypeValue) {
					// Type 19 uses variant 19_1 with only the share name when the signed-in user
					// is the sharer, and variant 19 with the sharer's name otherwise. If emailId
					// is empty or params is absent, control falls through to the generic lookup
					// below with eventtype_id_19 and an empty argument. A missing key makes
					// getString throw JSONException, which is logged, and "" is returned.
					final JSONObject procesingJSONObject = new JSONObject(allFileName);
	                if (procesingJSONObject.has("params")) {
	                    final JSONObject paramsJsonObj = procesingJSONObject.getJSONObject("params");
	                	final String user_email = paramsJsonObj.getString("user_email");
	                	final String user_name = paramsJsonObj.getString("user_name");
	                	final String share_name = paramsJsonObj.getString("share_name");
	                	if (!TextUtils.isEmpty(emailId)) {
		                	if (TextUtils.equals(emailId, user_email)) {
		    					return String.format(context.getResources().getString(R.string.eventtype_id_19_1), share_name);
		                	}
		                	
		                	if (null != user_email) {
		    					return String.format(context.getResources().getString(R.string.eventtype_id_19), user_name, share_name);
		                	}
	                	}
	                }
	            }
				else if(25 == eventTypeValue) {
					// Type 25 yields a sentence only when the signed-in user is not the recipient
					// and the sharer and recipient emails match ignoring case. Every other case
					// with a non-empty emailId returns INVALID_EVENTTYPE.
					final JSONObject procesingJSONObject = new JSONObject(allFileName);
	                if (procesingJSONObject.has("params")) {
	                    final JSONObject paramsJsonObj = procesingJSONObject.getJSONObject("params");
	                	final String user_email = paramsJsonObj.getString("user_email");
	                	final String shared_to_user_email = paramsJsonObj.getString("shared_to_user_email");
	                	final String shared_to_user_name = paramsJsonObj.getString("shared_to_user_name");
	                	final String folder_name = paramsJsonObj.getString("folder_name");
	                	if (!TextUtils.isEmpty(emailId)) {
	                		
		                	if (TextUtils.equals(emailId, shared_to_user_email)) {
		    					return "INVALID_EVENTTYPE";
		                	}
		                	else {
		                		if  (shared_to_user_email.equalsIgnoreCase(user_email)) {
				    				return String.format(context.getResources().getString(R.string.eventtype_id_25), shared_to_user_name, folder_name);
		                		} else {
		    		            	return "INVALID_EVENTTYPE";
		                		}
		                	}
	                	}

	                }
	            }
	            else if(22 == eventTypeValue) {
					// Type 22 uses variant 22 with the share name when the signed-in user is the
					// sharer, and 22_1 with the sharer's name and the share name otherwise.
					final JSONObject procesingJSONObject = new JSONObject(allFileName);
	                if (procesingJSONObject.has("params")) {
	                    final JSONObject paramsJsonObj = procesingJSONObject.getJSONObject("params");
	                	final String user_email = paramsJsonObj.getString("user_email");
	                	final String user_name = paramsJsonObj.getString("user_name");
	                	final String share_name = paramsJsonObj.getString("share_name");
	                	if (!TextUtils.isEmpty(emailId)) {
		                	if (TextUtils.equals(emailId, user_email)) {
		                		return String.format(context.getResources().getString(R.string.eventtype_id_22), share_name);
		                	} else {
		    					return String.format(context.getResources().getString(R.string.eventtype_id_22_1), user_name, share_name);
		                	}
	                	}
	                }
				}
				else if (16 == eventTypeValue || 20 == eventTypeValue ||
						14 == eventTypeValue || 21 == eventTypeValue) {
					// These come from getUserName and so carry space padding: comparisons trim
					// them, but final_string keeps it. file_name here holds the recipient's email.
					final String file_name = getUserName(allFileName, "shared_to_user_email");
					final String shared_to_user_name = getUserName(allFileName, "shared_to_user_name");
					final String user_name = getUserName(allFileName, "user_name");
					switch(eventTypeValue) {
					case 14:
						{
							// Type 14 uses 14_1 when params.folder_type is "1" and 14_0 otherwise,
							// with an empty argument.
							resourceName = "eventtype_id_14_0";
							final String folder_type = getUserName(allFileName, "folder_type").trim();
							if ((null != folder_type) && folder_type.equalsIgnoreCase("1")) {
								resourceName = "eventtype_id_14_1";
							} 
							break;
						}
					case 16:
					{
						// userName holds user_email (or user_name) plus padding, hence the trim.
						// The sharer sees variant 16 naming the recipient, and the recipient sees
						// 16_1 naming the sharer. Anyone else gets eventtype_id_16 with an empty
						// argument.
						if (emailId != null && emailId.equalsIgnoreCase(userName.trim())) {
		    	            final_string = shared_to_user_name;
		    	            resourceName = "eventtype_id_16";
		    			} else if (emailId != null && emailId.equalsIgnoreCase(file_name.trim())) {
		    				final_string = user_name;
		    				resourceName = "eventtype_id_16_1";
		    			}
						break;
					}
					case 19:
					{
						if (emailId != null && emailId.equalsIgnoreCase(userName.trim())) {
		    	            final_string = context.getResources().getString(R.string.you_string);
		    			} else {
		    				final_string = userName;
		    			}
						break;
					}
					case 20:
					{
						// Type 20 shows "you" when the signed-in user is the sharer and the
						// recipient's name otherwise.
						if (emailId != null && emailId.equalsIgnoreCase(userName.trim())) {
		    	            final_string = context.getResources().getString(R.string.you_string);
		    			} else {
		    				final_string = shared_to_user_name;
		    			}
						break;
					}
					case 21:
					{
						final_string = shared_to_user_name;
						resourceName = "eventtype_id_21";
						break;
					}
					case 22:
					{
						if (emailId != null && emailId.equalsIgnoreCase(userName.trim())) {
		    	            final_string = context.getResources().getString(R.string.you_string);
		    			}
						break;
					}
					case 25:
					{
						if (emailId != null && emailId.equalsIgnoreCase(file_name.trim())) {
		    	            final_string = context.getResources().getString(R.string.you_string);
		    			} else {
		    				final_string = shared_to_user_name;
		    			}
						break;
					}
					default:
						break;
				}
			}
			final Resources res = context.getResources();
            LogManager.logVerbose(this, ":::::::::eventtype_id:::::::" + resourceName);
            // getIdentifier resolves the resource name within the app's own package, and
            // String.format fills the template's first placeholder with final_string; a template
            // without one ignores it. An unknown name gives identifier 0, so getText throws
            // Resources.NotFoundException, which is rethrown below.
            id = String.format(res.getText(res.getIdentifier(resourceName, "string", context.getPackageName())).toString(), final_string);
            LogManager.logDebug(" The event type and file name "
					+ id);
            return id;

			}
		} catch (final RuntimeException e) {
			// Runtime exceptions such as NumberFormatException or a missing resource reach the
			// caller; checked ones such as JSONException are logged, and "" is returned.
			throw e;
		} catch (final Exception e) {
			LogManager.logError("getEventBasedString: Exception:"
					+ e.getMessage());
		}
		return id;
	}

	/**
	 * Returns event_type as a string, or "" when the key is absent or the text is not valid JSON.
	 */
	private static String getEventType(final String eventTypeString) {
		String eventType = "";
		try {
			final JSONObject activityObj = new JSONObject(eventTypeString);
			if (activityObj.has("event_type")) {
				eventType = activityObj.getString("event_type");
			}
		} catch (JSONException exception) {
			LogManager.logError("getEventType: JSONException:"
					+ exception.getMessage());
		} catch (Exception exception) {
			LogManager.logError("getEventType: Exception:"
					+ exception.getMessage());
		}

		return eventType;
	}

	/**
	 * Builds one leading space, then file_name, folder_name, share_name and endpoint_name in that
	 * order with no separators, then item_name preceded by a file or folder label when item_type
	 * is "0" or "1". For example, {"params":{"folder_name":"Docs"}} gives " Docs". On a parse
	 * error it logs and returns the text built so far.
	 */
	private String getParamsText(final String parameters) {
		String temp = null;
		StringBuilder paramsBuilder = new StringBuilder();
		try {
			temp = parameters.replaceAll("\"/ ", "");
			final JSONObject activityObj = new JSONObject(temp);
			if (activityObj.has("params")) {
				paramsBuilder.append(" ");
				final JSONObject params = activityObj.getJSONObject("params");
				if (params.has("file_name")) {
					paramsBuilder.append(params.getString("file_name"));
				}
				if (params.has("folder_name")) {
					paramsBuilder.append(params.getString("folder_name"));
				}
				if (params.has("share_name")) {
					paramsBuilder.append(params.getString("share_name"));
				}
				if (params.has("endpoint_name")) {
					paramsBuilder.append(params.getString("endpoint_name"));
				}
				if (params.has("item_name")) {
					if (params.has("item_type")) {
						final String file_type = params.getString("item_type");
						if (file_type.equals("0")) {
							paramsBuilder.append(context.getResources()
									.getString(R.string.file_type));
						} else if (file_type.equals("1")) {
							paramsBuilder.append(context.getResources()
									.getString(R.string.folder_type));
						}
					}
					paramsBuilder.append(params.getString("item_name"));
				}
			}
			LogManager.logDebug(" The full information" + paramsBuilder);
		} catch (JSONException exception) {
			LogManager.logError("getParams: JSONException:"
					+ exception.getMessage());
		}
		return paramsBuilder.toString();
	}

}
