// Stand-in for the Tiqiaa IR SDK's RemoteClient (com.tiqiaa, proprietary, not served): answers from
// the library the stand-in holds (Catalogue) in place of the vendor's cloud, on the main thread as
// the SDK's callbacks come.
//  - exact match: among the brand's remotes that agree with every confirmed signal, the first key
//    (power first, skipping confirmed and failed keys) whose signals still differ is asked next, with
//    one candidate for each of its signals that was not refused; one remote left, or no key left,
//    ends the match (6001).
//  - automatic match (air conditioners): the brand's remotes two a page.
//  - search: official or DIY remotes of the type whose brand or model holds the keyword, five a page.
package com.tiqiaa.client.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.Catalogue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteClient implements IRemoteClient {
    public static final int MATCH_OVER = 6001;
    private static final int SEARCH_PAGE = 5, AUTO_PAGE = 2;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemoteClient(Context context) {
    }

    @Override
    public List<Brand> getBrandByType(int applianceType, String keyword) {
        List<Brand> out = new ArrayList<>();
        for (Brand b : Catalogue.brands(applianceType)) {
            if (keyword == null || b.getBrand_cn().contains(keyword) || b.getBrand_en().contains(keyword)) out.add(b);
        }
        return out;
    }

    @Override
    public void exactMatchReomtes(MatchPage page, boolean online, CallbackOnMatchDone callback) {
        List<Remote> left = new ArrayList<>();
        for (Remote r : Catalogue.remotes(page.getAppliance_type(), page.getBrand_id(), false)) {
            boolean agrees = true;
            for (MatchPage.IRMark m : page.getOkMarks()) agrees &= m.getIr_mark() == mark(r, m.getKey_type());
            if (agrees) left.add(r);
        }
        boolean confirmed = !page.getOkMarks().isEmpty();
        if (left.isEmpty() || confirmed && left.size() == 1) {
            answer(() -> callback.onMatchDone(MATCH_OVER, null));
            return;
        }
        for (int type : Catalogue.keyOrder(page.getAppliance_type())) {
            if (page.getFailedKeys().contains(type) || tried(page.getOkMarks(), type)) continue;
            Map<Integer, Remote> bySignal = new LinkedHashMap<>();
            for (Remote r : left) {
                Integer mark = mark(r, type);
                if (mark != null && !bySignal.containsKey(mark)) bySignal.put(mark, candidate(r, type));
            }
            if (bySignal.isEmpty() || confirmed && bySignal.size() < 2) continue;
            page.setNext_key(type);
            List<Remote> out = new ArrayList<>();
            for (Map.Entry<Integer, Remote> e : bySignal.entrySet()) {
                boolean refused = false;
                for (MatchPage.IRMark m : page.getWrongMarks()) {
                    refused |= m.getKey_type() == type && m.getIr_mark() == e.getKey();
                }
                if (!refused) out.add(e.getValue());
            }
            answer(() -> callback.onMatchDone(0, out));
            return;
        }
        answer(() -> callback.onMatchDone(MATCH_OVER, null));
    }

    private static boolean tried(List<MatchPage.IRMark> marks, int type) {
        for (MatchPage.IRMark m : marks) if (m.getKey_type() == type) return true;
        return false;
    }

    /** The signal mark of a remote's key of that type, or null when it has none. */
    private static Integer mark(Remote r, int type) {
        for (Key k : r.getKeys()) {
            if (k.getType() == type && !k.getInfrareds().isEmpty()) return k.getInfrareds().get(0).getIr_mark();
        }
        return null;
    }

    /** The remote with only the key to try. */
    private static Remote candidate(Remote r, int type) {
        Remote c = new Remote(r.getId(), r.getType(), r.getBrand(), r.getModel());
        for (Key k : r.getKeys()) if (k.getType() == type) c.getKeys().add(k);
        return c;
    }

    @Override
    public void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback) {
        List<Remote> all = Catalogue.remotes(page.getAppliance_type(), page.getBrand_id(), false);
        int code = all.isEmpty() ? 1 : 0;
        List<Remote> out = slice(all, page.getPage(), AUTO_PAGE);
        answer(() -> callback.onAutoMatchDone(code, out));
    }

    @Override
    public void searchOfficial(Page page, CallbackOnSearchDone callback) {
        search(page, false, callback);
    }

    @Override
    public void searchDiy(Page page, CallbackOnSearchDone callback) {
        search(page, true, callback);
    }

    private void search(Page page, boolean diy, CallbackOnSearchDone callback) {
        String word = page.getKeyword() == null ? "" : page.getKeyword().trim().toLowerCase();
        List<Remote> found = new ArrayList<>();
        for (Remote r : Catalogue.remotes(page.getAppliance_type(), 0, diy)) {
            Brand b = r.getBrand();
            if (b.getBrand_cn().contains(word) || b.getBrand_en().toLowerCase().contains(word)
                    || b.getPinyin().contains(word) || r.getModel().toLowerCase().contains(word)) {
                found.add(r);
            }
        }
        List<Remote> out = slice(found, page.getPage(), SEARCH_PAGE);
        answer(() -> callback.onSearchDone(0, out));
    }

    private static List<Remote> slice(List<Remote> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    @Override
    public void download_remote(String remoteId, CallBackOnRemoteDownloaded callback) {
        Remote r = Catalogue.find(remoteId);
        answer(() -> callback.onRemoteDownloaded(r == null ? 1 : 0, r));
    }

    private void answer(Runnable r) {
        main.post(r);
    }
}
