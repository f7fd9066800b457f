/*
 * Static helpers over greenDAO DAOs for read history, browsing history records, and two comparison
 * lists of bank and trust products. Inserts load the whole table and scan it in memory for the
 * uuid before deciding whether to write; read history and comparisons skip duplicates, while
 * browsing history refreshes the duplicate's updateTime. The list queries turn filter strings into
 * QueryBuilder conditions that are ANDed together, with an empty string meaning no filter for that
 * field. Each method works only on the DAO passed in and keeps no state of its own.
 */
package com.zalbera.jjrb.caifu.utils;

import com.xudq.rxbella.bean.CompareBank;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.bean.CompareTrust;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.bean.HistoryRead;
import com.xudq.rxbella.bean.HistoryReadDao;
import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.zalbera.jjrb.caifu.app.Constants;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBUtils {

    /**
     * Scans every row for a matching uuid and inserts only when none matches. The loop does not
     * stop early, so index ends at the last match. A null uuid on history throws
     * NullPointerException from equals.
     */
    public static void insertHistoryRead(HistoryReadDao historyDao, HistoryRead history) {
        List<HistoryRead> list = historyDao.loadAll();
        int index = -1;
        for (int i=0; i<list.size(); i++){
            if (history.getUuid().equals(list.get(i).getUuid())){
                index = i;
            }
        }
        if (-1 == index){
            historyDao.insert(history);
        }else {
            //存在了就不改变最近阅读时间
        }
    }

    /**
     * Reports presence as the string "Y" when at least one row has the uuid, and "N" otherwise.
     */
    public static String queryHistoryRead(HistoryReadDao historyDao,String uuid) {
        List<HistoryRead> list = historyDao.queryBuilder()
                .where(HistoryReadDao.Properties.Uuid.eq(uuid))
                .build()
                .list();

        if (list != null && list.size()>=1){
            return "Y";
        }else {
            return "N";
        }
    }

    /**
     * A new uuid is inserted as given. A known uuid has its stored row's updateTime set to now,
     * which moves it to the top of the newest-first lists returned by queryHistoryList.
     */
    public static void insertHistory(HistoryRecordsDao historyDao,HistoryRecords history) {
        List<HistoryRecords> list = historyDao.loadAll();
        int index = -1;
        for (int i=0; i<list.size(); i++){
            if (history.getUuid().equals(list.get(i).getUuid())){
                index = i;
            }
        }
        if (-1 == index){
            historyDao.insert(history);
        }else {
            // unique() throws if more than one row carries this uuid.
            HistoryRecords findHistory = historyDao.queryBuilder()
                    .where(HistoryRecordsDao.Properties.Uuid.eq(history.getUuid()))
                    .build()
                    .unique();
            findHistory.setUpdateTime(System.currentTimeMillis());
            historyDao.update(findHistory);
        }
    }

    /**
     * type "month" and "week" pick those windows; any other value, null included, falls through to
     * today's window. Rows are kept when minTime <= updateTime <= now, newest first. Any exception
     * is printed and null is returned, so callers must handle a null list.
     */
    public static List<HistoryRecords> queryHistoryList(HistoryRecordsDao historyDao,String type) {
        List<HistoryRecords> list = null;
        try{
            long time = System.currentTimeMillis();
            // DateUtil derives the window's lower bound from this date string; the upper bound is
            // the raw current time.
            String curDate = Utils.long2ALLDate(time);
            if ("month".equals(type)){
                long minTime = DateUtil.getMinMonthDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .build()
                        .list();
            }else if ("week".equals(type)){
                long minTime = DateUtil.getMinWeekDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .build()
                        .list();
            }else {
                long minTime = DateUtil.getMinTodayDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .build()
                        .list();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same windows as the two-argument version, plus a product-name LIKE '%search%'. The where
     * calls are ANDed, and placing one after orderDesc does not change the filter. An empty search
     * matches every non-null name, a null search becomes the pattern "%null%", and % or _ inside
     * search act as wildcards.
     */
    public static List<HistoryRecords> queryHistoryList(HistoryRecordsDao historyDao,String type,String search) {
        List<HistoryRecords> list = null;
        try{
            long time = System.currentTimeMillis();
            String curDate = Utils.long2ALLDate(time);
            if ("month".equals(type)){
                long minTime = DateUtil.getMinMonthDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .where(HistoryRecordsDao.Properties.ProductName.like("%" + search + "%"))
                        .build()
                        .list();
            }else if ("week".equals(type)){
                long minTime = DateUtil.getMinWeekDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .where(HistoryRecordsDao.Properties.ProductName.like("%" + search + "%"))
                        .build()
                        .list();
            }else {
                long minTime = DateUtil.getMinTodayDate(curDate);
                LogTool.INSTANCE.i("minTime  "+minTime+"  , time  "+time);
                list = historyDao.queryBuilder()
                        .where(HistoryRecordsDao.Properties.UpdateTime.between(minTime, time))
                        .orderDesc(HistoryRecordsDao.Properties.UpdateTime)
                        .where(HistoryRecordsDao.Properties.ProductName.like("%" + search + "%"))
                        .build()
                        .list();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public static void deleteHistory(HistoryRecordsDao historyDao,String uuid) {
        // unique() returns null when no row has this uuid, and that null is what gets passed to
        // delete.
        HistoryRecords history = historyDao.queryBuilder()
                .where(HistoryRecordsDao.Properties.Uuid.eq(uuid))
                .build()
                .unique();
        historyDao.delete(history);
    }

    /**
     * lt keeps rows whose updateTime equals time; all older rows are removed in a single
     * transaction.
     */
    public static void deleteHistoryList(HistoryRecordsDao historyDao,long time) {
        List<HistoryRecords> list = historyDao.queryBuilder()
                .where(HistoryRecordsDao.Properties.UpdateTime.lt(time))
                .build()
                .list();
        historyDao.deleteInTx(list);
    }

    public static void deleteAllHistory(HistoryRecordsDao historyDao) {
        historyDao.deleteAll();
    }

    /**
     * Returns Constants.RETURN_SUCCESS when the product was inserted and Constants.RETURN_ERROR
     * when its uuid already exists, in which case nothing is written.
     */
    public static int insertCompare(CompareBankDao compareDao,CompareBank compare) {
        List<CompareBank> list = compareDao.loadAll();
        int index = -1;
        int result = Constants.RETURN_ERROR;
        for (int i=0; i<list.size(); i++){
            if (compare.getUuid().equals(list.get(i).getUuid())){
                index = i;
            }
        }
        if (-1 == index){
            result = Constants.RETURN_SUCCESS;
            compareDao.insert(compare);
        }
        return result;
    }

    public static List<CompareBank> queryAllCompareBank(CompareBankDao compareDao) {
        return compareDao.loadAll();
    }

    /**
     * 查询所有比较的列表
     * @param compareDao
     * @return
     */
    public static List<CompareBank> queryCompareList(CompareBankDao compareDao) {
        // A query with no conditions, so it returns the same rows as loadAll.
        return compareDao.queryBuilder()
                .build()
                .list();
    }

    /**
     * Each non-empty argument adds one ANDed condition. A null argument is not equal to "", so it
     * is used as a filter value: bank null becomes the pattern "%null%".
     */
    public static List<CompareBank> queryCompareList(CompareBankDao compareDao,String bank, String currency, String incomeType, String investmentTerm,String riskLevel, String initialAmount,String searchR, String clientType, String saleState) {
        QueryBuilder<CompareBank> qb = compareDao.queryBuilder();
        // With a bank chosen, searchR narrows only the product name. Without a bank, searchR
        // matches either field through whereOr: bank "" and searchR "abc" gives Bank LIKE '%abc%'
        // OR ProductName LIKE '%abc%'.
        if (!"".equals(bank)){
            qb.where(CompareBankDao.Properties.Bank.like("%"+bank+"%"));
            if (!"".equals(searchR)){
                qb.where(CompareBankDao.Properties.ProductName.like("%"+searchR+"%"));
            }
        }else {
            if (!"".equals(searchR)){
                qb.whereOr(CompareBankDao.Properties.Bank.like("%"+searchR+"%")
                        ,CompareBankDao.Properties.ProductName.like("%"+searchR+"%"));
            }
        }
        if (!"".equals(currency)){
            qb.where(CompareBankDao.Properties.Currency.eq(currency));
        }
        //客户类型
        if (!"".equals(clientType)){
            qb.where(CompareBankDao.Properties.ClientType.eq(clientType));
        }
        if (!"".equals(saleState)){
            qb.where(CompareBankDao.Properties.SaleState.eq(saleState));
        }
        if (!"".equals(incomeType)){
            // The value 不保本 becomes a contains-match on 非保本. Every other non-empty value becomes a
            // prefix match on 保本, which cannot match labels that start with 非.
            if ("不保本".equals(incomeType)){
                qb.where(CompareBankDao.Properties.IncomeType.like("%非保本%"));
            }else {
                qb.where(CompareBankDao.Properties.IncomeType.like("保本%"));
            }
        }
        if (!"".equals(investmentTerm)){
            // Terms arrive in months and are converted to days at 30 per month: "3,6" gives
            // InvestmentDays between 90 and 180 inclusive, and "12" gives at least 360. Only the
            // first two comma parts are read. "3," splits into one element, so arr[1] throws.
            if (investmentTerm.contains(",")){
                String[] arr = investmentTerm.split(",");
                int start = Utils.To_Int(arr[0])*30;
                int end = Utils.To_Int(arr[1])*30;
                qb.where(CompareBankDao.Properties.InvestmentDays.between(start, end));
            }else{
                Integer num = Utils.To_Int(investmentTerm)*30;
                qb.where(CompareBankDao.Properties.InvestmentDays.ge(num));//大于等于
            }
        }
        if (!"".equals(riskLevel)){
            qb.where(CompareBankDao.Properties.RiskLevel.eq(riskLevel));
        }
        if (!"".equals(initialAmount)){
            // Amounts are not scaled. "5,10" is parsed with To_Int and widened to double, giving
            // between 5.0 and 10.0; a single value gives a lower bound only.
            if (initialAmount.contains(",")){
                String[] arr = initialAmount.split(",");
                double start = Utils.To_Int(arr[0]);
                double end = Utils.To_Int(arr[1]);
                qb.where(CompareBankDao.Properties.InitialAmount.between(start, end));
            }else{
                Integer num = Utils.To_Int(initialAmount);
                qb.where(CompareBankDao.Properties.InitialAmount.ge(num));//大于等于
            }
        }
        // All collected conditions are combined with AND in one query.
        return qb.build().list();
    }

    /**
     * 列表页查询已选中的列表
     * @return LIST
     */
    public static List<CompareBank> queryCompareList(CompareBankDao compareDao,List<String> uuids) {
        // Returns the rows whose uuid appears in uuids. It is used to reload the items selected
        // on a list page.
        return compareDao.queryBuilder()
                .where(CompareBankDao.Properties.Uuid.in(uuids))
                .build()
                .list();
    }

    public static void deleteCompare(CompareBankDao compareDao,CompareBank compare) {
        compareDao.delete(compare);
    }

    public static void deleteCompare(CompareBankDao compareDao,String uuid) {
        // As with deleteHistory, a uuid with no row makes unique() return null, and that null is
        // passed to delete.
        CompareBank compare = compareDao.queryBuilder()
                .where(CompareBankDao.Properties.Uuid.eq(uuid))
                .build()
                .unique();
        compareDao.delete(compare);
    }

    public static void updateCompare(CompareBankDao compareDao) {
    }

    public static void deleteAllCompare(CompareBankDao compareDao) {
        compareDao.deleteAll();
    }

    /**
     * Same contract as the bank version: RETURN_SUCCESS means inserted, RETURN_ERROR means the
     * uuid already exists.
     */
    public static int insertCompare(CompareTrustDao compareDao, CompareTrust compare) {
        List<CompareTrust> list = compareDao.loadAll();
        int index = -1;
        int result = Constants.RETURN_ERROR;
        for (int i=0; i<list.size(); i++){
            if (compare.getUuid().equals(list.get(i).getUuid())){
                index = i;
            }
        }
        if (-1 == index){
            result = Constants.RETURN_SUCCESS;
            compareDao.insert(compare);
        }
        return result;
    }

    public static List<CompareTrust> queryAllCompareTrust(CompareTrustDao compareDao) {
        return compareDao.loadAll();
    }

    /**
     * Same company and search logic as the bank version; each non-empty filter adds an ANDed
     * condition.
     */
    public static List<CompareTrust> queryCompareList(CompareTrustDao compareDao,String trustCompany, String investmentTerm, String initialAmount,String investmentField, String region,String searchR, String saleState) {
        QueryBuilder<CompareTrust> qb = compareDao.queryBuilder();
        if (!"".equals(trustCompany)){
            qb.where(CompareTrustDao.Properties.TrustCompany.like("%"+trustCompany+"%"));
            if (!"".equals(searchR)){
                qb.where(CompareTrustDao.Properties.ProductName.like("%"+searchR+"%"));
            }
        }else {
            if (!"".equals(searchR)){
                qb.whereOr(CompareTrustDao.Properties.TrustCompany.like("%"+searchR+"%")
                        ,CompareTrustDao.Properties.ProductName.like("%"+searchR+"%"));
            }
        }
        if (!"".equals(investmentTerm)){
            if (investmentTerm.contains(",")){
                String[] arr = investmentTerm.split(",");
                // Unlike the bank query, terms are compared to InvestmentTerm as given, with no
                // month-to-day conversion: "12,24" gives between 12 and 24.
                int start = Utils.To_Int(arr[0]);
                int end = Utils.To_Int(arr[1]);
                LogTool.INSTANCE.i("start  "+start+"  , end  "+end+"  , investmentTerm  "+investmentTerm);
                qb.where(CompareTrustDao.Properties.InvestmentTerm.between(start, end));
            }else{
                LogTool.INSTANCE.i("  , investmentTerm  "+investmentTerm);
                qb.where(CompareTrustDao.Properties.InvestmentTerm.ge(Utils.To_Int(investmentTerm)));//大于等于
            }
        }
        if (!"".equals(initialAmount)){
            if (initialAmount.contains(",")){
                String[] arr = initialAmount.split(",");
                double start = Utils.To_Int(arr[0]);
                double end = Utils.To_Int(arr[1]);
                LogTool.INSTANCE.i("start  "+start+"  , end  "+end+"  , initialAmount  "+initialAmount);
                qb.where(CompareTrustDao.Properties.InitialAmount.between(start, end));
            }else{
                Integer num = Utils.To_Int(initialAmount);
                LogTool.INSTANCE.i("  , end  "+num+"  , initialAmount  "+initialAmount);
                qb.where(CompareTrustDao.Properties.InitialAmount.ge(num));//大于等于
            }
        }
        if (!"".equals(investmentField)){
            qb.where(CompareTrustDao.Properties.InvestmentField.eq(investmentField));
        }
        if (!"".equals(saleState)){
            qb.where(CompareTrustDao.Properties.SaleState.eq(saleState));
        }
        // Four region values are recognised; any other non-empty value adds no condition. A group
        // name keeps rows whose Region is one of that group's listed places.
        if (!"".equals(region)){
            Object[] jzhArr = new String[]{"江苏", "浙江", "上海", "南京", "无锡", "徐州",
                    "常州", "苏州", "南通", "连云港", "淮安", "盐城", "扬州", "镇江", "泰州", "宿迁",
                    "杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水"};
            Object[] jjjArr = new String[]{"北京", "天津", "河北", "石家庄", "唐山", "邯郸",
                    "秦皇岛", "保定", "张家口", "承德", "廊坊", "沧州", "衡水", "邢台"};
            Object[] zsjArr = new String[]{"香港", "广州", "澳门", "深圳", "佛山", "珠海",
                    "东莞", "惠州", "肇庆", "中山", "江门"};
            // This is the three group lists joined in order. A place added to one group must also
            // be added here, or the 其他 option will still return it.
            Object[] allOtherArr = new String[]{"江苏", "浙江", "上海", "南京", "无锡", "徐州",
                    "常州", "苏州", "南通", "连云港", "淮安", "盐城", "扬州", "镇江", "泰州", "宿迁",
                    "杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水",
                    "北京", "天津", "河北", "石家庄", "唐山", "邯郸", "秦皇岛", "保定", "张家口", "承德", "廊坊", "沧州", "衡水", "邢台",
                    "香港", "广州", "澳门", "深圳", "佛山", "珠海",
                    "东莞", "惠州", "肇庆", "中山", "江门"};
            if ("京津冀".equals(region)){
                qb.where(CompareTrustDao.Properties.Region.in(jjjArr));
            }else if ("江浙沪".equals(region)){
                qb.where(CompareTrustDao.Properties.Region.in(jzhArr));
            }else if ("珠三角".equals(region)){
                qb.where(CompareTrustDao.Properties.Region.in(zsjArr));
            }else if ("其他".equals(region)){
                // NOT IN leaves out rows whose Region is NULL, because SQL evaluates NULL NOT IN
                // (...) as unknown.
                qb.where(CompareTrustDao.Properties.Region.notIn(allOtherArr));
            }
        }

        return qb.build().list();
    }

    /**
     * 列表页查询已选中的列表
     * @return LIST
     */
    public static List<CompareTrust> queryCompareList(CompareTrustDao compareDao,List<String> uuids) {
        // Returns only the rows whose uuid is in uuids, to reload the items selected on a list
        // page.
        return compareDao.queryBuilder()
                .where(CompareTrustDao.Properties.Uuid.in(uuids))
                .build()
                .list();
    }

    /**
     * 查询所有比较的列表
     * @param compareDao
     * @return
     */
    public static List<CompareTrust> queryCompareList(CompareTrustDao compareDao) {
        return compareDao.queryBuilder()
                .build()
                .list();
    }

    public static void deleteCompare(CompareTrustDao compareDao,CompareTrust compare) {
        compareDao.delete(compare);
    }

    public static void deleteCompare(CompareTrustDao compareDao,String uuid) {
        // unique() returns null when no row has the uuid, and that null is passed to delete.
        CompareTrust compare = compareDao.queryBuilder()
                .where(CompareTrustDao.Properties.Uuid.eq(uuid))
                .build()
                .unique();
        compareDao.delete(compare);
    }

    public static void updateCompare(CompareTrustDao compareDao) {
    }

    public static void deleteAllCompare(CompareTrustDao compareDao) {
        compareDao.deleteAll();
    }


}
