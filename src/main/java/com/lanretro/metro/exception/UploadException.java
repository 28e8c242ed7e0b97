/*
 * Checked exception that only forwards to the four standard Exception constructors, so callers can
 * raise it with nothing, a message, a cause, or both, and must declare or catch it.
 */
package com.lanretro.metro.exception;

public class UploadException extends Exception {

    private static final long serialVersionUID = -1L;

    public UploadException() {
        super();
    }
    
    public UploadException(String detailMessage) {
        super(detailMessage);
    }
    
    public UploadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
    
    public UploadException(Throwable throwable) {
        super(throwable);
    }
}
