/*
 * Builds the rows of a purchase price list from server JSON and runs the related network calls for
 * courses, banners, agreements, payments and charge codes. The two JSON replies arrive as strings:
 * the price list through showMessage and the upgrade offer through showToast, and each is kept as
 * a parsed map. getPriceGroups must run after both have arrived, because it reads both maps,
 * refills the AppVer lookup maps and the VIP price state, and then passes each half of the list to
 * a sort-and-label helper. Those helpers set the button type, price text, time text and version on
 * each PriceListBean, while session data flows through the UserSession singleton and the ACache
 * store.
 */
package app.presenter;

import android.app.Activity;
import android.util.Log;

import app.mvp.contract.PriceListContract.PriceListDataSource;
import app.data.ACache;
import app.data.UserSession;
import app.mirinia.DateUtil;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.UpgradePay;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * 价格选择
 */
public class PriceListPresenter extends HttpUtilsBasePresenter implements PriceListDataSource {
    /**
     * Parsed price-list reply, set by showMessage. When it is null or empty, getPriceGroups
     * returns an empty list.
     */
    public Map<String, Object> priceResponse;
    /**
     * Every visible row keyed by its AppVer as text, rebuilt on each getPriceGroups call.
     * applyUpgradeLabels reads it to find the VIP end time of an upgrade target, and a later row
     * with the same AppVer replaces an earlier one.
     */
    public Map<String, PriceListBean> beanByAppVer;
    /**
     * Holds only rows whose isVip is 1, keyed the same way. It is read by the version check in the
     * no-VIP branch of applyUpgradeLabels.
     */
    public Map<String, PriceListBean> vipBeanByAppVer;
    /**
     * Parsed upgrade-offer reply, set by showToast and read only by sortAndLabelPrices.
     */
    public Map<String, Object> upgradeResponse;
    /**
     * Set to true by getPriceGroups when a group 0 VIP row is parsed. applyUpgradeLabels uses it
     * to choose between its VIP and no-VIP branches for rows without upgrade offers.
     */
    public boolean hasVipItem=false;
    /**
     * Highest VIP Price seen in group 0, leaving out one AppID/AppVer pair. A non-VIP group 0 row
     * priced above it with no upgrade offer gets button type 4.
     */
    public double maxVipPrice=0;
    /**
     * Reset to empty at the start of getPriceGroups.
     */
    public String title="";
    /**
     * Group 0 VIP row with the highest price, reset to an empty bean at the start of
     * getPriceGroups. applyUpgradeLabels falls back to its VipEndTime and matches rows against its
     * OrderID.
     */
    public PriceListBean topPriceItem ;

    public ApiRepository apiRepository;

    public PriceListPresenter(Activity activity) {
        super(activity);
        // The repository is created with the same activity and supplies every Observable returned
        // below.
        apiRepository = new ApiRepository(activity);
    }

    @Override
    public void showToast(String err) {
        // Despite the name, this callback receives the upgrade-offer JSON and keeps it parsed as a
        // map for sortAndLabelPrices.
        upgradeResponse = JsonUtils.fromJson(err, Map.class);
    }

    @Override
    public void showMessage(String result) {
        // Stores the price-list JSON parsed into a map, which getPriceGroups reads afterwards.
        priceResponse = JsonUtils.fromJson(result, Map.class);
    }

    /**
     * Fills an HTML template in several steps. Placeholder tokens become the stored USER_ID and
     * appkemitext, and the literal kemu becomes the trimmed app name. Every occurrence of the
     * literal name is removed, and the first quoted src value, if there is one, is pointed at a
     * bundled asset image.
     */
    public String fillHtmlTemplate(String html, String appkemitext) {
        String userID = prefs.getString("USER_ID");
        String getAppCName2 = getAppCName2();
        // Keeps only the text before the first full-width bracket, so a name like A［B］ becomes A.
        // A name without the bracket is used whole.
        if (getAppCName2.indexOf("［") != -1) {
            getAppCName2 = getAppCName2.substring(0, getAppCName2.indexOf("［"));
        }
        // Captures the text inside the first src="..." > attribute. matchFirstGroup returns an
        // empty string when nothing matches, which selects the first branch below.
        String zhangjie = matchFirstGroup(html, " src=\\\"(.*?)\" >");

        if (StringUtils.isEmpty(zhangjie)) {
            //没替换宝典课时图片再取值
            return html.replace("12345678900", userID).replace("kemu", getAppCName2).replace("name", "").replace("987654321", appkemitext);
        } else {
            return html.replace("12345678900", userID).replace("kemu", getAppCName2).replace("name", "").replace("987654321", appkemitext)
                    .replace(zhangjie, "file:///android_asset/webview_zhang.png");
        }
    }

