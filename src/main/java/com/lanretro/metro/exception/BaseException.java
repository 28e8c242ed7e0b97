package com.lanretro.metro.exception;

/**
 * The Class BaseException. A checked exception carrying an error message.
 *
 */
public class BaseException extends Exception {

    /**
     * Fixed at 1; change it only when the serialized form should stop matching earlier ones.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor which constructs exception with error message passed in.
     *
     * @param pErrorMessage - Error message.
     */
    public BaseException(String pErrorMessage) {
        super(pErrorMessage);
    }
}
