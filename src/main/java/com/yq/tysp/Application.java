/*
 * Starts the service: builds a Flowable process engine on an H2 database, creates the
 * process-query service on that engine and the flow-link service on the engine's own data source,
 * then publishes both and starts serving. The system properties jdbc.url and hsf.port override the
 * default file database and the port 12200.
 */
package com.yq.tysp;

import org.flowable.engine.ProcessEngine;
import org.flowable.engine.ProcessEngineConfiguration;
import org.flowable.engine.impl.cfg.StandaloneProcessEngineConfiguration;

import com.yq.tysp.api.itemFlowLink.service.impl.FlowLinkAuthorityServiceImpl;
import com.yq.tysp.api.osworkflow.service.impl.QryProcessServiceImpl;

import hsf.HsfProvider;

/**
 * 启动：在H2上构建流程引擎，创建两个服务并通过HSF发布
 */
public class Application {

	public static void main(String[] args) throws Exception {
		ProcessEngine engine = buildEngine(System.getProperty("jdbc.url",
				"jdbc:h2:./data/tysp;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
		HsfProvider provider = new HsfProvider();
		provider.publish(new QryProcessServiceImpl(engine));
		provider.publish(new FlowLinkAuthorityServiceImpl(engine.getProcessEngineConfiguration().getDataSource()));
		provider.start(Integer.getInteger("hsf.port", 12200));
	}

	// 流程引擎与事项流程绑定共用同一H2库，引擎表结构自动更新
	public static ProcessEngine buildEngine(String jdbcUrl) {
		return new StandaloneProcessEngineConfiguration().setJdbcUrl(jdbcUrl).setJdbcDriver("org.h2.Driver")
				.setDatabaseSchemaUpdate(ProcessEngineConfiguration.DB_SCHEMA_UPDATE_TRUE).buildProcessEngine();
	}
}
