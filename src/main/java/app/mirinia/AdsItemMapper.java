/*
 * Converts the ad payload of a BannerBean.DataBean into display items keyed by placement.
 * collectAds runs up to three groupings, each behind its own flag: activity entries, banners split
 * into four lists by position text, and popups where only the first qualifying entry per position
 * is kept. Each grouping keeps entries whose publish is 1 and whose DateUtil.isOutsidePeriod
 * result is false. It converts them with toAdsItem, which copies common fields, fills popup-only
 * fields on request and picks a PopJumpEnum from whichever link fields are present. All methods
 * are static and share no state.
 */
package app.mirinia;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.AppInfoHolder;

public class AdsItemMapper {

    // 广告类型（同时作为结果 Map 的 key）
    private static final String HOME_BANNER = "HomeBanner";
    private static final String PAY_BANNER = "PayBanner";
    private static final String SCORE_BANNER = "ScoreBanner";
    private static final String MONI_BANNER = "MoNiBanner";
    private static final String HOME_POPUP = "HomePopUp";
    private static final String COURSE_POPUP = "CoursePopUp";
    private static final String QUESTION_POPUP = "QuestionPopUp";
    private static final String HOT_ACTIVITY = "HotActivity";

    /**
     * Values have mixed types: a List<ADSItemBeans> under the activity and banner keys, and a
     * single ADSItemBeans under the popup keys. A grouping runs only when its flag is true and its
     * source list is non-null and non-empty, so with all flags false the result is an empty map.
     * Example: only needInitBanner true, with one qualifying home-page banner, gives
     * {HomeBanner=[item]}.
     */
    public static Map<String, Object> collectAds(BannerBean.DataBean dataBean,
                                                 boolean needInit,
                                                 boolean needInitBanner,
                                                 boolean needInitPopWindow) {
        Map<String, Object> map = new HashMap<>();

        // 1) 活动
        if (needInit && dataBean.getActive() != null && dataBean.getActive().size() > 0) {
            Map<String, List<ADSItemBeans>> activityMap =
                    groupActivities(dataBean.getActive());
            if (activityMap != null && activityMap.size() > 0) {
                map.putAll(activityMap);
            }
        }

        // 2) Banner（按 position 切四类）
        if (needInitBanner && dataBean.getManagerment() != null && dataBean.getManagerment().size() > 0) {
            Map<String, List<ADSItemBeans>> bannerMap =
                    groupBanners(dataBean.getManagerment());
            if (bannerMap != null && bannerMap.size() > 0) {
                map.putAll(bannerMap);
            }
        }

        // 3) 弹窗（取第一个命中的位置）
        if (needInitPopWindow && dataBean.getPopup() != null && dataBean.getPopup().size() > 0) {
            Map<String, ADSItemBeans> popupMap =
                    groupPopups(dataBean.getPopup());
            if (popupMap != null && popupMap.size() > 0) {
                map.putAll(popupMap);
            }
        }

        return map;
    }

    /**
     * 分组：活动
     */
    public static Map<String, List<ADSItemBeans>> groupActivities(List<BannerBean.DataBean.ManagermentBean> managermentBeans) {
        // Each entry with publish 1 and a false isOutsidePeriod result becomes a HotActivity item,
        // in input order. Position is not checked here, so entries without one still qualify. The
        // key is added only when at least one item survives.
        Map<String, List<ADSItemBeans>> result = new HashMap<>();
        List<ADSItemBeans> list = new ArrayList<>();

        for (int i = 0; i < managermentBeans.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = managermentBeans.get(i);

            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object publish = bean.getActivityCount();
            String sign = bean.getSign();

            boolean isValidTime = DateUtil.isOutsidePeriod(beginTime, endTime);

            if (bean.getPublish() == 1 && !isValidTime) {
                ADSItemBeans item = toAdsItem(bean, /*asPopup*/false);
                item.setType(HOT_ACTIVITY);
                item.setBtnHotTxt("查看详情");
                // sign gets an area suffix while innerSign keeps the raw value; a null sign
                // becomes the text null plus the suffix through string concatenation.
                item.setSign(sign + "-活动区");
                item.setInnerSign(sign);
                // A missing activity count is stored as an empty string, never null; an Integer 5
                // would be stored as "5".
                if (publish != null) {
                    item.setActivityContent(publish.toString());
                } else {
                    item.setActivityContent("");
                }
                list.add(item);
            }
        }

        if (list.size() > 0) {
            result.put(HOT_ACTIVITY, list);
        }
        return result;
    }

