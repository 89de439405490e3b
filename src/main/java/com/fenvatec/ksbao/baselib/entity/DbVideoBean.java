/*
 * Describes one downloaded or downloading video, persisted through ObjectBox as one row per
 * instance keyed by id. Besides playback identifiers and file locations, it tracks download
 * progress, the owning user and a storage sub-path. A guard in the progress setter keeps progress
 * from moving backwards.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DbVideoBean implements Serializable {
    /**
     * Starts at 0 for a new object, and DbVideoBeanCursor.put writes the stored id back into this
     * field.
     */
    @Id
    public long id;

    public int downloadProgress;
    public int downloadState;
    public String vid;
    public String playAuth;
    public String videoCode;
    public int appID;
    public String FunctionPointName;
    public String videoPath, videoName, videoThumbnail;
    public int videoSize;
    public String dueTime;//到期时间
    public int lastProgress=0;//上一次进度
    public String userName;//所属的用户名
    public String storageLocation;//存储的文件位置（子路径作用）

    public DbVideoBean(String vid) { this.vid = vid; }
    public DbVideoBean() {}
    /**
     * Two objects are equal only when both id and vid match. So two unsaved objects (id 0) with
     * the same vid are equal, while a saved and an unsaved copy of one video are not. hashCode
     * uses the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DbVideoBean.class != o.getClass()) return false;
        DbVideoBean that = (DbVideoBean) o;
        return id == that.id &&
                Objects.equals(vid, that.vid);
    }
    @Override
    public int hashCode() { return Objects.hash(id, vid);}
    public int getDownloadProgress() { return downloadProgress; }
    public void setDownloadProgress(int downloadProgress) {//只接受比上一次更大的进度
        // Example: with lastProgress 40, a call with 30 is ignored and a call with 55 sets both
        // fields to 55. Since lastProgress starts at 0, a first call with 0 or less changes
        // nothing. Writing the public field directly skips this check.
        if(downloadProgress>lastProgress){
            this.downloadProgress = downloadProgress;
            this.lastProgress=downloadProgress;
        }
    }

    @Override
    public String toString() {
        return "DbVideoBean{" +
                "id=" + id +
                ", downloadProgress=" + downloadProgress +
                ", downloadState=" + downloadState +
                ", vid='" + vid + '\'' +
                ", videoCode='" + videoCode + '\'' +
                ", appID=" + appID +
                ", FunctionPointName='" + FunctionPointName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoThumbnail='" + videoThumbnail + '\'' +
                ", videoSize=" + videoSize +
                ", dueTime='" + dueTime + '\'' +
                ", lastProgress=" + lastProgress +
                ", userName='" + userName + '\'' +
                ", storageLocation='" + storageLocation + '\'' +
                '}';
    }
}
