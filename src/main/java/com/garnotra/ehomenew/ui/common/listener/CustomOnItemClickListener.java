/*
 * Callback for a clicked item, which is passed on as a plain Object.
 */
package com.garnotra.ehomenew.ui.common.listener;

public interface CustomOnItemClickListener {
    void onItemClick(Object object);
}
