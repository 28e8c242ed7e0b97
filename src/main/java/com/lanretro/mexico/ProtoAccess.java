/*
 * Its static methods are visible to the whole package, so classes that do not extend
 * GeneratedMessage can read alwaysUseFieldBuilders and cast builder parents through it.
 */
package com.lanretro.mexico;

import com.google.protobuf.GeneratedMessage;

/**
 * Reaches the protected members of GeneratedMessage for the top-level builders, which the
 * generated code once reached by being nested in their message classes. Never instantiated.
 */
abstract class ProtoAccess extends GeneratedMessage {
    private ProtoAccess() {
    }

    static GeneratedMessage.BuilderParent parent(final Object parent) {
        // Only a cast: null passes through, and a non-BuilderParent throws ClassCastException.
        return (GeneratedMessage.BuilderParent) parent;
    }

    static boolean alwaysUseFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
