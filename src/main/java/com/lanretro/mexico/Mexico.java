/*
 * Builds and exposes the runtime schema for a set of protobuf message and enum types. A static
 * initializer passes an embedded serialized file descriptor, together with the Fileservice file
 * descriptor it depends on, to the protobuf library, which parses and links it and then calls back
 * into a MexicoDescriptorAssigner instance. Through that callback fileDescriptor is filled in, and
 * getDescriptor() hands it out. The class also declares 75 pairs of package-private static slots,
 * each a Descriptor followed by its GeneratedMessage.FieldAccessorTable; the class itself never
 * writes them, so they stay null until something else assigns them. The first use of any member
 * runs the static block once per class loader.
 */
package com.lanretro.mexico;

/**
 * All members are static and no constructor is declared, so Java supplies a public no-argument
 * one: an instance can be created but carries no state, and final only stops subclassing. Callers
 * use the class purely through its static members.
 */
public final class Mexico {

    /**
     * Each Descriptor slot is paired with the FieldAccessorTable declared right after it, and the
     * two belong together: the table is keyed by the field descriptors of that one message type,
     * so a table must not be used with another slot's descriptor. Like every slot here, it starts
     * as null because none has an initializer.
     */
    static com.google.protobuf.Descriptors.Descriptor
            userProfileAttributeDescriptor;
    /**
     * A FieldAccessorTable is what GeneratedMessage uses for reflective access: getField,
     * setField, hasField, clearField and the repeated-field calls look up the accessor for the
     * given field descriptor in it, then invoke the message's ordinary getter or setter.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userProfileAttributeFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            alternateEmailDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            alternateEmailFieldAccessorTable;
    /**
     * Package-private, so only classes in com.lanretro.mexico can read or replace it; it is not
     * final, so nothing in this class prevents a reassignment after the static block has finished.
     */
    static com.google.protobuf.Descriptors.Descriptor
            userProfileDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userProfileFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            userProfileListDescriptor;
    /**
     * If this table is handed a field descriptor whose containing type is a different message, the
     * library throws IllegalArgumentException instead of reading the wrong field, so a mix-up
     * between neighbouring slots surfaces at the first reflective call.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userProfileListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            commentInputDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            commentInputFieldAccessorTable;
    /**
     * Reading this or any other slot from another class first triggers initialization of Mexico,
     * because none is a compile-time constant, so outside code never sees the slots before the
     * static block has either finished or failed.
     */
    static com.google.protobuf.Descriptors.Descriptor
            commentDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            commentFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            commentListDescriptor;
    /**
     * Reads on the same thread while the static block is still running, for example from inside
     * the assigner callback, do not wait: the JVM treats them as a recursive initialization
     * request, and they see whatever the slot holds at that moment, which is null if it has not
     * been assigned yet.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            commentListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteInputDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteInputFieldAccessorTable;
    /**
     * A second thread that touches the class during initialization blocks until the static block
     * ends, and values stored during the block are then visible to it without extra
     * synchronization, because class initialization provides that ordering.
     */
    static com.google.protobuf.Descriptors.Descriptor
            inviteZoneDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            inviteZoneFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteDescriptor;
    /**
     * If the static block throws, the class is marked as failed: the first access raises
     * ExceptionInInitializerError and every later one NoClassDefFoundError, so no slot, this one
     * included, can be reached again in that class loader.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteListFieldAccessorTable;
    /**
     * Descriptors built by the library are immutable once construction completes, so a value
     * stored here can be handed to any number of callers; only the slot itself can change.
     */
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteReturnStatusDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteReturnStatusFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteReturnStatusListDescriptor;
    /**
     * The slots are static, so there is one copy per class loader. If the class is loaded twice,
     * each copy builds its own descriptors, and a table from one copy rejects field descriptors
     * from the other, because the containing-type check compares with != rather than equals.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteReturnStatusListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            shareInviteStatusDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            shareInviteStatusFieldAccessorTable;
    /**
     * A Descriptor is enough to work with a message without its concrete class:
     * DynamicMessage.newBuilder and DynamicMessage.parseFrom accept it and use its field list to
     * read or write the wire format.
     */
    static com.google.protobuf.Descriptors.Descriptor
            inviteStatusDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            inviteStatusFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            allInviteStatusDescriptor;
    /**
     * Lookups on a Descriptor by field name or number return null when nothing matches instead of
     * throwing. Code that passes such a result to the paired table should check it first, because
     * a null field descriptor makes the table lookup fail.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            allInviteStatusFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            sendInviteEmailInputDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            sendInviteEmailInputFieldAccessorTable;
    /**
     * TextFormat printing and parsing walk a message's descriptor, so the field names and order
     * held by a descriptor stored here decide how messages of that type look in text form.
     */
    static com.google.protobuf.Descriptors.Descriptor
            declineInfoDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            declineInfoFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            contactInputDescriptor;
    /**
     * No accessor method wraps this slot and callers read it directly, so if it is still null when
     * used, the failure appears as a NullPointerException at the caller, not here.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            contactInputFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            favoriteDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            favoriteFieldAccessorTable;
    /**
     * Descriptor.toProto() turns a stored descriptor back into its DescriptorProto, which lets you
     * inspect at run time exactly which fields and numbers were parsed, without reading the
     * escaped strings below.
     */
    static com.google.protobuf.Descriptors.Descriptor
            favoriteListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            favoriteListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            attributeDescriptor;
    /**
     * Setting up a FieldAccessorTable looks up the message's and builder's accessor methods
     * reflectively, by names derived from the field names. If a name does not match a method, the
     * setup fails with a runtime exception instead of producing a partial table.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            attributeFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            attributeListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            attributeListFieldAccessorTable;
    /**
     * getIndex() on a top-level message Descriptor gives its zero-based position among the file's
     * message types. That position comes from the embedded data, not from where this slot is
     * declared.
     */
    static com.google.protobuf.Descriptors.Descriptor
            operationPermissionDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationPermissionFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            operationPermissionListDescriptor;
    /**
     * Declaration order of the slots has no effect at run time: each starts as null and only gets
     * a value by assignment, so reordering them, as long as none gains an initializer, does not
     * change which descriptor ends up where.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationPermissionListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            mexicoServiceDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mexicoServiceFieldAccessorTable;
    /**
     * Repeated fields use the same table with an index: getRepeatedField and setRepeatedField take
     * a position, and an index at or beyond getRepeatedFieldCount fails with
     * IndexOutOfBoundsException from the underlying list.
     */
    static com.google.protobuf.Descriptors.Descriptor
            mexicoServiceListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mexicoServiceListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            groupInputDescriptor;
    /**
     * hasField through this table applies only to singular fields. Asking it about a repeated
     * field throws UnsupportedOperationException, so callers must use the repeated count instead.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            groupInputFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            groupDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            groupFieldAccessorTable;
    /**
     * getAllFields walks the descriptor's fields through this table and includes only singular
     * fields that are set and repeated fields that are non-empty, so an empty repeated field is
     * absent from the returned map.
     */
    static com.google.protobuf.Descriptors.Descriptor
            groupListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            groupListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            contributorDescriptor;
    /**
     * Assigning to this slot leaves the built file descriptor unchanged; that object's list of
     * message types is fixed once the library finishes building it.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            contributorFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            contributorListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            contributorListFieldAccessorTable;
    /**
     * Descriptor describes message types only; enum types are described by EnumDescriptor and are
     * reached through the file descriptor's getEnumTypes(), so no slot of this kind can hold an
     * enum's description.
     */
    static com.google.protobuf.Descriptors.Descriptor
            notificationDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            notificationFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            notificationListDescriptor;
    /**
     * getFullName() on a stored descriptor returns the package-qualified name from the embedded
     * data. FileDescriptor.findMessageTypeByName, by contrast, takes the short name within the
     * file and returns null if there is no match.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            notificationListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            activityLogDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityLogFieldAccessorTable;
    /**
     * Nested message and enum types hang off their containing Descriptor via getNestedTypes() and
     * getEnumTypes(), so they never appear in the file's top-level message list.
     */
    static com.google.protobuf.Descriptors.Descriptor
            activityLogListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityLogListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            activityLogGroupDescriptor;
    /**
     * getFile() on any stored descriptor returns its owning FileDescriptor. Comparing that with
     * getDescriptor() using == shows whether a slot's value came from this class's own build.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityLogGroupFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            activityLogGroupListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityLogGroupListFieldAccessorTable;
    /**
     * Field descriptors taken from a stored Descriptor report their number, type and label. The
     * binary wire format carries the number, not the name, so renaming a field keeps old data
     * readable while renumbering one does not.
     */
    static com.google.protobuf.Descriptors.Descriptor
            teamInviteInputDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamInviteInputFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamInviteDescriptor;
    /**
     * getOptions() on a stored descriptor or its fields reflects the options written into the
     * embedded data, such as a deprecated flag; the descriptor reports those flags but does not
     * enforce them.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamInviteFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamInviteListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamInviteListFieldAccessorTable;
    /**
     * Unknown fields found while parsing a message of this type are kept in its UnknownFieldSet
     * instead of being dropped, and they never appear in the reflective view this table provides.
     */
    static com.google.protobuf.Descriptors.Descriptor
            teamInviteReturnStatusDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamInviteReturnStatusFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamInviteReturnStatusListDescriptor;
    /**
     * newBuilderForField through this table works only for message-typed fields; calling it for a
     * scalar field throws UnsupportedOperationException.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamInviteReturnStatusListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            allInviteListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            allInviteListFieldAccessorTable;
    /**
     * clearField through the table resets a singular field to unset and empties a repeated one;
     * afterwards hasField reports false in the singular case.
     */
    static com.google.protobuf.Descriptors.Descriptor
            fileSearchResultDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            fileSearchResultFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            userSearchResultDescriptor;
    /**
     * AbstractMessage.equals first requires both messages to have the same descriptor object, then
     * compares getAllFields() and unknown fields, so descriptor identity matters for equality as
     * well as for reflection.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userSearchResultFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            groupSearchResultDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            groupSearchResultFieldAccessorTable;
    /**
     * getDescriptorForType() on a message instance returns its descriptor without touching these
     * slots, which removes any dependence on whether a slot was filled.
     */
    static com.google.protobuf.Descriptors.Descriptor
            searchResultListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            searchResultListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamDescriptor;
    /**
     * getContainingType() on a top-level descriptor returns null; only nested types have a
     * containing message.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamDetailDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamDetailFieldAccessorTable;
    /**
     * isExtensionNumber(number) on a stored descriptor reports whether a field number falls inside
     * one of its declared extension ranges, and returns false for a type that declares none.
     */
    static com.google.protobuf.Descriptors.Descriptor
            teamMemberDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamMemberFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            teamMemberListDescriptor;
    /**
     * getFields() lists fields in the order they appear in the embedded data, not sorted by field
     * number; callers that need number order must sort the list themselves.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamMemberListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            fsdLinkDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            fsdLinkFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            urlDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            urlFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            serviceitemMetadataDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            serviceitemMetadataFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            serviceitemMetadataListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            serviceitemMetadataListFieldAccessorTable;
    /**
     * Each table is tied to one descriptor only by the pairing of declarations and names; both
     * slots are typed as the general library classes, so the compiler cannot catch a table
     * assigned next to the wrong descriptor.
     */
    static com.google.protobuf.Descriptors.Descriptor
            teamUsageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            teamUsageFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            mexicoServiceUsageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mexicoServiceUsageFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            mexicoServiceUsageListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mexicoServiceUsageListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            entitlementDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            entitlementFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            entitlementListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            entitlementListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            entitlementCategoryDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            entitlementCategoryFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            entitlementCategoryListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            entitlementCategoryListFieldAccessorTable;
    /**
     * Passing a stored descriptor to DynamicMessage.getDefaultInstance yields an empty message of
     * that type in which every singular field reads as its default, which is useful for inspecting
     * defaults without the concrete class.
     */
    static com.google.protobuf.Descriptors.Descriptor
            zoneEntitlementDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            zoneEntitlementFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            zoneEntitlementListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            zoneEntitlementListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            activityReportDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityReportFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            activityReportListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            activityReportListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            reportSpecDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            reportSpecFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            reportSpecListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            reportSpecListFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            reportResultRowDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            reportResultRowFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            reportResultDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            reportResultFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            infringementInputDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            infringementInputFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            infringementDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            infringementFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor
            infringementListDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            infringementListFieldAccessorTable;
    /**
     * Last pair of slots. Any field added between here and the static block, with or without an
     * initializer, is still set up before the block runs, because static field initializers and
     * static blocks run in textual order.
     */
    static com.google.protobuf.Descriptors.Descriptor
            instantShareDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            instantShareFieldAccessorTable;

