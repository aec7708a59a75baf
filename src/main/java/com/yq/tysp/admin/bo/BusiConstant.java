/*
 * Shared business constants: response codes, source channels, yes/no flags, material and pickup
 * types, file-service identifiers, role names, a fixed message, and a JSON map of application
 * channels. Many share one value. "0" is used by SUCCESS_CODE, NO_STRING and RESP_CODE_C. "1" is
 * used by FAIL_CODE, YES_STRING, RESP_CODE_FALSE, FAIL_CODE_STRING, TAKE_TYPE_PAPER, USER and
 * LINK_TYPE_1. So comparing against the wrong constant can still give a match.
 */
package com.yq.tysp.admin.bo;

/**
 * @Description: 业务常量类
 */
public class BusiConstant {

    /**
     * Success code "0". It equals RESP_CODE_C and NO_STRING, so a test against any of the three
     * gives the same result.
     */
    public static final String SUCCESS_CODE = "0";

    /**
     * Failure code "1". It equals FAIL_CODE_STRING and RESP_CODE_FALSE.
     */
    public static final String FAIL_CODE = "1";

    /**
     * 数字常量0
     */
    public static final int INTEGER_ZERO = 0;

    /**
     * 事项来源 2: 一窗通渠道
     */
    public static final String ACCEPT_SOURCE_YICHUANG = "2";
    /**
     * 事项来源 4 :工建系统一窗
     */
    public static final String ACCEPT_SOURCE_YICHUANG_4 = "4";

    /**
     * 是的1
     */
    public static final String YES_STRING = "1";

    /**
     * 不是0
     */
    public static final String NO_STRING = "0";

    /**
     * 成功的code
     */
    public static final String RESP_CODE_C = "0";

    /**
     * Failure counterpart of RESP_CODE_C.
     */
    public static final String RESP_CODE_FALSE = "1";
    /**
     * 网关调用失败 1
     */
    public static final String FAIL_CODE_STRING = "1";

    /**
     * Four-character "0000", which does not equal the one-character "0" codes, so a "0000"
     * response fails an equals check against SUCCESS_CODE.
     */
    public static final String RESP_CODE = "0000";



    /**
     * 办结状态
     */
    public static final String STATE_BANJIE = "5";

    /**
     * 事前申报
     */
    public static final String TYPE_DASHUJU = "3";

    /**
     * 文件签名标识
     */
    public static final String CODE_FILE_SIGN = "00";

    /**
     * 短信标识
     */
    public static final String CODE_SEND_MES = "true";

    /**
     * 中级Ca
     */
    public static final String CA_LEVEL_ZHONGJI = "CL002";

    /**
     * 银行简称
     */
    public static final String DIC_BANK_ADRIDGE = "bank_abridge";

    /**
     * 一窗文件服务器标识
     */
    public static final String UPLOAD_APP_CODE_YICHUANG = "oss_approval";

    /**
     * 一窗文件主服务标识
     */
    public static final String UPLOAD_SERVICE_CODE_YICHUANG = "001";

    /**
     * 纸质材料
     */
    public static final String MATERIAL_MODE_PAPER = "04";

    /**
     * 取证方式 1：纸质
     */
    public static final String TAKE_TYPE_PAPER = "1";


    /**
     * 取证方式 2：电子
     */
    public static final String TAKE_TYPE_ERIC = "2";

    /**
     * 操作者类型 1：个人
     */
    public static final String USER = "1";

    /**
     * 配置类型 2：部门
     */
    public static final String DEPT = "2";

    /**
     * 资源服务角色 新一窗制证时使用的权限号
     */
    public static final String ROLE_XINYICHUANG = "overall:xinyichuang";
    /**
     * Equal to the boolean literals, so using these changes no behaviour.
     */
    public static final boolean FALSE = false;
    public static final boolean TRUE = true;

    /**
     * 该事项没有绑定相应流程,无法启动
     */
    public static final String MESSAGE_1 = "该事项没有绑定相应流程,无法启动";

    /**
     * 状态为变更核准
     */
    public static final String ORIGINAL_STATE_3 = "3";

    /**
     * 核准保存数据 部门id
     */
    public static final String BRANCH_ID_34 = "34";

    /**
     * 申办渠道 云端申办
     */
    public static final String APPLYFROM_DESC = "{\"1\":\"门户网站\",\"2\":\"城市服务\",\"3\":\"自助终端\",\"4\":\"大厅窗口\",\"5\":\"工建系统\",\"6\":\"大厅综窗\"}";

    /**
     * 一般链接
     */
    public static final String LINK_TYPE_1 = "1";

    /**
     * Second link type, beside LINK_TYPE_1 "1".
     */
    public static final String LINK_TYPE_2 = "2";
}
