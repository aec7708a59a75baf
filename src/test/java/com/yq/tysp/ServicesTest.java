/*
 * Tests both services against one in-memory H2 engine shared by all tests. start builds the
 * services the way Application does and deploys the same one-user-task process p1 twice under
 * tenant TYSP, naming the versions v1 and v2. Requests are built from lenient JSON. The database
 * is never cleared between tests, so each test uses its own item numbers (A1, E1, U1, D1 to D3,
 * S1) to keep its rows apart.
 */
package com.yq.tysp;

import static com.fasterxml.jackson.core.JsonParser.Feature.*;
import static com.yq.tysp.admin.bo.CodeMsg.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.flowable.engine.ProcessEngine;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ohaotian.plugin.base.bo.*;
import com.yq.tysp.admin.bo.CodeMsg;
import com.yq.tysp.api.itemFlowLink.service.bo.*;
import com.yq.tysp.api.itemFlowLink.service.impl.FlowLinkAuthorityServiceImpl;
import com.yq.tysp.api.osworkflow.bo.*;
import com.yq.tysp.api.osworkflow.service.impl.QryProcessServiceImpl;

class ServicesTest {

	/**
	 * Single quotes and unquoted field names let requests be written inline, for example
	 * {itemNo:'A1'}.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().enable(ALLOW_SINGLE_QUOTES, ALLOW_UNQUOTED_FIELD_NAMES);

	private static ProcessEngine engine;

	private static QryProcessServiceImpl process;

	private static FlowLinkAuthorityServiceImpl links;

	@BeforeAll
	static void start() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, which
		// the per-call connections of QueryRunner need.
		engine = Application.buildEngine("jdbc:h2:mem:t;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		process = new QryProcessServiceImpl(engine);
		links = new FlowLinkAuthorityServiceImpl(engine.getProcessEngineConfiguration().getDataSource());
		// Two deployments of the same key give versions 1 and 2 of p1, and the process name tells
		// them apart.
		for (String name : new String[] {"v1", "v2"}) {
			engine.getRepositoryService().createDeployment().tenantId("TYSP").addString("p1.bpmn20.xml",
					"<definitions xmlns='http://www.omg.org/spec/BPMN/20100524/MODEL' targetNamespace='t'><process id='p1' name='"
					+ name + "'><startEvent id='s'/><sequenceFlow id='f' sourceRef='s' targetRef='u'/><userTask id='u'/>"
					+ "<sequenceFlow id='g' sourceRef='u' targetRef='e'/><endEvent id='e'/></process></definitions>").deploy();
		}
	}

	private static <T> T json(String json, Class<T> type) throws Exception {
		return MAPPER.readValue(json, type);
	}

	private static AddFlowReqBO link(String itemNo) throws Exception {
		// A request that passes check, with item name 事项 followed by the item number.
		return json("{itemNo:'" + itemNo + "',itemName:'事项" + itemNo + "',orgId:'o',areaCode:'a',processData:'p'}",
				AddFlowReqBO.class);
	}

	private static List<FlowLinkDetailRspBO> rows(String itemNo) throws Exception {
		// Exact itemNo match with default paging, so at most 10 rows.
		return links.flowLinkDetail(json("{itemNo:'" + itemNo + "'}", FlowLinkDetailReqBO.class)).getRows();
	}

	private static void assertFailure(CodeMsg expected, RspBaseBO rsp) {
		// Code and message are compared as one string, so both must equal the CodeMsg.
		assertEquals(expected.getCode() + expected.getMessage(), rsp.getRespCode() + rsp.getRespDesc());
	}

	private static String answer(QryProcessRspBO rsp) {
		// Packs code, name, node count and second node type into one string. 0, v2, 3 and UserTask
		// give 0v23UserTask. Node 1 is the user task because nodes keep model order.
		return rsp.getRespCode() + rsp.getProcDefName() + rsp.getNodes().size() + rsp.getNodes().get(1).getNodeType();
	}

	@Test
	void flowDetailsAnswersLatestVersionOfTenant() throws Exception {
		QryProcessReqBO req = json("{procDefKey:'p1',sysCode:'TYSP'}", QryProcessReqBO.class);
		// Tenant TYSP has versions 1 and 2, and the answer comes from version 2.
		assertEquals("0v23UserTask", answer(process.flowDetails(req)));
		req.setSysCode("X");
		// Tenant X has no p1, so the lookup finds nothing.
		assertFailure(FLOW_DETAILS_11, process.flowDetails(req));
		req.setSysCode(" ");
		assertFailure(FLOW_DETAILS_2, process.flowDetails(req));
		req.setProcDefKey("");
		// sysCode is still blank, but the key is checked first.
		assertFailure(FLOW_DETAILS_1, process.flowDetails(req));
	}

	@Test
	void flowDetailsTwo() {
		QryProcessReqBO req = new QryProcessReqBO();
		assertFailure(FLOW_DETAILS_9, process.flowDetailsTwo(req));
		// Only one definition has version 1, so singleResult finds it without a tenant filter.
		req.setProcDefId(engine.getRepositoryService().createProcessDefinitionQuery().processDefinitionVersion(1)
				.singleResult().getId());
		assertEquals("0v13UserTask", answer(process.flowDetailsTwo(req)));
	}

	@Test
	void taskQueryFindsFinishedTask() {
		TaskQueryReqBO req = new TaskQueryReqBO();
		assertFailure(FLOW_DETAILS_10, process.taskQuery(req));
		req.setTaskId("none");
		assertFailure(FLOW_DETAILS_12, process.taskQuery(req));
		String procInstId = engine.getRuntimeService().startProcessInstanceByKeyAndTenantId("p1", "TYSP").getId();
		req.setTaskId(engine.getTaskService().createTaskQuery().processInstanceId(procInstId).singleResult().getId());
		// Completing the task removes it from the runtime tables, so only the history query can
		// still find it.
		engine.getTaskService().complete(req.getTaskId());
		assertEquals(procInstId, process.taskQuery(req).getProcInstId());
	}

	@Test
	void addFlowLinkAuthority() throws Exception {
		// The blank area code fails the first check. Once an area code is set, the missing
		// processData fails the second.
		AddFlowReqBO req = json("{itemNo:'A1',orgId:'o',areaCode:' '}", AddFlowReqBO.class);
		assertFailure(FLOW_DETAILS_5, links.addFlowLinkAuthority(req));
		req.setAreaCode("a");
		assertFailure(FLOW_DETAILS_3, links.addFlowLinkAuthority(req));
		links.addFlowLinkAuthority(link("A1"));
		assertFailure(FLOW_DETAILS_8, links.addFlowLinkAuthority(link("A1")));
		FlowLinkDetailRspBO row = rows("A1").get(0);
		// The general link type reads 1, followed by item name 事项A1 and process data p.
		assertEquals("1事项A1p", row.getLinkType() + row.getItemName() + row.getProcessData());
	}

	@Test
	void editFlowLinkAuthority() throws Exception {
		AddFlowReqBO edit = link("E1");
		edit.setOrgName("新部门");
		// No link exists for E1 yet, so the update changes no row.
		assertFailure(FLOW_DETAILS_13, links.editFlowLinkAuthority(edit));
		links.addFlowLinkAuthority(link("E1"));
		assertEquals("0", links.editFlowLinkAuthority(edit).getRespCode());
		assertEquals("新部门", rows("E1").get(0).getOrgName());
	}

	@Test
	void unboundFlowLinkAuthority() throws Exception {
		links.addFlowLinkAuthority(link("U1"));
		assertEquals("0", links.unboundFlowLinkAuthority(rows("U1").get(0).getFlowLinkId()).getRespCode());
		assertEquals(0, rows("U1").size());
		// No row has id -1.
		assertFailure(FLOW_DETAILS_13, links.unboundFlowLinkAuthority(-1));
	}

	@Test
	void flowLinkDetailFiltersByNameAndPages() throws Exception {
		for (String itemNo : new String[] {"D1", "D2", "D3"}) {
			links.addFlowLinkAuthority(link(itemNo));
		}
		// Three rows, named 事项D1 to 事项D3, contain '项D'. Page 2 with size 2 has offset 2, so the
		// total is 3 and the page holds one row, D3.
		RspPage<FlowLinkDetailRspBO> page = links.flowLinkDetail(json("{itemName:'项D',pageNo:2,pageSize:2}", FlowLinkDetailReqBO.class));
		assertEquals("31D3", page.getRecordsTotal() + "" + page.getRows().size() + page.getRows().get(0).getItemNo());
	}

	@Test
	void addSpecialFlowAllowsSeveralBesideGeneralLink() throws Exception {
		AddSpecialFlowReqBO special = json("{itemNo:'S1',orgId:'o',areaCode:'a',processData:'p'}", AddSpecialFlowReqBO.class);
		links.addSpecialFlow(special);
		links.addSpecialFlow(special);
		links.addFlowLinkAuthority(link("S1"));
		List<FlowLinkDetailRspBO> rows = rows("S1");
		// Rows come back in flowLinkId order: the two special links (2) and then the general link
		// (1), giving 3221.
		assertEquals("3221", rows.size() + rows.get(0).getLinkType() + rows.get(1).getLinkType() + rows.get(2).getLinkType());
	}
}
