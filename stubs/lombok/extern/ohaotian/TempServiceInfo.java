package lombok.extern.ohaotian;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 平台服务发布注解的替身(stand-in)：启动时由 hsf.HsfProvider 读取。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TempServiceInfo {

	ServiceInvokeType[] invokeTypes();

	String group();

	String version();
}
