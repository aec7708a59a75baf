/*
 * Carries a process definition key, definition id and system code for process queries.
 */
package com.yq.tysp.api.osworkflow.bo;

import lombok.Data;

@Data
public class QryProcessReqBO {


	/**
	 * 流程定义key
	 */
	private String procDefKey;
	/**
	 * 系统编码
	 */
	private String sysCode;

	/**
	 * 流程定义id
	 */
	private String procDefId;

}
