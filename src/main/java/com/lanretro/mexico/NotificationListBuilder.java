/*
 * Accumulates Mexico$Notification entries and turns them into an immutable
 * Mexico$NotificationList, following the protobuf GeneratedMessage.Builder contract. The entries
 * live in one of two places: a plain List guarded by a copy-on-write bit, or, once
 * getNotificationsFieldBuilder has run, a RepeatedFieldBuilder, after which the plain list is
 * null. Every accessor and mutator checks notificationsBuilder first to pick the active storage.
 * Entries arrive through the add and set methods, through wire parsing in parseFromStream, or by
 * merging another list. buildPartialList hands the current list to the message and freezes it, so
 * any later edit copies it first.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class NotificationListBuilder extends GeneratedMessage.Builder implements NotificationListOrBuilder {
    /**
     * Bit value 1 set means notifications is a private ArrayList this builder may change in place;
     * clear means it may be shared with a built message, a merged message or the empty singleton,
     * so it must be copied before any write.
     */
    private int bitField;
    /**
     * Null until getNotificationsFieldBuilder runs; from then on it holds the entries and
     * notifications is null.
     */
    private RepeatedFieldBuilder<Mexico$Notification, NotificationBuilder, NotificationOrBuilder> notificationsBuilder;
    private List<Mexico$Notification> notifications;

    /**
     * Starts from the shared empty list with bit 1 clear, so the first add copies it into an
     * ArrayList.
     */
    NotificationListBuilder() {
        this.notifications = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Takes a parent so that changes can be reported upward through onChanged; the parent passes
     * through ProtoAccess.parent before reaching the base class.
     */
    private NotificationListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.notifications = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route to the private parent constructor.
     */
    NotificationListBuilder(Object parent, byte b) {
        this(parent);
    }

    /**
     * Reads tags until end of input (tag 0) or a tag that parseUnknownField refuses, such as a
     * group end. Each field-1 entry is appended after the existing ones, and every other tag is
     * kept as an unknown field. Unknown fields gather in a local builder seeded from the current
     * ones and are stored only on return, so if the stream throws midway, entries already added
     * stay but newly seen unknown fields are lost.
     */
    private NotificationListBuilder parseFromStream(CodedInputStream in, ExtensionRegistryLite lite) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
                // notification.
                case 10:
                    NotificationBuilder subBuilder = Mexico$Notification.newBuilder();
                    in.readMessage(subBuilder, lite);
                    // buildPartial rather than build, so the entry is not checked for required
                    // fields at this point.
                    Mexico$Notification value = subBuilder.buildPartial();
                    if (this.notificationsBuilder != null) {
                        this.notificationsBuilder.addMessage(value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureNotificationsIsMutable();
                        this.notifications.add(value);
                        onChanged();
                    }
                    break;
                // Any other tag, including field 1 sent with another wire type, goes to the
                // unknown-field set.
                default:
                    if (!parseUnknownField(in, unknownFields, lite, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
            }
        }
    }

    /**
     * Same-type messages are merged field by field; any other Message goes to the base class's
     * descriptor-driven merge.
     */
    private NotificationListBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$NotificationList) {
            return mergeFromNotificationList((Mexico$NotificationList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * When ProtoAccess.alwaysUseFieldBuilders() is true, storage switches to the
     * RepeatedFieldBuilder already at construction.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getNotificationsFieldBuilder();
        }
    }

    /**
     * Builds, then throws via newUninitializedMessageException if the message reports missing
     * required fields.
     */
    private Mexico$NotificationList buildChecked() {
        Mexico$NotificationList result = buildPartialList();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Skips the required-field check. With plain storage, a mutable ArrayList is wrapped as
     * unmodifiable and bit 1 is cleared (&= -2). The message and this builder then share one list,
     * and the next builder write copies it instead of changing the message. With a field builder,
     * its build() supplies the list.
     */
    private Mexico$NotificationList buildPartialList() {
        Mexico$NotificationList result = new Mexico$NotificationList(this, (byte) 0);
        int i = this.bitField;
        if (this.notificationsBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.notifications = Collections.unmodifiableList(this.notifications);
                this.bitField &= -2;
            }
            result.notifications_ = this.notifications;
        } else {
            result.notifications_ = this.notificationsBuilder.build();
        }
        // Marks the builder clean, so the next onChanged is passed on to the parent again.
        onBuilt();
        return result;
    }

    // Copy on first write so that a shared list is never modified.
    private void ensureNotificationsIsMutable() {
        // Example: after a merge into an empty builder, notifications is the other message's list
        // with bit 1 clear; the first add copies it here and leaves that message untouched.
        if ((this.bitField & 1) != 1) {
            this.notifications = new ArrayList(this.notifications);
            this.bitField |= 1;
        }
    }

    /**
     * Moves the entries into a new RepeatedFieldBuilder and tells it through bit 1 whether the
     * current list is already a private copy, so it copies only when it must. getParentForChildren
     * and isClean link nested builders to this one. The plain list is then nulled so no path can
     * read stale entries.
     */
    private RepeatedFieldBuilder<Mexico$Notification, NotificationBuilder, NotificationOrBuilder> getNotificationsFieldBuilder() {
        boolean z = true;
        if (this.notificationsBuilder == null) {
            RepeatedFieldBuilder repeatedFieldBuilder = new RepeatedFieldBuilder(this.notifications, (this.bitField & 1) != 1 ? false : true, getParentForChildren(), isClean());
            this.notificationsBuilder = repeatedFieldBuilder;
            this.notifications = null;
        }
        return this.notificationsBuilder;
    }

    /**
     * super.clear() resets base state such as unknown fields. Plain storage then returns to the
     * shared empty list with bit 1 clear, while a field builder is emptied in place and stays
     * active.
     */
    public NotificationListBuilder clearNotifications() {
        super.clear();
        if (this.notificationsBuilder == null) {
            this.notifications = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.notificationsBuilder.clear();
        }
        return this;
    }

    private NotificationListBuilder copyBuilder() {
        // Clones by building a partial message and merging it into a fresh builder. The clone
        // adopts the same frozen list, so both copy before their next write and neither sees the
        // other's later edits.
        return new NotificationListBuilder().mergeFromNotificationList(buildPartialList());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$NotificationList.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$NotificationList.getDefaultInstance();
    }

    /**
     * Each numbered-suffix variant returns the same result as its unsuffixed method, declared with
     * a supertype.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$NotificationList.getDefaultInstance();
    }

    @Override
    public final Mexico$NotificationList build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Mexico$NotificationList buildPartial() {
        return buildPartialList();
    }

    public final MessageLite buildPartial_2() {
        return buildPartialList();
    }

    @Override
    public final NotificationListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    /**
     * Appends the other message's entries after the current ones and merges its unknown fields;
     * the default instance is skipped entirely.
     */
    public final NotificationListBuilder mergeFromNotificationList(Mexico$NotificationList other) {
        if (other != Mexico$NotificationList.getDefaultInstance()) {
            if (this.notificationsBuilder == null) {
                if (!(other.notifications_.isEmpty())) {
                    // An empty target adopts the other message's immutable list without copying,
                    // with bit 1 clear so a later write copies it first.
                    if (this.notifications.isEmpty()) {
                        this.notifications = other.notifications_;
                        this.bitField &= -2;
                    } else {
                        ensureNotificationsIsMutable();
                        this.notifications.addAll(other.notifications_);
                    }
                    onChanged();
                }
            } else if (!other.notifications_.isEmpty()) {
                // An empty field builder is disposed and replaced by the other list, avoiding a
                // per-element copy. It is recreated only when ProtoAccess.alwaysUseFieldBuilders()
                // is true.
                if (this.notificationsBuilder.isEmpty()) {
                    this.notificationsBuilder.dispose();
                    this.notificationsBuilder = null;
                    this.notifications = other.notifications_;
                    this.bitField &= -2;
                    this.notificationsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getNotificationsFieldBuilder() : null;
                } else {
                    this.notificationsBuilder.addAllMessages(other.notifications_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final NotificationListBuilder clear() {
        return clearNotifications();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearNotifications();
    }

    public final MessageLite.Builder clear_3() {
        return clearNotifications();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearNotifications();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.notificationListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Entries are not inspected here; the builder always reports itself initialized.
        return true;
    }

    @Override
    public final NotificationListBuilder clone() {
        return copyBuilder();
    }

    public final Message.Builder clone_2() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return copyBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    @Override
    public final NotificationListBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFromStream(in, extensionRegistry);
    }

    /**
     * Wraps the current list without copying. Later in-place writes show through this view, but a
     * write that first copies the list does not.
     */
    public java.util.List<Mexico$Notification> getNotificationsList() {
        if (notificationsBuilder == null) {
            return java.util.Collections.unmodifiableList(notifications);
        } else {
            return notificationsBuilder.getMessageList();
        }
    }

    public int getNotificationsCount() {
        if (notificationsBuilder == null) {
            return notifications.size();
        } else {
            return notificationsBuilder.getCount();
        }
    }

    /**
     * The index must lie in [0, count); the underlying list or builder rejects anything else.
     */
    public Mexico$Notification getNotifications(int index) {
        if (notificationsBuilder == null) {
            return notifications.get(index);
        } else {
            return notificationsBuilder.getMessage(index);
        }
    }

    /**
     * Null is rejected before the copy-on-write step. An out-of-range index still triggers that
     * copy before set throws, though the contents stay the same.
     */
    public NotificationListBuilder setNotifications(int index, Mexico$Notification value) {
        if (notificationsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNotificationsIsMutable();
            notifications.set(index, value);
            onChanged();
        } else {
            notificationsBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Appends at the end. With plain storage, the first add after construction, a build or an
     * adopting merge copies the list first.
     */
    public NotificationListBuilder addNotifications(Mexico$Notification value) {
        if (notificationsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNotificationsIsMutable();
            notifications.add(value);
            onChanged();
        } else {
            notificationsBuilder.addMessage(value);
        }
        return this;
    }
}
