/*
 * Unchecked exception carrying only a message, with no other state.
 */
package com.garnotra.ehomenew.data.exception;

public class DeviceNoSupportedException extends RuntimeException{

    public DeviceNoSupportedException(String message){
        super(message);
    }
}
