// Stand-in for the Tiqiaa IR SDK's RemoteUtils (com.tiqiaa, proprietary, not served): a key's
// display name.
package com.tiqiaa.icontrol.util;

import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.impl.Catalogue;

public class RemoteUtils {

    /** The key's own name, else the name of its type, else "按键" and the type. */
    public static String getKeyName(Key key) {
        if (key == null) return "";
        if (key.getName() != null && !key.getName().isEmpty()) return key.getName();
        String name = Catalogue.keyName(key.getType());
        return name != null ? name : "按键" + key.getType();
    }
}
