/*
 * Maps DbVideoBean to its stored form for ObjectBox. Each Property constant pairs a field with its
 * position in __ALL_PROPERTIES and its model property id. The EntityInfo methods hand those
 * tables, the cursor factory and the id getter to the library, and DbVideoBeanCursor copies the
 * property ids for its writes. The ids here must stay equal to the ones MyObjectBox builds into
 * the model.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DbVideoBean_ implements EntityInfo<DbVideoBean> {

    public static final String __DB_NAME = "DbVideoBean";
    /**
     * Equals the entity id 1 given to the entity in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "DbVideoBean";
    public static final Class<DbVideoBean> __ENTITY_CLASS = DbVideoBean.class;
    public static final CursorFactory<DbVideoBean> __CURSOR_FACTORY = new DbVideoBeanCursor.Factory();
    @Internal
    public static final DbVideoBeanIdGetter __ID_GETTER = new DbVideoBeanIdGetter();
    /**
     * Must be initialised before the Property constants below, since each passes __INSTANCE to its
     * constructor. Under Java's top-to-bottom static initialisation, moving it below them would
     * hand them null.
     */
    public static final DbVideoBean_ __INSTANCE = new DbVideoBean_();

    /**
     * The arguments after the entity are the position in __ALL_PROPERTIES, the model property id,
     * the Java type and the name. The extra true marks this as the id property, and "id" is its
     * stored name.
     */
    public static final Property<DbVideoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DbVideoBean> downloadProgress = new Property<>(__INSTANCE, 1, 2, int.class, "downloadProgress");

    public static final Property<DbVideoBean> downloadState = new Property<>(__INSTANCE, 2, 3, int.class, "downloadState");

    public static final Property<DbVideoBean> vid = new Property<>(__INSTANCE, 3, 4, String.class, "vid");

    public static final Property<DbVideoBean> playAuth = new Property<>(__INSTANCE, 4, 5, String.class, "playAuth");

    public static final Property<DbVideoBean> videoCode = new Property<>(__INSTANCE, 5, 6, String.class, "videoCode");

    /**
     * Property ids skip 7 and 8 here and 16 before lastProgress, while positions stay consecutive,
     * so a position and an id are not interchangeable.
     */
    public static final Property<DbVideoBean> appID = new Property<>(__INSTANCE, 6, 9, int.class, "appID");

    public static final Property<DbVideoBean> FunctionPointName = new Property<>(__INSTANCE, 7, 10, String.class, "FunctionPointName");

    public static final Property<DbVideoBean> videoPath = new Property<>(__INSTANCE, 8, 11, String.class, "videoPath");

    public static final Property<DbVideoBean> videoName = new Property<>(__INSTANCE, 9, 12, String.class, "videoName");

    public static final Property<DbVideoBean> videoThumbnail = new Property<>(__INSTANCE, 10, 13, String.class, "videoThumbnail");

    public static final Property<DbVideoBean> videoSize = new Property<>(__INSTANCE, 11, 14, int.class, "videoSize");

    public static final Property<DbVideoBean> dueTime = new Property<>(__INSTANCE, 12, 15, String.class, "dueTime");

    public static final Property<DbVideoBean> lastProgress = new Property<>(__INSTANCE, 13, 17, int.class, "lastProgress");

    public static final Property<DbVideoBean> userName = new Property<>(__INSTANCE, 14, 18, String.class, "userName");

    public static final Property<DbVideoBean> storageLocation = new Property<>(__INSTANCE, 15, 19, String.class, "storageLocation");

    /**
     * The order must follow each Property's position argument, from 0 for id to 15 for
     * storageLocation.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbVideoBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            downloadProgress,
            downloadState,
            vid,
            playAuth,
            videoCode,
            appID,
            FunctionPointName,
            videoPath,
            videoName,
            videoThumbnail,
            videoSize,
            dueTime,
            lastProgress,
            userName,
            storageLocation
    };

    public static final Property<DbVideoBean> __ID_PROPERTY = id;

    @Override
    public Property<DbVideoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbVideoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbVideoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbVideoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<DbVideoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the field as it is, so an unsaved object yields 0.
     */
    @Internal
    static final class DbVideoBeanIdGetter implements IdGetter<DbVideoBean> {

        @Override
        public long getId(DbVideoBean object) {
            return object.id;
        }
    }
}
