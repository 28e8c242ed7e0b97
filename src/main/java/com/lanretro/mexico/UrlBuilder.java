/*
 * Holds the single text field of a Mexico$URL message together with its presence flag and turns
 * them into the message through build or buildPartial. The field is filled by setUrl, by mergeUrl
 * from another message, or by mergeFromStream decoding protobuf wire format. The stored value is
 * either a String or the raw ByteString read from the wire, which getUrl converts lazily. Numbered
 * methods such as clone_3 forward to the same private helpers as their unnumbered twins and differ
 * only in declared return type.
 */
package com.lanretro.mexico;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class UrlBuilder extends GeneratedMessage.Builder implements UrlOrBuilder {
  /**
   * Bit 1 records whether url was explicitly set, since the value alone cannot tell an unset url
   * from one set to the default.
   */
  private int bitField0;
  private Object url = "";

  UrlBuilder() {
    boolean unused = ProtoAccess.alwaysUseFieldBuilders();
  }

  private UrlBuilder(Object builderParent) {
    super(ProtoAccess.parent(builderParent));
    boolean unused = ProtoAccess.alwaysUseFieldBuilders();
  }

  UrlBuilder(Object builderParent, byte b) {
    this(builderParent);
  }

  /**
   * Reads tags until input ends or parseUnknownField returns false. Every tag except 10 is kept
   * among the unknown fields, which start from those already present.
   */
  private UrlBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());

    while (true) {
      // Each tag is (field number << 3) | wire type; 0 marks the end of input.
      int i = codedInputStream.readTag();
      switch (i) {
        case 0:
          setUnknownFields(builder.build());
          onChanged();
          return this;
        // 10 = 1<<3|2, which is field 1, length-delimited; the bytes stay undecoded, and a later
        // tag 10 replaces an earlier one.
        case 10:
          this.bitField0 |= 1;
          this.url = codedInputStream.readBytes();
          break;
        default:
          if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, i)) {
            setUnknownFields(builder.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  /**
   * A Mexico$URL argument is copied directly; any other message goes through the superclass's
   * generic merge.
   */
  private UrlBuilder mergeFromMessage(Message message) {
    if (message instanceof Mexico$URL) {
      return mergeUrl((Mexico$URL) message);
    }
    super.mergeFrom(message);
    return this;
  }

  /**
   * -2 is ~1, so only the url presence bit is dropped; super.clear() runs first to reset inherited
   * builder state.
   */
  private UrlBuilder resetFields() {
    super.clear();
    this.url = "";
    this.bitField0 &= -2;
    return this;
  }

  /**
   * Round-trips through a partial message, so the new builder gets the same url and presence bit
   * and can change without affecting this one.
   */
  private UrlBuilder copyBuilder() {
    return new UrlBuilder().mergeUrl(buildUnchecked());
  }

  /**
   * Throws via newUninitializedMessageException if the built message reports itself uninitialized.
   */
  private Mexico$URL buildChecked() {
    Mexico$URL url = buildUnchecked();
    if (!url.isInitialized()) {
      throw newUninitializedMessageException(url);
    }
    return url;
  }

  /**
   * url is copied whether or not bit 1 is set, and only bitField0_ tells the message it was
   * present; a fresh builder yields bitField0_ = 0.
   */
  private Mexico$URL buildUnchecked() {
    Mexico$URL url = new Mexico$URL(this, (byte) 0);
    int i = this.bitField0;
    int i2 = 0;
    if ((i & 0x1) == 1) {
      i2 = 0x00 | 0x1;
    }
    url.url_ = this.url;
    url.bitField0_ = i2;
    onBuilt();
    return url;
  }

  /**
   * Overwrites url only when the argument has it, then merges the argument's unknown fields;
   * passing the default instance does nothing, because it is checked by identity.
   */
  public final UrlBuilder mergeUrl(Mexico$URL url) {
    if (url != Mexico$URL.getDefaultInstance()) {
      if (url.hasUrl()) {
        String url2 = url.getUrl();
        // A null url throws before the bit changes, leaving this builder as it was.
        if (url2 == null) {
          throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.url = url2;
        onChanged();
      }
      mergeUnknownFields(url.getUnknownFields());
    }
    return this;
  }

  @Override
  public final Mexico$URL build() {
    return buildChecked();
  }

  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final Mexico$URL buildPartial() {
    return buildUnchecked();
  }

  public final MessageLite buildPartial_2() {
    return buildUnchecked();
  }

  public final com.google.protobuf.AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public final GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public final UrlBuilder clear() {
    return resetFields();
  }

  public final MessageLite.Builder clear_3() {
    return resetFields();
  }

  public final com.google.protobuf.AbstractMessage.Builder clone_6() {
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
  public final UrlBuilder clone() {
    return copyBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Mexico$URL.getDefaultInstance();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return Mexico$URL.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Mexico$URL.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.urlFieldAccessorTable;
  }

  /**
   * Returns true unconditionally, so build never fails on this builder's own check.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_2(Message message) {
    return mergeFromMessage(message);
  }

  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final UrlBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final UrlBuilder mergeFrom(Message message) {
    return mergeFromMessage(message);
  }

  public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  /**
   * True after setUrl even when the value equals the default.
   */
  public boolean hasUrl() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  /**
   * The first call after a wire read decodes the ByteString as UTF-8 and caches the resulting
   * String in its place.
   */
  public String getUrl() {
    Object ref = url;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      url = s;
      return s;
    }
    return (String) ref;
  }

  public UrlBuilder setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    url = value;
    onChanged();
    return this;
  }

  /**
   * Resets to the default message's url rather than to a literal, and drops the presence bit.
   */
  public UrlBuilder clearUrl() {
    bitField0 &= ~0x00000001;
    url = Mexico$URL.getDefaultInstance().getUrl();
    onChanged();
    return this;
  }
}
