/*
 * Connects a generated protocol buffer file to its static lookup state once the protobuf runtime
 * has built that file's descriptor. The single callback first stores the built FileDescriptor on
 * Mexico. It then walks the file's top-level message types by position, 0 through 74. For each one
 * it stores the Descriptor in a static Mexico field and builds a
 * GeneratedMessage.FieldAccessorTable that ties the descriptor's fields to the matching message
 * and builder classes. All of these fields are shared static state, so any reflective access
 * through them depends on this callback having run first, and it registers no extensions.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

/**
 * Package-private and final, with one member: the InternalDescriptorAssigner callback that the
 * protobuf runtime invokes with the finished FileDescriptor after building it from the file's
 * embedded descriptor data.
 */
final class MexicoDescriptorAssigner implements InternalDescriptorAssigner {
    /**
     * Runs once per built FileDescriptor and writes 151 static fields on Mexico: the file
     * descriptor, then a descriptor and an accessor table for each of 75 message types. Later
     * steps read through Mexico.getDescriptor(), so the file descriptor is assigned before any
     * message lookup.
     */
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor root) {
      // root is the descriptor the runtime has just built and cross-linked. Storing it first puts
      // it in Mexico's static state before the message-type lookups that follow go through
      // Mexico.getDescriptor().
      Mexico.fileDescriptor = root;
      // getMessageTypes() returns top-level messages in the order the schema declares them, so
      // index 0 must be the user profile attribute message. If messages are reordered, added or
      // removed in the schema, every index below must shift with them, or descriptors land in the
      // wrong fields and the accessor tables fail to match.
      Mexico.userProfileAttributeDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(0);
      // The name array is paired with the descriptor's fields by position, so "Key" binds to the
      // first field and "Value" to the second. The constructor then uses reflection to find
      // accessors such as getKey and setKey on the message and builder classes. A misspelled name,
      // a wrong order or a wrong class therefore fails here, at load time, rather than on first
      // use.
      Mexico.userProfileAttributeFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.userProfileAttributeDescriptor,
          new String[] { "Key", "Value", },
          Mexico$UserProfileAttribute.class,
          UserProfileAttributeBuilder.class);
      // Index 1 has three names, so its descriptor must declare exactly three fields, in the order
      // Email, Pending, LastRegEmailDate. Swapping two names would bind each accessor to the other
      // field's reflective methods.
      Mexico.alternateEmailDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(1);
      Mexico.alternateEmailFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.alternateEmailDescriptor,
          new String[] { "Email", "Pending", "LastRegEmailDate", },
          Mexico$AlternateEmail.class,
          AlternateEmailBuilder.class);
      // Index 2 follows the two messages above.
      Mexico.userProfileDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(2);
      // Thirteen names, so thirteen fields are expected in this order. For example, the fifth name
      // "Attributes" pairs with the fifth declared field. If that field is repeated, the table
      // looks for getAttributesList, getAttributesCount and addAttributes instead of the singular
      // getter and setter.
      Mexico.userProfileFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.userProfileDescriptor,
          new String[] { "Id", "Email", "FirstName", "LastName", "Attributes", "Groups", "Pending", "Services", "AlternateEmail", "IsEmailValidated", "LastRegEmailDate", "HasPicture", "TeamTrialAvailable", },
          Mexico$UserProfile.class,
          UserProfileBuilder.class);
      // Single-name list wrappers such as this one follow a fixed pattern: one descriptor, one
      // name (here "Users"), and message and builder classes of the same base name.
      Mexico.userProfileListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(3);
      // With only "Users", the table covers a one-field message. Reflective reads of that field go
      // through the accessors resolved from that single name.
      Mexico.userProfileListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.userProfileListDescriptor,
          new String[] { "Users", },
          Mexico$UserProfileList.class,
          UserProfileListBuilder.class);
      Mexico.commentInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(4);
      Mexico.commentInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.commentInputDescriptor,
          new String[] { "ServiceitemId", "Comment", },
          Mexico$CommentInput.class,
          CommentInputBuilder.class);
      // Index 5 comes directly after the comment input at index 4. The input and the full comment
      // message are separate types with separate tables.
      Mexico.commentDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(5);
      // Eight names in declaration order. "ServiceitemId" appears here and in the comment input
      // table above, but each table resolves it against its own message class, so the two bindings
      // are independent.
      Mexico.commentFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.commentDescriptor,
          new String[] { "Id", "ServiceitemId", "UserName", "UserId", "CreatedAt", "Comment", "Deleted", "CanDelete", },
          Mexico$Comment.class,
          CommentBuilder.class);
      Mexico.commentListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(6);
      Mexico.commentListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.commentListDescriptor,
          new String[] { "Comments", },
          Mexico$CommentList.class,
          CommentListBuilder.class);
      Mexico.shareInviteInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(7);
      Mexico.shareInviteInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteInputDescriptor,
          new String[] { "ServiceitemId", "Emails", "UserIds", "GroupIds", "Note", "Permission", },
          Mexico$ShareInviteInput.class,
          ShareInviteInputBuilder.class);
      Mexico.inviteZoneDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(8);
      Mexico.inviteZoneFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.inviteZoneDescriptor,
          new String[] { "RecipientZoneaccountId", "IsTeamZone", "ZoneName", "Pending", "IsInOwnerTeam", "TeamName", "TeamInviteSenderName", "TeamInviteCreatedAt", "TeamInviteSenderEmail", },
          Mexico$InviteZone.class,
          InviteZoneBuilder.class);
      // Index 9 holds the largest invite message in this part of the file.
      Mexico.shareInviteDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(9);
      // Nineteen names, so the descriptor must have nineteen fields in exactly this order. For
      // example, "RecipientZones" is the sixteenth entry and must line up with the sixteenth
      // declared field.
      Mexico.shareInviteFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteDescriptor,
          new String[] { "Id", "ServiceitemId", "SenderId", "SenderName", "RecipientId", "RecipientName", "CreatedAt", "Viewed", "Note", "ServiceitemName", "RecipientZoneaccountIds", "ServiceitemType", "Permission", "Restriction", "RecipientZoneName", "RecipientZones", "TeamAdminName", "TeamAdminEmail", "TeamName", },
          Mexico$ShareInvite.class,
          ShareInviteBuilder.class);
      Mexico.shareInviteListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(10);
      Mexico.shareInviteListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteListDescriptor,
          new String[] { "Invites", },
          Mexico$ShareInviteList.class,
          ShareInviteListBuilder.class);
      Mexico.shareInviteReturnStatusDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(11);
      Mexico.shareInviteReturnStatusFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteReturnStatusDescriptor,
          new String[] { "HttpReturnCode", "Invite", "Error", "RequestType", "RequestId", },
          Mexico$ShareInviteReturnStatus.class,
          ShareInviteReturnStatusBuilder.class);
      Mexico.shareInviteReturnStatusListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(12);
      Mexico.shareInviteReturnStatusListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteReturnStatusListDescriptor,
          new String[] { "InviteStatus", },
          Mexico$ShareInviteReturnStatusList.class,
          ShareInviteReturnStatusListBuilder.class);
      // Index 13 and index 14 below carry the same field names, yet each gets its own descriptor
      // field and table.
      Mexico.shareInviteStatusDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(13);
      // The name array matches the one at index 14 exactly, but the tables bind to different
      // classes: Mexico$ShareInviteStatus here and Mexico$InviteStatus there. A change to one
      // message's fields does not touch the other's table.
      Mexico.shareInviteStatusFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.shareInviteStatusDescriptor,
          new String[] { "HasNew", "Total", },
          Mexico$ShareInviteStatus.class,
          ShareInviteStatusBuilder.class);
      Mexico.inviteStatusDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(14);
      Mexico.inviteStatusFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.inviteStatusDescriptor,
          new String[] { "HasNew", "Total", },
          Mexico$InviteStatus.class,
          InviteStatusBuilder.class);
      // Index 15 is the message that holds both status kinds; its two fields are named after the
      // share-invite and team-invite status messages.
      Mexico.allInviteStatusDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(15);
      Mexico.allInviteStatusFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.allInviteStatusDescriptor,
          new String[] { "ShareInviteStatus", "TeamInviteStatus", },
          Mexico$AllInviteStatus.class,
          AllInviteStatusBuilder.class);
      // Index 16 starts a run of small input messages (send-invite email, decline, contact) before
      // the favorites block.
      Mexico.sendInviteEmailInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(16);
      Mexico.sendInviteEmailInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.sendInviteEmailInputDescriptor,
          new String[] { "InviteId", },
          Mexico$SendInviteEmailInput.class,
          SendInviteEmailInputBuilder.class);
      Mexico.declineInfoDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(17);
      Mexico.declineInfoFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.declineInfoDescriptor,
          new String[] { "Note", },
          Mexico$DeclineInfo.class,
          DeclineInfoBuilder.class);
      Mexico.contactInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(18);
      Mexico.contactInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.contactInputDescriptor,
          new String[] { "Emails", "UserIds", },
          Mexico$ContactInput.class,
          ContactInputBuilder.class);
      Mexico.favoriteDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(19);
      Mexico.favoriteFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.favoriteDescriptor,
          new String[] { "ServiceitemId", "Status", },
          Mexico$Favorite.class,
          FavoriteBuilder.class);
      Mexico.favoriteListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(20);
      Mexico.favoriteListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.favoriteListDescriptor,
          new String[] { "Favorites", },
          Mexico$FavoriteList.class,
          FavoriteListBuilder.class);
      // Index 21 begins the attribute pair: the single attribute, then its list at 22.
      Mexico.attributeDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(21);
      // This attribute message has three names, while the user profile attribute at index 0 has
      // two. They are distinct message types, so "Key" and "Value" resolve separately for each.
      Mexico.attributeFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.attributeDescriptor,
          new String[] { "Key", "Value", "Override", },
          Mexico$Attribute.class,
          AttributeBuilder.class);
      Mexico.attributeListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(22);
      Mexico.attributeListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.attributeListDescriptor,
          new String[] { "Attributes", },
          Mexico$AttributeList.class,
          AttributeListBuilder.class);
      Mexico.operationPermissionDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(23);
      Mexico.operationPermissionFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.operationPermissionDescriptor,
          new String[] { "Op", "CanPerform", },
          Mexico$OperationPermission.class,
          OperationPermissionBuilder.class);
      Mexico.operationPermissionListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(24);
      Mexico.operationPermissionListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.operationPermissionListDescriptor,
          new String[] { "Permission", },
          Mexico$OperationPermissionList.class,
          OperationPermissionListBuilder.class);
      // Index 25 holds the largest service message.
      Mexico.mexicoServiceDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(25);
      // Twenty-four names in declaration order. For example, "OwnerPerms", "EditorPerms" and
      // "ViewerPerms" must stay adjacent and in this order to match the twenty-first to
      // twenty-third declared fields.
      Mexico.mexicoServiceFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.mexicoServiceDescriptor,
          new String[] { "MexicoAccountId", "MexicoAccountName", "Role", "Home", "ServiceId", "ServiceType", "TotalStorage", "Attributes", "NortonAccountId", "Email", "Psn", "UserName", "ZoneType", "EntitlementState", "ExpireDate", "AutoRenew", "RenewalPeriod", "Source", "DeleteDate", "AccountState", "OwnerPerms", "EditorPerms", "ViewerPerms", "IsDefaultName", },
          Mexico$MexicoService.class,
          MexicoServiceBuilder.class);
      Mexico.mexicoServiceListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(26);
      Mexico.mexicoServiceListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.mexicoServiceListDescriptor,
          new String[] { "Services", },
          Mexico$MexicoServiceList.class,
          MexicoServiceListBuilder.class);
      Mexico.groupInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(27);
      Mexico.groupInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.groupInputDescriptor,
          new String[] { "GroupName", "Emails", "UserIds", },
          Mexico$GroupInput.class,
          GroupInputBuilder.class);
      Mexico.groupDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(28);
      Mexico.groupFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.groupDescriptor,
          new String[] { "Id", "Name", "Members", },
          Mexico$Group.class,
          GroupBuilder.class);
      Mexico.groupListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(29);
      Mexico.groupListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.groupListDescriptor,
          new String[] { "Groups", },
          Mexico$GroupList.class,
          GroupListBuilder.class);
      Mexico.contributorDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(30);
      Mexico.contributorFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.contributorDescriptor,
          new String[] { "UserId", "UserName", "Permission", "Pending", "SharedServiceitemId", },
          Mexico$Contributor.class,
          ContributorBuilder.class);
      Mexico.contributorListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(31);
      Mexico.contributorListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.contributorListDescriptor,
          new String[] { "Contributors", },
          Mexico$ContributorList.class,
          ContributorListBuilder.class);
      // Index 32 is the notification message; its list follows at 33.
      Mexico.notificationDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(32);
      // Thirteen names. Adding a field to the schema's notification message means adding its
      // camel-case name at the matching position here, or the table no longer lines up with the
      // descriptor.
      Mexico.notificationFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.notificationDescriptor,
          new String[] { "Id", "ServiceId", "EndpointGuid", "Type", "Text", "CreatedAt", "SpocChannel", "TargetEmail", "Params", "SenderEmail", "SenderName", "TargetName", "SourceServiceId", },
          Mexico$Notification.class,
          NotificationBuilder.class);
      Mexico.notificationListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(33);
      Mexico.notificationListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.notificationListDescriptor,
          new String[] { "Notifications", },
          Mexico$NotificationList.class,
          NotificationListBuilder.class);
      Mexico.activityLogDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(34);
      Mexico.activityLogFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityLogDescriptor,
          new String[] { "Id", "ServiceId", "Category", "CreatedAt", "EventType", "ServiceItemId", "EndpointGuid", "Activity", },
          Mexico$ActivityLog.class,
          ActivityLogBuilder.class);
      Mexico.activityLogListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(35);
      Mexico.activityLogListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityLogListDescriptor,
          new String[] { "ActivityLogs", },
          Mexico$ActivityLogList.class,
          ActivityLogListBuilder.class);
      // Index 36 groups activity logs.
      Mexico.activityLogGroupDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(36);
      // Two names: "Count", then "Activities". Positional pairing means they must follow the
      // schema's field order, not alphabetical order.
      Mexico.activityLogGroupFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityLogGroupDescriptor,
          new String[] { "Count", "Activities", },
          Mexico$ActivityLogGroup.class,
          ActivityLogGroupBuilder.class);
      Mexico.activityLogGroupListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(37);
      Mexico.activityLogGroupListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityLogGroupListDescriptor,
          new String[] { "ActivityGroups", },
          Mexico$ActivityLogGroupList.class,
          ActivityLogGroupListBuilder.class);
      Mexico.teamInviteInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(38);
      Mexico.teamInviteInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamInviteInputDescriptor,
          new String[] { "Emails", "UserIds", "GroupIds", "Note", },
          Mexico$TeamInviteInput.class,
          TeamInviteInputBuilder.class);
      Mexico.teamInviteDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(39);
      Mexico.teamInviteFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamInviteDescriptor,
          new String[] { "Id", "SenderUserId", "RecipientUserId", "TeamId", "TeamName", "SenderName", "RecipientName", "CreatedAt", "Note", "Viewed", },
          Mexico$TeamInvite.class,
          TeamInviteBuilder.class);
      Mexico.teamInviteListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(40);
      Mexico.teamInviteListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamInviteListDescriptor,
          new String[] { "TeamInvites", },
          Mexico$TeamInviteList.class,
          TeamInviteListBuilder.class);
      // Index 41 mirrors the share-invite return status at index 11.
      Mexico.teamInviteReturnStatusDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(41);
      // Same five names as the share-invite return status table, but bound to
      // Mexico$TeamInviteReturnStatus and its builder, so the two can change independently.
      Mexico.teamInviteReturnStatusFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamInviteReturnStatusDescriptor,
          new String[] { "HttpReturnCode", "Invite", "Error", "RequestType", "RequestId", },
          Mexico$TeamInviteReturnStatus.class,
          TeamInviteReturnStatusBuilder.class);
      Mexico.teamInviteReturnStatusListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(42);
      Mexico.teamInviteReturnStatusListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamInviteReturnStatusListDescriptor,
          new String[] { "InviteStatus", },
          Mexico$TeamInviteReturnStatusList.class,
          TeamInviteReturnStatusListBuilder.class);
      Mexico.allInviteListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(43);
      Mexico.allInviteListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.allInviteListDescriptor,
          new String[] { "Invites", "TeamInvites", },
          Mexico$AllInviteList.class,
          AllInviteListBuilder.class);
      // Index 44 is the first of three search result types, followed at 47 by the list that
      // aggregates them.
      Mexico.fileSearchResultDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(44);
      // Twenty-five names, the longest array here. One misplaced entry shifts every later pairing;
      // for example, inserting a name before "Size" would bind the old "Size" accessors to the
      // following field.
      Mexico.fileSearchResultFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.fileSearchResultDescriptor,
          new String[] { "Id", "Path", "Name", "IsFolder", "MimeType", "Size", "ServiceId", "ParentServiceitemId", "ChildItemCount", "CreatedAt", "UpdatedAt", "Favorite", "OwnerId", "Revision", "Deleted", "Signature", "OsCreatedAt", "OsUpdatedAt", "CategoryId", "Type", "ChangeType", "ChangedAt", "State", "FilepropertyId", "IsShared", },
          Mexico$FileSearchResult.class,
          FileSearchResultBuilder.class);
      Mexico.userSearchResultDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(45);
      Mexico.userSearchResultFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.userSearchResultDescriptor,
          new String[] { "Id", "Email", "FirstName", "LastName", },
          Mexico$UserSearchResult.class,
          UserSearchResultBuilder.class);
      Mexico.groupSearchResultDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(46);
      Mexico.groupSearchResultFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.groupSearchResultDescriptor,
          new String[] { "Id", "Name", },
          Mexico$GroupSearchResult.class,
          GroupSearchResultBuilder.class);
      Mexico.searchResultListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(47);
      // Four names, so the aggregate has four fields, declared in the order ServiceItems, Trashes,
      // Contacts, Groups.
      Mexico.searchResultListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.searchResultListDescriptor,
          new String[] { "ServiceItems", "Trashes", "Contacts", "Groups", },
          Mexico$SearchResultList.class,
          SearchResultListBuilder.class);
      // Index 48 begins the team block: team, team detail, member and member list through index
      // 51.
      Mexico.teamDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(48);
      // Fifteen names. "KeystoreId" is last and must match the fifteenth declared field.
      Mexico.teamFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamDescriptor,
          new String[] { "Id", "Name", "OwnerZoneaccountId", "OwnerName", "State", "NumberOfMembers", "OutstandingInvites", "MaxNumberOfSeats", "TotalStorage", "Attributes", "ExpireDate", "AutoRenew", "RenewalPeriod", "Source", "KeystoreId", },
          Mexico$Team.class,
          TeamBuilder.class);
      Mexico.teamDetailDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(49);
      Mexico.teamDetailFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamDetailDescriptor,
          new String[] { "Name", "Members", },
          Mexico$TeamDetail.class,
          TeamDetailBuilder.class);
      Mexico.teamMemberDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(50);
      Mexico.teamMemberFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamMemberDescriptor,
          new String[] { "Name", "Owner", "MemberId", "Email", "Pending", },
          Mexico$TeamMember.class,
          TeamMemberBuilder.class);
      Mexico.teamMemberListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(51);
      Mexico.teamMemberListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamMemberListDescriptor,
          new String[] { "TeamMembers", },
          Mexico$TeamMemberList.class,
          TeamMemberListBuilder.class);
      // The message class is Mexico$FSDLink and its builder FSDLinkBuilder, and the table uses
      // exactly these classes. The accessors it resolves come from the single name "DmUrl".
      Mexico.fsdLinkDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(52);
      Mexico.fsdLinkFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.fsdLinkDescriptor,
          new String[] { "DmUrl", },
          Mexico$FSDLink.class,
          FSDLinkBuilder.class);
      // Index 53 is a one-field message whose class is Mexico$URL.
      Mexico.urlDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(53);
      Mexico.urlFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.urlDescriptor,
          new String[] { "Url", },
          Mexico$URL.class,
          UrlBuilder.class);
      // Index 54 is the service-item metadata message; its list at 55 adds a second field beside
      // the items.
      Mexico.serviceitemMetadataDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(54);
      Mexico.serviceitemMetadataFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.serviceitemMetadataDescriptor,
          new String[] { "ServiceitemId", "ContributorsCount", "CommentsCount", "RecentCommentsCount", "Favorite", "ServiceItem", "OwnerName", "ExternalShare", "CreatedBy", "ChangedBy", "PendingContributorsCount", },
          Mexico$ServiceitemMetadata.class,
          ServiceitemMetadataBuilder.class);
      Mexico.serviceitemMetadataListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(55);
      // Two names, "Serviceitems" and "ParentFolder". The list wrapper carries an extra field, so
      // it does not follow the single-name pattern of the other lists.
      Mexico.serviceitemMetadataListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.serviceitemMetadataListDescriptor,
          new String[] { "Serviceitems", "ParentFolder", },
          Mexico$ServiceitemMetadataList.class,
          ServiceitemMetadataListBuilder.class);
      Mexico.teamUsageDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(56);
      Mexico.teamUsageFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.teamUsageDescriptor,
          new String[] { "TeamId", "NumberOfMembers", "MaxNumberOfSeats", "TotalStorage", "StorageUsed", "TrashSize", "ExternalShareSize", "TeamName", },
          Mexico$TeamUsage.class,
          TeamUsageBuilder.class);
      // Index 57 is the service usage message; its list at 58 wraps it.
      Mexico.mexicoServiceUsageDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(57);
      Mexico.mexicoServiceUsageFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.mexicoServiceUsageDescriptor,
          new String[] { "ServiceId", "NumberOfMembers", "MaxNumberOfSeats", "StorageUsed", "TotalStorage", "TeamId", "TeamName", "Psn", "NumberOfEndpoints", "LastSyncTime", "TrashSize", "ExternalShareSize", "TeamStorageUsed", },
          Mexico$MexicoServiceUsage.class,
          MexicoServiceUsageBuilder.class);
      // Index 58 wraps the service usage entries.
      Mexico.mexicoServiceUsageListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(58);
      // The builder argument here is ServiceUsageListBuilder. The table takes its builder class
      // from this argument alone, not from any naming pattern, so renaming that class requires
      // updating this reference.
      Mexico.mexicoServiceUsageListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.mexicoServiceUsageListDescriptor,
          new String[] { "AccountUsages", },
          Mexico$MexicoServiceUsageList.class,
          ServiceUsageListBuilder.class);
      // Index 59 starts the entitlement block, running through the zone entitlement list at 64.
      Mexico.entitlementDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(59);
      Mexico.entitlementFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.entitlementDescriptor,
          new String[] { "SerialNo", "Type", "ProductType", "State", "Expiration", "Storage", "Users", "RenewalPeriod", "AutoRenew", "Zoneaccount", },
          Mexico$Entitlement.class,
          EntitlementBuilder.class);
      Mexico.entitlementListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(60);
      Mexico.entitlementListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.entitlementListDescriptor,
          new String[] { "List", },
          Mexico$EntitlementList.class,
          EntitlementListBuilder.class);
      // Index 61 is the entitlement category; its list at 62 wraps it.
      Mexico.entitlementCategoryDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(61);
      Mexico.entitlementCategoryFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.entitlementCategoryDescriptor,
          new String[] { "Id", "Name", "ZoneType", "Storage", "Description", "CreatorUserId", "CreatorName", "Disabled", "AllowMultiples", },
          Mexico$EntitlementCategory.class,
          EntitlementCategoryBuilder.class);
      Mexico.entitlementCategoryListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(62);
      Mexico.entitlementCategoryListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.entitlementCategoryListDescriptor,
          new String[] { "Category", },
          Mexico$EntitlementCategoryList.class,
          EntitlementCategoryListBuilder.class);
      Mexico.zoneEntitlementDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(63);
      Mexico.zoneEntitlementFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.zoneEntitlementDescriptor,
          new String[] { "Id", "EntitlementCategoryId", "Storage", "ZoneaccountId", "UserId", "Email", "Info", },
          Mexico$ZoneEntitlement.class,
          ZoneEntitlementBuilder.class);
      Mexico.zoneEntitlementListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(64);
      Mexico.zoneEntitlementListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.zoneEntitlementListDescriptor,
          new String[] { "Entitlement", },
          Mexico$ZoneEntitlementList.class,
          ZoneEntitlementListBuilder.class);
      // Index 65 begins the report types: activity report and list, report spec and list, then
      // result row and result through index 70.
      Mexico.activityReportDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(65);
      Mexico.activityReportFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityReportDescriptor,
          new String[] { "ServiceId", "UserName", "UserEmail", "CreatedAt", "EventType", "ServiceItemId", "ServiceItemName", "EventName", },
          Mexico$ActivityReport.class,
          ActivityReportBuilder.class);
      Mexico.activityReportListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(66);
      Mexico.activityReportListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.activityReportListDescriptor,
          new String[] { "List", },
          Mexico$ActivityReportList.class,
          ActivityReportListBuilder.class);
      Mexico.reportSpecDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(67);
      Mexico.reportSpecFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.reportSpecDescriptor,
          new String[] { "Name", "Description", "Parameters", },
          Mexico$ReportSpec.class,
          ReportSpecBuilder.class);
      Mexico.reportSpecListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(68);
      Mexico.reportSpecListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.reportSpecListDescriptor,
          new String[] { "Reports", },
          Mexico$ReportSpecList.class,
          ReportSpecListBuilder.class);
      // Index 69 is a single-field row type, used by the report result at index 70.
      Mexico.reportResultRowDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(69);
      Mexico.reportResultRowFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.reportResultRowDescriptor,
          new String[] { "Cell", },
          Mexico$ReportResultRow.class,
          ReportResultRowBuilder.class);
      Mexico.reportResultDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(70);
      // Two names, "Headers" then "Data", bound to Mexico$ReportResult and its builder.
      Mexico.reportResultFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.reportResultDescriptor,
          new String[] { "Headers", "Data", },
          Mexico$ReportResult.class,
          ReportResultBuilder.class);
      // Index 71 starts the infringement block: input, full record and list through index 73.
      Mexico.infringementInputDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(71);
      Mexico.infringementInputFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.infringementInputDescriptor,
          new String[] { "ExternalShareId", "Reason", },
          Mexico$InfringementInput.class,
          InfringementInputBuilder.class);
      Mexico.infringementDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(72);
      // Seven names. "ExternalShareId" and "Reason" match the input table's names, but here they
      // bind to the full infringement message's accessors.
      Mexico.infringementFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.infringementDescriptor,
          new String[] { "ExternalShareId", "Reason", "FileName", "ReportDate", "OwnerId", "ReportedByUserId", "ServiceitemId", },
          Mexico$Infringement.class,
          InfringementBuilder.class);
      Mexico.infringementListDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(73);
      Mexico.infringementListFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.infringementListDescriptor,
          new String[] { "Infringements", },
          Mexico$InfringementList.class,
          InfringementListBuilder.class);
      // Index 74 is the last top-level message assigned here, the seventy-fifth. Any message type
      // declared after it in the schema would get no descriptor field or accessor table from this
      // method.
      Mexico.instantShareDescriptor =
        Mexico.getDescriptor().getMessageTypes().get(74);
      // Two names, "ShortToken" and "ExternalShare", bound to Mexico$InstantShare and
      // InstantShareBuilder. This is the final table built before returning.
      Mexico.instantShareFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.instantShareDescriptor,
          new String[] { "ShortToken", "ExternalShare", },
          Mexico$InstantShare.class,
          InstantShareBuilder.class);
      // Returning null tells the runtime there is no extension registry to apply, so it does not
      // re-resolve extension fields in the built file descriptor.
      return null;
    }
  }
