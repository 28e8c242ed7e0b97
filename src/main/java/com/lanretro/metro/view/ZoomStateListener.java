/*
 * Declares a package-private interface with no members.
 */
package com.lanretro.metro.view;

interface ZoomStateListener
{
}
