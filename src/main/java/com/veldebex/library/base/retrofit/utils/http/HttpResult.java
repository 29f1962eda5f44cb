package com.veldebex.library.base.retrofit.utils.http;

/**
 * The server's outer envelope: code 0 carries the encrypted BizResult in content, any other code
 * a message.
 */
public class HttpResult {
    public int code;
    public String message;
    public String content;
}
