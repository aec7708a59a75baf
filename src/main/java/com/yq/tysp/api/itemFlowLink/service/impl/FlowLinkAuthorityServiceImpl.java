/*
 * Keeps bindings between items and process data in the flow_link table, using DbUtils over the
 * DataSource it is given. Add and edit work on general links (LINK_TYPE_1), and add refuses a
 * second general link for the same itemNo. Special links (LINK_TYPE_2) are inserted with no such
 * count, so one item can have several. Every write first passes check. Edit, unbind and insert
 * report through result, which turns a zero row count into FLOW_DETAILS_13. The listing builds its
 * where clause from the optional filters and pages with limit and offset.
 */
package com.yq.tysp.api.itemFlowLink.service.impl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.apache.commons.lang3.StringUtils;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;
import com.yq.tysp.admin.bo.BusiConstant;
import com.yq.tysp.admin.bo.CodeMsg;
import com.yq.tysp.api.itemFlowLink.service.FlowLinkAuthorityService;
import com.yq.tysp.api.itemFlowLink.service.bo.AddFlowReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.AddSpecialFlowReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.FlowLinkDetailReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.FlowLinkDetailRspBO;

/**
 * 事项与流程的绑定，存于flow_link表
 */
public class FlowLinkAuthorityServiceImpl implements FlowLinkAuthorityService {

	/**
	 * A QueryRunner built on a DataSource takes a connection for each call and closes it
	 * afterwards.
	 */
	private final QueryRunner runner;

	public FlowLinkAuthorityServiceImpl(DataSource dataSource) {
		this.runner = new QueryRunner(dataSource);
	}

	@Override
	public RspBaseBO addFlowLinkAuthority(AddFlowReqBO reqBO) throws SQLException {
		RspBaseBO invalid = check(reqBO.getOrgId(), reqBO.getAreaCode(), reqBO.getItemNo(), reqBO.getProcessData());
		if (invalid != null) {
			return invalid;
		}
		try {
			// Counts only general links of this item, so special links with the same itemNo do not
			// block the add.
			if (runner.query("select count(*) from flow_link where itemNo = ? and linkType = ?",
					new ScalarHandler<Long>(), reqBO.getItemNo(), BusiConstant.LINK_TYPE_1) > 0) {
				return CodeMsg.FLOW_DETAILS_8.copyTo(new RspBaseBO());
			}
		} catch (SQLException e) {
			return CodeMsg.FLOW_DETAILS_4.copyTo(new RspBaseBO());
		}
		return insert(BusiConstant.LINK_TYPE_1, reqBO.getItemName(), reqBO.getItemNo(), reqBO.getOrgId(),
				reqBO.getOrgName(), reqBO.getAreaCode(), reqBO.getProcessData(), reqBO.getSpecialData(),
				reqBO.getCreateUserId(), reqBO.getCreateUserName());
	}

	@Override
	public RspBaseBO editFlowLinkAuthority(AddFlowReqBO reqBO) throws SQLException {
		RspBaseBO invalid = check(reqBO.getOrgId(), reqBO.getAreaCode(), reqBO.getItemNo(), reqBO.getProcessData());
		// itemNo and linkType select the row, so the item number itself cannot be changed here.
		// Only general links are updated, and an item with none gives FLOW_DETAILS_13 through
		// result.
		return invalid != null ? invalid : result(runner.update("update flow_link set itemName = ?, orgId = ?, "
				+ "orgName = ?, areaCode = ?, processData = ?, specialData = ? where itemNo = ? and linkType = ?",
				reqBO.getItemName(), reqBO.getOrgId(), reqBO.getOrgName(), reqBO.getAreaCode(), reqBO.getProcessData(),
				reqBO.getSpecialData(), reqBO.getItemNo(), BusiConstant.LINK_TYPE_1));
	}

	@Override
	public RspBaseBO unboundFlowLinkAuthority(long flowLinkId) throws SQLException {
		// Deletes by id whatever the link type. An unknown id such as -1 changes no row and gives
		// FLOW_DETAILS_13.
		return result(runner.update("delete from flow_link where flowLinkId = ?", flowLinkId));
	}

