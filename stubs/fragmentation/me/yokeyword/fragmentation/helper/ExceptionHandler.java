// Stand-in for Fragmentation's helper.ExceptionHandler (not served by any registry): receives
// the exceptions the library reports instead of throwing.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
