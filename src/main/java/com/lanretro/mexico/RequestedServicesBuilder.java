/*
 * Builds a RequestedServices message that holds a repeated list of service messages. The list
 * lives in service_ or, once one is created, in a RepeatedFieldBuilder. Here bit 0x1 of bitField0
 * does not mean presence: it means service_ is this builder's own ArrayList and may be changed in
 * place. Lists adopted from merges or handed to built messages are shared, so the bit is cleared
 * and the next write copies first. Entries come from wire tag 10, from merging another message, or
 * from the add and set methods.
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

public final class RequestedServicesBuilder extends GeneratedMessage.Builder
  implements RequestedServicesOrBuilder
{
  /**
   * Only bit 0x1 is used: it is set while service_ is an ArrayList owned by this builder.
   */
  private int bitField0;
  /**
   * Starts as the shared immutable empty list; ensureServiceIsMutable copies it before the first
   * write.
   */
  private List<Fileservice$Service> service_ = Collections.emptyList();

  /**
   * When non-null, this builder owns the list and service_ is null.
   */
  private RepeatedFieldBuilder<Fileservice$Service, ServiceBuilder, ServiceOrBuilder> serviceBuilder_;

  RequestedServicesBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private RequestedServicesBuilder(Object paramBuilderParent)
  {
    // Wraps the parent through ProtoAccess.parent so that list changes are reported upward.
    super(ProtoAccess.parent(paramBuilderParent));
    maybeForceBuilderInitialization();
  }

  /**
   * The byte argument only selects this overload.
   */
  RequestedServicesBuilder(Object paramBuilderParent, byte ignored)
  {
    this(paramBuilderParent);
  }

  static RequestedServicesBuilder access$2100()
  {
    return new RequestedServicesBuilder();
  }

  // Tag 10 carries one service; tag 0 ends the input.
  private RequestedServicesBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    // Starts from the unknown fields already held, so earlier unrecognized input survives the
    // merge.
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      int j = input.readTag();
      switch (j)
      {
      case 0:
        this.setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10:
      {
        // Each tag-10 record (field 1, length-delimited) becomes a separate list entry, so three
        // such records give three services.
        ServiceBuilder localBuilder2 = Fileservice$Service.newBuilder();
        input.readMessage(localBuilder2, extensionRegistry);
        Fileservice$Service localService = localBuilder2.buildPartial();
        if (this.serviceBuilder_ == null) {
          if (localService == null)
            throw new NullPointerException();
          // Copies the list first if it is shared, so adopted or built lists are never appended to
          // in place.
          ensureServiceIsMutable();
          this.service_.add(localService);
          onChanged();
        }
        else {
          this.serviceBuilder_.addMessage(localService);
        }
        continue;
      }
      default:
        // parseUnknownField stores an unrecognized field and returns true; false ends the message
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
    return true;
  }

  private RequestedServicesBuilder mergeFromMessage(Message paramMessage)
  {
    // A message of the same type is merged by list; any other message uses the reflective
    // superclass merge.
    if ((paramMessage instanceof Fileservice$RequestedServices))
      return mergeRequestedServices((Fileservice$RequestedServices)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  private void maybeForceBuilderInitialization()
  {
    // Creates the repeated builder eagerly when ProtoAccess.alwaysUseFieldBuilders() is true;
    // otherwise serviceBuilder_ stays null unless mergeRequestedServices recreates it.
    if (ProtoAccess.alwaysUseFieldBuilders())
      getServiceFieldBuilder();
  }

  private RequestedServicesBuilder clearFields()
  {
    super.clear();
    // In plain form the list resets to the shared empty list, and the ownership bit is dropped so
    // the next add copies it.
    if (this.serviceBuilder_ == null) {
      this.service_ = Collections.emptyList();
      this.bitField0 &= -2;
    }
    else {
      this.serviceBuilder_.clear();
    }
    return this;
  }

  private RequestedServicesBuilder cloneBuilder() {
    // Clones by building a partial snapshot and merging it into a fresh, parentless builder.
    return new RequestedServicesBuilder().mergeRequestedServices(buildPartialMessage());
  }

  private Fileservice$RequestedServices buildMessage() {
    Fileservice$RequestedServices localRequestedServices = buildPartialMessage();
    if (!localRequestedServices.isInitialized()) {
      throw newUninitializedMessageException(localRequestedServices);
    }
    return localRequestedServices;
  }

  private Fileservice$RequestedServices buildPartialMessage()
  {
    Fileservice$RequestedServices localRequestedServices = new Fileservice$RequestedServices(this, (byte) 0);
    int i = this.bitField0;
    if (this.serviceBuilder_ == null) {
      // An owned list is wrapped read-only and the bit is cleared before the message receives it.
      // After add A, build, add B, the second add copies [A] into a new list, so the built message
      // keeps [A].
      if ((this.bitField0 & 0x1) == 1) {
        this.service_ = Collections.unmodifiableList(this.service_);
        this.bitField0 &= -2;
      }
      localRequestedServices.service_ = this.service_;
    }
    else {
      localRequestedServices.service_ = this.serviceBuilder_.build();
    }
    onBuilt();
    return localRequestedServices;
  }

  private void ensureServiceIsMutable() {
    // Copy-on-write: copies only while the bit is clear, then sets it, so repeated writes copy at
    // most once.
    if ((this.bitField0 & 0x1) != 1) {
      this.service_ = new ArrayList<>(this.service_);
      this.bitField0 |= 1;
    }
  }

  private RepeatedFieldBuilder<Fileservice$Service, ServiceBuilder, ServiceOrBuilder> getServiceFieldBuilder()
  {
    if (this.serviceBuilder_ == null) {
      // Tells the new builder whether the list is owned, so it knows whether it may change it in
      // place; service_ is then nulled.
      boolean bool = (this.bitField0 & 0x1) == 1 ? true : false;
      this.serviceBuilder_ = new RepeatedFieldBuilder<>(this.service_, bool, getParentForChildren(), isClean());
      this.service_ = null;
    }
    return this.serviceBuilder_;
  }

  public final RequestedServicesBuilder mergeRequestedServices(Fileservice$RequestedServices paramRequestedServices)
  {
    // Merging the default instance, detected by identity, is a no-op.
    if (paramRequestedServices == Fileservice$RequestedServices.getDefaultInstance()) {
      return this;
    }
    if (this.serviceBuilder_ == null) {
      if (!paramRequestedServices.service_.isEmpty())
      {
        // An empty local list adopts the other message's list by reference, with the ownership bit
        // cleared so a later write copies it; otherwise entries are appended, so [A] merged with
        // [B, C] gives [A, B, C].
        if (this.service_.isEmpty()) {
          this.service_ = paramRequestedServices.service_;
          this.bitField0 &= -2;
        }
        else {
          ensureServiceIsMutable();
          this.service_.addAll(paramRequestedServices.service_);
        }
        onChanged();
      }
    }
    else if (!paramRequestedServices.service_.isEmpty()) {
      // An empty repeated builder is disposed and replaced by the adopted list; a builder is
      // recreated only when alwaysUseFieldBuilders is true.
      if (this.serviceBuilder_.isEmpty()) {
        this.serviceBuilder_.dispose();
        this.serviceBuilder_ = null;
        this.service_ = paramRequestedServices.service_;
        this.bitField0 &= -2;
        this.serviceBuilder_ = (ProtoAccess.alwaysUseFieldBuilders() ? getServiceFieldBuilder() : null);
      }
      else {
        this.serviceBuilder_.addAllMessages(paramRequestedServices.service_);
      }
    }
    // Unknown fields of the incoming message are added to those already held.
    mergeUnknownFields(paramRequestedServices.getUnknownFields());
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
  public final RequestedServicesBuilder clear() {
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
  public final RequestedServicesBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Fileservice$RequestedServices.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Fileservice$RequestedServices.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$RequestedServices.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is a static of Fileservice shared with the message type.
    return Fileservice.requestedServicesFieldAccessorTable;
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
  public final RequestedServicesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final RequestedServicesBuilder mergeFrom(Message paramMessage) {
    return mergeFromMessage(paramMessage);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public List<Fileservice$Service> getServiceList() {
    if (this.serviceBuilder_ == null) {
      // Returns a read-only view, so callers cannot change the builder's list through it.
      return Collections.unmodifiableList(this.service_);
    } else {
      return this.serviceBuilder_.getMessageList();
    }
  }

  public int getServiceCount() {
    if (this.serviceBuilder_ == null) {
      return this.service_.size();
    } else {
      return this.serviceBuilder_.getCount();
    }
  }

  public Fileservice$Service getService(int index) {
    if (this.serviceBuilder_ == null) {
      // An index outside the list throws the list's IndexOutOfBoundsException.
      return this.service_.get(index);
    } else {
      return this.serviceBuilder_.getMessage(index);
    }
  }

  /**
   * Replaces an existing entry only; the list does not grow, and an out-of-range index throws.
   */
  public RequestedServicesBuilder setService(int index, Fileservice$Service value) {
    if (this.serviceBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.ensureServiceIsMutable();
      this.service_.set(index, value);
      onChanged();
    } else {
      this.serviceBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Appends to the end after making sure the list is owned.
   */
  public RequestedServicesBuilder addService(Fileservice$Service value) {
    if (this.serviceBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.ensureServiceIsMutable();
      this.service_.add(value);
      onChanged();
    } else {
      this.serviceBuilder_.addMessage(value);
    }
    return this;
  }

  public RequestedServicesBuilder clearService() {
    if (this.serviceBuilder_ == null) {
      this.service_ = Collections.emptyList();
      // The ownership bit is dropped so that the next add copies the shared empty list.
      this.bitField0 = (this.bitField0 & ~0x00000001);
      onChanged();
    } else {
      this.serviceBuilder_.clear();
    }
    return this;
  }
}
