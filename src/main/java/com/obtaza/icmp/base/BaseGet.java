/*
 * Posts a user id as form data to a notification-state endpoint without blocking, parses the JSON
 * reply with Gson, and raises one system notification for each returned item. getMessage starts
 * the request, and the OkHttp callback passes a successful body to parseJSONWithGSON, which checks
 * the result field before it reads data. Network failures and non-success replies are only logged.
 */
package com.obtaza.icmp.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obtaza.icmp.bean.BaseResponseBean;
import com.obtaza.icmp.bean.Resond;
import com.obtaza.icmp.notification.NotificationS;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseGet {

    public void getMessage(String userId){
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userId", userId);
        Request request = new Request.Builder()
                .url("http://server.example/icmp/dahua/getInformState")
                .addHeader("Accept", "application/json")
                .post(formBuilder.build())
                .build();
        // enqueue returns at once, and both callbacks run later on an OkHttp worker thread rather
        // than the Android main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("kwwl","onFailure=="+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept in res for both the log
                // line and the parser.
                String res =  response.body().string();
                if (response.isSuccessful()) {
                    Log.e("kwwl","response.body().string()=="+res);
                    parseJSONWithGSON(res);

                }

            }
        });
    }

    private void parseJSONWithGSON(String res){
        Gson gson = new Gson();
        Type type = new TypeToken<BaseResponseBean>(){}.getType();
        BaseResponseBean mBaseResponseBean = null;
        try {
            // Malformed JSON leaves the bean null, which skips every notification below and logs a
            // null result.
            mBaseResponseBean = gson.fromJson(res,type);
        } catch (JsonParseException ignore) {
            //不是合法的JSON,按没有结果处理
        }
        if (mBaseResponseBean != null){
            String result = mBaseResponseBean.getResult();
            if (!TextUtils.isEmpty(result)){
                // Only the exact, case-sensitive string success goes on to the data list, and any
                // other result value is ignored.
                if (result.equals("success")){
                    List<Resond> list = mBaseResponseBean.getData();
                    Log.e("wzq","data size"+(list == null ? 0 : list.size()));

                    // Each item becomes its own notification with its title, content and id, so a
                    // list of three entries shows three notifications, while an absent or empty
                    // list shows none.
                    if (list != null && list.size() > 0){
                        for (int i=0;i<list.size();i++){
                            Resond resond = list.get(i);
                            new NotificationS().showNotification(resond.getInformTitle(),resond.getInformContent(),resond.getId());
                        }
                    }

                }
            }

        }

        Log.e("kwwl","mBaseResponseBean-getResult == "+(mBaseResponseBean == null ? null : mBaseResponseBean.getResult()));
    }
}
