package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 平台基础库出参基类的替身(stand-in)：只含本项目用到的成员。
 */
@Data
public class RspBaseBO implements Serializable {

	private String respCode;

	private String respDesc;
}
