/*
 * Activity that, on creation, posts a form with a fixed userId to a remote endpoint through OkHttp
 * and logs the outcome. On success the body is read once, logged, and parsed with Gson into
 * BaseResponseBean. Its data list is only inspected when result is "success". The MVP view
 * callbacks have empty bodies.
 */
package com.obtaza.icmp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaza.icmp.base.BaseMvpActivity;
import com.obtaza.icmp.bean.BaseResponseBean;
import com.obtaza.icmp.bean.Resond;
import com.obtaza.icmp.contract.MainContract;
import com.obtaza.icmp.presenter.MainPresenter;
import com.obtaza.icmp.retrofit.BaseApiService;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TestActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    protected BaseApiService apiService;

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initInject() {
        // Asks the activity component for member injection; the companion injector then stores a
        // MainPresenter in the base class's mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {



    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void gotoLogin() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call is asynchronous, so onCreate returns before any reply arrives.
        testUrl();
    }


    public void testUrl() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder body = new FormBody.Builder();
        body.add("userId", "16");
        Request request = new Request.Builder()
                .url("http://api.example/icmp/dahua/getInformState")
                .addHeader("Accept", "application/json")
                .post(body.build()).build();
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks, and the parsing
        // below, run off the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e("kwwl", "获取数据失败了" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A body can be read only once, so it is cached in res before the status check and
                // reused for logging and parsing.
                String res = response.body().string();
                if (response.isSuccessful()) {
                    Log.e("kwwl", "获取数据成功了");
                    Log.e("kwwl", "response.code()==" + response.code());
                    Log.e("kwwl", "response.body().string()==" + res);
                    parseJSONWithGSON(res);
                }
            }
        });

    }

    private void parseJSONWithGSON(String response) {
        BaseResponseBean mBaseResponseBean = new Gson().fromJson(response, new TypeToken<BaseResponseBean>() {
        }.getType());

        if (mBaseResponseBean != null) {
            String result = mBaseResponseBean.getResult();
            // A null or empty result, or any value other than success, skips the data list.
            if (!TextUtils.isEmpty(result) && result.equals("success")) {
                List<Resond> mDatas = mBaseResponseBean.getData();
                // Logs 0 rather than throwing when data is null.
                Log.e("wzq", "data size" + (mDatas == null ? 0 : mDatas.size()));
                Log.e("wzq", "data size" + mDatas);
                if (mDatas != null && mDatas.size() > 0) {
                    for(Resond mResond:mDatas){

                    }
                }
            }
        }
        // Runs whatever the result; logs null when Gson returned no bean, as it does for an empty
        // body.
        Log.e("kwwl", "mBaseResponseBean-getResult == " + (mBaseResponseBean == null ? null : mBaseResponseBean.getResult()));
    }
}
