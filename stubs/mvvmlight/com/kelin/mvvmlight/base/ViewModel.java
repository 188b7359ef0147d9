// Stand-in for MVVMLight's ViewModel (com.kelin.mvvmlight, not served by any registry): the marker
// interface of the objects a layout binds to.
package com.kelin.mvvmlight.base;

public interface ViewModel {
}
