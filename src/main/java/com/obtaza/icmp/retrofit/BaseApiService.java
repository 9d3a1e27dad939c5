/*
 * Retrofit interface for the inform-state endpoint. It is exposed both as an RxJava Observable of
 * a response list and as a Call, and both send the user id as the query parameter userId.
 */
package com.obtaza.icmp.retrofit;

import com.obtaza.icmp.base.BaseResponse;
import com.obtaza.icmp.bean.Data;
import com.obtaza.icmp.bean.Resond;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BaseApiService {
    String BASE_URL_ICMP = "http://portal.example/";

    @GET("/icmp/dahua/getInformState")
    Observable<BaseResponse<List<Resond>>> getInformState(@Query("userId") String userId);

    @GET("/icmp/dahua/getInformState")
    Call<Data<Resond>> getInformState2(@Query("userId") String userId);

}