	@Override
	public RspPage<FlowLinkDetailRspBO> flowLinkDetail(FlowLinkDetailReqBO reqBO) throws SQLException {
		// The constant true clause lets each optional filter be appended with "and".
		String where = " where 1 = 1";
		List<Object> params = new ArrayList<>();
		if (StringUtils.isNotBlank(reqBO.getItemNo())) {
			where += " and itemNo = ?";
			params.add(reqBO.getItemNo());
		}
		if (StringUtils.isNotBlank(reqBO.getItemName())) {
			where += " and locate(?, itemName) > 0";
			params.add(reqBO.getItemName());
		}
		RspPage<FlowLinkDetailRspBO> page = new RspPage<>();
		// The count runs before the paging values are added to params, so it binds only the filter
		// values and gives the total across all pages.
		page.setRecordsTotal(runner.query("select count(*) from flow_link" + where, new ScalarHandler<Long>(),
				params.toArray()));
		params.add(reqBO.getPageSize());
		// Offset for 1-based pages: pageNo 2 with pageSize 2 gives limit 2 offset 2, so the page
		// starts at the third row.
		params.add((reqBO.getPageNo() - 1) * reqBO.getPageSize());
		// Ordering by flowLinkId keeps the same row order on each call, so pages do not overlap or
		// skip rows.
		page.setRows(runner.query("select * from flow_link" + where + " order by flowLinkId limit ? offset ?",
				new BeanListHandler<>(FlowLinkDetailRspBO.class), params.toArray()));
		page.setPageNo(reqBO.getPageNo());
		// The page is marked successful even when no row matches.
		page.setRespCode(BusiConstant.SUCCESS_CODE);
		return page;
	}

	@Override
	public RspBaseBO addSpecialFlow(AddSpecialFlowReqBO reqBO) throws SQLException {
		RspBaseBO invalid = check(reqBO.getOrgId(), reqBO.getAreaCode(), reqBO.getItemNo(), reqBO.getProcessData());
		// No duplicate count here, so repeated calls add further special rows beside any general
		// link.
		return invalid != null ? invalid : insert(BusiConstant.LINK_TYPE_2, reqBO.getItemName(), reqBO.getItemNo(),
				reqBO.getOrgId(), reqBO.getOrgName(), reqBO.getAreaCode(), reqBO.getProcessData(),
				reqBO.getSpecialData(), reqBO.getCreateUserId(), reqBO.getCreateUserName());
	}

	/**
	 * 新增、修改共用的校验，通过时返回null
	 */
	private static RspBaseBO check(String orgId, String areaCode, String itemNo, String processData) {
		// Org and area are checked before item and process data, so a request missing fields from
		// both pairs gets FLOW_DETAILS_5.
		if (StringUtils.isAnyBlank(orgId, areaCode)) {
			return CodeMsg.FLOW_DETAILS_5.copyTo(new RspBaseBO());
		}
		return StringUtils.isAnyBlank(itemNo, processData) ? CodeMsg.FLOW_DETAILS_3.copyTo(new RspBaseBO()) : null;
	}

	/**
	 * values依次为linkType至createUserName
	 */
	private RspBaseBO insert(Object... values) throws SQLException {
		// values must hold ten entries in column order, from linkType to createUserName.
		// createTime is set by the database.
		return result(runner.update("insert into flow_link (linkType, itemName, itemNo, orgId, orgName, areaCode, "
				+ "processData, specialData, createUserId, createUserName, createTime) "
				+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current_timestamp)", values));
	}

	/**
	 * 修改、解绑没有改到行即该事项没有绑定流程
	 */
	private static RspBaseBO result(int rows) {
		RspBaseBO rsp = new RspBaseBO();
		rsp.setRespCode(BusiConstant.SUCCESS_CODE);
		// Any positive count, including more than one row, is success. Zero copies FLOW_DETAILS_13
		// onto the same response.
		return rows == 0 ? CodeMsg.FLOW_DETAILS_13.copyTo(rsp) : rsp;
	}
}
