// Stands in for com.xudq.rxbella.bean.HistoryRecords (not served): greenDAO entity,
// a product detail the user has viewed (browsing history).
package com.xudq.rxbella.bean;

public class HistoryRecords {
    private Long id;
    private String uuid, productName, expectedReturn, initialAmount, investmentDays, type, status;
    private long updateTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getExpectedReturn() { return expectedReturn; }
    public void setExpectedReturn(String expectedReturn) { this.expectedReturn = expectedReturn; }
    public String getInitialAmount() { return initialAmount; }
    public void setInitialAmount(String initialAmount) { this.initialAmount = initialAmount; }
    public String getInvestmentDays() { return investmentDays; }
    public void setInvestmentDays(String investmentDays) { this.investmentDays = investmentDays; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
