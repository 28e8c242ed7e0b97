/*
 * Accumulates the ten fields of a Fileservice$ResumableFile message and builds it. Each field has
 * a presence bit in bitField. Values arrive through the per-field setters, through
 * mergeResumableFile from another message, or through mergeFromStream from protobuf wire input.
 * buildPartial copies every value, plus the bits of the fields marked present, into a new message.
 * Parsed string fields are kept as ByteString and decoded to String only when a getter first reads
 * them.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.IOException;

      public final class ResumableFileBuilder extends
      GeneratedMessage.Builder<ResumableFileBuilder>
      implements ResumableFileOrBuilder {
     /**
      * One presence bit per field, in field-number order, from 0x1 for id to 0x200 for
      * bytesStored. Setters, merges and parsing set a bit; clear methods drop it; buildPartial
      * copies it into the message.
      */
     private int bitField;
     /**
      * Holds a String after a setter or merge, or a ByteString after parsing; getId turns the
      * second into the first.
      */
     private java.lang.Object id_ = "";
     
     private long serviceId_ ;
     private java.lang.Object endpointId_ = "";
     
     private long serviceitemId_ ;
     private long parentServiceitemId_ ;
     private java.lang.Object path_ = "";
     
     private java.lang.Object filename_ = "";
     
     /**
      * revision_ and currentRevision_ are parsed as unsigned 32-bit varints into a signed int, so
      * wire values above 2^31 - 1 read back as negative.
      */
     private int revision_ ;
     private int currentRevision_ ;
     /**
      * Parsed as an unsigned 64-bit varint into a signed long, so values of 2^63 and above appear
      * negative.
      */
     private long bytesStored_ ;
     /**
      * Creates a builder with no parent.
      */
     ResumableFileBuilder() {
      super();
      boolean alwaysUseFieldBuilders = (ProtoAccess.alwaysUseFieldBuilders());
     }
     /**
      * The base class receives the parent resolved by ProtoAccess.parent rather than the raw
      * argument.
      */
     private ResumableFileBuilder(Object parent) {
      super(ProtoAccess.parent(parent));
      boolean alwaysUseFieldBuilders = (ProtoAccess.alwaysUseFieldBuilders());
     }
     /**
      * The byte argument only gives this package-visible constructor a different signature from
      * the private one; it is ignored.
      */
     ResumableFileBuilder(Object parent, byte unused) {
      this(parent);
     }
    
     /**
      * No field is checked here, so the builder always reports itself initialized.
      */
     @Override
     public final boolean isInitialized() {
      return true;
     }
    
     // Reads tagged fields until the end of input or a tag that cannot be parsed.
     private ResumableFileBuilder mergeFromStream(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      // Starts from the unknown fields already held, so tags kept from earlier input survive and
      // new ones are added.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields = 
       com.google.protobuf.UnknownFieldSet.newBuilder(
         this.getUnknownFields());
      while (true) {
       // A tag is (field number << 3) | wire type; for example 10 is field 1 as length-delimited
       // bytes and 16 is field 2 as a varint.
       int tag = input.readTag();
       switch (tag) {
        // Tag 0 marks end of input; the unknown fields gathered so far are stored before
        // returning.
        case 0:
         this.setUnknownFields(unknownFields.build());
         onChanged();
         return this;
        // Any tag not listed below, including a known field number with an unexpected wire type,
        // goes to the unknown-field set; a false result ends parsing the same way as end of input.
        default: {
         if (!parseUnknownField(input, unknownFields,
                   extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
         }
         break;
        }
        case 10: {
         bitField |= 0x00000001;
         // Kept as raw bytes; UTF-8 decoding waits until getId.
         id_ = input.readBytes();
         break;
        }
        case 16: {
         bitField |= 0x00000002;
         serviceId_ = input.readUInt64();
         break;
        }
        case 26: {
         bitField |= 0x00000004;
         endpointId_ = input.readBytes();
         break;
        }
        case 32: {
         bitField |= 0x00000008;
         serviceitemId_ = input.readUInt64();
         break;
        }
        case 40: {
         bitField |= 0x00000010;
         parentServiceitemId_ = input.readUInt64();
         break;
        }
        case 50: {
         bitField |= 0x00000020;
         path_ = input.readBytes();
         break;
        }
        case 58: {
         bitField |= 0x00000040;
         filename_ = input.readBytes();
         break;
        }
        case 64: {
         bitField |= 0x00000080;
         revision_ = input.readUInt32();
         break;
        }
        case 72: {
         bitField |= 0x00000100;
         currentRevision_ = input.readUInt32();
         break;
        }
        case 80: {
         bitField |= 0x00000200;
         bytesStored_ = input.readUInt64();
         break;
        }
       }
      }
     }
    
     /**
      * After the base state is cleared, each field returns to its zero or default value and loses
      * its presence bit, so a later merge or build sees nothing set.
      */
     private ResumableFileBuilder resetFields() {
      super.clear();
      id_ = "";
      bitField = (bitField & ~0x00000001);
      serviceId_ = 0L;
      bitField = (bitField & ~0x00000002);
      endpointId_ = "";
      bitField = (bitField & ~0x00000004);
      serviceitemId_ = 0L;
      bitField = (bitField & ~0x00000008);
      parentServiceitemId_ = 0L;
      bitField = (bitField & ~0x00000010);
      path_ = "";
      bitField = (bitField & ~0x00000020);
      filename_ = "";
      bitField = (bitField & ~0x00000040);
      revision_ = 0;
      bitField = (bitField & ~0x00000080);
      currentRevision_ = 0;
      bitField = (bitField & ~0x00000100);
      bytesStored_ = 0L;
      bitField = (bitField & ~0x00000200);
      return this;
     }
    
     @Override
     public final ResumableFileBuilder clear() {
      return resetFields();
     }
    
     @Override
     public final ResumableFileBuilder clone() {
      // Copies by building a partial message and merging it into a new detached builder; only
      // fields with presence bits are carried over, because mergeResumableFile skips the rest.
      return copy();
     }
    
     private ResumableFileBuilder copy() {
      return new ResumableFileBuilder().mergeResumableFile(buildPartial());
     }
    
     @Override
     public final Descriptors.Descriptor getDescriptorForType() {
      return Fileservice$ResumableFile.getDescriptor();
     }
    
     @Override
     public final Fileservice$ResumableFile getDefaultInstanceForType() {
      return Fileservice$ResumableFile.getDefaultInstance();
     }
    
     @Override
     protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflective field access goes through this table, which is held by Fileservice.
      return Fileservice.resumableFileFieldAccessorTable;
     }
    
     @Override
     public final Fileservice$ResumableFile build() {
      return buildChecked();
     }
    
     /**
      * Same as buildPartial, except that it throws an uninitialized-message exception if the built
      * message reports itself uninitialized.
      */
     private com.lanretro.mexico.Fileservice$ResumableFile buildChecked() {
      com.lanretro.mexico.Fileservice$ResumableFile ret = buildPartial();
      if (!ret.isInitialized()) {
       throw newUninitializedMessageException(ret);
      }
      return ret;
     }
    
     @Override
     public final com.lanretro.mexico.Fileservice$ResumableFile buildPartial() {
      // Every value is copied whether present or not; only the copied bits decide which fields the
      // message treats as set.
      com.lanretro.mexico.Fileservice$ResumableFile ret = new com.lanretro.mexico.Fileservice$ResumableFile(
           this, (byte) 0);
      // Each field uses the same bit position in the builder and the message, so a bit test
      // carries over unchanged.
      int from_bitField = bitField;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
       to_bitField |= 0x00000001;
      }
      // The reference is copied as is, so a parsed ByteString reaches the message still undecoded.
      ret.id_ = id_;
      if ((from_bitField & 0x00000002) == 0x00000002) {
       to_bitField |= 0x00000002;
      }
      ret.serviceId_ = serviceId_;
      if ((from_bitField & 0x00000004) == 0x00000004) {
       to_bitField |= 0x00000004;
      }
      ret.endpointId_ = endpointId_;
      if ((from_bitField & 0x00000008) == 0x00000008) {
       to_bitField |= 0x00000008;
      }
      ret.serviceitemId_ = serviceitemId_;
      if ((from_bitField & 0x00000010) == 0x00000010) {
       to_bitField |= 0x00000010;
      }
      ret.parentServiceitemId_ = parentServiceitemId_;
      if ((from_bitField & 0x00000020) == 0x00000020) {
       to_bitField |= 0x00000020;
      }
      ret.path_ = path_;
      if ((from_bitField & 0x00000040) == 0x00000040) {
       to_bitField |= 0x00000040;
      }
      ret.filename_ = filename_;
      if ((from_bitField & 0x00000080) == 0x00000080) {
       to_bitField |= 0x00000080;
      }
      ret.revision_ = revision_;
      if ((from_bitField & 0x00000100) == 0x00000100) {
       to_bitField |= 0x00000100;
      }
      ret.currentRevision_ = currentRevision_;
      if ((from_bitField & 0x00000200) == 0x00000200) {
       to_bitField |= 0x00000200;
      }
      ret.bytesStored_ = bytesStored_;
      ret.bitField0_ = to_bitField;
      onBuilt();
      return ret;
     }
    
     @Override
     public final ResumableFileBuilder mergeFrom(Message other) {
      // A message of the same type is merged field by field; any other message goes through the
      // base class's reflective merge.
      if (other instanceof com.lanretro.mexico.Fileservice$ResumableFile) {
       return mergeResumableFile((com.lanretro.mexico.Fileservice$ResumableFile)other);
      } else {
       super.mergeFrom(other);
       return this;
      }
     }
    
     public final ResumableFileBuilder mergeResumableFile(com.lanretro.mexico.Fileservice$ResumableFile other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == Fileservice$ResumableFile.getDefaultInstance()) return this;
      // Only fields marked present in other overwrite this builder; the rest keep their values.
      // Example: if this builder has serviceId 5 and other has only revision 2 set, the result has
      // serviceId 5 and revision 2.
      if (other.hasId()) {
       String id = other.getId();
       if (id == null) {
        throw new NullPointerException();
       }
       bitField |= 0x00000001;
       id_ = id;
       onChanged();
      }
      if (other.hasServiceId()) {
       long serviceId = other.getServiceId();
       bitField |= 0x00000002;
       serviceId_ = serviceId;
       onChanged();
      }
      if (other.hasEndpointId()) {
       String endpointId = other.getEndpointId();
       if (endpointId == null) {
        throw new NullPointerException();
       }
       bitField |= 0x00000004;
       endpointId_ = endpointId;
       onChanged();
      }
      if (other.hasServiceitemId()) {
       long serviceitemId = other.getServiceitemId();
       bitField |= 0x00000008;
       serviceitemId_ = serviceitemId;
       onChanged();
      }
      if (other.hasParentServiceitemId()) {
       long parentServiceitemId = other.getParentServiceitemId();
       bitField |= 0x00000010;
       parentServiceitemId_ = parentServiceitemId;
       onChanged();
      }
      if (other.hasPath()) {
       String path = other.getPath();
       if (path == null) {
        throw new NullPointerException();
       }
       bitField |= 0x00000020;
       path_ = path;
       onChanged();
      }
      if (other.hasFilename()) {
       String filename = other.getFilename();
       if (filename == null) {
        throw new NullPointerException();
       }
       bitField |= 0x00000040;
       filename_ = filename;
       onChanged();
      }
      if (other.hasRevision()) {
       int revision = other.getRevision();
       bitField |= 0x00000080;
       revision_ = revision;
       onChanged();
      }
      if (other.hasCurrentRevision()) {
       int currentRevision = other.getCurrentRevision();
       bitField |= 0x00000100;
       currentRevision_ = currentRevision;
       onChanged();
      }
      if (other.hasBytesStored()) {
       long bytesStored = other.getBytesStored();
       bitField |= 0x00000200;
       bytesStored_ = bytesStored;
       onChanged();
      }
      // Unknown fields of other are added after the known fields are merged.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
     }
    
     @Override
     public final ResumableFileBuilder mergeFrom(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return mergeFromStream(
          input, extensionRegistry);
     }

     /**
      * Reports presence, not value: a field set explicitly to its default value still counts as
      * present.
      */
     public boolean hasId() {
          return (bitField & 0x00000001) == 0x00000001;
     }

     public String getId() {
          // If the field still holds parsed bytes, they are decoded as UTF-8 and the String is
          // written back, so later calls skip the conversion.
          Object ref = id_;
          if (!(ref instanceof String)) {
               String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
               id_ = s;
               return s;
          }
          return (String) ref;
     }

     /**
      * Rejects null and marks the field present even when value equals the default.
      */
     public ResumableFileBuilder setId(String value) {
          if (value == null) {
               throw new NullPointerException();
          }
          bitField |= 0x00000001;
          id_ = value;
          onChanged();
          return this;
     }

     /**
      * Drops presence and restores the default instance's value, not the value held before the
      * last set.
      */
     public ResumableFileBuilder clearId() {
          bitField &= ~0x00000001;
          id_ = Fileservice$ResumableFile.getDefaultInstance().getId();
          onChanged();
          return this;
     }

     public boolean hasServiceId() {
          return (bitField & 0x00000002) == 0x00000002;
     }

     public long getServiceId() {
          return serviceId_;
     }

     public ResumableFileBuilder setServiceId(long value) {
          bitField |= 0x00000002;
          serviceId_ = value;
          onChanged();
          return this;
     }

     /**
      * Zero is restored with the bit, so getServiceId and hasServiceId agree after clearing.
      */
     public ResumableFileBuilder clearServiceId() {
          bitField &= ~0x00000002;
          serviceId_ = 0L;
          onChanged();
          return this;
     }

     public boolean hasEndpointId() {
          return (bitField & 0x00000004) == 0x00000004;
     }

     /**
      * Decodes and caches in the same way as getId.
      */
     public String getEndpointId() {
          Object ref = endpointId_;
          if (!(ref instanceof String)) {
               String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
               endpointId_ = s;
               return s;
          }
          return (String) ref;
     }

     /**
      * Null is rejected before the bit is set, so a failed call leaves the field unchanged.
      */
     public ResumableFileBuilder setEndpointId(String value) {
          if (value == null) {
               throw new NullPointerException();
          }
          bitField |= 0x00000004;
          endpointId_ = value;
          onChanged();
          return this;
     }

     public ResumableFileBuilder clearEndpointId() {
          bitField &= ~0x00000004;
          endpointId_ = Fileservice$ResumableFile.getDefaultInstance().getEndpointId();
          onChanged();
          return this;
     }

     public boolean hasServiceitemId() {
          return (bitField & 0x00000008) == 0x00000008;
     }

     public long getServiceitemId() {
          return serviceitemId_;
     }

     /**
      * Any long is stored as given; parsing reads this field as unsigned 64-bit.
      */
     public ResumableFileBuilder setServiceitemId(long value) {
          bitField |= 0x00000008;
          serviceitemId_ = value;
          onChanged();
          return this;
     }

     public ResumableFileBuilder clearServiceitemId() {
          bitField &= ~0x00000008;
          serviceitemId_ = 0L;
          onChanged();
          return this;
     }

     public boolean hasParentServiceitemId() {
          return (bitField & 0x00000010) == 0x00000010;
     }

     public long getParentServiceitemId() {
          return parentServiceitemId_;
     }

     public ResumableFileBuilder setParentServiceitemId(long value) {
          bitField |= 0x00000010;
          parentServiceitemId_ = value;
          onChanged();
          return this;
     }

     /**
      * Clearing resets both the bit and the value, so buildPartial then passes zero with no
      * presence bit.
      */
     public ResumableFileBuilder clearParentServiceitemId() {
          bitField &= ~0x00000010;
          parentServiceitemId_ = 0L;
          onChanged();
          return this;
     }

     public boolean hasPath() {
          return (bitField & 0x00000020) == 0x00000020;
     }

     /**
      * Decodes and caches in the same way as getId.
      */
     public String getPath() {
          Object ref = path_;
          if (!(ref instanceof String)) {
               String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
               path_ = s;
               return s;
          }
          return (String) ref;
     }

     public ResumableFileBuilder setPath(String value) {
          if (value == null) {
               throw new NullPointerException();
          }
          bitField |= 0x00000020;
          path_ = value;
          onChanged();
          return this;
     }

     public ResumableFileBuilder clearPath() {
          bitField &= ~0x00000020;
          path_ = Fileservice$ResumableFile.getDefaultInstance().getPath();
          onChanged();
          return this;
     }

     public boolean hasFilename() {
          return (bitField & 0x00000040) == 0x00000040;
     }

     /**
      * Decodes and caches in the same way as getId.
      */
     public String getFilename() {
          Object ref = filename_;
          if (!(ref instanceof String)) {
               String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
               filename_ = s;
               return s;
          }
          return (String) ref;
     }

     public ResumableFileBuilder setFilename(String value) {
          if (value == null) {
               throw new NullPointerException();
          }
          bitField |= 0x00000040;
          filename_ = value;
          onChanged();
          return this;
     }

     public ResumableFileBuilder clearFilename() {
          bitField &= ~0x00000040;
          filename_ = Fileservice$ResumableFile.getDefaultInstance().getFilename();
          onChanged();
          return this;
     }

     public boolean hasRevision() {
          return (bitField & 0x00000080) == 0x00000080;
     }

     public int getRevision() {
          return revision_;
     }

     /**
      * A negative int is kept as given and matches the form that readUInt32 produces for wire
      * values above 2^31 - 1.
      */
     public ResumableFileBuilder setRevision(int value) {
          bitField |= 0x00000080;
          revision_ = value;
          onChanged();
          return this;
     }

     public ResumableFileBuilder clearRevision() {
          bitField &= ~0x00000080;
          revision_ = 0;
          onChanged();
          return this;
     }

     public boolean hasCurrentRevision() {
          return (bitField & 0x00000100) == 0x00000100;
     }

     public int getCurrentRevision() {
          return currentRevision_;
     }

     public ResumableFileBuilder setCurrentRevision(int value) {
          bitField |= 0x00000100;
          currentRevision_ = value;
          onChanged();
          return this;
     }

     /**
      * Resets the value to zero and drops bit 0x100.
      */
     public ResumableFileBuilder clearCurrentRevision() {
          bitField &= ~0x00000100;
          currentRevision_ = 0;
          onChanged();
          return this;
     }

     public boolean hasBytesStored() {
          return (bitField & 0x00000200) == 0x00000200;
     }

     public long getBytesStored() {
          return bytesStored_;
     }

     public ResumableFileBuilder setBytesStored(long value) {
          bitField |= 0x00000200;
          bytesStored_ = value;
          onChanged();
          return this;
     }

     /**
      * Drops bit 0x200, the highest bit that bitField uses.
      */
     public ResumableFileBuilder clearBytesStored() {
          bitField &= ~0x00000200;
          bytesStored_ = 0L;
          onChanged();
          return this;
     }
    }
