// Stands in for com.xudq.rxbella.bean.CompareBank (not served): greenDAO entity,
// a bank product on the comparison list.
package com.xudq.rxbella.bean;

public class CompareBank {
    private Long id;
    private String uuid, productId, productName, productScale, incomeType, riskLevel, riskWarning, bank, currency, expectedReturn, clientType, startDate, endDate, startDateInterest, expirationDate, saleState, raiseDays, profit, flow, risk, matchingDegree, investmentTerm, returnMethon;
    private double initialAmount;
    private int investmentDays;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductScale() { return productScale; }
    public void setProductScale(String productScale) { this.productScale = productScale; }
    public String getIncomeType() { return incomeType; }
    public void setIncomeType(String incomeType) { this.incomeType = incomeType; }
    public double getInitialAmount() { return initialAmount; }
    public void setInitialAmount(double initialAmount) { this.initialAmount = initialAmount; }
    public String getRiskLevel() { return riskLevel; }
    public void setRiskLevel(String riskLevel) { this.riskLevel = riskLevel; }
    public String getRiskWarning() { return riskWarning; }
    public void setRiskWarning(String riskWarning) { this.riskWarning = riskWarning; }
    public String getBank() { return bank; }
    public void setBank(String bank) { this.bank = bank; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getExpectedReturn() { return expectedReturn; }
    public void setExpectedReturn(String expectedReturn) { this.expectedReturn = expectedReturn; }
    public int getInvestmentDays() { return investmentDays; }
    public void setInvestmentDays(int investmentDays) { this.investmentDays = investmentDays; }
    public String getClientType() { return clientType; }
    public void setClientType(String clientType) { this.clientType = clientType; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getStartDateInterest() { return startDateInterest; }
    public void setStartDateInterest(String startDateInterest) { this.startDateInterest = startDateInterest; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public String getSaleState() { return saleState; }
    public void setSaleState(String saleState) { this.saleState = saleState; }
    public String getRaiseDays() { return raiseDays; }
    public void setRaiseDays(String raiseDays) { this.raiseDays = raiseDays; }
    public String getProfit() { return profit; }
    public void setProfit(String profit) { this.profit = profit; }
    public String getFlow() { return flow; }
    public void setFlow(String flow) { this.flow = flow; }
    public String getRisk() { return risk; }
    public void setRisk(String risk) { this.risk = risk; }
    public String getMatchingDegree() { return matchingDegree; }
    public void setMatchingDegree(String matchingDegree) { this.matchingDegree = matchingDegree; }
    public String getInvestmentTerm() { return investmentTerm; }
    public void setInvestmentTerm(String investmentTerm) { this.investmentTerm = investmentTerm; }
    public String getReturnMethon() { return returnMethon; }
    public void setReturnMethon(String returnMethon) { this.returnMethon = returnMethon; }
}
