package hsf;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import lombok.extern.ohaotian.TempServiceInfo;

/**
 * HSF服务提供者容器的替身(stand-in)：POST /{group}/{version}/{接口名}/{方法名}，参数与结果均为JSON
 */
public class HsfProvider {

	private final ObjectMapper mapper = new ObjectMapper();

	// 路径 -> {服务, 方法}
	private final Map<String, Object[]> targets = new HashMap<>();

	public void publish(Object service) {
		for (Class<?> type : service.getClass().getInterfaces()) {
			TempServiceInfo info = type.getAnnotation(TempServiceInfo.class);
			for (Method method : info == null ? new Method[0] : type.getMethods()) {
				targets.put("/" + info.group() + "/" + info.version() + "/" + type.getSimpleName() + "/"
						+ method.getName(), new Object[] {service, method});
			}
		}
	}

	public void start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			int status = 200;
			byte[] body;
			try {
				Object[] target = targets.get(exchange.getRequestURI().getPath());
				if (target == null) {
					throw new NoSuchMethodException(exchange.getRequestURI().getPath());
				}
				Method method = (Method) target[1];
				Object arg = mapper.readValue(exchange.getRequestBody(),
						mapper.constructType(method.getGenericParameterTypes()[0]));
				body = mapper.writeValueAsBytes(method.invoke(target[0], arg));
			} catch (Exception e) {
				status = 500;
				body = String.valueOf(e instanceof InvocationTargetException ? e.getCause() : e).getBytes("UTF-8");
			}
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
