/*
 * Models a response made of a status code, a message and a data block of banner, popup and
 * activity entries. The data block holds three lists typed as ManagermentBean and one untyped home
 * list, so a single entry shape serves popup, managerment and active alike. All state sits in
 * public fields with pass-through getters and setters. Nothing here checks status before data is
 * read, so callers decide whether a response is usable.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Unlike ADSItemBeans, neither this class nor its nested types implement Serializable, so an
 * instance cannot go into a Bundle as a Serializable extra. Until it is set, data is null, msg is
 * null and status is 0.
 */
public class BannerBean {

    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without a BannerBean instance. Each list is null until set, and
     * an empty list is not the same as a missing one, so callers iterating popup, managerment or
     * active must handle both.
     */
    public static class DataBean {
        public List<ManagermentBean> popup;
        public List<ManagermentBean> managerment;
        public List<ManagermentBean> active;

        /**
         * Declared as List<?>, so its elements have no static type. Reading one yields Object, and
         * adding anything but null does not compile, so a caller must check and cast each element.
         */
        public List<?> home;

        public List<ManagermentBean> getPopup() {
            return popup;
        }

        public void setPopup(List<ManagermentBean> popup) {
            this.popup = popup;
        }

        public List<ManagermentBean> getManagerment() {
            return managerment;
        }

        public void setManagerment(List<ManagermentBean> managerment) {
            this.managerment = managerment;
        }

        public List<ManagermentBean> getActive() {
            return active;
        }

        public void setActive(List<ManagermentBean> active) {
            this.active = active;
        }

        public List<?> getHome() {
            return home;
        }

        public void setHome(List<?> home) {
            this.home = home;
        }

        /**
         * One configurable entry, static so it can be created on its own. Fields declared int
         * default to 0 when never assigned. Fields declared Object default to null and accept a
         * value of any type, so code reading them must test with instanceof before casting.
         */
        public static class ManagermentBean {
            public int managementID;
            public String title;
            public String imgUrl;
            public String sign;
            /**
             * androidKey is typed String while ioskey is Object, so the two platform keys are read
             * in different ways.
             */
            public String androidKey;
            public String linkUrl;
            /**
             * Begin and end times are kept as raw text; nothing here parses or compares them, so
             * any check of the time window must parse them itself.
             */
            public String beginTime;
            public String endTime;
            /**
             * Object fields compare through the stored value's own equals, so the String "1" and
             * the Integer 1 are unequal; normalise values before comparing them.
             */
            public Object position;
            public Object interactiveJump;
            public Object jumpTime;
            /**
             * Primitive, so an absent value and an explicit 0 look the same here; the same holds
             * for isbtns, publish, batch, popupMarker and noticeType.
             */
            public int customerServiceBtn;
            public Object content;
            public Object hintposition;
            public Object iosGroupUin;
            public Object ioskey;
            public int isbtns;
            public Object inwebUrl;
            public Object outUrl;
            public Object btnName;
            public Object btnType;
            public Object btnoutUrl;
            public Object btnjumpUrl;
            public Object tuneUp;
            public Object btnlinkUrl;
            public Object notHint;
            public Object jumpUrl;
            public Object btnlinks;
            public Object btnUrl;
            /**
             * An int, so it cannot exceed 2147483647, and unlike the Object fields it reads 0
             * rather than null when unset.
             */
            public int createtime;
            public int publish;
            public Object activityCount;
            public int batch;
            /**
             * An Object, so sorting entries by priority needs a cast to a comparable type first,
             * and a comparator must place null priorities explicitly.
             */
            public Object priority;
            public int popupMarker;
            public int noticeType;


            public int getNoticeType() {
                return noticeType;
            }


            public void setNoticeType(int noticeType) {
                this.noticeType = noticeType;
            }


            public int getPopupMarker() {
                return popupMarker;
            }

            public void setPopupMarker(int popupMarker) {
                this.popupMarker = popupMarker;
            }

