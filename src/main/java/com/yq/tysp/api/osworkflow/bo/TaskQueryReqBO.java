/*
 * Request for taskQuery, naming one task, active or finished, by id.
 */
package com.yq.tysp.api.osworkflow.bo;

import lombok.Data;

@Data
public class TaskQueryReqBO {

	/**
	 * 任务id
	 */
	private String taskId;
}
