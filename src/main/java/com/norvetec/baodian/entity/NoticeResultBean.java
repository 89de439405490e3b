/*
 * Holds a status, a message and a DataBean whose only content is a list of AbaseBean
 * advertisements.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.List;

public class NoticeResultBean {
    private int status;
    private String msg;
    /**
     * Named result but typed as DataBean; it is null when absent, so check it before reading
     * advertisements.
     */
    private DataBean result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getResult() {
        return result;
    }

    public static class DataBean {
        private List<AbaseBean> advertisements;

        public List<AbaseBean> getAdvertisements() {
            return advertisements;
        }
    }
}
