/*
 * Pairs a response code with a message, and keeps shared static instances as preset results.
 * fillArgs builds a new instance whose message is passed through String.format. copyTo writes the
 * code and message into an RspBaseBO response and returns that same object. Instances can only be
 * created here, because both constructors are private.
 */
package com.yq.tysp.admin.bo;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.ohaotian.plugin.base.bo.RspBaseBO;

/**
 * @Description: 返回状态信息类
 */
public class CodeMsg implements Serializable {
    private static final long serialVersionUID = -2972490682070974596L;


    private String code;

    private String message;

    private CodeMsg() {}

    private CodeMsg(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * If the message has no format specifiers, the args are ignored and the text stays the same. A
     * specifier without a matching argument throws at run time.
     */
    public CodeMsg fillArgs(Object... args) {
        return new CodeMsg(code, String.format(message, args));
    }

    /**
     * 把code和message复制到出参中，模板本身不变
     */
    public <T extends RspBaseBO> T copyTo(T rsp) {
        // Overwrites any code and description already set on rsp.
        rsp.setRespCode(code);
        rsp.setRespDesc(message);
        return rsp;
    }

    @Override
    public String toString() {
        // Built by reflection from this instance's fields, so it shows both code and message.
        return ToStringBuilder.reflectionToString(this);
    }


    public static CodeMsg FLOW_DETAILS_1 = new CodeMsg("1", "获取流程解析信息失败：流程定义key不能为空");

    public static CodeMsg FLOW_DETAILS_2 = new CodeMsg("1", "获取流程解析信息失败：流程定义sysCode不能为空");

    public static CodeMsg FLOW_DETAILS_3 = new CodeMsg("1", "判断流程事项是否存在失败：事项id为空或者流程id为空");

    public static CodeMsg FLOW_DETAILS_5 = new CodeMsg("1", "事项所属部门id不能为空,事项所属区域 不能为空");
    public static CodeMsg FLOW_DETAILS_4 = new CodeMsg("1", "检查该事项的场景是否已经绑定流程失败：数据库查询失败");

    /**
     * Same text as FLOW_DETAILS_8 but with code "0"; only the code tells the two outcomes apart.
     */
    public static CodeMsg FLOW_DETAILS_6 = new CodeMsg("0", "该事项的场景已经绑定流程");

    public static CodeMsg FLOW_DETAILS_7 = new CodeMsg("0", "该事项的场景没有绑定流程");

    public static CodeMsg FLOW_DETAILS_8 = new CodeMsg("1", "该事项的场景已经绑定流程");
    public static CodeMsg FLOW_DETAILS_9 = new CodeMsg("1", "获取流程解析信息失败：流程定义procDefId不能为空");

    public static CodeMsg FLOW_DETAILS_10 = new CodeMsg("1", "获取任务信息(单条)失败：流程定义taskId不能为空");

    public static CodeMsg FLOW_DETAILS_11 = new CodeMsg("1", "获取流程解析信息失败：流程定义不存在");

    public static CodeMsg FLOW_DETAILS_12 = new CodeMsg("1", "获取任务信息(单条)失败：任务不存在");

    /**
     * Same text as FLOW_DETAILS_7, but with failure code "1".
     */
    public static CodeMsg FLOW_DETAILS_13 = new CodeMsg("1", "该事项的场景没有绑定流程");
}
