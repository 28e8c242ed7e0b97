/*
 * Builds a report spec holding a name (field 2), a description (field 3) and a repeated list of
 * parameter strings (field 4). The name and description are stored as Object so they can hold
 * either a String or the raw ByteString read from the wire; the getters decode UTF-8 on first read
 * and cache the String. In bits, 1 and 2 mark that name and description were set, and 4 marks that
 * parameters is a list this builder owns. buildPartial copies only the presence bits into the
 * message and wraps the parameter list as unmodifiable, so the next write copies it.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;

/**
 * Builder for {@link Mexico.ReportSpec}: a name, a description and a list of parameters.
 */
public final class ReportSpecBuilder extends
    GeneratedMessage.Builder<com.lanretro.mexico.ReportSpecBuilder> implements
    ReportSpecOrBuilder {

  ReportSpecBuilder() {
  }

  private ReportSpecBuilder(
      Object parent) {
    super(ProtoAccess.parent(parent));
  }

  ReportSpecBuilder(Object parent, byte ignored) {
    this(parent);
  }

  /**
   * Values 1 and 2 are presence flags for name and description; value 4 means parameters is an
   * owned LazyStringArrayList that may change in place.
   */
  private int bits;

  // name, field 2
  private java.lang.Object name = "";
  // description, field 3
  private java.lang.Object description = "";
  // parameters, field 4
  private LazyStringList parameters = LazyStringArrayList.EMPTY;

  /**
   * Resets every field to its empty value and clears all three bits, so neither string counts as
   * set afterwards.
   */
  private com.lanretro.mexico.ReportSpecBuilder clearFields() {
    super.clear();
    name = "";
    bits = (bits & ~(1));
    description = "";
    bits = (bits & ~(2));
    parameters = LazyStringArrayList.EMPTY;
    bits = (bits & ~(4));
    return this;
  }

  /**
   * Reads tags until tag 0 or until parseUnknownField returns false. Tags 18, 26 and 34 are fields
   * 2, 3 and 4, each length-delimited ((n<<3)|2); there is no case for field 1, so a field 1 tag
   * goes through the default branch to parseUnknownField.
   */
  private com.lanretro.mexico.ReportSpecBuilder mergeFromStream( 
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder builderForunknownFields =
        UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(builderForunknownFields.build());
          onChanged();
          return this;
        default: {
          if (!parseUnknownField(input, builderForunknownFields, extensionRegistry, tag)) {
            setUnknownFields(builderForunknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 18: {
          // The bytes are stored undecoded; getName converts them when first read.
          bits |= 1;
          name = input.readBytes();
          break;
        }
        case 26: {
          bits |= 2;
          description = input.readBytes();
          break;
        }
        // Each occurrence of field 4 appends one parameter to the end of the list.
        case 34: {
          ensureParametersIsMutable();
          parameters.add(input.readBytes());
          break;
        }
      }
    }
  }

  /**
   * A ReportSpec goes through mergeSpec; any other Message is merged reflectively by the
   * superclass.
   */
  private com.lanretro.mexico.ReportSpecBuilder mergeFromMessage( 
      Message other) {
    if (other instanceof Mexico$ReportSpec) {
      return mergeSpec((Mexico$ReportSpec)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Bits 1 and 2 become the message's presence flags while bit 4 is dropped; an owned parameter
   * list is wrapped unmodifiable and its bit cleared, so the message and this builder can share
   * it.
   */
  @Override
  public final Mexico$ReportSpec buildPartial() {
    Mexico$ReportSpec result = new Mexico$ReportSpec(this, (byte) 0);
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name_ = name;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.description_ = description;
    if (((bits & 0x00000004) == 0x00000004)) {
      parameters = new UnmodifiableLazyStringList(parameters);
      bits = (bits & ~(4));
    }
    result.parameters_ = parameters;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Copies parameters into a new LazyStringArrayList on the first write after a build, clear or
   * adoption, then sets bit 4.
   */
  private void ensureParametersIsMutable() {
    if (!((bits & 4)==4)) {
      parameters = new LazyStringArrayList(parameters);
      bits |= 4;
     }
  }

  static ReportSpecBuilder create() {
    return new ReportSpecBuilder();
  }

  /**
   * Builds the current contents and merges them into a fresh builder; the build also wraps this
   * builder's owned parameter list as unmodifiable.
   */
  private com.lanretro.mexico.ReportSpecBuilder copyBuilder() {
    return new com.lanretro.mexico.ReportSpecBuilder().mergeSpec(buildPartial());
  }

  /**
   * Merging the default instance does nothing. A name or description present in other overwrites
   * the value here and sets its presence bit, while parameters are appended, so [x] merged with
   * [y, z] gives [x, y, z]. When this side has no parameters, other's list is adopted directly
   * with bit 4 cleared.
   */
  public final com.lanretro.mexico.ReportSpecBuilder mergeSpec(Mexico$ReportSpec other) {
    if (other != Mexico$ReportSpec.getDefaultInstance()) {
      if (other.hasName()) {
        String value = other.getName();
        if (value == null) {
          throw new NullPointerException();
        }
        bits |= 1;
        name = value;
        onChanged();
      }
      if (other.hasDescription()) {
        String value = other.getDescription();
        if (value == null) {
          throw new NullPointerException();
        }
        bits |= 2;
        description = value;
        onChanged();
      }
      if (!other.parameters_.isEmpty()) {
        if (parameters.isEmpty()) {
          parameters = other.parameters_;
          bits = (bits & ~(4));
        } else {
          ensureParametersIsMutable();
          parameters.addAll(other.parameters_);
        }
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final com.lanretro.mexico.ReportSpecBuilder clear() {
    return clearFields();
  }

  @Override
  public final com.lanretro.mexico.ReportSpecBuilder clone() {
    return copyBuilder();
  }

  @Override
  public final Mexico$ReportSpec getDefaultInstanceForType() {
    return Mexico$ReportSpec.getDefaultInstance();
  }

  @Override
  public final Mexico$ReportSpec build() {
    return buildChecked();
  }

  private Mexico$ReportSpec buildChecked() {
    Mexico$ReportSpec result = buildPartial();
    if (!result.isInitialized()) throw newUninitializedMessageException(result);
    return result;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$ReportSpec.getDescriptor();
  }

  @Override
  public final com.lanretro.mexico.ReportSpecBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.lanretro.mexico.ReportSpecBuilder mergeFrom(Message other) {
    return mergeFromMessage(other);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.reportSpecFieldAccessorTable;
  }

  public boolean hasName() {
    return (bits & 0x00000001) == 0x00000001;
  }

  /**
   * When the stored value is a ByteString, it is decoded as UTF-8 and the String is written back,
   * so later calls skip the decoding.
   */
  public String getName() {
    Object ref = name;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      name = s;
      return s;
    }
    return (String) ref;
  }

  public ReportSpecBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000001;
    name = value;
    onChanged();
    return this;
  }

  /**
   * Resets the name to the default message's name and clears bit 1, so hasName reports false
   * again.
   */
  public ReportSpecBuilder clearName() {
    bits &= ~0x00000001;
    name = Mexico$ReportSpec.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    return (bits & 0x00000002) == 0x00000002;
  }

  public String getDescription() {
    Object ref = description;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      description = s;
      return s;
    }
    return (String) ref;
  }

  public ReportSpecBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000002;
    description = value;
    onChanged();
    return this;
  }

  public ReportSpecBuilder clearDescription() {
    bits &= ~0x00000002;
    description = Mexico$ReportSpec.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }

  /**
   * Returns a read-only view, so writes must go through setParameters or addParameters, which copy
   * the list first.
   */
  public java.util.List<String> getParametersList() {
    return java.util.Collections.unmodifiableList(parameters);
  }

  public int getParametersCount() {
    return parameters.size();
  }

  public String getParameters(int index) {
    return parameters.get(index);
  }

  /**
   * Null throws before anything changes; an index outside 0 to count minus one throws from the
   * list after the copy has been made.
   */
  public ReportSpecBuilder setParameters(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureParametersIsMutable();
    parameters.set(index, value);
    onChanged();
    return this;
  }

  public ReportSpecBuilder addParameters(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureParametersIsMutable();
    parameters.add(value);
    onChanged();
    return this;
  }

  /**
   * Replaces the list instead of clearing it in place, because the old list may belong to a built
   * spec.
   */
  public ReportSpecBuilder clearParameters() {
    parameters = com.google.protobuf.LazyStringArrayList.EMPTY;
    bits &= ~0x00000004;
    onChanged();
    return this;
  }
}
