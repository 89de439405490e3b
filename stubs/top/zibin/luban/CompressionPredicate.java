// Stand-in for Luban (top.zibin.luban), which no registry here serves: only the members this app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** Whether the image at path is to be compressed. */
    boolean apply(String path);
}
