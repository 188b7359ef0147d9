// Stand-in for the data-binding runtime's DynamicUtil (android.databinding): the unboxing that
// generated bindings use for observable values, a null read as the type's zero.
package android.databinding;

public class DynamicUtil {
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
