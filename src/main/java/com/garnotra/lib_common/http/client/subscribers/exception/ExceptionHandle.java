/*
 * Turns any Throwable from a network call into a ResponseThrowable that holds an int code and a
 * Chinese message for the user, choosing the branch by the exception's runtime type. Tests run top
 * to bottom and the first match wins, so order matters where types are related. HTTP errors keep
 * their status code. ApiException codes pass through, except 201 and 204, which are renumbered.
 * The fully qualified BaseException keeps its own error code with an empty message, and anything
 * unmatched becomes ERROR.UNKNOWN.
 */
package com.garnotra.lib_common.http.client.subscribers.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * These status-like codes are matched against HttpException.code() or
     * ApiException.getErrCode() in handleException; 204 here is renumbered to 1 for an
     * ApiException.
     */
    private static final int HTTP_EMPTY_ERROR = 204;

    /**
     * 接口错误
     */
    private static final int HTTP_INTERFACE_ERROR = 201;

    private static final int HTTP_INTERFACE_ERROR_2 = 202;

    private static final int HTTP_INTERFACE_ERROR_3 = 203;

    /*连接超时*/
    private static final int REQUEST_TIMEOUT = 408;



    private static final int BAD_GATEWAY = 502;

    private static final int SERVICE_UNAVAILABLE = 503;

    private static final int GATEWAY_TIMEOUT = 504;

    private static final int FORBIDDEN = 403;

    private static final int UNAUTHORIZED = 401;

    private static final int NOT_FOUND = 404;

    private static final int INTERNAL_SERVER_ERROR = 500;



    /**
     * Never returns null: a null argument fails every instanceof test and comes back as
     * ERROR.UNKNOWN with a null cause.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Every listed status falls through to default, so any status, for example 404,
            // replaces the HTTP_ERROR code set just above with 404 itself and gets the same
            // generic retry message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.code = httpException.code();
                    ex.message = "访问失败，请稍后再试";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            // Copies the exception's own code and message unchanged.
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接服务器失败";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        }else if(e instanceof ApiException){
            ApiException apiException= (ApiException) e;
            // For example, code 201 becomes 2, 204 becomes 1 and 500 stays 500; in every case the
            // message is the exception's getMessage.
            switch (apiException.getErrCode()) {
                // 201
                case HTTP_INTERFACE_ERROR:
                    ex = new ResponseThrowable(e, 2);
                    break;
                // 204
                case HTTP_EMPTY_ERROR:
                    ex = new ResponseThrowable(e, 1);
                    break;
                default:
                    ex = new ResponseThrowable(e, apiException.getErrCode());
                    break;
            }

            ex.message = apiException.getMessage();
            return ex;
        } else if(e instanceof NetException || e instanceof UnknownHostException){
            ex = new ResponseThrowable(e, ERROR.NO_NET_ERROR);
            ex.message = "网络未连接";
            return ex;
        } else if(e instanceof SocketTimeoutException){
            ex = new ResponseThrowable(e, ERROR.SERVER_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if(e instanceof SocketException){// 连接异常链接不上wifi
            ex = new ResponseThrowable(e, ERROR.SERVER_ERROR);
            ex.message = "请检查网络连接";
            return ex;
        } else if(e instanceof com.videogo.exception.BaseException){
            com.videogo.exception.BaseException error=(com.videogo.exception.BaseException)e;
            // The code comes from getErrorCode and the message is set to an empty string, so a
            // caller that shows message displays nothing.
            ex = new ResponseThrowable(e, error.getErrorCode());
            ex.message = "";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    class ServerException extends RuntimeException{
        int code;
        String message;
    }

    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * api错误
         */
        public static final int API_ERROR = 1006;
        /*未连接网络*/
        public static final int NO_NET_ERROR = 3;

        public static final int SERVER_ERROR = 1007;

    }

    /**
     * message is a separate public field. Throwable.getMessage still returns the cause's toString,
     * because the constructor hands the cause to super, so readers must use the field.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
