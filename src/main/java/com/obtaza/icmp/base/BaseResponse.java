/*
 * A generic Serializable envelope for JSON replies that carry a result string and a payload of
 * type T, which Gson maps through the serialized names result and data.
 */
package com.obtaza.icmp.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {


    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private T data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The payload is printed through its own toString, so a null data shows as null.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "result=" + result +
                ", data=" + data +
                '}';
    }
}
