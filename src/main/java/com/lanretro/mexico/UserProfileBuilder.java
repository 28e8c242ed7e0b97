/*
 * Mutable builder for the user-profile message. It holds scalar fields (id, email, first and last
 * name, four booleans and a second long), a group-list sub-message, and three repeated message
 * fields: attributes, services and alternate emails. Each repeated field and the group list live
 * in a plain field until the matching field builder is created; that builder then takes ownership,
 * and every accessor checks which form is active. bitField0_ records which singular fields are
 * present and, for the three lists, whether the builder holds a private mutable copy. buildPartial
 * freezes the lists and hands them to the message, and mergeFrom either combines another message
 * or parses wire data.
 */
package com.lanretro.mexico;


public final class UserProfileBuilder extends
    com.google.protobuf.GeneratedMessage.Builder<UserProfileBuilder>
    implements UserProfileOrBuilder {
  UserProfileBuilder() {
    maybeForceBuilderInitialization();
  }

  private UserProfileBuilder(Object parent) {
    super(ProtoAccess.parent(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * Delegates to the private parent constructor; the byte argument plays no part in construction.
   */
  UserProfileBuilder(Object parent, byte marker) {
    this(parent);
  }

  /**
   * Used for parse results. It runs the same check as build, but the failure is converted to
   * InvalidProtocolBufferException, so callers that parse see a single checked exception type.
   */
  static Mexico$UserProfile buildParsed(UserProfileBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    Mexico$UserProfile result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  /**
   * When ProtoAccess.alwaysUseFieldBuilders() is true, moves all four sub-message fields into
   * field builders up front. Each hand-over passes the current value to the builder and nulls the
   * plain field, so from then on only the builder path may be used.
   */
  private void maybeForceBuilderInitialization() {
    if (ProtoAccess.alwaysUseFieldBuilders()) {
      getAttributesFieldBuilder();
      if (groupsBuilder_ == null) {
        groupsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            Mexico$GroupList, GroupListBuilder, GroupListOrBuilder>(
                groups_,
                getParentForChildren(),
                isClean());
        groups_ = null;
      }
      getServicesFieldBuilder();
      getAlternateEmailFieldBuilder();
    }
  }
  static UserProfileBuilder create() {
    return new UserProfileBuilder();
  }

  /**
   * Resets every field to its default. A list still held in a plain field is replaced by the
   * shared empty list and its copy bit is cleared; a list owned by a field builder is cleared
   * through that builder, and its bit is left alone. The group-list presence bit is cleared in
   * both branches.
   */
  public UserProfileBuilder clear() {
    super.clear();
    id_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    email_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    firstName_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    lastName_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    if (attributesBuilder_ == null) {
      attributes_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000010);
    } else {
      attributesBuilder_.clear();
    }
    if (groupsBuilder_ == null) {
      groups_ = Mexico$GroupList.getDefaultInstance();
    } else {
      groupsBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000020);
    pending_ = false;
    bitField0_ = (bitField0_ & ~0x00000040);
    if (servicesBuilder_ == null) {
      services_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000080);
    } else {
      servicesBuilder_.clear();
    }
    if (alternateEmailBuilder_ == null) {
      alternateEmail_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000100);
    } else {
      alternateEmailBuilder_.clear();
    }
    isEmailValidated_ = false;
    bitField0_ = (bitField0_ & ~0x00000200);
    lastRegEmailDate_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000400);
    hasPicture_ = false;
    bitField0_ = (bitField0_ & ~0x00000800);
    teamTrialAvailable_ = false;
    bitField0_ = (bitField0_ & ~0x00001000);
    return this;
  }

  /**
   * buildPartial freezes any mutable lists and clears their copy bits. The two builders may
   * therefore share list instances, and each one copies a list before it next changes it.
   */
  public UserProfileBuilder clone() {
    return new UserProfileBuilder().mergeFrom(buildPartial());
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return Mexico$UserProfile.getDescriptor();
  }

  public Mexico$UserProfile getDefaultInstanceForType() {
    return Mexico$UserProfile.getDefaultInstance();
  }

  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Mexico.userProfileFieldAccessorTable;
  }

  public Mexico$UserProfile build() {
    Mexico$UserProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Singular values are copied and their presence bits remapped, because the message's bit layout
   * has no slots for the three lists. Builder bits 0x20, 0x40, 0x200, 0x400, 0x800 and 0x1000
   * become message bits 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200. Example: builder bits 0x821 (id,
   * groups, hasPicture) give message bits 0x111.
   */
  public Mexico$UserProfile buildPartial() {
    Mexico$UserProfile result = new Mexico$UserProfile(this, (byte) 0);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.id_ = id_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.email_ = email_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.firstName_ = firstName_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.lastName_ = lastName_;
    if (attributesBuilder_ == null) {
      // A private mutable list is wrapped as unmodifiable and its copy bit cleared, so the message
      // and this builder share one read-only list. The next add or set here makes a fresh copy
      // through ensureAttributesIsMutable instead of changing the message.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        attributes_ = java.util.Collections.unmodifiableList(attributes_);
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.attributes_ = attributes_;
    } else {
      // Once a field builder owns the list, it produces the message's list.
      result.attributes_ = attributesBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000010;
    }
    // The group list has no copy bit; the current instance, or the field builder's built message,
    // goes to the result as is.
    if (groupsBuilder_ == null) {
      result.groups_ = groups_;
    } else {
      result.groups_ = groupsBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000020;
    }
    result.pending_ = pending_;
    if (servicesBuilder_ == null) {
      // Services and alternate emails below use the same freeze-and-share step as attributes.
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        services_ = java.util.Collections.unmodifiableList(services_);
        bitField0_ = (bitField0_ & ~0x00000080);
      }
      result.services_ = services_;
    } else {
      result.services_ = servicesBuilder_.build();
    }
    if (alternateEmailBuilder_ == null) {
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        alternateEmail_ = java.util.Collections.unmodifiableList(alternateEmail_);
        bitField0_ = (bitField0_ & ~0x00000100);
      }
      result.alternateEmail_ = alternateEmail_;
    } else {
      result.alternateEmail_ = alternateEmailBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000040;
    }
    result.isEmailValidated_ = isEmailValidated_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000080;
    }
    result.lastRegEmailDate_ = lastRegEmailDate_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000100;
    }
    result.hasPicture_ = hasPicture_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00000200;
    }
    result.teamTrialAvailable_ = teamTrialAvailable_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public UserProfileBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof Mexico$UserProfile) {
      return mergeFrom((Mexico$UserProfile)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Singular fields that are present in other overwrite this builder's values, lists are appended,
   * and the group list is merged field by field. Merging the shared default instance returns
   * immediately.
   */
  public UserProfileBuilder mergeFrom(Mexico$UserProfile other) {
    if (other == Mexico$UserProfile.getDefaultInstance()) return this;
    if (other.hasId()) {
      long value = other.getId();
      bitField0_ |= 0x00000001;
      id_ = value;
      onChanged();
    }
    if (other.hasEmail()) {
      String value = other.getEmail();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      email_ = value;
      onChanged();
    }
    if (other.hasFirstName()) {
      String value = other.getFirstName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      firstName_ = value;
      onChanged();
    }
    if (other.hasLastName()) {
      String value = other.getLastName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      lastName_ = value;
      onChanged();
    }
    if (attributesBuilder_ == null) {
      if (!other.attributes_.isEmpty()) {
        // An empty local list simply adopts other's list without copying. Its copy bit is cleared,
        // so the first later change here copies the list rather than altering the shared one.
        // Otherwise the list is made private and other's elements are appended after the existing
        // ones.
        if (attributes_.isEmpty()) {
          attributes_ = other.attributes_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureAttributesIsMutable();
          attributes_.addAll(other.attributes_);
        }
        onChanged();
      }
    } else {
      if (!other.attributes_.isEmpty()) {
        // An empty field builder is disposed of so that other's list can be adopted without
        // copying. A new field builder is then created over it only when alwaysUseFieldBuilders()
        // is true; otherwise the plain field stays in use.
        if (attributesBuilder_.isEmpty()) {
          attributesBuilder_.dispose();
          attributesBuilder_ = null;
          attributes_ = other.attributes_;
          bitField0_ = (bitField0_ & ~0x00000010);
          attributesBuilder_ = 
            ProtoAccess.alwaysUseFieldBuilders() ?
               getAttributesFieldBuilder() : null;
        } else {
          attributesBuilder_.addAllMessages(other.attributes_);
        }
      }
    }
    if (other.hasGroups()) {
      Mexico$GroupList value = other.getGroups();
      if (groupsBuilder_ == null) {
        // If a non-default group list is already present, the two are merged through a GroupList
        // builder, so fields other leaves unset keep their current values. Otherwise other's group
        // list replaces the current one outright.
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            groups_ != Mexico$GroupList.getDefaultInstance()) {
          groups_ =
            Mexico$GroupList.newBuilder(groups_).mergeFrom(value).buildPartial();
        } else {
          groups_ = value;
        }
        onChanged();
      } else {
        groupsBuilder_.mergeFrom(value);
      }
      // Presence is set after either branch, so hasGroups becomes true even when the field builder
      // did the merge.
      bitField0_ |= 0x00000020;
    }
    if (other.hasPending()) {
      boolean value = other.getPending();
      bitField0_ |= 0x00000040;
      pending_ = value;
      onChanged();
    }
    // Services and alternate emails follow the same adopt-or-append rules as attributes.
    if (servicesBuilder_ == null) {
      if (!other.services_.isEmpty()) {
        if (services_.isEmpty()) {
          services_ = other.services_;
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          ensureServicesIsMutable();
          services_.addAll(other.services_);
        }
        onChanged();
      }
    } else {
      if (!other.services_.isEmpty()) {
        if (servicesBuilder_.isEmpty()) {
          servicesBuilder_.dispose();
          servicesBuilder_ = null;
          services_ = other.services_;
          bitField0_ = (bitField0_ & ~0x00000080);
          servicesBuilder_ = 
            ProtoAccess.alwaysUseFieldBuilders() ?
               getServicesFieldBuilder() : null;
        } else {
          servicesBuilder_.addAllMessages(other.services_);
        }
      }
    }
    if (alternateEmailBuilder_ == null) {
      if (!other.alternateEmail_.isEmpty()) {
        if (alternateEmail_.isEmpty()) {
          alternateEmail_ = other.alternateEmail_;
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          ensureAlternateEmailIsMutable();
          alternateEmail_.addAll(other.alternateEmail_);
        }
        onChanged();
      }
    } else {
      if (!other.alternateEmail_.isEmpty()) {
        if (alternateEmailBuilder_.isEmpty()) {
          alternateEmailBuilder_.dispose();
          alternateEmailBuilder_ = null;
          alternateEmail_ = other.alternateEmail_;
          bitField0_ = (bitField0_ & ~0x00000100);
          alternateEmailBuilder_ = 
            ProtoAccess.alwaysUseFieldBuilders() ?
               getAlternateEmailFieldBuilder() : null;
        } else {
          alternateEmailBuilder_.addAllMessages(other.alternateEmail_);
        }
      }
    }
    if (other.hasIsEmailValidated()) {
      boolean value = other.getIsEmailValidated();
      bitField0_ |= 0x00000200;
      isEmailValidated_ = value;
      onChanged();
    }
    if (other.hasLastRegEmailDate()) {
      long value = other.getLastRegEmailDate();
      bitField0_ |= 0x00000400;
      lastRegEmailDate_ = value;
      onChanged();
    }
    if (other.hasHasPicture()) {
      boolean value = other.getHasPicture();
      bitField0_ |= 0x00000800;
      hasPicture_ = value;
      onChanged();
    }
    if (other.hasTeamTrialAvailable()) {
      boolean value = other.getTeamTrialAvailable();
      bitField0_ |= 0x00001000;
      teamTrialAvailable_ = value;
      onChanged();
    }
    // Unknown fields from other are merged last, after all known fields.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Checks only the group list, when present, and every service entry; attributes and alternate
   * emails are not inspected here. On each pass the loop bound is re-read from whichever holder is
   * active.
   */
  public final boolean isInitialized() {
    if (hasGroups()) {
      if (!getGroups().isInitialized()) {
        return false;
      }
    }
    for (int i = 0; i < (servicesBuilder_ == null ? services_.size() : servicesBuilder_.getCount()); i++) {
      Mexico$MexicoService service =
        servicesBuilder_ == null ? services_.get(i) : servicesBuilder_.getMessage(i);
      if (!service.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  public UserProfileBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Uses the same tag scheme as the attribute builder, where a tag is the field number shifted
    // left three bits, plus the wire type. Tags 8, 56, 80, 88, 96 and 104 are varint fields 1, 7,
    // 10, 11, 12 and 13. Tags 18, 26, 34, 42, 50, 66 and 74 are length-delimited fields 2 to 6, 8
    // and 9. Scalar fields are assigned without onChanged, and the single call on exit covers
    // them.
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
        case 8: {
          bitField0_ |= 0x00000001;
          // readUInt64 returns the unsigned 64-bit value in a Java long, so values above
          // Long.MAX_VALUE come back negative.
          id_ = input.readUInt64();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          // Stored as raw bytes, like the two name fields below; the getter decodes the bytes and
          // caches the result on first read.
          email_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          firstName_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          lastName_ = input.readBytes();
          break;
        }
        case 42: {
          // Each occurrence of field 5 appends one attribute. The sub-message is built with
          // buildPartial, so an incomplete entry does not stop parsing here.
          UserProfileAttributeBuilder subBuilder = Mexico$UserProfileAttribute.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$UserProfileAttribute value = subBuilder.buildPartial();
          if (attributesBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAttributesIsMutable();
            attributes_.add(value);
            onChanged();
          } else {
            attributesBuilder_.addMessage(value);
          }
          break;
        }
        case 50: {
          GroupListBuilder subBuilder = Mexico$GroupList.newBuilder();
          // Unlike the lists, a repeated occurrence of field 6 is merged into the existing group
          // list rather than replacing it. This works by seeding the sub-builder with the current
          // value before reading.
          if (hasGroups()) {
            subBuilder.mergeFrom(getGroups());
          }
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$GroupList value = subBuilder.buildPartial();
          if (groupsBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            groups_ = value;
            onChanged();
          } else {
            groupsBuilder_.setMessage(value);
          }
          // Presence is set in both branches, as in mergeFrom.
          bitField0_ |= 0x00000020;
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          pending_ = input.readBool();
          break;
        }
        case 66: {
          // Services and alternate emails are appended one entry per occurrence, as attributes
          // are.
          MexicoServiceBuilder subBuilder = Mexico$MexicoService.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$MexicoService value = subBuilder.buildPartial();
          if (servicesBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureServicesIsMutable();
            services_.add(value);
            onChanged();
          } else {
            servicesBuilder_.addMessage(value);
          }
          break;
        }
        case 74: {
          AlternateEmailBuilder subBuilder = Mexico$AlternateEmail.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          Mexico$AlternateEmail value = subBuilder.buildPartial();
          if (alternateEmailBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAlternateEmailIsMutable();
            alternateEmail_.add(value);
            onChanged();
          } else {
            alternateEmailBuilder_.addMessage(value);
          }
          break;
        }
        case 80: {
          bitField0_ |= 0x00000200;
          isEmailValidated_ = input.readBool();
          break;
        }
        case 88: {
          bitField0_ |= 0x00000400;
          lastRegEmailDate_ = input.readUInt64();
          break;
        }
        case 96: {
          bitField0_ |= 0x00000800;
          hasPicture_ = input.readBool();
          break;
        }
        case 104: {
          bitField0_ |= 0x00001000;
          teamTrialAvailable_ = input.readBool();
          break;
        }
      }
    }
  }

  /**
   * Bits 0x1 to 0x8, 0x20, 0x40 and 0x200 to 0x1000 mark the singular fields as present. Bits
   * 0x10, 0x80 and 0x100 instead mean that the attributes, services or alternate-email list is a
   * private ArrayList this builder may modify.
   */
  private int bitField0_;

  private long id_ ;

  /**
   * email_, firstName_ and lastName_ each hold either a String or a ByteString from parsing; their
   * getters convert and cache.
   */
  private java.lang.Object email_ = "";

  private java.lang.Object firstName_ = "";

  private java.lang.Object lastName_ = "";

  private java.util.List<Mexico$UserProfileAttribute> attributes_ =
    java.util.Collections.emptyList();
  /**
   * Copy-on-write: the first change after the list was adopted, frozen or left as the empty
   * default makes a private ArrayList copy and sets bit 0x10. Later changes reuse that copy until
   * buildPartial freezes it again.
   */
  private void ensureAttributesIsMutable() {
    if (!((bitField0_ & 0x00000010) == 0x00000010)) {
      attributes_ = new java.util.ArrayList<Mexico$UserProfileAttribute>(attributes_);
      bitField0_ |= 0x00000010;
     }
  }

  /**
   * Null until getAttributesFieldBuilder runs. While it is non-null, attributes_ is null and every
   * attributes accessor delegates to it.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$UserProfileAttribute, UserProfileAttributeBuilder, UserProfileAttributeOrBuilder> attributesBuilder_;

  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$UserProfileAttribute, UserProfileAttributeBuilder, UserProfileAttributeOrBuilder> 
      getAttributesFieldBuilder() {
    // Creates the builder at most once. It receives the current list and whether that list is a
    // private copy, which tells it whether it may change the list in place. attributes_ is then
    // nulled, so the plain-field path must not be used afterwards.
    if (attributesBuilder_ == null) {
      attributesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          Mexico$UserProfileAttribute, UserProfileAttributeBuilder, UserProfileAttributeOrBuilder>(
              attributes_,
              ((bitField0_ & 0x00000010) == 0x00000010),
              getParentForChildren(),
              isClean());
      attributes_ = null;
    }
    return attributesBuilder_;
  }

  /**
   * groups_ is read only while groupsBuilder_ is null; getGroups returns whichever holder is
   * active.
   */
  private Mexico$GroupList groups_ = Mexico$GroupList.getDefaultInstance();
  private com.google.protobuf.SingleFieldBuilder<
      Mexico$GroupList, GroupListBuilder, GroupListOrBuilder> groupsBuilder_;
  public boolean hasGroups() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public Mexico$GroupList getGroups() {
    if (groupsBuilder_ == null) {
      return groups_;
    } else {
      return groupsBuilder_.getMessage();
    }
  }

  private boolean pending_ ;

  private java.util.List<Mexico$MexicoService> services_ =
    java.util.Collections.emptyList();
  private void ensureServicesIsMutable() {
    // Same copy-on-write rule as for attributes, using bit 0x80.
    if (!((bitField0_ & 0x00000080) == 0x00000080)) {
      services_ = new java.util.ArrayList<Mexico$MexicoService>(services_);
      bitField0_ |= 0x00000080;
     }
  }

  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder> servicesBuilder_;

  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder> 
      getServicesFieldBuilder() {
    // Same hand-over as for attributes: the list and its 0x80 copy bit go to the field builder,
    // and services_ is nulled.
    if (servicesBuilder_ == null) {
      servicesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          Mexico$MexicoService, MexicoServiceBuilder, MexicoServiceOrBuilder>(
              services_,
              ((bitField0_ & 0x00000080) == 0x00000080),
              getParentForChildren(),
              isClean());
      services_ = null;
    }
    return servicesBuilder_;
  }

  private java.util.List<Mexico$AlternateEmail> alternateEmail_ =
    java.util.Collections.emptyList();
  private void ensureAlternateEmailIsMutable() {
    // Same copy-on-write rule, using bit 0x100.
    if (!((bitField0_ & 0x00000100) == 0x00000100)) {
      alternateEmail_ = new java.util.ArrayList<Mexico$AlternateEmail>(alternateEmail_);
      bitField0_ |= 0x00000100;
     }
  }

  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$AlternateEmail, AlternateEmailBuilder, AlternateEmailOrBuilder> alternateEmailBuilder_;

  private com.google.protobuf.RepeatedFieldBuilder<
      Mexico$AlternateEmail, AlternateEmailBuilder, AlternateEmailOrBuilder> 
      getAlternateEmailFieldBuilder() {
    // Same hand-over, after which alternateEmail_ is null and only the field builder is used.
    if (alternateEmailBuilder_ == null) {
      alternateEmailBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          Mexico$AlternateEmail, AlternateEmailBuilder, AlternateEmailOrBuilder>(
              alternateEmail_,
              ((bitField0_ & 0x00000100) == 0x00000100),
              getParentForChildren(),
              isClean());
      alternateEmail_ = null;
    }
    return alternateEmailBuilder_;
  }

  private boolean isEmailValidated_ ;

  private long lastRegEmailDate_ ;

  private boolean hasPicture_ ;

  private boolean teamTrialAvailable_ ;

  public boolean hasId() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public long getId() {
    return id_;
  }

  /**
   * Setting any value, 0 included, marks the id as present; only clearId removes that presence.
   */
  public UserProfileBuilder setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasEmail() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public String getEmail() {
    Object ref = email_;
    // Decodes a ByteString left by parsing as UTF-8 once and stores the String back, so repeated
    // calls do not decode again.
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      email_ = s;
      return s;
    }
    return (String) ref;
  }

  public UserProfileBuilder setEmail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    email_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearEmail() {
    bitField0_ &= ~0x00000002;
    // The reset value comes from the default message instance; the name fields below reset the
    // same way.
    email_ = Mexico$UserProfile.getDefaultInstance().getEmail();
    onChanged();
    return this;
  }

  public boolean hasFirstName() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  public String getFirstName() {
    Object ref = firstName_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      firstName_ = s;
      return s;
    }
    return (String) ref;
  }

  public UserProfileBuilder setFirstName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    firstName_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearFirstName() {
    bitField0_ &= ~0x00000004;
    firstName_ = Mexico$UserProfile.getDefaultInstance().getFirstName();
    onChanged();
    return this;
  }

  public boolean hasLastName() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  public String getLastName() {
    Object ref = lastName_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      lastName_ = s;
      return s;
    }
    return (String) ref;
  }

  public UserProfileBuilder setLastName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    lastName_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearLastName() {
    bitField0_ &= ~0x00000008;
    lastName_ = Mexico$UserProfile.getDefaultInstance().getLastName();
    onChanged();
    return this;
  }

  /**
   * Returns a read-only view of the plain list, or the field builder's message list once a field
   * builder exists.
   */
  public java.util.List<Mexico$UserProfileAttribute> getAttributesList() {
    if (attributesBuilder_ == null) {
      return java.util.Collections.unmodifiableList(attributes_);
    } else {
      return attributesBuilder_.getMessageList();
    }
  }

  public int getAttributesCount() {
    if (attributesBuilder_ == null) {
      return attributes_.size();
    } else {
      return attributesBuilder_.getCount();
    }
  }

  public Mexico$UserProfileAttribute getAttributes(int index) {
    if (attributesBuilder_ == null) {
      return attributes_.get(index);
    } else {
      return attributesBuilder_.getMessage(index);
    }
  }

  /**
   * index must already exist; List.set throws IndexOutOfBoundsException otherwise. The null check
   * here covers only the plain-list path.
   */
  public UserProfileBuilder setAttributes(int index, Mexico$UserProfileAttribute value) {
    if (attributesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesIsMutable();
      attributes_.set(index, value);
      onChanged();
    } else {
      attributesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * On the plain path, ensureAttributesIsMutable runs first, so a list shared with a built message
   * or adopted from a merge is copied before the add.
   */
  public UserProfileBuilder addAttributes(Mexico$UserProfileAttribute value) {
    if (attributesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAttributesIsMutable();
      attributes_.add(value);
      onChanged();
    } else {
      attributesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * On the plain path, restores the shared empty list and drops the copy bit; when a field builder
   * is active, that builder is cleared in place.
   */
  public UserProfileBuilder clearAttributes() {
    if (attributesBuilder_ == null) {
      attributes_ = java.util.Collections.emptyList();
      bitField0_ &= ~0x00000010;
      onChanged();
    } else {
      attributesBuilder_.clear();
    }
    return this;
  }

  /**
   * Presence is set in both branches; the null check is made only on the plain-field path.
   */
  public UserProfileBuilder setGroups(Mexico$GroupList value) {
    if (groupsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      groups_ = value;
      onChanged();
    } else {
      groupsBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000020;
    return this;
  }

  /**
   * Restores the default group list, or clears the field builder, and drops presence in either
   * case.
   */
  public UserProfileBuilder clearGroups() {
    if (groupsBuilder_ == null) {
      groups_ = Mexico$GroupList.getDefaultInstance();
      onChanged();
    } else {
      groupsBuilder_.clear();
    }
    bitField0_ &= ~0x00000020;
    return this;
  }

  public boolean hasPending() {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }

  public boolean getPending() {
    return pending_;
  }

  /**
   * Setting false still marks the field present, so hasPending can tell an explicit false from an
   * unset value.
   */
  public UserProfileBuilder setPending(boolean value) {
    bitField0_ |= 0x00000040;
    pending_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearPending() {
    bitField0_ &= ~0x00000040;
    pending_ = false;
    onChanged();
    return this;
  }

  /**
   * Services accessors follow the same two-path pattern as attributes, switching on whether
   * servicesBuilder_ exists.
   */
  public java.util.List<Mexico$MexicoService> getServicesList() {
    if (servicesBuilder_ == null) {
      return java.util.Collections.unmodifiableList(services_);
    } else {
      return servicesBuilder_.getMessageList();
    }
  }

  public int getServicesCount() {
    if (servicesBuilder_ == null) {
      return services_.size();
    } else {
      return servicesBuilder_.getCount();
    }
  }

  public Mexico$MexicoService getServices(int index) {
    if (servicesBuilder_ == null) {
      return services_.get(index);
    } else {
      return servicesBuilder_.getMessage(index);
    }
  }

  public UserProfileBuilder setServices(int index, Mexico$MexicoService value) {
    if (servicesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServicesIsMutable();
      services_.set(index, value);
      onChanged();
    } else {
      servicesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Copies the list first if it is shared, then appends.
   */
  public UserProfileBuilder addServices(Mexico$MexicoService value) {
    if (servicesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServicesIsMutable();
      services_.add(value);
      onChanged();
    } else {
      servicesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Drops the 0x80 copy bit along with the contents on the plain path.
   */
  public UserProfileBuilder clearServices() {
    if (servicesBuilder_ == null) {
      services_ = java.util.Collections.emptyList();
      bitField0_ &= ~0x00000080;
      onChanged();
    } else {
      servicesBuilder_.clear();
    }
    return this;
  }

  /**
   * Alternate-email accessors repeat the same two-path pattern, keyed on alternateEmailBuilder_.
   */
  public java.util.List<Mexico$AlternateEmail> getAlternateEmailList() {
    if (alternateEmailBuilder_ == null) {
      return java.util.Collections.unmodifiableList(alternateEmail_);
    } else {
      return alternateEmailBuilder_.getMessageList();
    }
  }

  public int getAlternateEmailCount() {
    if (alternateEmailBuilder_ == null) {
      return alternateEmail_.size();
    } else {
      return alternateEmailBuilder_.getCount();
    }
  }

  public Mexico$AlternateEmail getAlternateEmail(int index) {
    if (alternateEmailBuilder_ == null) {
      return alternateEmail_.get(index);
    } else {
      return alternateEmailBuilder_.getMessage(index);
    }
  }

  public UserProfileBuilder setAlternateEmail(int index, Mexico$AlternateEmail value) {
    if (alternateEmailBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAlternateEmailIsMutable();
      alternateEmail_.set(index, value);
      onChanged();
    } else {
      alternateEmailBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Copies the list first if it is shared, then appends.
   */
  public UserProfileBuilder addAlternateEmail(Mexico$AlternateEmail value) {
    if (alternateEmailBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAlternateEmailIsMutable();
      alternateEmail_.add(value);
      onChanged();
    } else {
      alternateEmailBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Drops the 0x100 copy bit on the plain path.
   */
  public UserProfileBuilder clearAlternateEmail() {
    if (alternateEmailBuilder_ == null) {
      alternateEmail_ = java.util.Collections.emptyList();
      bitField0_ &= ~0x00000100;
      onChanged();
    } else {
      alternateEmailBuilder_.clear();
    }
    return this;
  }

  public boolean hasIsEmailValidated() {
    return (bitField0_ & 0x00000200) == 0x00000200;
  }

  public boolean getIsEmailValidated() {
    return isEmailValidated_;
  }

  /**
   * As with pending, an explicit false still counts as present.
   */
  public UserProfileBuilder setIsEmailValidated(boolean value) {
    bitField0_ |= 0x00000200;
    isEmailValidated_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearIsEmailValidated() {
    bitField0_ &= ~0x00000200;
    isEmailValidated_ = false;
    onChanged();
    return this;
  }

  public boolean hasLastRegEmailDate() {
    return (bitField0_ & 0x00000400) == 0x00000400;
  }

  public long getLastRegEmailDate() {
    return lastRegEmailDate_;
  }

  /**
   * Any long, including 0 or a negative number, marks the field present.
   */
  public UserProfileBuilder setLastRegEmailDate(long value) {
    bitField0_ |= 0x00000400;
    lastRegEmailDate_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets the value to 0 and removes presence, so a following buildPartial leaves the message bit
   * 0x80 clear.
   */
  public UserProfileBuilder clearLastRegEmailDate() {
    bitField0_ &= ~0x00000400;
    lastRegEmailDate_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasHasPicture() {
    return (bitField0_ & 0x00000800) == 0x00000800;
  }

  public boolean getHasPicture() {
    return hasPicture_;
  }

  /**
   * An explicit false is recorded as present.
   */
  public UserProfileBuilder setHasPicture(boolean value) {
    bitField0_ |= 0x00000800;
    hasPicture_ = value;
    onChanged();
    return this;
  }

  public UserProfileBuilder clearHasPicture() {
    bitField0_ &= ~0x00000800;
    hasPicture_ = false;
    onChanged();
    return this;
  }

  public boolean hasTeamTrialAvailable() {
    return (bitField0_ & 0x00001000) == 0x00001000;
  }

  public boolean getTeamTrialAvailable() {
    return teamTrialAvailable_;
  }

  /**
   * Sets the highest builder bit, 0x1000, which buildPartial maps to message bit 0x200.
   */
  public UserProfileBuilder setTeamTrialAvailable(boolean value) {
    bitField0_ |= 0x00001000;
    teamTrialAvailable_ = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x1000 and restores false.
   */
  public UserProfileBuilder clearTeamTrialAvailable() {
    bitField0_ &= ~0x00001000;
    teamTrialAvailable_ = false;
    onChanged();
    return this;
  }
}
