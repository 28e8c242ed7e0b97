/*
 * An empty final class that declares no members of its own.
 */
package com.lanretro.resources;

public final class ResourceRoot {
}
