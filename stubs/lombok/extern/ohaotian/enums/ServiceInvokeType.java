package lombok.extern.ohaotian.enums;

/**
 * 平台服务调用方式枚举的替身(stand-in)。
 */
public enum ServiceInvokeType {
	HSF
}
