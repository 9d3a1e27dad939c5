package com.obtaza.icmp.bean;

import com.obtaza.icmp.base.BaseResponse;

import java.util.List;

/**
 * 通知列表：{"result": ..., "data": [Resond, ...]}
 */
public class BaseResponseBean extends BaseResponse<List<Resond>> {
}
