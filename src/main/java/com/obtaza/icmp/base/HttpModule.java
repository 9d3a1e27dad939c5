/*
 * Wires the network stack for a component. The OkHttp builder becomes a client carrying
 * BaseUrlInterceptor, and that client feeds a Retrofit with Gson parsing and RxJava2 call
 * adapters. The BaseApiService proxy is created from that Retrofit. Every provider is @Singleton,
 * so one component hands out a single instance of each.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.retrofit.BaseApiService;
import com.obtaza.icmp.retrofit.BaseUrlInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    // 请求头 url_name 切换 BaseUrl
    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new BaseUrlInterceptor()).build();
    }

    @Provides
    @Singleton
    Retrofit provideMyRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Relative paths in BaseApiService resolve against this base URL, unless a url_name header
        // makes the interceptor replace the scheme, host and port.
        return builder.baseUrl(BaseApiService.BASE_URL_ICMP)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    BaseApiService provideMyService(Retrofit retrofit) {
        return retrofit.create(BaseApiService.class);
    }
}
