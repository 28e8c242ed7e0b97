/*
 * Builds a service item return status message on top of protobuf's GeneratedMessage.Builder, with
 * four optional fields: an int32 HTTP return code, a nested service item, a nested error and a
 * string request id. Presence is tracked in bitField0_ and copied bit for bit into the built
 * message. Each nested field is held either as a plain message value or, once its
 * get...FieldBuilder runs, in a SingleFieldBuilder while the plain field is nulled, so accessors
 * check the builder first. Data arrives through mergeFromStream, mergeFrom of another status, or
 * the setters.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

public final class ServiceItemReturnStatusBuilder extends
    GeneratedMessage.Builder<ServiceItemReturnStatusBuilder>
    implements ServiceItemReturnStatusOrBuilder {
  // Presence bits: 1 = http return code, 2 = service item, 4 = error, 8 = request id.
  private int bitField0_;

  ServiceItemReturnStatusBuilder() {
    maybeForceBuilderInitialization();
  }

  @Override
  public ServiceItemReturnStatusBuilder clear() {
    // Each field is reset to its default and its presence bit cleared. Nested field builders are
    // emptied in place rather than dropped, so an instance on the builder path stays on it.
    super.clear();
    httpReturnCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (serviceItemBuilder_ == null) {
      serviceItem_ = Fileservice$ServiceItem.getDefaultInstance();
    } else {
      serviceItemBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000002);
    if (errorBuilder_ == null) {
      error_ = Fileservice$Error.getDefaultInstance();
    } else {
      errorBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000004);
    requestId_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  /**
   * Construct an instance with the specified parent. This instance should be used
   * to deliver notifications if its children cause any changes to this instance.
   */
  private ServiceItemReturnStatusBuilder(
      final Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  ServiceItemReturnStatusBuilder(final Object parent, final byte unused) {
    this(parent);
  }

  static ServiceItemReturnStatusBuilder newBuilder() {
    return new ServiceItemReturnStatusBuilder();
  }

  /**
   * Creates the field builders eagerly when the message class asks for it.
   */
  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getServiceItemFieldBuilder();
      getErrorFieldBuilder();
    }
  }

  @Override
  public ServiceItemReturnStatusBuilder clone() {
    // Copies through a built snapshot merged into a fresh builder; on the plain path, nested
    // messages in the snapshot are adopted by reference.
    return new ServiceItemReturnStatusBuilder().mergeFrom(buildPartial());
  }

  // optional int32 http_return_code = 1;
  private int httpReturnCode_;

  // optional .ServiceItem serviceItem = 2;
  private Fileservice$ServiceItem serviceItem_ = Fileservice$ServiceItem.getDefaultInstance();
  /**
   * When non-null this holds the service item and serviceItem_ is null; nothing in this builder
   * sets it back to null.
   */
  private SingleFieldBuilder<Fileservice$ServiceItem, ServiceItemBuilder, ServiceItemOrBuilder> serviceItemBuilder_;

  private SingleFieldBuilder<
      Fileservice$ServiceItem, ServiceItemBuilder,
      ServiceItemOrBuilder>
  getServiceItemFieldBuilder() {
    // Switches the field to a SingleFieldBuilder seeded with the current value and drops the plain
    // value, so later reads and writes go through the field builder.
    if (serviceItemBuilder_ == null) {
      serviceItemBuilder_ = new SingleFieldBuilder<
          Fileservice$ServiceItem, ServiceItemBuilder,
          ServiceItemOrBuilder>(
          serviceItem_,
          getParentForChildren(),
          isClean());
      serviceItem_ = null;
    }
    return serviceItemBuilder_;
  }

  // optional .Error error = 3;
  private Fileservice$Error error_ = Fileservice$Error.getDefaultInstance();
  private SingleFieldBuilder<
      Fileservice$Error, ErrorBuilder, ErrorOrBuilder> errorBuilder_;

  public boolean hasError() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  /**
   * When unset on the plain path this yields the default Error instance, not null; the presence
   * bit, not this value, says whether an error was set.
   */
  public Fileservice$Error getError() {
    if (errorBuilder_ == null) {
      return error_;
    } else {
      return errorBuilder_.getMessage();
    }
  }

  private SingleFieldBuilder<
      Fileservice$Error, ErrorBuilder, ErrorOrBuilder>
  getErrorFieldBuilder() {
    if (errorBuilder_ == null) {
      errorBuilder_ = new SingleFieldBuilder<
          Fileservice$Error, ErrorBuilder, ErrorOrBuilder>(
          error_,
          getParentForChildren(),
          isClean());
      error_ = null;
    }
    return errorBuilder_;
  }

  // optional string requestId = 4;
  private Object requestId_ = "";

  /**
   * Reads fields until tag 0 or an end-group tag. Tags are (field << 3) | wire type: 8 is field 1
   * varint, 18 and 26 are fields 2 and 3 length-delimited, and 34 is field 4. Scalars keep the
   * last value read, while a nested message that appears again is merged into the one already
   * held.
   */
  private ServiceItemReturnStatusBuilder mergeFromStream(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Seeded with the current unknown fields, so parsing adds to them rather than replacing them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder =
        com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFieldsBuilder.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField returns false on an end-group tag, which ends the message like tag
          // 0.
          if (!parseUnknownField(input, unknownFieldsBuilder,
              extensionRegistry, tag)) {
            this.setUnknownFields(unknownFieldsBuilder.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8: {
          bitField0_ |= 0x00000001;
          httpReturnCode_ = input.readInt32();
          break;
        }
        case 18: {
          final ServiceItemBuilder subBuilder =
              Fileservice$ServiceItem.newBuilder();
          // The earlier value is merged in only when bit 2 is set; otherwise the default
          // placeholder is ignored and the wire data starts from empty.
          if ((bitField0_ & 0x00000002) == 0x00000002) {
            subBuilder.mergeItem(this.serviceItemBuilder_ == null ? this.serviceItem_
                : this.serviceItemBuilder_.getMessage());
          }
          input.readMessage(subBuilder, extensionRegistry);
          // buildPartial accepts an item with missing required fields; none are checked here.
          Fileservice$ServiceItem buf = subBuilder.buildPartial();
          if (serviceItemBuilder_ == null) {
            if (buf == null) {
              throw new NullPointerException();
            }
            serviceItem_ = buf;
            onChanged();
          } else {
            serviceItemBuilder_.setMessage(buf);
          }
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          final ErrorBuilder subBuilder = Fileservice$Error.newBuilder();
          // hasError and getError cover both storage paths, doing the same as the explicit check
          // used for the service item above.
          if (hasError()) {
            subBuilder.mergeError(getError());
          }
          input.readMessage(subBuilder, extensionRegistry);
          Fileservice$Error buf = subBuilder.buildPartial();
          if (errorBuilder_ == null) {
            if (buf == null) {
              throw new NullPointerException();
            }
            error_ = buf;
            onChanged();
          } else {
            errorBuilder_.setMessage(buf);
          }
          bitField0_ |= 0x00000004;
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          // Stored as the raw ByteString; getRequestId decodes it to a String on first read and
          // caches the result.
          requestId_ = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public ServiceItemReturnStatusBuilder mergeFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public ServiceItemReturnStatusBuilder mergeFrom(final Message other) {
    if (other instanceof Fileservice$ServiceItemReturnStatus) {
      return this.mergeFrom((Fileservice$ServiceItemReturnStatus) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the default instance changes nothing. Otherwise the HTTP code and request id are
   * overwritten when the other message has them, nested messages are merged field by field, and
   * unknown fields are combined.
   */
  public ServiceItemReturnStatusBuilder mergeFrom(final Fileservice$ServiceItemReturnStatus other) {
    if (other == Fileservice$ServiceItemReturnStatus.getDefaultInstance()) {
      return this;
    }
    if (other.hasHttpReturnCode()) {
      final int value = other.getHttpReturnCode();
      bitField0_ |= 0x00000001;
      httpReturnCode_ = value;
      onChanged();
    }
    if (other.hasServiceItem()) {
      final Fileservice$ServiceItem value = other.getServiceItem();
      if (serviceItemBuilder_ == null) {
        // A held non-default item is merged with the incoming one into a new message. If this has
        // none, or only the default, the other's object is adopted as is; for example, merging
        // into a fresh builder just stores the other's item.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            serviceItem_ != Fileservice$ServiceItem.getDefaultInstance()) {
          serviceItem_ =
              Fileservice$ServiceItem.newBuilder(serviceItem_).mergeItem(value).buildPartial();
        } else {
          serviceItem_ = value;
        }
        onChanged();
      } else {
        // On the builder path, the SingleFieldBuilder does the merge itself.
        serviceItemBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
    }
    if (other.hasError()) {
      final Fileservice$Error value = other.getError();
      if (errorBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            error_ != Fileservice$Error.getDefaultInstance()) {
          error_ =
              Fileservice$Error.newBuilder(error_).mergeError(value).buildPartial();
        } else {
          error_ = value;
        }
        onChanged();
      } else {
        errorBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
    }
    if (other.hasRequestId()) {
      final String value = other.getRequestId();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      requestId_ = value;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Builder-side check: only a present error is inspected, so an uninitialized service item does
   * not make this false.
   */
  public final boolean isInitialized() {
    if (hasError()) {
      if (!getError().isInitialized()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Fileservice$ServiceItemReturnStatus build() {
    final Fileservice$ServiceItemReturnStatus result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Fileservice$ServiceItemReturnStatus buildPartial() {
    // Presence bits are copied one to one (1 HTTP code, 2 item, 4 error, 8 request id). Every
    // value is copied even when unset, so unset fields carry their default values into the
    // message.
    final Fileservice$ServiceItemReturnStatus result = new Fileservice$ServiceItemReturnStatus(this, (byte) 0);
    final int fromBitField0 = bitField0_;
    int toBitField0 = 0;
    if ((fromBitField0 & 0x00000001) == 0x00000001) {
      toBitField0 |= 0x00000001;
    }
    result.httpReturnCode_ = httpReturnCode_;
    if ((fromBitField0 & 0x00000002) == 0x00000002) {
      toBitField0 |= 0x00000002;
    }
    if (serviceItemBuilder_ == null) {
      result.serviceItem_ = serviceItem_;
    } else {
      result.serviceItem_ = serviceItemBuilder_.build();
    }
    if ((fromBitField0 & 0x00000004) == 0x00000004) {
      toBitField0 |= 0x00000004;
    }
    if (errorBuilder_ == null) {
      result.error_ = error_;
    } else {
      result.error_ = errorBuilder_.build();
    }
    if ((fromBitField0 & 0x00000008) == 0x00000008) {
      toBitField0 |= 0x00000008;
    }
    // requestId_ is passed as stored, either a String or an undecoded ByteString.
    result.requestId_ = requestId_;
    result.bitField0_ = toBitField0;
    onBuilt();
    return result;
  }

  @Override
  public Fileservice$ServiceItemReturnStatus getDefaultInstanceForType() {
    return Fileservice$ServiceItemReturnStatus.getDefaultInstance();
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$ServiceItemReturnStatus.getDescriptor();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.serviceItemReturnStatusFieldAccessorTable;
  }

  /**
   * Separates an explicitly set code of 0 from an unset one, since getHttpReturnCode returns 0 for
   * both.
   */
  public boolean hasHttpReturnCode() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public int getHttpReturnCode() {
    return httpReturnCode_;
  }

  public ServiceItemReturnStatusBuilder setHttpReturnCode(int value) {
    bitField0_ |= 0x00000001;
    httpReturnCode_ = value;
    onChanged();
    return this;
  }

  public ServiceItemReturnStatusBuilder clearHttpReturnCode() {
    bitField0_ &= ~0x00000001;
    httpReturnCode_ = 0;
    onChanged();
    return this;
  }

  public boolean hasServiceItem() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public Fileservice$ServiceItem getServiceItem() {
    if (serviceItemBuilder_ == null) {
      return serviceItem_;
    }
    return serviceItemBuilder_.getMessage();
  }

  /**
   * Null is rejected on the plain path; on the builder path, null handling is left to
   * SingleFieldBuilder.setMessage. The presence bit is set either way.
   */
  public ServiceItemReturnStatusBuilder setServiceItem(Fileservice$ServiceItem value) {
    if (serviceItemBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      serviceItem_ = value;
      onChanged();
    } else {
      serviceItemBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000002;
    return this;
  }

  /**
   * Restores the default item and clears bit 2; on the builder path the field builder is emptied
   * but kept.
   */
  public ServiceItemReturnStatusBuilder clearServiceItem() {
    if (serviceItemBuilder_ == null) {
      serviceItem_ = Fileservice$ServiceItem.getDefaultInstance();
      onChanged();
    } else {
      serviceItemBuilder_.clear();
    }
    bitField0_ &= ~0x00000002;
    return this;
  }

  public ServiceItemReturnStatusBuilder setError(Fileservice$Error value) {
    if (errorBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      error_ = value;
      onChanged();
    } else {
      errorBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000004;
    return this;
  }

  public ServiceItemReturnStatusBuilder clearError() {
    if (errorBuilder_ == null) {
      error_ = Fileservice$Error.getDefaultInstance();
      onChanged();
    } else {
      errorBuilder_.clear();
    }
    bitField0_ &= ~0x00000004;
    return this;
  }

  public boolean hasRequestId() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  /**
   * A ByteString read off the wire is decoded as UTF-8 once and the String written back, so later
   * calls return it directly; a request id set through setRequestId is already a String.
   */
  public String getRequestId() {
    Object ref = requestId_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      requestId_ = s;
      return s;
    }
    return (String) ref;
  }

  public ServiceItemReturnStatusBuilder setRequestId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    requestId_ = value;
    onChanged();
    return this;
  }

  public ServiceItemReturnStatusBuilder clearRequestId() {
    bitField0_ &= ~0x00000008;
    // Resets to the request id of the default message instance rather than to a literal.
    requestId_ = Fileservice$ServiceItemReturnStatus.getDefaultInstance().getRequestId();
    onChanged();
    return this;
  }
}