    /**
     * 分组：弹窗（按位置取第一条）
     */
    public static Map<String, ADSItemBeans> groupPopups(List<BannerBean.DataBean.ManagermentBean> managermentBeans) {
        // Every qualifying popup is gathered per position, then only the first of each list is
        // kept, which is the lowest input index matching that position. An entry needs publish 1,
        // a false isOutsidePeriod result and a non-null position. An entry whose position matches
        // none of the three keywords is converted and then dropped.
        Map<String, ADSItemBeans> result = new HashMap<>();

        List<ADSItemBeans> homePopups = new ArrayList<>();
        List<ADSItemBeans> coursePopups = new ArrayList<>();
        List<ADSItemBeans> questionPopups = new ArrayList<>();

        for (int i = 0; i < managermentBeans.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = managermentBeans.get(i);

            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object position = bean.getPosition();
            String sign = bean.getSign();

            boolean isValidTime = DateUtil.isOutsidePeriod(beginTime, endTime);

            if (bean.getPublish() == 1 && !isValidTime && position != null) {
                ADSItemBeans item = toAdsItem(bean, /*asPopup*/true);
                String posStr = position.toString();

                // prePosition is the entry's index in the input list; if the first two entries
                // fail the filter and the third targets the home page, the home popup gets 2.
                item.setPrePosition(i);
                item.setSign(sign + "-弹窗");
                item.setInnerSign(sign);

                // The keyword checks are independent, not else-if: a position naming several
                // places adds one shared item object to several lists, and its type ends as the
                // last matching constant under every key.
                if (posStr.contains("首页")) {
                    item.setType(HOME_POPUP);
                    homePopups.add(item);
                }
                if (posStr.contains("视频课程")) {
                    item.setType(COURSE_POPUP);
                    coursePopups.add(item);
                }
                if (posStr.contains("题库页")) {
                    item.setType(QUESTION_POPUP);
                    questionPopups.add(item);
                }
            }
        }

        if (homePopups.size() > 0) result.put(HOME_POPUP, homePopups.get(0));
        if (coursePopups.size() > 0) result.put(COURSE_POPUP, coursePopups.get(0));
        if (questionPopups.size() > 0) result.put(QUESTION_POPUP, questionPopups.get(0));

        return result;
    }

    /**
     * 分组：Banner（首页/支付页/成绩页面/模拟考场）
     */
    public static Map<String, List<ADSItemBeans>> groupBanners(List<BannerBean.DataBean.ManagermentBean> managermentBeans) {
        // Uses the same filter as the popups, but converts without popup fields and keeps every
        // match in input order, one list per keyword; empty lists get no key. A position
        // containing both 首页 and 模拟考场 puts one shared item in two lists, and that item reports
        // MoNiBanner under HomeBanner too.
        Map<String, List<ADSItemBeans>> result = new HashMap<>();

        List<ADSItemBeans> homeBanners = new ArrayList<>();
        List<ADSItemBeans> payBanners = new ArrayList<>();
        List<ADSItemBeans> scoreBanners = new ArrayList<>();
        List<ADSItemBeans> moniBanners = new ArrayList<>();

        for (int i = 0; i < managermentBeans.size(); i++) {
            BannerBean.DataBean.ManagermentBean bean = managermentBeans.get(i);

            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            Object position = bean.getPosition();
            String sign = bean.getSign();

            boolean isValidTime = DateUtil.isOutsidePeriod(beginTime, endTime);

            if (bean.getPublish() == 1 && !isValidTime && position != null) {
                ADSItemBeans item = toAdsItem(bean, /*asPopup*/false);
                String posStr = position.toString();

                item.setSign(sign + "-banner");
                item.setInnerSign(sign);

                if (posStr.contains("首页")) {
                    item.setType(HOME_BANNER);
                    homeBanners.add(item);
                }
                if (posStr.contains("支付页")) {
                    item.setType(PAY_BANNER);
                    payBanners.add(item);
                }
                if (posStr.contains("成绩页面")) {
                    item.setType(SCORE_BANNER);
                    scoreBanners.add(item);
                }
                if (posStr.contains("模拟考场")) {
                    item.setType(MONI_BANNER);
                    moniBanners.add(item);
                }
            }
        }

        if (homeBanners.size() > 0) result.put(HOME_BANNER, homeBanners);
        if (payBanners.size() > 0) result.put(PAY_BANNER, payBanners);
        if (scoreBanners.size() > 0) result.put(SCORE_BANNER, scoreBanners);
        if (moniBanners.size() > 0) result.put(MONI_BANNER, moniBanners);

        return result;
    }

