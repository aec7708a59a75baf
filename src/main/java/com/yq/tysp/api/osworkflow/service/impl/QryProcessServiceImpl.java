/*
 * Answers lookups against the Flowable engine: a process definition by key and tenant (latest
 * version), a definition by id, and the process instance of a task. Both definition lookups
 * validate their input and then pass the definition to details. details reports a missing
 * definition as FLOW_DETAILS_11 and otherwise lists the flow nodes of the main process. Input
 * errors and lookups that find nothing come back as responses carrying a CodeMsg code, not as
 * exceptions.
 */
package com.yq.tysp.api.osworkflow.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.flowable.bpmn.model.FlowElement;
import org.flowable.bpmn.model.FlowNode;
import org.flowable.engine.ProcessEngine;
import org.flowable.engine.repository.ProcessDefinition;
import org.flowable.task.api.history.HistoricTaskInstance;

import com.yq.tysp.admin.bo.BusiConstant;
import com.yq.tysp.admin.bo.CodeMsg;
import com.yq.tysp.api.osworkflow.bo.QryProcessReqBO;
import com.yq.tysp.api.osworkflow.bo.QryProcessRspBO;
import com.yq.tysp.api.osworkflow.bo.TaskQueryReqBO;
import com.yq.tysp.api.osworkflow.bo.TaskQueryRspBO;
import com.yq.tysp.api.osworkflow.service.QryProcessService;

/**
 * 流程服务：系统编码即流程定义的租户id
 */
public class QryProcessServiceImpl implements QryProcessService {

	private final ProcessEngine processEngine;

	public QryProcessServiceImpl(ProcessEngine processEngine) {
		this.processEngine = processEngine;
	}

	@Override
	public QryProcessRspBO flowDetails(QryProcessReqBO qryProcessReq) {
		// The key is checked before the system code, so a request missing both gets
		// FLOW_DETAILS_1.
		if (StringUtils.isBlank(qryProcessReq.getProcDefKey())) {
			return CodeMsg.FLOW_DETAILS_1.copyTo(new QryProcessRspBO());
		}
		if (StringUtils.isBlank(qryProcessReq.getSysCode())) {
			return CodeMsg.FLOW_DETAILS_2.copyTo(new QryProcessRspBO());
		}
		// latestVersion picks the highest version of the key within the tenant. For example, p1
		// deployed twice under TYSP gives version 2, and a tenant with no such key gives null,
		// which details reports.
		return details(processEngine.getRepositoryService().createProcessDefinitionQuery()
				.processDefinitionKey(qryProcessReq.getProcDefKey())
				.processDefinitionTenantId(qryProcessReq.getSysCode()).latestVersion().singleResult());
	}

	@Override
	public QryProcessRspBO flowDetailsTwo(QryProcessReqBO qryProcessReq) {
		if (StringUtils.isBlank(qryProcessReq.getProcDefId())) {
			return CodeMsg.FLOW_DETAILS_9.copyTo(new QryProcessRspBO());
		}
		// An id names one exact definition version, so no tenant or version filter is applied.
		return details(processEngine.getRepositoryService().createProcessDefinitionQuery()
				.processDefinitionId(qryProcessReq.getProcDefId()).singleResult());
	}

	@Override
	public TaskQueryRspBO taskQuery(TaskQueryReqBO taskQuery) {
		if (StringUtils.isBlank(taskQuery.getTaskId())) {
			return CodeMsg.FLOW_DETAILS_10.copyTo(new TaskQueryRspBO());
		}
		// 历史查询同时找到进行中和已完成的任务
		HistoricTaskInstance task = processEngine.getHistoryService().createHistoricTaskInstanceQuery()
				.taskId(taskQuery.getTaskId()).singleResult();
		// singleResult gives null for an id that no task has.
		if (task == null) {
			return CodeMsg.FLOW_DETAILS_12.copyTo(new TaskQueryRspBO());
		}
		TaskQueryRspBO rsp = new TaskQueryRspBO();
		rsp.setProcInstId(task.getProcessInstanceId());
		rsp.setRespCode(BusiConstant.SUCCESS_CODE);
		return rsp;
	}

	// 流程定义及其主流程的节点(不含连线)
	private QryProcessRspBO details(ProcessDefinition definition) {
		if (definition == null) {
			return CodeMsg.FLOW_DETAILS_11.copyTo(new QryProcessRspBO());
		}
		List<QryProcessRspBO.Node> nodes = new ArrayList<>();
		// Only the top-level elements of the main process are walked.
		for (FlowElement element : processEngine.getRepositoryService().getBpmnModel(definition.getId())
				.getMainProcess().getFlowElements()) {
			// Sequence flows are not FlowNodes, so they are dropped. Start, flow, user task, flow,
			// end gives three nodes: StartEvent, UserTask, EndEvent.
			if (element instanceof FlowNode) {
				nodes.add(new QryProcessRspBO.Node(element.getId(), element.getName(), element.getClass().getSimpleName()));
			}
		}
		QryProcessRspBO rsp = new QryProcessRspBO();
		rsp.setProcDefId(definition.getId());
		rsp.setProcDefKey(definition.getKey());
		rsp.setProcDefName(definition.getName());
		rsp.setNodes(nodes);
		rsp.setRespCode(BusiConstant.SUCCESS_CODE);
		return rsp;
	}
}
