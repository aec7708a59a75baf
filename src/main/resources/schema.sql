CREATE TABLE IF NOT EXISTS flow_link (
    flowLinkId BIGINT AUTO_INCREMENT PRIMARY KEY,
    linkType VARCHAR,
    itemName VARCHAR,
    itemNo VARCHAR,
    orgId VARCHAR,
    orgName VARCHAR,
    areaCode VARCHAR,
    processData VARCHAR,
    specialData VARCHAR,
    createUserId VARCHAR,
    createUserName VARCHAR,
    createTime TIMESTAMP
);
