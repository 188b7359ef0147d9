// Stand-in for the backend's scene methods of index.php and the scene events of its socket.io
// server. Added to the Backend with on().
package stubs.server;

import stubs.server.Store.House;
import stubs.server.Store.Mode;

public final class Scenes {

    private Scenes() {
    }

    /** The title of the scene run last, "" when none. */
    static String currentTitle(House h) {
        for (Mode m : h.modes) if (m.modeid.equals(h.modeid)) return m.title;
        return "";
    }
}
