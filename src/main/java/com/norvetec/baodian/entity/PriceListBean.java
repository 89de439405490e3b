/*
 * Holds one priced entry as a Serializable bean made of public fields, each with a plain getter
 * and setter, plus a toString that prints most of them. The only accessor that does more than one
 * assignment is setVerJson, which parses the JSON text into functionData through the private
 * setFunctionData. priceListBeanFinal can link to another instance of the same class, and both
 * toString and Java serialization follow that link. Every field is public, so callers can read and
 * write state without going through any accessor.
 */
package com.norvetec.baodian.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 科目价格列表
 */
public class PriceListBean implements Serializable {

    public String Content;

    public String timeS;

    public int banCiF;

    public int discountIDLW;

    public String vipEndTime;//vip到期日期
    /**
     * isVip is an int rather than a boolean, so callers test it against a number; no range of
     * values is enforced here.
     */
    public int isVip;

    public String xieYiName;

    //试听高亮显示
    public boolean isShowST = false;

    //原价
    public String yuanJia;

    //购买按钮价格
    public String gouMaiJia;

    //标签
    public List<String> biaoQianList;

    public int AppID;
    public String AppName;
    public String AppEName;
    public String AppCName;
    public int AppVer;
    public String EndTime;
    public int FixedEndTime;
    public String VerName;
    public int OrderID;
    public String BuyPage;
    public int Enable;
    public int AppClassId;
    /**
     * Price and SubPrice are text, while FakePrice, GroupBuyPrice, DiscountPrice and FullPrice are
     * ints, so comparing or adding across them needs a conversion, and nothing here checks that
     * Price parses as a number.
     */
    public String Price;
    public int FakePrice;
    public int CanGroupBuy;
    public int GroupBuyPrice;
    public String ExtJson;
    public int DiscountPrice;
    public int HasAuth;
    public int SubCount;
    public String SubPrice;
    /**
     * SubList and Remark are typed Object, so callers must check and cast the runtime type;
     * toString prints them through their own toString, and a null prints as null.
     */
    public Object SubList;
    public Object Remark;
    public String PointName;
    public int FullPrice;
    public int FakeOrderId;
    public String VerJson;
    public int Group;
    public int typeBuyBotton;

    /**
     * isShowXY and isLunWen start false by Java's default, the same value isShowST gets from its
     * explicit initialiser.
     */
    public boolean isShowXY;

    public boolean isLunWen;

    /**
     * Java serialization of this bean also writes whatever Upgrade, SubList, Remark, functionData
     * and biaoQianList hold, so those runtime values must be Serializable or writing throws
     * NotSerializableException.
     */
    public List<Map<String, Object>> Upgrade;
    /**
     * Links to another PriceListBean; toString prints it by calling its toString, so a chain of
     * links must end in null, because a cycle back to an earlier instance recurses until the stack
     * overflows.
     */
    public PriceListBean priceListBeanFinal;
    // 由 VerJson 解析得到
    public Map<String, Object> functionData;
    public String idCard;
    public String nameUser;
    public int buyType;
    //填写的修改地址----start----------------------------------------
    public String acceptName; //收货人姓名
    public String phoneNum;//收货人电话
    public String address; //所在地区
    public String xxAddress; //详细地址
    //end---------------------------------


    public boolean isLunWen() {
        return isLunWen;
    }

    public void setLunWen(boolean lunWen) {
        isLunWen = lunWen;
    }

    public int getDiscountIDLW() {
        return discountIDLW;
    }

    public void setDiscountIDLW(int discountIDLW) {
        this.discountIDLW = discountIDLW;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Private, so within this class functionData is only set through setVerJson; the public field
     * can still be assigned directly from outside.
     */
    private void setFunctionData(Map<String, Object> functionData) {
        this.functionData = functionData;
    }

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int appID) {
        AppID = appID;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String appEName) {
        AppEName = appEName;
    }

    public String getAppCName() {
        return AppCName;
    }

    public void setAppCName(String appCName) {
        AppCName = appCName;
    }

