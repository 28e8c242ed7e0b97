/*
 * Protobuf message class wrapping a repeated list of Notification messages stored under field 1.
 * writeTo emits each element in list order as a length-delimited nested message and then any
 * unknown fields; getSerializedSize computes the same total once and caches it. The default
 * instance holds an empty list, and the three list accessors read the stored list directly.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class Mexico$NotificationList extends GeneratedMessage implements NotificationListOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Mexico$NotificationList defaultInstance = new Mexico$NotificationList();
    List<Mexico$Notification> notifications_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the cached total is never reset here, so it assumes the list does
     * not change after the first call.
     */
    private int memoizedSerializedSize = -1;

    private Mexico$NotificationList(NotificationListBuilder notificationListBuilder_) {
        super(notificationListBuilder_);
    }

    Mexico$NotificationList(NotificationListBuilder notificationListBuilder_, byte b) {
        this(notificationListBuilder_);
    }

    private Mexico$NotificationList() {
    }

    public static final Descriptor getDescriptor() {
        return Mexico.notificationListDescriptor;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.notificationListFieldAccessorTable;
    }

    static {
        // An immutable empty list, so the default instance serializes to nothing beyond its
        // unknown fields.
        defaultInstance.notifications_ = Collections.emptyList();
    }

    private NotificationListBuilder newMergedBuilder() {
        return new NotificationListBuilder().mergeFromNotificationList(this);
    }

    public static Mexico$NotificationList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte b = this.memoizedIsInitialized;
        if (b != -1) {
            if (b != 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first also makes each nested notification compute and cache its own
        // size, which writeMessage then reuses for the length prefixes.
        getSerializedSize();
        // An empty list writes nothing in this loop; wire order matches list order.
        for (int i = 0; i < this.notifications_.size(); i++) {
            codedOutputStream.writeMessage(1, this.notifications_.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.notifications_.size(); i3++) {
            // Each element adds its tag, a length prefix and its own serialized size: a
            // notification of 3 bytes adds 1 + 1 + 3 = 5.
            i2 += CodedOutputStream.computeMessageSize(1, this.notifications_.get(i3));
        }
        i2 += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new NotificationListBuilder(builderParent, (byte) 0);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new NotificationListBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        return newMergedBuilder();
    }

    public java.util.List<Mexico$Notification> getNotificationsList() {
        // Returns the stored list itself rather than a copy.
        return notifications_;
    }

    public Mexico$Notification getNotifications(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getNotificationsCount() - 1,
        // per the List contract.
        return notifications_.get(index);
    }

    public int getNotificationsCount() {
        return notifications_.size();
    }
}
