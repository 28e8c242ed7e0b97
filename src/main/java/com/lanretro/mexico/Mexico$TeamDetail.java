/*
 * Holds a name and a list of team member messages as a protocol-buffer message and writes them in
 * wire format. The optional name is field 1, marked present by bit 1 of bitField0_, and members
 * form repeated field 2. getSerializedSize sums and caches the byte count, and writeTo then emits
 * the name if set, each member in list order and finally any unknown fields. The name is kept as a
 * String or a ByteString and is converted lazily by the getters. Instances come from
 * TeamDetailBuilder, and the default instance has an empty name and an empty list.
 */
package com.lanretro.mexico;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;

public final class Mexico$TeamDetail extends GeneratedMessage implements TeamDetailOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Only bit 1, the presence of name, is used; members needs no bit.
    */
   int bitField0_;
   Object name_;
   /**
    * Written once per element as field 2, so an empty list adds nothing to the output.
    */
   List<Mexico$TeamMember> members_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final Mexico$TeamDetail DEFAULT_INSTANCE = new Mexico$TeamDetail();


   private Mexico$TeamDetail(TeamDetailBuilder builder) {
      super(builder);
   }

   private Mexico$TeamDetail() {
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Mexico.teamDetailDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Mexico.teamDetailFieldAccessorTable;
   }

   public final boolean hasName() {
      return (this.bitField0_&1) == 1;
   }

   /**
    * Caches the decoded String only when the bytes are valid UTF-8; otherwise the original bytes
    * stay in name_ for writeTo and are decoded again on each call.
    */
   public final String getName() {
      Object value = this.name_;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.name_ = text;
         }

         return text;
      }
   }

   /**
    * Encodes a String once and keeps the ByteString, so later serialization reuses it.
    */
   private ByteString getNameBytes() {
      Object value = this.name_;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.name_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   /**
    * With no required fields, the first call caches 1 and every call returns true.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         return initialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream stream) throws IOException {
      // Computing the size first caches each member's size before writeMessage uses it as a length
      // prefix.
      this.getSerializedSize();
      if((this.bitField0_&1) == 1) {
         stream.writeBytes(1, this.getNameBytes());
      }

      for(int i = 0; i < this.members_.size(); ++i) {
         stream.writeMessage(2, this.members_.get(i));
      }

      this.getUnknownFields().writeTo(stream);
   }

   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if(memoized != -1) {
         return memoized;
      } else {
         int i;
         // i serves only as the loop counter below; the total starts at 0.
         int size = i = 0;
         if((this.bitField0_&1) == 1) {
            // For example, a three-byte name adds one tag byte, one length byte and three data
            // bytes, 5 in all.
            size = 0 + CodedOutputStream.computeBytesSize(1, this.getNameBytes());
         }

         for(i = 0; i < this.members_.size(); ++i) {
            // Each member adds its tag, its length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(2, this.members_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         // Nothing in this class clears this cache, so it is valid only while the fields stay
         // unchanged.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return new TeamDetailBuilder();
   }

   @Override
   public final Message.Builder toBuilder() {
      return this.toBuilderImpl();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TeamDetailBuilder(parent, (byte) 0);
   }

   private TeamDetailBuilder toBuilderImpl() {
      return new TeamDetailBuilder().mergeTeamDetail(this);
   }

   public final MessageLite.Builder newBuilderForType_2() {
      return new TeamDetailBuilder();
   }

   public final MessageLite.Builder toBuilder_2() {
      return this.toBuilderImpl();
   }

   public static Mexico$TeamDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final MessageLite getDefaultInstanceForType_2() {
      return DEFAULT_INSTANCE;
   }

   static {
      // With bitField0_ left at 0, hasName is false on the default instance and getName returns
      // "".
      DEFAULT_INSTANCE.name_ = "";
      DEFAULT_INSTANCE.members_ = Collections.emptyList();
   }

   // Used by the builder; the byte parameter only sets this signature apart.
   Mexico$TeamDetail(TeamDetailBuilder builder, byte unused) {
      this(builder);
   }

   public java.util.List<Mexico$TeamMember> getMembersList() {
      // Returns the field itself rather than a copy.
      return members_;
   }

   public Mexico$TeamMember getMembers(int index) {
      return members_.get(index);
   }

   public int getMembersCount() {
      return members_.size();
   }
}
