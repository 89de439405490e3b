// Stand-in for ObjectBox's cursor factory type (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
