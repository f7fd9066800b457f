// Stands in for com.xudq.rxbella.bean.CompareTrust (not served): greenDAO entity,
// a trust product on the comparison list.
package com.xudq.rxbella.bean;

public class CompareTrust {
    private Long id;
    private String uuid, productId, productName, trustCompany, trustSize, expectedReturn, investmentField, region, initialAmount, riskWarning, startDate, endDate, interestType, saleState, profit, flow, risk, matchingDegree;
    private int investmentTerm;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getTrustCompany() { return trustCompany; }
    public void setTrustCompany(String trustCompany) { this.trustCompany = trustCompany; }
    public String getTrustSize() { return trustSize; }
    public void setTrustSize(String trustSize) { this.trustSize = trustSize; }
    public String getExpectedReturn() { return expectedReturn; }
    public void setExpectedReturn(String expectedReturn) { this.expectedReturn = expectedReturn; }
    public String getInvestmentField() { return investmentField; }
    public void setInvestmentField(String investmentField) { this.investmentField = investmentField; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getInitialAmount() { return initialAmount; }
    public void setInitialAmount(String initialAmount) { this.initialAmount = initialAmount; }
    public String getRiskWarning() { return riskWarning; }
    public void setRiskWarning(String riskWarning) { this.riskWarning = riskWarning; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getInterestType() { return interestType; }
    public void setInterestType(String interestType) { this.interestType = interestType; }
    public String getSaleState() { return saleState; }
    public void setSaleState(String saleState) { this.saleState = saleState; }
    public String getProfit() { return profit; }
    public void setProfit(String profit) { this.profit = profit; }
    public String getFlow() { return flow; }
    public void setFlow(String flow) { this.flow = flow; }
    public String getRisk() { return risk; }
    public void setRisk(String risk) { this.risk = risk; }
    public String getMatchingDegree() { return matchingDegree; }
    public void setMatchingDegree(String matchingDegree) { this.matchingDegree = matchingDegree; }
    public int getInvestmentTerm() { return investmentTerm; }
    public void setInvestmentTerm(int investmentTerm) { this.investmentTerm = investmentTerm; }
}
