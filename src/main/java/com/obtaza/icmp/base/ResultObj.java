package com.obtaza.icmp.base;

import com.google.gson.annotations.SerializedName;
import com.obtaza.icmp.bean.Resond;

import java.io.Serializable;

public class ResultObj implements Serializable {


    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private Resond data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Resond getData() {
        return data;
    }

    public void setData(Resond data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "result=" + result +
                ", data=" + data +
                '}';
    }
}
