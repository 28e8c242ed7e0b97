/*
 * Builds a RegisterAndBind protobuf message that holds two optional sub-messages, a service and an
 * endpoint. Each field lives either in a plain message field or, once one exists, in a
 * SingleFieldBuilder, and every accessor checks which of the two is live. bitField0 records
 * presence (0x1 service, 0x2 endpoint), and buildPartialMessage copies it into the built message.
 * Values arrive from the wire through mergeFromStream, from another message through
 * mergeRegisterAndBind, or from the setters. The suffixed build, clear, clone and mergeFrom
 * variants all forward to the same private helpers.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class RegisterAndBindBuilder extends GeneratedMessage.Builder
  implements RegisterAndBindOrBuilder
{
  /**
   * Presence bits: 0x1 is set once a service is set, parsed or merged, and 0x2 likewise for the
   * endpoint; the clear methods drop them.
   */
  private int bitField0;
  /**
   * Holds the service only while serviceBuilder_ is null; it becomes null when
   * maybeForceBuilderInitialization hands the value to the builder, so reads must go through
   * getService.
   */
  private Fileservice$Service service_ = Fileservice$Service.getDefaultInstance();

  /**
   * When non-null, this nested builder owns the service value and service_ is no longer consulted.
   */
  private SingleFieldBuilder<Fileservice$Service, ServiceBuilder, ServiceOrBuilder> serviceBuilder_;
  /**
   * Same split as service_: used only while endpointBuilder_ is null.
   */
  private Fileservice$Endpoint endpoint_ = Fileservice$Endpoint.getDefaultInstance();

  private SingleFieldBuilder<Fileservice$Endpoint, EndpointBuilder, EndpointOrBuilder> endpointBuilder_;

  RegisterAndBindBuilder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * Wraps the parent through ProtoAccess.parent so that changes to this builder are reported to
   * the enclosing one.
   */
  private RegisterAndBindBuilder(Object paramBuilderParent)
  {
    super(ProtoAccess.parent(paramBuilderParent));
    maybeForceBuilderInitialization();
  }

  /**
   * The byte argument only selects this overload; it delegates to the private constructor.
   */
  RegisterAndBindBuilder(Object paramBuilderParent, byte ignored)
  {
    this(paramBuilderParent);
  }

  /**
   * Static factory for a new builder with no parent.
   */
  static RegisterAndBindBuilder access$2100()
  {
    return new RegisterAndBindBuilder();
  }

  // Tag 10 carries the service, tag 18 the endpoint; tag 0 ends the input.
  private RegisterAndBindBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    // Starts from the unknown fields already held, so repeated merges keep whatever earlier input
    // did not recognize.
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // A tag is the field number shifted left three bits plus the wire type: 10 is field 1 and 18
      // is field 2, both length-delimited (wire type 2).
      int j = input.readTag();
      switch (j)
      {
      case 0:
        // End of input: store the collected unknown fields and notify the parent before returning.
        this.setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10:
      {
        ServiceBuilder localBuilder2 = Fileservice$Service.newBuilder();
        // An already present service is merged with the incoming one instead of being replaced, so
        // two tag-10 records that each set a different subfield yield one service with both set.
        if ((0x1 & this.bitField0) == 1)
          localBuilder2.mergeService(this.serviceBuilder_ == null ? this.service_ : this.serviceBuilder_.getMessage());
        input.readMessage(localBuilder2, extensionRegistry);
        // buildPartial keeps an incomplete sub-message from throwing in the middle of a parse.
        Fileservice$Service localService = localBuilder2.buildPartial();
        if (this.serviceBuilder_ == null) {
          if (localService == null)
            throw new NullPointerException();
          this.service_ = localService;

          onChanged();
        }
        else {
          this.serviceBuilder_.setMessage(localService);
        }

        // The presence bit is set even when the parsed service is empty.
        this.bitField0 |= 1;
        continue;
      }
      case 18:
      {
        EndpointBuilder localBuilder1 = Fileservice$Endpoint.newBuilder();
        // Same merge-on-repeat rule as the service case, keyed on presence bit 0x2.
        if ((0x2 & this.bitField0) == 2)
          localBuilder1.mergeEndpoint(this.endpointBuilder_ == null ? this.endpoint_ : this.endpointBuilder_.getMessage());
        input.readMessage(localBuilder1, extensionRegistry);
        Fileservice$Endpoint localEndpoint = localBuilder1.buildPartial();
        if (this.endpointBuilder_ == null) {
          if (localEndpoint == null)
            throw new NullPointerException();
          this.endpoint_ = localEndpoint;

          onChanged();
        }
        else {
          this.endpointBuilder_.setMessage(localEndpoint);
        }

        this.bitField0 |= 2;
        continue;
      }
      default:
        // parseUnknownField stores an unrecognized field and returns true; false ends this message
        // just as tag 0 does.
        if (parseUnknownField(input, localBuilder, extensionRegistry, j)) {
          continue;
        }
        this.setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      }
    }
  }

  @Override
  public final boolean isInitialized() {
    // The builder reports itself initialized unconditionally.
    return true;
  }

  private RegisterAndBindBuilder mergeFromMessage(Message paramMessage)
  {
    // A message of the same type takes the field-wise merge; any other message goes to the
    // reflective merge in the superclass.
    if ((paramMessage instanceof Fileservice$RegisterAndBind))
      return mergeRegisterAndBind((Fileservice$RegisterAndBind)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  private void maybeForceBuilderInitialization()
  {
    // When ProtoAccess.alwaysUseFieldBuilders() is true, both fields move into SingleFieldBuilders
    // at construction and the plain fields are nulled; otherwise the plain fields stay in use.
    if (ProtoAccess.alwaysUseFieldBuilders())
    {
      if (this.serviceBuilder_ == null) {
        this.serviceBuilder_ = new SingleFieldBuilder<>(this.service_, getParentForChildren(), isClean());
        this.service_ = null;
      }

      if (this.endpointBuilder_ == null) {
        this.endpointBuilder_ = new SingleFieldBuilder<>(this.endpoint_, getParentForChildren(), isClean());
        this.endpoint_ = null;
      }
    }
  }

  private RegisterAndBindBuilder clearFields()
  {
    // Superclass state is cleared first, then each field is reset in whichever storage is live.
    super.clear();
    if (this.serviceBuilder_ == null)
      this.service_ = Fileservice$Service.getDefaultInstance();
    else {
      this.serviceBuilder_.clear();
    }
    // -2 is ~0x1 and drops the service bit; -3 below is ~0x2 and drops the endpoint bit.
    this.bitField0 &= -2;
    if (this.endpointBuilder_ == null)
      this.endpoint_ = Fileservice$Endpoint.getDefaultInstance();
    else {
      this.endpointBuilder_.clear();
    }
    this.bitField0 &= -3;
    return this;
  }

  private RegisterAndBindBuilder cloneBuilder() {
    // Clones by building a partial snapshot and merging it into a fresh builder, which has no
    // parent.
    return new RegisterAndBindBuilder().mergeRegisterAndBind(buildPartialMessage());
  }

  private Fileservice$RegisterAndBind buildMessage() {
    Fileservice$RegisterAndBind localRegisterAndBind = buildPartialMessage();
    // Throws when the built message reports itself uninitialized; buildPartialMessage performs no
    // such check.
    if (!localRegisterAndBind.isInitialized()) {
      throw newUninitializedMessageException(localRegisterAndBind);
    }
    return localRegisterAndBind;
  }

  private Fileservice$RegisterAndBind buildPartialMessage()
  {
    Fileservice$RegisterAndBind localRegisterAndBind = new Fileservice$RegisterAndBind(this, (byte) 0);
    // Copies only the presence bits into j; for example bitField0 = 2 gives j = 2, so the message
    // reports an endpoint but no service. The field values themselves are copied whether or not
    // their bit is set.
    int i = this.bitField0;
    int j = 0;
    if ((i & 0x1) == 1)
      j = 0x0 | 0x1;
    if (this.serviceBuilder_ == null)
      localRegisterAndBind.service_ = this.service_;
    else {
      localRegisterAndBind.service_ = this.serviceBuilder_.build();
    }
    if ((i & 0x2) == 2)
      j |= 2;
    if (this.endpointBuilder_ == null)
      localRegisterAndBind.endpoint_ = this.endpoint_;
    else {
      localRegisterAndBind.endpoint_ = this.endpointBuilder_.build();
    }
    localRegisterAndBind.bitField0_ = j;
    // Tells the superclass that a message has been produced from this builder.
    onBuilt();
    return localRegisterAndBind;
  }

  public final RegisterAndBindBuilder mergeRegisterAndBind(Fileservice$RegisterAndBind paramRegisterAndBind)
  {
    // Merging the default instance, detected by identity, changes nothing, not even the unknown
    // fields.
    if (paramRegisterAndBind == Fileservice$RegisterAndBind.getDefaultInstance()) {
      return this;
    }
    if (paramRegisterAndBind.hasService()) {
      Fileservice$Service service = paramRegisterAndBind.getService(); if (this.serviceBuilder_ == null) {
        // Only a present, non-default current service is combined through a temporary builder;
        // otherwise the incoming value replaces it. Current {a} merged with incoming {b} gives {a,
        // b}.
        if (((this.bitField0 & 0x1) == 1) && (this.service_ != Fileservice$Service.getDefaultInstance()))
          this.service_ = Fileservice$Service.newBuilderFrom(this.service_).mergeService(service).buildPartial();
        else
          this.service_ = service;
        onChanged();
      }
      else {
        // The nested builder performs the merge itself and notifies the parent.
        this.serviceBuilder_.mergeFrom(service);
      }

      this.bitField0 |= 1;
    }
    if (paramRegisterAndBind.hasEndpoint()) {
      Fileservice$Endpoint endpoint = paramRegisterAndBind.getEndpoint(); if (this.endpointBuilder_ == null) {
        // Same rule as the service: merge into a present non-default endpoint, otherwise replace.
        if (((this.bitField0 & 0x2) == 2) && (this.endpoint_ != Fileservice$Endpoint.getDefaultInstance()))
          this.endpoint_ = Fileservice$Endpoint.newBuilderFrom(this.endpoint_).mergeEndpoint(endpoint).buildPartial();
        else
          this.endpoint_ = endpoint;
        onChanged();
      }
      else {
        this.endpointBuilder_.mergeFrom(endpoint);
      }

      this.bitField0 |= 2;
    }
    // Unknown fields of the incoming message are added to those already held.
    mergeUnknownFields(paramRegisterAndBind.getUnknownFields());
    return this;
  }

  @Override
  public final Message build() {
    return buildMessage();
  }

  /**
   * Each suffixed variant here and below returns the same result as its unsuffixed counterpart,
   * typed as a different protobuf builder interface.
   */
  public final MessageLite build_2() {
    return buildMessage();
  }

  @Override
  public final Message buildPartial() {
    return buildPartialMessage();
  }

  public final MessageLite buildPartial_2() {
    return buildPartialMessage();
  }

  public final AbstractMessage.Builder clear_4() {
    return clearFields();
  }

  public final GeneratedMessage.Builder clear_2() {
    return clearFields();
  }

  @Override
  public final RegisterAndBindBuilder clear() {
    return clearFields();
  }

  public final MessageLite.Builder clear_3() {
    return clearFields();
  }

  public final AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  public final AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  public final GeneratedMessage.Builder clone_4() {
    return cloneBuilder();
  }

  public final Message.Builder clone_2() {
    return cloneBuilder();
  }

  public final MessageLite.Builder clone_5() {
    return cloneBuilder();
  }

  @Override
  public final RegisterAndBindBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    // Returns the default RegisterAndBind message, not a builder.
    return Fileservice$RegisterAndBind.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Fileservice$RegisterAndBind.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$RegisterAndBind.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is a static of Fileservice shared with the message type.
    return Fileservice.registerAndBindFieldAccessorTable;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  public final AbstractMessage.Builder mergeFrom_2(Message paramMessage) {
    return mergeFromMessage(paramMessage);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final RegisterAndBindBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final RegisterAndBindBuilder mergeFrom(Message paramMessage) {
    return mergeFromMessage(paramMessage);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public boolean hasService() {
    // Presence comes only from bit 0x1; getService still returns a value, the default instance,
    // when this is false.
    return ((this.bitField0 & 0x00000001) == 0x00000001);
  }

  public Fileservice$Service getService() {
    if (this.serviceBuilder_ == null) {
      return this.service_;
    } else {
      return this.serviceBuilder_.getMessage();
    }
  }

  /**
   * Null is rejected here only on the plain path; on the builder path the value goes straight to
   * setMessage.
   */
  public RegisterAndBindBuilder setService(Fileservice$Service value) {
    if (this.serviceBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.service_ = value;
      onChanged();
    } else {
      this.serviceBuilder_.setMessage(value);
    }
    this.bitField0 |= 0x00000001;
    return this;
  }

  public RegisterAndBindBuilder clearService() {
    if (this.serviceBuilder_ == null) {
      this.service_ = Fileservice$Service.getDefaultInstance();
      onChanged();
    } else {
      this.serviceBuilder_.clear();
    }
    // After the reset hasService is false, and getService returns the default service.
    this.bitField0 = (this.bitField0 & ~0x00000001);
    return this;
  }

  public boolean hasEndpoint() {
    return ((this.bitField0 & 0x00000002) == 0x00000002);
  }

  public Fileservice$Endpoint getEndpoint() {
    if (this.endpointBuilder_ == null) {
      return this.endpoint_;
    } else {
      return this.endpointBuilder_.getMessage();
    }
  }

  /**
   * Mirrors setService, using bit 0x2 and the endpoint storage.
   */
  public RegisterAndBindBuilder setEndpoint(Fileservice$Endpoint value) {
    if (this.endpointBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.endpoint_ = value;
      onChanged();
    } else {
      this.endpointBuilder_.setMessage(value);
    }
    this.bitField0 |= 0x00000002;
    return this;
  }

  public RegisterAndBindBuilder clearEndpoint() {
    if (this.endpointBuilder_ == null) {
      this.endpoint_ = Fileservice$Endpoint.getDefaultInstance();
      onChanged();
    } else {
      this.endpointBuilder_.clear();
    }
    // After this hasEndpoint is false, and getEndpoint returns the default endpoint.
    this.bitField0 = (this.bitField0 & ~0x00000002);
    return this;
  }
}
