// Stand-in for ObjectBox's Transaction (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox;

public class Transaction {
}
