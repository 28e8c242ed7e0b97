package com.lanretro.mexico;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

/**
 * This assigner connects the built file descriptor to the static descriptor fields and accessor
 * tables held on Mexico. It is final and package-private, so it can only be used from inside this
 * package. It covers 75 top-level messages, at indices 0 through 74, and each one gets exactly one
 * descriptor/table pair.
 */
final class MexicoDescriptorAssigner implements InternalDescriptorAssigner {
    /**
     * This method runs once, when the file descriptor for this schema has been built. It binds
     * every top-level message type to its generated class and builder in a fixed sequence. Each
     * block sets the message's descriptor field first and then builds its accessor table, because
     * the table constructor reads that descriptor field. Swapping the two statements in any block
     * would pass the table a descriptor that has not been assigned yet.
     */
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor root) {
      // The root must be stored before anything else runs. Every lookup below reads the file back
      // through Mexico.getDescriptor(), and each lookup happens inside this method. Moving this
      // assignment lower would make those calls run before the file is available.
      Mexico.descriptor = root;
      // The argument to get() is the position of the message among the file's top-level message
      // types, in the order they are declared in the schema. It is not a field number or a message
      // name. Inserting, removing or reordering a top-level message in the schema shifts every
      // index after it. Each stale index then binds a message class to some other message's
      // descriptor. An index at or past the number of declared messages throws
      // IndexOutOfBoundsException. Nested messages are not in this list, so they never take an
      // index here.
      Mexico.internal_static_com_lanretro_mexico_UserProfileAttribute_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(0);
      // The accessor table is what the reflection API uses, as in getField, setField and hasField
      // on GeneratedMessage. Each string is the camel-case name of one field. Entry i must
      // describe the field at index i of the descriptor, which follows declaration order, not
      // field-number order. The array length must equal the field count. From each name the
      // runtime looks up methods on the message and builder classes by reflection. For example,
      // "Key" leads to getKey(), hasKey(), setKey() and clearKey(). If a method of the expected
      // name is missing from the class passed here, building the table fails.
      Mexico.internal_static_com_lanretro_mexico_UserProfileAttribute_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_UserProfileAttribute_descriptor,
          new String[] { "Key", "Value", },
          Mexico$UserProfileAttribute.class,
          UserProfileAttributeBuilder.class);
      // The casing of each multi-word name must match the generated accessors exactly.
      // "LastRegEmailDate" leads to getLastRegEmailDate(). A change in casing is a different
      // method name and fails the reflective lookup.
      Mexico.internal_static_com_lanretro_mexico_AlternateEmail_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(1);
      Mexico.internal_static_com_lanretro_mexico_AlternateEmail_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_AlternateEmail_descriptor,
          new String[] { "Email", "Pending", "LastRegEmailDate", },
          Mexico$AlternateEmail.class,
          AlternateEmailBuilder.class);
      // The list type at index 3 follows directly after this message. The two indices are
      // independent, but reordering the schema changes both at once.
      Mexico.internal_static_com_lanretro_mexico_UserProfile_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(2);
      // Thirteen names are listed, so the message at index 2 must declare exactly thirteen fields,
      // in this order. Adding a field to the schema without adding its name here in the same
      // position misaligns every name after it. A name repeated elsewhere in the file, such as
      // "Email" or "Pending", is harmless, because each table resolves names only against its own
      // message and builder classes.
      Mexico.internal_static_com_lanretro_mexico_UserProfile_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_UserProfile_descriptor,
          new String[] { "Id", "Email", "FirstName", "LastName", "Attributes", "Groups", "Pending", "Services", "AlternateEmail", "IsEmailValidated", "LastRegEmailDate", "HasPicture", "TeamTrialAvailable", },
          Mexico$UserProfile.class,
          UserProfileBuilder.class);
      // A table is needed even for a message with a single field. Without one, reflective access
      // to this message would have no accessors to use.
      Mexico.internal_static_com_lanretro_mexico_UserProfileList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(3);
      Mexico.internal_static_com_lanretro_mexico_UserProfileList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_UserProfileList_descriptor,
          new String[] { "Users", },
          Mexico$UserProfileList.class,
          UserProfileListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_CommentInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(4);
      Mexico.internal_static_com_lanretro_mexico_CommentInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_CommentInput_descriptor,
          new String[] { "ServiceitemId", "Comment", },
          Mexico$CommentInput.class,
          CommentInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Comment_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(5);
      Mexico.internal_static_com_lanretro_mexico_Comment_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Comment_descriptor,
          new String[] { "Id", "ServiceitemId", "UserName", "UserId", "CreatedAt", "Comment", "Deleted", "CanDelete", },
          Mexico$Comment.class,
          CommentBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_CommentList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(6);
      Mexico.internal_static_com_lanretro_mexico_CommentList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_CommentList_descriptor,
          new String[] { "Comments", },
          Mexico$CommentList.class,
          CommentListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(7);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInviteInput_descriptor,
          new String[] { "ServiceitemId", "Emails", "UserIds", "GroupIds", "Note", "Permission", },
          Mexico$ShareInviteInput.class,
          ShareInviteInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_InviteZone_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(8);
      Mexico.internal_static_com_lanretro_mexico_InviteZone_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_InviteZone_descriptor,
          new String[] { "RecipientZoneaccountId", "IsTeamZone", "ZoneName", "Pending", "IsInOwnerTeam", "TeamName", "TeamInviteSenderName", "TeamInviteCreatedAt", "TeamInviteSenderEmail", },
          Mexico$InviteZone.class,
          InviteZoneBuilder.class);
      // Nineteen names are listed. Names that start with "Recipient" appear in several forms here.
      // Each one must keep the exact capitalization of its generated accessor:
      // "RecipientZoneaccountIds" leads to getRecipientZoneaccountIds... and not to a differently
      // capitalized form.
      Mexico.internal_static_com_lanretro_mexico_ShareInvite_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(9);
      Mexico.internal_static_com_lanretro_mexico_ShareInvite_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInvite_descriptor,
          new String[] { "Id", "ServiceitemId", "SenderId", "SenderName", "RecipientId", "RecipientName", "CreatedAt", "Viewed", "Note", "ServiceitemName", "RecipientZoneaccountIds", "ServiceitemType", "Permission", "Restriction", "RecipientZoneName", "RecipientZones", "TeamAdminName", "TeamAdminEmail", "TeamName", },
          Mexico$ShareInvite.class,
          ShareInviteBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(10);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInviteList_descriptor,
          new String[] { "Invites", },
          Mexico$ShareInviteList.class,
          ShareInviteListBuilder.class);
      // These names are identical to the TeamInviteReturnStatus table at index 41. The two arrays
      // must still be kept separately, because a field added to only one of the two messages
      // changes only that message's length and order.
      Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatus_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(11);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatus_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatus_descriptor,
          new String[] { "HttpReturnCode", "Invite", "Error", "RequestType", "RequestId", },
          Mexico$ShareInviteReturnStatus.class,
          ShareInviteReturnStatusBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatusList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(12);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatusList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInviteReturnStatusList_descriptor,
          new String[] { "InviteStatus", },
          Mexico$ShareInviteReturnStatusList.class,
          ShareInviteReturnStatusListBuilder.class);
      // This message has the same two field names as the one at index 14. Each still needs its own
      // table, because the names are resolved against ShareInviteStatus and
      // ShareInviteStatusBuilder here and against InviteStatus and InviteStatusBuilder there. A
      // table built for one class cannot serve the other.
      Mexico.internal_static_com_lanretro_mexico_ShareInviteStatus_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(13);
      Mexico.internal_static_com_lanretro_mexico_ShareInviteStatus_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ShareInviteStatus_descriptor,
          new String[] { "HasNew", "Total", },
          Mexico$ShareInviteStatus.class,
          ShareInviteStatusBuilder.class);
      // The names match those at index 13, but this table is tied to InviteStatus and
      // InviteStatusBuilder. Editing one message's fields in the schema does not change the
      // other's array.
      Mexico.internal_static_com_lanretro_mexico_InviteStatus_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(14);
      Mexico.internal_static_com_lanretro_mexico_InviteStatus_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_InviteStatus_descriptor,
          new String[] { "HasNew", "Total", },
          Mexico$InviteStatus.class,
          InviteStatusBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_AllInviteStatus_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(15);
      Mexico.internal_static_com_lanretro_mexico_AllInviteStatus_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_AllInviteStatus_descriptor,
          new String[] { "ShareInviteStatus", "TeamInviteStatus", },
          Mexico$AllInviteStatus.class,
          AllInviteStatusBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_SendInviteEmailInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(16);
      Mexico.internal_static_com_lanretro_mexico_SendInviteEmailInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_SendInviteEmailInput_descriptor,
          new String[] { "InviteId", },
          Mexico$SendInviteEmailInput.class,
          SendInviteEmailInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_DeclineInfo_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(17);
      Mexico.internal_static_com_lanretro_mexico_DeclineInfo_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_DeclineInfo_descriptor,
          new String[] { "Note", },
          Mexico$DeclineInfo.class,
          DeclineInfoBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ContactInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(18);
      Mexico.internal_static_com_lanretro_mexico_ContactInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ContactInput_descriptor,
          new String[] { "Emails", "UserIds", },
          Mexico$ContactInput.class,
          ContactInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Favorite_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(19);
      Mexico.internal_static_com_lanretro_mexico_Favorite_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Favorite_descriptor,
          new String[] { "ServiceitemId", "Status", },
          Mexico$Favorite.class,
          FavoriteBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_FavoriteList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(20);
      Mexico.internal_static_com_lanretro_mexico_FavoriteList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_FavoriteList_descriptor,
          new String[] { "Favorites", },
          Mexico$FavoriteList.class,
          FavoriteListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Attribute_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(21);
      Mexico.internal_static_com_lanretro_mexico_Attribute_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Attribute_descriptor,
          new String[] { "Key", "Value", "Override", },
          Mexico$Attribute.class,
          AttributeBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_AttributeList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(22);
      Mexico.internal_static_com_lanretro_mexico_AttributeList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_AttributeList_descriptor,
          new String[] { "Attributes", },
          Mexico$AttributeList.class,
          AttributeListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_OperationPermission_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(23);
      Mexico.internal_static_com_lanretro_mexico_OperationPermission_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_OperationPermission_descriptor,
          new String[] { "Op", "CanPerform", },
          Mexico$OperationPermission.class,
          OperationPermissionBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_OperationPermissionList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(24);
      Mexico.internal_static_com_lanretro_mexico_OperationPermissionList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_OperationPermissionList_descriptor,
          new String[] { "Permission", },
          Mexico$OperationPermissionList.class,
          OperationPermissionListBuilder.class);
      // This is one of the longest arrays, with twenty-four names. A single missing or extra entry
      // shifts every accessor after it, so the count must match the schema exactly. Multi-word
      // names map to method names only by their capitalization. "IsDefaultName", for example,
      // leads to getIsDefaultName().
      Mexico.internal_static_com_lanretro_mexico_MexicoService_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(25);
      Mexico.internal_static_com_lanretro_mexico_MexicoService_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_MexicoService_descriptor,
          new String[] { "MexicoAccountId", "MexicoAccountName", "Role", "Home", "ServiceId", "ServiceType", "TotalStorage", "Attributes", "NortonAccountId", "Email", "Psn", "UserName", "ZoneType", "EntitlementState", "ExpireDate", "AutoRenew", "RenewalPeriod", "Source", "DeleteDate", "AccountState", "OwnerPerms", "EditorPerms", "ViewerPerms", "IsDefaultName", },
          Mexico$MexicoService.class,
          MexicoServiceBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(26);
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_MexicoServiceList_descriptor,
          new String[] { "Services", },
          Mexico$MexicoServiceList.class,
          MexicoServiceListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_GroupInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(27);
      Mexico.internal_static_com_lanretro_mexico_GroupInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_GroupInput_descriptor,
          new String[] { "GroupName", "Emails", "UserIds", },
          Mexico$GroupInput.class,
          GroupInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Group_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(28);
      Mexico.internal_static_com_lanretro_mexico_Group_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Group_descriptor,
          new String[] { "Id", "Name", "Members", },
          Mexico$Group.class,
          GroupBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_GroupList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(29);
      Mexico.internal_static_com_lanretro_mexico_GroupList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_GroupList_descriptor,
          new String[] { "Groups", },
          Mexico$GroupList.class,
          GroupListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Contributor_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(30);
      Mexico.internal_static_com_lanretro_mexico_Contributor_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Contributor_descriptor,
          new String[] { "UserId", "UserName", "Permission", "Pending", "SharedServiceitemId", },
          Mexico$Contributor.class,
          ContributorBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ContributorList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(31);
      Mexico.internal_static_com_lanretro_mexico_ContributorList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ContributorList_descriptor,
          new String[] { "Contributors", },
          Mexico$ContributorList.class,
          ContributorListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Notification_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(32);
      Mexico.internal_static_com_lanretro_mexico_Notification_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Notification_descriptor,
          new String[] { "Id", "ServiceId", "EndpointGuid", "Type", "Text", "CreatedAt", "SpocChannel", "TargetEmail", "Params", "SenderEmail", "SenderName", "TargetName", "SourceServiceId", },
          Mexico$Notification.class,
          NotificationBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_NotificationList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(33);
      Mexico.internal_static_com_lanretro_mexico_NotificationList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_NotificationList_descriptor,
          new String[] { "Notifications", },
          Mexico$NotificationList.class,
          NotificationListBuilder.class);
      // "ServiceItemId" uses a different capitalization here than the "ServiceitemId" spelling in
      // other tables. Each table must follow its own message's generated method names.
      Mexico.internal_static_com_lanretro_mexico_ActivityLog_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(34);
      Mexico.internal_static_com_lanretro_mexico_ActivityLog_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityLog_descriptor,
          new String[] { "Id", "ServiceId", "Category", "CreatedAt", "EventType", "ServiceItemId", "EndpointGuid", "Activity", },
          Mexico$ActivityLog.class,
          ActivityLogBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(35);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityLogList_descriptor,
          new String[] { "ActivityLogs", },
          Mexico$ActivityLogList.class,
          ActivityLogListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogGroup_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(36);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogGroup_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityLogGroup_descriptor,
          new String[] { "Count", "Activities", },
          Mexico$ActivityLogGroup.class,
          ActivityLogGroupBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogGroupList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(37);
      Mexico.internal_static_com_lanretro_mexico_ActivityLogGroupList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityLogGroupList_descriptor,
          new String[] { "ActivityGroups", },
          Mexico$ActivityLogGroupList.class,
          ActivityLogGroupListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(38);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamInviteInput_descriptor,
          new String[] { "Emails", "UserIds", "GroupIds", "Note", },
          Mexico$TeamInviteInput.class,
          TeamInviteInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamInvite_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(39);
      Mexico.internal_static_com_lanretro_mexico_TeamInvite_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamInvite_descriptor,
          new String[] { "Id", "SenderUserId", "RecipientUserId", "TeamId", "TeamName", "SenderName", "RecipientName", "CreatedAt", "Note", "Viewed", },
          Mexico$TeamInvite.class,
          TeamInviteBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(40);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamInviteList_descriptor,
          new String[] { "TeamInvites", },
          Mexico$TeamInviteList.class,
          TeamInviteListBuilder.class);
      // This array mirrors the one at index 11, but it is checked only against
      // TeamInviteReturnStatus and its builder.
      Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatus_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(41);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatus_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatus_descriptor,
          new String[] { "HttpReturnCode", "Invite", "Error", "RequestType", "RequestId", },
          Mexico$TeamInviteReturnStatus.class,
          TeamInviteReturnStatusBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatusList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(42);
      Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatusList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamInviteReturnStatusList_descriptor,
          new String[] { "InviteStatus", },
          Mexico$TeamInviteReturnStatusList.class,
          TeamInviteReturnStatusListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_AllInviteList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(43);
      Mexico.internal_static_com_lanretro_mexico_AllInviteList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_AllInviteList_descriptor,
          new String[] { "Invites", "TeamInvites", },
          Mexico$AllInviteList.class,
          AllInviteListBuilder.class);
      // Twenty-five names are listed, the largest table in the file. The message at index 44 must
      // declare exactly twenty-five fields, in declaration order.
      Mexico.internal_static_com_lanretro_mexico_FileSearchResult_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(44);
      Mexico.internal_static_com_lanretro_mexico_FileSearchResult_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_FileSearchResult_descriptor,
          new String[] { "Id", "Path", "Name", "IsFolder", "MimeType", "Size", "ServiceId", "ParentServiceitemId", "ChildItemCount", "CreatedAt", "UpdatedAt", "Favorite", "OwnerId", "Revision", "Deleted", "Signature", "OsCreatedAt", "OsUpdatedAt", "CategoryId", "Type", "ChangeType", "ChangedAt", "State", "FilepropertyId", "IsShared", },
          Mexico$FileSearchResult.class,
          FileSearchResultBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_UserSearchResult_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(45);
      Mexico.internal_static_com_lanretro_mexico_UserSearchResult_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_UserSearchResult_descriptor,
          new String[] { "Id", "Email", "FirstName", "LastName", },
          Mexico$UserSearchResult.class,
          UserSearchResultBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_GroupSearchResult_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(46);
      Mexico.internal_static_com_lanretro_mexico_GroupSearchResult_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_GroupSearchResult_descriptor,
          new String[] { "Id", "Name", },
          Mexico$GroupSearchResult.class,
          GroupSearchResultBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_SearchResultList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(47);
      Mexico.internal_static_com_lanretro_mexico_SearchResultList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_SearchResultList_descriptor,
          new String[] { "ServiceItems", "Trashes", "Contacts", "Groups", },
          Mexico$SearchResultList.class,
          SearchResultListBuilder.class);
      // Fifteen names are listed. "KeystoreId" is last, so it must also be the last field declared
      // in the message at index 48.
      Mexico.internal_static_com_lanretro_mexico_Team_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(48);
      Mexico.internal_static_com_lanretro_mexico_Team_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Team_descriptor,
          new String[] { "Id", "Name", "OwnerZoneaccountId", "OwnerName", "State", "NumberOfMembers", "OutstandingInvites", "MaxNumberOfSeats", "TotalStorage", "Attributes", "ExpireDate", "AutoRenew", "RenewalPeriod", "Source", "KeystoreId", },
          Mexico$Team.class,
          TeamBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamDetail_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(49);
      Mexico.internal_static_com_lanretro_mexico_TeamDetail_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamDetail_descriptor,
          new String[] { "Name", "Members", },
          Mexico$TeamDetail.class,
          TeamDetailBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamMember_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(50);
      Mexico.internal_static_com_lanretro_mexico_TeamMember_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamMember_descriptor,
          new String[] { "Name", "Owner", "MemberId", "Email", "Pending", },
          Mexico$TeamMember.class,
          TeamMemberBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_TeamMemberList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(51);
      Mexico.internal_static_com_lanretro_mexico_TeamMemberList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamMemberList_descriptor,
          new String[] { "TeamMembers", },
          Mexico$TeamMemberList.class,
          TeamMemberListBuilder.class);
      // "DmUrl" leads to getDmUrl() and setDmUrl(). The exact camel-case form matters, as with
      // every other name.
      Mexico.internal_static_com_lanretro_mexico_FSDLink_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(52);
      Mexico.internal_static_com_lanretro_mexico_FSDLink_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_FSDLink_descriptor,
          new String[] { "DmUrl", },
          Mexico$FSDLink.class,
          FSDLinkBuilder.class);
      // The class name is used as it stands. The one field name "Url" leads to getUrl().
      Mexico.internal_static_com_lanretro_mexico_URL_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(53);
      Mexico.internal_static_com_lanretro_mexico_URL_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_URL_descriptor,
          new String[] { "Url", },
          Mexico$URL.class,
          URLBuilder.class);
      // Eleven names are listed. "ServiceitemId" and "ServiceItem" differ in capitalization and
      // lead to different accessors, getServiceitemId() and getServiceItem(). They must not be
      // normalized to a shared spelling.
      Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadata_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(54);
      Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadata_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadata_descriptor,
          new String[] { "ServiceitemId", "ContributorsCount", "CommentsCount", "RecentCommentsCount", "Favorite", "ServiceItem", "OwnerName", "ExternalShare", "CreatedBy", "ChangedBy", "PendingContributorsCount", },
          Mexico$ServiceitemMetadata.class,
          ServiceitemMetadataBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadataList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(55);
      Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadataList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ServiceitemMetadataList_descriptor,
          new String[] { "Serviceitems", "ParentFolder", },
          Mexico$ServiceitemMetadataList.class,
          ServiceitemMetadataListBuilder.class);
      // The field order here differs from the order in MexicoServiceUsage at index 57. Copying one
      // array into the other would misalign the accessors.
      Mexico.internal_static_com_lanretro_mexico_TeamUsage_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(56);
      Mexico.internal_static_com_lanretro_mexico_TeamUsage_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_TeamUsage_descriptor,
          new String[] { "TeamId", "NumberOfMembers", "MaxNumberOfSeats", "TotalStorage", "StorageUsed", "TrashSize", "ExternalShareSize", "TeamName", },
          Mexico$TeamUsage.class,
          TeamUsageBuilder.class);
      // Thirteen names are listed. Several of them, such as "StorageUsed" and "TotalStorage", also
      // appear in TeamUsage in a different order. Each array follows only its own message's
      // declaration order.
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsage_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(57);
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsage_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsage_descriptor,
          new String[] { "ServiceId", "NumberOfMembers", "MaxNumberOfSeats", "StorageUsed", "TotalStorage", "TeamId", "TeamName", "Psn", "NumberOfEndpoints", "LastSyncTime", "TrashSize", "ExternalShareSize", "TeamStorageUsed", },
          Mexico$MexicoServiceUsage.class,
          MexicoServiceUsageBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsageList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(58);
      Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsageList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_MexicoServiceUsageList_descriptor,
          new String[] { "AccountUsages", },
          Mexico$MexicoServiceUsageList.class,
          MexicoServiceUsageListBuilder.class);
      // Ten names are listed, ending with "Zoneaccount". That must be the tenth declared field of
      // the message at index 59.
      Mexico.internal_static_com_lanretro_mexico_Entitlement_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(59);
      Mexico.internal_static_com_lanretro_mexico_Entitlement_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Entitlement_descriptor,
          new String[] { "SerialNo", "Type", "ProductType", "State", "Expiration", "Storage", "Users", "RenewalPeriod", "AutoRenew", "Zoneaccount", },
          Mexico$Entitlement.class,
          EntitlementBuilder.class);
      // The single name "List" leads to accessors based on "List". The name is taken as it stands
      // from the schema.
      Mexico.internal_static_com_lanretro_mexico_EntitlementList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(60);
      Mexico.internal_static_com_lanretro_mexico_EntitlementList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_EntitlementList_descriptor,
          new String[] { "List", },
          Mexico$EntitlementList.class,
          EntitlementListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_EntitlementCategory_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(61);
      Mexico.internal_static_com_lanretro_mexico_EntitlementCategory_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_EntitlementCategory_descriptor,
          new String[] { "Id", "Name", "ZoneType", "Storage", "Description", "CreatorUserId", "CreatorName", "Disabled", "AllowMultiples", },
          Mexico$EntitlementCategory.class,
          EntitlementCategoryBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_EntitlementCategoryList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(62);
      Mexico.internal_static_com_lanretro_mexico_EntitlementCategoryList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_EntitlementCategoryList_descriptor,
          new String[] { "Category", },
          Mexico$EntitlementCategoryList.class,
          EntitlementCategoryListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ZoneEntitlement_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(63);
      Mexico.internal_static_com_lanretro_mexico_ZoneEntitlement_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ZoneEntitlement_descriptor,
          new String[] { "Id", "EntitlementCategoryId", "Storage", "ZoneaccountId", "UserId", "Email", "Info", },
          Mexico$ZoneEntitlement.class,
          ZoneEntitlementBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ZoneEntitlementList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(64);
      Mexico.internal_static_com_lanretro_mexico_ZoneEntitlementList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ZoneEntitlementList_descriptor,
          new String[] { "Entitlement", },
          Mexico$ZoneEntitlementList.class,
          ZoneEntitlementListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ActivityReport_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(65);
      Mexico.internal_static_com_lanretro_mexico_ActivityReport_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityReport_descriptor,
          new String[] { "ServiceId", "UserName", "UserEmail", "CreatedAt", "EventType", "ServiceItemId", "ServiceItemName", "EventName", },
          Mexico$ActivityReport.class,
          ActivityReportBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ActivityReportList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(66);
      Mexico.internal_static_com_lanretro_mexico_ActivityReportList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ActivityReportList_descriptor,
          new String[] { "List", },
          Mexico$ActivityReportList.class,
          ActivityReportListBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ReportSpec_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(67);
      Mexico.internal_static_com_lanretro_mexico_ReportSpec_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ReportSpec_descriptor,
          new String[] { "Name", "Description", "Parameters", },
          Mexico$ReportSpec.class,
          ReportSpecBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_ReportSpecList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(68);
      Mexico.internal_static_com_lanretro_mexico_ReportSpecList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ReportSpecList_descriptor,
          new String[] { "Reports", },
          Mexico$ReportSpecList.class,
          ReportSpecListBuilder.class);
      // "Cell" is the only field of this row message, so its array has exactly one entry.
      Mexico.internal_static_com_lanretro_mexico_ReportResultRow_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(69);
      Mexico.internal_static_com_lanretro_mexico_ReportResultRow_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ReportResultRow_descriptor,
          new String[] { "Cell", },
          Mexico$ReportResultRow.class,
          ReportResultRowBuilder.class);
      // Two names are listed, "Headers" and then "Data". Swapping them in the array would attach
      // each accessor to the other field.
      Mexico.internal_static_com_lanretro_mexico_ReportResult_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(70);
      Mexico.internal_static_com_lanretro_mexico_ReportResult_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_ReportResult_descriptor,
          new String[] { "Headers", "Data", },
          Mexico$ReportResult.class,
          ReportResultBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_InfringementInput_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(71);
      Mexico.internal_static_com_lanretro_mexico_InfringementInput_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_InfringementInput_descriptor,
          new String[] { "ExternalShareId", "Reason", },
          Mexico$InfringementInput.class,
          InfringementInputBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_Infringement_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(72);
      Mexico.internal_static_com_lanretro_mexico_Infringement_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_Infringement_descriptor,
          new String[] { "ExternalShareId", "Reason", "FileName", "ReportDate", "OwnerId", "ReportedByUserId", "ServiceitemId", },
          Mexico$Infringement.class,
          InfringementBuilder.class);
      Mexico.internal_static_com_lanretro_mexico_InfringementList_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(73);
      Mexico.internal_static_com_lanretro_mexico_InfringementList_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_InfringementList_descriptor,
          new String[] { "Infringements", },
          Mexico$InfringementList.class,
          InfringementListBuilder.class);
      // This is the last top-level message, at index 74. A message appended to the end of the
      // schema would take index 75 and needs its own descriptor assignment and table added after
      // this block.
      Mexico.internal_static_com_lanretro_mexico_InstantShare_descriptor =
        Mexico.getDescriptor().getMessageTypes().get(74);
      Mexico.internal_static_com_lanretro_mexico_InstantShare_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Mexico.internal_static_com_lanretro_mexico_InstantShare_descriptor,
          new String[] { "ShortToken", "ExternalShare", },
          Mexico$InstantShare.class,
          InstantShareBuilder.class);
      // Returning null means no extension registry is handed back to the protobuf runtime. The
      // runtime then keeps the file descriptor exactly as it was first built and does not parse
      // the file's bytes a second time to resolve extensions in its options. Returning a registry
      // instead would cause that second parse.
      return null;
    }
  }
