/*
 * Collects the eight fields of a Fileservice$StoragePool and turns them into an immutable message.
 * Each field has a presence bit in bitField0: id is 1, ownerId 2, and so on up to keystoreId at
 * 128. Setters raise that bit, clearers drop it, and buildPartialInternal copies it into the
 * message's bitField0_. Values come in through the typed setters, through mergePool from another
 * message, or through mergeFromStream from protobuf wire data. build checks initialization while
 * buildPartial does not, and the numbered clear, clone and stream mergeFrom variants only delegate
 * to resetFields, cloneBuilder and mergeFromStream.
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

public final class StoragePoolBuilder extends GeneratedMessage.Builder implements StoragePoolOrBuilder {

  /**
   * Presence bits, one per field: 1 id, 2 ownerId, 4 maxSpace, 8 minAekTime, 16 usedSpace, 32
   * sharedSpace, 64 trashSpace, 128 keystoreId; a field counts as set only when its bit is on,
   * even if its value is 0.
   */
  private int bitField0;
  private long id;
  /**
   * Holds either a String from setOwnerId or a ByteString read from the wire; getOwnerId decodes
   * the latter as UTF-8 and caches the String back here.
   */
  private Object ownerId = "";
  private long maxSpace;
  private long minAekTime;
  private long usedSpace;
  private long sharedSpace;
  private long trashSpace;
  private long keystoreId;

  StoragePoolBuilder() {
    maybeForceBuilderInitialization();
  }

  private StoragePoolBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * The byte argument is ignored; it only gives this package-private overload a signature distinct
   * from the private constructor it forwards to.
   */
  StoragePoolBuilder(Object parent, byte b) {

    this(parent);
  }

  static StoragePoolBuilder create() {
    return new StoragePoolBuilder();
  }

  private void maybeForceBuilderInitialization() {
    boolean alwaysUseFieldBuilders = ProtoAccess.alwaysUseFieldBuilders();
  }

  /**
   * Returns every field to its default and drops its presence bit. Each negative mask is the
   * complement of a single bit, e.g. -5 is ~4, which clears maxSpace's bit and leaves the other
   * seven alone.
   */
  private StoragePoolBuilder resetFields() {
    super.clear();
    id = 0L;
    bitField0 = bitField0 & -2;
    ownerId = "";
    bitField0 = bitField0 & -3;
    maxSpace = 0L;
    bitField0 = bitField0 & -5;
    minAekTime = 0L;
    bitField0 = bitField0 & -9;
    usedSpace = 0L;
    bitField0 = bitField0 & -17;
    sharedSpace = 0L;
    bitField0 = bitField0 & -33;
    trashSpace = 0L;
    bitField0 = bitField0 & -65;
    keystoreId = 0L;
    bitField0 = bitField0&-129;
    return this;
  }

  private StoragePoolBuilder cloneBuilder() {

    // Copies by snapshotting the current state into a message and merging that into a fresh
    // builder, so only fields whose presence bit is set carry over, plus unknown fields.
    return new StoragePoolBuilder().mergePool(buildPartialInternal());
  }

  private Fileservice$StoragePool buildChecked() {

    Fileservice$StoragePool storagePool = buildPartialInternal();

    // Unlike buildPartialInternal, this refuses a message that reports itself uninitialized and
    // throws the library's uninitialized-message exception instead of returning it.
    if(!storagePool.isInitialized()) {

      throw newUninitializedMessageException(storagePool);
    }

    return storagePool;
  }

  private Fileservice$StoragePool buildPartialInternal() {

    Fileservice$StoragePool storagePool = new Fileservice$StoragePool(this, (byte)0);
    // Both locals start as copies of bitField0; the first is rewritten bit by bit and becomes the
    // message's bitField0_, while the second is only read.
    int storagePoolBitField0 = bitField0;
    int builderBitField0 = bitField0;

    // Each block below sets or clears the matching bit but copies the value unconditionally, so a
    // cleared field still hands over its reset value of 0 or the empty string.
    if((builderBitField0 & 1) == 1) {

      storagePoolBitField0 = storagePoolBitField0|1;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-2;
    }
    storagePool.id_ = id;

    if((builderBitField0 & 2) == 2) {

      storagePoolBitField0 = storagePoolBitField0|2;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-3;
    }
    // The raw Object is copied, so the message can receive a ByteString rather than a String when
    // the value came from the wire and getOwnerId was never called.
    storagePool.ownerId_ = ownerId;

    if((builderBitField0 & 4) == 4) {

      storagePoolBitField0 = storagePoolBitField0|4;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-5;
    }
    storagePool.maxSpace_ = maxSpace;

    if((builderBitField0 & 8) == 8) {

      storagePoolBitField0 = storagePoolBitField0|8;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-9;
    }
    storagePool.minAekTime_ = minAekTime;

    if((builderBitField0 & 16) == 16) {

      storagePoolBitField0 = storagePoolBitField0|16;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-17;
    }
    storagePool.usedSpace_ = usedSpace;

    if((builderBitField0 & 32) == 32) {

      storagePoolBitField0 = storagePoolBitField0|32;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-33;
    }
    storagePool.sharedSpace_ = sharedSpace;

    if((builderBitField0 & 64) == 64) {

      storagePoolBitField0 = storagePoolBitField0|64;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-65;
    }
    storagePool.trashSpace_ = trashSpace;

    if((builderBitField0 & 128) == 128) {

      storagePoolBitField0 = storagePoolBitField0|128;
    }else {

      storagePoolBitField0 = storagePoolBitField0&-129;
    }
    storagePool.keystoreId_ = keystoreId;

    storagePool.bitField0_ = storagePoolBitField0;
    onBuilt();

    return storagePool;
  }

  private StoragePoolBuilder mergeFromStream(CodedInputStream codedInputStream,
                                             ExtensionRegistryLite extensionRegistryLite)
      throws IOException {

    // Starts from the unknown fields already held, so unknown tags read from the stream are
    // appended to them rather than replacing them.
    UnknownFieldSet.Builder unknownFieldSetBuilder =
        UnknownFieldSet.newBuilder(this.getUnknownFields());

    while(true) {

      // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
      // length-delimited ((2 << 3) | 2), and 64 is field 8 as a varint.
      int tag = codedInputStream.readTag();
      switch (tag) {

        // Tag 0 marks the end of input; the collected unknown fields must be stored before
        // returning or they would be lost.
        case 0 :
          {
            this.setUnknownFields(unknownFieldSetBuilder.build());
            onChanged();
            return this;
          }
        // Java chooses a case by value, not position, so this default runs only for tags none of
        // the listed cases match; a false result from parseUnknownField also ends the read.
        default : {

          if(!this.parseUnknownField(codedInputStream,
              unknownFieldSetBuilder,
              extensionRegistryLite,
              tag)) {

            this.setUnknownFields(unknownFieldSetBuilder.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8 : {

          bitField0 |= 0x00000001;
          // readUInt64 fills a signed long, so an unsigned value above Long.MAX_VALUE shows up
          // here as a negative number.
          id = codedInputStream.readUInt64();
          break;
        }
        case 18 : {

          bitField0 |= 0x00000002;
          // Keeps the raw ByteString; UTF-8 decoding is deferred until getOwnerId is called.
          ownerId = codedInputStream.readBytes();
          break;
        }
        case 24 : {

          bitField0 |= 0x00000004;
          maxSpace = codedInputStream.readUInt64();
          break;
        }
        case 32 : {

          bitField0 |= 0x00000008;
          minAekTime = codedInputStream.readUInt64();
        }
        break;
        case 40 : {

          bitField0 |= 0x00000010;
          usedSpace = codedInputStream.readUInt64();
          break;
        }
        case 48 : {

          bitField0 |= 0x00000020;
          sharedSpace = codedInputStream.readUInt64();
          break;
        }
        case 56 : {

          bitField0 |= 0x00000040;
          trashSpace = codedInputStream.readUInt64();
          break;
        }

        case 64 : {

          bitField0 |= 0x00000080;
          keystoreId = codedInputStream.readUInt64();
          break;
        }
      }
    }
  }

  public StoragePoolBuilder mergePool(Fileservice$StoragePool pool) {
    // Identity check against the shared default instance: merging it would change nothing, so all
    // per-field work and onChanged calls are skipped.
    if (pool == Fileservice$StoragePool.getDefaultInstance()) {
      return this;
    }

    // Only fields present in pool overwrite this builder, and absent ones keep their current
    // value; merging a pool that has only maxSpace=500 leaves id and the rest untouched.
    if (pool.hasId()) {
      setStorageId(pool.getId());
    }

    if ( pool.hasOwnerId()) {

      setOwnerId(pool.getOwnerId());
    }

    if(pool.hasMaxSpace()) {
      setMaxSpace(pool.getMaxSpace());
    }

    if(pool.hasMinAekTime()) {
      setMinAekTime(pool.getMinAekTime());
    }

    if(pool.hasUsedSpace()) {
      setUsedSpace(pool.getUsedSpace());
    }

    if(pool.hasSharedSpace()) {
      setSharedSpace(pool.getSharedSpace());
    }

    if(pool.hasTrashSpace()) {
      setTrashSpace(pool.getTrashSpace());
    }

    if(pool.hasKeystoreId()) {
      setKeystoreId(pool.getKeystoreId());
    }

    // Unknown fields are merged as well, so tags this builder does not model survive the merge.
    this.mergeUnknownFields(pool.getUnknownFields());
    return this;
  }

  /**
   * Same effect as setId; mergePool uses this one.
   */
  private StoragePoolBuilder setStorageId(long value) {
    bitField0 |= 0x00000001;
    id = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setOwnerId(String value) {
    // Null is refused up front so ownerId never holds null, which getOwnerId would otherwise cast
    // and dereference.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000002;
    ownerId = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setMaxSpace(long value) {
    // Raises the presence bit and stores the value; any long, including 0 or a negative number, is
    // accepted and counts as set.
    bitField0 |= 0x00000004;
    maxSpace = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setMinAekTime(long value) {
    bitField0 |= 0x00000008;
    minAekTime = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setUsedSpace(long value) {
    bitField0 |= 0x00000010;
    usedSpace = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setSharedSpace(long value) {
    bitField0 |= 0x00000020;
    sharedSpace = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setTrashSpace(long value) {
    bitField0 |= 0x00000040;
    trashSpace = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder setKeystoreId(long value) {
    bitField0 |= 0x00000080;
    keystoreId = value;
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Fileservice$StoragePool build() {
    return buildChecked();
  }

  @Override
  public StoragePoolBuilder clone() {
    return cloneBuilder();
  }

  /**
   * Returns resetFields' result typed as GeneratedMessage.Builder; clear, clear_3 and clear_4 do
   * the same.
   */
  public GeneratedMessage.Builder clear_2() {
    return resetFields();
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return Fileservice$StoragePool.getDescriptor();
  }

  @Override
  public StoragePoolBuilder mergeFrom(CodedInputStream codedInputStream,
                                   ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return Fileservice$StoragePool.getDefaultInstance();
  }

  public MessageLite.Builder clear_3() {
    return resetFields();
  }

  public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream,
                                                 ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public MessageLite buildPartial_2() {
    return buildPartialInternal();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Fileservice.storagePoolFieldAccessorTable;
  }

  public MessageLite getDefaultInstanceForType_2() {
    return Fileservice$StoragePool.getDefaultInstance();
  }

  public MessageLite build_2() {
    return buildChecked();
  }

  public AbstractMessageLite.Builder clone_3() {
    return cloneBuilder();
  }

  @Override
  public Fileservice$StoragePool buildPartial() {
    return buildPartialInternal();
  }

  public AbstractMessage.Builder clear_4() {
    return resetFields();
  }

  public MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream,
                                         ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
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
                                             ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    return mergeFromStream(codedInputStream, extensionRegistryLite);
  }

  public AbstractMessage.Builder mergeFrom_2(Message message) {

    // A StoragePool is merged field by field through mergePool; any other message type falls back
    // to the superclass's generic merge.
    if(message instanceof Fileservice$StoragePool) {

      return this.mergePool((Fileservice$StoragePool)message);
    }else {

      super.mergeFrom(message);
      return this;
    }
  }

  @Override
  public StoragePoolBuilder mergeFrom(Message message) {

    if(message instanceof Fileservice$StoragePool) {

      return this.mergePool((Fileservice$StoragePool)message);
    }else {

      super.mergeFrom(message);
      return this;
    }
  }

  @Override
  public StoragePoolBuilder clear() {
    return resetFields();
  }

  public AbstractMessage.Builder clone_6() {
    return cloneBuilder();
  }

  public boolean hasId() {
    // True only after setId, setStorageId, mergePool or a tag-8 read set bit 1; a stored value of
    // 0 still counts as present.
    return (bitField0 & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id;
  }

  public StoragePoolBuilder setId(long value) {
    bitField0 |= 0x00000001;
    id = value;
    onChanged();
    return this;
  }

  public StoragePoolBuilder clearId() {
    bitField0 &= ~0x00000001;
    id = 0L;
    onChanged();
    return this;
  }

  public boolean hasOwnerId() {
    return (bitField0 & 0x00000002) == 0x00000002;
  }

  public String getOwnerId() {
    // Decodes a wire ByteString as UTF-8 once and replaces the field with the String, so later
    // calls skip decoding; the presence bit is not consulted here.
    Object ref = ownerId;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      ownerId = s;
      return s;
    }
    return (String) ref;
  }

  public StoragePoolBuilder clearOwnerId() {
    bitField0 &= ~0x00000002;
    // The reset value is taken from the default message instance rather than from a literal.
    ownerId = Fileservice$StoragePool.getDefaultInstance().getOwnerId();
    onChanged();
    return this;
  }

  public boolean hasMaxSpace() {
    return (bitField0 & 0x00000004) == 0x00000004;
  }

  public long getMaxSpace() {
    return maxSpace;
  }

  public StoragePoolBuilder clearMaxSpace() {
    bitField0 &= ~0x00000004;
    // Dropping the bit alone would not be enough, because buildPartialInternal copies values
    // unconditionally, so the old value is zeroed too.
    maxSpace = 0L;
    onChanged();
    return this;
  }

  public boolean hasMinAekTime() {
    return (bitField0 & 0x00000008) == 0x00000008;
  }

  public long getMinAekTime() {
    return minAekTime;
  }

  public StoragePoolBuilder clearMinAekTime() {
    bitField0 &= ~0x00000008;
    minAekTime = 0L;
    onChanged();
    return this;
  }

  public boolean hasUsedSpace() {
    return (bitField0 & 0x00000010) == 0x00000010;
  }

  public long getUsedSpace() {
    return usedSpace;
  }

  public StoragePoolBuilder clearUsedSpace() {
    bitField0 &= ~0x00000010;
    usedSpace = 0L;
    onChanged();
    return this;
  }

  public boolean hasSharedSpace() {
    return (bitField0 & 0x00000020) == 0x00000020;
  }

  public long getSharedSpace() {
    return sharedSpace;
  }

  public StoragePoolBuilder clearSharedSpace() {
    bitField0 &= ~0x00000020;
    sharedSpace = 0L;
    onChanged();
    return this;
  }

  public boolean hasTrashSpace() {
    return (bitField0 & 0x00000040) == 0x00000040;
  }

  public long getTrashSpace() {
    return trashSpace;
  }

  public StoragePoolBuilder clearTrashSpace() {
    bitField0 &= ~0x00000040;
    trashSpace = 0L;
    onChanged();
    return this;
  }

  public boolean hasKeystoreId() {
    return (bitField0 & 0x00000080) == 0x00000080;
  }

  public long getKeystoreId() {
    return keystoreId;
  }

  public StoragePoolBuilder clearKeystoreId() {
    bitField0 &= ~0x00000080;
    keystoreId = 0L;
    onChanged();
    return this;
  }
}
