/*
 * OkHttp interceptor that redirects a request when it carries a url_name header. It removes that
 * header, parses the header's first value as a URL and copies only its scheme and host onto the
 * original URL, keeping the original path and query. A request without the header passes through
 * unchanged.
 */
package com.obtaza.icmp.retrofit;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取到原始的 request，其中url， headers， body
        Request originRequest = chain.request();

        HttpUrl oldHttpUrl = originRequest.url();

        //创建一个Request.Builder
//后面使用
        Request.Builder builder = originRequest.newBuilder();

        List<String> headerValues = originRequest.headers("url_name");

        //然后就可以忽略这个 header 了
        if (headerValues != null && headerValues.size() > 0) {
            builder.removeHeader("url_name");

            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);

            HttpUrl newBaseUrl = HttpUrl.parse(headerValue);

            // A header value that cannot be parsed stops the request with an IllegalStateException
            // instead of falling back to the original URL.
            if (null == newBaseUrl) {
                throw new IllegalStateException("do not instantiation me");
            }
            //获取原始的http协议，然后把协议换成新的baseurl的协议
            //重建新的baseUrl
            HttpUrl extendHttpUrl = oldHttpUrl.newBuilder().scheme(newBaseUrl.scheme()).host(newBaseUrl.host()).build();

            Log.e("Url", "intercept: " + extendHttpUrl.toString());
            return chain.proceed(builder.url(extendHttpUrl).build());
        } else {
            return chain.proceed(originRequest);
        }
    }
}
