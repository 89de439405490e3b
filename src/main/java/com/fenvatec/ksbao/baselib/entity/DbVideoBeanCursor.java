/*
 * Writes DbVideoBean objects into the ObjectBox store. ObjectBox obtains this cursor through the
 * nested Factory, which DbVideoBean_ exposes as its cursor factory. The property ids used for
 * writing are copied from DbVideoBean_ when this class loads. put reads every persisted field of
 * the entity, sends them to the native cursor in three collect calls, and assigns the returned id
 * back onto the entity.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DbVideoBeanCursor extends Cursor<DbVideoBean> {

    @Internal
    static final class Factory implements CursorFactory<DbVideoBean> {

        @Override
        public Cursor<DbVideoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbVideoBeanCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the id straight from the entity's id field, through DbVideoBean_.__ID_GETTER.
     */
    public static final DbVideoBean_.DbVideoBeanIdGetter ID_GETTER = DbVideoBean_.__ID_GETTER;


    /**
     * These are model property ids, not field positions. For example, __ID_appID is 9 because
     * DbVideoBean_ declares appID with id 9. Each value names a slot in the collect calls of put.
     */
    public static final int __ID_downloadProgress = DbVideoBean_.downloadProgress.id;
    public static final int __ID_downloadState = DbVideoBean_.downloadState.id;
    public static final int __ID_vid = DbVideoBean_.vid.id;
    public static final int __ID_playAuth = DbVideoBean_.playAuth.id;
    public static final int __ID_videoCode = DbVideoBean_.videoCode.id;
    public static final int __ID_appID = DbVideoBean_.appID.id;
    public static final int __ID_FunctionPointName = DbVideoBean_.FunctionPointName.id;
    public static final int __ID_videoPath = DbVideoBean_.videoPath.id;
    public static final int __ID_videoName = DbVideoBean_.videoName.id;
    public static final int __ID_videoThumbnail = DbVideoBean_.videoThumbnail.id;
    public static final int __ID_videoSize = DbVideoBean_.videoSize.id;
    public static final int __ID_dueTime = DbVideoBean_.dueTime.id;
    public static final int __ID_lastProgress = DbVideoBean_.lastProgress.id;
    public static final int __ID_userName = DbVideoBean_.userName.id;
    public static final int __ID_storageLocation = DbVideoBean_.storageLocation.id;

    /**
     * Called by Factory.createCursor with the transaction and native cursor handle, and binds them
     * to DbVideoBean_'s entity info.
     */
    public DbVideoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbVideoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbVideoBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DbVideoBean entity) {
        String vid = entity.vid;
        // A null String is sent with property id 0 instead of its real id, which makes the collect
        // call skip that slot. So a vid of "abc" goes out under id 4, while a null vid writes
        // nothing.
        int __id8 = vid != null ? __ID_vid : 0;
        String playAuth = entity.playAuth;
        int __id12 = playAuth != null ? __ID_playAuth : 0;
        String videoCode = entity.videoCode;
        int __id13 = videoCode != null ? __ID_videoCode : 0;
        String FunctionPointName = entity.FunctionPointName;
        int __id11 = FunctionPointName != null ? __ID_FunctionPointName : 0;

        // flag 1: first collect call of this put
        collect400000(cursor, 0, 1,
                __id8, vid, __id12, playAuth, __id13, videoCode, __id11, FunctionPointName);
        String videoPath = entity.videoPath;
        int __id14 = videoPath != null ? __ID_videoPath : 0;
        String videoName = entity.videoName;
        int __id15 = videoName != null ? __ID_videoName : 0;
        String videoThumbnail = entity.videoThumbnail;
        int __id16 = videoThumbnail != null ? __ID_videoThumbnail : 0;
        String dueTime = entity.dueTime;
        int __id17 = dueTime != null ? __ID_dueTime : 0;

        // This middle call, with flag 0, neither opens nor finishes the put; it only adds four
        // more strings to it.
        collect400000(cursor, 0, 0,
                __id14, videoPath, __id15, videoName,__id16, videoThumbnail,__id17, dueTime);

        // In the final call, the five ints always go out under their real ids, never 0, so all of
        // them are written on every put, in line with their not-null flag in MyObjectBox. The two
        // null string slots and the trailing slots with id 0 write nothing. entity.id is passed in
        // and the result assigned back, so after a first put the object carries its stored id and
        // later puts of it target that row.
        String userName = entity.userName;
        int __id20 = userName != null ? __ID_userName : 0;
        String storageLocation = entity.storageLocation;
        int __id21 = storageLocation != null ? __ID_storageLocation : 0;

        // flag 2: last collect call, completes the put and yields the stored id
        return entity.id = collect313311(cursor, entity.id, 2, __id20, userName,__id21,storageLocation, 0, null, 0, null,
                __ID_downloadProgress, entity.getDownloadProgress(),
                __ID_downloadState, entity.downloadState,
                __ID_appID, entity.appID,
                __ID_videoSize, entity.videoSize,__ID_lastProgress,entity.lastProgress, 0, 0,
                0, 0.0F, 0, 0.0);
    }
}
