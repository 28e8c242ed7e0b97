/*
 * Holds one team record as a protocol-buffer message and writes it in wire format. It has fourteen
 * optional fields plus one repeated list of attribute messages. Each optional field has its own
 * bit in bitField0_: the has* methods test that bit, and writeTo and getSerializedSize emit only
 * fields whose bit is set, then every attribute, then any unknown fields. String fields hold
 * either a String or a ByteString and switch between the two as getters and serialization need
 * them. Instances come from TeamBuilder through the package-private constructor, and a static
 * block fills the shared default instance.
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

public final class Mexico$Team extends GeneratedMessage implements TeamOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits run from 1 for id (field 1) to 8192 for keystoreId (field 15). The repeated
    * attributes field 10 has no bit, so up to field 9 the bit index is the field number minus one,
    * and from field 11 on it is the field number minus two; for example expireDate, field 11, uses
    * 512, which is bit 9.
    */
   int bitField0_;
   long id_;
   /**
    * Holds a String or a ByteString; getName and getNameBytes convert it in place, and name_,
    * ownerName_, state_ and renewalPeriod_ all follow this pattern.
    */
   Object name_;
   long ownerZoneaccountId_;
   Object ownerName_;
   Object state_;
   int numberOfMembers_;
   int outstandingInvites_;
   int maxNumberOfSeats_;
   long totalStorage_;
   /**
    * Written once per element as field 10 whatever bitField0_ holds, so an empty list adds nothing
    * to the output.
    */
   List<Mexico$Attribute> attributes_;
   long expireDate_;
   boolean autoRenew_;
   Object renewalPeriod_;
   Mexico$EntitlementSource source_;
   long keystoreId_;
   /**
    * -1 means not yet checked and 1 means initialized; with no required fields the first check
    * always stores 1.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed; getSerializedSize fills it on first use.
    */
   private int memoizedSerializedSize = -1;
   /**
    * Created by the no-argument constructor and filled by the static block below; its bitField0_
    * stays 0, so every has* call on it returns false.
    */
   private static final Mexico$Team DEFAULT_INSTANCE = new Mexico$Team();


   /**
    * Only hands the builder to the superclass; no field values are copied in this constructor.
    */
   private Mexico$Team(TeamBuilder builder) {
      super(builder);
   }

   private Mexico$Team() {
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Mexico.teamDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Mexico.teamFieldAccessorTable;
   }

   public final boolean hasId() {
      // The bit, not the value, records presence, so an id explicitly set to 0 still reports true
      // once its bit is set.
      return (this.bitField0_&1) == 1;
   }

   public final long getId() {
      return this.id_;
   }

   public final boolean hasName() {
      return (this.bitField0_&2) == 2;
   }

   /**
    * Decodes a ByteString as UTF-8 and caches the String only when the bytes are valid UTF-8.
    * Invalid bytes therefore stay in name_ unchanged for writeTo and are decoded again on each
    * call.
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
    * Reverse of getName: encodes a cached String once and stores the ByteString, so repeated
    * serialization does not re-encode. The field may flip between the two forms, but its value
    * stays the same.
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

   public final boolean hasOwnerZoneaccountId() {
      return (this.bitField0_&4) == 4;
   }

   public final long getOwnerZoneaccountId() {
      return this.ownerZoneaccountId_;
   }

   public final boolean hasOwnerName() {
      return (this.bitField0_&8) == 8;
   }

   /**
    * Same lazy decode-and-cache as getName, applied to ownerName_.
    */
   public final String getOwnerName() {
      Object value = this.ownerName_;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.ownerName_ = text;
         }

         return text;
      }
   }

   private ByteString getOwnerNameBytes() {
      Object value = this.ownerName_;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.ownerName_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public final boolean hasState() {
      return (this.bitField0_&16) == 16;
   }

   /**
    * Same lazy decode-and-cache as getName, applied to state_.
    */
   public final String getState() {
      Object value = this.state_;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.state_ = text;
         }

         return text;
      }
   }

   private ByteString getStateBytes() {
      Object value = this.state_;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.state_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public final boolean hasNumberOfMembers() {
      return (this.bitField0_&32) == 32;
   }

   public final int getNumberOfMembers() {
      return this.numberOfMembers_;
   }

   public final boolean hasOutstandingInvites() {
      return (this.bitField0_&64) == 64;
   }

   public final int getOutstandingInvites() {
      return this.outstandingInvites_;
   }

   public final boolean hasMaxNumberOfSeats() {
      return (this.bitField0_&128) == 128;
   }

   public final int getMaxNumberOfSeats() {
      return this.maxNumberOfSeats_;
   }

   public final boolean hasTotalStorage() {
      return (this.bitField0_&256) == 256;
   }

   public final long getTotalStorage() {
      return this.totalStorage_;
   }

   public final boolean hasExpireDate() {
      return (this.bitField0_&512) == 512;
   }

   public final long getExpireDate() {
      return this.expireDate_;
   }

   public final boolean hasAutoRenew() {
      return (this.bitField0_&1024) == 1024;
   }

   public final boolean getAutoRenew() {
      return this.autoRenew_;
   }

   public final boolean hasRenewalPeriod() {
      return (this.bitField0_&2048) == 2048;
   }

   /**
    * Same lazy decode-and-cache as getName, applied to renewalPeriod_.
    */
   public final String getRenewalPeriod() {
      Object value = this.renewalPeriod_;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.renewalPeriod_ = text;
         }

         return text;
      }
   }

   private ByteString getRenewalPeriodBytes() {
      Object value = this.renewalPeriod_;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.renewalPeriod_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public final boolean hasSource() {
      return (this.bitField0_&4096) == 4096;
   }

   public final Mexico$EntitlementSource getSource() {
      return this.source_;
   }

   public final boolean hasKeystoreId() {
      return (this.bitField0_&8192) == 8192;
   }

   public final long getKeystoreId() {
      return this.keystoreId_;
   }

   /**
    * The message has no required fields, so the first call caches 1 and every call returns true.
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
      // Computing the size first caches the nested attribute sizes that writeMessage needs for its
      // length prefixes.
      this.getSerializedSize();
      if((this.bitField0_&1) == 1) {
         // Each write is a tag plus a varint. For example, id 300 takes one tag byte and two value
         // bytes, which is the 3 that computeUInt64Size reports.
         stream.writeUInt64(1, this.id_);
      }

      if((this.bitField0_&2) == 2) {
         stream.writeBytes(2, this.getNameBytes());
      }

      if((this.bitField0_&4) == 4) {
         stream.writeUInt64(3, this.ownerZoneaccountId_);
      }

      if((this.bitField0_&8) == 8) {
         stream.writeBytes(4, this.getOwnerNameBytes());
      }

      if((this.bitField0_&16) == 16) {
         stream.writeBytes(5, this.getStateBytes());
      }

      if((this.bitField0_&32) == 32) {
         stream.writeUInt32(6, this.numberOfMembers_);
      }

      if((this.bitField0_&64) == 64) {
         stream.writeUInt32(7, this.outstandingInvites_);
      }

      if((this.bitField0_&128) == 128) {
         // Field 8 is signed int32, unlike the uint32 fields 6 and 7, so a negative seat count is
         // sign-extended to a ten-byte varint.
         stream.writeInt32(8, this.maxNumberOfSeats_);
      }

      if((this.bitField0_&256) == 256) {
         stream.writeUInt64(9, this.totalStorage_);
      }

      // Each attribute becomes its own length-delimited field 10 entry, written in list order.
      for(int i = 0; i < this.attributes_.size(); ++i) {
         stream.writeMessage(10, this.attributes_.get(i));
      }

      if((this.bitField0_&512) == 512) {
         stream.writeUInt64(11, this.expireDate_);
      }

      if((this.bitField0_&1024) == 1024) {
         stream.writeBool(12, this.autoRenew_);
      }

      if((this.bitField0_&2048) == 2048) {
         stream.writeBytes(13, this.getRenewalPeriodBytes());
      }

      if((this.bitField0_&4096) == 4096) {
         // Writes the enum's protocol number as returned by getNumber.
         stream.writeEnum(14, this.source_.getNumber());
      }

      if((this.bitField0_&8192) == 8192) {
         stream.writeUInt64(15, this.keystoreId_);
      }

      // Unknown fields kept from parsing are appended last so they survive a parse-and-write round
      // trip.
      this.getUnknownFields().writeTo(stream);
   }

   @Override
   public final int getSerializedSize() {
      // Nothing in this class resets the cache, so the cached size holds only while the fields
      // stay unchanged after the first call.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_&1) == 1) {
            // The checks below mirror writeTo field by field, so the total matches exactly the
            // bytes writeTo emits.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.id_);
         }

         if((this.bitField0_&2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
         }

         if((this.bitField0_&4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.ownerZoneaccountId_);
         }

         if((this.bitField0_&8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getOwnerNameBytes());
         }

         if((this.bitField0_&16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getStateBytes());
         }

         if((this.bitField0_&32) == 32) {
            size += CodedOutputStream.computeUInt32Size(6, this.numberOfMembers_);
         }

         if((this.bitField0_&64) == 64) {
            size += CodedOutputStream.computeUInt32Size(7, this.outstandingInvites_);
         }

         if((this.bitField0_&128) == 128) {
            size += CodedOutputStream.computeInt32Size(8, this.maxNumberOfSeats_);
         }

         if((this.bitField0_&256) == 256) {
            size += CodedOutputStream.computeUInt64Size(9, this.totalStorage_);
         }

         for(int i = 0; i < this.attributes_.size(); ++i) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream.computeMessageSize(10, this.attributes_.get(i));
         }

         if((this.bitField0_&512) == 512) {
            size += CodedOutputStream.computeUInt64Size(11, this.expireDate_);
         }

         if((this.bitField0_&1024) == 1024) {
            size += CodedOutputStream.computeBoolSize(12, this.autoRenew_);
         }

         if((this.bitField0_&2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(13, this.getRenewalPeriodBytes());
         }

         if((this.bitField0_&4096) == 4096) {
            size += CodedOutputStream.computeEnumSize(14, this.source_.getNumber());
         }

         if((this.bitField0_&8192) == 8192) {
            size += CodedOutputStream.computeUInt64Size(15, this.keystoreId_);
         }

         size += this.getUnknownFields().getSerializedSize();
         // Caching here is what lets writeTo's leading call and later calls return at once.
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
      // Returns an empty builder, not a copy of this message; toBuilder gives the copy.
      return new TeamBuilder();
   }

   @Override
   public final Message.Builder toBuilder() {
      return this.toBuilderImpl();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      // Builder attached to a parent builder for nested editing; the byte argument only picks the
      // matching constructor.
      return new TeamBuilder(parent, (byte) 0);
   }

   private TeamBuilder toBuilderImpl() {
      // Copies this message's values into a fresh builder through mergeTeam.
      return new TeamBuilder().mergeTeam(this);
   }

   /**
    * Same result as newBuilderForType, typed as MessageLite.Builder.
    */
   public final MessageLite.Builder newBuilderForType_2() {
      return new TeamBuilder();
   }

   /**
    * Same result as toBuilder, typed as MessageLite.Builder.
    */
   public final MessageLite.Builder toBuilder_2() {
      return this.toBuilderImpl();
   }

   public static Mexico$Team getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Same instance as getDefaultInstanceForType, typed as MessageLite.
    */
   public final MessageLite getDefaultInstanceForType_2() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Default values returned by the getters of the default instance even though none of its
      // presence bits is set; for example, getName on it returns "".
      DEFAULT_INSTANCE.id_ = 0L;
      DEFAULT_INSTANCE.name_ = "";
      DEFAULT_INSTANCE.ownerZoneaccountId_ = 0L;
      DEFAULT_INSTANCE.ownerName_ = "";
      DEFAULT_INSTANCE.state_ = "";
      DEFAULT_INSTANCE.numberOfMembers_ = 0;
      DEFAULT_INSTANCE.outstandingInvites_ = 0;
      DEFAULT_INSTANCE.maxNumberOfSeats_ = 0;
      DEFAULT_INSTANCE.totalStorage_ = 0L;
      DEFAULT_INSTANCE.attributes_ = Collections.emptyList();
      DEFAULT_INSTANCE.expireDate_ = 0L;
      DEFAULT_INSTANCE.autoRenew_ = false;
      DEFAULT_INSTANCE.renewalPeriod_ = "";
      // The default instance reports SOURCE_OLP from getSource, although hasSource is false for
      // it.
      DEFAULT_INSTANCE.source_ = Mexico$EntitlementSource.SOURCE_OLP;
      DEFAULT_INSTANCE.keystoreId_ = 0L;
   }

   // Used by the builder; the byte parameter only sets this signature apart.
   Mexico$Team(TeamBuilder builder, byte unused) {
      this(builder);
   }

   public java.util.List<Mexico$Attribute> getAttributesList() {
      // Returns the field itself rather than a copy.
      return attributes_;
   }

   public Mexico$Attribute getAttributes(int index) {
      // An index outside 0 to size minus one throws IndexOutOfBoundsException, following the List
      // contract.
      return attributes_.get(index);
   }

   public int getAttributesCount() {
      return attributes_.size();
   }
}
