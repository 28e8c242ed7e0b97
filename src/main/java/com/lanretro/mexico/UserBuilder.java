/*
 * Holds the two string fields of a Fileservice$User, name and emailAddress, and builds the message
 * from them. Bit 1 of bitField0 marks name as present and bit 2 marks emailAddress. Setters raise
 * the bit, clearers drop it, and buildPartial copies both bits into the message. Values come from
 * the setters, from mergeUser, or from mergeFromStream, which keeps raw ByteStrings until a getter
 * decodes them as UTF-8. The numbered clear, clone and stream mergeFrom variants delegate to
 * resetFields, cloneBuilder and mergeFromStream.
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

public final class UserBuilder extends GeneratedMessage.Builder implements UserOrBuilder {

  private int bitField0;
  /**
   * Either a String from setName or a ByteString read from the wire; getName caches the decoded
   * String back here.
   */
  private Object name = "";
  private Object emailAddress = "";

  UserBuilder() {
    boolean maybeForceBuilderInitialization = ProtoAccess.alwaysUseFieldBuilders();
  }

  private UserBuilder(Object builderParent) {

    super(ProtoAccess.parent(builderParent));
    boolean maybeForceBuilderInitialization = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * The byte argument is ignored; it only separates this package-private overload from the private
   * constructor it forwards to.
   */
  UserBuilder(Object builderParent, byte b) {

    this(builderParent);
  }

  static UserBuilder create() {
    return new UserBuilder();
  }


  private UserBuilder resetFields() {
    super.clear();
    name = "";
    // -2 is ~1 and -3 is ~2, so each mask clears exactly one field's presence bit after its value
    // is reset.
    bitField0 = bitField0 & -2;
    emailAddress = "";
    bitField0 = bitField0 & -3;
    return this;
  }

  private UserBuilder cloneBuilder() {

    // Copies by building a snapshot and merging it into a fresh builder, so only fields with a
    // presence bit set carry over, plus unknown fields.
    return new UserBuilder().mergeUser(buildPartial());
  }

  private Fileservice$User buildChecked() {

    Fileservice$User user = buildPartial();
    // Rejects a message that reports itself uninitialized by throwing the library's
    // uninitialized-message exception; buildPartial never checks.
    if(!user.isInitialized()) {

      throw newUninitializedMessageException(user);
    }

    return user;
  }

  @Override
  public Fileservice$User buildPartial() {

    Fileservice$User user = new Fileservice$User(this, (byte)0);
    // Starting from bitField0 and then forcing each bit to match carries both presence bits over
    // unchanged, e.g. 2 when only emailAddress was set.
    int userBitField0 = bitField0;
    int builderBitField0 = bitField0;

    if((builderBitField0 & 1) == 1) {

      userBitField0 = userBitField0 | 1;
    }else {

      userBitField0 = userBitField0 & -2;
    }

    // The raw Object is copied, so the message can receive an undecoded ByteString when the value
    // came from the wire.
    user.name_ = name;

    if((builderBitField0 & 2) == 2) {

      userBitField0 = userBitField0 | 2;
    }else {

      userBitField0 = userBitField0 & -3;
    }

    user.emailAddress_ = emailAddress;
    user.bitField0_ = userBitField0;
    onBuilt();

    return user;
  }

  public UserBuilder mergeUser(Fileservice$User user) {

    // Merging the shared default instance changes nothing, so it returns at once without calling
    // onChanged.
    if(user == Fileservice$User.getDefaultInstance()) {

      return this;
    }else {

      // Only fields present in user overwrite this builder; absent ones keep their current value.
      if(user.hasName()) {

        setName(user.getName());
      }

      if(user.hasEmailAddress()) {

        setEmailAddress(user.getEmailAddress());
      }

      this.mergeUnknownFields(user.getUnknownFields());
      return this;
    }
  }

  private UserBuilder mergeFromStream(CodedInputStream codedInputStream,
                                      ExtensionRegistryLite extensionRegistryLite) throws IOException {

    UnknownFieldSet.Builder unknownFieldSetBuilder =
        UnknownFieldSet.newBuilder(this.getUnknownFields());

    while(true) {

      // Both known tags use wire type 2, length-delimited: 10 is (1 << 3) | 2 for name and 18 is
      // (2 << 3) | 2 for emailAddress.
      int tag = codedInputStream.readTag();

      switch (tag) {

        case 0 : {
          this.setUnknownFields(unknownFieldSetBuilder.build());
          onChanged();
          return this;
        }
        // Runs only for unlisted tags, since cases match by value; a false result from
        // parseUnknownField ends the read like tag 0.
        default : {
          if(!this.parseUnknownField(codedInputStream,
              unknownFieldSetBuilder,
              extensionRegistryLite, tag)) {

            this.setUnknownFields(unknownFieldSetBuilder.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10 : {

          bitField0 |= 0x00000001;
          // Stores the raw ByteString; UTF-8 decoding waits until getName.
          name = codedInputStream.readBytes();
          break;
        }
        case 18 : {

          bitField0 |= 0x00000002;
          emailAddress = codedInputStream.readBytes();
          break;
        }
      }
    }
  }

  public UserBuilder setName(String value) {
    // Null is refused so name never holds null, which getName would otherwise cast and
    // dereference.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    name = value;
    onChanged();
    return this;
  }

  public UserBuilder setEmailAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000002;
    emailAddress = value;
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Fileservice$User build() {
    return buildChecked();
  }

  @Override
  public UserBuilder clone() {
    return cloneBuilder();
  }

  public GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$User.getDescriptor();
  }

  @Override
  public UserBuilder mergeFrom(CodedInputStream codedInputStream,
                               ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override public Message getDefaultInstanceForType() {
    return Fileservice$User.getDefaultInstance();
  }

  public MessageLite.Builder clear_3() {
    return resetFields();
  }

  public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream,
                                                 ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.userFieldAccessorTable;
  }

  public MessageLite getDefaultInstanceForType_2() {
    return Fileservice$User.getDefaultInstance();
  }

  public MessageLite build_2() {
    return buildChecked();
  }

  public AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  public AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream,
                                                    ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public MessageLite.Builder clone_5() {
    return cloneBuilder();
  }

  public GeneratedMessage.Builder clone_4() {
    return cloneBuilder();
  }

  public Message.Builder clone_2() {
    return cloneBuilder();
  }

  public AbstractMessage.Builder mergeFrom_5(CodedInputStream codedInputStream,
                                                         ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public AbstractMessage.Builder mergeFrom_2(Message message) {
    // A User is merged field by field through mergeUser; any other message type goes to the
    // superclass's generic merge.
    if(message instanceof Fileservice$User ) {
      return this.mergeUser((Fileservice$User) message);
    }else {
      super.mergeFrom(message);
      return this;
    }
  }

  @Override
  public UserBuilder clear() {
    return resetFields();
  }


  public MessageLite buildPartial_2() {
    return buildPartial();
  }

  @Override
  public UserBuilder mergeFrom(Message message) {

    if(message instanceof Fileservice$User) {

      return this.mergeUser((Fileservice$User)message);
    }else {

      super.mergeFrom(message);
      return this;
    }
  }

  public AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  public boolean hasName() {
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public String getName() {
    // Decodes a wire ByteString once and caches the String, so repeated calls skip decoding; the
    // presence bit is not consulted.
    Object ref = name;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      name = s;
      return s;
    }
    return (String) ref;
  }

  public UserBuilder clearName() {
    bitField0 &= ~0x00000001;
    // The reset value comes from the default message instance, and the presence bit is dropped
    // first, so hasName turns false.
    name = Fileservice$User.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public boolean hasEmailAddress() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public String getEmailAddress() {
    Object ref = emailAddress;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      emailAddress = s;
      return s;
    }
    return (String) ref;
  }

  public UserBuilder clearEmailAddress() {
    bitField0 &= ~0x00000002;
    // Same pattern as clearName: the bit is dropped and the value is reset from the default
    // instance rather than a literal.
    emailAddress = Fileservice$User.getDefaultInstance().getEmailAddress();
    onChanged();
    return this;
  }
}
