/*
 * Extends AbaseBean with the state of one layer of a video lookup: the path built so far, the
 * current name, the layer number and the overQuery flag. clone returns the super.clone() result
 * typed as VideoBaseBean, so callers get a copy without a cast.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class VideoBaseBean extends AbaseBean implements Cloneable {
    // each layer appends its segment and "|" to the path (VideoTagMapper)
    private String videoPath = "";
    private String currentName;
    /**
     * Stays 0 until setLayerNumber is called.
     */
    private int layerNumber;
    /**
     * Public and also exposed through isOverQuery and setOverQuery, so it can be changed either
     * directly or through the setter.
     */
    public boolean overQuery;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public int getLayerNumber() {
        return layerNumber;
    }

    public void setLayerNumber(int layerNumber) {
        this.layerNumber = layerNumber;
    }

    public boolean isOverQuery() {
        return overQuery;
    }

    public void setOverQuery(boolean overQuery) {
        this.overQuery = overQuery;
    }

    @Override
    public VideoBaseBean clone() {
        try {
            return (VideoBaseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Turns the checked exception into an error, so callers of clone need not catch
            // anything.
            throw new AssertionError(e);
        }
    }
}