    /**
     * Calling this triggers Mexico's initialization on first use, so the static block, including
     * the load of the Fileservice descriptor, runs before the value is read. Later calls return
     * the same object unless package code replaces fileDescriptor. If no value was stored, the
     * result is null; if the block failed, the call ends in ExceptionInInitializerError or
     * NoClassDefFoundError instead.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // MexicoDescriptorAssigner stores fileDescriptor during the build call in the static block.
        return fileDescriptor;
    }

    /**
     * Has no initializer and sits above the static block, which matters because static
     * initializers run in textual order: a value stored during the block survives. An initializer
     * on a field declared below the block would run afterwards and overwrite it, whereas even an
     * explicit = null here would run first and be harmless.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized descriptor of mexico.proto, split into chunks
        java.lang.String[] descriptorData = {
                "\n\014mexico.proto\022\023com.lanretro.mexico\032\021file" +
                "service.proto\"a\n\024UserProfileAttribute\022:" +
                "\n\003key\030\001 \001(\0162-.com.lanretro.mexico.UserPr" +
                "ofileAttributeType\022\r\n\005value\030\002 \001(\t\"M\n\016Alt" +
                "ernateEmail\022\r\n\005email\030\001 \001(\t\022\017\n\007pending\030\002 " +
                "\001(\010\022\033\n\023last_reg_email_date\030\003 \001(\004\"\257\003\n\013Use" +
                "rProfile\022\n\n\002id\030\001 \001(\004\022\r\n\005email\030\002 \001(\t\022\022\n\nf" +
                "irst_name\030\003 \001(\t\022\021\n\tlast_name\030\004 \001(\t\022=\n\nat" +
                "tributes\030\005 \003(\0132).com.lanretro.mexico.Use" +
                "rProfileAttribute\022.\n\006groups\030\006 \001(\0132\036.com.",
                "lanretro.mexico.GroupList\022\017\n\007pending\030\007 \001" +
                "(\010\0224\n\010services\030\010 \003(\0132\".com.lanretro.mexi" +
                "co.MexicoService\022<\n\017alternate_email\030\t \003(" +
                "\0132#.com.lanretro.mexico.AlternateEmail\022\032" +
                "\n\022is_email_validated\030\n \001(\010\022\033\n\023last_reg_em" +
                "ail_date\030\013 \001(\004\022\023\n\013has_picture\030\014 \001(\010\022\034\n\024t" +
                "eam_trial_available\030\r \001(\010\"B\n\017UserProfile" +
                "List\022/\n\005users\030\001 \003(\0132 .com.lanretro.mexic" +
                "o.UserProfile\"7\n\014CommentInput\022\026\n\016service" +
                "item_id\030\001 \001(\004\022\017\n\007comment\030\002 \001(\t\"\233\001\n\007Comm",
                "ent\022\n\n\002id\030\001 \001(\004\022\026\n\016serviceitem_id\030\002 \001(\004\022" +
                "\021\n\tuser_name\030\003 \001(\t\022\017\n\007user_id\030\004 \001(\004\022\022\n\nc" +
                "reated_at\030\005 \001(\004\022\017\n\007comment\030\006 \001(\t\022\017\n\007dele" +
                "ted\030\007 \001(\010\022\022\n\ncan_delete\030\010 \001(\010\"=\n\013Comment" +
                "List\022.\n\010comments\030\001 \003(\0132\034.com.lanretro.me" +
                "xico.Comment\"\247\001\n\020ShareInviteInput\022\026\n\016ser" +
                "viceitem_id\030\001 \001(\004\022\016\n\006emails\030\002 \003(\t\022\020\n\010use" +
                "r_ids\030\003 \003(\004\022\021\n\tgroup_ids\030\004 \003(\004\022\014\n\004note\030\005" +
                " \001(\t\0228\n\npermission\030\006 \001(\0162$.com.lanretro.",
                "mexico.SharePermission\"\370\001\n\nInviteZone\022 \n" +
                "\030recipient_zoneaccount_id\030\001 \002(\004\022\024\n\014is_te" +
                "am_zone\030\002 \002(\010\022\021\n\tzone_name\030\003 \002(\t\022\017\n\007pend" +
                "ing\030\004 \002(\010\022\030\n\020is_in_owner_team\030\005 \002(\010\022\021\n\tte" +
                "am_name\030\006 \001(\t\022\037\n\027team_invite_sender_name" +
                "\030\007 \001(\t\022\036\n\026team_invite_created_at\030\010 \001(\004\022 " +
                "\n\030team_invite_sender_email\030\t \001(\t\"\316\004\n\013Sha" +
                "reInvite\022\n\n\002id\030\001 \001(\004\022\026\n\016serviceitem_id\030\002 " +
                "\001(\004\022\021\n\tsender_id\030\003 \001(\004\022\023\n\013sender_name\030\004 " +
                "\001(\t\022\024\n\frecipient_id\030\005 \001(\004\022\026\n\016recipient_na",
                "me\030\006 \001(\t\022\022\n\ncreated_at\030\007 \001(\004\022\016\n\006viewed\030\010 " +
                "\001(\010\022\014\n\004note\030\t \001(\t\022\030\n\020serviceitem_name\030\n " +
                "\001(\t\022%\n\031recipient_zoneaccount_ids\030\013 \003(\004B\002\030" +
                "\001\022>\n\020serviceitem_type\030\014 \001(\0162$.com.lanret" +
                "ro.mexico.ServiceItemType\0228\n\npermission\030\r" +
                " \001(\0162$.com.lanretro.mexico.SharePermissio" +
                "n\022;\n\013restriction\030\016 \001(\0162&.com.lanretro.mex" +
                "ico.InviteRestriction\022\033\n\023recipient_zone_n" +
                "ame\030\017 \001(\t\0228\n\017recipient_zones\030\020 \003(\0132\037.com." +
                "lanretro.mexico.InviteZone\022\027\n\017team_admin",
                "_name\030\021 \001(\t\022\030\n\020team_admin_email\030\022 \001(\t\022\021\n\t" +
                "team_name\030\023 \001(\t\"D\n\017ShareInviteList\0221\n\007inv" +
                "ites\030\001 \003(\0132 .com.lanretro.mexico.ShareInv" +
                "ite\"\272\001\n\027ShareInviteReturnStatus\022\030\n\020http_r" +
                "eturn_code\030\001 \001(\005\0220\n\006invite\030\002 \001(\0132 .com.l" +
                "anretro.mexico.ShareInvite\022)\n\005error\030\003 \001(\013" +
                "2\032.com.lanretro.mexico.Error\022\024\n\014request_t" +
                "ype\030\004 \001(\t\022\022\n\nrequest_id\030\005 \001(\t\"b\n\033ShareInv" +
                "iteReturnStatusList\022C\n\rinvite_status\030\001 \003",
                "(\0132,.com.lanretro.mexico.ShareInviteRetur" +
                "nStatus\"3\n\021ShareInviteStatus\022\017\n\007has_new\030\001" +
                " \001(\010\022\r\n\005total\030\002 \001(\r\".\n\014InviteStatus\022\017\n\007h" +
                "as_new\030\001 \001(\010\022\r\n\005total\030\002 \001(\r\"\220\001\n\017AllInviteS" +
                "tatus\022>\n\023share_invite_status\030\001 \001(\0132!.com." +
                "lanretro.mexico.InviteStatus\022=\n\022team_invi" +
                "te_status\030\002 \001(\0132!.com.lanretro.mexico.Inv" +
                "iteStatus\")\n\024SendInviteEmailInput\022\021\n\tinvi" +
                "te_id\030\001 \003(\003\"\033\n\013DeclineInfo\022\014\n\004note\030\001 \001(\t" +
                "\"0\n\014ContactInput\022\016\n\006emails\030\001 \003(\t\022\020\n\010user_",
                "ids\030\002 \003(\004\"2\n\010Favorite\022\026\n\016serviceitem_id\030\001" +
                " \001(\004\022\016\n\006status\030\002 \001(\010\"@\n\014FavoriteList\0220\n\tf" +
                "avorites\030\001 \003(\0132\035.com.lanretro.mexico.Fav" +
                "orite\"\360\003\n\tAttribute\0220\n\003key\030\001 \001(\0162#.com.l" +
                "anretro.mexico.Attribute.Type\022\r\n\005value\030\002 " +
                "\001(\t\022\020\n\010override\030\003 \001(\010\"\217\003\n\004Type\022\027\n\022TEAM_M" +
                "EMBER_DOMAIN\020\351\007\022\027\n\022INACTIVITY_TIMEOUT\020\352\007" +
                "\022\035\n\030MOBILE_PASSCODE_REQUIRED\020\353\007\022\026\n\021IOS_S" +
                "YNC_DISABLED\020\354\007\022\032\n\025ANDROID_SYNC_DISABLED" +
                "\020\355\007\022\031\n\024IOS_PINNING_DISABLED\020\356\007\022\035\n\030ANDROI",
                "D_PINNING_DISABLED\020\357\007\022\032\n\025DESKTOP_SYNC_DI" +
                "SABLED\020\360\007\022\036\n\031EXTERNAL_SHARING_DISABLED\020\361\007" +
                "\022\033\n\026USE_TEAM_MEMBER_DOMAIN\020\362\007\022\033\n\026USE_INAC" +
                "TIVITY_TIMEOUT\020\363\007\022\033\n\026ONLY_SHARE_WITHIN_T" +
                "EAM\020\364\007\022\030\n\023METRO_SYNC_DISABLED\020\365\007\022\033\n\026METRO" +
                "_PINNING_DISABLED\020\366\007\"C\n\rAttributeList\0222\n" +
                "\nattributes\030\001 \003(\0132\036.com.lanretro.mexico." +
                "Attribute\"V\n\023OperationPermission\022*\n\002op\030\001 " +
                "\002(\0162\036.com.lanretro.mexico.Operation\022\023\n\013ca" +
                "n_perform\030\002 \002(\010\"W\n\027OperationPermissionLis",
                "t\022<\n\npermission\030\001 \003(\0132(.com.lanretro.mexi" +
                "co.OperationPermission\"\216\007\n\rMexicoService" +
                "\022\031\n\021mexico_account_id\030\001 \001(\004\022\033\n\023mexico_ac" +
                "count_name\030\002 \001(\t\0222\n\004role\030\003 \001(\0162$.com.lan" +
                "retro.mexico.ServiceTeamRole\022\014\n\004home\030\004 \001" +
                "(\t\022\022\n\nservice_id\030\005 \001(\004\022:\n\014service_type\030\006" +
                " \001(\0162 .com.lanretro.mexico.ServiceTypeB\002\030" +
                "\001\022\025\n\rtotal_storage\030\007 \001(\004\0222\n\nattributes\030\010 " +
                "\003(\0132\036.com.lanretro.mexico.Attribute\022\031\n\021no" +
                "rton_account_id\030\t \001(\t\022\r\n\005email\030\n \001(\t\022\013\n\003",
                "psn\030\013 \001(\t\022\021\n\tuser_name\030\014 \001(\t\0220\n\tzone_type" +
                "\030\r \001(\0162\035.com.lanretro.mexico.ZoneType\022@\n\021" +
                "entitlement_state\030\016 \001(\0162%.com.lanretro.m" +
                "exico.EntitlementState\022\023\n\013expire_date\030\017 \001" +
                "(\004\022\022\n\nauto_renew\030\020 \001(\010\022\026\n\016renewal_period" +
                "\030\021 \001(\t\0226\n\006source\030\022 \001(\0162&.com.lanretro.me" +
                "xico.EntitlementSource\022\023\n\013delete_date\030\023 " +
                "\001(\004\0228\n\raccount_state\030\024 \001(\0162!.com.lanretr" +
                "o.mexico.AccountState\022A\n\013owner_perms\030\025 \001(" +
                "\0132,.com.lanretro.mexico.OperationPermissi",
                "onList\022B\n\feditor_perms\030\026 \001(\0132,.com.lanret" +
                "ro.mexico.OperationPermissionList\022B\n\fview" +
                "er_perms\030\027 \001(\0132,.com.lanretro.mexico.Oper" +
                "ationPermissionList\022\027\n\017is_default_name\030\030 " +
                "\001(\010\"I\n\021MexicoServiceList\0224\n\010services\030\001 \003" +
                "(\0132\".com.lanretro.mexico.MexicoService\"B\n" +
                "\nGroupInput\022\022\n\ngroup_name\030\001 \001(\t\022\016\n\006emails" +
                "\030\002 \003(\t\022\020\n\010user_ids\030\003 \003(\004\"T\n\005Group\022\n\n\002id\030\001" +
                " \001(\004\022\014\n\004name\030\002 \001(\t\0221\n\007members\030\003 \003(\0132 .co",
                "m.lanretro.mexico.UserProfile\"7\n\tGroupLi" +
                "st\022*\n\006groups\030\001 \003(\0132\032.com.lanretro.mexico" +
                ".Group\"\233\001\n\013Contributor\022\017\n\007user_id\030\001 \001(\004\022" +
                "\021\n\tuser_name\030\002 \001(\t\0228\n\npermission\030\003 \001(\0162$" +
                ".com.lanretro.mexico.SharePermission\022\017\n\007p" +
                "ending\030\004 \001(\010\022\035\n\025shared_serviceitem_id\030\005 " +
                "\001(\004\"I\n\017ContributorList\0226\n\014contributors\030\001 " +
                "\003(\0132 .com.lanretro.mexico.Contributor\"\263\002\n" +
                "\014Notification\022\n\n\002id\030\001 \001(\004\022\022\n\nservice_id\030" +
                "\002 \001(\004\022\025\n\rendpoint_guid\030\003 \001(\t\0223\n\004type\030\004 \001",
                "(\0162%.com.lanretro.mexico.NotificationType" +
                "\022\014\n\004text\030\005 \001(\t\022\022\n\ncreated_at\030\006 \001(\004\022\024\n\fspo" +
                "c_channel\030\007 \001(\r\022\024\n\ftarget_email\030\010 \001(\t\022\016\n" +
                "\006params\030\t \001(\t\022\024\n\014sender_email\030\n \001(\t\022\023\n\013s" +
                "ender_name\030\013 \001(\t\022\023\n\013target_name\030\014 \001(\t\022\031\n" +
                "\021source_service_id\030\r \001(\004\"L\n\020Notification" +
                "List\0228\n\rnotifications\030\001 \003(\0132!.com.lanretr" +
                "o.mexico.Notification\"\310\001\n\013ActivityLog\022\n\n" +
                "\002id\030\001 \001(\004\022\022\n\nservice_id\030\002 \001(\004\022/\n\010categor" +
                "y\030\003 \001(\0162\035.com.lanretro.mexico.Category\022\022\n",
                "\ncreated_at\030\004 \001(\004\022\022\n\nevent_type\030\005 \001(\r\022\027\n" +
                "\017service_item_id\030\006 \001(\004\022\025\n\rendpoint_guid\030\007" +
                " \001(\t\022\020\n\010activity\030\010 \001(\t\"J\n\017ActivityLogLis" +
                "t\0227\n\ractivity_logs\030\001 \003(\0132 .com.lanretro." +
                "mexico.ActivityLog\"[\n\020ActivityLogGroup\022\r\n" +
                "\005count\030\001 \001(\004\0228\n\nactivities\030\002 \001(\0132$.com.l" +
                "anretro.mexico.ActivityLogList\"V\n\024Activit" +
                "yLogGroupList\022>\n\017activity_groups\030\001 \003(\0132%" +
                ".com.lanretro.mexico.ActivityLogGroup\"T\n\017" +
                "TeamInviteInput\022\016\n\006emails\030\001 \003(\t\022\020\n\010user_",
                "ids\030\002 \003(\004\022\021\n\tgroup_ids\030\003 \003(\004\022\014\n\004note\030\004 \001" +
                "(\t\"\316\001\n\nTeamInvite\022\n\n\002id\030\001 \001(\004\022\026\n\016sender_u" +
                "ser_id\030\002 \001(\004\022\031\n\021recipient_user_id\030\003 \001(\004\022" +
                "\017\n\007team_id\030\004 \001(\004\022\021\n\tteam_name\030\005 \001(\t\022\023\n\013s" +
                "ender_name\030\006 \001(\t\022\026\n\016recipient_name\030\007 \001(\t\022" +
                "\022\n\ncreated_at\030\010 \001(\004\022\014\n\004note\030\t \001(\t\022\016\n\006vie" +
                "wed\030\n \001(\010\"G\n\016TeamInviteList\0225\n\014team_invi" +
                "tes\030\001 \003(\0132\037.com.lanretro.mexico.TeamInvit" +
                "e\"\270\001\n\026TeamInviteReturnStatus\022\030\n\020http_ret" +
                "urn_code\030\001 \001(\005\022/\n\006invite\030\002 \001(\0132\037.com.lan",
                "retro.mexico.TeamInvite\022)\n\005error\030\003 \001(\0132\032." +
                "com.lanretro.mexico.Error\022\024\n\014request_typ" +
                "e\030\004 \001(\t\022\022\n\nrequest_id\030\005 \001(\t\"`\n\032TeamInvit" +
                "eReturnStatusList\022B\n\rinvite_status\030\001 \003(\013" +
                "2+.com.lanretro.mexico.TeamInviteReturnSt" +
                "atus\"y\n\rAllInviteList\0221\n\007invites\030\001 \003(\0132 ." +
                "com.lanretro.mexico.ShareInvite\0225\n\014team_i" +
                "nvites\030\002 \003(\0132\037.com.lanretro.mexico.TeamIn" +
                "vite\"\362\003\n\020FileSearchResult\022\n\n\002id\030\001 \001(\004\022\014\n" +
                "\004path\030\002 \001(\t\022\014\n\004name\030\003 \001(\t\022\021\n\tis_folder\030\004 ",
                "\001(\010\022\021\n\tmime_type\030\005 \001(\t\022\014\n\004size\030\006 \001(\004\022\022\n\ns" +
                "ervice_id\030\007 \001(\004\022\035\n\025parent_serviceitem_id\030" +
                "\010 \001(\004\022\030\n\020child_item_count\030\t \001(\r\022\022\n\ncreate" +
                "d_at\030\n \001(\004\022\022\n\nupdated_at\030\013 \001(\004\022\020\n\010favori" +
                "te\030\014 \001(\010\022\020\n\010owner_id\030\r \001(\004\022\020\n\010revision\030\016 " +
                "\001(\r\022\017\n\007deleted\030\017 \001(\010\022\021\n\tsignature\030\020 \001(\t\022\025" +
                "\n\ros_created_at\030\021 \001(\004\022\025\n\ros_updated_at\030\022 " +
                "\001(\004\022\023\n\013category_id\030\023 \001(\r\022\014\n\004type\030\024 \001(\t\022\023\n" +
                "\013change_type\030\025 \001(\t\022\022\n\nchanged_at\030\026 \001(\004\022\r" +
                "\n\005state\030\027 \001(\r\022\027\n\017fileproperty_id\030\030 \001(\004\022\021",
                "\n\tis_shared\030\031 \001(\010\"T\n\020UserSearchResult\022\n\n\002" +
                "id\030\001 \001(\004\022\r\n\005email\030\002 \001(\t\022\022\n\nfirst_name\030\003 " +
                "\001(\t\022\021\n\tlast_name\030\004 \001(\t\"-\n\021GroupSearchResu" +
                "lt\022\n\n\002id\030\001 \001(\004\022\014\n\004name\030\002 \001(\t\"\371\001\n\020SearchRes" +
                "ultList\022<\n\rservice_items\030\001 \003(\0132%.com.lan" +
                "retro.mexico.FileSearchResult\0226\n\007trashes\030" +
                "\002 \003(\0132%.com.lanretro.mexico.FileSearchRes" +
                "ult\0227\n\010contacts\030\003 \003(\0132%.com.lanretro.mex" +
                "ico.UserSearchResult\0226\n\006groups\030\004 \003(\0132&.co" +
                "m.lanretro.mexico.GroupSearchResult\"\217\003\n\004",
                "Team\022\n\n\002id\030\001 \001(\004\022\014\n\004name\030\002 \001(\t\022\034\n\024owner_z" +
                "oneaccount_id\030\003 \001(\004\022\022\n\nowner_name\030\004 \001(\t\022\r" +
                "\n\005state\030\005 \001(\t\022\031\n\021number_of_members\030\006 \001(\r\022\033" +
                "\n\023outstanding_invites\030\007 \001(\r\022\033\n\023max_number" +
                "_of_seats\030\010 \001(\005\022\025\n\rtotal_storage\030\t \001(\004\0222\n" +
                "\nattributes\030\n \003(\0132\036.com.lanretro.mexico." +
                "Attribute\022\023\n\013expire_date\030\013 \001(\004\022\022\n\nauto_re" +
                "new\030\014 \001(\010\022\026\n\016renewal_period\030\r \001(\t\0226\n\006sou" +
                "rce\030\016 \001(\0162&.com.lanretro.mexico.Entitleme" +
                "ntSource\022\023\n\013keystore_id\030\017 \001(\004\"L\n\nTeamDeta",
                "il\022\014\n\004name\030\001 \001(\t\0220\n\007members\030\002 \003(\0132\037.com.l" +
                "anretro.mexico.TeamMember\"\\\n\nTeamMember\022\014" +
                "\n\004name\030\001 \001(\t\022\r\n\005owner\030\002 \001(\010\022\021\n\tmember_id\030" +
                "\003 \001(\004\022\r\n\005email\030\004 \001(\t\022\017\n\007pending\030\005 \001(\010\"G\n\016T" +
                "eamMemberList\0225\n\014team_members\030\001 \003(\0132\037.com" +
                ".lanretro.mexico.TeamMember\"\030\n\007FSDLink\022\r\n" +
                "\005dmUrl\030\001 \001(\t\"\022\n\003URL\022\013\n\003Url\030\001 \001(\t\"\302\002\n\023Ser" +
                "viceitemMetadata\022\026\n\016serviceitem_id\030\001 \001(\004" +
                "\022\032\n\022contributors_count\030\002 \001(\r\022\026\n\016comments" +
                "_count\030\003 \001(\r\022\035\n\025recent_comments_count\030\004 ",
                "\001(\r\022\020\n\010favorite\030\005 \001(\010\0226\n\014service_item\030\006 \001" +
                "(\0132 .com.lanretro.mexico.ServiceItem\022\022\n\no" +
                "wner_name\030\007 \001(\t\022\026\n\016external_share\030\010 \001(\010\022" +
                "\022\n\ncreated_by\030\t \001(\t\022\022\n\nchanged_by\030\n \001(\t\022" +
                "\"\n\032pending_contributors_count\030\013 \001(\r\"\231\001\n\027S" +
                "erviceitemMetadataList\022>\n\014serviceitems\030\001 " +
                "\003(\0132(.com.lanretro.mexico.ServiceitemMeta" +
                "data\022>\n\014parentFolder\030\002 \001(\0132(.com.lanretro" +
                ".mexico.ServiceitemMetadata\"\305\001\n\tTeamUsage" +
                "\022\017\n\007team_id\030\001 \001(\004\022\031\n\021number_of_members\030\002",
                " \001(\r\022\033\n\023max_number_of_seats\030\003 \001(\005\022\025\n\rtotal" +
                "_storage\030\004 \001(\004\022\024\n\014storage_used\030\005 \001(\004\022\022\n\nt" +
                "rash_size\030\006 \001(\004\022\033\n\023external_share_size\030\007" +
                " \001(\004\022\021\n\tteam_name\030\010 \001(\t\"\277\002\n\022MexicoService" +
                "Usage\022\022\n\nservice_id\030\001 \001(\004\022\031\n\021number_of_me" +
                "mbers\030\002 \001(\r\022\033\n\023max_number_of_seats\030\003 \001(\005\022" +
                "\024\n\014storage_used\030\004 \001(\004\022\025\n\rtotal_storage\030\005" +
                " \001(\004\022\017\n\007team_id\030\006 \001(\004\022\021\n\tteam_name\030\007 \001(\t" +
                "\022\013\n\003psn\030\010 \001(\t\022\033\n\023number_of_endpoints\030\t \001(" +
                "\r\022\026\n\016last_sync_time\030\n \001(\004\022\022\n\ntrash_size\030\013",
                " \001(\004\022\033\n\023external_share_size\030\014 \001(\004\022\031\n\021tea" +
                "m_storage_used\030\r \001(\004\"Y\n\026MexicoServiceUsa" +
                "geList\022?\n\016account_usages\030\001 \003(\0132\'.com.lanr" +
                "etro.mexico.MexicoServiceUsage\"\346\002\n\013Entitl" +
                "ement\022\021\n\tserial_no\030\001 \001(\t\0222\n\004type\030\002 \001(\0162$." +
                "com.lanretro.mexico.EntitlementType\022A\n\014pr" +
                "oduct_type\030\003 \001(\0162+.com.lanretro.mexico.En" +
                "titlementProductType\0224\n\005state\030\004 \001(\0162%.co" +
                "m.lanretro.mexico.EntitlementState\022\022\n\nexp" +
                "iration\030\005 \001(\004\022\017\n\007storage\030\006 \001(\004\022\r\n\005users\030",
                "\007 \001(\004\022\026\n\016renewal_period\030\010 \001(\t\022\022\n\nauto_ren" +
                "ew\030\t \001(\010\0227\n\013zoneaccount\030\n \001(\0132\".com.lanr" +
                "etro.mexico.MexicoService\"A\n\017EntitlementL" +
                "ist\022.\n\004list\030\001 \003(\0132 .com.lanretro.mexico.E" +
                "ntitlement\"\341\001\n\023EntitlementCategory\022\n\n\002id\030" +
                "\001 \001(\004\022\014\n\004name\030\002 \002(\t\0220\n\tzone_type\030\003 \002(\0162\035" +
                ".com.lanretro.mexico.ZoneType\022\017\n\007storage" +
                "\030\004 \002(\004\022\023\n\013description\030\005 \001(\t\022\027\n\017creator_us" +
                "er_id\030\006 \001(\004\022\024\n\014creator_name\030\007 \001(\t\022\020\n\010disa" +
                "bled\030\010 \001(\010\022\027\n\017allow_multiples\030\t \001(\010\"U\n\027En",
                "titlementCategoryList\022:\n\010category\030\001 \003(\0132(" +
                ".com.lanretro.mexico.EntitlementCategory\"" +
                "\225\001\n\017ZoneEntitlement\022\n\n\002id\030\001 \001(\004\022\037\n\027entitl" +
                "ement_category_id\030\002 \002(\004\022\017\n\007storage\030\003 \001(\004" +
                "\022\026\n\016zoneaccount_id\030\004 \001(\004\022\017\n\007user_id\030\005 \001(\004" +
                "\022\r\n\005email\030\006 \001(\t\022\f\n\004info\030\007 \001(\t\"P\n\023ZoneEnt" +
                "itlementList\0229\n\013entitlement\030\001 \003(\0132$.com." +
                "lanretro.mexico.ZoneEntitlement\"\273\001\n\016Activ" +
                "ityReport\022\022\n\nservice_id\030\001 \001(\004\022\021\n\tuser_na" +
                "me\030\002 \001(\t\022\022\n\nuser_email\030\003 \001(\t\022\022\n\ncreated_a",
                "t\030\004 \001(\004\022\022\n\nevent_type\030\005 \001(\r\022\027\n\017service_it" +
                "em_id\030\006 \001(\004\022\031\n\021service_item_name\030\007 \001(\t\022\022\n" +
                "\nevent_name\030\010 \001(\t\"G\n\022ActivityReportList\0221" +
                "\n\004list\030\001 \003(\0132#.com.lanretro.mexico.Activi" +
                "tyReport\"C\n\nReportSpec\022\014\n\004name\030\002 \001(\t\022\023\n\013d" +
                "escription\030\003 \001(\t\022\022\n\nparameters\030\004 \003(\t\"B\n\016" +
                "ReportSpecList\0220\n\007reports\030\001 \003(\0132\037.com.lan" +
                "retro.mexico.ReportSpec\"\037\n\017ReportResultRo" +
                "w\022\014\n\004cell\030\001 \003(\t\"y\n\014ReportResult\0225\n\007header" +
                "s\030\001 \001(\0132$.com.lanretro.mexico.ReportResul",
                "tRow\0222\n\004data\030\002 \003(\0132$.com.lanretro.mexico.R" +
                "eportResultRow\"<\n\021InfringementInput\022\027\n\017e" +
                "xternalShareId\030\001 \001(\004\022\016\n\006reason\030\002 \001(\t\"\246\001\n\014" +
                "Infringement\022\027\n\017externalShareId\030\001 \001(\004\022\016\n\006" +
                "reason\030\002 \001(\t\022\021\n\tfile_name\030\003 \001(\t\022\023\n\013report" +
                "_date\030\004 \001(\004\022\020\n\010owner_id\030\005 \001(\004\022\033\n\023reported" +
                "_by_user_id\030\006 \001(\004\022\026\n\016serviceitem_id\030\007 \001(\004" +
                "\"L\n\020InfringementList\0228\n\rinfringements\030\001 " +
                "\003(\0132!.com.lanretro.mexico.Infringement\"_\n" +
                "\014InstantShare\022\023\n\013short_token\030\001 \002(\t\022:\n\016ext",
                "ernal_share\030\002 \002(\0132\".com.lanretro.mexico.E" +
                "xternalShare*P\n\030UserProfileAttributeType" +
                "\022\013\n\007COMPANY\020\000\022\t\n\005TITLE\020\001\022\016\n\nDEPARTMENT\020\002" +
                "\022\014\n\010TIMEZONE\020\003*\302\001\n\021InviteRestriction\022\013\n\007I" +
                "R_NONE\020\000\022\020\n\014IR_TEAM_ZONE\020\001\022\030\n\024IR_PENDING" +
                "_TEAM_ZONE\020\002\022\031\n\025IR_INVALID_NOT_MEMBER\020\003\022" +
                "\034\n\030IR_INVALID_DOMAIN_MEMBER\020\004\022 \n\034IR_INVA" +
                "LID_DOMAIN_NOT_MEMBER\020\005\022\031\n\025IR_TEAM_LIMIT" +
                "ED_ZONES\020\006*]\n\017ServiceTeamRole\022\026\n\022SERVICE" +
                "_ROLE_OWNER\020\001\022\031\n\025SERVICE_ROLE_CO_OWNER\020\002" +
                "\022\027\n\023SERVICE_ROLE_MEMBER\020\003*+\n\013ServiceType",
                "\022\010\n\004FREE\020\001\022\010\n\004PAID\020\002\022\010\n\004TEAM\020\003*,\n\010ZoneTyp" +
                "e\022\021\n\rZONE_PERSONAL\020\001\022\r\n\tZONE_TEAM\020\002*U\n\020En" +
                "titlementState\022\024\n\020ENTITLEMENT_PAID\020\001\022\024\n\020" +
                "ENTITLEMENT_FREE\020\002\022\025\n\021ENTITLEMENT_TRIAL\020" +
                "\003*M\n\021EntitlementSource\022\016\n\nSOURCE_OLP\020\001\022\016\n" +
                "\nSOURCE_IPL\020\002\022\030\n\024SOURCE_ZONE_INTERNAL\020\003*g" +
                "\n\014AccountState\022\017\n\013STATE_VALID\020\001\022\021\n\rSTATE_" +
                "WARNING\020\002\022\017\n\013STATE_GRACE\020\003\022\021\n\rSTATE_INVA" +
                "LID\020\004\022\017\n\013STATE_SHELL\020\005*\322\001\n\tOperation\022\016\n\n" +
                "OP_PREVIEW\020\001\022\017\n\013OP_DOWNLOAD\020\002\022\r\n\tOP_UPLO",
                "AD\020\003\022\024\n\020OP_PRIVATE_SHARE\020\004\022\023\n\017OP_PUBLIC_S" +
                "HARE\020\005\022\023\n\017OP_GET_ACTIVITY\020\006\022\r\n\tOP_RENAME" +
                "\020\007\022\013\n\007OP_MOVE\020\010\022\013\n\007OP_COPY\020\t\022\r\n\tOP_DELET" +
                "E\020\n\022\r\n\tOP_REVERT\020\013\022\016\n\nOP_COMMENT\020\014*\206\001\n\017Sh" +
                "arePermission\022\032\n\026SHARE_PERMISSION_OWNER\020" +
                "\001\022\035\n\031SHARE_PERMISSION_CO_OWNER\020\002\022\033\n\027SHARE" +
                "_PERMISSION_EDITOR\020\003\022\033\n\027SHARE_PERMISSION" +
                "_VIEWER\020\004*\265\005\n\020NotificationType\022\025\n\021LOW_ST" +
                "ORAGE_SPACE\020\000\022\027\n\023CLOSE_TO_EXPIRATION\020\001\022\031\n" +
                "\025INITIAL_SYNC_COMPLETE\020\002\022\036\n\032ACCOUNT_ENCRY",
                "PTION_CHANGED\020\003\022\027\n\023LOGIN_TOKEN_EXPIRED\020\004\022" +
                "\030\n\024NEW_SHARE_INVITATION\020\005\022!\n\035NEW_SHARE_IN" +
                "VITATION_ACCEPTED\020\006\022!\n\035NEW_SHARE_INVITAT" +
                "ION_DECLINED\020\007\022\026\n\022ERROR_NOTIFICATION\020\010\022\020\n" +
                "\014GENERAL_SYNC\020\t\022\r\n\tSPOC_BUMP\020\n\022\031\n\025USER_AC" +
                "COUNT_APPROVED\020\013\022\032\n\026PUBLIC_SHARES_DISABLE" +
                "D\020\014\022\036\n\032PRIVATE_SHARING_RESTRICTED\020\r\022\027\n\023NE" +
                "W_TEAM_INVITATION\020\016\022\030\n\024ACCOUNT_REGISTRATI" +
                "ON\020\017\022\027\n\023TEAM_MEMBER_DELETED\020\020\022 \n\034ALTERNA" +
                "TE_EMAIL_REGISTRATION\020\021\022\027\n\023PUBLIC_LINK_SH",
                "ARING\020\022\022\036\n\032LEGACY_PUBLIC_LINK_SHARING\020\023\022 \n\034" +
                "NEW_TEAM_INVITATION_ACCEPTED\020\024\022 \n\034NEW_TE" +
                "AM_INVITATION_DECLINED\020\025\022 \n\034NEW_SHARE_IN" +
                "VITATION_REMOVED\020\026\022 \n\034NEW_SHARE_INVITATI" +
                "ON_REVOKED\020\027*l\n\010Category\022\024\n\020ACCOUNT_ACTIV" +
                "ITY\020\000\022\021\n\rFILE_ACTIVITY\020\001\022\024\n\020SHARING_ACTI" +
                "VITY\020\002\022!\n\035REVISIONS_ACTIVITY_DEPRECATED\020\003" +
                "*S\n\026EntitlementProductType\022\017\n\013ET_PERSONA" +
                "L\020\000\022\013\n\007ET_TEAM\020\001\022\r\n\tET_MEMBER\020\002\022\014\n\010ET_ADD" +
                "ON\020\003*6\n\017EntitlementType\022\007\n\003OLP\020\000\022\007\n\003IPL\020\001",
                "\022\021\n\rZONE_INTERNAL\020\002"
        };
        // The build call below returns nothing, so this object's callback is how the built
        // descriptor gets back into the class. If the callback returns an ExtensionRegistry
        // instead of null, the library parses the same bytes a second time with that registry so
        // custom options are read as extensions.
        MexicoDescriptorAssigner assigner = new MexicoDescriptorAssigner();
        // The library joins the chunks in order, which keeps each string constant under the
        // class-file limit of 65535 bytes, and maps each character to one byte using ISO-8859-1;
        // Java octal escapes never exceed that range. It then parses a FileDescriptorProto, links
        // it against the dependency array and only then invokes the assigner.
        // Fileservice.getDescriptor() completes that class's initialization first. Parse or
        // validation failures surface as IllegalArgumentException, which the JVM wraps in
        // ExceptionInInitializerError.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.lanretro.mexico.Fileservice.getDescriptor(),
                }, assigner);
    }
}
