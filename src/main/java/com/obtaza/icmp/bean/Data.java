/*
 * Generic response whose data is a list of T, as in Data<Resond>.
 */
package com.obtaza.icmp.bean;

import com.obtaza.icmp.base.BaseResponse;

import java.util.List;

public class Data<T> extends BaseResponse<List<T>> {
}