            public int getManagementID() {
                return managementID;
            }

            public void setManagementID(int managementID) {
                this.managementID = managementID;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getAndroidKey() {
                return androidKey;
            }

            public void setAndroidKey(String androidKey) {
                this.androidKey = androidKey;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns whatever was stored, possibly null; the caller owns the type check.
             */
            public Object getPosition() {
                return position;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public Object getInteractiveJump() {
                return interactiveJump;
            }

            public void setInteractiveJump(Object interactiveJump) {
                this.interactiveJump = interactiveJump;
            }

            public Object getJumpTime() {
                return jumpTime;
            }

            public void setJumpTime(Object jumpTime) {
                this.jumpTime = jumpTime;
            }

            public int getCustomerServiceBtn() {
                return customerServiceBtn;
            }

            public void setCustomerServiceBtn(int customerServiceBtn) {
                this.customerServiceBtn = customerServiceBtn;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getHintposition() {
                return hintposition;
            }

            public void setHintposition(Object hintposition) {
                this.hintposition = hintposition;
            }

            public Object getIosGroupUin() {
                return iosGroupUin;
            }

            public void setIosGroupUin(Object iosGroupUin) {
                this.iosGroupUin = iosGroupUin;
            }

            public Object getIoskey() {
                return ioskey;
            }

            public void setIoskey(Object ioskey) {
                this.ioskey = ioskey;
            }

            public int getIsbtns() {
                return isbtns;
            }

            public void setIsbtns(int isbtns) {
                this.isbtns = isbtns;
            }

            public Object getInwebUrl() {
                return inwebUrl;
            }

            public void setInwebUrl(Object inwebUrl) {
                this.inwebUrl = inwebUrl;
            }

            public Object getOutUrl() {
                return outUrl;
            }

            public void setOutUrl(Object outUrl) {
                this.outUrl = outUrl;
            }

            public Object getBtnName() {
                return btnName;
            }

            public void setBtnName(Object btnName) {
                this.btnName = btnName;
            }

            public Object getBtnType() {
                return btnType;
            }

            public void setBtnType(Object btnType) {
                this.btnType = btnType;
            }

            public Object getBtnoutUrl() {
                return btnoutUrl;
            }

            public void setBtnoutUrl(Object btnoutUrl) {
                this.btnoutUrl = btnoutUrl;
            }

            public Object getBtnjumpUrl() {
                return btnjumpUrl;
            }

            public void setBtnjumpUrl(Object btnjumpUrl) {
                this.btnjumpUrl = btnjumpUrl;
            }

            public Object getTuneUp() {
                return tuneUp;
            }

            public void setTuneUp(Object tuneUp) {
                this.tuneUp = tuneUp;
            }

            public Object getBtnlinkUrl() {
                return btnlinkUrl;
            }

            public void setBtnlinkUrl(Object btnlinkUrl) {
                this.btnlinkUrl = btnlinkUrl;
            }

            public Object getNotHint() {
                return notHint;
            }

            public void setNotHint(Object notHint) {
                this.notHint = notHint;
            }

            public Object getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(Object jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public Object getBtnlinks() {
                return btnlinks;
            }

            public void setBtnlinks(Object btnlinks) {
                this.btnlinks = btnlinks;
            }

            public Object getBtnUrl() {
                return btnUrl;
            }

            public void setBtnUrl(Object btnUrl) {
                this.btnUrl = btnUrl;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public int getPublish() {
                return publish;
            }

            public void setPublish(int publish) {
                this.publish = publish;
            }

            public Object getActivityCount() {
                return activityCount;
            }

            public void setActivityCount(Object activityCount) {
                this.activityCount = activityCount;
            }

            public int getBatch() {
                return batch;
            }

            public void setBatch(int batch) {
                this.batch = batch;
            }

            public Object getPriority() {
                return priority;
            }

            public void setPriority(Object priority) {
                this.priority = priority;
            }
        }
    }
}
