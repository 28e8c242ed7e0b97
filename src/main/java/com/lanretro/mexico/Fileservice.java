package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class Fileservice {

    // Descriptor and field accessor table for each message type defined in fileservice.proto.
    static Descriptors.Descriptor serviceDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceFieldAccessorTable;
    static Descriptors.Descriptor serviceListDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceListFieldAccessorTable;
    static Descriptors.Descriptor endpointDescriptor;
    static GeneratedMessage.FieldAccessorTable endpointFieldAccessorTable;
    static Descriptors.Descriptor registerAndBindDescriptor;
    static GeneratedMessage.FieldAccessorTable registerAndBindFieldAccessorTable;
    static Descriptors.Descriptor endpointListDescriptor;
    static GeneratedMessage.FieldAccessorTable endpointListFieldAccessorTable;
    static Descriptors.Descriptor externalShareDescriptor;
    static GeneratedMessage.FieldAccessorTable externalShareFieldAccessorTable;
    static Descriptors.Descriptor externalShareListDescriptor;
    static GeneratedMessage.FieldAccessorTable externalShareListFieldAccessorTable;
    static Descriptors.Descriptor listingHashDescriptor;
    static GeneratedMessage.FieldAccessorTable listingHashFieldAccessorTable;
    static Descriptors.Descriptor folderHashDescriptor;
    static GeneratedMessage.FieldAccessorTable folderHashFieldAccessorTable;
    static Descriptors.Descriptor genericListDescriptor;
    static GeneratedMessage.FieldAccessorTable genericListFieldAccessorTable;
    static Descriptors.Descriptor idListDescriptor;
    static GeneratedMessage.FieldAccessorTable idListFieldAccessorTable;
    static Descriptors.Descriptor serviceItemDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemFieldAccessorTable;
    static Descriptors.Descriptor serviceItemRevisionDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemRevisionFieldAccessorTable;
    static Descriptors.Descriptor serviceItemListDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemListFieldAccessorTable;
    static Descriptors.Descriptor serviceItemRevisionListDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemRevisionListFieldAccessorTable;
    static Descriptors.Descriptor userDescriptor;
    static GeneratedMessage.FieldAccessorTable userFieldAccessorTable;
    static Descriptors.Descriptor mailParamDescriptor;
    static GeneratedMessage.FieldAccessorTable mailParamFieldAccessorTable;
    static Descriptors.Descriptor templateDescriptor;
    static GeneratedMessage.FieldAccessorTable templateFieldAccessorTable;
    static Descriptors.Descriptor mailDescriptor;
    static GeneratedMessage.FieldAccessorTable mailFieldAccessorTable;
    static Descriptors.Descriptor inviteDescriptor;
    static GeneratedMessage.FieldAccessorTable inviteFieldAccessorTable;
    static Descriptors.Descriptor inviteListDescriptor;
    static GeneratedMessage.FieldAccessorTable inviteListFieldAccessorTable;
    static Descriptors.Descriptor storagePoolDescriptor;
    static GeneratedMessage.FieldAccessorTable storagePoolFieldAccessorTable;
    static Descriptors.Descriptor nameValuePairDescriptor;
    static GeneratedMessage.FieldAccessorTable nameValuePairFieldAccessorTable;
    static Descriptors.Descriptor errorDescriptor;
    static GeneratedMessage.FieldAccessorTable errorFieldAccessorTable;
    static Descriptors.Descriptor serviceItemReturnStatusDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemReturnStatusFieldAccessorTable;
    static Descriptors.Descriptor serviceItemReturnStatusListDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceItemReturnStatusListFieldAccessorTable;
    static Descriptors.Descriptor genericReturnStatusDescriptor;
    static GeneratedMessage.FieldAccessorTable genericReturnStatusFieldAccessorTable;
    static Descriptors.Descriptor genericReturnStatusListDescriptor;
    static GeneratedMessage.FieldAccessorTable genericReturnStatusListFieldAccessorTable;
    static Descriptors.Descriptor inviteConfirmDescriptor;
    static GeneratedMessage.FieldAccessorTable inviteConfirmFieldAccessorTable;
    static Descriptors.Descriptor resumableFileDescriptor;
    static GeneratedMessage.FieldAccessorTable resumableFileFieldAccessorTable;
    static Descriptors.Descriptor resumableFileListDescriptor;
    static GeneratedMessage.FieldAccessorTable resumableFileListFieldAccessorTable;
    static Descriptors.Descriptor keyStoresDescriptor;
    static GeneratedMessage.FieldAccessorTable keyStoresFieldAccessorTable;
    static Descriptors.Descriptor requestedServicesDescriptor;
    static GeneratedMessage.FieldAccessorTable requestedServicesFieldAccessorTable;
    static Descriptors.Descriptor keyStoreListDescriptor;
    static GeneratedMessage.FieldAccessorTable keyStoreListFieldAccessorTable;
    static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n" +
                        "\u0011fileservice.proto\u0012\u0013com.lanretro.mexico\"\u0080\u0004\n" +
                        "\u0007Service\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0018\n" +
                        "\fservice_guid\u0018\u0002 \u0001(\tB\u0002\u0018\u0001\u0012\u0012\n" +
                        "\n" +
                        "used_space\u0018\u0003 \u0001(\u0004\u0012\u0011\n" +
                        "\tmax_space\u0018\u0004 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\u0005 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\u0006 \u0001(\u0004\u0012\u0016\n" +
                        "\u000eapplication_id\u0018\u0007 \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "account_id\u0018\b \u0001(\t\u0012\u0016\n" +
                        "\u000estoragepool_id\u0018\t \u0001(\u0004\u0012\u0013\n" +
                        "\u000btrash_space\u0018\n" +
                        " \u0001(\u0004\u0012\u0014\n" +
                        "\fshared_space\u0018\u000b" +
                        " \u0001(\u0004\u0012\u000f\n" +
                        "\u0007deleted\u0018\f" +
                        " \u0001(\b\u0012\u0011\n" +
                        "\tteam_name\u0018\r \u0001(\t\u0012\u000b\n" +
                        "\u0003aek\u0018\u000e \u0001(\t\u0012\u000f\n" +
                        "\u0007old_aek\u0018\u000f \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "verif_hash\u0018\u0010 \u0001(\t\u0012C\n" +
                        "\u000fkeystore_status\u0018\u0011 \u0001(\u000e2*.com.la",
                "nretro.mexico.KeyStoreServiceStatus\u0012\u0015\n" +
                        "\rendpoint_guid\u0018\u0012 \u0001(\t\u0012\u0017\n" +
                        "\u000faek_valid_until\u0018\u0013" +
                        " \u0001(\u0004\u0012\u0013\n" +
                        "\u000bkeystore_id\u0018\u0014 \u0001(\u0004\u0012\u0014\n" +
                        "\freturn_queue\u0018\u0015 \u0001(\t\u0012\f\n" +
                        "\u0004name\u0018\u0016 \u0001(\t\u0012\r\n" +
                        "\u0005email\u0018\u0017 \u0001(\t\"=\n" +
                        "\u000bServiceList\u0012.\n" +
                        "\bservices\u0018\u0001 \u0003(\u000b2\u001c.com.lanretro.mexico.Service\"\u0097\u0003\n" +
                        "\bEndpoint\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "service_id\u0018\u0002 \u0001(\u0004\u0012\u0015\n" +
                        "\rendpoint_name\u0018\u0003 \u0001(\t\u00124\n" +
                        "\u000bdevice_type\u0018\u0004 \u0001(\u000e2\u001f.com.lanretro.mexico.DeviceType\u0012>\n" +
                        "\u0007os_type\u0018\u0005 \u0001(\u000e2\u001b.com.lanretro.mexico.OSType:\u0010TALOS_OS_UNK",
                "NOWN\u0012\u0012\n" +
                        "\n" +
                        "os_version\u0018\u0006 \u0001(\t\u0012\u0015\n" +
                        "\ragent_version\u0018\u0007 \u0001(\t\u0012\u000f\n" +
                        "\u0007deleted\u0018\b \u0001(\b\u0012\u000e\n" +
                        "\u0006online\u0018\t \u0001(\b\u0012\f\n" +
                        "\u0004guid\u0018\n" +
                        " \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\u000b \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\f \u0001(\u0004\u0012\u0011\n" +
                        "\tclient_ip\u0018\r \u0001(\t\u0012\u001a\n" +
                        "\u0012last_activity_time\u0018\u000e \u0001(\u0004\u0012\u0016\n" +
                        "\u000elast_sync_time\u0018\u000f \u0001(\u0004\u0012\u0015\n" +
                        "\rlocal_user_id\u0018\u0010 \u0001(\t\"q\n" +
                        "\u000fRegisterAndBind\u0012-\n" +
                        "\u0007service\u0018\u0001 \u0001(\u000b2\u001c.com.lanretro.mexico.Service\u0012/\n" +
                        "\bendpoint\u0018\u0002 \u0001(\u000b2\u001d.com.lanretro.mexico.Endpoint\"@\n" +
                        "\fEndpointList\u00120\n" +
                        "\tendpoints\u0018\u0001 \u0003(\u000b2\u001d.com.lanretro.mexico",
                ".Endpoint\"\u00d1\u0001\n" +
                        "\rExternalShare\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "service_id\u0018\u0002 \u0001(\u0004\u0012\u0016\n" +
                        "\u000eserviceitem_id\u0018\u0003 \u0001(\u0004\u0012\u000f\n" +
                        "\u0007link_id\u0018\u0004 \u0001(\t\u0012\u0011\n" +
                        "\tdownloads\u0018\u0005 \u0001(\r\u0012\u0015\n" +
                        "\rmax_downloads\u0018\u0006 \u0001(\r\u0012\u0012\n" +
                        "\n" +
                        "expires_at\u0018\u0007 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\b \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\t \u0001(\u0004\u0012\u0011\n" +
                        "\tfile_name\u0018\n" +
                        " \u0001(\t\"P\n" +
                        "\u0011ExternalShareList\u0012;\n" +
                        "\u000fexternal_shares\u0018\u0001 \u0003(\u000b2\".com.lanretro.mexico.ExternalShare\"!\n" +
                        "\u000bListingHash\u0012\u0012\n" +
                        "\n" +
                        "hash_value\u0018\u0001 \u0001(\t\" \n" +
                        "\n" +
                        "FolderHash\u0012\u0012\n" +
                        "\n" +
                        "hash_value\u0018\u0001 \u0001(\t\"\u001b\n" +
                        "\u000bGenericList\u0012\f\n" +
                        "\u0004item\u0018\u0001 \u0003(",
                "\t\"\u0015\n" +
                        "\u0006IdList\u0012\u000b\n" +
                        "\u0003ids\u0018\u0001 \u0003(\u0004\"\u008f\u0006\n" +
                        "\u000bServiceItem\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "service_id\u0018\u0002 \u0001(\u0004\u0012\u0010\n" +
                        "\brevision\u0018\u0003 \u0001(\r\u00122\n" +
                        "\u0004type\u0018\u0004 \u0001(\u000e2$.com.lanretro.mexico.ServiceItemType\u0012\u001d\n" +
                        "\u0015parent_serviceitem_id\u0018\u0005 \u0001(\u0004\u0012\f\n" +
                        "\u0004name\u0018\u0006 \u0001(\t\u0012\f\n" +
                        "\u0004size\u0018\u0007 \u0001(\u0004\u0012\u000f\n" +
                        "\u0007deleted\u0018\b \u0001(\b\u0012\u0015\n" +
                        "\ros_created_at\u0018\t \u0001(\u0004\u0012\u0015\n" +
                        "\ros_updated_at\u0018\n" +
                        " \u0001(\u0004\u0012\u0018\n" +
                        "\u0010child_item_count\u0018\u000b \u0001(\r\u00124\n" +
                        "\u000bchange_type\u0018\f \u0001(\u000e2\u001f.com.lanretro.mexico.ChangeType\u0012\u0012\n" +
                        "\n" +
                        "changed_at\u0018\r" +
                        " \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "changed_by\u0018\u000e \u0001(\u0004\u0012@\n" +
                        "\u0017shared_item_",
                "permissions\u0018\u000f \u0001(\u000e2\u001f.com.lanretro.mexico.Permission\u0012\f\n" +
                        "\u0004path\u0018\u0010 \u0001(\t\u0012-\n" +
                        "\u0005state\u0018\u0011 \u0001(\u000e2\u001e.com.lanretro.mexico.FileState\u00120\n" +
                        "\thash_type\u0018\u0012 \u0001(\u000e2\u001d.com.lanretro.mexico.HashType\u0012\f\n" +
                        "\u0004hash\u0018\u0013 \u0001(\t\u0012\u0011\n" +
                        "\tmime_type\u0018\u0014 \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\u0015 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\u0016 \u0001(\u0004\u0012\u000e\n" +
                        "\u0006shared\u0018\u0017 \u0001(\b\u0012\u0013\n" +
                        "\u000bcategory_id\u0018\u0018 \u0001(\r\u0012\u0013\n" +
                        "\u000bimage_width\u0018\u0019 \u0001(\r\u0012\u0014\n" +
                        "\fimage_height\u0018\u001a" +
                        " \u0001(\r\u0012\u0014\n" +
                        "\bfavorite\u0018\u001b" +
                        " \u0001(\bB\u0002\u0018\u0001\u0012\u0017\n" +
                        "\u000flast_scanned_at\u0018\u001c \u0001(\u0004\u0012\u0010\n" +
                        "\bshare_id\u0018\u001d \u0001(\u0004\u0012\u001d\n" +
                        "\u0015shared_serviceite",
                "m_id\u0018\u001e" +
                        " \u0001(\u0004\"\u0086\u0006\n" +
                        "\u0013ServiceItemRevision\u0012\u0016\n" +
                        "\u000eserviceitem_id\u0018\u0001 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "service_id\u0018\u0002 \u0001(\u0004\u0012\u0010\n" +
                        "\brevision\u0018\u0003 \u0001(\r\u00122\n" +
                        "\u0004type\u0018\u0004 \u0001(\u000e2$.com.lanretro.mexico.ServiceItemType\u0012\u001d\n" +
                        "\u0015parent_serviceitem_id\u0018\u0005 \u0001(\u0004\u0012\f\n" +
                        "\u0004name\u0018\u0006 \u0001(\t\u0012\f\n" +
                        "\u0004size\u0018\u0007 \u0001(\u0004\u0012\u000f\n" +
                        "\u0007deleted\u0018\b \u0001(\b\u0012\u0015\n" +
                        "\ros_created_at\u0018\t \u0001(\u0004\u0012\u0015\n" +
                        "\ros_updated_at\u0018\n" +
                        " \u0001(\u0004\u0012\u0018\n" +
                        "\u0010child_item_count\u0018\u000b \u0001(\r\u00124\n" +
                        "\u000bchange_type\u0018\f \u0001(\u000e2\u001f.com.lanretro.mexico.ChangeType\u0012\u0012\n" +
                        "\n" +
                        "changed_at\u0018\r" +
                        " \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "changed_by\u0018\u000e \u0001(\u0004\u0012@\n" +
                        "\u0017shared",
                "_item_permissions\u0018\u000f \u0001(\u000e2\u001f.com.lanretro.mexico.Permission\u0012\f\n" +
                        "\u0004path\u0018\u0010 \u0001(\t\u0012-\n" +
                        "\u0005state\u0018\u0011 \u0001(\u000e2\u001e.com.lanretro.mexico.FileState\u00120\n" +
                        "\thash_type\u0018\u0012 \u0001(\u000e2\u001d.com.lanretro.mexico.HashType\u0012\f\n" +
                        "\u0004hash\u0018\u0013 \u0001(\t\u0012\u0011\n" +
                        "\tmime_type\u0018\u0014 \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\u0015 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\u0016 \u0001(\u0004\u0012\u0013\n" +
                        "\u000bcategory_id\u0018\u0017 \u0001(\r\u0012\u0013\n" +
                        "\u000bimage_width\u0018\u0018 \u0001(\r\u0012\u0014\n" +
                        "\fimage_height\u0018\u0019 \u0001(\r\u0012\u0010\n" +
                        "\bfavorite\u0018\u001a \u0001(\b\u0012\u000e\n" +
                        "\u0006shared\u0018\u001b \u0001(\b\u0012\u0010\n" +
                        "\bshare_id\u0018\u001c \u0001(\u0004\u0012\u001d\n" +
                        "\u0015shared_serviceitem_id\u0018\u001d" +
                        " \u0001(\u0004\"Y\n" +
                        "\u000fServiceIt",
                "emList\u00127\n" +
                        "\rservice_items\u0018\u0001 \u0003(\u000b2 .com.lanretro.mexico.ServiceItem\u0012\r\n" +
                        "\u0005count\u0018\u0002 \u0001(\u0004\"e\n" +
                        "\u0017ServiceItemRevisionList\u0012;\n" +
                        "\trevisions\u0018\u0001 \u0003(\u000b2(.com.lanretro.mexico.ServiceItemRevision\u0012\r\n" +
                        "\u0005count\u0018\u0002 \u0001(\u0004\"+\n" +
                        "\u0004User\u0012\f\n" +
                        "\u0004name\u0018\u0001 \u0001(\t\u0012\u0015\n" +
                        "\remail_address\u0018\u0002 \u0001(\t\"'\n" +
                        "\tMailParam\u0012\u000b\n" +
                        "\u0003key\u0018\u0001 \u0001(\t\u0012\r\n" +
                        "\u0005value\u0018\u0002 \u0001(\t\"K\n" +
                        "\bTemplate\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\r\u00123\n" +
                        "\u000bmail_params\u0018\u0002 \u0003(\u000b2\u001e.com.lanretro.mexico.MailParam\"\u0091\u0001\n" +
                        "\u0004Mail\u0012)\n" +
                        "\u0006sender\u0018\u0001 \u0001(\u000b2\u0019.com.lanretro.mexico.User\u0012-\n" +
                        "\n",
                "recipients\u0018\u0002 \u0003(\u000b2\u0019.com.lanretro.mexico.User\u0012/\n" +
                        "\btemplate\u0018\u0005 \u0001(\u000b2\u001d.com.lanretro.mexico.Template\"\u00cb\u0001\n" +
                        "\u0006Invite\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0016\n" +
                        "\u000eserviceitem_id\u0018\u0002 \u0001(\u0004\u0012\u0011\n" +
                        "\tsharee_id\u0018\u0003 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "created_at\u0018\u0004 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "updated_at\u0018\u0005 \u0001(\u0004\u0012\u0011\n" +
                        "\tsharer_id\u0018\u0006 \u0001(\u0004\u00124\n" +
                        "\u000bpermissions\u0018\u0007 \u0001(\u000e2\u001f.com.lanretro.mexico.Permission\u0012\u0019\n" +
                        "\u0011sharee_account_id\u0018\b \u0001(\t\"U\n" +
                        "\n" +
                        "InviteList\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012,\n" +
                        "\u0007invites\u0018\u0002 \u0003(\u000b2\u001b.com.lanretro.mexico.Invite\u0012\r\n" +
                        "\u0005count\u0018\u0003 \u0001(\u0004\"\u00a8\u0001\n" +
                        "\u000bStoragePoo",
                "l\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\u0004\u0012\u0010\n" +
                        "\bowner_id\u0018\u0002 \u0001(\t\u0012\u0011\n" +
                        "\tmax_space\u0018\u0003 \u0001(\u0004\u0012\u0014\n" +
                        "\fmin_aek_time\u0018\u0004 \u0001(\u0004\u0012\u0012\n" +
                        "\n" +
                        "used_space\u0018\u0005 \u0001(\u0004\u0012\u0014\n" +
                        "\fshared_space\u0018\u0006 \u0001(\u0004\u0012\u0013\n" +
                        "\u000btrash_space\u0018\u0007 \u0001(\u0004\u0012\u0013\n" +
                        "\u000bkeystore_id\u0018\b \u0001(\u0004\",\n" +
                        "\rNameValuePair\u0012\f\n" +
                        "\u0004name\u0018\u0001 \u0001(\t\u0012\r\n" +
                        "\u0005value\u0018\u0002 \u0001(\t\"\u0081\u0001\n" +
                        "\u0005Error\u0012\f\n" +
                        "\u0004type\u0018\u0001 \u0002(\t\u0012\r\n" +
                        "\u0005error\u0018\u0002 \u0002(\u0005\u0012\u000f\n" +
                        "\u0007message\u0018\u0003 \u0001(\t\u0012\u0013\n" +
                        "\u000bredirectURL\u0018\u0004 \u0001(\t\u00125\n" +
                        "\tnamevalue\u0018\u0005 \u0003(\u000b2\".com.lanretro.mexico.NameValuePair\"\u00aa\u0001\n" +
                        "\u0017ServiceItemReturnStatus\u0012\u0018\n" +
                        "\u0010http_return_code\u0018\u0001 \u0001(\u0005\u00126\n" +
                        "\fservice_",
                "item\u0018\u0002 \u0001(\u000b2 .com.lanretro.mexico.ServiceItem\u0012)\n" +
                        "\u0005error\u0018\u0003 \u0001(\u000b2\u001a.com.lanretro.mexico.Error\u0012\u0012\n" +
                        "\n" +
                        "request_id\u0018\u0004 \u0001(\t\"b\n" +
                        "\u001bServiceItemReturnStatusList\u0012C\n" +
                        "\rreturn_status\u0018\u0001 \u0003(\u000b2,.com.lanretro.mexico.ServiceItemReturnStatus\"n\n" +
                        "\u0013GenericReturnStatus\u0012\u0018\n" +
                        "\u0010http_return_code\u0018\u0001 \u0001(\u0005\u0012)\n" +
                        "\u0005error\u0018\u0003 \u0001(\u000b2\u001a.com.lanretro.mexico.Error\u0012\u0012\n" +
                        "\n" +
                        "request_id\u0018\u0004 \u0001(\t\"Z\n" +
                        "\u0017GenericReturnStatusList\u0012?\n" +
                        "\rreturn_status\u0018\u0001 \u0003(\u000b2(.com.lanretro.mexico.GenericR",
                "eturnStatus\"z\n" +
                        "\rInviteConfirm\u0012*\n" +
                        "\u0006status\u0018\u0001 \u0002(\u000b2\u001a.com.lanretro.mexico.Error\u0012=\n" +
                        "\u000fserviceItemList\u0018\u0002 \u0001(\u000b2$.com.lanretro.mexico.ServiceItemList\"\u00dc\u0001\n" +
                        "\rResumableFile\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "service_id\u0018\u0002 \u0001(\u0004\u0012\u0013\n" +
                        "\u000bendpoint_id\u0018\u0003 \u0001(\t\u0012\u0016\n" +
                        "\u000eserviceitem_id\u0018\u0004 \u0001(\u0004\u0012\u001d\n" +
                        "\u0015parent_serviceitem_id\u0018\u0005 \u0001(\u0004\u0012\f\n" +
                        "\u0004path\u0018\u0006 \u0001(\t\u0012\u0010\n" +
                        "\bfilename\u0018\u0007 \u0001(\t\u0012\u0010\n" +
                        "\brevision\u0018\b \u0001(\r\u0012\u0018\n" +
                        "\u0010current_revision\u0018\t \u0001(\r\u0012\u0013\n" +
                        "\u000bbytesStored\u0018\n" +
                        " \u0001(\u0004\"P\n" +
                        "\u0011ResumableFileList\u0012;\n" +
                        "\u000fresumable_files\u0018\u0001",
                " \u0003(\u000b2\".com.lanretro.mexico.ResumableFile\"\u009f\u0001\n" +
                        "\tKeyStores\u0012\n" +
                        "\n" +
                        "\u0002id\u0018\u0001 \u0002(\u0004\u0012\u0012\n" +
                        "\n" +
                        "public_key\u0018\u0002 \u0001(\t\u0012\u0013\n" +
                        "\u000bsession_key\u0018\u0003 \u0001(\t\u0012\u001b\n" +
                        "\u0013uncrypt_session_key\u0018\u0004 \u0001(\t\u00123\n" +
                        "\u0006status\u0018\u0005 \u0001(\u000e2#.com.lanretro.mexico.KeyStoreStatus\u0012\u000b\n" +
                        "\u0003otp\u0018\u0006 \u0001(\t\"B\n" +
                        "\u0011RequestedServices\u0012-\n" +
                        "\u0007service\u0018\u0001 \u0003(\u000b2\u001c.com.lanretro.mexico.Service\"A\n" +
                        "\fKeyStoreList\u00121\n" +
                        "\tkeystores\u0018\u0001 \u0003(\u000b2\u001e.com.lanretro.mexico.KeyStores*\u0096\u0001\n" +
                        "\u0006OSType\u0012\u0014\n" +
                        "\u0010TALOS_OS_UNKNOWN\u0010\u0000\u0012\u0010\n" +
                        "\fTALOS_OS_IOS\u0010\u0001\u0012\u0014\n" +
                        "\u0010TALOS_OS",
                "_ANDROID\u0010\u0002\u0012\u0010\n" +
                        "\fTALOS_OS_MAC\u0010\u0003\u0012\u0014\n" +
                        "\u0010TALOS_OS_WINDOWS\u0010\u0004\u0012\u0012\n" +
                        "\u000eTALOS_OS_LINUX\u0010\u0005\u0012\u0012\n" +
                        "\u000eTALOS_OS_METRO\u0010\u0006*1\n" +
                        "\n" +
                        "DeviceType\u0012\f\n" +
                        "\bCOMPUTER\u0010\u0000\u0012\t\n" +
                        "\u0005PHONE\u0010\u0001\u0012\n" +
                        "\n" +
                        "\u0006TABLET\u0010\u0002*\u0081\u0001\n" +
                        "\n" +
                        "ChangeType\u0012\u000b\n" +
                        "\u0007CREATED\u0010\u0000\u0012\u000b\n" +
                        "\u0007RENAMED\u0010\u0001\u0012\u000b\n" +
                        "\u0007UPDATED\u0010\u0002\u0012\t\n" +
                        "\u0005MOVED\u0010\u0003\u0012\u000b\n" +
                        "\u0007DELETED\u0010\u0004\u0012\f\n" +
                        "\bRESTORED\u0010\u0005\u0012\u0010\n" +
                        "\fMOVE_RENAMED\u0010\u0006\u0012\u0014\n" +
                        "\u0010MOVE_OVERWRITTEN\u0010\u0007*H\n" +
                        "\n" +
                        "Permission\u0012\b\n" +
                        "\u0004READ\u0010\u0000\u0012\u000e\n" +
                        "\n" +
                        "READ_WRITE\u0010\u0001\u0012\u0015\n" +
                        "\u0011READ_WRITE_DELETE\u0010\u0002\u0012\t\n" +
                        "\u0005OWNER\u0010\u0003*%\n" +
                        "\bMoveType\u0012\n" +
                        "\n" +
                        "\u0006RENAME\u0010\u0000\u0012\r\n" +
                        "\tOVERWRITE\u0010\u0001*f\n" +
                        "\tFileState\u0012",
                "\u000e\n" +
                        "\n" +
                        "INCOMPLETE\u0010\u0000\u0012\f\n" +
                        "\bUPLOADED\u0010\u0001\u0012\f\n" +
                        "\bINFECTED\u0010\u0002\u0012\r\n" +
                        "\tENCRYPTED\u0010\u0003\u0012\f\n" +
                        "\bCOMPLETE\u0010\u0004\u0012\u0010\n" +
                        "\fHARD_DELETED\u0010\u0005*'\n" +
                        "\u000fServiceItemType\u0012\b\n" +
                        "\u0004FILE\u0010\u0000\u0012\n" +
                        "\n" +
                        "\u0006FOLDER\u0010\u0001*\u0016\n" +
                        "\bHashType\u0012\n" +
                        "\n" +
                        "\u0006SHA256\u0010\u0000*j\n" +
                        "\u000eKeyStoreStatus\u0012\u0014\n" +
                        "\u0010KEYSTORE_CREATED\u0010\u0000\u0012\u0017\n" +
                        "\u0013KEYSTORE_REGISTERED\u0010\u0001\u0012\u0012\n" +
                        "\u000eKEYSTORE_READY\u0010\u0002\u0012\u0015\n" +
                        "\u0011KEYSTORE_DISABLED\u0010\u0003*\u00a5\u0001\n" +
                        "\u0015KeyStoreServiceStatus\u0012\u0010\n" +
                        "\fKS_NOT_FOUND\u0010\u0000\u0012\u000f\n" +
                        "\u000bKS_REGISTER\u0010\u0001\u0012\u000e\n" +
                        "\nKS_PRODUCE\u0010\u0002\u0012\r\n" +
                        "\tKS_DELETE\u0010\u0003\u0012\u000e\n" +
                        "\n" +
                        "KS_SUCCESS\u0010\u0004\u0012\f\n" +
                        "\bKS_ERROR\u0010\u0005\u0012\u000e\n" +
                        "\n" +
                        "KS_DISABLE\u0010",
                "\u0006\u0012\r\n" +
                        "\tKS_ENABLE\u0010\u0007\u0012\r\n" +
                        "\tKS_UPDATE\u0010\b"
        };

        FileDescriptorAssigner fileDescriptorAssigner = new FileDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], fileDescriptorAssigner);
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
