/*
 * Receives a count as a Long; DeltaRevisionTask delivers the service's item count here.
 */
package com.lanretro.metro.helper;

public interface CountCallback {

    public void onCount(Long count);
}
