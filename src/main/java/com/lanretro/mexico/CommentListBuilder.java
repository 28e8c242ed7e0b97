/*
 * Builds Mexico$CommentList messages, which hold a repeated list of Mexico$Comment entries. The
 * entries live in one of two places: a plain list, comments, guarded by bit 0x1 of bitField, or a
 * RepeatedFieldBuilder made by getCommentsFieldBuilder. Once the field builder exists, comments is
 * nulled and every accessor goes through it. The plain list is copy-on-write: when it is shared
 * with a message or frozen by buildPartialList, bit 0x1 is clear, and ensureCommentsIsMutable
 * copies it into a fresh ArrayList before the first change. Entries come from add and set calls,
 * from mergeFromList, or from mergeFromStream decoding each field-1 submessage.
 */
package com.lanretro.mexico;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommentListBuilder extends GeneratedMessage.Builder<CommentListBuilder>
  implements CommentListOrBuilder
{
  /**
   * Only bit 0x1 is used. It is set when comments is an ArrayList owned by this builder and may be
   * changed in place.
   */
  private int bitField;
  private List<Mexico$Comment> comments = Collections.emptyList();
  /**
   * Null until getCommentsFieldBuilder creates it; once set, it owns the entries and comments is
   * null.
   */
  private RepeatedFieldBuilder<Mexico$Comment, CommentBuilder, CommentOrBuilder> commentsBuilder;

  CommentListBuilder()
  {
    maybeForceBuilders();
  }

  private CommentListBuilder(Object paramBuilderParent)
  {
    super(ProtoAccess.parent(paramBuilderParent));
    maybeForceBuilders();
  }

  CommentListBuilder(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }

  /**
   * Builds from a builder filled by parsing and reports an uninitialized result as an
   * InvalidProtocolBufferException, so callers see a parse failure rather than an
   * UninitializedMessageException.
   */
  static Mexico$CommentList buildParsed(CommentListBuilder paramCommentListBuilder)
    throws InvalidProtocolBufferException
  {
    Mexico$CommentList localCommentList = paramCommentListBuilder.buildPartialList();
    if (!localCommentList.isInitialized())
      throw newUninitializedMessageException(localCommentList).asInvalidProtocolBufferException();
    return localCommentList;
  }

  static CommentListBuilder newBuilder()
  {
    return new CommentListBuilder();
  }

  private CommentListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true)
    {
      // Tag 10 is field 1 with the length-delimited wire type, one embedded Comment per
      // occurrence; tag 0 ends the input.
      int i = paramCodedInputStream.readTag();
      switch (i)
      {
      default:
        // An end-group tag makes parseUnknownField return false, which falls into case 0 and ends
        // parsing.
        if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i))
          continue;
      case 0:
        setUnknownFields(localBuilder.build());
        onChanged();
        return this;
      case 10:
        CommentBuilder localCommentBuilder = Mexico$Comment.newBuilder();
        paramCodedInputStream.readMessage(localCommentBuilder, paramExtensionRegistryLite);
        // buildPartial is used, so no initialization check runs on each submessage at this point.
        Mexico$Comment localComment = localCommentBuilder.buildPartial();
        // Appends to whichever store is active; both branches keep the entries in parse order.
        if (this.commentsBuilder == null)
        {
          if (localComment == null)
            throw new NullPointerException();
          ensureCommentsIsMutable();
          this.comments.add(localComment);
          onChanged();
        }
        else
        {
          this.commentsBuilder.addMessage(localComment);
        }
      }
    }
  }

  private CommentListBuilder mergeFromMessage(Message paramMessage)
  {
    if (paramMessage instanceof Mexico$CommentList)
      return mergeFromList((Mexico$CommentList)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  private void maybeForceBuilders()
  {
    // When the library forces field builders, the builder is created up front, so accessors use
    // the field-builder branches from the start.
    if (ProtoAccess.alwaysUseFieldBuilders())
      getCommentsFieldBuilder();
  }

  private CommentListBuilder clearFields()
  {
    super.clear();
    // Without a field builder, clearing swaps in the shared empty list and drops bit 0x1, so the
    // next add copies it into an ArrayList.
    if (this.commentsBuilder == null)
    {
      this.comments = Collections.emptyList();
      this.bitField = (0xFFFFFFFE & this.bitField);
    }
    else
    {
      // With a field builder, the builder is emptied in place and kept.
      this.commentsBuilder.clear();
    }
    return this;
  }

  private CommentListBuilder cloneBuilder()
  {
    return new CommentListBuilder().mergeFromList(buildPartialList());
  }

  private Mexico$CommentList buildChecked()
  {
    Mexico$CommentList localCommentList = buildPartialList();
    if (!localCommentList.isInitialized())
      throw newUninitializedMessageException(localCommentList);
    return localCommentList;
  }

  final Mexico$CommentList buildPartialList()
  {
    Mexico$CommentList localCommentList = new Mexico$CommentList(this, (byte) 0);
    int i = this.bitField;
    if (this.commentsBuilder == null)
    {
      // Freezes an owned list and clears bit 0x1. The message and the builder then share one
      // unmodifiable list, and the builder's next change copies it first instead of altering the
      // built message.
      if ((0x1 & this.bitField) == 1)
      {
        this.comments = Collections.unmodifiableList(this.comments);
        this.bitField = (0xFFFFFFFE & this.bitField);
      }
      localCommentList.comments_ = this.comments;
    }
    else
    {
      localCommentList.comments_ = this.commentsBuilder.build();
    }
    onBuilt();
    return localCommentList;
  }

  private void ensureCommentsIsMutable()
  {
    // Copies only when the current list is not owned. For example, after mergeFromList has shared
    // a message's 3-entry list, the first addComments copies those 3 into an ArrayList, sets bit
    // 0x1, then adds a fourth.
    if ((0x1 & this.bitField) != 1)
    {
      this.comments = new ArrayList(this.comments);
      this.bitField = (0x1 | this.bitField);
    }
  }

  private RepeatedFieldBuilder<Mexico$Comment, CommentBuilder, CommentOrBuilder> getCommentsFieldBuilder()
  {
    if (this.commentsBuilder == null)
    {
      // Hands the current list to the field builder with a flag telling whether it is already
      // mutable, then nulls comments so the entries have a single owner.
      List localList = this.comments;
      boolean bool = (0x1 & this.bitField) == 1;
      this.commentsBuilder = new RepeatedFieldBuilder(localList, bool, getParentForChildren(), isClean());
      this.comments = null;
    }
    return this.commentsBuilder;
  }

  public CommentListBuilder mergeFromList(Mexico$CommentList paramCommentList)
  {
    if (paramCommentList != Mexico$CommentList.getDefaultInstance())
    {
      if (this.commentsBuilder == null)
      {
        // Merging into an empty list shares the source message's list without copying and leaves
        // bit 0x1 clear, so a later change copies it. A non-empty list is made mutable first, and
        // the source entries are appended.
        if (!paramCommentList.comments_.isEmpty())
        {
          if (this.comments.isEmpty())
          {
            this.comments = paramCommentList.comments_;
            this.bitField = (0xFFFFFFFE & this.bitField);
          }
          else
          {
            ensureCommentsIsMutable();
            this.comments.addAll(paramCommentList.comments_);
          }
          onChanged();
        }
      }
      else if (!paramCommentList.comments_.isEmpty())
      {
        // An empty field builder is discarded in favour of sharing the source list. It is
        // recreated only when the library forces field builders; otherwise accessors go back to
        // the plain-list branches.
        if (this.commentsBuilder.isEmpty())
        {
          this.commentsBuilder.dispose();
          this.commentsBuilder = null;
          this.comments = paramCommentList.comments_;
          this.bitField = (0xFFFFFFFE & this.bitField);
          RepeatedFieldBuilder<Mexico$Comment, CommentBuilder, CommentOrBuilder> localFieldBuilder = null;
          if (ProtoAccess.alwaysUseFieldBuilders())
            localFieldBuilder = getCommentsFieldBuilder();
          this.commentsBuilder = localFieldBuilder;
        }
        else
        {
          this.commentsBuilder.addAllMessages(paramCommentList.comments_);
        }
      }
      mergeUnknownFields(paramCommentList.getUnknownFields());
    }
    return this;
  }

  public Mexico$CommentList build()
  {
    return buildChecked();
  }

  public boolean isInitialized()
  {
    return true;
  }

  public Mexico$CommentList buildPartial()
  {
    return buildPartialList();
  }

  public CommentListBuilder clear()
  {
    return clearFields();
  }

  public CommentListBuilder clone()
  {
    return cloneBuilder();
  }

  public CommentListBuilder mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  public CommentListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public Message getDefaultInstanceForType()
  {
    return Mexico$CommentList.getDefaultInstance();
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return Mexico$CommentList.getDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Mexico.commentListFieldAccessorTable;
  }

  public java.util.List<Mexico$Comment> getCommentsList() {
    if (commentsBuilder == null) {
      // The plain list is wrapped unmodifiable so callers cannot bypass the copy-on-write rule.
      return java.util.Collections.unmodifiableList(comments);
    } else {
      return commentsBuilder.getMessageList();
    }
  }

  public int getCommentsCount() {
    if (commentsBuilder == null) {
      return comments.size();
    } else {
      return commentsBuilder.getCount();
    }
  }

  public Mexico$Comment getComments(int index) {
    if (commentsBuilder == null) {
      return comments.get(index);
    } else {
      return commentsBuilder.getMessage(index);
    }
  }

  public CommentListBuilder setComments(int index, Mexico$Comment value) {
    if (commentsBuilder == null) {
      // The null check comes before ensureCommentsIsMutable, so a rejected value causes no copy.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentsIsMutable();
      comments.set(index, value);
      onChanged();
    } else {
      commentsBuilder.setMessage(index, value);
    }
    return this;
  }

  public CommentListBuilder addComments(Mexico$Comment value) {
    if (commentsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentsIsMutable();
      comments.add(value);
      onChanged();
    } else {
      commentsBuilder.addMessage(value);
    }
    return this;
  }

  public CommentListBuilder clearComments() {
    if (commentsBuilder == null) {
      // Same reset as clearFields for the plain list, and it also calls onChanged.
      comments = java.util.Collections.emptyList();
      bitField &= ~0x00000001;
      onChanged();
    } else {
      commentsBuilder.clear();
    }
    return this;
  }
}
