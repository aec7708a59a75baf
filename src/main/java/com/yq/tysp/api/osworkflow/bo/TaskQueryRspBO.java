/*
 * Task query response that adds a process instance id to RspBaseBO's fields.
 */
package com.yq.tysp.api.osworkflow.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

@Data
public class TaskQueryRspBO extends RspBaseBO {


	/**
	 * 流程实例id
	 */
	private String procInstId;
}
