/*
 * Accumulates a repeated list of Fileservice$ResumableFile entries and builds a
 * Fileservice$ResumableFileList from them. The entries are stored in one of two ways. The first is
 * a plain list, where bit 0x1 records whether this builder owns a private mutable copy. The second
 * is a RepeatedFieldBuilder, created by getResumableFilesFieldBuilder, after which resumableFiles_
 * is null. Every accessor, merge and parse step checks resumableFilesBuilder to pick the active
 * storage. In list mode, building and merging share lists instead of copying them, and
 * ensureResumableFilesIsMutable copies before any edit.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.util.List;

      public final class ResumableFileListBuilder extends
      GeneratedMessage.Builder<ResumableFileListBuilder>
      implements ResumableFileListOrBuilder {
     /**
      * Only bit 0x1 is used: it is set when resumableFiles_ is an ArrayList this builder may
      * modify, and clear when the list may be shared, such as the empty list, a list taken from
      * another message, or one handed to a built message.
      */
     private int bitField;
     /**
      * Plain-list storage, used until the field builder exists; after that it is null.
      */
     private List<Fileservice$ResumableFile> resumableFiles_ =
       java.util.Collections.emptyList();
     private RepeatedFieldBuilder<
         Fileservice$ResumableFile, ResumableFileBuilder, ResumableFileOrBuilder> resumableFilesBuilder;
     ResumableFileListBuilder() {
      super();
      maybeForceBuilderInitialization();
     }
     private ResumableFileListBuilder(Object parent) {
      super(ProtoAccess.parent(parent));
      maybeForceBuilderInitialization();
     }
     ResumableFileListBuilder(Object parent, byte unused) {
      this(parent);
     }
     /**
      * Creates the field builder at once when ProtoAccess.alwaysUseFieldBuilders() is true;
      * otherwise it is created only on demand.
      */
     private void maybeForceBuilderInitialization() {
      boolean alwaysUseFieldBuilders = (ProtoAccess.alwaysUseFieldBuilders());
      if (alwaysUseFieldBuilders) {
       getResumableFilesFieldBuilder();
      }
     }
    
     @Override
     public final boolean isInitialized() {
      return true;
     }
    
     // Reads tagged fields until the end of input or a tag that cannot be parsed.
     private ResumableFileListBuilder mergeFromStream(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      com.google.protobuf.UnknownFieldSet.Builder unknownFields = 
       com.google.protobuf.UnknownFieldSet.newBuilder(
         this.getUnknownFields());
      while (true) {
       int tag = input.readTag();
       switch (tag) {
        case 0:
         this.setUnknownFields(unknownFields.build());
         onChanged();
         return this;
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
         // Each tag 10 (field 1, length-delimited) is one nested file, parsed into a new
         // sub-builder and built partially.
         ResumableFileBuilder subBuilder = Fileservice$ResumableFile.newBuilder();
         input.readMessage(subBuilder, extensionRegistry);
         Fileservice$ResumableFile file = subBuilder.buildPartial();
         // The parsed file is appended to whichever storage is active.
         if (resumableFilesBuilder == null) {
          if (file == null) {
           throw new NullPointerException();
          }
          ensureResumableFilesIsMutable();
          resumableFiles_.add(file);
          onChanged();
         } else {
          resumableFilesBuilder.addMessage(file);
         }
         break;
        }
       }
      }
     }
    
     private ResumableFileListBuilder resetFields() {
      super.clear();
      // In list mode the shared empty list replaces the contents and ownership is dropped; in
      // builder mode the field builder is emptied but stays in use.
      if (resumableFilesBuilder == null) {
       resumableFiles_ = java.util.Collections.emptyList();
       bitField = (bitField & ~0x00000001);
      } else {
       resumableFilesBuilder.clear();
      }
      return this;
     }
    
     @Override
     public final ResumableFileListBuilder clear() {
      return resetFields();
     }
    
     @Override
     public final ResumableFileListBuilder clone() {
      return copy();
     }
    
     /**
      * Copies by building the current list into a message and merging it into a new builder, which
      * adopts the list without copying it.
      */
     private ResumableFileListBuilder copy() {
      return new ResumableFileListBuilder().mergeResumableFileList(buildPartialList());
     }
    
     @Override
     public final Descriptors.Descriptor getDescriptorForType() {
      return Fileservice$ResumableFileList.getDescriptor();
     }
    
     @Override
     public final Fileservice$ResumableFileList getDefaultInstanceForType() {
      return Fileservice$ResumableFileList.getDefaultInstance();
     }
    
     @Override
     protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Fileservice.resumableFileListFieldAccessorTable;
     }
    
     @Override
     public final Fileservice$ResumableFileList build() {
      return buildChecked();
     }
    
     @Override
     public final Fileservice$ResumableFileList buildPartial() {
      return buildPartialList();
     }
    
     private com.lanretro.mexico.Fileservice$ResumableFileList buildChecked() {
      com.lanretro.mexico.Fileservice$ResumableFileList ret = buildPartialList();
      if (!ret.isInitialized()) {
       throw newUninitializedMessageException(ret);
      }
      return ret;
     }
    
     /**
      * In list mode the message receives the builder's own list; in builder mode it receives the
      * list that the field builder builds.
      */
     private com.lanretro.mexico.Fileservice$ResumableFileList buildPartialList() {
      com.lanretro.mexico.Fileservice$ResumableFileList ret = new com.lanretro.mexico.Fileservice$ResumableFileList(
           this, (byte) 0);
      int from_bitField = bitField;
      if (resumableFilesBuilder == null) {
       // Freezes the owned list and drops ownership, so builder and message share it and the next
       // edit copies first. Example: after adding A and B the builder owns [A, B]; building shares
       // it read-only, and adding C then copies to a new [A, B, C], leaving the message at [A, B].
       if ((bitField & 0x00000001) == 0x00000001) {
        resumableFiles_ = java.util.Collections.unmodifiableList(resumableFiles_);
        bitField = (bitField & ~0x00000001);
       }
       ret.resumableFiles_ = resumableFiles_;
      } else {
       ret.resumableFiles_ = resumableFilesBuilder.build();
      }
      onBuilt();
      return ret;
     }
    
     @Override
     public final ResumableFileListBuilder mergeFrom(Message other) {
      if (other instanceof com.lanretro.mexico.Fileservice$ResumableFileList) {
       return mergeResumableFileList((com.lanretro.mexico.Fileservice$ResumableFileList)other);
      } else {
       super.mergeFrom(other);
       return this;
      }
     }
    
     public final ResumableFileListBuilder mergeResumableFileList(com.lanretro.mexico.Fileservice$ResumableFileList other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == Fileservice$ResumableFileList.getDefaultInstance()) return this;
      if (resumableFilesBuilder == null) {
       if (!other.resumableFiles_.isEmpty()) {
        // An empty builder adopts other's list without copying and clears ownership, so a later
        // edit copies it; a non-empty one makes its list mutable and appends.
        if (resumableFiles_.isEmpty()) {
         resumableFiles_ = other.resumableFiles_;
         bitField = (bitField & ~0x00000001);
        } else {
         ensureResumableFilesIsMutable();
         resumableFiles_.addAll(other.resumableFiles_);
        }
        onChanged();
       }
      } else {
       if (!other.resumableFiles_.isEmpty()) {
        // An empty field builder is disposed of and replaced by other's list; a new one is created
        // only if alwaysUseFieldBuilders is true, otherwise list mode resumes.
        if (resumableFilesBuilder.isEmpty()) {
         resumableFilesBuilder.dispose();
         resumableFilesBuilder = null;
         resumableFiles_ = other.resumableFiles_;
         bitField = (bitField & ~0x00000001);
         resumableFilesBuilder = 
           ProtoAccess.alwaysUseFieldBuilders() ?
            getResumableFilesFieldBuilder() : null;
        } else {
         resumableFilesBuilder.addAllMessages(other.resumableFiles_);
        }
       }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
     }
    
     @Override
     public final ResumableFileListBuilder mergeFrom(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return mergeFromStream(
          input, extensionRegistry);
     }
    
     /**
      * Copy-on-write: when the bit is clear the current list may be shared, so it is copied into a
      * new ArrayList and marked owned before any change.
      */
     private void ensureResumableFilesIsMutable() {
      if ((bitField & 0x00000001) != 0x00000001) {
       resumableFiles_ = 
        new java.util.ArrayList<Fileservice$ResumableFile>(resumableFiles_);
       bitField |= 0x00000001;
      }
     }
    
     private RepeatedFieldBuilder<
         Fileservice$ResumableFile, ResumableFileBuilder, ResumableFileOrBuilder>
         getResumableFilesFieldBuilder() {
      // Gives the current list and its ownership bit to the new field builder, then sets
      // resumableFiles_ to null so only one storage is ever active.
      if (resumableFilesBuilder == null) {
       resumableFilesBuilder = new RepeatedFieldBuilder<
           Fileservice$ResumableFile, ResumableFileBuilder, ResumableFileOrBuilder>(
               resumableFiles_,
               ((bitField & 0x00000001) == 0x00000001),getParentForChildren(),
               isClean());
       resumableFiles_ = null;
      }
      return resumableFilesBuilder;
     }
     

     public java.util.List<Fileservice$ResumableFile> getResumableFilesList() {
          if (resumableFilesBuilder == null) {
               // Returns a read-only view, so callers cannot edit the list without the
               // copy-on-write step.
               return java.util.Collections.unmodifiableList(resumableFiles_);
          } else {
               return resumableFilesBuilder.getMessageList();
          }
     }

     public int getResumableFilesCount() {
          if (resumableFilesBuilder == null) {
               return resumableFiles_.size();
          } else {
               return resumableFilesBuilder.getCount();
          }
     }

     public Fileservice$ResumableFile getResumableFiles(int index) {
          if (resumableFilesBuilder == null) {
               // In list mode an index outside 0 to count - 1 throws from the list.
               return resumableFiles_.get(index);
          } else {
               return resumableFilesBuilder.getMessage(index);
          }
     }

     /**
      * Copies a shared list before replacing the entry, so built messages keep their own contents.
      */
     public ResumableFileListBuilder setResumableFiles(int index, Fileservice$ResumableFile value) {
          if (resumableFilesBuilder == null) {
               if (value == null) {
                    throw new NullPointerException();
               }
               ensureResumableFilesIsMutable();
               resumableFiles_.set(index, value);
               onChanged();
          } else {
               resumableFilesBuilder.setMessage(index, value);
          }
          return this;
     }

     /**
      * Null is rejected in list mode before the list is copied or changed.
      */
     public ResumableFileListBuilder addResumableFiles(Fileservice$ResumableFile value) {
          if (resumableFilesBuilder == null) {
               if (value == null) {
                    throw new NullPointerException();
               }
               ensureResumableFilesIsMutable();
               resumableFiles_.add(value);
               onChanged();
          } else {
               resumableFilesBuilder.addMessage(value);
          }
          return this;
     }

     /**
      * Goes back to the shared empty list without copying and drops ownership.
      */
     public ResumableFileListBuilder clearResumableFiles() {
          if (resumableFilesBuilder == null) {
               resumableFiles_ = java.util.Collections.emptyList();
               bitField &= ~0x00000001;
               onChanged();
          } else {
               resumableFilesBuilder.clear();
          }
          return this;
     }
    }
