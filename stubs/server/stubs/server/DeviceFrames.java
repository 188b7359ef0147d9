// Stand-in for the devices behind the boxes that the device screens talk to in frames: TransLink
// {boxsn, typeid, cmdtype, cmd} answered in TransLinkChange, and the multifunction panel's
// pubDgnmianban answered in pubDgnmianbanChange. A frame starts with the device's serial (a device
// of the house, or one made and not added yet, as the add screens reach it); the device answers
// unless it is offline (no answer), and a box that is offline answers pubErrorChange state 0.
//  - switch modules (63-65): serial + op + channel + data; op 1C clears its pairings, 13 resets it
//    (data 0200 by state, 0100 by serial), 12 pairs (data 010001 + other serial + other channel +
//    00) or unpairs (010002 ...) two keys; the answer is the frame with 24-character addresses,
//    then op and status 01 (00 failed);
//  - air switches (58, 24-character serial): op 01 its lines (channel mask, main line mask, rated
//    currents), 04 their states, 02 whether a line is locked, 03 a line on (01) or off (00), 16
//    and 18 a line's power and current limits (echoed); 31 when the frame is not understood; the
//    answers are 16 bytes at least, zeros after their fields;
//  - clothes hangers (57): any frame answered with its state 01 (online) after the serial;
//  - window openers (11): op 68 speed, 69 intensity, 6a opening mode, 6c lock, answered 81 + op +
//    value (82 + op + 01 for a value out of range).
// Frames of other devices go to the handler installed before.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Key;

final class DeviceFrames {
    static final String[] SPEEDS = {"低速", "中速", "高速"}, INTENSITIES = {"弱", "中", "强"};

    private DeviceFrames() {
    }

    /** The serial in a 24-character address, as the modules answer it. */
    static String address(String sn) {
        return (sn.toUpperCase() + "000000000000000000000000").substring(0, Math.max(24, sn.length()));
    }

    static String hex(int value, int digits) {
        return String.format("%0" + digits + "X", value);
    }

    /** The device a frame is addressed to: of the house, or made and not added yet. */
    static Device device(Store store, House h, String frame) {
        List<Device> all = new ArrayList<>(store.made);
        if (h != null) all.addAll(h.devices);
        for (Device d : all) if (frame.toUpperCase().startsWith(d.eqmsn.toUpperCase())) return d;
        return null;
    }

    static void install(Store store, SocketIo socketIo) {
        socketIo.on("TransLink", (s, d) -> {
            String frame = Devices.text(d, "cmd");
            House h = s.house();
            Device dev = device(store, h, frame);
            Device box = h == null || dev == null ? null : store.deviceBySn(h, Devices.text(d, "boxsn"));
            if (box != null && box.status != 1 && box != dev) {
                s.emit("pubErrorChange", Backend.map("boxsn", box.eqmsn, "state", 0));
                return;
            }
            if (dev != null && dev.status != 1) return;
            String answer = dev == null ? null : answer(h, dev, frame);
            if (answer == null) return;
            s.emit("TransLinkChange", Backend.map("boxsn", Devices.text(d, "boxsn"), "typeid", dev.typeid,
                    "cmdtype", Devices.text(d, "cmdtype"), "cmd", answer));
        });
        socketIo.on("pubDgnmianban", (s, d) -> {
            House h = s.house();
            Device panel = h == null ? null : store.deviceBySn(h, Devices.text(d, "eqmsn"));
            if (panel == null || panel.typeid != 69) return;
            int type = Devices.number(d, "type");
            int channel = type == 2 ? Devices.number(d, "tochannel") : Devices.number(d, "channel");
            int tval = Devices.number(d, "tval"), state = Devices.number(d, "state");
            Key k = null;
            for (Key o : panel.keys) if (o.channel == channel) k = o;
            int result = type == 3 || k != null ? panel(h, panel, k, type, tval, state, d) : 2;
            socketIo.emitToHouse(h.houseid, "pubDgnmianbanChange", Backend.map("eqmsn", panel.eqmsn,
                    "boxsn", panel.boxsn, "channel", channel, "type", type, "tval", k == null ? tval : type == 2 ? k.role : tval,
                    "tostate", k == null ? 0 : k.ystatus, "state", result));
        });
    }

    /** A multifunction panel's command: 1 done, 3 not supported by the key's role. */
    static int panel(House h, Device panel, Key k, int type, int tval, int state, JsonObject d) {
        if (type == 3) {
            for (Key o : panel.keys) {
                o.links.clear();
                o.modeid = 0;
            }
            return 1;
        }
        if (type == 2) {
            if (tval < 2 || tval > 4 || state != 88 && state != 89) return 3;
            k.role = tval;
            k.ystatus = state;
            return 1;
        }
        String target = Devices.text(d, "toeqmsn") + ":" + Devices.text(d, "tochannel");
        if (tval == 1 && k.role != 2 || tval == 3 && k.role != 4 || tval != 1 && tval != 3) return 3;
        if (state == 2) {
            k.links.remove(target);
        } else {
            if (tval == 3) k.links.clear();
            if (!k.links.contains(target)) k.links.add(target);
        }
        return 1;
    }

