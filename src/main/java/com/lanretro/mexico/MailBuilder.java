/*
 * Accumulates the fields of a Mail message and turns them into an immutable Fileservice$Mail. The
 * fields are one sender User, a repeated list of recipient Users and one Template. Each field is
 * held either as a plain value or, once created, inside a SingleFieldBuilder or
 * RepeatedFieldBuilder that then owns it, and the field getters and setters check for such a
 * builder before touching the plain value. The private bitField holds presence for sender (0x1)
 * and template (0x4), and in 0x2 whether the recipients list is a private mutable copy. Wire
 * parsing, typed merging and the setters all write these same fields, and buildPartialInternal
 * snapshots them, freezing the recipients list as it does so.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class MailBuilder extends GeneratedMessage.Builder implements MailOrBuilder {
    /**
     * Bit 0x1 means sender set and bit 0x4 means template set. Bit 0x2 is not a presence bit: it
     * means recipients is an ArrayList owned by this builder that may be changed in place.
     */
    private int bitField;
    /**
     * Plain sender value; it is set to null once senderBuilder takes over, so it is meaningful
     * only while senderBuilder is null.
     */
    private Fileservice$User sender = Fileservice$User.getDefaultInstance();
    private SingleFieldBuilder<Fileservice$User, UserBuilder, UserOrBuilder> senderBuilder;
    /**
     * Starts as the shared immutable empty list; ensureRecipientsMutable swaps in an ArrayList
     * before any in-place change, and bit 0x2 records that swap.
     */
    private List<Fileservice$User> recipients = Collections.emptyList();
    /**
     * Once created it owns the list, and recipients is set to null.
     */
    private RepeatedFieldBuilder<Fileservice$User, UserBuilder, UserOrBuilder> recipientsBuilder;
    /**
     * Follows the same pattern as sender: it is the plain value until templateBuilder exists, and
     * null after that.
     */
    private Fileservice$Template template = Fileservice$Template.getDefaultInstance();
    private SingleFieldBuilder<Fileservice$Template, TemplateBuilder, TemplateOrBuilder> templateBuilder;

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Fileservice$Mail.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Fileservice.mailFieldAccessorTable;
    }

    MailBuilder() {
        // Runs in both constructors so that field builders exist from the start whenever
        // ProtoAccess.alwaysUseFieldBuilders() demands them.
        maybeForceBuilderInitialization();
    }

    private MailBuilder(Object parent) {
        super(ProtoAccess.parent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The byte argument is ignored; it only gives this package-visible constructor a signature
     * distinct from the private one.
     */
    MailBuilder(Object parent, byte unused) {
        this(parent);
    }

    static MailBuilder createBuilder() {
        return new MailBuilder();
    }

    /**
     * Field builders are created in this class only when ProtoAccess.alwaysUseFieldBuilders() is
     * true, here or in mergeMail; when it is false, all three fields stay plain values for the
     * builder's whole life.
     */
    private void maybeForceBuilderInitialization() {
        if (ProtoAccess.alwaysUseFieldBuilders()) {
            if (this.senderBuilder == null) {
                // The plain value is handed to the new builder and then nulled, so the builder is
                // its sole owner from here on.
                this.senderBuilder = new SingleFieldBuilder<>(this.sender, getParentForChildren(), isClean());
                this.sender = null;
            }
            // Performs the same hand-off for the list, passing bit 0x2 along so the list's mutable
            // state is not lost.
            getRecipientsFieldBuilder();
            if (this.templateBuilder == null) {
                this.templateBuilder = new SingleFieldBuilder<>(this.template, getParentForChildren(), isClean());
                this.template = null;
            }
        }
    }

    /**
     * Resets every field to its default and drops presence bits 0x1 and 0x4. With no recipients
     * builder, the list goes back to the shared empty list and 0x2 is cleared, because that list
     * must not be changed. With a builder, the builder is cleared instead and 0x2 is left as is.
     * Example with no builders: bitField 7 becomes 6, then 4, then 0.
     */
    private MailBuilder resetFields() {
        super.clear();
        if (this.senderBuilder == null) {
            this.sender = Fileservice$User.getDefaultInstance();
        } else {
            this.senderBuilder.clear();
        }
        this.bitField = (this.bitField & 0xFFFFFFFE);
        if (this.recipientsBuilder == null) {
            this.recipients = Collections.emptyList();
            this.bitField = (this.bitField & 0xFFFFFFFD);
        } else {
            this.recipientsBuilder.clear();
        }
        if (this.templateBuilder == null) {
            this.template = Fileservice$Template.getDefaultInstance();
        } else {
            this.templateBuilder.clear();
        }
        this.bitField = (this.bitField & 0xFFFFFFFB);
        return this;
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder. Because
     * buildPartialInternal freezes the recipients list and clears 0x2, the copy and this builder
     * can share that list. Whichever side adds a recipient next makes its own ArrayList first in
     * ensureRecipientsMutable.
     */
    private MailBuilder cloneBuilder() {
        return new MailBuilder().mergeMail(buildPartialInternal());
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Fileservice$Mail.getDefaultInstance();
    }

    /**
     * This and the numbered clear_, clone_, build_, buildPartial_ and mergeFrom_ methods only
     * forward to the private implementations, typed as the different protobuf builder interfaces.
     */
    public final MessageLite getDefaultInstanceForType_2() {
        return Fileservice$Mail.getDefaultInstance();
    }

    @Override
    public final Fileservice$Mail buildPartial() {
        return buildPartialInternal();
    }

    /**
     * Same as buildPartialInternal, but throws the exception from newUninitializedMessageException
     * when the built message's isInitialized() is false.
     */
    private Fileservice$Mail buildChecked() {
        Fileservice$Mail result = buildPartialInternal();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Builds without an initialization check. Presence bits are renumbered for the message:
     * builder bit 0x1 (sender) becomes 1 and builder bit 0x4 (template) becomes 2. Bit 0x2 is
     * dropped because it tracks mutability, not presence. Example: bitField 5 gives bitField0_ 3,
     * and bitField 6 (mutable recipients, template set) gives 2.
     */
    private Fileservice$Mail buildPartialInternal() {
        int i = 0;
        Fileservice$Mail result = new Fileservice$Mail(this, (byte) 0);
        int from_bitField = this.bitField;
        if ((from_bitField & 0x1) == 1) {
            i |= 1;
        }
        // The sender is copied whether or not its bit is set, so an unset sender reaches the
        // message as whatever value is held, normally the default instance.
        if (this.senderBuilder == null) {
            result.sender_ = this.sender;
        } else {
            result.sender_ = this.senderBuilder.build();
        }
        if (this.recipientsBuilder == null) {
            // The mutable list is wrapped read-only and 0x2 is cleared before the list is shared
            // with the message. A later addRecipients on this builder therefore copies the list
            // instead of changing the built message.
            if ((this.bitField & 0x2) == 2) {
                this.recipients = Collections.unmodifiableList(this.recipients);
                this.bitField = (this.bitField & 0xFFFFFFFD);
            }
            result.recipients_ = this.recipients;
        } else {
            result.recipients_ = this.recipientsBuilder.build();
        }
        if ((from_bitField & 0x4) == 4) {
            i |= 2;
        }
        if (this.templateBuilder == null) {
            result.template_ = this.template;
        } else {
            result.template_ = this.templateBuilder.build();
        }
        result.bitField0_ = i;
        onBuilt();
        return result;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so build() depends only on the built message's own
        // isInitialized().
        return true;
    }

    /**
     * Reads fields until end of input or until parseUnknownField declines a tag. Tags combine
     * field number and wire type: 10 is field 1, 18 is field 2 and 42 is field 5, each
     * length-delimited (number << 3 | 2, so 5 << 3 | 2 = 42). Unrecognized fields collect in a
     * copy of the current unknown fields, which is stored back on either exit.
     */
    private MailBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag() returns 0 at end of input.
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                default:
                    // A false return ends parsing early; the fields read so far and the unknown
                    // fields collected so far are kept.
                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        break;
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                case 10:
                    UserBuilder subBuilder = Fileservice$User.newBuilder();
                    // When a sender is already present, it is merged into the sub-builder first,
                    // so a repeated field 1 on the wire merges into the earlier value instead of
                    // replacing it.
                    if ((this.bitField & 0x1) == 1) {
                        subBuilder.mergeUser(this.senderBuilder == null ? this.sender : this.senderBuilder.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    Fileservice$User parsedSender = subBuilder.buildPartial();
                    if (this.senderBuilder == null) {
                        if (parsedSender == null)
                            throw new NullPointerException();
                        this.sender = parsedSender;
                        onChanged();
                    } else {
                        this.senderBuilder.setMessage(parsedSender);
                    }
                    this.bitField |= 1;
                    break;
                case 18:
                    // Each occurrence of field 2 appends one recipient; nothing is merged.
                    UserBuilder to_add = Fileservice$User.newBuilder();
                    input.readMessage(to_add, extensionRegistry);
                    Fileservice$User parsedRecipient = to_add.buildPartial();
                    if (this.recipientsBuilder == null) {
                        if (parsedRecipient == null)
                            throw new NullPointerException();
                        // Copies the list first if it is still shared or read-only.
                        ensureRecipientsMutable();
                        this.recipients.add(parsedRecipient);
                        onChanged();
                    } else {
                        this.recipientsBuilder.addMessage(parsedRecipient);
                    }
                    break;
                case 42:
                    TemplateBuilder templateSubBuilder = Fileservice$Template.newBuilder();
                    // Applies the same merge-before-read rule as the sender, here for field 5.
                    if ((this.bitField & 0x4) == 4) {
                        templateSubBuilder.mergeTemplate(this.templateBuilder == null ? this.template : this.templateBuilder.getMessage());
                    }
                    input.readMessage(templateSubBuilder, extensionRegistry);
                    Fileservice$Template parsedTemplate = templateSubBuilder.buildPartial();
                    if (this.templateBuilder == null) {
                        if (parsedTemplate == null)
                            throw new NullPointerException();
                        this.template = parsedTemplate;
                        onChanged();
                    } else {
                        this.templateBuilder.setMessage(parsedTemplate);
                    }
                    this.bitField |= 4;
            }
        }
    }

    /**
     * Another Mail takes the typed path; any other message is merged through the superclass's
     * descriptor-driven mergeFrom.
     */
    private MailBuilder mergeFromMessage(Message other) {
        if ((other instanceof Fileservice$Mail)) {
            return mergeMail((Fileservice$Mail) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Copy-on-write guard. While 0x2 is clear, the list may be the shared empty list, a frozen
     * snapshot or another message's list. It is therefore copied into a new ArrayList before any
     * change, and 0x2 is set so the copy happens only once.
     */
    private void ensureRecipientsMutable() {
        if ((this.bitField & 0x2) != 2) {
            this.recipients = new ArrayList<>(this.recipients);
            this.bitField |= 2;
        }
    }

    /**
     * Lazily moves the list into a RepeatedFieldBuilder, passing whether 0x2 is set as the list's
     * mutable flag. The plain field is then nulled because the builder owns the list.
     */
    private RepeatedFieldBuilder<Fileservice$User, UserBuilder, UserOrBuilder> getRecipientsFieldBuilder() {
        if (this.recipientsBuilder == null) {
            this.recipientsBuilder = new RepeatedFieldBuilder<>(this.recipients, (this.bitField & 0x2) == 2, getParentForChildren(), isClean());

            this.recipients = null;
        }
        return this.recipientsBuilder;
    }

    /**
     * Merging the default instance changes nothing. A set sender or template in other is merged
     * into the one held here or adopted, recipients are appended, and unknown fields are merged
     * last.
     */
    public final MailBuilder mergeMail(Fileservice$Mail other) {
        if (other == Fileservice$Mail.getDefaultInstance()) {
            return this;
        }
        if (other.hasSender()) {
            Fileservice$User value = other.getSender();
            if (this.senderBuilder == null) {
                // Adopting the incoming value is enough when no sender is set or only the default
                // instance is held; otherwise a nested merge combines both users.
                if (((this.bitField & 0x1) == 1) && (this.sender != Fileservice$User.getDefaultInstance())) {
                    this.sender = Fileservice$User.newBuilder(this.sender).mergeUser(value).buildPartial();
                } else {
                    this.sender = value;
                }
                onChanged();
            } else {
                this.senderBuilder.mergeFrom(value);
            }
            this.bitField |= 1;
        }
        if (this.recipientsBuilder == null) {
            // When this list is empty, the other message's list is reused without copying and 0x2
            // is cleared to mark it shared, so a later change triggers a copy.
            if (!other.recipients_.isEmpty()) {
                if (this.recipients.isEmpty()) {
                    this.recipients = other.recipients_;
                    this.bitField = (this.bitField & 0xFFFFFFFD);
                } else {
                    ensureRecipientsMutable();
                    this.recipients.addAll(other.recipients_);
                }
                onChanged();
            }
        } else if (!other.recipients_.isEmpty()) {
            // An empty field builder is disposed and the other list adopted in the same way. The
            // builder is rebuilt around that list right away only when field builders are forced;
            // otherwise the field stays a plain list.
            if (this.recipientsBuilder.isEmpty()) {
                this.recipientsBuilder.dispose();
                this.recipientsBuilder = null;
                this.recipients = other.recipients_;
                this.bitField = (this.bitField & 0xFFFFFFFD);

                this.recipientsBuilder = (ProtoAccess.alwaysUseFieldBuilders() ? getRecipientsFieldBuilder() : null);
            } else {
                this.recipientsBuilder.addAllMessages(other.recipients_);
            }
        }
        if (other.hasTemplate()) {
            Fileservice$Template value = other.getTemplate();
            if (this.templateBuilder == null) {
                if (((this.bitField & 0x4) == 4) && (this.template != Fileservice$Template.getDefaultInstance())) {
                    this.template = Fileservice$Template.newBuilder(this.template).mergeTemplate(value).buildPartial();
                } else {
                    this.template = value;
                }
                onChanged();
            } else {
                this.templateBuilder.mergeFrom(value);
            }
            this.bitField |= 4;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final AbstractMessage.Builder clear_4() {
        return resetFields();
    }

    public final GeneratedMessage.Builder clear_2() {
        return resetFields();
    }

    @Override
    public final MailBuilder clear() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    @Override
    public final MailBuilder clone() {
        return cloneBuilder();
    }

    public final AbstractMessage.Builder clone_6() {
        return cloneBuilder();
    }

    public final GeneratedMessage.Builder clone_4() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final AbstractMessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_5() {
        return cloneBuilder();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Fileservice$Mail build() {
        return buildChecked();
    }

    public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final MessageLite buildPartial_2() {
        return buildPartialInternal();
    }

    @Override
    public final MailBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_2(Message other) {
        return mergeFromMessage(other);
    }

    public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final MailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public boolean hasSender() {
        // Bit 0x1 is set by setSender, mergeMail and parsing, and cleared by clearSender and
        // clear().
        return (bitField & 0x00000001) == 0x00000001;
    }

    /**
     * Returns the field builder's current message when one exists, else the plain value.
     */
    public Fileservice$User getSender() {
        if (senderBuilder == null) {
            return sender;
        }
        return senderBuilder.getMessage();
    }

    /**
     * Null is rejected here only on the plain path; with a field builder, the value goes to
     * setMessage instead. Presence bit 0x1 is set either way.
     */
    public MailBuilder setSender(Fileservice$User value) {
        if (senderBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            sender = value;
            onChanged();
        } else {
            senderBuilder.setMessage(value);
        }
        bitField |= 0x00000001;
        return this;
    }

    /**
     * Clears only bit 0x1 and the sender; recipients and template are left untouched, unlike
     * clear().
     */
    public MailBuilder clearSender() {
        if (senderBuilder == null) {
            sender = Fileservice$User.getDefaultInstance();
            onChanged();
        } else {
            senderBuilder.clear();
        }
        bitField &= ~0x00000001;
        return this;
    }

    /**
     * The plain list is wrapped read-only so callers cannot change it around
     * ensureRecipientsMutable. The wrapper is a view, so it still reflects later in-place changes.
     */
    public java.util.List<Fileservice$User> getRecipientsList() {
        if (recipientsBuilder == null) {
            return java.util.Collections.unmodifiableList(recipients);
        } else {
            return recipientsBuilder.getMessageList();
        }
    }

    public int getRecipientsCount() {
        if (recipientsBuilder == null) {
            return recipients.size();
        } else {
            return recipientsBuilder.getCount();
        }
    }

    /**
     * The index must lie between 0 and getRecipientsCount() - 1.
     */
    public Fileservice$User getRecipients(int index) {
        if (recipientsBuilder == null) {
            return recipients.get(index);
        } else {
            return recipientsBuilder.getMessage(index);
        }
    }

    /**
     * Replaces an existing entry only, so the index must already exist; a shared list is copied
     * first.
     */
    public MailBuilder setRecipients(int index, Fileservice$User value) {
        if (recipientsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecipientsMutable();
            recipients.set(index, value);
            onChanged();
        } else {
            recipientsBuilder.setMessage(index, value);
        }
        return this;
    }

    public MailBuilder addRecipients(Fileservice$User value) {
        if (recipientsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecipientsMutable();
            recipients.add(value);
            onChanged();
        } else {
            recipientsBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Collections.emptyList() is immutable, so 0x2 must be cleared with it; otherwise the next add
     * would skip the copy and fail.
     */
    public MailBuilder clearRecipients() {
        if (recipientsBuilder == null) {
            recipients = java.util.Collections.emptyList();
            bitField &= ~0x00000002;
            onChanged();
        } else {
            recipientsBuilder.clear();
        }
        return this;
    }

    public boolean hasTemplate() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public Fileservice$Template getTemplate() {
        if (templateBuilder == null) {
            return template;
        }
        return templateBuilder.getMessage();
    }

    /**
     * Mirrors setSender for the template and presence bit 0x4.
     */
    public MailBuilder setTemplate(Fileservice$Template value) {
        if (templateBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            template = value;
            onChanged();
        } else {
            templateBuilder.setMessage(value);
        }
        bitField |= 0x00000004;
        return this;
    }

    /**
     * Clears only bit 0x4 and the template, leaving the other fields as they are.
     */
    public MailBuilder clearTemplate() {
        if (templateBuilder == null) {
            template = Fileservice$Template.getDefaultInstance();
            onChanged();
        } else {
            templateBuilder.clear();
        }
        bitField &= ~0x00000004;
        return this;
    }
}
