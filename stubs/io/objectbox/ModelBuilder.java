// Stand-in for ObjectBox's ModelBuilder (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
// It writes the model as text ("entity name id uid" and "property name type id uid flags" lines); the store keeps it with its data.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) { model.append("lastEntity ").append(id).append(' ').append(uid).append('\n'); return this; }
    public ModelBuilder lastIndexId(int id, long uid) { model.append("lastIndex ").append(id).append(' ').append(uid).append('\n'); return this; }
    public ModelBuilder lastRelationId(int id, long uid) { model.append("lastRelation ").append(id).append(' ').append(uid).append('\n'); return this; }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    /**
     * build() gives this UTF-8 text, unlike ObjectBox's build(), which gives the model encoded as
     * FlatBuffers for its native core.
     */
    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final StringBuilder entity = new StringBuilder();

        EntityBuilder(String name) { entity.append("entity ").append(name); }
        public EntityBuilder id(int id, long uid) { entity.append(' ').append(id).append(' ').append(uid); return this; }
        public EntityBuilder lastPropertyId(int id, long uid) { entity.append(" lastProperty ").append(id).append(' ').append(uid); return this; }
        public EntityBuilder flags(int flags) { entity.append(" flags ").append(flags); return this; }

        public PropertyBuilder property(String name, int type) {
            entity.append("\nproperty ").append(name).append(' ').append(type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            model.append(entity).append('\n');
            return ModelBuilder.this;
        }

        public class PropertyBuilder {
            public PropertyBuilder id(int id, long uid) { entity.append(' ').append(id).append(' ').append(uid); return this; }
            public PropertyBuilder flags(int flags) { entity.append(" flags ").append(flags); return this; }
        }
    }
}
