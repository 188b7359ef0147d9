// Stand-in for the Hope cloud's music devices (installed on Hope): the device list by type, binding,
// unbinding, renaming (nicker) and a device's song list over HTTP, and the devices themselves behind
// the TCP peer: control 0x0005 {devId, profile: {status | control | model | setvol | play | skip |
// effect}} changes the stored player, query 0x0205 {devId} asks for it, and each is answered with the
// device's status report 0x0010 (all values strings; the position runs on while it plays) to every
// connection of a member who sees the device; voice 0x0245 {devId, msgText} plays the first song
// whose title or artist the text names, and answers 0x1F41 {desc} and 0x0250 {error: "5000" when a
// song plays}. devId is the 20-digit decimal form of the device id (ByteUtils.encodePrimary).
// Requests carry token = Base64(tokenId).
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class HopeMusic {

    public static final int CONTROL = 0x0005, STATUS = 0x0010, QUERY = 0x0205, VOICE = 0x0245,
            VOICE_RESULT = 0x0250, VOICE_REPLY = 0x1F41;

    public static class Song {
        public String musicId, musicName, authorName;
        public int seconds;
    }

    public static class Device {
        public long deviceId;
        public String deviceSN, deviceName, deviceMark, comName, deviceCata, playerType;
        public Long parentId;
        /** The account (phone) that bound it, and those it is shared with. */
        public String owner;
        public final List<String> shared = new ArrayList<>();
        public boolean online = true;
        public final List<Song> songs = new ArrayList<>();
        /** The player: playing, the current song's index, mode 1 random 2 cycle 3 single 4 list, volume, position (ms), effect 0..5. */
        public boolean playing;
        public int current, model = 4, volume = 8, skip, effect = 5;
        /** When the player was last set (ms): while playing, the position runs on from skip. */
        long since;
    }

    /** Where the player is in its song (ms): it runs on while playing, up to the song's end. */
    static int position(Device d) {
        if (!d.playing || d.songs.isEmpty()) return d.skip;
        return (int) Math.min(d.skip + System.currentTimeMillis() - d.since, d.songs.get(d.current).seconds * 1000L);
    }

    /** Holds the player's position before it is changed. */
    static void hold(Device d) {
        d.skip = position(d);
        d.since = System.currentTimeMillis();
    }

    private HopeMusic() {
    }

    /** A device of the seed data: songs given as "title/artist/seconds". */
    public static Device device(Store store, String owner, String deviceSN, String deviceName, String mark, String... songs) {
        Device d = new Device();
        d.deviceId = store.nextMusicDevice++;
        d.deviceSN = deviceSN;
        d.deviceName = deviceName;
        d.deviceMark = mark;
        d.owner = owner;
        for (String s : songs) {
            String[] p = s.split("/");
            Song song = new Song();
            song.musicId = String.valueOf(d.deviceId * 100 + d.songs.size() + 1);
            song.musicName = p[0];
            song.authorName = p[1];
            song.seconds = Integer.parseInt(p[2]);
            d.songs.add(song);
        }
        store.musicDevices.add(d);
        return d;
    }

    public static void install(Hope hope, Store store) {
        hope.on("/hopeApi/device/list", b -> {
            String account = member(hope, b).account;
            int type = number(b, "type"), page = Math.max(1, number(b, "page")), rows = number(b, "rows");
            List<Object> found = new ArrayList<>();
            synchronized (store) {
                for (Device d : store.musicDevices) {
                    if (type == 1 ? d.owner.equals(account) : d.shared.contains(account)) found.add(record(d));
                }
            }
            List<Object> pageRows = found.subList(Math.min(found.size(), (page - 1) * rows), Math.min(found.size(), page * rows));
            return Backend.map("code", Hope.OK, "message", "成功", "total", found.size(), "rows", pageRows);
        });
        hope.on("/hopeApi/device/binding", b -> {
            String account = member(hope, b).account;
            String sn = Hope.need(b, "deviceSN");
            synchronized (store) {
                for (Device d : store.musicDevices) {
                    if (d.deviceSN.equals(sn)) throw new Backend.ApiError(Hope.FAILED, "该设备已被绑定");
                }
                Device d = device(store, account, sn, Hope.need(b, "deviceName"), null);
                d.comName = text(b, "comName");
                d.deviceCata = text(b, "deviceCata");
                d.playerType = text(b, "playerType");
                d.parentId = b.has("parentId") && !b.get("parentId").isJsonNull() ? b.get("parentId").getAsLong() : null;
            }
            return Backend.map("code", Hope.OK, "message", "绑定成功");
        });
        hope.on("/hopeApi/device/unbinding", b -> {
            String account = member(hope, b).account;
            synchronized (store) {
                Device d = owned(store, account, b);
                store.musicDevices.remove(d);
            }
            return Backend.map("code", Hope.OK, "message", "解绑成功");
        });
        hope.on("/hopeApi/device/nicker", b -> {
            String account = member(hope, b).account;
            String name = Hope.need(b, "name");
            synchronized (store) {
                owned(store, account, b).deviceMark = name;
            }
            return Backend.map("code", Hope.OK, "message", "修改成功");
        });
        hope.on("/hopeApi/music/listMusic", b -> {
            String account = member(hope, b).account;
            int page = Math.max(1, number(b, "page")), rows = number(b, "rows");
            List<Object> songs = new ArrayList<>();
            int total;
            synchronized (store) {
                Device d = find(store, Long.parseLong(Hope.need(b, "devId")));
                if (d == null || !sees(d, account)) throw new Backend.ApiError(Hope.FAILED, "设备不存在");
                total = d.songs.size();
                for (int i = (page - 1) * rows; i < Math.min(total, page * rows); i++) {
                    Song s = d.songs.get(i);
                    songs.add(Backend.map("musicId", s.musicId, "musicName", s.musicName, "authorName", s.authorName, "img", ""));
                }
            }
            return Backend.map("code", Hope.OK, "total", total, "rows", songs);
        });

        hope.onTcp(QUERY, (p, id, body) -> {
            Device d = device(hope, store, p, id, QUERY, body);
            if (d != null) report(hope, store, d);
        });
        hope.onTcp(CONTROL, (p, id, body) -> {
            Device d = device(hope, store, p, id, CONTROL, body);
            if (d == null) return;
            JsonObject profile = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("profile");
            synchronized (store) {
                apply(d, profile);
            }
            p.reply(id, CONTROL, Hope.RESULT_OK);
            report(hope, store, d);
        });
        hope.onTcp(VOICE, (p, id, body) -> {
            Device d = device(hope, store, p, id, VOICE, body);
            if (d == null) return;
            String text = JsonParser.parseString(body).getAsJsonObject().get("msgText").getAsString();
            Song song = null;
            synchronized (store) {
                for (int i = 0; i < d.songs.size() && song == null; i++) {
                    Song s = d.songs.get(i);
                    if (text.contains(s.musicName) || text.contains(s.authorName)) {
                        hold(d);
                        song = s;
                        d.current = i;
                        d.skip = 0;
                        d.playing = true;
                    }
                }
            }
            String desc = song != null ? "正在为您播放" + song.authorName + "的" + song.musicName : "没有找到“" + text + "”相关的歌曲";
            sendToViewers(hope, d, VOICE_REPLY, Backend.GSON.toJson(Backend.map("desc", desc)));
            sendToViewers(hope, d, VOICE_RESULT, Backend.GSON.toJson(Backend.map("error", song != null ? "5000" : "5001")));
            if (song != null) report(hope, store, d);
        });
    }

    /** Applies one control profile to the device's player. */
    static void apply(Device d, JsonObject profile) {
        hold(d);
        if (profile.has("status")) d.playing = profile.get("status").getAsInt() == 1;
        if (profile.has("control") && !d.songs.isEmpty()) {
            int step = profile.get("control").getAsInt() == 1 ? 1 : -1;
            d.current = Math.floorMod(d.current + step, d.songs.size());
            d.skip = 0;
            d.playing = true;
        }
        if (profile.has("model")) d.model = profile.get("model").getAsInt();
        if (profile.has("setvol")) d.volume = profile.get("setvol").getAsInt();
        if (profile.has("effect")) d.effect = profile.get("effect").getAsInt();
        if (profile.has("skip")) d.skip = profile.get("skip").getAsInt();
        if (profile.has("play")) {
            String musicId = profile.get("play").getAsString();
            for (int i = 0; i < d.songs.size(); i++) {
                if (d.songs.get(i).musicId.equals(musicId)) {
                    d.current = i;
                    d.skip = 0;
                    d.playing = true;
                }
            }
        }
    }

    /** The 0x0010 report of the device's player. */
    static String status(Device d) {
        Map<String, Object> m = Backend.map("favorite", "0", "status", d.playing ? "1" : "2");
        if (!d.songs.isEmpty()) {
            Song s = d.songs.get(d.current);
            m.put("music", Backend.map("disName", "", "musAbl", "", "musAut", s.authorName, "musId", s.musicId,
                    "musImg", "", "musName", s.musicName, "musTime", String.valueOf(s.seconds * 1000)));
        }
        m.put("profile", Backend.map("effect", String.valueOf(d.effect), "idvol", "0", "locale", "true",
                "model", String.valueOf(d.model), "play", d.songs.isEmpty() ? "0" : d.songs.get(d.current).musicId,
                "setvol", String.valueOf(d.volume), "skip", String.valueOf(position(d)), "source", "2",
                "status", d.playing ? "1" : "2"));
        return Backend.GSON.toJson(m);
    }

    private static void report(Hope hope, Store store, Device d) throws IOException {
        String body;
        synchronized (store) {
            body = status(d);
        }
        sendToViewers(hope, d, STATUS, body);
    }

    private static void sendToViewers(Hope hope, Device d, int msgId, String body) throws IOException {
        for (Hope.Peer peer : hope.peers) {
            Hope.Member m = peer.member;
            try {
                if (m != null && sees(d, m.account)) peer.send(msgId, d.deviceId, body.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // a session gone (its app closed) keeps the others from nothing
            }
        }
    }

    /** The device a TCP message names, when its sender is logged in and sees it; else a failed reply and null. */
    private static Device device(Hope hope, Store store, Hope.Peer p, long id, int msgId, String body) throws IOException {
        Device d = null;
        if (p.member != null) {
            synchronized (store) {
                d = find(store, Long.parseLong(JsonParser.parseString(body).getAsJsonObject().get("devId").getAsString()));
            }
        }
        if (d == null || !sees(d, p.member.account)) {
            p.reply(id, msgId, Hope.RESULT_FAILED);
            return null;
        }
        return d;
    }

    private static boolean sees(Device d, String account) {
        return d.owner.equals(account) || d.shared.contains(account);
    }

    private static Device find(Store store, long deviceId) {
        for (Device d : store.musicDevices) if (d.deviceId == deviceId) return d;
        return null;
    }

    private static Device owned(Store store, String account, JsonObject b) throws Backend.ApiError {
        Device d = find(store, Long.parseLong(Hope.need(b, "id")));
        if (d == null) throw new Backend.ApiError(Hope.FAILED, "设备不存在");
        if (!d.owner.equals(account)) throw new Backend.ApiError(Hope.FAILED, "没有权限");
        return d;
    }

    /** The member whose token the request carries. */
    private static Hope.Member member(Hope hope, JsonObject b) throws Backend.ApiError {
        String token = text(b, "token");
        String tokenId = token == null ? "" : new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8);
        for (Hope.Member m : hope.members.values()) {
            if (tokenId.equals(m.tokenId)) return m;
        }
        throw new Backend.ApiError(Hope.FAILED, "登录已失效，请重新登录");
    }

    private static Map<String, Object> record(Device d) {
        Map<String, Object> m = Backend.map("deviceId", d.deviceId, "deviceName", d.deviceName, "deviceMark", d.deviceMark,
                "displayName", d.deviceMark != null ? d.deviceMark : d.deviceName, "cataId", d.deviceCata, "cataImage", "",
                "onlineStatus", d.online, "owner", d.owner, "partId", "", "platforms", List.of(),
                "deviceProfile", "{\"status\":\"" + (d.playing ? "1" : "2") + "\"}");
        if (!d.songs.isEmpty()) {
            Song s = d.songs.get(d.current);
            m.put("musicId", s.musicId);
            m.put("musicName", s.musicName);
            m.put("authorName", s.authorName);
            m.put("albumName", "");
        }
        return m;
    }

    private static int number(JsonObject b, String name) throws Backend.ApiError {
        try {
            return Integer.parseInt(Hope.need(b, name));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(Hope.FAILED, name + " 不是数字");
        }
    }

    private static String text(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : null;
    }
}
