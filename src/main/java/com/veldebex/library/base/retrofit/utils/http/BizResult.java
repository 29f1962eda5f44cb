package com.veldebex.library.base.retrofit.utils.http;

/**
 * The decrypted business result. fastjson gives data as JSON text even when the server sends an
 * object or array.
 */
public class BizResult {
    public int status;
    public String msg;
    public String data;
}
