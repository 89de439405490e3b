/*
 * Builds the ObjectBox model for the one stored entity, and the store builder that uses it.
 * builder() calls getModel(), which sets the model's last entity, index and relation ids. It then
 * lets buildEntityDbVideoBean declare DbVideoBean and its properties before the model is turned
 * into bytes. The builder is then given DbVideoBean_ so it can create cursors. Every property id
 * here must equal the one in DbVideoBean_.
 */
package com.fenvatec.ksbao.baselib.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the entity info, through which the store reaches DbVideoBeanCursor via its
        // factory.
        builder.entity(DbVideoBean_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 8233589917139104282L);
        // Both are zero because the model declares no indexes and no relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityDbVideoBean(modelBuilder);
        return modelBuilder.build();
    }

    // property types: 5 = int, 6 = long, 9 = String; property flags: 1 = id, 4 = not null
    public static void buildEntityDbVideoBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbVideoBean");
        // The last property id is 19, the highest one declared below (storageLocation), and it
        // carries the same long as that property.
        entityBuilder.id(1, 8233589917139104282L).lastPropertyId(19, 4337694451054545470L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 617227738929714912L).flags(1);
        entityBuilder.property("downloadProgress", 5).id(2, 9114548389076065551L).flags(4);
        entityBuilder.property("downloadState", 5).id(3, 9199795641244364990L).flags(4);
        entityBuilder.property("vid", 9).id(4, 8997104518116261520L);
        entityBuilder.property("playAuth", 9).id(5, 8024316822115781752L);
        entityBuilder.property("videoCode", 9).id(6, 6850029917165981684L);
        // Ids 7, 8 and 16 are absent here and in DbVideoBean_ alike, so each property keeps its
        // own id instead of following declaration order.
        entityBuilder.property("appID", 5).id(9, 5738742506606371256L).flags(4);
        entityBuilder.property("FunctionPointName", 9).id(10, 4745770137253805201L);
        entityBuilder.property("videoPath", 9).id(11, 818424903678517628L);
        entityBuilder.property("videoName", 9).id(12, 3152170793861803029L);
        entityBuilder.property("videoThumbnail", 9).id(13, 9085407015711270383L);
        entityBuilder.property("videoSize", 5).id(14, 6866110837297558912L).flags(4);
        entityBuilder.property("dueTime", 9).id(15, 4503286897846937004L);
        entityBuilder.property("lastProgress", 5).id(17, 3206035276813479153L).flags(4);
        entityBuilder.property("userName", 9).id(18, 7184004398622905470L);
        entityBuilder.property("storageLocation", 9).id(19, 4337694451054545470L);
        entityBuilder.entityDone();
    }
}
