/*
 * Collects a Fileservice$Template's integer id and its repeated Fileservice$MailParam entries and
 * builds the message from them. The list is held in one of two modes. In list mode it is a plain
 * List in mailParams. In builder mode it is a RepeatedFieldBuilder created by
 * getMailParamsFieldBuilder, after which mailParams is null and every list method takes its
 * builder branch. In list mode, bit 2 of bitField0 says mailParams is a private ArrayList that may
 * be edited in place; without that bit the list may be shared with a built message and is copied
 * before the next write.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemplateBuilder extends GeneratedMessage.Builder implements TemplateOrBuilder {

  /**
   * Bit 1 marks id as present; bit 2 is not a presence bit but marks mailParams as this builder's
   * own mutable copy.
   */
  private int bitField0;
  private int id;
  /**
   * Starts as the shared immutable empty list, so the first write has to copy it through
   * ensureMailParamsMutable.
   */
  private List<Fileservice$MailParam> mailParams = Collections.emptyList();
  private RepeatedFieldBuilder<Fileservice$MailParam, MailParamBuilder, MailParamOrBuilder> mailParamsBuilder;

  TemplateBuilder() {
    maybeForceBuilderInitialization();
  }

  private TemplateBuilder(Object builderParent) {

    super(ProtoAccess.parent(builderParent));
    maybeForceBuilderInitialization();
  }

  TemplateBuilder(Object builderParent, byte b) {

    this(builderParent);
  }

  static TemplateBuilder create() {
    return new TemplateBuilder();
  }

  private void maybeForceBuilderInitialization() {

    // When the library asks for eager field builders, the list switches into builder mode as soon
    // as the builder is constructed.
    if(ProtoAccess.alwaysUseFieldBuilders()) {

      getMailParamsFieldBuilder();
    }
  }

  private TemplateBuilder resetFields() {
    super.clear();
    id = 0;
    bitField0 = bitField0 & -2;
    // In list mode the list is swapped for the empty list and its ownership bit dropped; in
    // builder mode the field builder is cleared in place and stays in use.
    if(mailParamsBuilder == null) {

      mailParams = Collections.emptyList();
      bitField0 = bitField0 & -3;
    }else {

      mailParamsBuilder.clear();
    }
    return this;
  }

  private TemplateBuilder cloneBuilder() {

    // Copies through a built snapshot, which freezes this builder's list; the fresh builder then
    // takes that frozen list by reference in mergeTemplate instead of copying it.
    return new TemplateBuilder().mergeTemplate(buildPartial());
  }

  private Fileservice$Template buildChecked() {

    Fileservice$Template template = buildPartial();
    if(!template.isInitialized()) {

      throw newUninitializedMessageException(template);
    }
    return template;
  }

  @Override
  public Fileservice$Template buildPartial() {

    Fileservice$Template template = new Fileservice$Template(this, (byte)0);
    // Starts from 0, so only id's presence bit reaches the message; bit 2 describes list ownership
    // on the builder side and is not copied.
    int templateBitField0 = 0;
    int builderBitField0 = bitField0;

    if((builderBitField0 & 1) == 1) {

      templateBitField0 = templateBitField0 | 1;
    }else {

      templateBitField0 = templateBitField0 & -2;
    }

    template.id_ = id;

    if(mailParamsBuilder == null) {

      // The list is wrapped unmodifiable and its ownership bit dropped before it is shared, so a
      // later add copies into a new ArrayList. For example, after add, build, add, the first
      // message still has one entry.
      if((bitField0 & 2) == 2) {

        mailParams = Collections.unmodifiableList(mailParams);
        bitField0 = bitField0 & -3;
      }

      template.mailParams_ = mailParams;
    }else {

      // In builder mode the field builder produces the list, building any nested entry builders it
      // holds.
      template.mailParams_ = mailParamsBuilder.build();
    }

    template.bitField0_ = templateBitField0;
    onBuilt();

    return template;
  }


  public TemplateBuilder mergeTemplate(Fileservice$Template template) {

    if(template == Fileservice$Template.getDefaultInstance()) {

      return this;
    }else {

      if(template.hasId()) {

        setId(template.getId());
      }

      if(mailParamsBuilder == null) {

        if(!template.mailParams_.isEmpty()) {

          // If this builder holds nothing yet, it takes the other message's list by reference and
          // marks it unowned, deferring any copy until a write; otherwise it copies and appends in
          // order.
          if(mailParams.isEmpty()) {

            mailParams = template.mailParams_;
            bitField0 = bitField0 & -3;
          }else {

            ensureMailParamsMutable();
            mailParams.addAll(template.mailParams_);
          }
          onChanged();
        }
      }else {

        if(!template.mailParams_.isEmpty()) {

          // An empty field builder is discarded and the incoming list taken over the same way; a
          // new field builder is created over it only when the library asks for eager field
          // builders.
          if(mailParamsBuilder.isEmpty()) {

            mailParamsBuilder.dispose();
            mailParamsBuilder = null;
            mailParams = template.mailParams_;
            bitField0 = bitField0 & -3;
            mailParamsBuilder = ProtoAccess.alwaysUseFieldBuilders()? getMailParamsFieldBuilder(): null;
          }else {

            mailParamsBuilder.addAllMessages(template.mailParams_);
          }
        }
      }

      this.mergeUnknownFields(template.getUnknownFields());
      return this;
    }
  }

  private TemplateBuilder mergeFromStream(CodedInputStream codedInputStream,
                         ExtensionRegistryLite extensionRegistryLite) throws IOException {

    // Starts from the unknown fields already held, so newly read unknown tags are appended to
    // them.
    UnknownFieldSet.Builder unknowFieldSetBuilder = UnknownFieldSet.newBuilder(this.getUnknownFields());

    while(true) {

      int tag = codedInputStream.readTag();
      switch (tag) {
        case 0 : {

          this.setUnknownFields(unknowFieldSetBuilder.build());
          onChanged();
          return this;
        }
        // Matched only for tags no listed case handles; a false result from parseUnknownField ends
        // the read just like tag 0.
        default : {

          if(!this.parseUnknownField(codedInputStream, unknowFieldSetBuilder, extensionRegistryLite, tag)) {

            this.setUnknownFields(unknowFieldSetBuilder.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8 : {

          bitField0 |= 0x00000001;
          // Tag 8 is field 1 as a varint; readUInt32 stores values above Integer.MAX_VALUE as
          // negative ints.
          id = codedInputStream.readUInt32();
          break;
        }
        case 18 : {

          // Tag 18 is field 2, length-delimited. Each occurrence is one MailParam parsed into its
          // own builder and appended, so repeated tags accumulate in wire order.
          MailParamBuilder builder = Fileservice$MailParam.newBuilder();
          codedInputStream.readMessage(builder, extensionRegistryLite);

          // buildPartial skips the initialization check, so a partially filled entry is still
          // kept.
          Fileservice$MailParam param = builder.buildPartial();

          if(mailParamsBuilder == null) {

            if(param == null) {

              throw new NullPointerException();
            }
            ensureMailParamsMutable();
            mailParams.add(param);
            onChanged();
          }else {

            mailParamsBuilder.addMessage(param);
          }
          break;
        }
      }
    }
  }

  private void ensureMailParamsMutable() {
    // Copy-on-write guard: unless bit 2 says this builder already owns the list, it copies into a
    // fresh ArrayList. Every in-place change in list mode must call this first.
    if ((bitField0 & 0x00000002) != 0x00000002) {
      mailParams = new ArrayList<>(mailParams);
      bitField0 |= 0x00000002;
    }
  }

  private RepeatedFieldBuilder<Fileservice$MailParam, MailParamBuilder, MailParamOrBuilder>
  getMailParamsFieldBuilder() {
    // Created once, on first call. The current list and its ownership flag are handed over, and
    // mailParams is nulled so no code keeps editing the old list alongside the builder.
    if (mailParamsBuilder == null) {
      mailParamsBuilder =
          new RepeatedFieldBuilder<Fileservice$MailParam,
              MailParamBuilder,
              MailParamOrBuilder>(
              mailParams,
              (bitField0 & 0x00000002) == 0x00000002,
              getParentForChildren(),
              isClean());
      mailParams = null;
    }
    return mailParamsBuilder;
  }

  public TemplateBuilder setId(int value) {
    bitField0 |= 0x00000001;
    id = value;
    onChanged();
    return this;
  }

  @Override
  public boolean isInitialized() {
    // Always true here; buildChecked still asks the built message.
    return true;
  }

  public MessageLite buildPartial_2() {
    return buildPartial();
  }

  @Override
  public TemplateBuilder mergeFrom(CodedInputStream codedInputStream,
                                   ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public TemplateBuilder clear() {
    return resetFields();
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$Template.getDescriptor();
  }

  @Override
  public TemplateBuilder mergeFrom(Message message) {

    if(message instanceof Fileservice$Template) {

      return this.mergeTemplate((Fileservice$Template)message);
    }else {
      super.mergeFrom(message);
      return this;

    }
  }

  @Override
  public Message getDefaultInstanceForType() {
    return Fileservice$Template.getDefaultInstance();
  }

  public GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  public AbstractMessage.Builder mergeFrom_2(Message message) {
    if(message instanceof Fileservice$Template) {

      return this.mergeTemplate((Fileservice$Template)message);
    }else {
      super.mergeFrom(message);
      return this;

    }
  }

  public MessageLite.Builder clear_3() {
    return resetFields();
  }

  public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream,
                                         ExtensionRegistryLite extensionRegistryLite) throws IOException {

    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public GeneratedMessage.Builder clone_4() {
    return cloneBuilder();
  }

  public Message.Builder clone_2() {
    return cloneBuilder();
  }

  public MessageLite build_2() {
    return buildChecked();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.templateFieldAccessorTable;
  }

  public MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException
  {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  public AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream,
                                             ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public MessageLite getDefaultInstanceForType_2() {
    return Fileservice$Template.getDefaultInstance();
  }

  public AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  @Override
  public Fileservice$Template build() {
    return buildChecked();
  }

  public AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public MessageLite.Builder clone_5() {
    return cloneBuilder();
  }

  @Override
  public TemplateBuilder clone() {
    return cloneBuilder();
  }

  public boolean hasId() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public int getId() {
    return id;
  }

  public TemplateBuilder clearId() {
    bitField0 &= ~0x00000001;
    id = 0;
    onChanged();
    return this;
  }

  public java.util.List<Fileservice$MailParam> getMailParamsList() {
    if (mailParamsBuilder == null) {
      // List mode returns a read-only view, so callers cannot change the list behind the ownership
      // bit.
      return java.util.Collections.unmodifiableList(mailParams);
    } else {
      return mailParamsBuilder.getMessageList();
    }
  }

  public int getMailParamsCount() {
    if (mailParamsBuilder == null) {
      return mailParams.size();
    } else {
      return mailParamsBuilder.getCount();
    }
  }

  public Fileservice$MailParam getMailParams(int index) {
    if (mailParamsBuilder == null) {
      return mailParams.get(index);
    } else {
      return mailParamsBuilder.getMessage(index);
    }
  }

  public TemplateBuilder setMailParams(int index, Fileservice$MailParam value) {
    if (mailParamsBuilder == null) {
      // Null is rejected before any copy is made; index must lie within the current size, or the
      // underlying list throws.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMailParamsMutable();
      mailParams.set(index, value);
      onChanged();
    } else {
      mailParamsBuilder.setMessage(index, value);
    }
    return this;
  }

  public TemplateBuilder addMailParams(Fileservice$MailParam value) {
    if (mailParamsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMailParamsMutable();
      mailParams.add(value);
      onChanged();
    } else {
      mailParamsBuilder.addMessage(value);
    }
    return this;
  }

  public TemplateBuilder clearMailParams() {
    if (mailParamsBuilder == null) {
      // The list is swapped for the empty list rather than cleared in place, because the old list
      // may be shared with a built message.
      mailParams = java.util.Collections.emptyList();
      bitField0 &= ~0x00000002;
      onChanged();
    } else {
      mailParamsBuilder.clear();
    }
    return this;
  }
}
