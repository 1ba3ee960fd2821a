/*
 * Posts a form body to a URL with a new OkHttpClient and returns the response body as text,
 * blocking the caller.
 */
package com.dorvaza.utils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JSONParser {

    public static String okhttpPost(String url, RequestBody requestBody) throws IOException {
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // The response is closed after its body is read; only I/O failures throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
