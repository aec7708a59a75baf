package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;

/**
 * 平台基础库分页出参的替身(stand-in)：只含本项目用到的成员。
 */
@Data
public class RspPage<T> extends RspBaseBO {

	private int pageNo;

	private long recordsTotal;

	private List<T> rows;
}
