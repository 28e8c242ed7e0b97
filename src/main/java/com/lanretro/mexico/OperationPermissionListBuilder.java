/*
 * Collects Mexico$OperationPermission entries and builds a Mexico$OperationPermissionList under
 * the protobuf GeneratedMessage.Builder contract. Entries live either in a plain list guarded by a
 * copy-on-write bit or, after getPermissionsFieldBuilder, in a RepeatedFieldBuilder with the plain
 * list set to null. Each accessor checks permissionsBuilder to choose between them. Parsing,
 * merging and the add and set methods fill the list, and buildPartial hands it to the message and
 * freezes it. isInitialized walks every entry, so a single permission lacking op or canPerform
 * makes the whole builder uninitialized.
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

public final class OperationPermissionListBuilder extends GeneratedMessage.Builder implements OperationPermissionListOrBuilder {
    /**
     * Bit value 1 set means permissions is a private ArrayList owned here; clear means it may be
     * shared and must be copied before a write.
     */
    private int bitField;
    /**
     * Once created, it holds the entries and permissions stays null; only an adopting merge
     * discards it.
     */
    private RepeatedFieldBuilder<Mexico$OperationPermission, OperationPermissionBuilder, OperationPermissionOrBuilder> permissionsBuilder;
    private List<Mexico$OperationPermission> permissions;

    /**
     * Begins with the shared empty list and bit 1 clear.
     */
    OperationPermissionListBuilder() {
        this.permissions = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * Accepts a parent, converted by ProtoAccess.parent, so that onChanged can reach it.
     */
    private OperationPermissionListBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        this.permissions = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    OperationPermissionListBuilder(Object parent, byte b) {
        this(parent);
    }

    /**
     * Loops until tag 0 or a tag parseUnknownField refuses, appending each field-1 permission in
     * stream order and keeping other tags as unknown fields, which are stored only when the loop
     * returns.
     */
    private OperationPermissionListBuilder parseFromStream(CodedInputStream in, ExtensionRegistryLite lite) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                case 10:
                    OperationPermissionBuilder subBuilder = Mexico$OperationPermission.newBuilder();
                    in.readMessage(subBuilder, lite);
                    // Incomplete permissions are accepted while parsing; isInitialized reports
                    // them later.
                    Mexico$OperationPermission value = subBuilder.buildPartial();
                    if (this.permissionsBuilder != null) {
                        this.permissionsBuilder.addMessage(value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensurePermissionsIsMutable();
                        this.permissions.add(value);
                        onChanged();
                    }
                    break;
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
     * Same-type messages take the list merge; others take the base descriptor-driven merge.
     */
    private OperationPermissionListBuilder mergeFromMessage(Message other) {
        if (other instanceof Mexico$OperationPermissionList) {
            return mergeFromPermissionList((Mexico$OperationPermissionList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Switches to the field builder at construction when ProtoAccess.alwaysUseFieldBuilders() is
     * true.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            getPermissionsFieldBuilder();
        }
    }

    /**
     * Throws via newUninitializedMessageException when the built message reports itself
     * uninitialized.
     */
    private Mexico$OperationPermissionList buildChecked() {
        Mexico$OperationPermissionList result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Backs clear(): super.clear() also resets unknown fields, whereas the public clearPermission
     * empties only the entries.
     */
    private OperationPermissionListBuilder clearPermissions() {
        super.clear();
        if (this.permissionsBuilder == null) {
            this.permissions = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.permissionsBuilder.clear();
        }
        return this;
    }

    private OperationPermissionListBuilder copyBuilder() {
        // Clones through a partial build, so the clone and this builder share the frozen list
        // until either one writes.
        return new OperationPermissionListBuilder().mergeFromPermissionList(buildPartial());
    }

    // Copy on first write so that a shared list is never modified.
    private void ensurePermissionsIsMutable() {
        // Example: after a merge into an empty builder, permissions is the merged message's own
        // list; the first add or set copies it here.
        if ((this.bitField & 1) != 1) {
            this.permissions = new ArrayList(this.permissions);
            this.bitField |= 1;
        }
    }

    /**
     * Passes the current list plus its mutability bit to a new RepeatedFieldBuilder, linked to
     * this builder for change notices, then nulls the plain list so later reads go through the
     * field builder.
     */
    private RepeatedFieldBuilder<Mexico$OperationPermission, OperationPermissionBuilder, OperationPermissionOrBuilder> getPermissionsFieldBuilder() {
        boolean z = true;
        if (this.permissionsBuilder == null) {
            RepeatedFieldBuilder repeatedFieldBuilder = new RepeatedFieldBuilder(this.permissions, (this.bitField & 1) != 1 ? false : true, getParentForChildren(), isClean());
            this.permissionsBuilder = repeatedFieldBuilder;
            this.permissions = null;
        }
        return this.permissionsBuilder;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$OperationPermissionList.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$OperationPermissionList.getDefaultInstance();
    }

    /**
     * Each numbered-suffix variant returns the same result as its unsuffixed method, declared with
     * a supertype.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$OperationPermissionList.getDefaultInstance();
    }

    @Override
    public final Mexico$OperationPermissionList build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Mexico$OperationPermissionList buildPartial() {
        // Trace: after two addPermission calls, bit 1 is set. buildPartial wraps that ArrayList as
        // unmodifiable, clears the bit and gives the same list to the message, so a third add
        // first copies the two entries into a new ArrayList.
        Mexico$OperationPermissionList result = new Mexico$OperationPermissionList(this, (byte) 0);
        int i = this.bitField;
        if (this.permissionsBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.permissions = Collections.unmodifiableList(this.permissions);
                this.bitField &= -2;
            }
            result.permission_ = this.permissions;
        } else {
            result.permission_ = this.permissionsBuilder.build();
        }
        onBuilt();
        return result;
    }

    public final MessageLite buildPartial_2() {
        return buildPartial();
    }

    @Override
    public final OperationPermissionListBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    /**
     * Appends the other message's permissions and merges its unknown fields; merging the default
     * instance changes nothing.
     */
    public final OperationPermissionListBuilder mergeFromPermissionList(Mexico$OperationPermissionList other) {
        if (other != Mexico$OperationPermissionList.getDefaultInstance()) {
            if (this.permissionsBuilder == null) {
                if (!(other.permission_.isEmpty())) {
                    // An empty target adopts the other list as is, with bit 1 clear, so nothing is
                    // copied until a write.
                    if (this.permissions.isEmpty()) {
                        this.permissions = other.permission_;
                        this.bitField &= -2;
                    } else {
                        ensurePermissionsIsMutable();
                        this.permissions.addAll(other.permission_);
                    }
                    onChanged();
                }
            } else if (!other.permission_.isEmpty()) {
                // An empty field builder is disposed and the other list adopted directly; the
                // field builder returns only if ProtoAccess.alwaysUseFieldBuilders() is true.
                if (this.permissionsBuilder.isEmpty()) {
                    this.permissionsBuilder.dispose();
                    this.permissionsBuilder = null;
                    this.permissions = other.permission_;
                    this.bitField &= -2;
                    this.permissionsBuilder = ProtoAccess.alwaysUseFieldBuilders() ? getPermissionsFieldBuilder() : null;
                } else {
                    this.permissionsBuilder.addAllMessages(other.permission_);
                }
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final OperationPermissionListBuilder clear() {
        return clearPermissions();
    }

    public final GeneratedMessage.Builder clear_2() {
        return clearPermissions();
    }

    public final MessageLite.Builder clear_3() {
        return clearPermissions();
    }

    public final AbstractMessage.Builder clear_4() {
        return clearPermissions();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.operationPermissionListFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Returns false at the first entry whose isInitialized is false, and true otherwise,
        // including for an empty list. Example: entries [complete, missing canPerform, complete]
        // return false after checking two. The bound is re-read on every pass from whichever
        // storage is active.
        boolean z = false;
        int i = 0;
        while (i < (this.permissionsBuilder == null ? this.permissions.size() : this.permissionsBuilder.getCount())) {
            Mexico$OperationPermission item;
            if (this.permissionsBuilder == null) {
                item = (Mexico$OperationPermission) this.permissions.get(i);
            } else {
                item = (Mexico$OperationPermission) this.permissionsBuilder.getMessage(i);
            }
            if (item.isInitialized()) {
                i++;
            } else {
                return z;
            }
        }
        z = true;
        return z;
    }

    @Override
    public final OperationPermissionListBuilder clone() {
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
    public final OperationPermissionListBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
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
     * A read-only view over the current list, not a copy; in-place writes show through it, writes
     * that copy the list first do not.
     */
    public java.util.List<Mexico$OperationPermission> getPermissionList() {
        if (permissionsBuilder == null) {
            return java.util.Collections.unmodifiableList(permissions);
        } else {
            return permissionsBuilder.getMessageList();
        }
    }

    public int getPermissionCount() {
        if (permissionsBuilder == null) {
            return permissions.size();
        } else {
            return permissionsBuilder.getCount();
        }
    }

    /**
     * The index must lie in [0, count).
     */
    public Mexico$OperationPermission getPermission(int index) {
        if (permissionsBuilder == null) {
            return permissions.get(index);
        } else {
            return permissionsBuilder.getMessage(index);
        }
    }

    /**
     * Null is rejected before the list is copied or touched.
     */
    public OperationPermissionListBuilder setPermission(int index, Mexico$OperationPermission value) {
        if (permissionsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePermissionsIsMutable();
            permissions.set(index, value);
            onChanged();
        } else {
            permissionsBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * With plain storage, the first add after construction, a build or an adopting merge copies
     * the list before appending.
     */
    public OperationPermissionListBuilder addPermission(Mexico$OperationPermission value) {
        if (permissionsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePermissionsIsMutable();
            permissions.add(value);
            onChanged();
        } else {
            permissionsBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Empties only the entries and keeps unknown fields. Plain storage goes back to the shared
     * empty list with bit 1 clear and notifies the parent; a field builder is cleared in place.
     */
    public OperationPermissionListBuilder clearPermission() {
        if (permissionsBuilder == null) {
            permissions = java.util.Collections.emptyList();
            bitField &= ~0x00000001;
            onChanged();
        } else {
            permissionsBuilder.clear();
        }
        return this;
    }
}