    /** A device's answer to a frame, or null when it is not one of its frames. */
    static String answer(House h, Device dev, String frame) {
        int at = dev.eqmsn.length();
        if (frame.length() < at + 2) return null;
        String op = frame.substring(at, at + 2), sn = frame.substring(0, at);
        try {
            switch (dev.typeid) {
                case 63:
                case 64:
                case 65:
                    return module(h, dev, op.toUpperCase(), frame.substring(at + 2).toUpperCase());
                case 58: // with its lines (the device part's record); one without them is the control screens' (Controls)
                    return dev.keys.isEmpty() ? null : frame32(airSwitch(dev, sn, op, frame.substring(at + 2)));
                case 57: // types 2-6 are the control screens' (Controls)
                    int type = Integer.parseInt(op, 16);
                    return type >= 2 && type <= 6 ? null : sn + "01" + frame.substring(at);
                case 11:
                    return window(dev, sn, op, frame.substring(at + 2));
                default:
                    return null;
            }
        } catch (RuntimeException | ApiError e) {
            return dev.typeid == 58 ? frame32(sn + "31") : null;
        }
    }

    static String module(House h, Device dev, String op, String rest) throws ApiError {
        String channel = rest.substring(0, 2), head = address(dev.eqmsn) + op + channel;
        switch (op) {
            case "1C":
                for (Key k : dev.keys) unpairAll(h, dev, k);
                return head + "0000" + "1C01";
            case "13":
                int reset = Integer.parseInt(rest.substring(2, 4), 16);
                if (reset != 1 && reset != 2) return head + rest.substring(2, 6) + "1300";
                dev.isReset = reset;
                return head + rest.substring(2, 6) + "1301";
            case "12":
                String mode = rest.substring(2, 8), other = rest.substring(8);
                Device pair = null;
                for (Device o : h.devices) {
                    if (o != dev && o.typeid >= 63 && o.typeid <= 65 && other.startsWith(o.eqmsn.toUpperCase())) pair = o;
                }
                if (pair == null) return head + mode + address("") + "0000" + "1200";
                int pairChannel = Integer.parseInt(other.substring(pair.eqmsn.length(), pair.eqmsn.length() + 2), 16);
                Key a = Devices.key(dev, Integer.parseInt(channel, 16)), b = Devices.key(pair, pairChannel);
                String tail = head + mode + address(pair.eqmsn) + hex(pairChannel, 2) + "00" + "12";
                if (mode.equals("010001")) {
                    a.links.add(pair.eqmsn + ":" + b.channel);
                    b.links.add(dev.eqmsn + ":" + a.channel);
                } else if (mode.equals("010002")) {
                    a.links.remove(pair.eqmsn + ":" + b.channel);
                    b.links.remove(dev.eqmsn + ":" + a.channel);
                } else {
                    return tail + "00";
                }
                return tail + "01";
            default:
                return null;
        }
    }

    /** Unpairs a key from every key it is paired with. */
    static void unpairAll(House h, Device dev, Key k) {
        for (String link : k.links) {
            for (Device o : h.devices) {
                for (Key ok : o.keys) if (link.equals(o.eqmsn + ":" + ok.channel)) ok.links.remove(dev.eqmsn + ":" + k.channel);
            }
        }
        k.links.clear();
    }

    /** An air switch's answer: at least 16 bytes, zeros after its fields. */
    static String frame32(String answer) {
        return (answer + "00000000000000000000000000000000").substring(0, Math.max(32, answer.length()));
    }

    static String airSwitch(Device dev, String sn, String op, String rest) throws ApiError {
        int lines = 0, mains = 0, states = 0;
        StringBuilder currents = new StringBuilder();
        for (Key k : dev.keys) {
            lines |= 1 << k.channel;
            if (k.main == 1) mains |= 1 << k.channel;
            if (k.state == 88) states |= 1 << k.channel;
            currents.append(hex(k.current, 2));
        }
        switch (op) {
            case "01":
                return sn + "0100" + hex(lines, 4) + hex(mains, 4) + currents;
            case "04":
                return sn + "0400" + hex(states, 4);
            case "02":
                Devices.key(dev, Integer.parseInt(rest.substring(0, 2), 16));
                return sn + "02" + rest.substring(0, 2) + "00";
            case "03":
                Key k = Devices.key(dev, Integer.parseInt(rest.substring(0, 2), 16));
                int on = Integer.parseInt(rest.substring(2, 4), 16);
                k.state = on == 1 ? 88 : 89;
                return sn + "03" + rest.substring(0, 2) + hex(on, 2);
            case "16":
            case "18":
                Devices.key(dev, Integer.parseInt(rest.substring(0, 2), 16));
                Integer.parseInt(rest.substring(2, 6), 16);
                return sn + op + rest.substring(0, 6);
            default:
                return sn + "31";
        }
    }

    static String window(Device dev, String sn, String op, String value) {
        int v = Integer.parseInt(value.substring(0, 2), 16);
        boolean ok;
        switch (op.toLowerCase()) {
            case "68":
                ok = v >= 1 && v <= 3;
                if (ok) dev.speed = SPEEDS[v - 1];
                break;
            case "69":
                ok = v >= 1 && v <= 3;
                if (ok) dev.intensity = INTENSITIES[v - 1];
                break;
            case "6a":
                ok = v == 1 || v == 2;
                if (ok) dev.openmode = v;
                break;
            case "6c":
                ok = v == 0 || v == 1;
                if (ok) dev.manual = v;
                break;
            default:
                return null;
        }
        return ok ? sn + "81" + op + value.substring(0, 2) : sn + "82" + op + "01";
    }
}
