package com.veldebex.library.base.retrofit.converter.fastjson;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a reply body into the method's declared type with fastjson. A String gets the text itself,
 * so an empty reply ("{}") still reaches an Observable&lt;String&gt;.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                String text = body.string();
                return type == String.class ? text : JSON.parseObject(text, type);
            } finally {
                body.close();
            }
        };
    }
}
