/*
 * Unchecked exception that simply carries a message to its catcher.
 */
package com.garnotra.ehomenew.data.exception;

public class SuccessException extends RuntimeException {

    public SuccessException(String message) {
        super(message);
    }
}
