/*
 * Serializable holder for one BaseResponseBean, which Gson reads and writes under the JSON key
 * "ResultObj" through the field annotation.
 */
package com.obtaza.icmp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultObj implements Serializable {

    @SerializedName("ResultObj")
    private BaseResponseBean ResultObj;


    public BaseResponseBean getResultObj() {
        return ResultObj;
    }

    public void setResultObj(BaseResponseBean resultObj) {
        ResultObj = resultObj;
    }
}