    /**
     * 公共映射：把 ManagermentBean 转成 ADSItemBeans
     *
     * @param bean    原始数据
     * @param asPopup 是否按“弹窗”规则填充（弹窗需要 noTipsType / clickType / jumpEnum 等）
     */
    public static ADSItemBeans toAdsItem(BannerBean.DataBean.ManagermentBean bean, boolean asPopup) {
        // A new item is built per call. Common fields come first, popup-only fields next, then one
        // jump branch chosen by priority: tuneUp, then interactiveJump, then the no-button case
        // (isbtns not 1 and no btnlinks), then the button case (btnlinks present). The jump branch
        // can replace a jumpEnum or clickType set in the popup block. When isbtns is 1 and
        // btnlinks is null, no jump branch runs and the popup block's values stand.
        ADSItemBeans item = new ADSItemBeans();

        // 通用
        item.setId(bean.getManagementID());
        item.setImgUrl(bean.getImgUrl());

        // 业务字段
        Object btnLinks = bean.getBtnlinks();
        Object tuneUp = bean.getTuneUp();
        Object btnName = bean.getBtnName();
        Object notHint = bean.getNotHint();
        Object hintposition = bean.getHintposition();
        Object btnUrl = bean.getBtnUrl();
        Object btnType = bean.getBtnType();
        Object btnJumpUrl = bean.getBtnjumpUrl();
        String androidKey = bean.getAndroidKey();
        int customerServiceBtn = bean.getCustomerServiceBtn();
        Object jumpUrl = bean.getJumpUrl();
        Object btnlinkUrl = bean.getBtnlinkUrl();
        Object outUrl = bean.getOutUrl();
        String linkUrl = bean.getLinkUrl();
        Object interactiveUrl = bean.getInteractiveJump();

        item.setTitle(bean.getTitle());

        // ---- 弹窗相关字段（仅当 asPopup = true 时赋值/覆盖）----
        if (asPopup) {
            // 不提醒显示
            if (notHint != null && Double.valueOf(notHint.toString()).intValue() == 1 && hintposition != null) {
                // notHint is parsed through Double, so "1" and "1.0" both count as 1, and a
                // non-numeric value throws NumberFormatException. With notHint 1 and a hint
                // position, 居中 gives noTipsType 2 and any other text gives 1; otherwise noTipsType
                // is 0.
                String hintPosStr = hintposition.toString();
                if (hintPosStr.contains("居中")) {
                    item.setNoTipsType(2);
                } else {
                    item.setNoTipsType(1);
                }
            } else {
                item.setNoTipsType(0);
            }

            if (btnUrl != null) item.setBtnImgUrl(btnUrl.toString());

            // 按钮点击类型（关闭/打开）
            if (btnType != null) {
                // A button type containing 关闭 sets clickType 0 and a close-only jump, while any
                // other non-null type sets clickType 1; a null type sets neither.
                if (btnType.toString().contains("关闭")) {
                    item.setClickType(0);
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_CLOSE);
                } else {
                    item.setClickType(1);
                }
            }
        }