    /**
     * Rewrites the stored login so that only the current session fields and the saved USER_ID and
     * USER_PSD survive a wipe of the cache.
     */
    public void saveLoginInfo() {
        final UserSession userSession = UserSession.getInstance();
        final ACache spUtils = ACache.get(activity);

        int tempAPPID = userSession.getAppID();
        String tempAPPCNAME = userSession.getAppCName();
        String tempAPPENAME = userSession.getAppEName();
        String tempNICKNAME = userSession.getNickName();
        String tempAPPNAME = userSession.getAppName();
        String tempUSERPHONE = userSession.getUserPhone();
        int tempAPPVN = userSession.getAppVn();
        String tempGUID = userSession.getGuid();
        int tempUSERID = userSession.getUserID();
        // The credentials are read before spUtils.clear() below; read afterwards, they would come
        // from the emptied cache.
        String tempUsername_android = spUtils.getString("USER_ID");
        String tempPassWord_android = spUtils.getString("USER_PSD");
        final UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setAppID(tempAPPID);
        loginInfo.setAppCName(tempAPPCNAME);
        loginInfo.setAppEName(tempAPPENAME);
        loginInfo.setNickName(tempNICKNAME);
        loginInfo.setAppName(tempAPPNAME);
        loginInfo.setUserPhone(tempUSERPHONE);
        loginInfo.setAppVn(tempAPPVN);
        loginInfo.setGuid(tempGUID);
        loginInfo.setUserID(tempUSERID);
        // Clears the whole cache, then writes back only the two credential keys.
        spUtils.clear();
        spUtils.put("USER_ID", tempUsername_android);
        spUtils.put("USER_PSD", tempPassWord_android);

        // The session receives the rebuilt info before saveLoginInfo, so that call persists these
        // values.
        UserSession.getInstance().setLoginInfo(loginInfo);
        UserSession.getInstance().saveLoginInfo();
    }