    public int getAppVer() {
        return AppVer;
    }

    public void setAppVer(int appVer) {
        AppVer = appVer;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getFixedEndTime() {
        return FixedEndTime;
    }

    public void setFixedEndTime(int fixedEndTime) {
        FixedEndTime = fixedEndTime;
    }

    public String getVerName() {
        return VerName;
    }

    public void setVerName(String verName) {
        VerName = verName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public String getBuyPage() {
        return BuyPage;
    }

    public void setBuyPage(String buyPage) {
        BuyPage = buyPage;
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public int getAppClassId() {
        return AppClassId;
    }

    public void setAppClassId(int appClassId) {
        AppClassId = appClassId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getFakePrice() {
        return FakePrice;
    }

    public void setFakePrice(int fakePrice) {
        FakePrice = fakePrice;
    }

    public int getCanGroupBuy() {
        return CanGroupBuy;
    }

    public void setCanGroupBuy(int canGroupBuy) {
        CanGroupBuy = canGroupBuy;
    }

    public int getGroupBuyPrice() {
        return GroupBuyPrice;
    }

    public void setGroupBuyPrice(int groupBuyPrice) {
        GroupBuyPrice = groupBuyPrice;
    }

    public String getExtJson() {
        return ExtJson;
    }

    public void setExtJson(String extJson) {
        ExtJson = extJson;
    }

    public int getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        DiscountPrice = discountPrice;
    }

    public int getHasAuth() {
        return HasAuth;
    }

    public void setHasAuth(int hasAuth) {
        HasAuth = hasAuth;
    }

    public int getSubCount() {
        return SubCount;
    }

    public void setSubCount(int subCount) {
        SubCount = subCount;
    }

    public String getSubPrice() {
        return SubPrice;
    }

    public void setSubPrice(String subPrice) {
        SubPrice = subPrice;
    }

    public Object getSubList() {
        return SubList;
    }

    public void setSubList(Object subList) {
        SubList = subList;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public int getFullPrice() {
        return FullPrice;
    }

    public void setFullPrice(int fullPrice) {
        FullPrice = fullPrice;
    }

    public int getFakeOrderId() {
        return FakeOrderId;
    }

    public void setFakeOrderId(int fakeOrderId) {
        FakeOrderId = fakeOrderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<Map<String, Object>> getUpgrade() {
        return Upgrade;
    }

    public void setUpgrade(List<Map<String, Object>> upgrade) {
        Upgrade = upgrade;
    }

    public String getVerJson() {
        return VerJson;
    }

    /**
     * Setting VerJson also replaces functionData with the result of Gson().fromJson on the new string, so
     * the two stay paired. Writing the public VerJson field directly skips this and keeps the
     * functionData of the previous value.
     */
    public void setVerJson(String verJson) {
        // VerJson is stored before parsing, so if Gson throws JsonSyntaxException on text that is
        // not a JSON object, VerJson already holds the new text while functionData keeps the
        // previous map.
        VerJson = verJson;
        // Gson parses into an untyped Map, so JSON numbers come back as Double and nested objects
        // as maps; a null verJson gives a null functionData.
        setFunctionData(new Gson().fromJson(VerJson, Map.class));
    }

    public int getGroup() {
        return Group;
    }

    public void setGroup(int group) {
        Group = group;
    }

    public int getTypeBuyBotton() {
        return typeBuyBotton;
    }

    public void setTypeBuyBotton(int typeBuyBotton) {
        this.typeBuyBotton = typeBuyBotton;
    }

    /**
     * Returns the stored map itself, so edits made through it change this bean and what toString
     * prints.
     */
    public Map<String, Object> getFunctionData() {
        return functionData;
    }

    public boolean isShowST() {
        return isShowST;
    }

    public void setShowST(boolean showST) {
        isShowST = showST;
    }

    public String getGouMaiJia() {
        return gouMaiJia;
    }

    public void setGouMaiJia(String gouMaiJia) {
        this.gouMaiJia = gouMaiJia;
    }

    public String getYuanJia() {
        return yuanJia;
    }

    public void setYuanJia(String yuanJia) {
        this.yuanJia = yuanJia;
    }

    public List<String> getBiaoQianList() {
        return biaoQianList;
    }

    public void setBiaoQianList(List<String> biaoQianList) {
        this.biaoQianList = biaoQianList;
    }

    public boolean isShowXY() {
        return isShowXY;
    }

    public void setShowXY(boolean showXY) {
        isShowXY = showXY;
    }

    public String getXieYiName() {
        return xieYiName;
    }

    public void setXieYiName(String xieYiName) {
        this.xieYiName = xieYiName;
    }

    public String getTimeS() {
        return timeS;
    }

    public void setTimeS(String timeS) {
        this.timeS = timeS;
    }

    public int getBanCiF() {
        return banCiF;
    }

    public void setBanCiF(int banCiF) {
        this.banCiF = banCiF;
    }

    public PriceListBean getPriceListBeanFinal() {
        return priceListBeanFinal;
    }

    public void setPriceListBeanFinal(PriceListBean priceListBeanFinal) {
        this.priceListBeanFinal = priceListBeanFinal;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getXxAddress() {
        return xxAddress;
    }

    public void setXxAddress(String xxAddress) {
        this.xxAddress = xxAddress;
    }

    /**
     * toString lists each field by hand, so a new field is printed only once it is added here; the
     * four delivery address fields are left out, while idCard and nameUser are printed.
     */
    @Override
    public String toString() {
        // Values are joined by string concatenation, so null fields print as null and
        // priceListBeanFinal expands into its own full toString.
        return "PriceListBean{" +
                "AppID=" + AppID +
                ", AppName='" + AppName + '\'' +
                ", AppEName='" + AppEName + '\'' +
                ", AppCName='" + AppCName + '\'' +
                ", AppVer=" + AppVer +
                ", EndTime='" + EndTime + '\'' +
                ", FixedEndTime=" + FixedEndTime +
                ", VerName='" + VerName + '\'' +
                ", Content='" + Content + '\'' +
                ", OrderID=" + OrderID +
                ", BuyPage='" + BuyPage + '\'' +
                ", isVip=" + isVip +
                ", Enable=" + Enable +
                ", AppClassId=" + AppClassId +
                ", Price='" + Price + '\'' +
                ", FakePrice=" + FakePrice +
                ", CanGroupBuy=" + CanGroupBuy +
                ", GroupBuyPrice=" + GroupBuyPrice +
                ", ExtJson='" + ExtJson + '\'' +
                ", DiscountPrice=" + DiscountPrice +
                ", HasAuth=" + HasAuth +
                ", SubCount=" + SubCount +
                ", SubPrice='" + SubPrice + '\'' +
                ", SubList=" + SubList +
                ", Remark=" + Remark +
                ", PointName='" + PointName + '\'' +
                ", FullPrice=" + FullPrice +
                ", FakeOrderId=" + FakeOrderId +
                ", Upgrade=" + Upgrade +
                ", VerJson='" + VerJson + '\'' +
                ", Group=" + Group +
                ", typeBuyBotton=" + typeBuyBotton +
                ", isShowST=" + isShowST +
                ", gouMaiJia='" + gouMaiJia + '\'' +
                ", yuanJia='" + yuanJia + '\'' +
                ", biaoQianList=" + biaoQianList +
                ", isShowXY=" + isShowXY +
                ", xieYiName='" + xieYiName + '\'' +
                ", timeS='" + timeS + '\'' +
                ", banCiF=" + banCiF +
                ", isLunWen=" + isLunWen +
                ", discountIDLW=" + discountIDLW +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", functionData=" + functionData +
                ", priceListBeanFinal=" + priceListBeanFinal +
                ", idCard='" + idCard + '\'' +
                ", nameUser='" + nameUser + '\'' +
                ", buyType=" + buyType +
                '}';
    }
}
