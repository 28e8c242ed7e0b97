/*
 * Builds Fileservice$KeyStoreList messages, whose one repeated field holds Fileservice$KeyStores
 * entries, by parsing wire input, by merging other messages or through direct edits. Entries live
 * either in the plain list keystores or, once getKeystoresFieldBuilder has run, in the
 * RepeatedFieldBuilder keystoresBuilder, and each accessor first checks which store is active. Bit
 * 0 of bitField0 marks the plain list as this builder's own ArrayList. When that bit is clear the
 * list may be shared with a built message or another message, so ensureKeystoresMutable copies it
 * before any write. buildUnchecked freezes and hands over the list, so the next edit copies again.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.IOException;

public final class KeyStoreListBuilder extends GeneratedMessage.Builder implements
		KeyStoreListOrBuilder {
	/**
	 * Bit 0 (value 1) set means keystores is this builder's own mutable ArrayList; no other bit is
	 * read or written here.
	 */
	private int bitField0;
	/**
	 * Starts as the shared immutable empty list, so the first add copies it into an ArrayList; it
	 * is null while keystoresBuilder is active.
	 */
	private List<Fileservice$KeyStores> keystores = Collections
			.emptyList();
	/**
	 * Null in list mode; when non-null it owns the entries, and keystores is not consulted.
	 */
	private RepeatedFieldBuilder<Fileservice$KeyStores, KeyStoresBuilder, KeyStoresOrBuilder> keystoresBuilder;
	
	KeyStoreListBuilder() {
		this.maybeForceBuilderInitialization();
	}
	
	private KeyStoreListBuilder(Object parent) {
		// Hands the parent, adapted by ProtoAccess.parent, to GeneratedMessage.Builder so that
		// onChanged on this builder can reach the parent.
		super(ProtoAccess.parent(parent));
		this.maybeForceBuilderInitialization();
	}
	
	KeyStoreListBuilder(Object parent, byte b) {
		this(parent);
	}
	
	/**
	 * Reads tags until end of input (tag 0) or an end-group tag, appending each field-1 entry and
	 * collecting every other field into a copy of the current unknown fields, which replaces them
	 * on exit. If the stream throws IOException, entries already appended stay, but the unknown
	 * fields collected so far are not stored.
	 */
	private KeyStoreListBuilder mergeFromStream(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		final UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet
				.newBuilder(this.getUnknownFields());

		while (true) {
			final int tag = input.readTag();
			// Case order does not matter in Java: default runs only for tags not listed, even
			// though it appears before case 10.
			switch (tag) {
				case 0:
					setUnknownFields(unknownFieldSetBuilder.build());
					onChanged();
					return this;
				default:
					// parseUnknownField returns false on an end-group tag, which ends this message
					// just like tag 0.
					if (!this.parseUnknownField(input,
							unknownFieldSetBuilder, extensionRegistry, tag)) {
						setUnknownFields(unknownFieldSetBuilder.build());
						onChanged();
						return this;
					}
					break;
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
				// Fileservice$KeyStores entry.
				case 10: {
					KeyStoresBuilder subBuilder = Fileservice$KeyStores.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					// buildPartial rather than build, so an entry lacking required fields still
					// parses; isInitialized reports it later.
					Fileservice$KeyStores builtSubMessage = subBuilder.buildPartial();
					// Same two-mode append as addKeystores: copy-on-write list or field builder.
					if (this.keystoresBuilder == null) {
						if (builtSubMessage == null) {
							throw new NullPointerException();
						}
						ensureKeystoresMutable();
						keystores.add(builtSubMessage);
						onChanged();
					}
					else {
						keystoresBuilder.addMessage(builtSubMessage);
					}
					break;
				}
			}
		}
	}
	
	/**
	 * A KeyStoreList is merged field by field; any other message type goes to the superclass's
	 * generic merge.
	 */
	private KeyStoreListBuilder mergeFromMessage( Message msg ) {
		if (msg instanceof Fileservice$KeyStoreList) {
			return mergeKeyStoreList( (Fileservice$KeyStoreList)msg );
		} else {
			super.mergeFrom(msg);
			return this;
		}
	}
	
	/**
	 * In that mode the list is handed to the field builder at construction, so keystores is null
	 * from the start.
	 */
	private void maybeForceBuilderInitialization() {
		if (ProtoAccess.alwaysUseFieldBuilders()) {
			this.getKeystoresFieldBuilder();
		}
	}
	
	/**
	 * In list mode the entries are dropped by pointing at the shared empty list and clearing bit
	 * 0, so the old list, which a built message may hold, is never cleared in place; super.clear()
	 * also drops unknown fields.
	 */
	private KeyStoreListBuilder resetAll() {
		super.clear();
		if (this.keystoresBuilder == null) {
			this.keystores = Collections.emptyList();
			this.bitField0 &= -2;
		}
		else {
			this.keystoresBuilder.clear();
		}
		return this;
	}
	
	/**
	 * Snapshots through buildUnchecked, which freezes the list and calls onBuilt. The fresh
	 * builder's list is empty, so in list mode it adopts the frozen list without copying and
	 * copies only on its next write.
	 */
	private KeyStoreListBuilder copyBuilder() {
		return new KeyStoreListBuilder().mergeKeyStoreList(buildUnchecked());
	}

	/**
	 * The message is built first and onBuilt has already run before the initialization check can
	 * throw.
	 */
	private Fileservice$KeyStoreList buildChecked() {
		Fileservice$KeyStoreList result = buildUnchecked();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	
	private Fileservice$KeyStoreList buildUnchecked() {
		Fileservice$KeyStoreList result = new Fileservice$KeyStoreList(this, (byte) 0);
		int from_bitField0_ = this.bitField0;
		
		if (this.keystoresBuilder == null) {
			// Wrapping the list read-only and clearing bit 0 lets message and builder share it:
			// the message cannot change it, and the builder's next write copies first. Example:
			// add, build, add leaves the first message with one entry and the builder with two.
			if ((this.bitField0 & 1) == 1) {
				this.keystores = Collections.unmodifiableList(this.keystores);
				this.bitField0 &= -2;
			}
			result.keystores_ = keystores;
		}
		else {
			// In builder mode the field builder supplies the list that the message receives.
			result.keystores_ = keystoresBuilder.build();
		}
		onBuilt();
		return result;
	}
	
	/**
	 * Copies at most once per sharing period; with bit 0 already set repeated calls do nothing.
	 * Callers reach it only in list mode, since keystores is null in builder mode.
	 */
	private void ensureKeystoresMutable() {
		if ((this.bitField0 & 0x1) != 0x1) {
			this.keystores = new ArrayList<Fileservice$KeyStores>(this.keystores);
			this.bitField0 |= 0x1;
		}
	}
	
	/**
	 * Switches to builder mode lazily, passing the current list with a flag that says whether the
	 * field builder may modify it in place. keystores is then nulled, so no path reads a stale
	 * copy.
	 */
	private RepeatedFieldBuilder<Fileservice$KeyStores, KeyStoresBuilder, KeyStoresOrBuilder> getKeystoresFieldBuilder() {
		if (this.keystoresBuilder == null) {
			this.keystoresBuilder = new RepeatedFieldBuilder<Fileservice$KeyStores, KeyStoresBuilder, KeyStoresOrBuilder>(
					this.keystores,
					(this.bitField0 & 0x1) == 1,
					this.getParentForChildren(),
					this.isClean());
			this.keystores = null;
		}
		return this.keystoresBuilder;
	}
	
	/**
	 * Appends other's entries after this builder's own and merges unknown fields. The
	 * default-instance test is by identity, so a distinct but empty message still reaches the
	 * unknown-field merge.
	 */
	public final KeyStoreListBuilder mergeKeyStoreList(Fileservice$KeyStoreList other) {
		if (other == Fileservice$KeyStoreList.getDefaultInstance()) {
			return this;
		}
		if (this.keystoresBuilder == null) {
			if (!other.keystores_.isEmpty()) {
				// With nothing here yet, other's list is adopted without copying and bit 0 is
				// cleared, so a later add copies it instead of altering other.
				if (this.keystores.isEmpty()) {
					this.keystores = other.keystores_;
					this.bitField0 &= -2;
				}
				else {
					this.ensureKeystoresMutable();
					this.keystores.addAll(other.keystores_);
				}
				onChanged();
			}
		}
		else if (!other.keystores_.isEmpty()) {
			// An empty field builder is disposed and other's list adopted the same way; a new
			// field builder wraps it only when ProtoAccess.alwaysUseFieldBuilders() is true,
			// otherwise list mode resumes.
			if (this.keystoresBuilder.isEmpty()) {
				this.keystoresBuilder.dispose();
				this.keystoresBuilder = null;
				this.keystores = other.keystores_;
				this.bitField0 &= -2;
				this.keystoresBuilder = ProtoAccess.alwaysUseFieldBuilders() ? 
							getKeystoresFieldBuilder() : null;
			}
			else {
				this.keystoresBuilder.addAllMessages(other.keystores_);
			}
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}
	
	@Override
	public final KeyStoreListBuilder clear() {
		return resetAll();
	}

	/**
	 * clear_2, clear_3 and clear_4 act exactly as clear does; only the declared return type
	 * differs.
	 */
	public final GeneratedMessage.Builder clear_2() {
		return resetAll();
	}

	public final MessageLite.Builder clear_3() {
		return resetAll();
	}

	public final AbstractMessage.Builder clear_4() {
		return resetAll();
	}
	
	@Override
	public final KeyStoreListBuilder clone() {
		return copyBuilder();
	}
	
	/**
	 * clone_2 to clone_6 all return copyBuilder(), like clone.
	 */
	public final Message.Builder clone_2() {
		return copyBuilder();
	}
	
	public final AbstractMessageLite.Builder clone_3() {
		return copyBuilder();
	}
	
	public final GeneratedMessage.Builder clone_4() {
		return copyBuilder();
	}
	
	public final MessageLite.Builder clone_5() {
		return copyBuilder();
	}
	
	public final AbstractMessage.Builder clone_6() {
		return copyBuilder();
	}

	@Override
	public final Fileservice$KeyStoreList build() {
		return buildChecked();
	}

	/**
	 * Same checked build as build().
	 */
	public final MessageLite build_2() {
		return buildChecked();
	}

	@Override
	public final Fileservice$KeyStoreList buildPartial() {
		return buildUnchecked();
	}
	
	/**
	 * Same unchecked build as buildPartial().
	 */
	public final MessageLite buildPartial_2() {
		return buildUnchecked();
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Fileservice$KeyStoreList.getDefaultInstance();
	}
	
	public final MessageLite getDefaultInstanceForType_2() {
		return Fileservice$KeyStoreList.getDefaultInstance();
	}
	
	@Override
	public final KeyStoreListBuilder mergeFrom(Message msg) {
		return mergeFromMessage(msg);
	}

	@Override
	public final KeyStoreListBuilder mergeFrom(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	/**
	 * mergeFrom_2 to mergeFrom_5 route to the same two merge paths as the mergeFrom overloads.
	 */
	public final AbstractMessage.Builder mergeFrom_2(Message msg) {
		return mergeFromMessage(msg);
	}
	
	public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	public final MessageLite.Builder mergeFrom_4(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}
	
	public final AbstractMessage.Builder mergeFrom_5(CodedInputStream in, ExtensionRegistryLite extReg) throws IOException {
		return mergeFromStream(in, extReg);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return Fileservice$KeyStoreList.getDescriptor();
	}
	
	@Override
	public final boolean isInitialized() {
		// True only when each entry reports isInitialized, reading entries from whichever store is
		// active; an empty list counts as initialized.
		for (int i = 0; i < (this.keystoresBuilder == null ? this.keystores
				.size() : this.keystoresBuilder.getCount()); i++) {
			final Fileservice$KeyStores keystores = this.keystoresBuilder == null ? this.keystores.get(i)
					: this.keystoresBuilder.getMessage(i);
			if (!keystores.isInitialized()) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Fileservice.keyStoreListFieldAccessorTable;
	}

	/**
	 * In list mode the result is a read-only view backed by the current list: adds made later
	 * through that same ArrayList show up in it, but a later copy-on-write does not.
	 */
	public java.util.List<Fileservice$KeyStores> getKeystoresList() {
		if (keystoresBuilder == null) {
			return java.util.Collections.unmodifiableList(keystores);
		} else {
			return keystoresBuilder.getMessageList();
		}
	}

	public int getKeystoresCount() {
		if (keystoresBuilder == null) {
			return keystores.size();
		} else {
			return keystoresBuilder.getCount();
		}
	}

	public Fileservice$KeyStores getKeystores(int index) {
		if (keystoresBuilder == null) {
			return keystores.get(index);
		} else {
			return keystoresBuilder.getMessage(index);
		}
	}

	/**
	 * Null is rejected before any copy; in list mode ArrayList.set throws
	 * IndexOutOfBoundsException for an index outside 0 to size-1.
	 */
	public KeyStoreListBuilder setKeystores(int index, Fileservice$KeyStores value) {
		if (keystoresBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureKeystoresMutable();
			keystores.set(index, value);
			onChanged();
		} else {
			keystoresBuilder.setMessage(index, value);
		}
		return this;
	}

	/**
	 * Null is rejected in list mode; in builder mode the value goes straight to the field builder.
	 */
	public KeyStoreListBuilder addKeystores(Fileservice$KeyStores value) {
		if (keystoresBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureKeystoresMutable();
			keystores.add(value);
			onChanged();
		} else {
			keystoresBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * Like resetAll it swaps in the shared empty list rather than clearing in place, but unknown
	 * fields are kept.
	 */
	public KeyStoreListBuilder clearKeystores() {
		if (keystoresBuilder == null) {
			keystores = java.util.Collections.emptyList();
			bitField0 &= ~0x00000001;
			onChanged();
		} else {
			keystoresBuilder.clear();
		}
		return this;
	}
}
