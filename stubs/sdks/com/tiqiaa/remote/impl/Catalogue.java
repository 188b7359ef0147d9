// Part of the Tiqiaa IR SDK stand-in (com.tiqiaa, proprietary, not served): the small remote library
// that the vendor's cloud serves to the real SDK, held here. A few brands a type, three official
// remotes each (their power keys alike in pairs, as models of one maker often are) and one user-made
// (DIY) remote. Each key's IR frame is derived from the remote's brand, type and model and from the
// key: NEC frames (address, command) for most appliances, a whole-state frame for air conditioners.
package com.tiqiaa.remote.impl;

import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Catalogue {
    public static final int TYPE_AIR = 2;
    public static final int FREQ = 38000;
    private static final int[] DIGITS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    /** Appliance type -> its key types, power first (the order the exact match tries them in). */
    private static final Map<Integer, int[]> KEYS = new LinkedHashMap<>();
    /** Appliance type -> the brands that make it. */
    private static final Map<Integer, long[]> MAKERS = new LinkedHashMap<>();
    private static final Map<Long, Brand> BRANDS = new LinkedHashMap<>();
    private static final Map<Integer, String> NAMES = new LinkedHashMap<>();
    private static final Map<String, Remote> REMOTES = new LinkedHashMap<>();

    static {
        KEYS.put(1, join(new int[]{800, 801, 802, 804, 806, 809, 810, 813, 814, 817, 818, 819, 820, 821, 822, 823, 803, 805, 815, 816}, DIGITS));
        KEYS.put(TYPE_AIR, new int[]{800, 832, 833, 834, 835, 876, 882, 883, 811, 812});
        KEYS.put(3, new int[]{800, 836, 837, 838, 876, 832});
        KEYS.put(4, new int[]{800, 806, 809, 810, 817, 818, 819, 820, 821, 822, 840, 841, 815});
        KEYS.put(5, join(new int[]{800, 804, 806, 809, 810, 813, 814, 817, 818, 819, 820, 821, 822, 823, 826, 827, 828, 829, 2001, 803, 805}, DIGITS));
        KEYS.put(6, join(new int[]{800, 804, 809, 810, 817, 818, 819, 820, 821, 822, 824, 825, 826, 827, 828, 829, 839, 1010}, DIGITS));
        KEYS.put(9, new int[]{800, 804, 809, 810, 817, 819, 820, 821, 824, 825, 826, 827, 828, 829, 832});
        KEYS.put(11, new int[]{800, 806, 809, 810, 817, 818, 819, 820, 821, 822, 1010, 1011});
        KEYS.put(12, new int[]{800, 832, 809, 810, 1011, 1020, 1021, 1022});
        KEYS.put(13, new int[]{800, 900, 832, 837, 876});
        brand(101, "海尔", "Haier", "haier");
        brand(102, "格力", "Gree", "geli");
        brand(103, "美的", "Midea", "meidi");
        brand(104, "索尼", "Sony", "suoni");
        brand(105, "长虹", "Changhong", "changhong");
        brand(106, "小米", "Xiaomi", "xiaomi");
        brand(107, "飞利浦", "Philips", "feilipu");
        brand(108, "先锋", "Pioneer", "xianfeng");
        brand(109, "华为", "Huawei", "huawei");
        brand(110, "艾美特", "Airmate", "aimeite");
        MAKERS.put(1, new long[]{101, 104, 105, 106});
        MAKERS.put(TYPE_AIR, new long[]{102, 103, 101});
        MAKERS.put(3, new long[]{110, 103, 107});
        MAKERS.put(4, new long[]{104, 107, 106});
        MAKERS.put(5, new long[]{109, 105, 101});
        MAKERS.put(6, new long[]{108, 104, 107});
        MAKERS.put(9, new long[]{108, 104, 103});
        MAKERS.put(11, new long[]{106, 109, 105});
        MAKERS.put(12, new long[]{101, 103, 110});
        MAKERS.put(13, new long[]{107, 106, 103});
        String[][] names = {{"800", "电源"}, {"801", "信号源"}, {"802", "信息"}, {"803", "-/--"}, {"804", "静音"},
                {"805", "回看"}, {"806", "返回"}, {"809", "音量+"}, {"810", "音量-"}, {"811", "温度+"},
                {"812", "温度-"}, {"813", "频道+"}, {"814", "频道-"}, {"815", "睡眠"}, {"816", "画面"},
                {"817", "确定"}, {"818", "上"}, {"819", "下"}, {"820", "左"}, {"821", "右"}, {"822", "菜单"},
                {"823", "退出"}, {"824", "快进"}, {"825", "快退"}, {"826", "播放/暂停"}, {"827", "停止"},
                {"828", "上一曲"}, {"829", "下一曲"}, {"832", "模式"}, {"833", "风量"}, {"834", "左右扫风"},
                {"835", "上下扫风"}, {"836", "摇头"}, {"837", "风类"}, {"838", "风速"}, {"839", "开/合仓"},
                {"840", "放大"}, {"841", "缩小"}, {"876", "定时"}, {"882", "速冷"}, {"883", "速热"},
                {"900", "自动"}, {"1010", "主页"}, {"1011", "设置"}, {"1020", "中温保温"}, {"1021", "预约洗浴"},
                {"1022", "确认"}, {"2001", "收藏"}};
        for (String[] n : names) NAMES.put(Integer.valueOf(n[0]), n[1]);
        for (int d : DIGITS) NAMES.put(d, String.valueOf(d));
        for (Map.Entry<Integer, long[]> e : MAKERS.entrySet()) {
            for (long b : e.getValue()) {
                for (int m = 1; m <= 3; m++) add(remote("r" + e.getKey() + "_" + b + "_" + m, e.getKey(), b, m, false));
                add(remote("diy" + e.getKey() + "_" + b, e.getKey(), b, 4, true));
            }
        }
    }

    private Catalogue() {
    }

    private static int[] join(int[] a, int[] b) {
        int[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static void brand(long id, String cn, String en, String pinyin) {
        BRANDS.put(id, new Brand(id, cn, en, pinyin));
    }

    private static void add(Remote r) {
        REMOTES.put(r.getId(), r);
    }

    private static Remote remote(String id, int type, long brand, int model, boolean diy) {
        Brand b = BRANDS.get(brand);
        Remote r = new Remote(id, type, b, (diy ? "DIY-" : "") + b.getBrand_en().toUpperCase().substring(0, 2) + "-" + type + "0" + model);
        for (int k : KEYS.get(type)) {
            Key key = new Key(k, NAMES.get(k));
            if (type == TYPE_AIR) {
                key.getInfrareds().add(airFrame(r, new AirRemoteState(), 0, k));
            } else {
                // models 1 and 2 share their power signal
                int variant = k == 800 && model <= 2 ? 0 : model;
                int address = (int) (brand * 3 + type) & 0xFF;
                int command = (k * 7 + variant * 31 + type) & 0xFF;
                key.getInfrareds().add(new Infrared(FREQ, nec(address, command), address << 8 | command, k));
            }
            r.getKeys().add(key);
        }
        return r;
    }

    /** The frame of an air conditioner remote for a whole state (and a timer in minutes, 0: none). */
    public static Infrared airFrame(Remote r, AirRemoteState s, int minutes, int keyType) {
        int address = (int) (r.getBrand().getId() * 3 + TYPE_AIR) & 0xFF;
        int model = r.getId().hashCode() & 0x0F;
        byte[] payload = {(byte) address, (byte) model, (byte) (s.getPower().ordinal() == 0 ? 1 : 0),
                (byte) s.getMode().ordinal(), (byte) s.getWind_amount().ordinal(), (byte) s.getTemp().value(),
                (byte) (minutes >> 8), (byte) minutes};
        return new Infrared(FREQ, pulses(payload), address << 8 | model, keyType);
    }

    /** NEC: address, its inverse, command, its inverse. */
    static byte[] nec(int address, int command) {
        return pulses(new byte[]{(byte) address, (byte) ~address, (byte) command, (byte) ~command});
    }

    /**
     * Pulse-distance coding of the payload, least significant bit first: a 9000/4500 us leader,
     * each bit a 560 us mark and a 560 (0) or 1690 (1) us space, a closing 560 us mark; every duration
     * as 16-bit big-endian microseconds.
     */
    static byte[] pulses(byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        duration(out, 9000);
        duration(out, 4500);
        for (byte b : payload) {
            for (int i = 0; i < 8; i++) {
                duration(out, 560);
                duration(out, (b >> i & 1) == 1 ? 1690 : 560);
            }
        }
        duration(out, 560);
        return out.toByteArray();
    }

    private static void duration(ByteArrayOutputStream out, int us) {
        out.write(us >> 8);
        out.write(us);
    }

    public static List<Brand> brands(int type) {
        List<Brand> out = new ArrayList<>();
        long[] makers = MAKERS.get(type);
        if (makers != null) for (long b : makers) out.add(BRANDS.get(b));
        return out;
    }

    /** Official (or DIY) remotes of a type (0: any) and a brand (0: any). */
    public static List<Remote> remotes(int type, long brand, boolean diy) {
        List<Remote> out = new ArrayList<>();
        for (Remote r : REMOTES.values()) {
            if ((type == 0 || r.getType() == type) && (brand == 0 || r.getBrand().getId() == brand)
                    && r.getId().startsWith("diy") == diy) {
                out.add(r);
            }
        }
        return out;
    }

    public static Remote find(String id) {
        return REMOTES.get(id);
    }

    public static int[] keyOrder(int type) {
        int[] keys = KEYS.get(type);
        return keys == null ? new int[0] : keys;
    }

    public static String keyName(int type) {
        return NAMES.get(type);
    }
}
