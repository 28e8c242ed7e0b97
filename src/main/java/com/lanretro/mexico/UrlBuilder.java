package com.lanretro.mexico;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.lanretro.mexico.Mexico.URL;

/**
 * Mutable builder for the URL message. Bit 0 of bitField0 marks whether url was set, so an
 * explicit empty string differs from an unset one.
 */
public final class UrlBuilder extends GeneratedMessage.Builder implements UrlOrBuilder {
  private int bitField0;
  /**
   * Either a String or the undecoded ByteString that readBytes returns.
   */
  private Object url = "";

  UrlBuilder() {
    boolean unused = URL.alwaysUseFieldBuilders;
  }

  private UrlBuilder(GeneratedMessage.BuilderParent builderParent) {
    super(builderParent);
    boolean unused = URL.alwaysUseFieldBuilders;
  }

  /**
   * The byte argument only tells this overload apart from the private constructor and is ignored.
   */
  UrlBuilder(GeneratedMessage.BuilderParent builderParent, byte b) {
    this(builderParent);
  }

  private UrlBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    // Unknown fields already held are kept. A repeated url tag overwrites the earlier value.
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());

    while (true) {
      // Each tag is (field number << 3) | wire type; 0 marks the end of input.
      int i = codedInputStream.readTag();
      switch (i) {
        case 0:
          setUnknownFields(builder.build_2());
          onChanged();
          return this;
        // 10 = field 1 << 3 | wire type 2 (length-delimited).
        case 10:
          this.bitField0 |= 1;
          this.url = codedInputStream.readBytes();
          break;
        default:
          // A false return means an end-group tag, which ends this message like tag 0.
          if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, i)) {
            setUnknownFields(builder.build_2());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private UrlBuilder mergeFromMessage(Message message) {
    if (message instanceof URL) {
      return mergeUrl((URL) message);
    }
    super.mergeFrom_2(message);
    return this;
  }

  private UrlBuilder resetFields() {
    super.clear_2();
    this.url = "";
    // -2 = ~1 clears only the url has-bit.
    this.bitField0 &= -2;
    return this;
  }

  private UrlBuilder copyBuilder() {
    // The has-bit survives the copy because mergeUrl copies url only when hasUrl is true. The copy
    // has no builder parent.
    return new UrlBuilder().mergeUrl(buildUnchecked());
  }

  private URL buildChecked() {
    URL url = buildUnchecked();
    if (!url.isInitialized()) {
      throw newUninitializedMessageException(url);
    }
    return url;
  }

  private URL buildUnchecked() {
    URL url = new URL(this, (byte) 0);
    int i = this.bitField0;
    int i2 = 0;
    if ((i & 0x1) == 1) {
      i2 = 0x00 | 0x1;
    }
    // The value is copied even when unset. The has-bit travels separately in bitField0_.
    url.url_ = this.url;
    url.bitField0_ = i2;
    onBuilt();
    return url;
  }

  public final UrlBuilder mergeUrl(URL url) {
    // Merging the default instance changes nothing. A null url is rejected before its has-bit is
    // set.
    if (url != URL.getDefaultInstance()) {
      if (url.hasUrl()) {
        String url2 = url.getUrl();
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
  public final Message build() {
    return buildChecked();
  }

  @Override
  public final MessageLite build_2() {
    return buildChecked();
  }

  @Override
  public final Message buildPartial() {
    return buildUnchecked();
  }

  @Override
  public final MessageLite buildPartial_2() {
    return buildUnchecked();
  }

  @Override
  public final com.google.protobuf.AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  @Override
  public final GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public final Message.Builder clear() {
    return resetFields();
  }

  @Override
  public final MessageLite.Builder clear_3() {
    return resetFields();
  }

  @Override
  public final com.google.protobuf.AbstractMessage.Builder clone_6() {
    return copyBuilder();
  }

  @Override
  public final AbstractMessageLite.Builder clone_3() {
    return copyBuilder();
  }

  @Override
  public final GeneratedMessage.Builder clone_4() {
    return copyBuilder();
  }

  @Override
  public final Message.Builder clone_2() {
    return copyBuilder();
  }

  @Override
  public final MessageLite.Builder clone_5() {
    return copyBuilder();
  }

  @Override
  public final Object clone() {
    return copyBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return URL.getDefaultInstance();
  }

  @Override
  public final MessageLite getDefaultInstanceForType_2() {
    return URL.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return URL.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Mexico.urlFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final com.google.protobuf.AbstractMessage.Builder mergeFrom_2(Message message) {
    return mergeFromMessage(message);
  }

  @Override
  public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final Message.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public final Message.Builder mergeFrom(Message message) {
    return mergeFromMessage(message);
  }

  @Override
  public final MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }
}
