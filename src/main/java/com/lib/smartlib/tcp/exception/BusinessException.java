/*
 * Runtime exception built from a DeviceInfo: its address becomes the message and its id the code.
 * The constructor calls the overridden printStackTrace. Only in debug mode does that print the
 * trace and log the code and message as JSON, so every construction logs while debugging is on.
 */
package com.lib.smartlib.tcp.exception;

import android.util.Log;

import com.lib.smartlib.tcp.TcpConfig;
import com.lib.smartlib.tcp.device.DeviceInfo;

import org.json.JSONObject;

public final class BusinessException extends RuntimeException {
  private static final long serialVersionUID = -5887614766085105133L;
  public static final Companion companion = new Companion();
  /**
   * Assigned after super() returns and before printStackTrace is called, so the logged JSON
   * includes it.
   */
  private Integer code;

  public BusinessException(DeviceInfo definition) {
    super(definition.getAddress());
    code = definition.getId();
    printStackTrace();
  }

  public static final class Companion {
    private Companion() { }
  }

  @Override
  public final void printStackTrace() {
      try {
          if (TcpConfig.Companion.isDebug()) {
              super.printStackTrace();
              JSONObject errorObj = new JSONObject();
              errorObj.put("code", code);
              errorObj.put("message", this.getMessage());
              Log.e("BussinessException", errorObj.toString());
          }
      } catch (Throwable error) {
          // Any failure while logging is rethrown unchanged, so constructing the exception can
          // itself throw.
          throw sneakyThrow(error);
      }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
