/*
 * Mutable builder for the user-profile attribute message, which holds an enum key and a string
 * value, each with a presence bit in bitField0_. Values arrive through the setters, through
 * mergeFrom of another attribute message, or by parsing wire tags in mergeFrom(CodedInputStream).
 * buildPartial copies both fields and their presence bits into a new message, and build also
 * checks that result. The string value is stored either as a String or as the raw ByteString read
 * from the wire, and getValue converts it on first read.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;

public final class UserProfileAttributeBuilder extends
    com.google.protobuf.GeneratedMessage.Builder<UserProfileAttributeBuilder>
    implements UserProfileAttributeOrBuilder {
  UserProfileAttributeBuilder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Reached only through the two-argument constructor below. The parent goes through
   * ProtoAccess.parent before it reaches the base Builder constructor.
   */
  private UserProfileAttributeBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  UserProfileAttributeBuilder(Object parent, byte marker) {
    this(parent);
  }

  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
    }
  }
  static UserProfileAttributeBuilder create() {
    return new UserProfileAttributeBuilder();
  }

  /**
   * Resets both fields to their defaults and clears both presence bits, so hasKey and hasValue
   * report false and buildPartial then yields a message with neither field present.
   */
  public UserProfileAttributeBuilder clear() {
    super.clear();
    key_ = Mexico$UserProfileAttributeType.COMPANY;
    bitField0_ = (bitField0_ & ~0x00000001);
    value_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Copies by building a partial message from the current state and merging it into a fresh
   * builder. mergeFrom skips fields the result reports as absent, so presence carries over along
   * with the values.
   */
  public UserProfileAttributeBuilder clone() {
    return new UserProfileAttributeBuilder().mergeFrom(buildPartial());
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return Mexico$UserProfileAttribute.getDescriptor();
  }

  public Mexico$UserProfileAttribute getDefaultInstanceForType() {
    return Mexico$UserProfileAttribute.getDefaultInstance();
  }

  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.userProfileAttributeFieldAccessorTable;
  }

  public Mexico$UserProfileAttribute build() {
    Mexico$UserProfileAttribute result = buildPartial();
    // Throws the library's uninitialized-message exception rather than return a message whose
    // isInitialized is false.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Both values are copied unconditionally, but a presence bit is set on the result only when the
   * builder's matching bit is set. An unset key therefore still carries COMPANY while reporting
   * hasKey false. Example: bitField0_ = 0x2 gives result.bitField0_ = 0x2, so the value is present
   * and the key is absent.
   */
  public Mexico$UserProfileAttribute buildPartial() {
    Mexico$UserProfileAttribute result = new Mexico$UserProfileAttribute(this, (byte) 0);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.key_ = key_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.value_ = value_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public UserProfileAttributeBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof Mexico$UserProfileAttribute) {
      return mergeFrom((Mexico$UserProfileAttribute)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public UserProfileAttributeBuilder mergeFrom(Mexico$UserProfileAttribute other) {
    // Merging the shared default instance changes nothing, so the method returns at once, before
    // unknown fields are touched.
    if (other == Mexico$UserProfileAttribute.getDefaultInstance()) return this;
    // Only fields that are present in other overwrite this builder; absent ones keep their current
    // values.
    if (other.hasKey()) {
      Mexico$UserProfileAttributeType value = other.getKey();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
      onChanged();
    }
    if (other.hasValue()) {
      String value = other.getValue();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public UserProfileAttributeBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Reads tags until the input ends. Each tag is the field number shifted left three bits, plus
    // the wire type: 8 is field 1 as a varint, and 18 is field 2 as a length-delimited value. The
    // default branch takes any tag that no case names, wherever it sits in the switch.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input; the collected unknown fields are stored before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField keeps fields this builder does not know and returns false on an
          // end-group tag, which also ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8: {
          int rawValue = input.readEnum();
          Mexico$UserProfileAttributeType value = Mexico$UserProfileAttributeType.valueOf(rawValue);
          // An enum number with no matching constant is not dropped. It is kept as an unknown
          // varint under field 1, so it is written back on re-serialization, while key_ and hasKey
          // stay as they were.
          if (value == null) {
            unknownFields.mergeVarintField(1, rawValue);
          } else {
            bitField0_ |= 0x00000001;
            key_ = value;
          }
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Stores the raw bytes without decoding them; getValue turns them into a String when it
          // is first read.
          value_ = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x1 means the key was set and 0x2 means the value was set.
   */
  private int bitField0_;

  private Mexico$UserProfileAttributeType key_ = Mexico$UserProfileAttributeType.COMPANY;

  /**
   * Holds either a String or a ByteString; getValue normalizes it to a String.
   */
  private java.lang.Object value_ = "";

  // Field accessors. Callers use them directly, and the reflective FieldAccessorTable finds them by name.
  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public Mexico$UserProfileAttributeType getKey() {
    return key_;
  }

  /**
   * Null is rejected before the presence bit changes, so a failed call leaves the builder
   * unchanged; setValue follows the same rule.
   */
  public UserProfileAttributeBuilder setKey(Mexico$UserProfileAttributeType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    key_ = value;
    onChanged();
    return this;
  }

  public UserProfileAttributeBuilder clearKey() {
    bitField0_ = (bitField0_ & ~0x00000001);
    key_ = Mexico$UserProfileAttributeType.COMPANY;
    onChanged();
    return this;
  }

  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public String getValue() {
    Object ref = value_;
    // A ByteString left by parsing is decoded as UTF-8 and cached back into value_, so later calls
    // return that String without decoding again.
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      value_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }

  public UserProfileAttributeBuilder setValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    value_ = value;
    onChanged();
    return this;
  }

  public UserProfileAttributeBuilder clearValue() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Takes the reset value from the message's default instance rather than from a literal.
    value_ = Mexico$UserProfileAttribute.getDefaultInstance().getValue();
    onChanged();
    return this;
  }
}
