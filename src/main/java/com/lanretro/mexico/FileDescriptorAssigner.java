/*
 * Binds each message type of the Fileservice protobuf file to its generated Java class once the
 * file's descriptor has been built. The protobuf runtime calls assignDescriptors with the root
 * FileDescriptor. The method stores that root in a static field of Fileservice. Then, for each
 * message type, it looks up the Descriptor by position and builds a
 * GeneratedMessage.FieldAccessorTable from four parts: that descriptor, a list of camel-case field
 * names, the message class and its builder class. Every result lands in a static field on
 * Fileservice, so the bindings are made once for the whole program rather than per message.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

 /**
  * Implements the callback that protobuf's file descriptor builder uses to hand the freshly built
  * root back to generated code; it keeps no state of its own and writes only to Fileservice's
  * static fields.
  */
 final class FileDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
		/**
		 * Runs in a fixed order: the root first, then message types 0 through 33 in the order the
		 * .proto file declares them, since getMessageTypes() lists top-level messages in
		 * declaration order. Inserting, removing or reordering a message in the .proto shifts
		 * every later index, so each get(n) below and its class pair must be renumbered together,
		 * or a descriptor would be paired with the wrong Java class.
		 */
		public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
			// The root is stored before any lookup below, and those lookups go through
			// Fileservice.getFileDescriptor() rather than the root parameter.
			Fileservice.fileDescriptor = root;
			Fileservice.serviceDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(0);
			// Each name pairs by position with a field of the descriptor, in field declaration
			// order, and the runtime forms accessor method names from it, so "ServiceGuid" reaches
			// getServiceGuid and setServiceGuid on the message and builder classes. Service has 23
			// names here, and adding a field to the message means adding its name at the matching
			// position. The trailing comma after the last name is legal Java and adds no element.
			Fileservice.serviceFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceDescriptor,
					new String[] { "Id", "ServiceGuid", "UsedSpace", "MaxSpace", "CreatedAt", "UpdatedAt", "ApplicationId","AccountId", "StoragepoolId","TrashSpace", "SharedSpace", "Deleted", "TeamName", "Aek", "OldAek", "VerifHash", "KeystoreStatus", "EndpointGuid", "AekValidUntil", "KeystoreId", "ReturnQueue", "Name", "Email",}, Fileservice$Service.class, ServiceBuilder.class);
		  Fileservice.serviceListDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(1);
			Fileservice.serviceListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceListDescriptor,
					new String[] { "Services", }, Fileservice$ServiceList.class, ServiceListBuilder.class);
			Fileservice.endpointDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(2);
			Fileservice.endpointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.endpointDescriptor,
					new String[] { "Id", "ServiceId", "EndpointName", "DeviceType", "OsType", "OsVersion", "AgentVersion", "Deleted", "Online", "Guid", "CreatedAt", "UpdatedAt", "ClientIp", "LastActivityTime", "LastSyncTime", "LocalUserId", }, Fileservice$Endpoint.class, EndpointBuilder.class);
	  
			// RegisterAndBind is message index 3 with two names, Service then Endpoint; if the
			// .proto declared Endpoint first, these names would have to swap too, because the
			// table binds by position, not by matching names.
			Fileservice.registerAndBindDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(3);
			Fileservice.registerAndBindFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.registerAndBindDescriptor,
					new String[] { "Service", "Endpoint",}, Fileservice$RegisterAndBind.class, RegisterAndBindBuilder.class);
			Fileservice.endpointListDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(4);
			Fileservice.endpointListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.endpointListDescriptor,
					new String[] { "Endpoints", }, Fileservice$EndpointList.class, EndpointListBuilder.class);
			Fileservice.externalShareDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(5);
			Fileservice.externalShareFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.externalShareDescriptor,
					new String[] { "Id", "ServiceId", "ServiceitemId", "LinkId", "Downloads", "MaxDownloads", "ExpiresAt", "CreatedAt", "UpdatedAt", "FileName", }, Fileservice$ExternalShare.class, ExternalShareBuilder.class);
			Fileservice.externalShareListDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(6);
			Fileservice.externalShareListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.externalShareListDescriptor,
					new String[] { "ExternalShares", }, Fileservice$ExternalShareList.class, ExternalShareListBuilder.class);

		  // ListingHash and FolderHash (indexes 7 and 8) each have a single HashValue name, but
		  // they stay separate tables because each table is tied to its own descriptor and its own
		  // message and builder classes.
		  Fileservice.listingHashDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(7);
			Fileservice.listingHashFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.listingHashDescriptor,
					new String[] { "HashValue", }, Fileservice$ListingHash.class, ListingHashBuilder.class);

		  Fileservice.folderHashDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(8);
			Fileservice.folderHashFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.folderHashDescriptor,
					new String[] { "HashValue", }, Fileservice$FolderHash.class, FolderHashBuilder.class);

		  Fileservice.genericListDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(9);
			Fileservice.genericListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.genericListDescriptor,
					new String[] { "Item", }, Fileservice$GenericList.class, GenericListBuilder.class);

		  Fileservice.idListDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(10);
			Fileservice.idListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.idListDescriptor,
					new String[] { "Ids", }, Fileservice$IdList.class, IdListBuilder.class);
		
			Fileservice.serviceItemDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(11);
			// ServiceItem (index 11, 30 names) and ServiceItemRevision (index 12, 29 names) share
			// most names but not their order. The revision starts with ServiceitemId instead of
			// Id, places Shared after Favorite rather than before CategoryId, and has no
			// LastScannedAt. Each list must follow its own message's field order, so copying one
			// list onto the other would bind fields to the wrong accessors.
			Fileservice.serviceItemFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemDescriptor,
					new String[] { "Id", "ServiceId", "Revision", "Type", "ParentServiceitemId", "Name", "Size", "Deleted", "OsCreatedAt", "OsUpdatedAt", "ChildItemCount", "ChangeType", "ChangedAt", "ChangedBy", "SharedItemPermissions", "Path", "State", "HashType", "Hash", "MimeType", "CreatedAt", "UpdatedAt", "Shared", "CategoryId", "ImageWidth", "ImageHeight", "Favorite", "LastScannedAt", "ShareId", "SharedServiceitemId", }, Fileservice$ServiceItem.class, ServiceItemBuilder.class);
			Fileservice.serviceItemRevisionDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(12);
			Fileservice.serviceItemRevisionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemRevisionDescriptor,
					new String[] { "ServiceitemId", "ServiceId", "Revision", "Type", "ParentServiceitemId", "Name", "Size", "Deleted", "OsCreatedAt", "OsUpdatedAt", "ChildItemCount", "ChangeType", "ChangedAt", "ChangedBy", "SharedItemPermissions", "Path", "State", "HashType", "Hash", "MimeType", "CreatedAt", "UpdatedAt", "CategoryId", "ImageWidth", "ImageHeight", "Favorite", "Shared", "ShareId", "SharedServiceitemId", }, Fileservice$ServiceItemRevision.class, ServiceItemRevisionBuilder.class);
			Fileservice.serviceItemListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(13);
			// ServiceItemList and ServiceItemRevisionList both carry a Count name after their item
			// list, so each table has two entries.
			Fileservice.serviceItemListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemListDescriptor,
					new String[] { "ServiceItems", "Count", }, Fileservice$ServiceItemList.class, ServiceItemListBuilder.class);
			Fileservice.serviceItemRevisionListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(14);
			Fileservice.serviceItemRevisionListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemRevisionListDescriptor,
					new String[] { "Revisions", "Count", }, Fileservice$ServiceItemRevisionList.class, ServiceItemRevisionListBuilder.class);
			Fileservice.userDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(15);
			Fileservice.userFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.userDescriptor,
					new String[] { "Name", "EmailAddress", }, Fileservice$User.class, UserBuilder.class);
			Fileservice.mailParamDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(16);
			Fileservice.mailParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.mailParamDescriptor,
					new String[] { "Key", "Value", }, Fileservice$MailParam.class, MailParamBuilder.class);
			Fileservice.templateDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(17);
			Fileservice.templateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.templateDescriptor,
					new String[] { "Id", "MailParams", }, Fileservice$Template.class, TemplateBuilder.class);
			Fileservice.mailDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(18);
			Fileservice.mailFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.mailDescriptor,
					new String[] { "Sender", "Recipients", "Template", }, Fileservice$Mail.class, MailBuilder.class);
			Fileservice.inviteDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(19);
			Fileservice.inviteFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.inviteDescriptor,
					new String[] { "Id", "ServiceitemId", "ShareeId", "CreatedAt", "UpdatedAt", "SharerId", "Permissions", 
				                                 "ShareeAccountId",}, Fileservice$Invite.class, InviteBuilder.class);
			Fileservice.inviteListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(20);
			// InviteList is the only list table here that puts an Id before its Invites and Count
			// names, giving three entries for index 20.
			Fileservice.inviteListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.inviteListDescriptor,
					new String[] { "Id", "Invites", "Count", }, Fileservice$InviteList.class, InviteListBuilder.class);
			Fileservice.storagePoolDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(21);
			Fileservice.storagePoolFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.storagePoolDescriptor,
					new String[] { "Id", "OwnerId", "MaxSpace","MinAekTime", "UsedSpace" ,"SharedSpace","TrashSpace", "KeystoreId",}, Fileservice$StoragePool.class, StoragePoolBuilder.class);
		  Fileservice.nameValuePairDescriptor =
		    Fileservice.getFileDescriptor().getMessageTypes().get(22);
			Fileservice.nameValuePairFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.nameValuePairDescriptor,
					new String[] { "Name", "Value", }, Fileservice$NameValuePair.class, NameValuePairBuilder.class);
			Fileservice.errorDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(23);
			Fileservice.errorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.errorDescriptor,
					new String[] { "Type", "Error", "Message", "RedirectURL", "Namevalue", }, Fileservice$Error.class, ErrorBuilder.class);
			Fileservice.serviceItemReturnStatusDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(24);
			// ServiceItemReturnStatus and GenericReturnStatus differ only by the ServiceItem name
			// in second position; the shared names still bind to field positions within their own
			// message.
			Fileservice.serviceItemReturnStatusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemReturnStatusDescriptor,
					new String[] { "HttpReturnCode", "ServiceItem", "Error", "RequestId", }, Fileservice$ServiceItemReturnStatus.class, ServiceItemReturnStatusBuilder.class);
			Fileservice.serviceItemReturnStatusListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(25);
			Fileservice.serviceItemReturnStatusListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.serviceItemReturnStatusListDescriptor,
					new String[] { "ReturnStatus", }, Fileservice$ServiceItemReturnStatusList.class, ServiceItemReturnStatusListBuilder.class);
			Fileservice.genericReturnStatusDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(26);
			Fileservice.genericReturnStatusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.genericReturnStatusDescriptor,
					new String[] { "HttpReturnCode", "Error", "RequestId", }, Fileservice$GenericReturnStatus.class, GenericReturnStatusBuilder.class);
			Fileservice.genericReturnStatusListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(27);
			Fileservice.genericReturnStatusListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.genericReturnStatusListDescriptor,
					new String[] { "ReturnStatus", }, Fileservice$GenericReturnStatusList.class, GenericReturnStatusListBuilder.class);
			Fileservice.inviteConfirmDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(28);
			Fileservice.inviteConfirmFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.inviteConfirmDescriptor,
					new String[] { "Status", "ServiceItemList", }, Fileservice$InviteConfirm.class, InviteConfirmBuilder.class);
			Fileservice.resumableFileDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(29);
			Fileservice.resumableFileFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.resumableFileDescriptor,
					new String[] { "Id", "ServiceId", "EndpointId", "ServiceitemId", "ParentServiceitemId", "Path", "Filename", "Revision", "CurrentRevision", "BytesStored", }, Fileservice$ResumableFile.class, ResumableFileBuilder.class);
			Fileservice.resumableFileListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(30);
			Fileservice.resumableFileListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.resumableFileListDescriptor,
					new String[] { "ResumableFiles", }, Fileservice$ResumableFileList.class, ResumableFileListBuilder.class);
			Fileservice.keyStoresDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(31);
			Fileservice.keyStoresFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.keyStoresDescriptor,
					new String[] { "Id", "PublicKey", "SessionKey", "UncryptSessionKey", "Status", "Otp", }, Fileservice$KeyStores.class, KeyStoresBuilder.class);
			Fileservice.requestedServicesDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(32);
			Fileservice.requestedServicesFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.requestedServicesDescriptor,
					new String[] { "Service", }, Fileservice$RequestedServices.class, RequestedServicesBuilder.class);
			Fileservice.keyStoreListDescriptor =
				Fileservice.getFileDescriptor().getMessageTypes().get(33);
			// KeyStoreList at index 33 is the last message bound; a message appended to the .proto
			// would take index 34 and need its own descriptor field, table field and pair of
			// assignments here.
			Fileservice.keyStoreListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Fileservice.keyStoreListDescriptor,
					new String[] { "Keystores", }, Fileservice$KeyStoreList.class, KeyStoreListBuilder.class);

			// Returning null tells the protobuf runtime that no ExtensionRegistry is needed, so
			// the file's descriptor is not re-parsed to pick up extensions in its options.
			return null;
		}
	}
