/*
 * Mutable builder for a Mexico$Contributor protobuf message with five optional fields: a user id,
 * a user name, a share permission, a pending flag and a shared service item id. Each field has a
 * presence bit in bitField0 (1, 2, 4, 8 and 16, in that order). Setters, the stream parser and
 * message merges turn these bits on, and the clear methods turn them off. Data comes in through
 * mergeFromStream (wire format), mergeFromContributor (another message) or the setters. It goes
 * out through buildPartial, which copies values and presence bits into a new message; build adds
 * the initialization check. The numbered clear_, clone_, build_ and mergeFrom_ variants forward to
 * the same few helpers.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ContributorBuilder extends GeneratedMessage.Builder implements ContributorOrBuilder
{
    /**
     * Presence bits, one per field: 1 userId, 2 userName, 4 permission, 8 pending, 16
     * sharedServiceItemId. The value fields always hold something, the default when unset, so only
     * these bits tell an explicit setUserId(0) from a userId that was never set.
     */
    private int bitField0;
    private long userId;
    /**
     * Holds either a String or, straight after parsing, the raw ByteString read from the stream;
     * getUserName decodes it as UTF-8 on first read and caches the String here.
     */
    private Object userName;
    private Mexico$SharePermission permission;
    private boolean pending;
    private long sharedServiceItemId;

    /**
     * Starts with every presence bit off and the fields at their defaults: an empty name and
     * SHARE_PERMISSION_OWNER for permission.
     */
    ContributorBuilder()
    {
        this.userName = "";
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * Passes the parent through ProtoAccess.parent to the superclass; the field defaults match the
     * no-argument constructor.
     */
    private ContributorBuilder(Object parent)
    {
        super(ProtoAccess.parent(parent));
        this.userName = "";
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        boolean z = ProtoAccess.alwaysUseFieldBuilders();
    }

    /**
     * The byte argument is ignored; this package-visible overload only forwards to the private
     * constructor.
     */
    ContributorBuilder(Object parent, byte b)
    {
        this(parent);
    }

    static ContributorBuilder create()
    {
        return new ContributorBuilder();
    }

    /**
     * Reads tags until the stream ends (readTag returns 0) or parseUnknownField returns false.
     * Each known field is assigned and its presence bit set. Unrecognised tags are collected into
     * a copy of the current unknown fields, which replaces them on either exit. Tags follow the
     * protobuf rule field number times 8 plus wire type, so 8 is field 1 as a varint and 18 is
     * field 2 length-delimited (2*8+2). If the stream throws, fields already read stay assigned
     * but the collected unknown fields are dropped.
     */
    private ContributorBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true)
        {
            int i = stream.readTag();
            switch (i) {
                case 0:
                    setUnknownFields(builder.build());
                    onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    this.userId = stream.readUInt64();
                    break;
                // The name is stored as raw bytes here; decoding waits until getUserName is
                // called.
                case 18:
                    this.bitField0 |= 2;
                    this.userName = stream.readBytes();
                    break;
                // Field 3 as a varint (3*8+0). A number with no matching enum constant leaves
                // permission and bit 4 unchanged.
                case 24:
                    int k = stream.readEnum();
                    Mexico$SharePermission sharePermission = Mexico$SharePermission.valueOf(k);
                    if (sharePermission == null)
                    {
                        // Unknown enum values are kept as unknown fields.
                        builder.mergeVarintField(3, k);
                        break;
                    }

                    this.bitField0 |= 4;
                    this.permission = sharePermission;
                    break;
                // Tags 32 and 40 are fields 4 and 5 as varints (4*8+0, 5*8+0).
                case 32:
                    this.bitField0 |= 8;
                    this.pending = stream.readBool();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.sharedServiceItemId = stream.readUInt64();
                    break;
                // A false return from parseUnknownField ends the message the same way tag 0 does,
                // keeping what was read so far.
                default:
                    if (!parseUnknownField(stream, builder, lite, i))
                    {
                        setUnknownFields(builder.build());
                        onChanged();
                        return this;

                    }
            }

        }

    }

    /**
     * A Mexico$Contributor takes the typed path, which copies only fields whose presence bit is
     * set; any other Message goes to the superclass's generic mergeFrom.
     */
    private ContributorBuilder mergeFromMessage(Message message)
    {
        if ((message instanceof Mexico$Contributor))
            return mergeFromContributor((Mexico$Contributor)message);
        super.mergeFrom(message);
        return this;
    }

    /**
     * Restores every field to the constructors' defaults and turns its presence bit off, after the
     * superclass clear.
     */
    private ContributorBuilder resetFields() {
        super.clear();
        this.userId = 0;
        // Each negative mask is the complement of one bit, so only that bit clears: -2 is ~1, -3
        // is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
        this.bitField0 &= -2;
        this.userName = "";
        this.bitField0 &= -3;
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        this.bitField0 &= -5;
        this.pending = false;
        this.bitField0 &= -9;
        this.sharedServiceItemId = 0;
        this.bitField0 &= -17;
        return this;
    }

    /**
     * Copies by taking a buildPartial snapshot and merging it into a fresh builder, so only fields
     * whose presence bit is set carry over, together with the unknown fields.
     */
    private ContributorBuilder copyBuilder() {
        return new ContributorBuilder().mergeFromContributor(buildPartial());
    }

    /**
     * Like buildPartial, but throws the library's uninitialized-message exception when the built
     * message reports isInitialized as false.
     */
    private Mexico$Contributor buildChecked() {
        Mexico$Contributor contributor = buildPartial();
        if (!contributor.isInitialized())
            throw newUninitializedMessageException(contributor);
        return contributor;
    }

    /**
     * Copies all five values into a new message whether or not they are set, and rebuilds the
     * message's presence mask j from the set bits. For example, with only userId and permission
     * set, bitField0 is 1|4 = 5 and j ends as 5, so the message reports hasUserId and
     * hasPermission but not hasUserName. userName is copied as it stands, whether String or
     * ByteString.
     */
    @Override
    public final Mexico$Contributor buildPartial() {
        Mexico$Contributor contributor = new Mexico$Contributor(this, (byte)0);
        int i = this.bitField0;
        int j = 0;
        if ((i & 1) == 1)
            j |= 1;
        contributor.userId_ = this.userId;
        if ((i & 2) == 2)
            j |= 2;
        contributor.userName_ = this.userName;
        if ((i & 4) == 4)
            j |= 4;
        contributor.permission_ = this.permission;
        if ((i & 8) == 8)
            j |= 8;
        contributor.pending_ = this.pending;
        if ((i & 16) == 16)
            j |= 16;
        contributor.sharedServiceitemId_ = this.sharedServiceItemId;
        contributor.bitField0_ = j;
        onBuilt();
        return contributor;
    }

    /**
     * Overwrites only the fields the other message has set, leaves the rest of this builder as it
     * was, and then merges the unknown fields. The default instance itself, compared by reference,
     * returns at once without touching this builder.
     */
    public final ContributorBuilder mergeFromContributor(Mexico$Contributor contributor)
    {
        if (contributor == Mexico$Contributor.getDefaultInstance())
            return this;
        if (contributor.hasUserId()) {
            long l = contributor.getUserId();
            this.bitField0 |= 1;
            this.userId = l;
            onChanged();
        }
        // getUserName on the message returns a String, so a merged name is stored already decoded
        // rather than as bytes.
        if (contributor.hasUserName()) {
            String str = contributor.getUserName();
            if (str == null)
                throw new NullPointerException();
            this.bitField0 |= 2;
            this.userName = str;
            onChanged();
        }
        if (contributor.hasPermission()) {
            Mexico$SharePermission sharePermission = contributor.getPermission();
            if (sharePermission == null)
                throw new NullPointerException();
            this.bitField0 |= 4;
            this.permission = sharePermission;
            onChanged();
        }
        if (contributor.hasPending()) {
            boolean bool = contributor.getPending();
            this.bitField0 |= 8;
            this.pending = bool;
            onChanged();
        }
        if (contributor.hasSharedServiceitemId()) {
            long l = contributor.getSharedServiceitemId();
            this.bitField0 |= 16;
            this.sharedServiceItemId = l;
            onChanged();
        }
        mergeUnknownFields(contributor.getUnknownFields());
        return this;
    }

    @Override
    public final Mexico$Contributor build() {
        return buildChecked();
    }

    /**
     * Numbered variants such as build_2, clear_4 or clone_6 declare other return types from the
     * protobuf builder hierarchy and forward to the same helpers as their unnumbered forms.
     */
    public final MessageLite build_2() {
        return buildChecked();
    }

    public final MessageLite buildPartial_2()
    {
        return buildPartial();
    }

    public final AbstractMessage.Builder clear_4()
    {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2()
    {
        return resetFields();
    }

    @Override
    public final ContributorBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    public final AbstractMessage.Builder clone_6() {
        return copyBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return copyBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return copyBuilder();
    }

    public final Message.Builder clone_2() {
        return copyBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return copyBuilder();
    }

    @Override
    public final ContributorBuilder clone() {
        return copyBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Mexico$Contributor.getDefaultInstance();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return Mexico$Contributor.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Mexico$Contributor.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Mexico.contributorFieldAccessorTable;
    }

    /**
     * Returns true unconditionally; this builder checks no fields before build.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return mergeFromStream(stream, lite);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message message)
    {
        return mergeFromMessage(message);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException
    {
        return mergeFromStream(stream, lite);
    }

    @Override
    public final ContributorBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return mergeFromStream(stream, lite);
    }

    @Override
    public final ContributorBuilder mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return mergeFromStream(stream, lite);
    }

    // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
    public boolean hasUserId() {
        return ((this.bitField0 & 0x00000001) == 0x00000001);
    }

    public long getUserId() {
        return this.userId;
    }

    public ContributorBuilder setUserId(long value) {
        this.bitField0 |= 0x00000001;
        this.userId = value;
        onChanged();
        return this;
    }

    public ContributorBuilder clearUserId() {
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.userId = 0L;
        onChanged();
        return this;
    }

    public boolean hasUserName() {
        return ((this.bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes a ByteString left by parsing as UTF-8 once and keeps the resulting String, so later
     * calls skip decoding.
     */
    public String getUserName() {
        Object ref = this.userName;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.userName = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * A null name throws NullPointerException before the presence bit or the value changes.
     */
    public ContributorBuilder setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000002;
        this.userName = value;
        onChanged();
        return this;
    }

    /**
     * Takes the reset value from the default instance's getUserName, whereas resetFields and the
     * constructors use the literal empty string.
     */
    public ContributorBuilder clearUserName() {
        this.bitField0 = (this.bitField0 & ~0x00000002);
        this.userName = Mexico$Contributor.getDefaultInstance().getUserName();
        onChanged();
        return this;
    }

    public boolean hasPermission() {
        return ((this.bitField0 & 0x00000004) == 0x00000004);
    }

    public Mexico$SharePermission getPermission() {
        return this.permission;
    }

    public ContributorBuilder setPermission(Mexico$SharePermission value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x00000004;
        this.permission = value;
        onChanged();
        return this;
    }

    public ContributorBuilder clearPermission() {
        this.bitField0 = (this.bitField0 & ~0x00000004);
        this.permission = Mexico$SharePermission.SHARE_PERMISSION_OWNER;
        onChanged();
        return this;
    }

    public boolean hasPending() {
        return ((this.bitField0 & 0x00000008) == 0x00000008);
    }

    public boolean getPending() {
        return this.pending;
    }

    public ContributorBuilder setPending(boolean value) {
        this.bitField0 |= 0x00000008;
        this.pending = value;
        onChanged();
        return this;
    }

    public ContributorBuilder clearPending() {
        this.bitField0 = (this.bitField0 & ~0x00000008);
        this.pending = false;
        onChanged();
        return this;
    }

    public boolean hasSharedServiceitemId() {
        return ((this.bitField0 & 0x00000010) == 0x00000010);
    }

    public long getSharedServiceitemId() {
        return this.sharedServiceItemId;
    }

    public ContributorBuilder setSharedServiceitemId(long value) {
        this.bitField0 |= 0x00000010;
        this.sharedServiceItemId = value;
        onChanged();
        return this;
    }

    public ContributorBuilder clearSharedServiceitemId() {
        this.bitField0 = (this.bitField0 & ~0x00000010);
        this.sharedServiceItemId = 0L;
        onChanged();
        return this;
    }
}
