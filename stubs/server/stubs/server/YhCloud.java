// Stand-in for the YH cloud that com.drarolin.net's GeneralInterfaceEntity talks to (host
// yhcloud.example): JSON POSTs under /yh/app/..., answered {code (4000 = ok), msg, content}. An
// account is the request's "uid" ("" when the app has none saved). The doorbell's own calls (bind to
// an aid it read from the QR code, upload a file) are under /yh/dev/..., so tests can play the
// device. An account is found (or made) by phone number at sign-in (app/account/query), which
// hands out the MQTT broker (YhMqtt) as yhcloud.example. State: the accounts, the aids handed out,
// the device bound to each, the uploaded files; a bound device is on line on the broker.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class YhCloud implements Http.Route {

    public static final int OK = 4000;

    public static class Aid {
        public String aid, uid, ssid, pass, devUid;
    }

    public static class File {
        public String devUid, fileType, msgType, url;
        public long uploadDate;
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** phone -> account uid; uid -> the token of its last sign-in. */
    public final Map<String, String> accounts = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final Map<String, Aid> aids = new LinkedHashMap<>();
    public final List<File> files = new ArrayList<>();
    private int nextAid = 1;
    public final YhMqtt mqtt = new YhMqtt();

    @Override
    public synchronized Http.Response handle(Http.Request r) {
        JsonObject answer = new JsonObject();
        try {
            JsonObject p;
            try {
                p = r.body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(4002, "请求不是 JSON 对象");
            }
            answer.add("content", Backend.GSON.toJsonTree(call(r.path.substring("/yh/".length()), p)));
            answer.addProperty("code", OK);
            answer.addProperty("msg", "success");
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        }
        return Http.Response.json(Backend.GSON.toJson(answer));
    }

    private Object call(String path, JsonObject p) throws Fail {
        String uid = text(p, "uid");
        switch (path) {
            case "app/account/query": {
                String id = account(need(p, "phone"));
                tokens.put(id, UUID.randomUUID().toString());
                return Backend.map("uid", id, "token", tokens.get(id), "envid", "1",
                        "mqtt_host", "yhcloud.example", "mqtt_port", String.valueOf(YhMqtt.PORT));
            }
            case "app/aid/req": {
                Aid a = new Aid();
                a.aid = String.format("YH%08d", nextAid++);
                a.uid = uid;
                aids.put(a.aid, a);
                return Backend.map("aid", a.aid);
            }
            case "app/barcode/req": {
                Aid a = own(p, uid);
                a.ssid = text(p, "ssid");
                a.pass = text(p, "pass");
                JsonObject code = new JsonObject();
                code.addProperty("aid", a.aid);
                code.addProperty("ssid", a.ssid);
                code.addProperty("pass", a.pass);
                return Backend.map("barcode", code.toString());
            }
            case "app/aid/bind/query": {
                Aid a = own(p, uid);
                if (a.devUid == null) throw new Fail(4001, "设备未绑定");
                return Backend.map("aid", a.aid, "dev_uid", a.devUid);
            }
            case "app/aid/remove": {
                Aid a = own(p, uid);
                aids.remove(a.aid);
                return Backend.map("aid", a.aid);
            }
            case "app/device/list": {
                Map<String, Object> list = new LinkedHashMap<>();
                for (Aid a : aids.values()) {
                    if (a.uid.equals(uid) && a.devUid != null) {
                        list.put(a.devUid, Backend.map("sn", a.devUid, "dev_uid", a.devUid, "app_aid", a.aid));
                    }
                }
                return Backend.map("num", list.size(), "list", list);
            }
            case "app/file/list": {
                String devUid = need(p, "dev_uid");
                if (bound(devUid, uid) == null) throw new Fail(4004, "设备不属于该账号");
                String type = text(p, "file_type");
                long since = p.has("start_time") ? p.get("start_time").getAsLong() : 0;
                Map<String, Object> list = new LinkedHashMap<>();
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    if (f.devUid.equals(devUid) && (type.isEmpty() || type.equals(f.fileType)) && f.uploadDate >= since) {
                        list.put(String.valueOf(i + 1), Backend.map("msg_type", f.msgType, "upload_date", f.uploadDate, "url", f.url));
                    }
                }
                return Backend.map("num", list.size(), "list", list);
            }
            case "dev/bind": {
                Aid a = aids.get(need(p, "aid"));
                if (a == null) throw new Fail(4003, "aid 不存在");
                String devUid = need(p, "dev_uid");
                if (a.devUid != null && !a.devUid.equals(devUid)) throw new Fail(4005, "aid 已被其他设备绑定");
                aids.values().removeIf(other -> other != a && devUid.equals(other.devUid));
                a.devUid = devUid;
                try {
                    mqtt.doorbell(devUid);
                } catch (Exception e) {
                    throw new Fail(5000, "设备连不上 MQTT: " + e);
                }
                return Backend.map("aid", a.aid, "dev_uid", devUid);
            }
            case "dev/file": {
                String devUid = need(p, "dev_uid");
                File f = new File();
                f.devUid = devUid;
                f.fileType = need(p, "file_type");
                f.msgType = need(p, "msg_type");
                f.url = need(p, "url");
                f.uploadDate = System.currentTimeMillis() / 1000L;
                files.add(f);
                return Backend.map("num", files.size());
            }
            default:
                throw new Fail(4040, "不支持的接口 " + path);
        }
    }

    /** The account of a phone number, made on its first sign-in. */
    public synchronized String account(String phone) {
        return accounts.computeIfAbsent(phone, k -> String.format("YHU%08d", accounts.size() + 1));
    }

    /** Seed: one doorbell bound to the account of the phone, with a picture of an alarm and one of a visitor's call in the last hour. */
    public synchronized void seed(String phone, String alarmPicture, String callPicture) {
        Aid a = new Aid();
        a.aid = String.format("YH%08d", nextAid++);
        a.uid = account(phone);
        a.devUid = "YHDEV0000001";
        aids.put(a.aid, a);
        String[][] seeded = {{"alarm", alarmPicture, "3600"}, {"call", callPicture, "1800"}};
        for (String[] s : seeded) {
            File f = new File();
            f.devUid = a.devUid;
            f.fileType = "pic";
            f.msgType = s[0];
            f.url = s[1];
            f.uploadDate = System.currentTimeMillis() / 1000L - Long.parseLong(s[2]);
            files.add(f);
        }
    }

    /** The serials of the devices bound to an aid. */
    public synchronized List<String> boundDevices() {
        List<String> uids = new ArrayList<>();
        for (Aid a : aids.values()) if (a.devUid != null && !uids.contains(a.devUid)) uids.add(a.devUid);
        return uids;
    }

    /** The aid named by the request, which must belong to the account. */
    private Aid own(JsonObject p, String uid) throws Fail {
        Aid a = aids.get(need(p, "aid"));
        if (a == null) throw new Fail(4003, "aid 不存在");
        if (!a.uid.equals(uid)) throw new Fail(4004, "aid 不属于该账号");
        return a;
    }

    private Aid bound(String devUid, String uid) {
        for (Aid a : aids.values()) if (devUid.equals(a.devUid) && a.uid.equals(uid)) return a;
        return null;
    }

    private static String text(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private static String need(JsonObject p, String key) throws Fail {
        String v = text(p, key);
        if (v.isEmpty()) throw new Fail(4002, "缺少参数 " + key);
        return v;
    }
}