        // ---- 公共：跳转逻辑（Banner/弹窗共用）----
        if (tuneUp != null) {
            // A phone number in tuneUp outranks every other link. With a content image in
            // btnlinks, the number becomes the target of a three-button layout; without one,
            // tapping dials the number through outUrl.
            if (btnLinks != null) {
                // 拨打电话 + 内容按钮（tuneUp 是拨打号码）
                item.setJumpEnum(PopJumpEnum.JUMP_BTN_CALL);
                item.setBtnNums(3);
                item.setContentBtnTxt("拨打电话");
                item.setContentImgUrl(btnLinks.toString());
                item.setBtnJumpUrl(tuneUp.toString());
            } else {
                // 拨打电话
                item.setJumpEnum(PopJumpEnum.JUMP_OUT_CALL);
                item.setOutUrl(tuneUp.toString());
            }
        } else if (interactiveUrl != null) {
            // 互动页/活动
            item.setJumpEnum(PopJumpEnum.JUMP_INTERACTIVITY_URL);
            item.setImgUrl(bean.getImgUrl());
            item.setOutUrl(interactiveUrl.toString());
        } else if ((bean.getIsbtns() != 1) && btnLinks == null) {
            // —— 无按钮：点击图片直接跳转 ——
            if (outUrl != null || androidKey != null) {
                // 外部跳转：QQ 群 / 网址，都没有则仅关闭
                if (androidKey != null && androidKey.length() > 0) {
                    item.setJumpEnum(PopJumpEnum.JUMP_OUT_QQ_GROUP);
                    item.setOutUrl(androidKey);
                } else if (outUrl != null && outUrl.toString().length() > 0) {
                    item.setJumpEnum(PopJumpEnum.JUMP_OUT_URL);
                    if (outUrl.toString().startsWith("http")) {
                        item.setOutUrl(outUrl.toString());
                    } else {
                        item.setOutUrl("http://" + outUrl.toString());
                    }
                } else {
                    item.setClickType(0);
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_CLOSE);
                }
            } else if (linkUrl != null) {
                // Reached only when outUrl and androidKey are both null. An AndroidJump that names
                // neither activity leaves jumpEnum unchanged.
                Map<String, String> linkUrlMap =
                        AppInfoHolder.QueryParser.parseQuery(linkUrl.toString());
                if (linkUrlMap != null && linkUrlMap.containsKey("AndroidJump")) {
                    String androidJump = linkUrlMap.get("AndroidJump");
                    if (!StringUtils.isEmpty(androidJump)) {
                        if (androidJump.contains("UserBuyActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
                            item.setOutUrl("UserBuyActivity");
                        } else if (androidJump.contains("CourseDetailsActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
                            item.setOutUrl("CourseDetailsActivity");
                            // Integer.valueOf throws NumberFormatException when androidVn is
                            // missing or not an integer;
                            // AndroidJump=CourseDetailsActivity&androidVn=12 gives jumpData 12.
                            item.setJumpData(Integer.valueOf(linkUrlMap.get("androidVn")));
                        }
                    }
                }
            } else {
                // 最后兜底：直接显示图片页（jumpUrl）
                if (jumpUrl != null) {
                    item.setContentImgUrl(jumpUrl.toString());
                    item.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
                }
            }
        } else if (btnLinks != null) {
            // —— 带按钮：先展示内容图片，再由按钮跳转 ——
            item.setContentImgUrl(btnLinks.toString());
            // The target checks run in turn and each may overwrite the last: btnjumpUrl gives a
            // show-image jump, then a non-null androidKey switches to the QQ-group jump, or else
            // btnUrl switches to an external URL. A matching AndroidJump in btnlinkUrl decides
            // last.
            if (btnJumpUrl != null) {
                item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_SHOW_IMG);
                item.setBtnJumpUrl(btnJumpUrl.toString());
            }

            if (androidKey != null) {
                item.setBtnJumpUrl(androidKey);
                item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_QQ_GROUP);
            } else if (btnUrl != null) {
                if (btnUrl.toString().startsWith("http")) {
                    item.setBtnJumpUrl(btnUrl.toString());
                } else {
                    item.setBtnJumpUrl("https://" + btnUrl.toString());
                }
                item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_OUT_URL);
            }

            if (btnlinkUrl != null) {
                Map<String, String> btnlinkUrlMap =
                        AppInfoHolder.QueryParser.parseQuery(btnlinkUrl.toString());
                if (btnlinkUrlMap != null && btnlinkUrlMap.containsKey("AndroidJump")) {
                    String androidJump = btnlinkUrlMap.get("AndroidJump");
                    if (!StringUtils.isEmpty(androidJump)) {
                        if (androidJump.contains("UserBuyActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY);
                            item.setBtnJumpUrl("UserBuyActivity");
                        } else if (androidJump.contains("CourseDetailsActivity")) {
                            item.setJumpEnum(PopJumpEnum.JUMP_BTN_NEXT_ACTIVITY);
                            // The course case writes outUrl and jumpData, not btnJumpUrl, so
                            // btnJumpUrl keeps any earlier value.
                            item.setOutUrl("CourseDetailsActivity");
                            item.setJumpData(Integer.valueOf(btnlinkUrlMap.get("androidVn")));
                        }
                    }
                }
            }

            if (btnName != null) {
                item.setContentBtnTxt(btnName.toString());
            } else {
                item.setContentBtnTxt("已了解");
            }

            // With no button target at all, the item is image-only: customerServiceBtn 0 gives 0
            // buttons, 2 gives 2, and other values leave btnNums unset. With a target, 0 gives 1,
            // 1 gives 4 and 2 gives 2; for example, value 1 plus a btnUrl yields 4.
            if (btnJumpUrl == null && btnUrl == null && androidKey == null && btnlinkUrl == null) {
                // 无跳转按钮，仅展示图片按钮
                if (customerServiceBtn == 0) {
                    item.setBtnNums(0);
                } else if (customerServiceBtn == 2) {
                    item.setBtnNums(2);
                }
                item.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
            } else {
                if (customerServiceBtn == 0) {
                    item.setBtnNums(1);
                } else if (customerServiceBtn == 1) {
                    item.setBtnNums(4);
                } else if (customerServiceBtn == 2) {
                    item.setBtnNums(2);
                }
            }
        }

        return item;
    }
}
