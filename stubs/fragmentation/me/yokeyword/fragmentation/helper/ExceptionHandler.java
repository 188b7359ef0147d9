// Stand-in for Fragmentation's helper.ExceptionHandler (not served by any registry): receives
// the exceptions the library reports instead of throwing (a = onException).
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void a(Exception e);
}
