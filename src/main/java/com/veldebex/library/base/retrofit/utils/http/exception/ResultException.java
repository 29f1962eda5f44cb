package com.veldebex.library.base.retrofit.utils.http.exception;

import java.io.IOException;

/**
 * A reply the server refused (its code or status) or one that could not be read (9999).
 */
public class ResultException extends IOException {

    private final int code;

    public ResultException(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
