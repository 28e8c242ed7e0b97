/*
 * Converts between the service's protobuf messages and app values. parseActivityLogs decodes a
 * response body into an activity-log list, and createShareInviteInput builds a share-invite
 * message from string ids.
 */
package com.lanretro.metro.content;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.mexico.*;

import java.util.ArrayList;
import java.util.List;

final public class MetroContentFactory {

	public static Mexico$ActivityLogList parseActivityLogs(final byte[] body) {
    	Mexico$ActivityLogList list = null;
		try {
			// Malformed bytes are logged and null is returned, so callers must check for null.
			list = Mexico$ActivityLogList.parseFrom(body);
		} catch (final InvalidProtocolBufferException e) {
		  LogManager.logDebug(e.getMessage());
		}
    	
    	return list;
    }
    
	public static Mexico$ShareInviteInput createShareInviteInput(final long serviceItemID,final List<String> friendsList,final List<String> groupIDs,final List<String> emailIDs,final int permission,final String message) {
	    LogManager.logDebug("MetroContentFactory::createShareInviteInput::Invite List");
	    LogManager.logDebug("Group IDs"+groupIDs);
	    LogManager.logDebug("Email IDs" + emailIDs );
	    LogManager.logDebug("User IDs" + friendsList);
	    LogManager.logDebug("Message" + message);

	    final List<Long> updatedFriendsList = new ArrayList<Long>();
	    // Each id string goes through Long.parseLong, so a non-numeric id throws
	    // NumberFormatException.
	    for(final String friend:friendsList){
	      updatedFriendsList.add(Long.parseLong(friend));
	    }
	    final List<Long> updatedGroupList = new ArrayList<Long>();
	    for(final String group:groupIDs){
	      updatedGroupList.add(Long.parseLong(group));
	    }

		// permission is passed to the protobuf enum's valueOf as its number; the email strings are
		// added as they are.
		return Mexico$ShareInviteInput.newBuilder()
										.setServiceitemId(serviceItemID)
										.setPermission(Mexico$SharePermission.valueOf(permission))
										.setNote(message)
										.addAllUserIds(updatedFriendsList)
										.addAllGroupIds(updatedGroupList)
										.addAllEmails(emailIDs)
										.build();
	}
}