    /**
     * 获取课程信息列表
     */
    public Observable<ResponseBody> loadClassData(Map<String, String> hashMap) {
        // Subscribes on the IO scheduler and delivers on the Android main thread, so subscribers
        // can update views directly.
        return apiRepository.setIntentClassData(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取课程信息列表
     */
    public Observable<ResponseBody> loadLunWenClassData() {
        return apiRepository.setIntentLunWenClassDatatwo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 切换科目时调用
     */
    public void changeSubject(SubjectBean.DataBean.ArBean data) {
        // A null subject does nothing. Otherwise the cache is cleared and retainBasicInfo runs
        // before the login info is reloaded, and the reloaded info's AppID, AppEName, AppName and
        // AppCName are replaced by the chosen subject's values.
        if (data != null) {
            clearCache();
            UserSession.getInstance().retainBasicInfo();
            UserLoginBean.UserLoginInfo info = UserSession.getInstance().loadLoginInfo();
            info.setAppID(data.getAppID());
            info.setAppEName(data.getAppEName());
            info.setAppName(data.getAppName());
            info.setAppCName(data.getCName());
            // Only setLoginInfo is called here, unlike saveLoginInfo above, which also calls
            // UserSession.saveLoginInfo.
            UserSession.getInstance().setLoginInfo(info);
        }
    }

    public Observable<ZfbPayBean> payZfbNormal(String userID, int appVer) {
        // Only subscribeOn is applied, so results arrive on an IO thread, and callers that update
        // views must switch threads themselves.
        return apiRepository.zfbNormalPay(UserSession.getInstance().loadLoginInfo().getUserID(), userID, appVer, "alipay_app").subscribeOn(Schedulers.io());
    }

    public Observable<ZfbPayBean> payZfbPaper(int appID, int freeCount) {
        // Sends the session's user ID and current AppID along with the target appID, freeCount and
        // a fixed payment channel string. Results again arrive on an IO thread.
        return apiRepository.zfbPaperPay(
                UserSession.getInstance().loadLoginInfo().getUserID(),
                UserSession.getInstance().loadLoginInfo().getAppID(),
                appID, freeCount, "alipay_app").subscribeOn(Schedulers.io());
    }

    public Observable<ZfbPayBean> payZfbDifference(int appID, int freeCount) {
        // Uses the same argument layout as payZfbPaper but calls zfbDifferencePay instead.
        return apiRepository.zfbDifferencePay(
                UserSession.getInstance().loadLoginInfo().getUserID(),
                UserSession.getInstance().loadLoginInfo().getAppID(),
                appID, freeCount, "alipay_app").subscribeOn(Schedulers.io());
    }

    /**
     * 计费码充值
     */
    public Observable<ChargeCodeActivationBean> activateChargeCode(String appVn) {
        // No scheduler is set, so the request runs on whichever thread subscribes. The last
        // argument is a fixed code string passed as is.
        return apiRepository.postChargeCodeActivation(
                UserSession.getInstance().getUserID(),
                appVn,
                UserSession.getInstance().getAppEName(),
                "9080");
    }

    public Observable<BannerBean> loadBanner(Map<String, String> params) {
        return apiRepository.setBuyAndKaoBanner(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取协议信息
     */
    public Observable<AgreementInfoBean.DataBean> loadAgreement(int ProtocolID, int appID) {
        // flatMap unwraps each reply into its data part. A null getData makes Observable.just
        // throw, which ends the stream with an error.
        return apiRepository.getNoWriteAgreementInfo(ProtocolID, appID).flatMap(responseInfoBean -> Observable.just(responseInfoBean.getData()));
    }
    /**
     * Copies and sorts the group 1 and group 2 rows, then sets the price text and version for
     * non-VIP rows. The input list keeps its order, but the beans are shared and changed in place.
     */
    private List<PriceListBean> sortAndLabelPrices(List<PriceListBean> priceList) {

        List<PriceListBean> priceLists = new ArrayList<>();

        // A null or empty input returns a new empty list.
        if (priceList != null && priceList.size() > 0) {
            priceLists.addAll(priceList);

            //对集合进行排序
            Collections.sort(priceLists, new PriceOrderComparator(this));

            for (int i = 0; i < priceLists.size(); i++) {
                if (priceLists.get(i).getIsVip() == 0) {
                    if (priceLists.get(i).isLunWen() == true) {
                        // For a non-VIP row flagged isLunWen, a successful upgrade reply overrides
                        // the price; this needs status 200 and at least one data entry. In that
                        // case the first entry's price, vn and discountID are used, and otherwise
                        // the row's own DiscountPrice and AppVer are shown.
                        if (upgradeResponse != null && upgradeResponse.size() > 0) {
                            List<Map<String, Object>> mapList = (List<Map<String, Object>>) upgradeResponse.get("data");
                            // JSON numbers in the parsed maps come back as Double, hence the cast
                            // and intValue; for example, 200.0 becomes 200.
                            int status = ((Double) upgradeResponse.get("status")).intValue();
                            if (status == 200 && mapList != null && mapList.size() > 0) {
                                Map<String, Object> mapListbean = mapList.get(0);
                                double appIDDouble = (Double) mapListbean.get("appID");
                                int appID = Double.valueOf(appIDDouble).intValue();
                                double vnDouble = (Double) mapListbean.get("vn");
                                int vn = Double.valueOf(vnDouble).intValue();
                                double discountIDDouble = (Double) mapListbean.get("discountID");
                                int discountID = Double.valueOf(discountIDDouble).intValue();
                                // price is read as a string and shown as is after the currency
                                // sign, so "99" gives ￥99.
                                String price = (String) mapListbean.get("price");

                                priceLists.get(i).setDiscountIDLW(discountID);
                                priceLists.get(i).setGouMaiJia("￥" + price);
                                priceLists.get(i).setBanCiF(vn);
                            } else {
                                priceLists.get(i).setGouMaiJia("￥" + priceLists.get(i).getDiscountPrice());
                                priceLists.get(i).setBanCiF(priceLists.get(i).getAppVer());
                            }
                        } else {
                            priceLists.get(i).setGouMaiJia("￥" + priceLists.get(i).getDiscountPrice());
                            priceLists.get(i).setBanCiF(priceLists.get(i).getAppVer());
                        }
                    } else {
                        priceLists.get(i).setGouMaiJia("￥" + priceLists.get(i).getDiscountPrice());
                        priceLists.get(i).setBanCiF(priceLists.get(i).getAppVer());
                    }
                } else {
                    // VIP rows have the isLunWen flag cleared and get no price text here.
                    if (priceLists.get(i).isLunWen() == true) {
                        priceLists.get(i).setLunWen(false);
                    }
                }

                // Logs each row at error level after labelling.
                Log.e("增值业务班次排序：", i + "---" + priceLists.get(i).isLunWen() + "-----i--" + priceLists.get(i).toString());
            }
        }
        return priceLists;
    }
    /**
     * Turns priceResponse into at most two lists. Rows in groups other than 1 and 2 go through
     * applyUpgradeLabels, while group 1 and 2 rows go through sortAndLabelPrices. An empty half is
     * left out, so the result may hold zero, one or two lists.
     */
    @Override
    public List<List<PriceListBean>> getPriceGroups() {
        List<List<PriceListBean>> allGroups = new ArrayList<>();

        List<PriceListBean> priceList1 = new ArrayList<>();
        List<PriceListBean> priceList2 = new ArrayList<>();

        // These resets happen before parsing so that the lookups reflect only this reply.
        beanByAppVer = new HashMap<>(); //版本号对应的返回数据对象容器
        vipBeanByAppVer = new HashMap<>(); //版本号对应的会员数据对象容器
        title = ""; //清空标题状态
        topPriceItem = new PriceListBean(); //清空顶部的bean信息
        //解析数据
        if (priceResponse != null && priceResponse.size() > 0) {
            // A status other than 200 yields the empty list.
            double status = (Double) priceResponse.get("status");
            if (Double.valueOf(status).intValue() == 200) {
                List<Map<String, Object>> mapList = (List<Map<String, Object>>) priceResponse.get("data");
                if (mapList != null && mapList.size() > 0) {
                    for (int i = 0; i < mapList.size(); i++) {
                        Map<String, Object> mapListbean = mapList.get(i);
                        double buyListHideDouble = (Double) mapListbean.get("BuyListHide");
                        // Rows with BuyListHide 1 are skipped entirely and never enter the lookup
                        // maps.
                        int BuyListHide = Double.valueOf(buyListHideDouble).intValue();

                        if (BuyListHide != 1) {

                            PriceListBean priceListBean = new PriceListBean();
                            priceListBean.setLunWen(false);

                            double groupDouble = (Double) mapListbean.get("Group");
                            // Each numeric field arrives as a Double and is truncated to int, so a
                            // DiscountPrice of 19.9 becomes 19. A missing key fails when the null
                            // is unboxed.
                            int group = Double.valueOf(groupDouble).intValue();
                            double appIDDouble = (Double) mapListbean.get("AppID");
                            int appID = Double.valueOf(appIDDouble).intValue();
                            double appClassIdDouble = (Double) mapListbean.get("AppClassId");
                            int appClassId = Double.valueOf(appClassIdDouble).intValue();
                            double appVerDouble = (Double) mapListbean.get("AppVer");
                            int appVer = Double.valueOf(appVerDouble).intValue();
                            double canGroupBuyDouble = (Double) mapListbean.get("CanGroupBuy");
                            int canGroupBuy = Double.valueOf(canGroupBuyDouble).intValue();
                            double discountPriceDouble = (Double) mapListbean.get("DiscountPrice");
                            int discountPrice = Double.valueOf(discountPriceDouble).intValue();
                            double enableDouble = (Double) mapListbean.get("Enable");
                            int enable = Double.valueOf(enableDouble).intValue();
                            double fakePriceDouble = (Double) mapListbean.get("FakePrice");
                            int fakePrice = Double.valueOf(fakePriceDouble).intValue();
                            double fullPriceDouble = (Double) mapListbean.get("FullPrice");
                            int fullPrice = Double.valueOf(fullPriceDouble).intValue();
                            double groupBuyPriceDouble = (Double) mapListbean.get("GroupBuyPrice");
                            int groupBuyPrice = Double.valueOf(groupBuyPriceDouble).intValue();
                            // The isVip key is lowercase, unlike the other keys, and a value of 1
                            // marks a VIP row.
                            double idDouble = (Double) mapListbean.get("isVip");
                            int id = Double.valueOf(idDouble).intValue();
                            double orderIDDouble = (Double) mapListbean.get("OrderID");
                            int orderID = Double.valueOf(orderIDDouble).intValue();
                            double subCountDouble = (Double) mapListbean.get("SubCount");
                            int subCount = Double.valueOf(subCountDouble).intValue();

                            double fixedEndTimeDouble = (Double) mapListbean.get("FixedEndTime");
                            int fixedEndTime = Double.valueOf(fixedEndTimeDouble).intValue();
                            // Price stays a string here and is parsed to double later for the VIP
                            // price comparisons.
                            String price = (String) mapListbean.get("Price");
                            String realName = (String) mapListbean.get("AppCName");
                            String realName2 = (String) mapListbean.get("AppEName");
                            String realName3 = (String) mapListbean.get("AppName");
                            String buyPage = (String) mapListbean.get("BuyPage");
                            String content = (String) mapListbean.get("Content");
                            String endTime = (String) mapListbean.get("EndTime");
                            String extJson = (String) mapListbean.get("ExtJson");
                            String verJson = (String) mapListbean.get("VerJson");
                            String verName = (String) mapListbean.get("VerName");
                            String hasAuth = (String) mapListbean.get("HasAuth");
                            // VipEndTime is converted with toString rather than cast, so any JSON
                            // type is accepted, but a missing key throws.
                            String vipEndTime = mapListbean.get("VipEndTime").toString();
                            List<Map<String, Object>> upgrade = (List<Map<String, Object>>) mapListbean.get("Upgrade");

                            priceListBean.setAppCName(realName);
                            priceListBean.setAppEName(realName2);
                            priceListBean.setAppName(realName3);
                            priceListBean.setAppID(appID);
                            priceListBean.setAppClassId(appClassId);
                            priceListBean.setAppVer(appVer);
                            priceListBean.setBuyPage(buyPage);
                            priceListBean.setGroup(group);
                            priceListBean.setCanGroupBuy(canGroupBuy);
                            priceListBean.setContent(content);
                            priceListBean.setDiscountPrice(discountPrice);
                            priceListBean.setEnable(enable);
                            priceListBean.setFixedEndTime(fixedEndTime);
                            priceListBean.setVipEndTime(vipEndTime);
                            // EndTime is stored already passed through DateUtil.formatDate. That
                            // stored value is what gets formatted again for TimeS further down.
                            priceListBean.setEndTime(DateUtil.formatDate(endTime));
                            priceListBean.setExtJson(extJson);

                            // Only this exact VerName sets isLunWen; any other name clears it.
                            if (verName.equals("论文视频指导班")) {
                                priceListBean.setLunWen(true);
                                //如果是论文的独立一个课
                            } else {
                                priceListBean.setLunWen(false);
                            }

                            //判断是否有合约 取出合约信息
                            if (hasAuth != null && ("enable").equals(hasAuth.toString()) && extJson != null && extJson.length() > 0) {
                                Map map = JsonUtils.fromJson(extJson, Map.class);
                                if (map.containsKey("xieyiname")) {
                                    String xieyiname = (String) map.get("xieyiname");
                                    priceListBean.setShowXY(true);
                                    priceListBean.setXieYiName("《" + xieyiname + "》");
                                } else {
                                    priceListBean.setShowXY(false);
                                }
                            } else {
                                priceListBean.setShowXY(false);
                            }

                            priceListBean.setFakePrice(fakePrice);
                            priceListBean.setFullPrice(fullPrice);
                            priceListBean.setGroupBuyPrice(groupBuyPrice);
                            priceListBean.setIsVip(id);
                            priceListBean.setOrderID(orderID);
                            priceListBean.setPrice(price);
                            priceListBean.setSubCount(subCount);
                            priceListBean.setUpgrade(upgrade);
                            priceListBean.setVerJson(verJson);
                            List<String> biaoqianList = new ArrayList<>();
                            if (verJson != null && verJson.length() > 0) { //处理tag信息
                                Map map = JsonUtils.fromJson(verJson, Map.class);
                                if (map.containsKey("vnLabel")) {
                                    Object vnLabel = map.get("vnLabel");
                                    // vnLabel is written back to JSON and re-read with a
                                    // string-list token, turning the generic parsed value into a
                                    // List<String>.
                                    String str = JsonUtils.toJson(vnLabel);//"[\"在线练习\",\"论坛答疑\",\"当月有效\"]"
                                    List<String> mList = JsonUtils.fromJson(str, new StringListTypeToken(this).getType());
                                    // A 试听 tag is removed from the list and turns on the ShowST
                                    // flag instead. List.remove drops only its first occurrence.
                                    if (mList.contains("试听")) {
                                        mList.remove("试听");
                                        priceListBean.setShowST(true);
                                    } else {
                                        priceListBean.setShowST(false);
                                    }
                                    biaoqianList.addAll(mList);
                                }
                            } else {
                                // When VerJson is present but has no vnLabel, ShowST is left
                                // untouched and the tag list stays empty.
                                priceListBean.setShowST(false);
                            }
                            priceListBean.setBiaoQianList(biaoqianList);
                            priceListBean.setVerName(verName);

                            priceListBean.setYuanJia("原价：￥" + fakePrice);
                            // VIP rows start with button type 5 and their own Price as the price
                            // text. In group 0 they compete for the highest price, and in group 5
                            // the button becomes 1.
                            if (id == 1) {
                                //是会员的时候
                                double priceD = Double.valueOf(price);
                                priceListBean.setTypeBuyBotton(5);
                                priceListBean.setGouMaiJia("￥" + price);
                                priceListBean.setTimeS(DateUtil.formatDate(endTime));
                                if (group == 0) {
                                    // One AppID/AppVer pair is kept out of the highest-price pick
                                    // but still sets hasVipItem.
                                    if (appID != 8160 || appVer != 152) {
                                        // A strictly greater price is needed to win, so with equal
                                        // prices the first row parsed stays topPriceItem.
                                        if (priceD > maxVipPrice) {
                                            maxVipPrice = priceD;
                                            topPriceItem = priceListBean; //取出最高的那个价格
                                        }
                                    }
                                    hasVipItem = true;
                                } else if (group == 5) {
                                    priceListBean.setTypeBuyBotton(1);
                                }
                            } else {
                                // Non-VIP rows outside group 0 get button type 4. Group 2 rows get
                                // no price text here, which leaves it to sortAndLabelPrices.
                                if (group != 0) {
                                    priceListBean.setTypeBuyBotton(4);
                                    if (group != 2) { //不是论文课程购买的时候存价格
                                        priceListBean.setGouMaiJia("￥" + discountPrice);
                                        priceListBean.setTimeS(DateUtil.formatDate(priceListBean.getEndTime()));
                                        priceListBean.setBanCiF(appVer);
                                    }
                                }
                            }

                            // Groups 1 and 2 form the second list; every other group value,
                            // including 0 and 5, goes to the first.
                            if (group == 2 || group == 1) {
                                priceList2.add(priceListBean);
                            } else {
                                priceList1.add(priceListBean);
                            }

                            //存入对应关系（用于升级时判断）
                            beanByAppVer.put(String.valueOf(appVer), priceListBean);
                            //只存vip的（用于升级时判断）
                            if (id == 1) {
                                vipBeanByAppVer.put(String.valueOf(appVer), priceListBean);
                            }
                        }
                    }

                    // Both lists are labelled only after every row is parsed, because the
                    // labelling reads beanByAppVer, vipBeanByAppVer, maxVipPrice and topPriceItem
                    // as filled during this pass.
                    if (priceList1.size() > 0) {
                        allGroups.add(applyUpgradeLabels(priceList1, maxVipPrice,topPriceItem));
                    }
                    if (priceList2.size() > 0) {
                        allGroups.add(sortAndLabelPrices(priceList2));
                    }

                }
            }
        }
        return allGroups;
    }


    /**
     * Compiles the pattern on each call and returns capture group 1 of the first match. When
     * nothing matches, it returns an empty string.
     */
    public String matchFirstGroup(String corporeId, String corporeContactRegex) {
        Pattern corporeContactPattern = Pattern.compile(corporeContactRegex);
        Matcher corporeContactMatcher = corporeContactPattern.matcher(corporeId);
        if (corporeContactMatcher.find()) {
            return corporeContactMatcher.group(1);
        }
        return "";
    }


    /**
     * Copies and sorts the first list, then decides each row's button type, price text, time text
     * and version. The decision uses the row's upgrade offers, the VIP state and maxPrice, and the
     * beans are changed in place.
     */
    private List<PriceListBean> applyUpgradeLabels(List<PriceListBean> priceList, double maxPrice,PriceListBean topPriceItem) {

        List<PriceListBean> priceList1 = new ArrayList<>();

        if (priceList != null && priceList.size() > 0) {
            priceList1.addAll(priceList);
            Collections.sort(priceList1, new PriceListOrderComparator(this));

            for (int i = 0; i < priceList1.size(); i++) {
                // Price must parse as a number here, but it is compared with maxPrice only in the
                // no-upgrade branch.
                Double priceD = Double.valueOf(priceList1.get(i).getPrice());

                List<Map<String, Object>> upgrade = priceList1.get(i).getUpgrade(); //升级信息对象
                if (upgrade!=null&&upgrade.size() > 0) {
                    List<UpgradePay> upgradeList = new ArrayList<>();

                    if (priceList1.get(i).getIsVip() == 0) {
                        //只有非会员的时候才需要显示升级
                        priceList1.get(i).setTypeBuyBotton(3);
                    }
                    for (int j = 0; j < upgrade.size(); j++) {
                        Map<String, Object> upgradeBean = upgrade.get(j);
                        UpgradePay upgradePay = new UpgradePay();
                        // EndTime is optional for each offer, while price and vn must be present
                        // as numbers.
                        if (upgradeBean.containsKey("EndTime")){
                            String endTime = (String) upgradeBean.get("EndTime");
                            upgradePay.setEndTime(endTime);
                        }

                        double payPriceDouble = (Double) upgradeBean.get("price");
                        int payPrice = Double.valueOf(payPriceDouble).intValue();
                        double appVnDouble = (Double) upgradeBean.get("vn");
                        int appVn = Double.valueOf(appVnDouble).intValue();

                        upgradePay.setPrice(payPrice);
                        upgradePay.setVn(appVn);

                        upgradeList.add(upgradePay);
                    }
                    //按照版本排序
                    if (upgradeList.size() > 0) {
                        // After sorting, the first offer is the one whose version, price and end
                        // time are used below.
                        Collections.sort(upgradeList, new UpgradePayVersionComparator(this));

                        String vipEndTime = "";
                        // The VIP end time comes from the row for the first offer's version when
                        // that version was parsed in this reply, and otherwise from topPriceItem.
                        if (beanByAppVer != null && beanByAppVer.size() > 0) {
                            //取出去升级对应的版本对象（用于判断该版本的vip有没有过期）
                            int upgradeVersion = upgradeList.get(0).getVn(); //升级到对应的版本
                            if (beanByAppVer.containsKey(String.valueOf(upgradeVersion))) {
                                vipEndTime = beanByAppVer.get(String.valueOf(upgradeVersion)).getVipEndTime();
                            } else {
                                vipEndTime = topPriceItem.getVipEndTime(); //此时topPriceItem为vip对象
                            }
                        }else{
                            vipEndTime = topPriceItem.getVipEndTime(); //此时topPriceItem为vip对象
                        }

                        // There are three outcomes. An end time of "0" means direct purchase at
                        // DiscountPrice with button 4. A date DateUtil accepts means an upgrade at
                        // the first offer's price with button 3, and anything else falls back to
                        // button 4. These choices overwrite the button 3 set above and apply to
                        // VIP rows too.
                        if ("0".equals(vipEndTime)) {
                            //vip待开通 不显示升级,直接购买
                            priceList1.get(i).setTypeBuyBotton(4);
                            priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                            priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                            priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());

                        } else if (DateUtil.isValidDate(vipEndTime)) {
                            //vip已开通 显示升级
                            priceList1.get(i).setTypeBuyBotton(3);
                            // For example, a first offer with price 200 and vn 5 shows ￥200 and
                            // sets BanCiF to 5.
                            priceList1.get(i).setGouMaiJia("￥" + upgradeList.get(0).getPrice());

                            priceList1.get(i).setTimeS(DateUtil.formatDate(upgradeList.get(0).getEndTime()));
                            priceList1.get(i).setBanCiF(upgradeList.get(0).getVn());

                        } else {
                            //vip已过期 不显示升级
                            priceList1.get(i).setTypeBuyBotton(4);
                            priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                            priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                            priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());
                        }
                    }

                } else {
                    if (hasVipItem) {
                        // For example, with maxPrice 300, a non-VIP group 0 row priced 398 gets
                        // button 4, while one priced 300 or less gets button 2. VIP rows above
                        // maxPrice keep the button set during parsing.
                        if (maxPrice < priceD) {
                            //该班次比已有的最高价vip更贵，且没有升级选项
                            if (priceList1.get(i).getGroup() == 0 && priceList1.get(i).getIsVip() == 0) {
                                priceList1.get(i).setTypeBuyBotton(4);
                                priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                                priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                                priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());
                            }
                        } else {
                            if (priceList1.get(i).getIsVip() == 0) {
                                priceList1.get(i).setTypeBuyBotton(2);
                                priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                                priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                                priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());
                            } else {
                                // VIP rows at or below maxPrice get button 1. Only the row whose
                                // OrderID matches topPriceItem can switch to 5: this happens when
                                // its FixedEndTime is 0, its VipEndTime is "0", or its VipEndTime
                                // is not a date DateUtil accepts.
                                priceList1.get(i).setTypeBuyBotton(1);
                                if (priceList1.get(i).getOrderID() == topPriceItem.getOrderID()) {
                                    if (priceList1.get(i).getFixedEndTime() == 0) {
                                        priceList1.get(i).setTypeBuyBotton(5);
                                    } else {
                                        priceList1.get(i).setTypeBuyBotton(1);
                                        String vipEndTime = priceList1.get(i).getVipEndTime();
                                        if (vipEndTime.equals("0")) {
                                            priceList1.get(i).setTypeBuyBotton(5);
                                        } else {
                                            if (DateUtil.isValidDate(vipEndTime)) {
                                                priceList1.get(i).setTypeBuyBotton(1);
                                            } else {
                                                priceList1.get(i).setTypeBuyBotton(5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //表明该大项没有会员
                        if (priceList1.get(i).getIsVip() == 0) {
                            // Without a group 0 VIP, VIP rows keep their parsed values and non-VIP
                            // rows get button 4. The exception is the AppVer 97 row when
                            // vipBeanByAppVer holds a VIP row under 98; that row gets button 2.
                            if (priceList1.get(i).getAppVer() == 97 && vipBeanByAppVer != null && vipBeanByAppVer.size() > 0 && vipBeanByAppVer.containsKey("98") && vipBeanByAppVer.get("98").getIsVip() == 1) {
                                //版本97在已是版本98会员时单独处理
                                priceList1.get(i).setTypeBuyBotton(2);
                                priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                                priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                                priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());
                            } else {
                                priceList1.get(i).setTypeBuyBotton(4);
                                priceList1.get(i).setGouMaiJia("￥" + priceList1.get(i).getDiscountPrice());

                                priceList1.get(i).setTimeS(DateUtil.formatDate(priceList1.get(i).getEndTime()));
                                priceList1.get(i).setBanCiF(priceList1.get(i).getAppVer());
                            }
                        }
                    }
                }

                // Logs each labelled row at error level.
                Log.e("热点班次排序：", i + "-----i--" + priceList1.get(i).toString());
            }
        }
        return priceList1;
    }

}
