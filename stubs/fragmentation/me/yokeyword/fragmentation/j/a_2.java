// Stand-in for Fragmentation's helper.ExceptionHandler (obfuscated j.a_2; not served by any
// registry): receives the exceptions the library reports instead of throwing (a = onException).
package me.yokeyword.fragmentation.j;

public interface a_2 {
    void a(Exception e);
}
