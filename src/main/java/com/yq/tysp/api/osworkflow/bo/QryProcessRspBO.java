/*
 * Summary of one process definition, returned by both definition lookups in QryProcessServiceImpl,
 * with the response code inherited from RspBaseBO. nodes holds only flow nodes of the main
 * process, in model order, and nodeType is the simple class name of the model element.
 */
package com.yq.tysp.api.osworkflow.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class QryProcessRspBO extends RspBaseBO {

	/**
	 * 流程定义id
	 */
	private String procDefId;
	/**
	 * 流程定义key
	 */
	private String procDefKey;
	/**
	 * 流程定义名称
	 */
	private String procDefName;
	/**
	 * 流程节点(模型顺序)
	 */
	private List<Node> nodes;

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	public static class Node {
		private String nodeId;
		private String nodeName;
		/**
		 * 节点类型，如 UserTask
		 */
		private String nodeType;
	}
}
