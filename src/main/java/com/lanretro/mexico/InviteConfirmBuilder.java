/*
 * Builds protobuf InviteConfirm messages that carry a status error, which isInitialized requires,
 * and a service item list, which it does not check. Each field is held either as a plain message
 * reference or, when ProtoAccess.alwaysUseFieldBuilders() is true at construction, inside a
 * SingleFieldBuilder. Every accessor, merge, clear and build branches on which of the two is
 * present. Presence is tracked in bits: 0x1 for status and 0x2 for the service item list. Data
 * enters through mergeFromStream or mergeInviteConfirm, and buildPartialInternal copies fields and
 * bits into a new message, which buildChecked then validates.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class InviteConfirmBuilder extends
    GeneratedMessage.Builder implements InviteConfirmOrBuilder {
  /**
   * Presence flags: 0x1 means status was set and 0x2 means the service item list was set. A
   * cleared field keeps a default value but loses its bit.
   */
  private int bits;
  /**
   * Used only while statusBuilder is null. initFieldBuilders sets it to null once the value moves
   * into the builder, so reads must go through getStatus or getStatusMessage.
   */
  private Fileservice$Error status =
    Fileservice$Error.getDefaultInstance();
  /**
   * Non-null only when field builders are in use; it then owns the status value instead of the
   * status field.
   */
  private com.google.protobuf.SingleFieldBuilder<
      Fileservice$Error, com.lanretro.mexico.ErrorBuilder, com.lanretro.mexico.ErrorOrBuilder> statusBuilder;
  /**
   * Split the same way as status: this reference is used only while serviceItemListBuilder is
   * null.
   */
  private Fileservice$ServiceItemList serviceItemList =
    Fileservice$ServiceItemList.getDefaultInstance();
  private com.google.protobuf.SingleFieldBuilder<
      Fileservice$ServiceItemList, com.lanretro.mexico.ServiceItemListBuilder, com.lanretro.mexico.ServiceItemListOrBuilder> serviceItemListBuilder;

  /**
   * Field builders are set up here, and no method of this class resets them to null. The
   * plain-or-builder choice therefore holds for the life of the instance.
   */
  InviteConfirmBuilder() {
    initFieldBuilders();
  }

  private InviteConfirmBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    initFieldBuilders();
  }

  /**
   * The byte argument only selects this overload and is never read.
   */
  InviteConfirmBuilder(Object parent, byte ignored) {
    this(parent);
  }

  static InviteConfirmBuilder access$2100() {
    return new InviteConfirmBuilder();
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10 is
   * field 1, length-delimited (status), and 18 is field 2, length-delimited (service item list).
   * Any other tag is added to the unknown fields, which start from the builder's current set, so
   * earlier unknown fields are kept.
   */
  private InviteConfirmBuilder mergeFromStream(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // end of input
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // An existing status is merged into the fresh sub-builder first, so a status that occurs
        // twice in the stream is merged field by field rather than replaced.
        case 10: {
          com.lanretro.mexico.ErrorBuilder subBuilder =
              Fileservice$Error.newBuilder();
          if (hasStatus()) {
            subBuilder.mergeError(getStatusMessage());
          }
          input.readMessage(subBuilder, extensionRegistry);
          // buildPartial skips the initialization check, so parsing accepts an incomplete status.
          // isInitialized and buildChecked catch it later.
          Object result = subBuilder.buildPartial();
          if (statusBuilder == null) {
            if (result == null) {
              throw new NullPointerException();
            }
            this.status = ((Fileservice$Error) (result));
            onChanged();
          } else {
            statusBuilder.setMessage(((Fileservice$Error) (result)));
          }
          bits |= 0x00000001;
          break;
        }
        case 18: {
          com.lanretro.mexico.ServiceItemListBuilder subBuilder =
              Fileservice$ServiceItemList.newBuilder();
          // The current value is read from whichever of the plain field or the builder is active.
          if (((bits & 0x00000002) == 0x00000002)) {
            subBuilder.mergeFrom(this.serviceItemListBuilder == null ? this.serviceItemList
                : this.serviceItemListBuilder.getMessage());
          }
          input.readMessage(subBuilder, extensionRegistry);
          Object result = subBuilder.buildPartial();
          if (this.serviceItemListBuilder == null) {
            if (result == null) {
              throw new NullPointerException();
            }
            this.serviceItemList = ((Fileservice$ServiceItemList) (result));
            onChanged();
          } else {
            this.serviceItemListBuilder.setMessage(((Fileservice$ServiceItemList) (result)));
          }
          bits |= 0x00000002;
          break;
        }
        default:
          if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  /**
   * A message of the same type takes the field-aware merge. Any other Message goes to the
   * superclass's generic reflective merge.
   */
  private InviteConfirmBuilder mergeFromMessage(Message other) {
    if (other instanceof Fileservice$InviteConfirm) {
      return this.mergeInviteConfirm(((Fileservice$InviteConfirm) (other)));
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * When alwaysUseFieldBuilders() is true, each plain value seeds a new SingleFieldBuilder and the
   * plain reference is nulled, so later access goes through the builder.
   */
  private void initFieldBuilders() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      if (statusBuilder == null) {
        statusBuilder = new com.google.protobuf.SingleFieldBuilder<Fileservice$Error, com.lanretro.mexico.ErrorBuilder, com.lanretro.mexico.ErrorOrBuilder>(
            this.status,
            getParentForChildren(),
            isClean());
        this.status = null;
      }
      com.google.protobuf.SingleFieldBuilder<
          Fileservice$Error, com.lanretro.mexico.ErrorBuilder, com.lanretro.mexico.ErrorOrBuilder> statusFieldBuilder = statusBuilder;
      if (serviceItemListBuilder == null) {
        serviceItemListBuilder = new com.google.protobuf.SingleFieldBuilder<Fileservice$ServiceItemList, com.lanretro.mexico.ServiceItemListBuilder, com.lanretro.mexico.ServiceItemListOrBuilder>(
            this.serviceItemList,
            getParentForChildren(),
            isClean());
        this.serviceItemList = null;
      }
      com.google.protobuf.SingleFieldBuilder<
          Fileservice$ServiceItemList, com.lanretro.mexico.ServiceItemListBuilder, com.lanretro.mexico.ServiceItemListOrBuilder> serviceItemListFieldBuilder = serviceItemListBuilder;
    }
  }

  /**
   * super.clear() resets the inherited state first. Then each field returns to its default
   * instance, or its builder is cleared, and both presence bits are dropped.
   */
  private InviteConfirmBuilder clearAll() {
    super.clear();
    if (statusBuilder == null) {
      this.status = Fileservice$Error.getDefaultInstance();
    } else {
      this.statusBuilder.clear();
    }
    bits = (bits & ~0x00000001);
    if (serviceItemListBuilder == null) {
      this.serviceItemList = Fileservice$ServiceItemList.getDefaultInstance();
    } else {
      this.serviceItemListBuilder.clear();
    }
    bits = (bits & ~0x00000002);
    return this;
  }

  /**
   * Clones by taking a partial snapshot and merging it into a new builder, so a builder with no
   * status can still be cloned.
   */
  private InviteConfirmBuilder cloneBuilder() {
    return new InviteConfirmBuilder().mergeInviteConfirm(this.buildPartialInternal());
  }

  /**
   * Returns the same snapshot as buildPartial, but throws the exception from
   * newUninitializedMessageException when the result reports it is not initialized.
   */
  private Fileservice$InviteConfirm buildChecked() {
    Fileservice$InviteConfirm result = this.buildPartialInternal();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Message bits use the builder's layout, so builder bits 0x3 become result.bitField0_ 0x3.
   * Values are copied whether or not their bit is set; only the bits say which fields count as
   * present.
   */
  private Fileservice$InviteConfirm buildPartialInternal() {
    Fileservice$InviteConfirm result = new Fileservice$InviteConfirm(this, (byte) 0);
    int from_bitField0_ = bits;
    int  to_bitField0 = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0 |= 0x00000001;
    }
    if (statusBuilder == null) {
      result.status_ = status;
    } else {
      result.status_ = statusBuilder.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0 |= 0x00000002;
    }
    if (serviceItemListBuilder == null) {
      result.serviceItemList_ = serviceItemList;
    } else {
      result.serviceItemList_ = serviceItemListBuilder.build();
    }
    result.bitField0_  = to_bitField0;
    onBuilt();
    return result;
  }

  public boolean hasStatus() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  private Fileservice$Error getStatusMessage() {
    if (statusBuilder == null) {
      return status;
    } else {
      return statusBuilder.getMessage();
    }
  }

  /**
   * A message identical to the default instance is skipped at once. For each field present in
   * other: if this builder has no value yet (bit clear or still the default instance), the
   * incoming message is taken as is; otherwise the two are merged into a new message, or the field
   * builder merges them. Unknown fields are merged last.
   */
  public final InviteConfirmBuilder mergeInviteConfirm(Fileservice$InviteConfirm other) {
    if (other == Fileservice$InviteConfirm.getDefaultInstance()) return this;
    if (other.hasStatus()) {
      Fileservice$Error value = other.getStatus();
      if (statusBuilder == null) {
        if (((bits & 0x00000001) == 0x00000001) && status != Fileservice$Error.getDefaultInstance()) {
          status =
            Fileservice$Error.newBuilder(status).mergeError(value).buildPartial();
        } else {
          status = value;
        }
        onChanged();
      } else {
        statusBuilder.mergeFrom(value);
      }
      bits |= 0x00000001;
    }
    if (other.hasServiceItemList()) {
      Fileservice$ServiceItemList value = other.getServiceItemList();
      if (serviceItemListBuilder == null) {
        if (((bits & 0x00000002) == 0x00000002) && serviceItemList != Fileservice$ServiceItemList.getDefaultInstance()) {
          serviceItemList =
            Fileservice$ServiceItemList.newBuilder(serviceItemList).mergeFrom(value).buildPartial();
        } else {
          serviceItemList = value;
        }
        onChanged();
      } else {
        serviceItemListBuilder.mergeFrom(value);
      }
      bits |= 0x00000002;
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final Fileservice$InviteConfirm build() { return this.buildChecked(); }

  public final MessageLite build_2() { return this.buildChecked(); }

  @Override
  public final Fileservice$InviteConfirm buildPartial() { return this.buildPartialInternal(); }

  public final MessageLite buildPartial_2() { return this.buildPartialInternal(); }

  /**
   * Each clear variant returns clearAll's result, typed for a different supertype. The clone,
   * build and mergeFrom variants below follow the same pattern.
   */
  public final AbstractMessage.Builder clear_4() { return clearAll(); }

  public final GeneratedMessage.Builder clear_2() { return clearAll(); }

  @Override
  public final InviteConfirmBuilder clear() { return clearAll(); }

  public final MessageLite.Builder clear_3() { return clearAll(); }

  public final AbstractMessage.Builder clone_6() { return cloneBuilder(); }

  public final AbstractMessageLite.Builder clone_3() { return cloneBuilder(); }

  public final GeneratedMessage.Builder clone_4() { return cloneBuilder(); }

  public final Message.Builder clone_2() { return cloneBuilder(); }

  public final MessageLite.Builder clone_5() { return cloneBuilder(); }

  @Override
  public final InviteConfirmBuilder clone() { return cloneBuilder(); }

  @Override
  public final Message getDefaultInstanceForType() { return Fileservice$InviteConfirm.getDefaultInstance(); }

  public final MessageLite getDefaultInstanceForType_2() { return Fileservice$InviteConfirm.getDefaultInstance(); }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() { return Fileservice$InviteConfirm.getDescriptor(); }

  /**
   * Gives the base builder its reflection table, which the generic merge in mergeFromMessage
   * relies on.
   */
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { return Fileservice.inviteConfirmFieldAccessorTable; }

  /**
   * Passes only when status is present and the status message is itself initialized.
   */
  @Override
  public final boolean isInitialized() {
    if (!hasStatus()) {
      return false;
    }
    if (!getStatusMessage().isInitialized()) {
      return false;
    }
    return true;
  }

  public final AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  public final AbstractMessage.Builder mergeFrom_2(Message other) { return mergeFromMessage(other); }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  @Override
  public final InviteConfirmBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  @Override
  public final InviteConfirmBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return mergeFromStream(input, extensionRegistry); }

  /**
   * On the plain path an unset status reads as the default instance, not null.
   */
  public Fileservice$Error getStatus() {
    if (statusBuilder == null) {
      return status;
    }
    return statusBuilder.getMessage();
  }

  /**
   * Null is rejected here only on the plain path. On the builder path,
   * SingleFieldBuilder.setMessage decides. The bit is set even when value is the default instance.
   */
  public InviteConfirmBuilder setStatus(Fileservice$Error value) {
    if (statusBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      status = value;
      onChanged();
    } else {
      statusBuilder.setMessage(value);
    }
    bits |= 0x00000001;
    return this;
  }

  /**
   * Clearing bit 0x1 makes isInitialized fail until a new status is set.
   */
  public InviteConfirmBuilder clearStatus() {
    if (statusBuilder == null) {
      status = Fileservice$Error.getDefaultInstance();
      onChanged();
    } else {
      statusBuilder.clear();
    }
    bits &= ~0x00000001;
    return this;
  }

  public boolean hasServiceItemList() {
    return (bits & 0x00000002) == 0x00000002;
  }

  public Fileservice$ServiceItemList getServiceItemList() {
    if (serviceItemListBuilder == null) {
      return serviceItemList;
    }
    return serviceItemListBuilder.getMessage();
  }

  /**
   * Follows the same plain-or-builder rules as setStatus, using bit 0x2.
   */
  public InviteConfirmBuilder setServiceItemList(Fileservice$ServiceItemList value) {
    if (serviceItemListBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      serviceItemList = value;
      onChanged();
    } else {
      serviceItemListBuilder.setMessage(value);
    }
    bits |= 0x00000002;
    return this;
  }

  public InviteConfirmBuilder clearServiceItemList() {
    if (serviceItemListBuilder == null) {
      serviceItemList = Fileservice$ServiceItemList.getDefaultInstance();
      onChanged();
    } else {
      serviceItemListBuilder.clear();
    }
    bits &= ~0x00000002;
    return this;
  }
}
